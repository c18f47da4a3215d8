/*
 * Loads one spreadsheet workbook over HTTP, parses the response into the workbook model and
 * reports the outcome to a subscriber. Call create() with the resource first, then subscribe();
 * subscribe() stores the subscription and runs execute(), which sends one of three requests: a
 * published-document URL, an external-share URL sent with a cookie, or the cookbook URL. Each
 * request's listeners write into the one shared serviceResult and call the subscriber's
 * onComplete. A successful response goes through onResponseReceived, which configures the
 * workbook, registers it in ZSheetContainer and parses it through Container. createScratchWorkbook
 * is a separate entry that requests a new workbook and feeds its response into the same handler.
 */
package com.zoho.sheet.android.reader.service.web.docload

import android.content.Context
import android.os.Build

import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.Container
import com.zoho.sheet.android.data.parser.WorkbookData
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.data.ZSheetContainer
import com.zoho.sheet.android.reader.model.ModelState
import com.zoho.sheet.android.reader.model.externalshare.WDShareUtil
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

import java.net.URL
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * One instance serves one load: it holds a single resource and a single result object that every
 * callback of the current request writes into.
 */
class LoadWorkbookWebService : AbstractBaseService<LoadWorkbookWebService.LoadWorkbookSubscription>(),
    BaseService<LoadWorkbookWebService.LoadWorkbookServiceResource> {
    /**
     * Set only by create(); every path reads rid, referrer, workbook and context from it, so
     * reading it before create() throws UninitializedPropertyAccessException.
     */
    lateinit var resource: LoadWorkbookServiceResource
    /**
     * Shared by all callbacks and never replaced. Fields are overwritten rather than reset, and
     * the success path clears only the three error strings, so an exception stored by an earlier
     * callback stays set.
     */
    var serviceResult: LoadWorkbookServiceResult =
        LoadWorkbookServiceResult()
    /**
     * loadWDExternalWorkbook assigns a new OkHttpRequest here. The cookbook path in execute()
     * configures this field without assigning it, so the field must already hold a request when
     * that path runs, or the lateinit access throws.
     */
    lateinit var request: Request<*>
    /**
     * Entry point for this service. Parses the service resource and decides how to load the document:
     * if the referrer is a published document, it loads the published URL,
     * else if the workbook is a meldalor external share with a cookie, loads meldalor external url,
     * else loads the workbook through the cookbook url
     */
    private fun execute() {
        val rid = resource.rid
        val documentType = resource.documentType()
        val referrer = resource.referrer()
        val context = resource.context()
        ZSLogger.LOGD(TAG, "execute called $rid")
        // A null referrer, or one that ReaderNetworkUtil does not report as a published URL, leads
        // to the external-share or cookbook path; only a non-null published referrer reaches
        // loadPublishedWorkbook.
        if (referrer == null || !ReaderNetworkUtil.isPublishedUrl(context, referrer, rid)) {
            val externalShare =
                resource.workbook().isExternalShare()
            // The external-share path is taken only when the cookie is non-null and non-empty; an
            // external share whose cookie is null or "" falls through to the cookbook request.
            if (externalShare && resource.workbook().getCookie()
                    ?.isNotEmpty() == true
            ) {
                // Returning here keeps the cookbook request from also being sent for the same
                // workbook.
                loadWDExternalWorkbook(rid, documentType, resource.workbook().getCookie())
                return
            }
            ZSLogger.LOGD(TAG, "execute loading usual workbook")
            val params: MutableMap<String?, String?> = HashMap()
            // A null documentType records a DOCUMENT_LOAD_ERROR analytics event and then keys the
            // id as "rid", the same as "NATIVE"; any other non-null type keys it as "docId".
            if (documentType == null) {
                params["rid"] = rid
                val eventProperties = HashMap<String, String>()
                eventProperties["documentType"] =
                    "value is $documentType so assuming type is native doc[rid]=rid"
                JanalyticsEventUtil.addEvent(
                    "DOCUMENT_LOAD_ERROR",
                    "zsandroid_document_load_error",
                    eventProperties
                )
            } else if ("NATIVE" == documentType) {
                params["rid"] = rid
            } else {
                params["docId"] = rid
            }
            // API 24 and later read the first entry of the configuration's locale list; older
            // versions read the single locale field.
            val locale =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.resources.configuration.locales[0] else context.resources.configuration.locale
            val localeString =
                ReaderNetworkUtil.getLocaleAsString(locale)
            // With a non-empty locale string the URL ends
            // "?mode=android&proxyURL=cookbook&userLocale=<value>"; an empty string leaves the
            // userLocale parameter off.
            var url = ReaderNetworkUtil.getCookbookUrl(context, rid, null, null) + "?mode=android&proxyURL=cookbook"
            if (localeString.isNotEmpty()) {
                url += "&userLocale=$localeString"
            }
            request.setMethod(Request.MethodType.GET)
            request.setUrl(url)
            request.setAsync(true)
            request.addReferrerHeader(referrer)
            request.setOAuthId(resource.workbook().getOAuthId())
            // MDM headers, when that map is present, are copied onto the request one by one before
            // it is sent.
            val mdmPropertyMap = OkHttpRequest.MDMHeader
            if (mdmPropertyMap != null) {
                for ((key, value) in mdmPropertyMap) {
                    request.addHeader(key, value)
                }
            }
            // The completion listener passes false for isRemoteDocument; the !! makes a null
            // response throw before onResponseReceived runs.
            request.setListener(
                2,
                object : Request.OnCompleteListener {
                    public override fun onComplete(response: String?) {
                        ZSLogger.LOGD("responseObj ", "cookbookresp $response")
                        onResponseReceived(rid, response!!, false, documentType)
                    }
                })
            // All failure listeners in this path use the same convention: resCode -1 for error
            // strings, error responses and timeouts, and -2 for exceptions, after which the
            // subscriber is notified once.
            request.setListener(
                6,
                object : Request.OnErrorListener {
                    public override fun onError(errorMsg: String?) {
                        ZSLogger.LOGD(TAG, "onError $errorMsg")
                        serviceResult.onError = errorMsg
                        serviceResult.resCode = -1
                        subscriber!!.onComplete(serviceResult)
                    }
                })
            request.setListener(9, object : Request.ExceptionCallback {
                override fun onException(e: Exception?) {
                    ZSLogger.LOGD(TAG, "onException called ")
                    serviceResult.exception = e
                    serviceResult.resCode = -2
                    subscriber!!.onComplete(serviceResult)
                }
            })
            request.setListener(
                10,
                object : Request.ErrorMessageListener {
                    public override fun onErrorMessageReceived(errorMsg: String?) {
                        ZSLogger.LOGD(TAG, "onErrorMessageReceived ")
                        serviceResult.onErrorMsgReceived = errorMsg
                        serviceResult.resCode = -1
                        subscriber!!.onComplete(serviceResult)
                    }
                })
            request.setListener(
                11,
                object : Request.ErrorResponseListener {
                    // Both the error code and the raw error body are kept on the result, so the
                    // subscriber can read the server's response as well as its code.
                    public override fun onErrorResponseReceived(errorCode: String?, response: String?): Boolean {
                        serviceResult.onError = errorCode
                        serviceResult.onErrorResponseReceived = response
                        serviceResult.resCode = -1
                        subscriber!!.onComplete(serviceResult)
                        return true
                    }
                })
            request.setListener(
                8,
                object : Request.OnTimeoutListener {
                    // A timeout records LOAD_WORKBOOK_TIME_OUT with the rid and clears onError, so
                    // the subscriber sees resCode -1 with no error text.
                    override fun onTimeout() {
                        val props = java.util.HashMap<String, String>()
                        props["RID"] = resource.rid
                        JanalyticsEventUtil.addEvent(
                            "LOAD_WORKBOOK_TIME_OUT",
                            "zsandroid_doclisting", props
                        )
                        serviceResult.resCode = -1
                        serviceResult.onError = null
                        subscriber!!.onComplete(serviceResult)
                    }
                })
            request.send()
        } else {
            ZSLogger.LOGD(TAG, "execute loading published url")
            //loading published url
            loadPublishedWorkbook(rid, documentType)
        }
    }

    /**
     * Loads published documents into the sheet
     * @param rid resource id of the document
     * @param documentType document type, passed on to the response handler
     */
    private fun loadPublishedWorkbook(rid: String, documentType: String?) {
        var url: String
        // The workbook counts as org-published when the referrer is non-null and lacks the
        // ".zohopublic." substring; a referrer that contains it gives false.
        val isOrgPublished =
            resource.referrer() != null && !resource.referrer()!!
                .contains(".zohopublic.")

        //Getting host name
        url = if (resource.referrer()?.contains(ReaderNetworkUtil.urlScheme) == true) {
            resource.referrer()!!
        } else {
            ReaderNetworkUtil.urlScheme + "://" + resource.referrer()
        }
        // URL throws MalformedURLException for text it cannot parse, and nothing in this method
        // catches it.
        var url1 = URL(url)
        val startsWith = url1.host
        var host: String = startsWith
        // Only the first matching prefix is rewritten: a host "docs.x" becomes "sheet.x", and
        // "meldalor." is checked only when "docs." is absent. String.replace changes every
        // occurrence of the prefix in the host.
        if (host.contains("docs.")) {
            host = host.replace("docs.", "sheet.")
        } else if (host.contains("meldalor.")) {
            host = host.replace("meldalor.", "sheet.")
        }

        //formation of the url
        url = ReaderNetworkUtil.getPublishedDocUrl(rid, host) + "?isHandheldDevice=true"
        ZSLogger.LOGD(
            TAG, "loadPublishedWorkbook << "
                    + resource.referrer()
                    + " ; host:"
                    + host
                    + " ;url: "
                    + url
        )
        // A local request is used instead of the field, and unlike the cookbook path no OAuth id
        // is set on it.
        val request: Request<*> = OkHttpRequest<Any?>(Request.MethodType.GET, url, true, null)
        request.addReferrerHeader(resource.referrer())
        // The host is copied into a val so the completion listener captures its final rewritten
        // value.
        val h: String = host
        request.setListener(
            2,
            object : Request.OnCompleteListener {
                public override fun onComplete(response: String?) {
                    ZSLogger.LOGD("responseObj ", "publishresp $response")
                    // The published flags and host below are set on the workbook before parsing
                    // and the subscriber callback.
                    resource.workbook().setPublishedDoc(true)
                    resource.workbook().setPublishType(isOrgPublished)
                    resource.workbook().setPublishedHost(h)
                    onResponseReceived(rid, response!!, false, documentType)
                    // A published load always arrives with a non-null referrer, so
                    // onResponseReceived does not register the workbook under the rid for a normal
                    // published document. This extra registration under the remote zuid happens
                    // after parsing and after the subscriber has been notified.
                    if (resource.workbook().getRemoteZuid() != null) {
                        ZSheetContainer.addWorkbook(
                            resource.workbook().getRemoteZuid(),
                            resource.workbook()
                        )
                    }
                }
            })
        request.setListener(
            6,
            object : Request.OnErrorListener {
                public override fun onError(errorMsg: String?) {
                    ZSLogger.LOGD(TAG, "onError $errorMsg")
                    serviceResult.resCode = -1
                    serviceResult.onError = errorMsg
                    subscriber!!.onComplete(serviceResult)
                }
            })
        request.setListener(9, object : Request.ExceptionCallback {
            override fun onException(e: Exception?) {
                ZSLogger.LOGD(TAG, "onException $e")
                serviceResult.resCode = -2
                serviceResult.exception = e
                subscriber!!.onComplete(serviceResult)
            }
        })
        request.setListener(
            10,
            object : Request.ErrorMessageListener {
                public override fun onErrorMessageReceived(errorMsg: String?) {
                    ZSLogger.LOGD(TAG, "onErrorMessageReceived $errorMsg")
                    serviceResult.resCode = -1
                    serviceResult.onErrorMsgReceived = errorMsg
                    subscriber!!.onComplete(serviceResult)
                }
            })
        request.setListener(
            8,
            object : Request.OnTimeoutListener {
                override fun onTimeout() {
                    val props = java.util.HashMap<String, String>()
                    props["RID"] = resource.rid
                    JanalyticsEventUtil.addEvent(
                        "LOAD_WORKBOOK_TIME_OUT",
                        "zsandroid_doclisting", props
                    )
                    serviceResult.resCode = -1
                    serviceResult.onError = null
                    subscriber!!.onComplete(serviceResult)
                }
            })
        request.send()
    }

    /**
     * Loads a meldalor externally shared document using the share cookie
     */
    private fun loadWDExternalWorkbook(rid: String, documentType: String?, cookie: String?) {
        // Share info is looked up by the workbook's remote zuid and may be null; in that case
        // getExternalShareUrl receives a null host and the permission step in the completion
        // listener is skipped.
        val externalShareInfo: WDShareUtil? = UserDataContainer.getInstance().getExternalShareInfo(
            resource.workbook().getRemoteZuid()
        )
        ZSLogger.LOGD("ExternalShare", "loadWDExternalWorkbook $externalShareInfo ")
        // Unlike the cookbook path, these query parameters are passed to the OkHttpRequest
        // constructor along with the URL.
        val params = HashMap<String?, String?>()
        params["rid"] = rid
        params["proxyURL"] = "cookbook"
        params["mode"] = "android"
        params["tabType"] = "cached"
        val locale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) resource.context()
                .resources.configuration.locales[0] else resource.context()
                .resources.configuration.locale
        if (locale != null) {
            params["userLocale"] = ReaderNetworkUtil.getLocaleAsString(locale)
        }
        // rsid is added only when a raw client id exists for the remote zuid.
        if (UserDataContainer.getInstance().getRawClientId(resource.workbook().getRemoteZuid()) != null) {
            val rsid = UserDataContainer.getInstance().getRawClientId(
                resource.workbook().getRemoteZuid()
            )
            params["rsid"] = rsid
        }
        val url = ReaderNetworkUtil.getExternalShareUrl(rid, externalShareInfo?.host)
        // The new request replaces whatever the request field held before, so this external-share
        // request is the one the field refers to afterwards.
        request = OkHttpRequest<Any?>(Request.MethodType.GET, url, true, params)
        request.setCookie(cookie)
        request.setListener(
            2,
            object : Request.OnCompleteListener {
                public override fun onComplete(response: String?) {
                    // A null response is ignored completely, so the subscriber gets no callback
                    // for it.
                    if (response != null) {
                        if (externalShareInfo != null) {
                            //External share based permissions
                            resource.workbook().setAllowCopy(false)
                            resource.workbook()
                                .setAllowExport(externalShareInfo.downloadUrl != null && !externalShareInfo.downloadUrl
                                    .isNullOrEmpty())
                        }
                        onResponseReceived(rid, response, false, documentType)
                    }
                }
            })
        request.setListener(
            6,
            object : Request.OnErrorListener {
                public override fun onError(errorMsg: String?) {
                    ZSLogger.LOGD(TAG, "onError $errorMsg")
                    serviceResult.onError = errorMsg
                    serviceResult.resCode = -1
                    // This path uses a safe call, so a missing subscriber skips the notification
                    // instead of throwing.
                    subscriber?.onComplete(serviceResult)
                }
            })
        request.setListener(9, object : Request.ExceptionCallback {
            override fun onException(e: Exception?) {
                ZSLogger.LOGD(TAG, "onException called ")
                serviceResult.exception = e
                serviceResult.resCode = -2
                subscriber?.onComplete(serviceResult)
            }
        })
        request.setListener(
            10,
            object : Request.ErrorMessageListener {
                public override fun onErrorMessageReceived(errorMsg: String?) {
                    ZSLogger.LOGD(TAG, "onErrorMessageReceived ")
                    serviceResult.onErrorMsgReceived = errorMsg
                    serviceResult.resCode = -1
                    subscriber?.onComplete(serviceResult)
                }
            })
        request.setListener(
            11,
            object : Request.ErrorResponseListener {
                public override fun onErrorResponseReceived(errorCode: String?, response: String?): Boolean {
                    serviceResult.onError = errorCode
                    serviceResult.onErrorResponseReceived = response
                    serviceResult.resCode = -1
                    subscriber?.onComplete(serviceResult)
                    return true
                }
            })
        request.setListener(
            8,
            object : Request.OnTimeoutListener {
                override fun onTimeout() {
                    val props = java.util.HashMap<String, String>()
                    props["RID"] = resource.rid
                    JanalyticsEventUtil.addEvent(
                        "LOAD_WORKBOOK_TIME_OUT",
                        "zsandroid_doclisting", props
                    )
                    serviceResult.resCode = -1
                    serviceResult.onError = null
                    subscriber?.onComplete(serviceResult)
                }
            })
        request.send()
    }

    /**
     * Response received when a new workbook is opened need to parse the response
     * @param response String
     * @param isRemoteDocument boolean
     */
    private fun onResponseReceived(
        rid: String?,
        response: String,
        isRemoteDocument: Boolean,
        documentType: String?
    ) {
        try {
            val workbook = resource.workbook()
            // The default zoom depends on the smallest_width_600dp boolean resource, so a device
            // whose configuration sets it gets DEFAULTZOOM_600DP.
            workbook.setZoom(
                if (resource.context().resources.getBoolean(R.bool.smallest_width_600dp)) ZSheetConstants.DEFAULTZOOM_600DP else ZSheetConstants.DEFAULTZOOM
            )
            workbook.enableClientFirstOperation(true)
            workbook.setAccessType(ZSheetConstants.AUTH)
            workbook.setIsOpen(true)
            // Registration key: an external share with share info uses the share's linkid;
            // otherwise only a null referrer registers the workbook under the rid. A published
            // load reaches neither branch and is registered by loadPublishedWorkbook after this
            // returns.
            if (workbook.isExternalShare() && UserDataContainer.getInstance().getExternalShareInfo(
                    workbook.getRemoteZuid()
                ) != null
            ) {
                ZSheetContainer.addWorkbook(
                    UserDataContainer.getInstance().getExternalShareInfo(
                        workbook.getRemoteZuid()
                    ).linkid, workbook
                )
            } else if (resource.referrer() == null) {
                ZSheetContainer.addWorkbook(
                    rid, workbook
                )
            }
            val modelState = ModelState.getInstance()
            // These ModelState flags are set on the singleton before parsing, so parseWorkbookData
            // runs with them in place.
            modelState.setSkipUIUpdate(true)
            modelState.setUpdateFaultyList(false)
            // The zuid falls back to the signed-in user's zuid when the workbook has no remote
            // zuid, and parseSheetMeta is false for this parse.
            Container.parseWorkbookData(
                object : WorkbookData {
                    override var wb: Workbook = workbook
                    override var rsid: String? =
                        UserDataContainer.getInstance().getRawClientId(workbook.getRemoteZuid())
                    override var zuid: String? =
                        if (workbook.getRemoteZuid() != null) workbook.getRemoteZuid() else
                            UserDataContainer.getInstance().getUserZuid()
                    override var parseSheetMeta: Boolean = false
                    override var response: String? = response
                },
                modelState, SpreadsheetHolder.getInstance().getIconSetStyleHolder()
                    .iconSetStyleStyle
            )
            // Parse failures are reported through modelState.parsingException() rather than
            // thrown, and they become resCode -2 with that exception.
            if (modelState.parsingException() != null) {
                serviceResult.resCode = -2
                serviceResult.exception = modelState.parsingException()
            } else {
                serviceResult.resCode = 200
                serviceResult.onError = null
                serviceResult.onErrorResponseReceived = null
                serviceResult.onErrorMsgReceived = null
            }
            // The subscriber is notified here first. The response is then parsed again as JSON,
            // and if "mt" equals ERROR or WARNING ignoring case, for example {"mt":"warning"}, it
            // is notified a second time with resCode 200 and afterParsingError holding the raw
            // response.
            subscriber!!.onComplete(serviceResult)
            val jsonObj = JSONObject(response)
            if (jsonObj.has("mt")) {
                if (jsonObj.getString("mt").equals("ERROR", ignoreCase = true)
                    || jsonObj.getString("mt").equals("WARNING", ignoreCase = true)
                ) {
                    serviceResult.resCode = 200
                    serviceResult.afterParsingError = response
                    subscriber!!.onComplete(serviceResult)
                }
            }
        } catch (e: Exception) {
            ZSLogger.LOGD(TAG, "onResponseReceived $e")
            e.printStackTrace()
            serviceResult.resCode = -2
            serviceResult.exception = e
            subscriber!!.onComplete(serviceResult)
        }
    }

    // The rid is the first key of the object stored under key 23
    @Throws(JSONException::class)
    private fun parseRid(response: String?): String? {
        // Returns null when the response has no "23" key. A response that is not valid JSON, or
        // whose "23" value is not an object, throws JSONException, and an empty object under "23"
        // makes keys().next() throw NoSuchElementException.
        val jsonObject = JSONObject(response)
        return if (jsonObject.has(Integer.toString(23))) {
            jsonObject.getJSONObject(Integer.toString(23)).keys()
                .next()
        } else null
    }

    /**
     * Stores the resource and returns this so that subscribe() can be chained on the same
     * instance.
     */
    override fun create(data: LoadWorkbookServiceResource): LoadWorkbookWebService {
        this.resource = data
        return this
    }

    /**
     * Requests a new workbook from the sheets host's mscratch endpoint with an empty parameter
     * map, then passes the rid read from the response to onResponseReceived with isRemoteDocument
     * true and an empty document type.
     */
    fun createScratchWorkbook() {
        val map: MutableMap<String, String> = HashMap()
        val url =
            ReaderNetworkUtil.getSheetsUrl(resource.context())
                .toString() + ZSheetConstants.CONTEXT_PATH + "/mscratch?device=android"
        val request: Request<*> = OkHttpRequest<Any?>(Request.MethodType.GET, url, true, map)
        request.setListener(2, object : Request.OnCompleteListener {
            public override fun onComplete(response: String?) {
                ZSLogger.LOGD("responseObj ", "cookbookresp $response")
                var rid: String? = null
                try {
                    // Only a JSONException is caught here; it is reported with resCode -2 and
                    // onResponseReceived is not called.
                    rid = parseRid(response)
                    onResponseReceived(rid, response!!, true, "")
                } catch (e: JSONException) {
                    ZSLogger.LOGD("DocLoadView", "onComplete $e")
                    serviceResult.resCode = -2
                    serviceResult.exception = e
                    subscriber!!.onComplete(serviceResult)
                }
            }
        })
        request.setListener(6, object : Request.OnErrorListener {
            public override fun onError(errorMsg: String?) {
                ZSLogger.LOGD(TAG, "onError $errorMsg")
                serviceResult.resCode = -1
                serviceResult.onError = errorMsg
                subscriber!!.onComplete(serviceResult)
            }
        })
        request.setListener(9, object : Request.ExceptionCallback {
            override fun onException(e: Exception?) {
                ZSLogger.LOGD(TAG, "onException ")
                serviceResult.resCode = -2
                serviceResult.exception = e
                subscriber!!.onComplete(serviceResult)
            }
        })
        // This is the one request in the class sent through sendUnAuthenticatedRequest; the other
        // paths use send().
        request.sendUnAuthenticatedRequest()
    }

    /**
     * execute() only starts a request, so this returns before any result exists, and results
     * arrive later through the subscription.
     */
    override fun subscribe(subscription: LoadWorkbookSubscription): LoadWorkbookWebService {
        // The subscriber must be set before execute(), because the callbacks dereference
        // subscriber with !!.
        this.subscriber = subscription
        execute()
        return this
    }

    /**
     * Supplied by the caller through create(). rid is non-null, while documentType and referrer
     * may be null and are handled as such by execute().
     */
    abstract class LoadWorkbookServiceResource : AbstractBaseService.ServiceResource() {
        abstract val rid: String
        abstract fun documentType(): String?
        abstract fun workbook(): Workbook
        abstract fun referrer(): String?
        abstract fun context(): Context
    }

    /**
     * resCode stays 0 until a callback runs, then becomes 200 on success, -1 for server errors,
     * error messages and timeouts, or -2 for exceptions; getResultCode returns it unchanged.
     */
    class LoadWorkbookServiceResult : AbstractBaseService.ServiceResult() {
        var resCode = 0
        @JvmField
        var exception: Exception? = null
        @JvmField
        var onError: String? = null
        @JvmField
        var onErrorResponseReceived: String? = null
        @JvmField
        var onErrorMsgReceived: String? = null
        @JvmField
        var afterParsingError: String? = null
        override fun getResultCode(): Int
            = resCode
    }

    /**
     * Implementations must accept more than one onComplete call per load, because a response
     * carrying mt ERROR or WARNING, or one that fails after the first notification, triggers a
     * second call.
     */
    abstract class LoadWorkbookSubscription :
        AbstractBaseService.Subscription<LoadWorkbookServiceResult>() {
        abstract override fun onComplete(serviceResult: LoadWorkbookServiceResult)
    }

    companion object {
        private const val TAG = "LoadWorkbookWebService"
    }
}
