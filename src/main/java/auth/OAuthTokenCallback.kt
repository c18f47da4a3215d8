/*
 * Receives the result of an OAuth token request: the token on success, or a failure signal that
 * carries no details.
 */
package auth

interface OAuthTokenCallback {

    fun onSuccess(oAuthToken: String)

    fun onFailure()

}
