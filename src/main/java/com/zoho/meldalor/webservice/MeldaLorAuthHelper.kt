package com.zoho.meldalor.webservice

/**
 * Supplied by the host app through MeldaLorSdk.setAuthHelper. getCertificatePinner is called when
 * setAuthHelper runs, so the chain returned at that moment is what ApiClient is built with.
 */
interface MeldaLorAuthHelper {
    /**
     * Fetch Oauth Token for requested resource.
     *
     * @param zUid the z user id or default user id
     * @param resourceId the resource id
     * @param callBack with access token and chain for domain
     */
    fun getOAuthToken(
        zUid: String = getZUid(),
        resourceId: String,
        callBack: (String, HashMap<String, String>) -> Unit
    )

    /**
     * The Z User id of current logged in oauth user.
     *
     * @return The z user id
     *
     */
    fun getZUid(): String

    /**
     * Pass the certificate pinner domain chain for the needed domains.
     *
     * @return The certificate pinner chain
     *
     */
    fun getCertificatePinner(): HashMap<String, String>

    /**
     * Transform the base url to needed base url based on user preference
     * @param baseUrl The original base url
     *
     * @return The transformed base url
     */
    fun transformUrl(baseUrl: String): String
}
