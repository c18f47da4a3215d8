/*
 * Receives the result of a token fetch and keeps the token on success; start and failure are
 * ignored, so token stays null or at its last value.
 */
package com.zoho.sheet.android.httpclient

import com.zoho.sheet.android.iam.TokenCallBackListener

open class IAMTokenFetchCallback : TokenCallBackListener {
    var token: String? = null
        private set


    override fun onTokenFetchInitiated() {}

    override fun onTokenFetchComplete(iamToken: String?, expiresIn: Long) {
        token = iamToken
    }

    override fun onTokenFetchFailed(
        iamErrorCodeDescription: String?,
        iamErrorCodesTraceMsg: String?
    ) {}

    companion object {
        private val TAG = IAMTokenFetchCallback::class.java.simpleName
    }


}
