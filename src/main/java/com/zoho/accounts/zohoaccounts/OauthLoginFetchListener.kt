/*
 * Continues a login once user info arrives. On success it stamps the location meta on the user and
 * passes the user and tokens to checkAddAndLoginUser with the shared tokenCallback. On failure it
 * passes urlFor and the error to handleFailureTokenCallback.
 */
package com.zoho.accounts.zohoaccounts

internal class OauthLoginFetchListener(
    private val impl: IAMOAuth2SDKImpl,
    private val locationMeta: String?,
    private val refreshToken: String,
    private val accessToken: InternalIAMToken,
    private val clientSecret: String?,
    private val urlFor: String?
) : UserData.UserFetchListener {

    override fun onSuccess(userData: UserData) {
        userData.setLocationMeta(locationMeta)
        impl.checkAddAndLoginUser(
            userData,
            refreshToken,
            accessToken,
            clientSecret,
            IAMOAuth2SDKImpl.tokenCallback,
            urlFor
        )
    }

    override fun onFailed(errorCode: IAMErrorCodes) {
        impl.handleFailureTokenCallback(urlFor, errorCode)
    }

}
