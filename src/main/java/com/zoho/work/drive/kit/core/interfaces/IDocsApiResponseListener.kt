/*
 * Callback contract for API results, where each call carries an int type so one listener can serve
 * several requests; every reference parameter is nullable, unlike in IWDApiResponseListener.
 */
package com.zoho.work.drive.kit.core.interfaces

import bn.c_2

interface IDocsApiResponseListener<T> {
    fun onRxDisposable(disposable: c_2?)
    fun onSuccessAPIObject(any: Any?, isSuccess: Boolean, type: Int)
    fun onSuccessAPIObjectList(
        list: List<T>?,
        any: Any?,
        docsID: String?,
        isSuccess: Boolean,
        type: Int
    )
    fun onSuccessAPIBoolean(flag: Boolean, any: Any?, docsID: String?, type: Int)
    fun onApiException(throwable: Throwable?, type: Int)
    fun onSDKException(throwable: Throwable?, sdkTitle: String?, type: Int)
}
