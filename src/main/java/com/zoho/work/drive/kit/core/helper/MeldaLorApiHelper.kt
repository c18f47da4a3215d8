/*
 * Keeps an OAuth token and its detail map in shared object state, refreshed through ApiSdkHelper
 * callbacks, and lazily builds one cached ZTeamDriveAPIConnector from them. A token getter should
 * run before getTeamDriveConnector, since the connector is built from whatever token and map are
 * stored at that moment.
 */
package com.zoho.work.drive.kit.core.helper

import com.zoho.teamdrive.sdk.client.ZTeamDriveAPIConnector
import com.zoho.work.drive.kit.core.apis.GetSDKConnector
import com.zoho.work.drive.kit.core.utils.NetworkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object MeldaLorApiHelper {

    /**
     * Created on the first online request and reused afterwards, so it keeps the token it was
     * built with.
     */
    private var teamDriveAPIConnector: ZTeamDriveAPIConnector? = null
    private var oAuthToken: String = ""
    /**
     * Updated in place on each refresh: cleared, then filled from the callback's map.
     */
    private var iAmHashMap = hashMapOf<String, String>()

    // Blocks the caller until the token request has run on a background dispatcher.
    fun getOAuthToken(): String {
        runBlocking {
            withContext(Dispatchers.IO) {
                ApiSdkHelper.getOAuthToken2(
                    null,
                    null,
                    callback = { newAccessToken, tokenDetailMap ->
                        oAuthToken = newAccessToken
                        iAmHashMap.clear()
                        iAmHashMap.putAll(tokenDetailMap)
                    }
                )
            }
        }
        // Reads the field the callback writes, so the result is whatever was last stored there.
        return oAuthToken
    }

    @Throws(InterruptedException::class)
    fun getOAuthTokenAndIamHashMap(): Pair<String, HashMap<String, String>> {
        runBlocking {
            withContext(Dispatchers.IO) {
                ApiSdkHelper.getOAuthToken2(
                    null,
                    null,
                    callback = { newAccessToken, tokenDetailMap ->
                        oAuthToken = newAccessToken
                        iAmHashMap.clear()
                        iAmHashMap.putAll(tokenDetailMap)
                    }
                )
            }
        }
        // The map in the pair is the shared instance, so a later refresh changes it under the
        // caller.
        return Pair(oAuthToken, iAmHashMap)
    }

    fun getTeamDriveConnector(): ZTeamDriveAPIConnector? {
        // Offline yields null even when a connector is already cached.
        if (!NetworkUtil.isOnline()) return null
        return teamDriveAPIConnector ?: run {
            teamDriveAPIConnector = GetSDKConnector().getMeldaLorConnector(oAuthToken, iAmHashMap)
            teamDriveAPIConnector
        }
    }
}
