/*
 * Passes a failed token fetch, with its error code, to one registered callback chosen by urlFor.
 */
package com.zoho.accounts.zohoaccounts

internal class FailureCallbackNotifier(private val urlFor: String, private val errorCode: IAMErrorCodes?) {

    operator fun invoke() {
       // Any other urlFor goes to the general token callback.
       if (urlFor == "GSignIn" || urlFor == "GSignUp")
            IAMOAuth2SDKImpl.getGoogleNativeSIgnInCallback()?.onTokenFetchFailed(errorCode)
        else IAMOAuth2SDKImpl.getTokenCallback()?.onTokenFetchFailed(errorCode)
    }
}
