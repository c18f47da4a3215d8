/*
 * Manages the font picker's lists of font families and sizes, and downloads the workbook's custom
 * fonts in batches. The family list starts from a bundled resource array. updateCustomFonts then
 * walks the workbook's font family list from a start index up to an end index computed by a use
 * case. For each font not yet listed that is allowed and has a URL hash in the custom fonts map,
 * it sends one unauthenticated GET. Error and exception callbacks increment successTaskCount and
 * call onDownloadTaskComplete, which starts the next batch once that count equals
 * currentTotalDownloadRequest. All lateinit fields must be assigned before these methods run.
 */
package com.zoho.sheet.android.reader.feature.fontpicker

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import co.d1_2
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.WorkbookUtil
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarData
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewModel
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewState
import com.zoho.sheet.android.reader.feature.fontpicker.usecase.AllowFontDownloadUseCase
import com.zoho.sheet.android.reader.feature.fontpicker.usecase.ComputeDownloadFontEndIndexUseCase
import com.zoho.sheet.android.reader.feature.grid.GridViewViewModel
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import z0.v_2

@ViewModelScope
open class FontPickerViewModel : ZSBaseViewModel() {

    lateinit var fontPickerViewState: FontPickerViewState
    lateinit var snackBarState: ZSSnackBarViewState
    lateinit var zsSnackBarViewModel: ZSSnackBarViewModel
    lateinit var workbook: Workbook
    lateinit var context: Context
    lateinit var fontFamilyListState: v_2<String>
    lateinit var gridViewViewModel: GridViewViewModel
    lateinit var computeDownloadFontEndIndexUseCase: ComputeDownloadFontEndIndexUseCase
    lateinit var allowFontDownloadUseCase: AllowFontDownloadUseCase
    /**
     * Cleared whenever a request is sent and set back to true only when a batch comes out empty;
     * showSnackbar reads it after its delay.
     */
    var downloadComplete = true
    /**
     * Neither counter is reset in this class, so both add up across batches, and a batch ends when
     * they are equal again.
     */
    var successTaskCount = 0
    var currentTotalDownloadRequest = 0
    /**
     * Exclusive upper bound of the last computed batch; it becomes the start index of the next
     * batch.
     */
    var endIndex = 0
    private var allowFontDownloadInput = object : AllowFontDownloadUseCase.AllowFontDownloadInput {
        override var actualFontName: String = ""
    }
    /**
     * The use case reads the list size and endIndex when it is called, so it always sees the
     * current values.
     */
    private val computeDownloadFontEndIndexInput = object : ComputeDownloadFontEndIndexUseCase.ComputeDownloadFontEndIndexInput {
        override fun getFontFamilyListSize(): Int {
            return fontFamilyList.size
        }

        override fun getCurrentEndIndex(): Int {
            return endIndex
        }

    }
    val fontFamilyList get() = workbook.fontFamilyList
    /**
     * Skips duplicates, so a name appears in the picker at most once.
     */
    internal fun addFont(key: String) {
        if (!fontPickerViewState.fontFamilyList.contains(key)) {
            fontPickerViewState.fontFamilyList.add(key)
        }
    }

    /**
     * Appends the bundled names in resource order, leaving out any already listed.
     */
    private fun initFontsList() {
        val fonts: Array<String?> = context.resources
            .getStringArray(R.array.font_style)
        val fontFamilyList = arrayListOf(*fonts)
        for (i in fontFamilyList.indices) {
            if (!fontPickerViewState.fontFamilyList.contains(fontFamilyList[i])) {
                fontPickerViewState.fontFamilyList.add(fontFamilyList[i] as String)
            }
        }
    }

    fun allowFontDownload(actualFontName: String): Boolean {
        allowFontDownloadInput.actualFontName = actualFontName
        return allowFontDownloadUseCase.allowDownload(allowFontDownloadInput)
    }

    fun downloadFont(fontUrl: String, userAddedFont: String, absolutePathFile: File?, actualFontName: String) {
        val fontDownloadCallBackUrl =
            ZSheetConstants.URL_SCHEME + "://" + fontUrl + "/" + userAddedFont + "/font.ttf"
        ZSLogger.LOGD(
            "FontDownloadWebService",
            "FonturlPath $fontUrl  constructed = $fontDownloadCallBackUrl"
        )
        val okHttpRequest: OkHttpRequest<*> = OkHttpRequest<Any?>(
            Request.MethodType.GET,
            fontDownloadCallBackUrl, true, null
        )
        // The success listener gets the font hash, the target directory, this view model and the
        // display name.
        okHttpRequest.setListener(
            7,
            DownloadFontListener(userAddedFont, absolutePathFile, this, actualFontName)
        )
        // A failed request still counts as finished, so the batch can complete and move on; the
        // exception callback below does the same.
        okHttpRequest.setListener(6, object : Request.OnErrorListener {
            override fun onError(error: String?) {
                successTaskCount++
                onDownloadTaskComplete(actualFontName)
            }
        })
        okHttpRequest.setListener(9, object : Request.ExceptionCallback {
            override fun onException(e: Exception?) {
                successTaskCount++
                onDownloadTaskComplete(actualFontName)
            }
        })
        okHttpRequest.sendUnAuthenticatedRequest()
    }
    
    fun getDownloadEndIndex() = computeDownloadFontEndIndexUseCase.getFontDownloadEndIndex(computeDownloadFontEndIndexInput)
    
    /**
     * The bundled names are listed first so the download loop skips them; then the snackbar timer
     * starts and the batch beginning at the current endIndex runs.
     */
    fun initCustomFonts() {
        initFontsList()
        showSnackbar()
        updateCustomFonts(endIndex)
    }
    
    fun initFontList() {
        // Replaces whatever sizes were there with this fixed ascending set.
        val fontSizeList = listOf(8, 9, 10, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28, 32, 40, 48, 56, 64, 72)
        fontPickerViewState.fontSizeList.run {
            clear()
            addAll(fontSizeList)
        }
    }

    /**
     * The list is re-sorted only while the slide panel is shown. For example, if three requests
     * were sent, the third callback makes the counts equal and the next batch starts at endIndex.
     */
    fun onDownloadTaskComplete(fontName: String) {
        val slideAnimationState = fontPickerViewState.slideAnimationStateData.f()
        if(slideAnimationState != null && slideAnimationState.show) {
            refreshFontFamilyListing()
        }
        if(successTaskCount == currentTotalDownloadRequest) {
            updateCustomFonts(endIndex)
        }
    }

    fun refreshFontFamilyListing() {
        viewModelScope?.launch {
            withContext(d1_2.c()) {
                // Sorts in place with String.compareTo, which orders names lexicographically by
                // character code, so case matters.
                fontPickerViewState.fontFamilyList.sortWith { first, second -> first.compareTo(second) }
            }
        }
    }
    
    fun iniStateObservers() {
        fontFamilyListState = fontPickerViewState.fontFamilyList
    }
    
    fun showSnackbar() {
        // Runs in a new scope, separate from viewModelScope. After ten seconds it shows the status
        // message only if some download is still pending.
        CoroutineScope(d1_2.c()).launch {
            delay(10000)
            if(!downloadComplete) {
                snackBarState.snackBarState.q(
                    ZSSnackBarData(context.resources.getString(R.string.font_download_status), duration = SnackbarDuration.Short))
                zsSnackBarViewModel.setSnackBarEvents(SnackbarEventHandler())
            }
        }
    }
    
    // Downloads the fonts from endValue up to the computed end index that are not listed yet
    fun updateCustomFonts(endValue: Int = 0) {
        // Nothing happens if viewModelScope is null or no web fonts path is available.
        viewModelScope?.launch {
            withContext(d1_2.b()) {
                val webFontsPath = UserDataContainer.getInstance().getWebFontsPath()
                if (webFontsPath != null) {
                    // Recomputed on every call from the current list size and the previous
                    // endIndex.
                    endIndex = getDownloadEndIndex()
                    val fontFamilyList = fontFamilyList
                    // An empty batch counts as completion: the list is sorted, downloads are
                    // marked done and the grid is repainted.
                    if (endValue == endIndex) {
                        refreshFontFamilyListing()
                        downloadComplete = true
                        gridViewViewModel.updateGridPaint()
                    } else {
                        var requestSent = false
                        // For example, endValue 0 and endIndex 20 visit indices 0 through 19.
                        for (i in endValue until endIndex) {
                            val fontName = fontFamilyList[i]
                            // The fallback name is used for the permission check and the hash
                            // lookup, while the original name is downloaded, listed and passed on.
                            val fallbackFont = WorkbookUtil.getFallbackFont(fontName, null).first

                            if (!fontPickerViewState.fontFamilyList.contains(fontName)) {
                                val fontUrlHash: String? =
                                    SpreadsheetHolder.getInstance().customFontsHolder.customFontsMap.get(
                                        fallbackFont
                                    )

                                if (allowFontDownload(fallbackFont as String) && (!fontUrlHash.isNullOrEmpty())) {
                                    downloadComplete = false
                                    requestSent = true
                                    currentTotalDownloadRequest++
                                    downloadFont(
                                        webFontsPath,
                                        fontUrlHash,
                                        context.cacheDir,
                                        fontName
                                    )
                                    // The name is listed as soon as its request is sent, whatever
                                    // the outcome, so it is not requested again.
                                    addFont(fontName)
                                }
                            }
                        }
                        // No callback will arrive for this range, so move on to the next one.
                        if (!requestSent) {
                            // Each call launches a new coroutine, so batches keep moving forward
                            // until one comes out empty.
                            updateCustomFonts(endIndex)
                        }
                    }
                }
            }
        }
    }
    
    companion object {
        const val DEFAULT_DOWNLOAD_COUNT = 20
    }
}
