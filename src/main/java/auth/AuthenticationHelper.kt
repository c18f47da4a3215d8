package auth

/**
 * What the preview asks of the host app's sign-in: the OAuth token captured when the request
 * succeeded, and what AuthenticationSupport.getAuthToken hands over (the host passes the show
 * server's address there). The preview's Retrofit base URL is read from it; the requests carry the OAuth token.
 */
interface AuthenticationHelper {
    fun getOAuthToken(): String?

    fun getAuthToken(): String?

    /** Retrofit's base: the server's address, ending in '/'. */
    fun getBaseUrl(): String = (getAuthToken() ?: "").let { if (it.endsWith("/")) it else "$it/" }
}
