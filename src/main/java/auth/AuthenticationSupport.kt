/*
 * Supplies auth tokens: an OAuth token requested asynchronously through a callback, and a separate
 * token read synchronously.
 */
package auth

interface AuthenticationSupport {

    fun requestAuthToken(asyncOAuthToken: OAuthTokenCallback)

    fun getAuthToken() : String

}
