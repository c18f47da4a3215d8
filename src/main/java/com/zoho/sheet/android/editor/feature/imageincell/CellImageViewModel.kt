/*
 * Turns a cell image into a bitmap and publishes it to data-bound views. The image can arrive as a
 * bitmap already in hand, as Base64 image data, or as a URL fetched through the image loader.
 * Every successful path ends the same way: it stores the bitmap in cellImageProperty, registers it
 * with the workbook under imageId, and raises a change for BR.cellImage. workbook and context are
 * lateinit, so both must be assigned before either loadImage is called. The URL path may first
 * fetch a token and attach an authorization header, so its result can arrive later than the call
 * returns.
 */
package com.zoho.sheet.android.editor.feature.imageincell

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import binding.BR
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.graphite.Graphite
import com.zoho.sheet.android.graphite.ImageRequest
import com.zoho.sheet.android.graphite.Target
import com.zoho.sheet.android.httpclient.IAMTokenFetchCallback
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.utils.ZSLogger

@ViewModelScope
class CellImageViewModel : ZSBaseViewModel() {
    /**
     * Holds only the latest loaded image, keyed as "row:col:imageId" (row 3, col 5, image 12 gives
     * "3:5:12"), so each new load replaces the previous pair.
     */
    var cellImageProperty: Pair<String, Bitmap>? = null
    lateinit var workbook: Workbook
    lateinit var context: Context
    /**
     * A null bitmap is ignored, so nothing is stored and no change is raised.
     */
    fun loadImage(
        row: Int,
        col: Int,
        imageId: Int,
        bitmap: Bitmap?,
    ) {

        if (bitmap != null) {
            cellImageProperty = Pair("$row:$col:$imageId", bitmap)
            workbook.addImageResource(imageId, bitmap);
            notifyPropertyChanged(BR.cellImage)
        }
    }

    /**
     * When isImageData is true, url holds Base64-encoded image bytes rather than an address, and
     * width and height are not used on that path.
     */
    fun loadImage(
        url: String,
        width: Float,
        height: Float,
        row: Int,
        col: Int,
        isImageData:Boolean,
        imageId: Int,
    ) {
        ZSLogger.LOGD("CellImageViewModel>>>  ","loadImage s>>>>  "+isImageData+"   "+url+" "+workbook.getImageData(imageId)?.isValidationRequired())
        if(isImageData){
            val decodedString: ByteArray = Base64.decode(url, Base64.DEFAULT)
            // decodeByteArray returns null for bytes it cannot decode, in which case nothing is
            // stored; the return below stops the data string from being treated as a URL either
            // way.
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            if (decodedByte != null) {
                cellImageProperty = Pair("$row:$col:$imageId", decodedByte)
                workbook.addImageResource(imageId, decodedByte);
                notifyPropertyChanged(BR.cellImage)
            }
            return;
        }
        val builder = Graphite.getInstance(context).loadFromUrl(url)
        // A header is only fetched for a signed-in user whose image data in the workbook requires
        // validation; every other case, including no image data for imageId, loads the URL without
        // extra headers.
        if (IAMOAuthController.getInstance().isUserSignedIn()) {
            workbook.getImageData(imageId)?.let {
                if (it.isValidationRequired()) {
                    // The request is issued from inside the token callback, so it only starts
                    // after the fetch finishes; if the fetch fails, the same request is sent
                    // without the header.
                    IAMOAuthController.getInstance().getToken(object : IAMTokenFetchCallback() {
                        override fun onTokenFetchComplete(iamToken: String?, expiresIn: Long) {
                            super.onTokenFetchComplete(iamToken, expiresIn)
                            val headers = HashMap<String, String>();
                            headers["Authorization"] =
                                "Zoho-oauthtoken ${iamToken}"
                            builder.header(headers)
                            imageLoadingRequest(builder, width, height, row, col,imageId)
                        }

                        override fun onTokenFetchFailed(iamErrorCodes: String?, errorTrace: String?) {
                            super.onTokenFetchFailed(iamErrorCodes, errorTrace)
                            imageLoadingRequest(builder, width, height, row, col,imageId)
                        }

                    })
                }
                else{
                    imageLoadingRequest(builder, width, height, row, col,imageId)
                }
            } ?: imageLoadingRequest(builder, width, height, row, col,imageId)
        }
        else{
            imageLoadingRequest(builder, width, height, row, col,imageId)
        }
    }

    /**
     * Width and height are truncated to whole pixels (120.9 becomes 120), and the result is
     * published only when the loader delivers a non-null bitmap.
     */
    internal fun imageLoadingRequest(
        builder: ImageRequest,
        width: Float,
        height: Float,
        row: Int,
        col: Int,
        id: Int
    ) {
        builder.into(width.toInt(), height.toInt(), object : Target<Bitmap> {
            override fun onLoadFinished(image: Bitmap?) {
                ZSLogger.LOGD("CellImageView", "onLoadFinished received target from Graphite with bitmap $image")
                if (image != null) {
                    cellImageProperty = Pair("$row:$col:$id", image)
                    workbook.addImageResource(id, image);
                    notifyPropertyChanged(BR.cellImage)
                }
            }
        })
    }


}
