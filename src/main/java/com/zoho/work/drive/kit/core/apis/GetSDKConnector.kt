/*
 * Supplies ZTeamDriveAPIConnector instances for the SDK. One connector is cached, authenticated by
 * an OAuth Authorization header, and has its headers rebuilt on every call. Another is created
 * fresh on each call, is not cached, and is authenticated by a Cookie header for external access.
 * All three methods are synchronized on the instance, so fetching, header rewriting and clearing
 * of the cached connector never interleave. After the cache is cleared, the next OAuth call builds
 * a new connector.
 */
package com.zoho.work.drive.kit.core.apis

import android.webkit.URLUtil
import com.zoho.teamdrive.sdk.client.ZTeamDriveAPIConnector
import com.zoho.teamdrive.sdk.client.ZTeamDriveAPIRequest
import com.zoho.teamdrive.sdk.util.HeaderParam
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.utils.Logger

class GetSDKConnector {
    /**
     * Cached OAuth connector; null until the first getMeldaLorConnector call and again after
     * removeTeamDriveAPIConnector.
     */
    private var teamDriveAPIConnector: ZTeamDriveAPIConnector? = null

    @Synchronized
    fun getMeldaLorConnector(oAuthToken: String, header: HashMap<String, String>?): ZTeamDriveAPIConnector {
        if (teamDriveAPIConnector == null){
            val requestData =
                ZTeamDriveAPIRequest(MeldaLorURL.baseUrl.removeSuffix("/"),"Referer","Android","ZohoMeldaLorSDK/v1/${CoreModule.service.name}")
            teamDriveAPIConnector = ZTeamDriveAPIConnector(requestData)
        }
        // Headers are set to an empty list first and then to the fresh list, so each call applies
        // its own token and extras to the shared instance.
        teamDriveAPIConnector?.setHeaders(ArrayList<HeaderParam>())

        val otherHeader = header?.map { HeaderParam(it.key, it.value) }
        val headers = arrayListOf(
            HeaderParam("Authorization", oAuthToken)
        )
        // Authorization comes first, then any extra headers; a null map adds none, and an extra
        // "Authorization" key is appended as a second entry instead of replacing the token.
        headers.addAll(otherHeader ?: emptyList())

        teamDriveAPIConnector?.setHeaders(headers)
        return teamDriveAPIConnector!!
    }

    @Synchronized
    fun getMeldaLorExternalConnector(baseUrl: String, cookie: String): ZTeamDriveAPIConnector? {
        // This local shadows the field, so external connectors are never cached and
        // removeTeamDriveAPIConnector has no effect on them.
        var teamDriveAPIConnector: ZTeamDriveAPIConnector? = null
        try {
            val zTeamDriveAPIRequest = ZTeamDriveAPIRequest()
            zTeamDriveAPIRequest.headerName = "Cookie"
            zTeamDriveAPIRequest.headerValue = cookie
            zTeamDriveAPIRequest.userAgent = "ZohoMeldaLorSDK/v1/${CoreModule.service.name}"
            var domainUrl = CoreModule.authHelper.transformUrl(baseUrl)
            // If the transformed URL is not a valid URL, the untransformed baseUrl is used
            // instead.
            domainUrl = if(URLUtil.isValidUrl(domainUrl)) domainUrl else baseUrl
            zTeamDriveAPIRequest.domainUrl = domainUrl
            teamDriveAPIConnector = ZTeamDriveAPIConnector(
                zTeamDriveAPIRequest,
                CoreModule.authHelper.getCertificatePinnerHashmap()
            )
        } catch (e: Exception){
            // Any failure while building is logged and swallowed, so callers receive null.
            Logger.print("getMeldaLorExternalConnector throws",e, this.javaClass.simpleName)
        }
        return teamDriveAPIConnector
    }

    @Synchronized
    fun removeTeamDriveAPIConnector() {
        Logger.print("removeTeamDriveAPIConnector() called", this.javaClass.simpleName)
        teamDriveAPIConnector = null
    }
}
