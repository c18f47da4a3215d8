/*
 * Forwards AuthCallback results to an Account2; errors reach it as an AuthToken with an empty
 * token and the error code.
 */
package com.zoho.accounts.zohoaccounts

class TokenCallbackAdapter(
    private val account: Account2?
) : AuthCallback() {

    override fun onSuccess(iamToken: AuthToken) {
        account!!.onSuccess(iamToken)
    }

    override fun onError(errorCode: IAMErrorCodes) {
        account!!.onError(AuthToken("", errorCode))
    }

    override fun onComplete() {}
}
