/*
 * Forwards a fetched token to the callback, skipping a null callback.
 */
package com.zoho.accounts.zohoaccounts

internal fun notifyTokenFetchComplete(callback: IAMTokenCallback?, iamToken: IAMToken) {
    callback?.onTokenFetchComplete(iamToken)
}
