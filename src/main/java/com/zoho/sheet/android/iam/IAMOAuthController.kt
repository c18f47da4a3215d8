/*
 * Exposes sign-in state and tokens through one shared instance by forwarding every call to a
 * listener stored on the companion, so setIAMSDKListener must run first. Until then, queries
 * return null or false and token requests are dropped.
 */
package com.zoho.sheet.android.iam

import com.zoho.sheet.android.httpclient.IAMTokenFetchCallback

class IAMOAuthController {


    fun getToken(tokenFetchCallback: IAMTokenFetchCallback){
        // The token arrives through the callback; with no listener the callback is never invoked
        // and its token stays null.
        iamListener?.getToken(tokenFetchCallback)
    }
    fun getWMSToken(tokenFetchCallback: IAMTokenFetchCallback){
        iamListener?.getWMSToken(tokenFetchCallback)
    }

    fun isUserSignedIn(): Boolean {
        return iamListener?.isUserSignedIn?:false

    }

    fun currentUserDisplayName(): String?=iamListener?.currentUserDisplayName()

    fun getCurrentUserZuid(): String?=iamListener?.getCurrentUserZuid()

    fun getDeviceIDMDMHeader(): Map<String, String>?=iamListener?.getDeviceIDMDMHeader()

    fun currentUserBaseDomain():String?=iamListener?.currentUserBaseDomain()

    fun currentUserLocation():String? = iamListener?.currentUserLocation()

    fun transformURL(domain : String):String?= iamListener?.transformURL(domain)

    fun setUserSignedIn(userSignedIn: Boolean) {
        isUserSignedIn = userSignedIn
    }

    private var isUserSignedIn = false


    fun setIAMSDKListener(listener: IAMOAuthSDKListener) {
        iamListener = listener
    }

    companion object {
        private var instance: IAMOAuthController? = null
        private var iamListener: IAMOAuthSDKListener? = null

        @JvmStatic
        fun getInstance(): IAMOAuthController {
            // The instance is created on the first call and reused afterwards.
            if (instance == null) instance = IAMOAuthController()
            return instance!!
        }
    }

}
