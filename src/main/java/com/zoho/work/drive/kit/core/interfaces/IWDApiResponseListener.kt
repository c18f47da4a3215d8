/*
 * Callback contract mirroring IDocsApiResponseListener but with non-null parameters, so
 * implementers need not handle null results, lists, docsID or throwables; type identifies which
 * request answered.
 */
package com.zoho.work.drive.kit.core.interfaces

import bn.c_2

interface IWDApiResponseListener<T> {
    fun onRxDisposable(disposable: c_2)
    fun onSuccessAPIObject(`object`: Any, isSuccess: Boolean, type: Int)
    fun onSuccessAPIObjectList(
        list: List<T>,
        `object`: Any,
        docsID: String,
        isSuccess: Boolean,
        type: Int
    )
    fun onSuccessAPIBoolean(flag: Boolean, `object`: Any, docsID: String, type: Int)
    fun onApiException(e: Throwable, type: Int)
    fun onSDKException(exception: Throwable, sdkTitleString: String, type: Int)
}
