/*
 * Adapts the shared advanced search view for offline workbooks. It takes advanced search dialog
 * events from the event bus and handles event type 3 by hiding the advanced search panel through
 * the view model's flag.
 */
package com.zoho.sheet.android.offline.feature.find

import androidx.lifecycle.LifecycleOwner

import com.zoho.sheet.android.di.OfflineViewScope
import com.zoho.sheet.android.reader.feature.dialogevents.bottomsheetdialog.AdvancedSearchDialogEvents
import com.zoho.sheet.android.reader.feature.search.AdvancedSearchView
import com.zoho.sheet.android.zscomponents.eventbus.Receiver

@OfflineViewScope
class OfflineAdvanceSearchView(
        lifecycleOwner: LifecycleOwner,
        val viewModel: OfflineSearchViewModel
) : AdvancedSearchView(lifecycleOwner, viewModel) {


    @Receiver
    override fun onDialogEventReceived(event: AdvancedSearchDialogEvents) {
        when (event.eventType) {
            // back press: close the advanced search view if it is showing
            3 -> {
                // The back press is marked handled only when the panel was showing; otherwise
                // backPressHandled is left as it was.
                if(viewModel.showAdvancedSearchView) {
                  viewModel.showAdvancedSearchView = false
                   event.backPressHandled = true
                }
            }
        }
    }
}
