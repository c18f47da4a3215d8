package com.zoho.accounts.zohoaccounts

/**
 * Generates crypto keys via CryptoUtil.generateKeys().
 */
internal fun generateCryptoKeys(impl: IAMOAuth2SDKImpl) {
    // This uses the SDK's stored context, so mContext must be set first.
    CryptoUtil.generateKeys(impl.mContext)
}
