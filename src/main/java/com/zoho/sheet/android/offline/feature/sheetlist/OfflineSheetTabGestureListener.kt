/*
 * Replaces the base sheet-tab gesture detector with one whose single tap switches sheets through
 * the offline sheet list view. A tap is mapped to a tab by finding the recycler view child under
 * the touch point and then its adapter position. A tap on a non-active tab ripples the tab
 * selector, closes the hyperlink menu, vibrates and calls switchSheet. A tap outside every tab
 * returns false, so the event is not consumed.
 */
package com.zoho.sheet.android.offline.feature.sheetlist

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.di.OfflineViewScope
import com.zoho.sheet.android.reader.feature.hapticfeedback.HapticFeedback
import com.zoho.sheet.android.reader.feature.sheetlist.SheetTabGestureListener
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

@OfflineViewScope
class OfflineSheetTabGestureListener(lifecycleOwner: LifecycleOwner,viewModel: OfflineSheetListViewModel): SheetTabGestureListener(lifecycleOwner,viewModel) {

    /**
     * This must be assigned before any tap on a non-active tab arrives, otherwise switchSheet
     * throws UninitializedPropertyAccessException.
     */
    lateinit var offlineSheetListView: OfflineSheetListView

    override fun createGestureDetector() {
        super.createGestureDetector()
        ZSLogger.LOGD("OfflineSheetTabGestureListener", "createGestureDetector")
        // This is assigned after the super call, so this detector overwrites whatever the base
        // class stored in gDetector.
        gDetector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                val view = recyclerView.findChildViewUnder(e.x, e.y)
                var adapterPosition = -1
                if (view != null) {
                    adapterPosition = recyclerView.getChildAdapterPosition(view)
                }
                // A value of -1 means no child lies under the touch point, or that child has no
                // adapter position.
                if (adapterPosition != -1) {
                    val sheetProperties: SheetProperties = adapter.sheetlist[adapterPosition]
                    // This is true only when activeSheetId is non-null and equals the tapped
                    // sheet's id, so with a null active id every tapped tab is switched to.
                    val sheetTouched = adapter.activeSheetId != null && adapter.activeSheetId == sheetProperties.id

                    showRipple(view!!.findViewById<View>(R.id.sheet_tab_selector))
                    hrefPopupView.dismissHyperLinkMenu()
                    // A tap on the already active tab starts no switch here and is left to the
                    // tab's own child views.
                    if (sheetTouched) {
                        ZSLogger.LOGD("SheetTabGestureListener", "onSingleTap do nothing child will handle it")
                    } else {
                        HapticFeedback.triggerVibration(activity, 20)
                        ZSLogger.LOGD("SheetTabGestureListener", "onSingleTap on active sheet ")
                        offlineSheetListView.switchSheet(sheetProperties.id, null)
                    }
                    return true
                }
                return false
            }
        })
    }

}
