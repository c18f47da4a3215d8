/*
 * Gets a short-lived temp token from the accounts server and uses it to open an authenticated web
 * page, either in a Chrome tab activity or in a WebView. Each public action builds a JSON request
 * with an "action" and a "redirect_uri" and hands it to a private helper. The helper fetches the
 * token, or reuses a stored "TT" token, and passes the resulting IAMToken to an opener. On the
 * main thread, helpers run the blocking network call on Dispatchers.IO in GlobalScope and switch
 * back to Main to open the page; on any other thread they run synchronously. Failures reach the
 * caller only through the callback's onTokenFetchFailed.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no instance state, so every method depends only on its arguments and on shared SDK
 * singletons; callers reach it through getInstance in the companion.
 */
internal class WebSessionHandler {

    /**
     * Starts from the user's header map, then adds X-Client-Id and Util's common parameters;
     * putAll runs last, so any key it shares with an earlier entry is overwritten. mContext must
     * be non-null because of the !!.
     */
    private fun getHeaderForTempToken(mContext: Context?, userData: UserData): Map<String, String> {
        val iamOAuth2SDKImpl = IAMOAuth2SDKImpl.getInstance(mContext!!)
        val header = iamOAuth2SDKImpl.getNewHeader(userData)
        header["X-Client-Id"] = IAMConfig.getInstance().cid
        header.putAll(Util.getHeaderParam(mContext))
        return header
    }

    private fun getRedirectUrl(context: Context?): String {
        // The state query parameter comes from setAndGetStateForRedirection(context, -1); context
        // must be non-null.
        return  IAMConfig.getInstance().redirectUrl+"?state="+IAMOAuth2SDK.getInstance(context).setAndGetStateForRedirection(context!!,-1)
    }

    /**
     * POSTs {"token": requestObject} to the temp-token endpoint and turns the reply into an
     * IAMToken carrying either a token with expiry or an error code. When shouldSaveTokeToDb is
     * true, the token is also stored so it can later be reused as the "TT" token.
     */
    internal fun getTempToken(
        mContext: Context?,
        userData: UserData,
        requestObject: JSONObject,
        shouldSaveTokeToDb: Boolean
    ): IAMToken {
        val tempTokenForPresentingWebPage = URLUtils.getTempTokenForPresentingWebPage(URLUtils.getBaseUrl(mContext, IAMOAuth2SDKImpl.getCurrentUserData()))
        val jsonObject = JSONObject()
        jsonObject.put("token", requestObject)
        val iamOAuth2SDKImpl = IAMOAuth2SDKImpl.getInstance(mContext!!)
        val header = getHeaderForTempToken(mContext,userData)
        // If the headers fail Util.isValidHeader, no request is sent and invalid_authtoken is
        // returned.
        if (Util.isValidHeader(header)) {
            val response = NetworkingUtil.getInstance(mContext)?.post(tempTokenForPresentingWebPage, jsonObject.toString(), header)
            val responseJSON = response!!.response
            // Success needs all four checks. For example, {"message":"abc","status_code":"200"}
            // yields token "abc", while {"message":"abc","errors":[]} or status_code "500" falls
            // to the error branches.
            if (response.isSuccess && responseJSON.has("message") && !responseJSON.has("errors") && responseJSON.optString("status_code") != "500") {
                val optString = responseJSON.optString("message")
                val instance = Calendar.getInstance(Locale.ENGLISH)
                // Temp token is treated as valid for four minutes
                instance.add(Calendar.MINUTE, 4)
                if (shouldSaveTokeToDb)
                    iamOAuth2SDKImpl.addWebTempToken(userData.getZuid(), optString, instance.timeInMillis)
                // The expiry is now plus four minutes in epoch millis, and "-1" fills the third
                // InternalIAMToken field.
                return IAMToken(InternalIAMToken(optString, instance.timeInMillis, "-1"))
            } else if (responseJSON == null) {
                val iamErrorCodes = response.iamErrorCodes ?: IAMErrorCodes.null_pointer_exception
                iamErrorCodes.trace = response.exception
                return IAMToken(iamErrorCodes)
            } else {
                // Returns invalid_external_url only when an "errors" key is present and the
                // message equals that code's description; every other failed reply becomes
                // temp_token_not_available.
                if (responseJSON.has("errors")) {
                    val invalidExternalUrl = IAMErrorCodes.invalid_external_url
                    if (invalidExternalUrl.description == responseJSON.optString("message")) {
                        invalidExternalUrl.trace = Throwable("Temp Token not available")
                        return IAMToken(invalidExternalUrl)
                    }
                }
                val tempTokenNotAvailable = IAMErrorCodes.temp_token_not_available
                tempTokenNotAvailable.trace = Throwable("Temp Token not available")
                return IAMToken(tempTokenNotAvailable)
            }
        } else {
            val invalidAuthtoken = IAMErrorCodes.invalid_authtoken
            invalidAuthtoken.trace = Throwable("Invalid header")
            return IAMToken(invalidAuthtoken)
        }
    }

    /**
     * Serves the WebView path and always passes false for saving, so each call fetches a new token
     * and stores nothing.
     */
    private fun getTempTokenAndGetUrlToOpenAuthorizedSession(
        mContext: Context?,
        userData: UserData,
        requestObject: JSONObject,
        callback: IAMTokenCallback?,
        webView: WebView?,
        additionalHttpHeaders: Map<String, String?>?
    ) {
        if (Util.isMainThread()) {
            GlobalScope.launch(Dispatchers.IO) {
                val iamToken = async { getTempToken(mContext,userData, requestObject, false) }.await()
                withContext(Dispatchers.Main) {
                    openWebSessionUrlWithTempToken(mContext, iamToken, callback, webView, additionalHttpHeaders)
                }
            }
        } else {
            openWebSessionUrlWithTempToken(mContext, getTempToken(mContext,userData, requestObject, false), callback, webView, additionalHttpHeaders)
        }
    }

    /**
     * Reuses the stored "TT" token when it passes Util.isValidToken and no forced fetch is asked
     * for. Otherwise it fetches a new token and saves it only when not forced. For example,
     * closeAccount passes false and may reuse a cached token, while addSecondaryEmail passes true,
     * so it always fetches and never saves.
     */
    private fun getTempTokenAndOpenAuthorizedSession(
        mContext: Context?,
        userData: UserData,
        requestObject: JSONObject,
        endPointForWebSession: String,
        callback: IAMTokenCallback?,
        shouldForceFetchToken: Boolean, extraParams:  HashMap<String, String>?=null
    ) {
        if (Util.isMainThread()) {
            GlobalScope.launch(Dispatchers.IO) {
                val webAccessToken = getWebAccessToken(userData.getZuid())
                if (Util.isValidToken(webAccessToken) && !shouldForceFetchToken) {
                    withContext(Dispatchers.Main) {
                        openAuthorizedWebSession(mContext, endPointForWebSession, IAMToken(webAccessToken), callback, extraParams)
                    }
                } else {
                    val replace = getTempToken(mContext,userData, requestObject, !shouldForceFetchToken)
                    withContext(Dispatchers.Main) { openAuthorizedWebSession(mContext, endPointForWebSession, replace, callback, extraParams) }
                }
            }
        } else {
            // This branch uses the userData argument, as the main-thread branch does.
            val zuid = userData.getZuid()
            val webAccessToken = getWebAccessToken(zuid)
            val iamToken: IAMToken = if (Util.isValidToken(webAccessToken) && !shouldForceFetchToken) {
                IAMToken(webAccessToken)
            } else {
                getTempToken(mContext,userData, requestObject, !shouldForceFetchToken)
            }
            openAuthorizedWebSession(mContext, endPointForWebSession, iamToken, callback, extraParams)
        }
    }

    /**
     * Re-auth never reuses or saves a token; every call makes a fresh request.
     */
    private fun getTempTokenAndOpenReAuthAuthorizedSession(
        mContext: Context?,
        userData: UserData,
        requestObject: JSONObject,
        endPointForWebSession: String,
        callback: IAMTokenCallback?,
        actionId: String?
    ) {
        if (Util.isMainThread()) {
            GlobalScope.launch(Dispatchers.IO) {
                val iamToken = async { getTempToken(mContext,userData, requestObject, false) }.await()
                withContext(Dispatchers.Main) { openAuthorizedWebSessionReAuth(mContext, endPointForWebSession, actionId, iamToken, callback) }
            }
        } else {
            openAuthorizedWebSessionReAuth(mContext, endPointForWebSession, actionId, getTempToken(mContext,userData, requestObject, false), callback)
        }
    }

    /**
     * Looks up the token stored for this zuid under type "TT"; dbHelper must already be set, or
     * the !! throws.
     */
    private fun getWebAccessToken(zuid: String): InternalIAMToken? {
        return IAMOAuth2SDKImpl.dbHelper!!.getToken(zuid, "TT")
    }

    /**
     * On OK status the callback is registered globally before the tab opens, so the result can be
     * reported later through that stored callback. On any other status nothing opens and
     * onTokenFetchFailed gets the error. The base URL comes from the current user data, not from
     * the userData the token was fetched for.
     */
    internal fun openAuthorizedWebSession(mContext: Context?, endPoint: String, iamToken: IAMToken, callback: IAMTokenCallback?, extraParams:HashMap<String, String>?) {
        if (IAMErrorCodes.OK == iamToken.status) {
            IAMOAuth2SDKImpl.setTokenCallback(callback)
            val openWebPageURL = URLUtils.getOpenWebPageURL(URLUtils.getBaseUrl(mContext,IAMOAuth2SDKImpl.getCurrentUserData()), iamToken.getToken(), endPoint, extraParams)
            openChromeTab(mContext,openWebPageURL)
        } else {
            if (callback != null) {
                callback.onTokenFetchFailed(iamToken.getStatus())
            }
        }
    }

    internal fun openAuthorizedWebSessionReAuth(mContext: Context?, endPoint: String, actionId: String?, iamToken: IAMToken, callback: IAMTokenCallback?) {
        val param = HashMap<String, String>()
        // Every re-auth page gets hide_change=true in its URL parameters.
        param["hide_change"] = "true"
        if (IAMErrorCodes.OK == iamToken.status) {
            IAMOAuth2SDKImpl.setTokenCallback(callback)
            val openReAuthPageURL = URLUtils.getOpenReAuthPageURL(URLUtils.getBaseUrl(mContext,IAMOAuth2SDKImpl.getCurrentUserData()), iamToken.getToken(), actionId, endPoint, param)
            openChromeTab(mContext,openReAuthPageURL)
        } else {
            if (callback != null) {
                callback.onTokenFetchFailed(iamToken.getStatus())
            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that may not be an Activity.
     * The boolean extra is set to false for every page opened here.
     */
    private fun openChromeTab(mContext: Context?,url: String) {
        val intent = Intent(mContext, ChromeTabActivity::class.java)
        intent.putExtra("com.zoho.accounts.url", url)
        intent.putExtra("com.zoho.accounts.url.state.parameter", false)
        intent.putExtra("com.zoho.accounts.color", IAMConfig.getInstance().chromeTabColor)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ChromeTabUtil().startActivityOfChromeTab(intent, mContext)
    }

    /**
     * Unlike the tab openers, this reports onTokenFetchComplete as soon as the token is OK, before
     * any page loads. It also turns on the builder's custom web view flag, then loads the URL in
     * the supplied WebView, with the extra headers when given, or else launches one through
     * ChromeTabUtil with -1.
     */
    internal fun openWebSessionUrlWithTempToken(mContext: Context?, iamToken: IAMToken, callback: IAMTokenCallback?, webView: WebView?, additionalHttpHeaders: Map<String, String?>?) {
        if (IAMErrorCodes.OK == iamToken.status) {
            if (callback != null) {
                callback.onTokenFetchComplete(iamToken)
            }
            val webPageUrlWithTempToken = URLUtils.getWebPageUrlWithTempToken(URLUtils.getBaseUrl(mContext,IAMOAuth2SDKImpl.getCurrentUserData()), iamToken.getToken())
            IAMConfig.Builder.getBuilder().shouldShowCustomWebView(true)
            if (webView != null) {
                if (additionalHttpHeaders != null)
                    webView.loadUrl(webPageUrlWithTempToken, additionalHttpHeaders)
                else
                    webView.loadUrl(webPageUrlWithTempToken)
                return
            } else
                ChromeTabUtil().launchWebView(mContext, webPageUrlWithTempToken,-1)
        } else {
            if (callback != null) {
                callback.onTokenFetchFailed(iamToken.getStatus())
            }
            return
        }
    }

    //IMPLEMENTATION
    @Throws(JSONException::class)
    fun addSecondaryEmail(context: Context?, userData: UserData, callback: IAMTokenCallback, extraParams:  HashMap<String, String>) {
        // onTokenFetchInitiated fires before any network work, so the callback sees initiated
        // first and then either a failure or a page launch.
        callback.onTokenFetchInitiated()
        val requestObj = JSONObject()
        requestObj.put("redirect_uri", getRedirectUrl(context))
        // If extraParams has no "action", put receives null, which leaves the key out of the
        // request; extraParams is also passed on into the page URL.
        requestObj.put("action", extraParams["action"])
        val endPointForWebSession = URLUtils.getAddSecondaryMailURL()
        // true forces a new fetch, so a cached "TT" token is never used here.
        getTempTokenAndOpenAuthorizedSession(context, userData, requestObj, endPointForWebSession, callback, true, extraParams)
    }

    @Throws(JSONException::class)
    fun callReAuth(context: Context?, userData: UserData, actionId: String?, callback: IAMTokenCallback?) {
        callback?.onTokenFetchInitiated()
        val requestObj = JSONObject()
        requestObj.put("action", "reauth")
        requestObj.put("redirect_uri", getRedirectUrl(context))
        val endPointForWebSession = URLUtils.getReAuthURL()
        getTempTokenAndOpenReAuthAuthorizedSession(context, userData, requestObj, endPointForWebSession, callback, actionId)
    }

    fun closeAccount(context: Context?, userData: UserData, callback: IAMTokenCallback?) {
        callback?.onTokenFetchInitiated()
        val requestObj = JSONObject()
        requestObj.put("action", "close_account")
        requestObj.put("redirect_uri", getRedirectUrl(context))
        val endPointForWebSession = URLUtils.getCloseAccountURL()
        // false allows a still-valid stored "TT" token to be reused and a newly fetched one to be
        // saved.
        getTempTokenAndOpenAuthorizedSession(context, userData, requestObj, endPointForWebSession, callback, false)
    }

    @Throws(JSONException::class)
    fun getAuthorisedWebSession(context: Context?, userData: UserData, url: String, callback: IAMTokenCallback?, webView: WebView?, additionalHttpHeaders: Map<String, String?>?) {
        callback?.onTokenFetchInitiated()
        val requestObj = JSONObject()
        requestObj.put("action", "websession")
        // The caller's URL becomes the redirect_uri here, while the other actions use
        // getRedirectUrl.
        requestObj.put("redirect_uri", url)
        getTempTokenAndGetUrlToOpenAuthorizedSession(context,userData, requestObj,callback, webView,additionalHttpHeaders)
    }

    companion object {
        /**
         * Created lazily on the first getInstance call; it is a public var, so code outside can
         * replace or clear it.
         */
        var mInstance: WebSessionHandler? = null

        fun getInstance(): WebSessionHandler {
            if (mInstance == null) {
                mInstance = WebSessionHandler()
            }
            return mInstance!!
        }
    }
}
