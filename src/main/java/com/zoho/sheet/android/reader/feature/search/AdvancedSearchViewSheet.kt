package com.zoho.sheet.android.reader.feature.search

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import binding.BR
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.di.ReaderViewScope
import com.zoho.sheet.android.reader.feature.dialogevents.bottomsheetdialog.AdvancedSearchDialogEvents
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.bottomsheet.BottomSheetDialog
import com.zoho.sheet.android.zscomponents.eventbus.Receiver

/**
 * The find options (SearchView's settings button sets showAdvancedSearchView): match case, match
 * the whole cell, and where to search (spreadsheet, this sheet, this row, this column). The
 * choices are kept in the view model, which the next find reads.
 */
@ReaderViewScope
open class AdvancedSearchView(owner: LifecycleOwner, private val searchViewModel: SearchViewModel) :
    ZSBaseView<SearchViewModel>(owner, searchViewModel) {

    lateinit var rid: StringBuffer

    lateinit var activity: AppCompatActivity

    private var dialog: BottomSheetDialog? = null

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (propertyId == BR.showAdvancedSearchView) {
            if (searchViewModel.showAdvancedSearchView) {
                show()
            } else {
                dialog?.dismiss()
                dialog = null
            }
        }
    }

    private fun show() {
        val layout = LayoutInflater.from(activity).inflate(R.layout.zs_advanced_search_layout, null, false)
        val matchCase = layout.findViewById<CheckBox>(R.id.find_match_case)
        val matchCell = layout.findViewById<CheckBox>(R.id.find_match_cell)
        val searchIn = layout.findViewById<RadioGroup>(R.id.find_search_in)
        matchCase.isChecked = searchViewModel.matchCase
        matchCell.isChecked = searchViewModel.matchCell
        searchIn.check(searchViewModel.setSelectedTraversalMode(searchViewModel.selectedTraverseMode))
        matchCase.setOnCheckedChangeListener { _, checked -> searchViewModel.matchCase = checked }
        matchCell.setOnCheckedChangeListener { _, checked -> searchViewModel.matchCell = checked }
        searchIn.setOnCheckedChangeListener { _, checkedId ->
            val mode = searchViewModel.getSelectedTraversalMode(checkedId)
            if (mode != -1) searchViewModel.selectedTraverseMode = mode
        }
        val sheet = BottomSheetDialog()
        sheet.shouldRetainInstance(false).setContentView(layout).setEventInstance(AdvancedSearchDialogEvents())
        sheet.show(activity.supportFragmentManager, "FIND_OPTIONS")
        dialog = sheet
    }

    /** A back press while the options are open closes them. */
    @Receiver
    open fun onDialogEventReceived(event: AdvancedSearchDialogEvents) {
        if (event.eventType == 3 && searchViewModel.showAdvancedSearchView) {
            searchViewModel.showAdvancedSearchView = false
            event.backPressHandled = true
        }
    }
}
