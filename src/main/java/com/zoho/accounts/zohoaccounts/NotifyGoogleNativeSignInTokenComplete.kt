package com.zoho.accounts.zohoaccounts

/**
 * Notifies the Google native sign-in callback that the token fetch is complete.
 */
internal fun notifyGoogleNativeSignInTokenComplete(iamToken: IAMToken) {
    // If no Google native sign-in callback is registered, the token is silently dropped.
    IAMOAuth2SDKImpl.googleNativeSIgnInCallback?.onTokenFetchComplete(iamToken)
}
