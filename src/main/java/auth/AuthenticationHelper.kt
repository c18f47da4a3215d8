package auth

/**
 * What the preview asks of the host app's sign-in: the OAuth token captured when the request
 * succeeded, and what AuthenticationSupport.getAuthToken hands over (the host passes the show
 * server's address there). The preview's Retrofit base URL is read from it.
 */
interface AuthenticationHelper {
    fun getOAuthToken(): String?

    fun getAuthToken(): String?

    fun getBaseUrl(): String = getAuthToken() ?: ""
}
