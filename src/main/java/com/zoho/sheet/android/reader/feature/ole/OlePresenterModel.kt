/*
 * Backs the on-screen handling of embedded objects such as images, charts and buttons. It turns an
 * object and the display size into the menu options the use case allows, and it loads an image's
 * bitmap for display. Image loading scales the stored size, caps it, and attaches an OAuth token
 * when needed. The result is published through the bindable oleAttribute pair so bound views
 * redraw. context, workbook and oleMenuUseCase are lateinit and must be set before the calls that
 * use them.
 */
package com.zoho.sheet.android.reader.feature.ole

import android.content.Context
import android.graphics.Bitmap
import android.webkit.URLUtil
import androidx.databinding.Bindable
import binding.BR
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.type.ole.Button
import com.zoho.sheet.android.data.workbook.range.type.ole.ChartData
import com.zoho.sheet.android.data.workbook.range.type.ole.Image
import com.zoho.sheet.android.data.workbook.range.type.ole.OleObject
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.graphite.Graphite
import com.zoho.sheet.android.graphite.ImageRequest
import com.zoho.sheet.android.graphite.MutableBoolean
import com.zoho.sheet.android.graphite.Target
import com.zoho.sheet.android.httpclient.IAMTokenFetchCallback
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.reader.feature.ole.usecases.OleMenuUseCase
import com.zoho.sheet.android.utils.ZSLogger

@ViewModelScope
class OlePresenterModel: ZSBaseViewModel() {

    lateinit var context: Context
    lateinit var workbook: Workbook
    lateinit var rid: StringBuffer
    lateinit var oleMenuUseCase: OleMenuUseCase

    /**
     * One input object is reused and overwritten on each menu request; isEditable always reads the
     * workbook live and ignores assignments.
     */
    private val oleMenuUseCaseInput = object : OleMenuUseCase.OleMenuUseCaseInput() {

        override var displayWidth: Int = 0
        override var displayHeight: Int = 0
        override var isSheetLocked = false
        override var oleType = -1
        override var subType = -1
        override var macrosSize: Int = 0
        override var chartType: String? = null
        override var isEditable: Int
            get() = workbook.isEditable
            set(value) {}
    }

    /**
     * Fills the shared input from the object: chartType only for type 1, subType only for type 0,
     * and macrosSize only for type 0 with subtype 2; other cases get null, -1 or 0.
     */
    fun getOleMenuVisbleOptions(isSheetLocked : Boolean,oleObject : OleObject, displayWidth : Int, displayHeight : Int) : OleMenuUseCase.OleMenuUseCaseOutput{
        oleMenuUseCaseInput.isSheetLocked = isSheetLocked
        oleMenuUseCaseInput.displayWidth = displayWidth
        oleMenuUseCaseInput.displayHeight = displayHeight
        oleMenuUseCaseInput.chartType = (if(oleObject.type == 1){
            (oleObject as ChartData).chartType
        }else{
            null
        })
        oleMenuUseCaseInput.macrosSize = (if(oleObject.type == 0 && (oleObject as Image).subtype == 2 ){
            (oleObject as Button).macros!!.size
        }else{
            0
        })
        oleMenuUseCaseInput.oleType = oleObject.type
        oleMenuUseCaseInput.subType = (if(oleObject.type == 0){
            (oleObject as Image).subtype
        }else{
            -1
        })

        return oleMenuUseCase.determineMenuOptions(oleMenuUseCaseInput)
    }

    fun init(){

    }

    /**
     * Latest loaded image paired with its bitmap; null until the first load finishes.
     */
    @Bindable
    var oleAttribute: Pair<Image,Bitmap>? = null


    val currentSheet: Sheet? get() {
        return this.workbook.activeSheet
    }

    /**
     * Reports which panes are frozen from the active sheet's freeze counts: both nonzero gives
     * ROW_COLUMN_FREEZED, otherwise rows, then columns, else 0.
     */
    val freezedPane: Int get() {
        if ((currentSheet?.freezeColumns != 0) && (currentSheet?.freezeRows != 0)) {
            return ZSheetConstants.ROW_COLUMN_FREEZED
        } else if (currentSheet?.freezeRows != 0) {
            return ZSheetConstants.ROW_FREEZED
        } else if (currentSheet?.freezeColumns != 0) {
            return ZSheetConstants.COLUMN_FREEZED
        }
        return 0
    }

    /**
     * Does nothing when the image is null or its URL is not a network URL; isLoaded must be
     * non-null for network URLs.
     */
    fun triggerImageLoadingRequest(oleImageDetails: Image?, freshLoad: Boolean, isLoaded: MutableBoolean?){
        if(oleImageDetails != null) {
            var requestedWidth = (oleImageDetails.width * ZSheetConstants.MAXSCALE)
            var requestedHeight = (oleImageDetails.height * ZSheetConstants.MAXSCALE)
            // Keep the requested size within 3840 x 2160, preserving the aspect ratio
            if(requestedWidth > 3840f){
                // Example: 5000 x 2000 becomes 3840 x 1536, which already fits the height cap.
                requestedHeight = (requestedHeight / requestedWidth * 3840).toFloat()
                requestedWidth = 3840f
            }
            // Checked after the width cap, so a tall image such as 1000 x 4320 ends as 500 x 2160.
            if(requestedHeight > 2160f){
                requestedWidth = (requestedWidth / requestedHeight * 2160).toFloat()
                requestedHeight = 2160f
            }

            ZSLogger.LOGD("CellImageViewModel>>>  ", "triggerImageLoadingRequest s>>>>  " + oleImageDetails.url + " ")

            if (URLUtil.isNetworkUrl(oleImageDetails.url!!)) {
                var imageRequest = Graphite.getInstance(context.applicationContext).loadFromUrl(oleImageDetails.url!!,false)
                imageRequest = imageRequest.setOnLoadIdentifier(isLoaded!!).freshLoad(freshLoad)
                ZSLogger.LOGD(
                    "ImageTokenCheck",
                    "url: " + oleImageDetails.url + " isValidationRequired: " + oleImageDetails.isValidationRequired
                )
                // A token is fetched only for signed-in users when the image requires validation;
                // otherwise the request goes out without an auth header.
                if (IAMOAuthController.getInstance().isUserSignedIn() && oleImageDetails.isValidationRequired == true) {
                    IAMOAuthController.getInstance().getToken(object : IAMTokenFetchCallback() {
                        override fun onTokenFetchComplete(iamToken: String?, expiresIn: Long) {
                            super.onTokenFetchComplete(iamToken, expiresIn)
                            if (iamToken != null) {
                                val headers: HashMap<String, String> = HashMap()
                                headers.put("Authorization", "Zoho-oauthtoken $iamToken")
                                imageRequest.header(headers)
                                imageLoadingRequest(imageRequest, requestedWidth, requestedHeight,oleImageDetails)
                            }
                        }

                        override fun onTokenFetchFailed(
                            iamErrorCodeDescription: String?,
                            iamErrorCodesTraceMsg: String?
                        ) {
                            super.onTokenFetchFailed(iamErrorCodeDescription, iamErrorCodesTraceMsg)
                            // A failed token fetch still loads the image, just without the
                            // Authorization header.
                            imageLoadingRequest(imageRequest, requestedWidth, requestedHeight,oleImageDetails)
                        }
                    })
                } else {
                    imageLoadingRequest(imageRequest, requestedWidth, requestedHeight,oleImageDetails)
                }
            }
        }

    }

    /**
     * Decodes into a bitmap of the requested size, truncating the floats to ints. When loading
     * finishes, it stores the image with its bitmap and notifies bound views through
     * BR.oleAttribute.
     */
    fun imageLoadingRequest(imageRequest: ImageRequest, requestedWidth: Float, requestedHeight: Float,oleImageDetails :Image){
        imageRequest.into(requestedWidth.toInt(), requestedHeight.toInt(), object : Target<Bitmap>{


            override fun onLoadFinished(resource: Bitmap) {
                oleAttribute = Pair(oleImageDetails,resource)
                notifyPropertyChanged(BR.oleAttribute)
            }
        })
    }
}
