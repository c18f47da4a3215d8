/*
 * Shows an install banner for the full app and hides it again when the user interacts with the
 * sheet. showBannerWithDelay waits one second in the view model's scope and then posts true to the
 * InstallZSViewState flag. The callbacks registered by initListeners each post false to the same
 * flag. state must be assigned before either path runs, since both read it.
 */
package com.zoho.sheet.android.integration.installzs

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.integration.ReaderContainer
import com.zoho.sheet.android.reader.feature.selection.OnTapListener
import com.zoho.sheet.android.reader.feature.selection.SelectionViewModel
import com.zoho.sheet.android.reader.feature.sheetlist.SheetSwitchListener
import com.zoho.sheet.android.reader.feature.sheetlist.ZSSheetListViewModel
import com.zoho.sheet.android.reader.feature.toolbar.ZSToolbarViewState
import com.zoho.sheet.android.utils.postValueT
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import selectionbox.SelectionBoxProperty

@ViewModelScope
class InstallZSViewModel : ZSBaseViewModel() {

    /**
     * The counter lives in the companion, so every instance shares it for the life of the process
     * and it is not reset per screen.
     */
    private companion object{
        var installClickCounter = 0
    }

    /**
     * Must be set before showBannerWithDelay runs or any registered listener fires, or the
     * lateinit access throws.
     */
    lateinit var state: InstallZSViewState


    private fun hideInstallZSBanner() {
        state.installZSBannerVisibleState.postValueT(false)
    }

    private fun showInstallZSBanner() {
        // The counter starts at 0 and is checked before it is incremented, so the banner can be
        // shown at most four times per process (counter values 0 to 3).
        if (installClickCounter <= 3) {
            state.installZSBannerVisibleState.postValueT(true)
            installClickCounter++
        }
    }

    fun getPlayStorePageIntent(referrer: String?): Intent {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // A non-null referrer is appended as a referrer query parameter, and a null one leaves
            // the bare Play Store details page.
            this.data = Uri.parse(
                "https://play.google.com/store/apps/details?id=com.zoho.sheet.android" +
                (if (referrer != null) "&referrer=$referrer" else "")
            )
        }
        return intent
    }

    fun initListeners(
        selectionViewModel: SelectionViewModel,
        sheetListViewModel: ZSSheetListViewModel,
        toolbarViewState: ZSToolbarViewState
    ) {
        selectionViewModel.tapListeners.add(object : OnTapListener.AfterOnTapNew {
            override fun afterOnTap(
                sheet: Sheet,
                activeCell: Range<SelectionProps?>?,
                xVal: Float,
                yVal: Float,
                rangeSelection: Range<Any?>?,
                userGeneratedTap: Boolean,
                tapType: Int,
                prevRange: Range<SelectionProps?>?,
                selectionBoxProp: SelectionBoxProperty?,
                motionEvent: MotionEvent?,
                onDownEvent: MotionEvent?,
                isUserGeneratedSingleTap: Boolean
            ) {
                hideInstallZSBanner()
            }
        })

        sheetListViewModel.sheetSwitchListeners.add(object : SheetSwitchListener{
            override fun onSheetSwitched(switched: Boolean, sheetId: String?) {

                hideInstallZSBanner()
            }
        })

        // observeForever has no lifecycle owner, so this observer stays registered until it is
        // removed, and only a true value hides the banner.
        toolbarViewState.showEditorAppbarMenuData.observeForever {
            if(it){
               hideInstallZSBanner()
            }
        }
    }

    fun showBannerWithDelay(){
        // No banner is scheduled when ReaderContainer.isNICSetup is true, and nothing is launched
        // if viewModelScope is null.
        if(ReaderContainer.isNICSetup) return
        viewModelScope?.launch {
            delay(1000)
            showInstallZSBanner()
        }
    }

}
