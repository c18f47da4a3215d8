package com.zoho.accounts.zohoaccounts

/**
 * Sends an enhanced token back to the app via notifyEnhanceTokenToApp.
 */
internal fun sendEnhancedTokenToApp(
    impl: IAMOAuth2SDKImpl,
    scopeEnhanceResponse: IAMToken,
    callback: EnhanceTokenCallback
) {
    // Unlike the token callbacks, this callback is required, never null.
    impl.notifyEnhanceTokenToApp(scopeEnhanceResponse, callback)
}
