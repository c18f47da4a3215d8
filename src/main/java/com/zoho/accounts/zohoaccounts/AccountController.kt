/*
 * Obtains, refreshes, caches and revokes OAuth access tokens for signed-in users, and handles two
 * kinds of account. SSO accounts keep their tokens in the Android AccountManager under the SSO
 * app's account type, and local accounts keep theirs in an AccountStore database. internalGetToken
 * is the main entry: it returns a usable stored token, or it re-checks under the instance lock and
 * then calls fetchSsoToken or refreshAccessToken, which post a refresh_token grant and write the
 * new token back. The cache, its lock, the database handle and the single instance live in the
 * companion and are set up by getInstance, which must run before the cache or database calls do
 * anything. Logout, scope enhancement, unconfirmed and incomplete-account flows and SSO account
 * syncing build on the same stores, and open a browser activity when the server needs the user to
 * act.
 */
package com.zoho.accounts.zohoaccounts

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.database.sqlite.SQLiteException
import android.os.Build
import android.util.Base64
import network.AuthResult
import app.network.SsoHttpClient
import nm.CoroutineScope
import nm.Dispatchers
import nm.GlobalScope
import nm.a2_2
import nm.e2_2
import nm.launch
import nm.withContext
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext

internal class AccountController(context: Context) : CoroutineScope {

    private val coroutineJob: a2_2 = e2_2.b(null, 1, null)
    /**
     * Coroutines started through this scope run in coroutineJob on the dispatcher from
     * Dispatchers.b(); exchangeAuthCode and launchAuthFlow launch in GlobalScope instead, so
     * cancelling coroutineJob does not stop them.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.b()
    /**
     * getInstance creates only one instance, so this is the context passed on the first
     * getInstance call, and every later caller shares it.
     */
    private val appContext: Context = context
    /**
     * Monitor for internalGetToken's double-checked refresh: under it, one thread at a time
     * decides whether a stored token still serves or a network refresh is needed.
     */
    private val lock = Any()
    /**
     * Held across each network refresh in fetchSsoToken and refreshAccessToken. Every return path
     * there unlocks it by hand first, so a new return branch must do the same or later refreshes
     * will block.
     */
    private val tokenLock = ReentrantLock()

    /**
     * Returns the zuid's access token from the shared cache, but only when the cached entry is not
     * expired for the given wms mode. Otherwise it reads the AT row from the database and caches
     * it even if that row has expired, so callers still check expiry through shouldRefreshToken.
     * Returns null when the cache misses and the database is unset or holds no row.
     */
    private fun loadToken(zuid: String, wms: Boolean): AccessToken? {
        // cacheLock covers only the cache read; the database fallback below runs outside it.
        synchronized(cacheLock) {
            if (tokenCache != null && tokenCache!!.containsKey(zuid)) {
                val at = tokenCache!![zuid]!!
                if (!at.isExpired(wms!!)) {
                    ErrorLogger.log("Hit from Cache")
                    return tokenCache!![zuid]
                }
            }
        }

        val token = database?.getToken(zuid, "AT")
        ErrorLogger.log("Hit from DB")
        if (token != null) cacheToken(zuid, token)
        return token
    }

    /**
     * Reads the absolute expiry in milliseconds that fetchSsoToken stores as account user data
     * under a key equal to the access-token string, and returns the time left. For an expiry of
     * now + 300000 the result is 300000. A missing or unparseable value leaves 0, which
     * isSsoTokenStale treats as stale.
     */
    private fun getTokenExpiryDelta(ssoAccount: Account, acm: AccountManager, authsToken: String): Long {
        var delta: Long = 0
        try {
            delta = acm.getUserData(ssoAccount, authsToken)!!.toLong() - System.currentTimeMillis()
        } catch (e: Exception) {
        }

        return delta
    }

    /**
     * Builds one UserData per device account of the given type from that account's AccountManager
     * user data. Scopes come from the initScopes setting rather than from each account. Returns
     * null when the account lookup throws, and an empty list when there are no accounts.
     */
    fun getUserAccounts(app: String): List<UserData>? {
        val accounts = getAccountsByType2(app) ?: return null

        val acm = AccountManager.get(appContext)
        val users = ArrayList<UserData>()
        for (account in accounts) {
            val email = account.name
            val location = acm.getUserData(account, "location")
            val zuid = acm.getUserData(account, "zuid")
            val name = acm.getUserData(account, "name")
            val scopes = SettingsProvider.getInstance().initScopes
            val accountsServer = acm.getUserData(account, "accounts-server")
            val locationMeta = acm.getUserData(account, "X-Location-Meta")
            // Location meta is copied into settings only while the setting is still null, so with
            // several accounts the first non-null value wins.
            if (SettingsProvider.getInstance().locationMeta == null) {
                SettingsProvider.getInstance().setLocationMeta(appContext, locationMeta)
            }
            val user = UserData(zuid, email, name, true, location, scopes, accountsServer, false)
            users.add(user)
        }
        return users
    }

    // True when the stored SSO token can be used as it is.
    private fun needsSsoRefresh(userData: UserData, authTokenString: String?, forceRefresh: Boolean, ssoAccount: Account, acm: AccountManager, wms: Boolean): Boolean {
        // Callers parse the stored token on true and fetch a new one on false. True requires a
        // non-null string, no forced refresh, and isSsoTokenStale finding matching scopes with
        // enough time left.
        return authTokenString != null && !forceRefresh && !isSsoTokenStale(userData, ssoAccount, acm, authTokenString, wms)
    }

    /**
     * Turns the stored SSO JSON into an AuthToken whose expiry is the remaining time from
     * getTokenExpiryDelta, reduced by the wms buffer. A string that is not JSON yields a
     * general_error token traced with the parse exception.
     */
    private fun parseSsoToken(authTokenString: String, ssoAccount: Account, acm: AccountManager, wms: Boolean): AuthToken {
        try {
            val authTokenObj = JSONObject(authTokenString)
            val token = authTokenObj.optString("token")
            var tokenExpiryDelta = getTokenExpiryDelta(ssoAccount, acm, token)
            tokenExpiryDelta = applyWmsExpiryBuffer(tokenExpiryDelta, wms)
            return AuthToken(token, tokenExpiryDelta)
        } catch (e: JSONException) {
            val code = IAMErrorCodes.general_error
            code.setTrace(e)
            return AuthToken(code)
        }

    }

    private fun shouldRefreshToken(forceRefresh: Boolean, wms: Boolean, accessToken: AccessToken?): Boolean {
        return forceRefresh || accessToken == null || accessToken.isExpired(wms)
    }

    /**
     * ORs the settings-level force-refresh flag with the caller's. Because it reads through
     * loadToken, each call also fills the cache from the database.
     */
    private fun canUseCachedToken(account: UserData, fr: Boolean, wms: Boolean): Boolean {
        val forceRefresh = SettingsProvider.getInstance().shouldForceRefresh() || fr
        val accessToken = loadToken(account.zuid!!, wms)
        val shouldRefresh = shouldRefreshToken(forceRefresh, wms, accessToken)
        return !shouldRefresh
    }

    /**
     * Shortens an expiry by WMS_EXPIRY_BUFFER for wms callers: 1000000 becomes 580000 with wms and
     * stays 1000000 otherwise. It is applied both to absolute timestamps and to the remaining-time
     * deltas from parseSsoToken.
     */
    private fun applyWmsExpiryBuffer(originalExpiryInMillis: Long, wms: Boolean): Long {
        return if (wms) originalExpiryInMillis - WMS_EXPIRY_BUFFER else originalExpiryInMillis
    }

    /**
     * Only SSO users are affected. The device account with the user's email under the SSO account
     * type is deleted without a confirmation prompt.
     */
    fun removeSsoAccount(account: UserData?) {
        if (account != null && account!!.isSSOAccount()) {
            val acm = AccountManager.get(appContext)
            acm.removeAccountExplicitly(Account(account!!.email, "com.zoho.accounts.oneauth"))
        }
    }

    /**
     * Gets a fresh SSO access token by posting a refresh_token grant built from credentials stored
     * on the device account, then writes the result back to AccountManager. It returns
     * app_signature_failed before taking tokenLock when this app's signers differ from the SSO
     * app's. After locking it re-checks the stored token, because another thread may have
     * refreshed it meanwhile. A null userData falls back to the database's current user.
     */
    private fun fetchSsoToken(userData: UserData?, wms: Boolean, initScopes: String, force: Boolean, authTokenType: String): AuthToken {
        var userData = userData
        if (!isSignatureValid()) {
            val code = IAMErrorCodes.app_signature_failed
            code.setTrace(Throwable(code.getDescription()))
            return AuthToken(code)
        }

        tokenLock.lock()
        if (hasValidSsoToken(userData, force, wms)) {
            val token = getSsoToken(userData, wms)
            tokenLock.unlock()
            return token

        }
        val am = AccountsManager.getInstance(appContext)
        val mParams = ResourceHelper.getHeaderParam(appContext!!)
        mParams["X-Client-Id"] = SettingsProvider.getInstance().cid
        mParams["x_mobileapp_migrated_s2"] = "true"
        val acm = AccountManager.get(appContext)
        if (userData == null)
            userData = database?.currentUser
        // With no matching device account, logOutUser clears the user's session and an error is
        // returned. The lock is released inside the let block because its return leaves the
        // function.
        val ssoAccount = findSsoAccount("com.zoho.accounts.oneauth", userData!!.email) ?: let {
            logOutUser(userData!!)
            tokenLock.unlock()
            return AuthToken(ResourceHelper.getError("No ssoAccount available in account manager - getSSOTokenFromSSOKit"))
        }

        // refresh_token, client_id and client_secret are read as auth tokens of the device account
        // under those names.
        val refreshToken = acm.peekAuthToken(ssoAccount, "refresh_token")
        var clientId = acm.peekAuthToken(ssoAccount, "client_id")
        if (clientId == null || clientId == "")
            clientId = "YOUR_SSO_CLIENT_ID"
        val paramsMap = HashMap<String, String>()
        paramsMap["client_id"] = clientId
        paramsMap["grant_type"] = "refresh_token"
        paramsMap["client_secret"] = acm.peekAuthToken(ssoAccount, "client_secret")
        paramsMap["refresh_token"] = refreshToken
        paramsMap["scope"] = initScopes
        val mzuid = userData!!.zuid
        // mzuid is sent only for a non-empty zuid.
        if (mzuid != null && !mzuid.isEmpty())
            paramsMap["mzuid"] = userData!!.zuid

        try {
            // Any exception here, including a null HTTP client hitting !!, is caught below and
            // becomes an error code after unlocking.
            val response = SsoHttpClient.getInstance(appContext)?.postForm(CoupDate.getGoogleRefreshUrl(am.getAccountsBaseUrl(userData)), paramsMap, mParams)!!
            if (response.isSuccess()) {
                val json = response.getJson()
                if (json.has("access_token")) {
                    val accessToken = json.optString("access_token")
                    // expires_in is added to the current time as milliseconds. The sum is stored
                    // as a string because AccountManager user data holds strings.
                    val expiresIn = (System.currentTimeMillis() + json.optLong("expires_in")).toString()
                    val tokenObject = JSONObject()
                    tokenObject.put("token", accessToken)
                    tokenObject.put("scope", initScopes)
                    // The token JSON goes under authTokenType and its expiry under a key equal to
                    // the token. getSsoToken, parseSsoToken and isSsoTokenStale read exactly these
                    // back, so the two writes must stay paired.
                    acm.setAuthToken(ssoAccount, authTokenType, tokenObject.toString())
                    acm.setUserData(ssoAccount, accessToken, expiresIn)
                    // A device id from the server is kept only if none is stored yet, so an
                    // existing id is never replaced.
                    if (json.has("deviceId")) {
                        val oldDevId = DeviceIDHelper.getDeviceId(appContext)
                        if (oldDevId == null) {
                            DeviceIDHelper.setDeviceId(appContext, json.optString("deviceId"))
                        }
                    }
                    tokenLock.unlock()
                    return AuthToken(AccessToken(
                            json.optString("access_token"),
                            applyWmsExpiryBuffer(System.currentTimeMillis() + json.optLong("expires_in"), wms),
                            am.getUser(mzuid)?.currScopes
                    ))
                } else {
                    // A response without an error field is reported as NETWORK_ERROR.
                    val value = if (json.has("error"))
                        json.optString("error")
                    else
                        IAMErrorCodes.NETWORK_ERROR.getName()

                    // invalid_mobile_code clears the user's session but still falls through to the
                    // generic error branch below.
                    if (value == IAMErrorCodes.invalid_mobile_code.getName())
                        logOutUser(userData!!)

                    // unconfirmed_user and inactive_refreshtoken return the server's unc_token or
                    // inc_token together with the code; handleUnconfirmed and
                    // startIncompleteTokenFlow take tokens of this shape.
                    if (value == IAMErrorCodes.unconfirmed_user.getName()) {
                        val token = json.optString("unc_token")
                        tokenLock.unlock()
                        return AuthToken(token, ResourceHelper.getErrorCode(value))
                    } else if (IAMErrorCodes.inactive_refreshtoken.getName() == value) {
                        val token = json.optString("inc_token")
                        tokenLock.unlock()
                        return AuthToken(token, ResourceHelper.getErrorCode(value))
                    } else {
                        val code = ResourceHelper.getErrorCode(value)
                        code.setTrace(Throwable(value))
                        tokenLock.unlock()
                        return AuthToken(code)
                    }
                }
            } else {
                // A failed HTTP response carries its own error code; the safe call leaves the
                // trace unset when that code is null.
                val code = response.getErrorCode()
                code?.setTrace(response.getException())
                tokenLock.unlock()
                return AuthToken(code)
            }
        } catch (e: Exception) {
            tokenLock.unlock()
            return AuthToken(ResourceHelper.getErrorCodeFromException(e))
        }

    }

    /**
     * Answers true when the stored SSO token can be reused. A missing device account or any
     * exception while peeking gives false, which sends fetchSsoToken to the network.
     */
    private fun hasValidSsoToken(userData: UserData?, forceRefresh: Boolean, wms: Boolean): Boolean {
        val ssoAccount = findSsoAccount("com.zoho.accounts.oneauth", userData!!.email)
        val acm = AccountManager.get(appContext)
        try {
            val authTokenString = acm.peekAuthToken(ssoAccount, appContext!!.packageName)
            return needsSsoRefresh(userData, authTokenString, forceRefresh, ssoAccount!!, acm, wms)
        } catch (e: Exception) {
            return false
        }

    }

    /**
     * Reads the token this app stored on the SSO account under its package name and parses it. It
     * is only called after hasValidSsoToken has found that token usable.
     */
    private fun getSsoToken(userData: UserData?, wms: Boolean): AuthToken {
        val ssoAccount = findSsoAccount("com.zoho.accounts.oneauth", userData!!.email)
        val acm = AccountManager.get(appContext)
        val authsToken = acm.peekAuthToken(ssoAccount, appContext!!.packageName)
        return parseSsoToken(authsToken, ssoAccount!!, acm, wms)
    }

    /**
     * Returns null instead of throwing when the AccountManager query fails.
     */
    private fun getAccountsByType2(accountType: String): Array<Account>? {
        var accounts: Array<Account>? = null
        try {
            accounts = AccountManager.get(appContext).getAccountsByType(accountType)
        } catch (e: Exception) {
        }

        return accounts
    }

    /**
     * Exchanges authCode through exchangeGoogleIdToken, then passes the response to
     * handleIdTokenResponse, which continues into launchAuthFlow. With coroutines enabled, the
     * network call runs on Dispatchers.b() inside a GlobalScope coroutine, and the surrounding
     * catch covers only the launch call. Without coroutines, everything runs on the calling
     * thread.
     */
    fun exchangeAuthCode(activity: Activity, callback: AuthCallback?, authCode: String) {
        try {
            if (ResourceHelper.shouldUseCoroutines()) {
                GlobalScope.launch {
                    val iamNetworkResponse = withContext(Dispatchers.b()) {
                        exchangeGoogleIdToken(authCode)
                    }
                    handleIdTokenResponse(activity, callback, iamNetworkResponse)
                }

            } else {
                val iamNetworkResponse = exchangeGoogleIdToken(authCode)
                // A null response from a missing HTTP client fails the !! and reaches the catch,
                // which reports a failure to the callback.
                handleIdTokenResponse(activity, callback, iamNetworkResponse!!)
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
            callback?.onFailure(ResourceHelper.getErrorCodeFromException(e))
        }
    }

    /**
     * Builds the authorization URL from the fs_token obtained in the ID exchange, plus the client
     * id, redirect URI and initial scopes from settings. The stored public key is sent as ss_id,
     * and offline access is requested with response_type code.
     */
    private fun buildGoogleAuthUrl(context: Context, token: String): String {
        val headers = HashMap<String, String>()
        headers["Authorization"] = token

        val settings = SettingsProvider.getInstance()

        val params = HashMap<String, String>()
        params["fs_token"] = token
        params["response_type"] = "code"
        params["client_id"] = settings.cid
        params["redirect_uri"] = settings.redirectUrl
        params["scope"] = settings.initScopes
        params["ss_id"] = ResourceHelper.getFromStoredPref(context, "publickey")
        params["newmobilepage"] = "true"
        params["app_verify"] = CoupDate.getAppVerifyParams(context)
        params["is_android"] = "true"
        params["is_new_encr"] = "true"
        params["access_type"] = "offline"

        return CoupDate.getIAMOAuthTokenUrlForGoogleNative(params)
    }

    /**
     * Builds the authorization URL off the calling thread when coroutines are enabled, then hands
     * it to AccountsManager.requestTokenUrl. The callback only hears about failures thrown
     * synchronously here.
     */
    private fun launchAuthFlow(activity: Activity, callback: AuthCallback?, token: String) {
        try {
            if (ResourceHelper.shouldUseCoroutines()) {
                GlobalScope.launch {
                    val url = withContext(Dispatchers.b()) {
                        buildGoogleAuthUrl(activity,token)
                    }


                    AccountsManager.getInstance(activity).requestTokenUrl(url, 2)
                }
            } else {
                val url = buildGoogleAuthUrl(activity, token)
                AccountsManager.getInstance(activity).requestTokenUrl(url, 2)
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
            callback?.onFailure(ResourceHelper.getErrorCodeFromException(e))
        }
    }

    /**
     * On success, the value of the tok field is passed to launchAuthFlow. On failure, the
     * response's error code, traced with its exception, goes to the callback. The response must be
     * non-null.
     */
    private fun handleIdTokenResponse(activity: Activity, callback: AuthCallback?, iamNetworkResponse: AuthResult?) {
        if (iamNetworkResponse!!.isSuccess()) {
            val json = iamNetworkResponse.getJson()
            val token = json.optString("tok")
            launchAuthFlow(activity, callback, token)
        } else {
            val code = iamNetworkResponse.getErrorCode()
            code!!.setTrace(iamNetworkResponse.getException())
            callback?.onFailure(code)
        }
    }

    /**
     * Starts as stale and clears that only when the stored JSON's scope string exactly equals the
     * user's current scopes and enough time is left: at least 420000 ms with wms, at least 60000
     * ms otherwise. A token with 300000 ms left is stale for wms callers and fresh for others.
     * Null or malformed JSON keeps it stale.
     */
    private fun isSsoTokenStale(userData: UserData, ssoAccount: Account, acm: AccountManager, authTokenString: String?, wms: Boolean): Boolean {
        var stale = true
        try {
            if (authTokenString != null) {
                val authTokenObj = JSONObject(authTokenString)
                val scopes = authTokenObj.optString("scope")
                if (userData.currScopes == scopes) {
                    val token = authTokenObj.optString("token")
                    if (wms) {
                        stale = getTokenExpiryDelta(ssoAccount, acm, token) < WMS_EXPIRY_BUFFER
                    } else {
                        stale = getTokenExpiryDelta(ssoAccount, acm, token) < REFRESH_THRESHOLD
                    }
                }
            }
        } catch (e: NullPointerException) {
        } catch (e: JSONException) {
        }

        return stale
    }

    /**
     * Removes the zuid's cache entry under cacheLock. refreshAccessToken calls it after saving a
     * new token so the next loadToken reads the database.
     */
    private fun removeCachedToken(zuid: String?) {
        synchronized(cacheLock) {
            if (tokenCache != null && tokenCache!!.containsKey(zuid)) {
                tokenCache?.remove(zuid)
                ErrorLogger.log("zuid= $zuid Invalidated from Cache")
            }
        }
    }

    /**
     * When SSO is enabled with a configured email that differs from this user's, the user is
     * logged out without a listener, and true makes internalGetToken return UNAUTHORISED_USER. For
     * a local user that logout revokes asynchronously and clears the session only once revocation
     * succeeds.
     */
    private fun handleAccountSwitch(userData: UserData): Boolean {
        val ssoEmail = SettingsProvider.getInstance().ssoUserEmail
        if (SettingsProvider.getInstance().isSsoEnabled && ssoEmail != null && ssoEmail != userData.email) {
            logout(false, userData, null)
            return true
        }
        return false
    }

    // Checks that this app is signed with the same certificate as the SSO app.
    private fun isSignatureValid(): Boolean {
        val signatures: Array<Signature>
        val ssoAccountSignature: Array<Signature>

        try {
            // From API 28 the signers come from signingInfo.apkContentsSigners; older releases use
            // the signatures field. Both packages are read the same way, so the two arrays are
            // comparable.
            if (Build.VERSION.SDK_INT >= 28) {
                signatures = appContext.packageManager.getPackageInfo(
                        appContext!!.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.apkContentsSigners
                ssoAccountSignature = appContext.packageManager.getPackageInfo(
                        "com.zoho.accounts.oneauth", PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.apkContentsSigners
            } else {
                signatures = appContext.packageManager.getPackageInfo(
                        appContext!!.packageName, PackageManager.GET_SIGNATURES).signatures
                ssoAccountSignature = appContext.packageManager.getPackageInfo(
                        "com.zoho.accounts.oneauth", PackageManager.GET_SIGNATURES).signatures
            }

            // Arrays.equals needs the same number of signatures in the same order, and
            // Signature.equals compares the encoded bytes. A missing SSO app throws
            // NameNotFoundException and gives false.
            return Arrays.equals(signatures, ssoAccountSignature)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }

    }

    /**
     * Clears stored credentials without contacting the server; the SSO path also blanks this app's
     * token on the device account.
     */
    fun logOutUser(user: UserData) {
        if (user.isSSOAccount()) {
            clearSsoSession(user)
        } else {
            clearLocalSession(user)
        }
    }

    /**
     * A local user with a refresh token is cleared only after revokeRefreshToken reports back. If
     * revocation fails and a listener is given, clearEveryThingOnError false clears the session
     * anyway and reports success, while true keeps the session and reports an error. With no
     * listener, a failed revoke clears nothing. SSO users are cleared at once, and a null user
     * only unsets the current user.
     */
    fun logout(clearEveryThingOnError: Boolean, user: UserData?, logoutListener: AuthManager.LogoutListener?) {
        val am = AccountsManager.getInstance(appContext)
        if (user != null) {
            if (!user.isSSOAccount()) {
                val refreshToken = am.getRefreshToken(user.zuid!!)
                if (refreshToken == null) {
                    clearLocalSession(user)
                    logoutListener?.onSuccess()
                    return
                }
                revokeRefreshToken(user.accountsBaseURL, refreshToken, object : AuthManager.LogoutListener {
                    override fun onSuccess() {
                        clearLocalSession(user)
                        logoutListener?.onSuccess()
                    }

                    override fun onError() {
                        if (logoutListener != null && !clearEveryThingOnError) {
                            clearLocalSession(user)
                            logoutListener.onSuccess()
                        } else if (logoutListener != null) {
                            logoutListener.onError()
                        }
                    }
                })
            } else {
                clearSsoSession(user)
                logoutListener?.onSuccess()
            }
        } else {
            am.setCurrentUser(null)
        }
    }

    /**
     * Removes the user's database tokens, its cache entry, the current-user selection if it is
     * this user, and the transformed_url preference. user must be non-null when database is set.
     */
    private fun clearLocalSession(user: UserData?) {
        if (database != null)
            database!!.removeTokens(user!!.zuid)
        removeCachedToken(user?.zuid)
        clearCurrentUserIfMatches(user)
        ResourceHelper.remove(appContext, "transformed_url")
        val txt = "::" + AuthManager.getInstance(appContext).token
    }

    /**
     * Compares by zuid; a match unsets the current user and resets the privacy_policy flag to
     * false. user is dereferenced only when a current user exists.
     */
    fun clearCurrentUserIfMatches(user: UserData?) {
        val am = AccountsManager.getInstance(appContext)
        if (am.getCurrentUser() != null) {
            if (user!!.zuid == am.getCurrentUser()?.zuid) {
                am.setCurrentUser(null)
                ResourceHelper.setBoolean(appContext, "privacy_policy", false)
            }
        }
    }

    /**
     * Posts the refresh token to the revoke URL asynchronously and reports through the listener.
     * With a null refresh token nothing is sent and the listener is not called.
     */
    fun revokeRefreshToken(accountsBaseUrl: String?, refreshToken: String?, logoutListener: AuthManager.LogoutListener?) {
        if (refreshToken != null) {
            val revokeUrl = CoupDate.getRevokeUrl(accountsBaseUrl)
            val paramsMap = HashMap<String, String>()
            paramsMap["token"] = refreshToken
            val iamNetworkHandler = SsoHttpClient.getInstance(appContext)!!
            iamNetworkHandler.postEmpty(revokeUrl, paramsMap, ResourceHelper.getHeaderParam(appContext!!), { _ -> logoutListener?.onSuccess() }) { logoutListener?.onError() }
        }
    }

    /**
     * If getInstance has not created tokenCache yet, the put is skipped.
     */
    private fun cacheToken(zuid: String, token: AccessToken) {
        synchronized(cacheLock) {
            tokenCache?.put(zuid, token)
        }
    }

    // Retries the refresh with every stored client secret of the user.
    fun retryRefresh(zuid: String, paramsMap: HashMap<String, String>,
                     header: HashMap<String, String>, wms: Boolean): AuthToken {
        val am = AccountsManager.getInstance(appContext)
        val refreshToken = database?.getToken(zuid, "RT")
        val tokens = database?.getTokens(zuid, "CS")
        // Retries happen only with more than one stored client secret; with zero or one, the
        // function falls straight through to clearing the current user. Each attempt overwrites
        // client_secret in the caller's paramsMap and keeps its other fields, and a failed
        // response just moves on to the next secret.
        if (tokens != null && tokens.size > 1) {
            for (token in tokens) {
                paramsMap["client_secret"] = token.getToken()
                val response = SsoHttpClient.getInstance(appContext)?.postForm(CoupDate.getGoogleRefreshUrl(am.getAccountsBaseUrl(am.getUser(zuid))), paramsMap, header)!!
                if (response.isSuccess()) {
                    val json = response.getJson()
                    if (json.has("access_token")) {
                        // On the first success, the refresh token rows are deleted and then
                        // re-saved with the value read at the start, together with the client
                        // secret that worked. The new access token is stored with an absolute
                        // expiry. The refresh token must have been read before this delete.
                        database?.deleteRefreshTokens(zuid)
                        am.updateAccessToken(zuid, am.getCurrentUser()!!.currScopes,
                                json.optString("access_token"), json.optLong("expires_in") + System.currentTimeMillis())
                        am.saveRefreshToken(zuid, refreshToken?.getToken(), am.getCurrentUser()!!.currScopes)
                        am.saveClientSecret(zuid, token.getToken())
                        return AuthToken(
                                AccessToken(json.optString("access_token"),
                                        applyWmsExpiryBuffer(System.currentTimeMillis() + json.optLong("expires_in"), wms), am.getUser(zuid)?.currScopes)
                        )
                    }
                }
            }
        }
        // When every secret fails, the current user is cleared and an error token is returned.
        am.clearCurrentUser(null)
        return AuthToken(ResourceHelper.getError("No refresh token available in DB - invalid_client_secret"))
    }

    /**
     * Refreshes a local user's access token with a refresh_token grant and saves the result in the
     * database. A missing refresh token invalidates the user before any lock is taken. Under
     * tokenLock it re-checks the cache, so a thread that waited reuses the token another thread
     * just fetched.
     */
    fun refreshAccessToken(userData: UserData, wms: Boolean, forceRefresh: Boolean): AuthToken {
        val am = AccountsManager.getInstance(appContext)

        val refreshToken = am.getRefreshToken(userData.zuid!!)
            ?: run {
                am.invalidateUser(userData, null)
                return AuthToken(ResourceHelper.getError("No refresh token available in DB - refreshAccessToken"))
            }

        tokenLock.lock()
        // Check the cached token again after acquiring the lock.
        if (canUseCachedToken(userData, forceRefresh, wms)) {
            val token = loadToken(userData.zuid!!, wms)
            // The returned expiry is the stored absolute expiry shortened by the wms buffer.
            val result = AuthToken(token!!.getToken(), applyWmsExpiryBuffer(token!!.getExpiry(), wms))
            tokenLock.unlock()
            return result
        }
        val paramsMap = HashMap<String, String>()
        paramsMap["client_id"] = SettingsProvider.getInstance().cid
        // The client secret is sent as the toString of whatever getClientSecret returns.
        paramsMap["client_secret"] = am.getClientSecret(userData.zuid!!).toString()
        paramsMap["refresh_token"] = refreshToken
        paramsMap["grant_type"] = "refresh_token"
        paramsMap["mzuid"] = userData.zuid!!
        paramsMap["x_mobileapp_migrated"] = "YES"
        val mParams = ResourceHelper.getHeaderParam(appContext)
        // The unconfirmed-token header is added only when AccountsManager allows unconfirmed
        // users.
        if (AccountsManager.getInstance(appContext).isUnconfirmedAllowed)
            mParams["X-MOBILE-UNCONFIRMED-TOKEN"] = "true"



        try {
            val response = SsoHttpClient.getInstance(appContext)?.postForm(CoupDate.getGoogleRefreshUrl(am.getAccountsBaseUrl(userData)), paramsMap, mParams)
            if (response?.isSuccess()!!) {
                val json = response!!.getJson()
                if (json.has("access_token")) {
                    // The database keeps the absolute expiry without the wms buffer; the buffer is
                    // applied only to the value returned.
                    database?.saveToken(userData.zuid!!, "AT", json.optString("access_token"), System.currentTimeMillis() + json.optLong("expires_in"))
                    // Dropping the cache entry makes the next loadToken read this new row instead
                    // of the old cached token.
                    removeCachedToken(userData.zuid)
                    if (json.has("deviceId")) {
                        val oldDevId = DeviceIDHelper.getDeviceId(appContext!!)
                        if (oldDevId == null) {
                            DeviceIDHelper.setDeviceId(appContext, json.optString("deviceId"))
                        }
                    }
                    tokenLock.unlock()
                    return AuthToken(AccessToken(json.optString("access_token"),
                            applyWmsExpiryBuffer(System.currentTimeMillis() + json.optLong("expires_in"), wms),
                            userData.currScopes))
                } else {
                    val value = if (json.has("error")) json.optString("error") else IAMErrorCodes.NETWORK_ERROR.getName()

                    if (value == IAMErrorCodes.invalid_mobile_code.getName())
                        logOutUser(userData)

                    if (value == IAMErrorCodes.unconfirmed_user.getName()) {
                        tokenLock.unlock()
                        return AuthToken(json.optString("unc_token"), ResourceHelper.getErrorCode(value))
                    } else if (value == IAMErrorCodes.invalid_client_secret.getName()) {
                        tokenLock.unlock()
                        return retryRefresh(userData.zuid!!, paramsMap, mParams, wms)
                    } else {
                        val code = ResourceHelper.getErrorCode(value)
                        code.setTrace(Throwable(value))
                        tokenLock.unlock()
                        return AuthToken(code)
                    }
                }
            } else {
                val code = response!!.getErrorCode()
                code!!.setTrace(response.getException())
                tokenLock.unlock()
                return AuthToken(code)
            }
        } catch (e: SQLiteException) {
            tokenLock.unlock()
            return retryRefresh(userData.zuid!!, paramsMap, mParams, wms)
        } catch (e: Exception) {
            val code = IAMErrorCodes.NETWORK_ERROR
            code.setTrace(e)
            tokenLock.unlock()
            return AuthToken(code)
        }

    }

    /**
     * Main token entry. A null user, or a user whose email differs from the configured SSO email,
     * ends early. SSO users read this app's token from the device account, and local users go
     * through the cache and database. In both paths a reusable token is returned without locking;
     * otherwise the decision is repeated inside synchronized(lock) so concurrent callers trigger
     * only one network refresh.
     */
    fun internalGetToken(userData: UserData?, forceRefresh: Boolean, wms: Boolean): AuthToken {
        if (userData == null) {
            val authToken = AuthToken(ResourceHelper.getError("No userData available in currentUser - internalGetToken"))
            return authToken
        }

        if (handleAccountSwitch(userData)) {
            return AuthToken(IAMErrorCodes.UNAUTHORISED_USER)
        }

        if (userData.isSSOAccount()) {
            val ssoAccount = findSsoAccount("com.zoho.accounts.oneauth", userData.email)
            // findSsoAccount matches the email ignoring case, but this check needs an exact match;
            // otherwise the session is cleared and an error is returned.
            if (ssoAccount != null && ssoAccount.name == userData.email) {
                val acm = AccountManager.get(appContext)
                val authTokenString = acm.peekAuthToken(ssoAccount, appContext!!.packageName)

                // True here means the stored token is reusable, so it is parsed directly.
                return if (needsSsoRefresh(userData, authTokenString, forceRefresh, ssoAccount, acm, wms)) {
                    parseSsoToken(authTokenString!!, ssoAccount, acm, wms)
                } else {
                    synchronized(lock) {
                        // Re-check after acquiring the lock.
                        val refreshedAuthTokenString = acm.peekAuthToken(ssoAccount, appContext.packageName)
                        // Only a still-unusable token leads to fetchSsoToken, which stores the new
                        // token under this package name so the next peek finds it.
                        if (!needsSsoRefresh(userData, refreshedAuthTokenString, forceRefresh, ssoAccount, acm, wms)) {
                            fetchSsoToken(userData, wms, userData.currScopes, forceRefresh, appContext.packageName)
                        } else {
                            parseSsoToken(refreshedAuthTokenString!!, ssoAccount, acm, wms)
                        }
                    }
                }
            } else {
                logOutUser(userData)
                val authToken = AuthToken(ResourceHelper.getError("No ssoAccount available in account manager or email mismatch - internalGetToken"))
                return authToken
            }
        } else {
            return if (canUseCachedToken(userData, forceRefresh, wms)) {
                val accessToken = loadToken(userData.zuid!!, wms)
                // Example: with wms and a stored expiry T, the caller receives T minus 420000 ms.
                AuthToken(accessToken!!.getToken(), applyWmsExpiryBuffer(accessToken!!.getExpiry(), wms))
            } else {
                synchronized(lock) {
                    // Check the cache again while holding the lock.
                    if (!canUseCachedToken(userData, forceRefresh, wms)) {
                        refreshAccessToken(userData, wms, forceRefresh)
                    } else {
                        val accessToken = loadToken(userData.zuid!!, wms)
                        AuthToken(accessToken!!.getToken(), applyWmsExpiryBuffer(accessToken!!.getExpiry(), wms))
                    }
                }
            }

        }
    }

    /**
     * SSO users get the new scopes recorded locally, become the current user and have the app
     * version saved; then a forced wms call to internalGetToken fetches a token for those scopes.
     * Other users post an enhancement_scope grant, and handleEnhanceResponse interprets the
     * result. A thrown exception, including a null authToken, newScopes or response, becomes an
     * AuthToken with an empty token and a code derived from the exception message.
     */
    fun enhanceToken(context: Context, user: UserData, authToken: String?, newScopes: String?, fcmToken: String?, shouldSeamlessEnhance: Boolean): AuthToken {
        if (user.isSSOAccount()) {
            AccountsManager.getInstance(context).updateScopes(user, newScopes)
            AccountsManager.getInstance(context).setCurrentUser(AuthManager.getInstance(context).getUser(user.zuid))
            val version = ResourceHelper.getCurrentVersionCode(context)
            AccountStore.getInstance(context).saveVersion(user.zuid, version)
            return internalGetToken(AccountsManager.getInstance(context).getCurrentUser(), true, true)
        }
        return try {
            val response = enhanceScopes(context, user, authToken!!, newScopes!!, fcmToken)
            handleEnhanceResponse(context, user, response!!, newScopes, shouldSeamlessEnhance)
        } catch (e: Exception) {
            ErrorLogger.logException(e)
            AuthToken("", ResourceHelper.getErrorCode(e.message))
        }
    }

    /**
     * Registers callback as the static AccountsManager callback and saves the user before opening
     * the incomplete-account URL built from incToken. FLAG_ACTIVITY_NEW_TASK is required because
     * the activity is started from a non-activity context.
     */
    fun startIncompleteTokenFlow(user: UserData, incToken: AuthToken, callback: AuthCallback) {
        val am = AccountsManager.getInstance(appContext)
        callback.let { AccountsManager.setCallback(it) }
        am.saveUser(user)
        val url = CoupDate.getIncompleteUrl(user.accountsBaseURL, incToken.getToken())

        val intent = Intent(appContext, ChromeTabActivity::class.java)
        intent.putExtra("com.zoho.accounts.url", url)
        intent.putExtra("com.zoho.accounts.color", SettingsProvider.getInstance().toolbarColor)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("error_code", incToken.getErrorCode().getName())
        BrowserLauncher().startIntent(intent, appContext)
    }

    /**
     * Reads status and reason from a successful response. A success status returns the scope_token
     * paired with the seamless_enhance_failed code. A failure status with reason scope_enhanced
     * saves the app version, records newScopes and forces a non-wms refresh;
     * scope_already_enhanced saves the version and returns that code; anything else is
     * general_error. Reason matching ignores case, status matching does not.
     */
    fun handleEnhanceResponse(context: Context, user: UserData, iamNetworkResponse: AuthResult, newScopes: String, seamlessEnhance: Boolean): AuthToken {
        try {
            if (iamNetworkResponse.isSuccess()) {
                val json = iamNetworkResponse.getJson()
                return if ("success" == json.optString("status")) {
                    AuthToken(json.optString("scope_token"), IAMErrorCodes.seamless_enhance_failed)
                } else if ("failure" == json.optString("status")) {
                    val reason = json.optString("reason")
                    if (reason.equals("scope_enhanced", ignoreCase = true)) {
                        val version = ResourceHelper.getCurrentVersionCode(context)
                        AccountStore.getInstance(context).saveVersion(user.zuid, version)
                        val am = AccountsManager.getInstance(context)
                        am.updateScopes(user, newScopes)
                        internalGetToken(user, true, false)
                    } else if (reason.equals("scope_already_enhanced", ignoreCase = true)) {
                        val version = ResourceHelper.getCurrentVersionCode(context)
                        AccountStore.getInstance(context).saveVersion(user.zuid, version)
                        AuthToken(IAMErrorCodes.scope_already_enhanced)
                    } else {
                        AuthToken(IAMErrorCodes.general_error)
                    }
                } else {
                    AuthToken(IAMErrorCodes.general_error)
                }
            } else {
                val code = iamNetworkResponse.getErrorCode()
                code!!.setTrace(iamNetworkResponse.getException())
                return AuthToken(code)
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
            return AuthToken(ResourceHelper.getErrorCode(e.message))
        }

    }

    /**
     * With an unconfirmed token, a local user is saved with its current scopes as refresh scopes
     * and sent to the unconfirmed-account URL in a browser activity, with callback registered
     * statically. An SSO user only gets unconfirmed_user through the callback, and nothing at all
     * when callback is null. Without a token, the token's own error code is reported, and callback
     * must then be non-null.
     */
    fun handleUnconfirmed(context: Context, user: UserData, uncToken: AuthToken, callback: AuthCallback?) {
        val code: IAMErrorCodes
        if (uncToken.getToken() != null) {
            if (user.isSSOAccount()) {
                if (callback == null)
                    return
                code = IAMErrorCodes.unconfirmed_user
            } else {
                val am = AccountsManager.getInstance(context)
                AccountsManager.setCallback(callback)
                am.setRefreshScopes(user.currScopes)
                am.saveUser(user)
                val url = CoupDate.getUnconfirmedUrl(context, user.accountsBaseURL, uncToken.getToken())
                val intent = Intent(context, ChromeTabActivity::class.java)
                intent.putExtra("com.zoho.accounts.url", url)
                intent.putExtra("com.zoho.accounts.color", SettingsProvider.getInstance().toolbarColor)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("error_code", uncToken.getErrorCode().getName())
                BrowserLauncher().startIntent(intent, context)
                return
            }
        } else {
            code = uncToken.getErrorCode()
        }

        callback!!.onFailure(code)
    }

    /**
     * AccountsManager receives the wrapper, never the raw callback, so a null callback is allowed
     * here.
     */
    fun signIn(activity: Activity, callback: AuthCallback?, params: Map<String, String>?) {
        val am = AccountsManager.getInstance(appContext)
        am.signIn(activity, CallbackForwarder(callback), params)
    }

    /**
     * Sends the ID token both as the Authorization header and as id_data, with provider google and
     * the client id. Returns null when no HTTP client is available.
     */
    private fun exchangeGoogleIdToken(idToken: String): AuthResult? {
        val reqHeaderParams = HashMap<String, String>()
        reqHeaderParams["Authorization"] = idToken
        val reqBodyParams = HashMap<String, String>()
        reqBodyParams["provider"] = "google"
        reqBodyParams["id_data"] = idToken
        reqBodyParams["c_id"] = SettingsProvider.getInstance().cid

        return SsoHttpClient.getInstance(appContext)?.postForm(CoupDate.getGoogleIdUrl(), reqBodyParams, reqHeaderParams)
    }

    /**
     * Posts an enhancement_scope grant authorized with the current access token and the user's
     * stored client secret. The scope field is sent only when seamless enhancement is off. A
     * device verify token is Base64-encoded with Base64.DEFAULT, which inserts line breaks, and is
     * sent with deviceType 1. Any exception, such as a missing client secret row, is logged and
     * yields null.
     */
    private fun enhanceScopes(context: Context, user: UserData, authToken: String, newScopes: String, deviceVerifyToken: String?): AuthResult? {
        try {
            val at = database?.getToken(user.zuid, "CS")
            val clientSecret = at!!.getToken()
            val paramsMap = HashMap<String, String>()
            paramsMap["client_id"] = SettingsProvider.getInstance().cid
            paramsMap["client_secret"] = clientSecret
            if (!SettingsProvider.getInstance().isSeamlessEnabled)
                paramsMap["scope"] = newScopes
            if (deviceVerifyToken != null) {
                val encVerifyToken = Base64.encodeToString(deviceVerifyToken.toByteArray(
                        StandardCharsets.UTF_8), Base64.DEFAULT)
                paramsMap["device_verify_token"] = encVerifyToken
                paramsMap["deviceType"] = "1"
            }
            paramsMap["grant_type"] = "enhancement_scope"
            val mParams = java.util.HashMap<String, String>()
            mParams["Authorization"] = "Zoho-oauthtoken $authToken"
            val client = SsoHttpClient.getInstance(context)
            var iamNetworkResponse: AuthResult? = null
            if (client != null)
                iamNetworkResponse = client.postForm(CoupDate.getEnhanceUrl(user.accountsBaseURL), paramsMap, mParams)
            return iamNetworkResponse
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }

        return null
    }

    /**
     * Returns the first account of the type whose name equals userEmail ignoring case; no match, a
     * null email or any exception gives null.
     */
    fun findSsoAccount(accountType: String?, userEmail: String?): Account? {
        try {
            val accounts = AccountManager.get(appContext).getAccountsByType(accountType)

            for (item in accounts) {
                if (item.name.equals(userEmail, true)) {
                    return item
                }
            }
            return null

        } catch (e: Exception) {
            return null
        }
    }

    /**
     * For SSO users the device account is removed before the session is cleared, so
     * clearSsoSession finds no account and skips blanking its token.
     */
    fun removeUser(user: UserData?) {
        if (user!!.isSSOAccount()) {
            removeSsoAccount(user)
            clearSsoSession(user)
        } else {
            clearLocalSession(user)
        }
    }

    /**
     * Does the same clearing as clearLocalSession, and also overwrites this app's stored token on
     * the SSO account, keyed by package name, when that account still exists.
     */
    private fun clearSsoSession(user: UserData?) {
        if (database != null)
            database!!.removeTokens(user!!.zuid)
        removeCachedToken(user?.zuid)
        clearCurrentUserIfMatches(user)
        val acm = AccountManager.get(appContext)
        val account = findSsoAccount("com.zoho.accounts.oneauth", user!!.email)
        if (account != null) acm.setAuthToken(account, appContext!!.packageName, "")
        ResourceHelper.remove(appContext, "transformed_url")
    }

    /**
     * Mirrors the device's SSO accounts into AccountStore by adding users it lacks and removing
     * tokens of stored users whose zuid is no longer on the device. When the lookup fails or finds
     * no accounts, all stored users are cleared.
     */
    fun syncSsoAccounts() {
        val accounts = getUserAccounts("com.zoho.accounts.oneauth")

        if (accounts != null && !accounts.isEmpty()) {
            val zuids = ArrayList<String?>()

            for (account in accounts) {
                zuids.add(account.zuid)
                if (AccountStore.getInstance(appContext).getUser(account.zuid) == null) {
                    AccountStore.getInstance(appContext).addUser(account)
                }
            }

            // getUsersNotIn is given every device zuid collected above, so the first loop must
            // finish before this one runs.
            for (asu in AccountStore.getInstance(appContext).getUsersNotIn(zuids)) {
                AccountStore.getInstance(appContext).removeTokens(asu.zuid)
            }
        } else {
            AccountStore.getInstance(appContext).clearUsers()
        }
    }

    /**
     * Forwards every event to the wrapped callback, which may be null.
     * Failures other than user_cancelled are also logged.
     */
    private class CallbackForwarder internal constructor(private val callback: AuthCallback?) : AuthCallback() {

        override fun onSuccess(token: AuthToken) {
            callback?.onSuccess(token)
        }

        override fun onFailure(errorCode: IAMErrorCodes) {
            callback?.onFailure(errorCode)
            if (errorCode != IAMErrorCodes.user_cancelled) {
                ErrorLogger.logException(Exception(errorCode.getName()))
            }
        }

        override fun onCancel() {
            callback?.onCancel()
        }
    }

    companion object {

        /**
         * Shared across instances and keyed by zuid. It is null until the first getInstance call,
         * and every access goes through cacheLock.
         */
        private var tokenCache: HashMap<String, AccessToken>? = null
        private val cacheLock = Any()
        private var currentInstance: AccountController? = null
        /**
         * Reassigned on every getInstance call; before the first call, the null-safe database
         * calls in this class do nothing.
         */
        private var database: AccountStore? = null
        /**
         * 420000 ms: subtracted from expiries for wms callers, and the minimum remaining time for
         * an SSO token in wms mode.
         */
        private val WMS_EXPIRY_BUFFER: Long = 7 * 60 * 1000
        /**
         * 60000 ms: the minimum remaining time for an SSO token outside wms mode.
         */
        private val REFRESH_THRESHOLD: Long = 60 * 1000

        /**
         * Creates the single instance on first use without synchronization, refreshes the database
         * handle from the given context on each call, and creates the cache once.
         */
        @JvmStatic
        fun getInstance(context: Context): AccountController {
            if (currentInstance == null) currentInstance = AccountController(context)
            database = AccountStore.getInstance(context)
            if (tokenCache == null) tokenCache = HashMap()
            return currentInstance as AccountController
        }

    }
}
