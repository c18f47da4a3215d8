package com.zoho.accounts.zohoaccounts

/**
 * Fetches a token for the given user via IAMOAuth2SDKImpl.getToken().
 */
internal suspend fun fetchEnhancedToken(
    impl: IAMOAuth2SDKImpl,
    userData: UserData
): IAMToken? {
    // The result is nullable, so callers must handle a missing token.
    return impl.getToken(userData)
}
