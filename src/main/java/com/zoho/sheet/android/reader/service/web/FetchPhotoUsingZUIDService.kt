/*
 * Downloads a contact photo for a user id, scales it to a square, stores it in the shared
 * SpreadsheetHolder image cache, and then notifies the subscriber. create stores the resource, and
 * subscribe starts the request unless the id contains '$'. The result passed to onComplete carries
 * only a status code; the bitmap goes only into the cache, and photoBitmap on the result is left
 * null. Error and exception listeners do nothing, so the subscriber hears only about photos that
 * decoded.
 */
package com.zoho.sheet.android.reader.service.web

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ReaderNetworkUtil

import okhttp3.Response

class FetchPhotoUsingZUIDService : AbstractBaseService<FetchPhotoUsingZUIDService.FetchPhotoUsingZUIDServiceSubscription>(), BaseService<FetchPhotoUsingZUIDService.FetchPhotoUsingZUIDServiceResource> {

    lateinit var context : Context
    lateinit var resource: FetchPhotoUsingZUIDServiceResource

    override fun create(data: FetchPhotoUsingZUIDServiceResource): FetchPhotoUsingZUIDService {
        resource = data
        return this
    }

    override fun subscribe(subscription: FetchPhotoUsingZUIDServiceSubscription): FetchPhotoUsingZUIDService {
        subscriber = subscription
        // Ids containing '$' skip the request entirely, and the subscriber is never called for
        // them.
        if (!resource.zuid().contains('$'))
            fetchPhotoForZUID(subscriber, resource.zuid(), context, resource.imageSize())
        return this
    }



    companion object {
        /**
         * The subscriber is passed in explicitly because a companion function cannot read the
         * instance fields.
         */
        private fun fetchPhotoForZUID(
                subscriber: FetchPhotoUsingZUIDServiceSubscription?,
                zuid: String,
                context: Context,
                imageSize: Int
        ) {

            val url = ReaderNetworkUtil.contactsUrl.append("${ZSheetConstants.CONTACTS_PHOTO_DOWNLOAD_PATH}").append("?ID=$zuid").toString()

            val fetchPhotoRequest = OkHttpRequest<Any?>(Request.MethodType.POST, url, true, null)

            fetchPhotoRequest.setListener(7, object : Request.OnCompleteRawResponseListener {
                override fun onResponse(response: Response?) {
                    val result = object : FetchPhotoUsingZUIDServiceResult(){
                        override fun getResultCode(): Int = Request.STATUS_CODE_OK
                    }
                    // A null response or body gives a null stream; decoding it yields null, so
                    // onComplete is not called.
                    val inpputStream = response?.body?.byteStream()
                    var bitmap = BitmapFactory.decodeStream(inpputStream)
                    if (bitmap != null) {
                        // Scaled to an exact square with filtering, ignoring aspect ratio, so a
                        // 200x100 photo with imageSize 48 becomes 48x48.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imageSize, imageSize, true)
                        var cachedImage: Bitmap?
                        cachedImage = SpreadsheetHolder.getInstance().cachedImages?.get(zuid)
                        // An image already cached for this id is kept and the new bitmap is
                        // dropped, yet onComplete still fires.
                        if (cachedImage == null) { // not cached
                            SpreadsheetHolder.getInstance().addImageToCache(zuid, bitmap)
                        }
                        subscriber?.onComplete(result)
                    }
                }
            })

            fetchPhotoRequest.setListener(9, object : Request.OnErrorListener {
                override fun onError(errorMessage: String?) {
                }
            })

            fetchPhotoRequest.setListener(9, object : Request.ExceptionCallback {
                override fun onException(ex: Exception?) {
                }
            })

            fetchPhotoRequest.send()
        }
    }


    abstract class FetchPhotoUsingZUIDServiceResource: AbstractBaseService.ServiceResource(){
        abstract fun zuid():String
        abstract fun imageSize():Int
    }

    abstract class FetchPhotoUsingZUIDServiceSubscription : AbstractBaseService.Subscription<FetchPhotoUsingZUIDServiceResult>(){
        abstract override fun onComplete(serviceResult: FetchPhotoUsingZUIDServiceResult)
    }

    abstract class FetchPhotoUsingZUIDServiceResult : AbstractBaseService.ServiceResult() {
        var photoBitmap: Bitmap? = null
        abstract override fun getResultCode(): Int
    }
}
