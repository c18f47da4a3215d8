package com.zoho.accounts.zohoaccounts

/**
 * Opens the authorize URL in a Chrome Custom Tab.
 */
internal fun openAuthUrlInChromeTab(impl: IAMOAuth2SDKImpl, authUtl: String) {
    // Only the URL varies here; the other two arguments are fixed.
    impl.startChromeTabActivity(authUtl, -1, true)
}
