package com.zoho.sheet.android.iam

interface TokenCallBackListener {
    fun onTokenFetchInitiated()
    fun onTokenFetchComplete(iamToken: String?, expiresIn: Long)
    fun onTokenFetchFailed(iamErrorCodeDescription: String?, iamErrorCodesTraceMsg: String?)
}
