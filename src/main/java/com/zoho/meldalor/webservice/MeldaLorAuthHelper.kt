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
        resourceId: String?,
        callBack: (String, HashMap<String, String>) -> Unit
    )

    /**
     * getOAuthToken with the current user when zUid is null.
     */
    fun getOAuthToken2(
        zUid: String? = null,
        resourceId: String? = null,
        callback: (String, HashMap<String, String>) -> Unit
    ) = getOAuthToken(zUid ?: getZUid(), resourceId, callback)

    /**
     * The body the host app sends for a data-centre lookup; null sends none.
     */
    fun getDCLBody(): String? = null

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

    companion object
}
