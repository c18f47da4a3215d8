package desk.sdk

/**
 * Receives the token that requestOAuthToken produces, whenever the delegate delivers it.
 */
interface TokenCallback {
    fun setOAuthToken(oAuthToken: String)

    /** The delegate could not get a token. */
    fun onOAuthTokenFetchFailed(errorMessage: String, errorCode: Int) {}
}
