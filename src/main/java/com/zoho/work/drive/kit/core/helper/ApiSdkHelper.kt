/*
 * Adapts the OauthHelper reached through CoreModule.authHelper to the MeldaLorAuthHelper
 * interface. Every token request ends in the callback-based getOAuthToken, which caches the result
 * in kitOAuthToken, and the blocking getters then read that cache. The user id and certificate
 * pins come from CoreModule.authHelper, and the base URL comes from MeldaLorURL.
 */
package com.zoho.work.drive.kit.core.helper

import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.apis.MeldaLorURL
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.meldalor.webservice.MeldaLorAuthHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Implementing the MeldaLorAuthHelper from the CoreModule to
 * return the corresponding data for the delegated methods.
 * So the properties of OauthHelper will be used to return value.
 */
object ApiSdkHelper : MeldaLorAuthHelper {

    /**
     * Last token and IAM map received. It starts empty and is shared by every getter below.
     */
    private var kitOAuthToken: WdKitOAuthToken = WdKitOAuthToken("", hashMapOf())

    override fun getZUid(): String {
        return CoreModule.authHelper.getZUid()
    }

    override fun getDCLBody(): String? {
        return null
    }

    /**
     * Blocks until the request call returns, then reads the cache. It yields the latest stored
     * token, or an empty string if none has arrived. A failure is only logged and keeps the
     * previous token.
     */
    suspend fun getOAuthToken(): String {
        runBlocking {
            withContext(Dispatchers.IO) {
                val zUid = getZUid()
                getOAuthToken(
                    if (zUid.isEmpty()) getZUid() else zUid,
                    resourceId = null,
                    onSuccess = { _, _ -> },
                    onFailure = { errorMessage ->
                        Logger.print(errorMessage)
                    }
                )
            }
        }
        return kitOAuthToken.oAuthToken
    }

    /**
     * A failure reaches the callback as an empty token with an empty map.
     */
    override fun getOAuthToken(
        zUid: String,
        url: String?,
        callBack: (String, HashMap<String, String>) -> Unit
    ) {
        getOAuthToken(
            if (zUid.isEmpty()) zUid else zUid,
            url,
            onSuccess = { oauthToken, iamHashMap ->
                callBack(oauthToken, iamHashMap)
            },
            onFailure = {
                callBack("", hashMapOf())
            }
        )
    }

    fun getOAuthToken(
        zUid: String? = "",
        resourceId: String?,
        onSuccess: (String, HashMap<String, String>) -> Unit,
        onFailure: (String) -> Unit = Logger::print
    ) {
        CoreModule.authHelper.getOAuthToken(
            zUid ?: "",
            resourceId,
            { oauthToken, iamHashMap ->
                kitOAuthToken = WdKitOAuthToken(oauthToken, iamHashMap)
                onSuccess(kitOAuthToken.oAuthToken, iamHashMap)
            },
            { errorMessage ->
                onFailure(errorMessage)
            }
        )
    }

    /**
     * Unlike the suspend getter, a failure here overwrites the cache with an empty token and an
     * empty map, because the override turns failures into that pair.
     */
    fun getOAuthTokenWithHashMap(): WdKitOAuthToken {
        runBlocking {
            getOAuthToken(url = null, callBack = { oAuthToken, hashMap ->
                kitOAuthToken = WdKitOAuthToken(oAuthToken, hashMap)
            })
        }
        return kitOAuthToken
    }

    override fun transformUrl(baseUrl: String): String {
        // Returns the MeldaLorURL base with one trailing slash removed, so "a//" becomes "a/".
        return MeldaLorURL.baseUrl.removeSuffix("/")
    }

    override fun getCertificatePinner(): HashMap<String, String> {
        return CoreModule.authHelper.getCertificatePinnerHashmap()
    }
}
