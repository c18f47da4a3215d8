/*
 * Defines how the kit gets a user id, rewrites URLs and supplies certificate pins, which default
 * to an empty map. It also fetches an OAuth token and its IAM map through success and failure
 * callbacks.
 */
package com.zoho.work.drive.kit.core.helper

interface OauthHelper {

    fun getZUid(): String
    fun transformUrl(baseUrl: String): String
    fun getOAuthToken(
        zUid: String = getZUid(),
        url: String?,
        success: (String, HashMap<String, String>) -> Unit,
        failure: (String) -> Unit
    )
    fun getCertificatePinnerHashmap(): HashMap<String, String> = HashMap()

    companion object {
        // Fallback with an empty user id and unchanged URLs, where every token request fails at
        // once.
        val EMPTY: OauthHelper = object : OauthHelper {
            override fun getZUid(): String = ""
            override fun transformUrl(baseUrl: String): String = baseUrl
            override fun getOAuthToken(
                zUid: String,
                url: String?,
                success: (String, HashMap<String, String>) -> Unit,
                failure: (String) -> Unit
            ) {
                failure("Invalid OAuth Token")
            }
        }
    }
}
