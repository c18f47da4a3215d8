/*
 * Drives the top formula bar. It reads the active cell of the workbook's active sheet, chooses
 * formula or display text, and writes that text and the enable flags into ZSTopFbState. Every
 * collaborator is lateinit and must be assigned first. initLiveData must run before its LiveData
 * fields are read, and initStateObserver hooks grid scrolls and content updates to refresh the
 * bar.
 */
package com.zoho.sheet.android.reader.feature.formulabar

import androidx.lifecycle.LiveData

import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.data.CellContent
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.grid.GridViewViewModel
import com.zoho.sheet.android.reader.feature.ole.ZSOlePresenterViewModel
import com.zoho.sheet.android.utils.postValueT

import org.json.JSONArray

@ViewModelScope
open class ZSTopFbViewModel : ZSBaseViewModel() {

    /**
     * Read-only views of the matching ZSTopFbState fields, set by initLiveData; reading them
     * earlier throws.
     */
    lateinit var content: LiveData<String>
    lateinit var fxEnabled: LiveData<Boolean>
    lateinit var isViewEnabled: LiveData<Boolean>
    lateinit var isVisible: LiveData<Boolean>
    lateinit var isExpanded: LiveData<Boolean>

    lateinit var gridViewViewModel: GridViewViewModel
    lateinit var workbook: Workbook
    lateinit var topFbState: ZSTopFbState
    lateinit var olePresenterViewModel: ZSOlePresenterViewModel

    /**
     * Returns an empty string when the content is null or has no formula. For array cells it
     * returns null if the sheet is null or the anchor cell has no content.
     */
    fun getStringToDisplay(sheet: Sheet?, cellContent: CellContent?): String? {
        var stringToDisplay: String? = ""
        if (cellContent?.arrayFormula != null) {
            // Cells inside an array formula show the formula of the cell the array is anchored at
            stringToDisplay = null
            // Entry 0 is the anchor's row and entry 1 its column, matching getCellContent's
            // row-then-column order.
            val arrayFormulaPosition: JSONArray? = cellContent.arrayFormula
            var arrayFormulaContent: CellContent? = null
            if (arrayFormulaPosition != null && sheet != null) {
                arrayFormulaContent =
                    sheet.getCellContent(arrayFormulaPosition.getInt(0), arrayFormulaPosition.getInt(1))
            }
            if (arrayFormulaContent != null) {
                stringToDisplay = arrayFormulaContent.formulaValue
            }
        } else if (cellContent != null) {
            val formulaValue = cellContent.formulaValue
            if (formulaValue != null) {
                stringToDisplay = formulaValue
            }
        }
        return stringToDisplay
    }

    /**
     * All three flags require an online workbook, and fx also needs isEditable equal to 1. For
     * example, an online workbook with isEditable 0 gets view and editing but no fx.
     */
    fun setUpperFormulaBarEnabled(enable: Boolean) {
        topFbState.isViewEnabled.postValueT(enable && workbook.isOffline.not())
        topFbState.contentEditEnabled.postValueT(enable && workbook.isOffline.not())
        topFbState.fxEnabled.postValueT(enable && workbook.isOffline.not() && workbook.isEditable == 1)
    }

    fun toggleExpandedState() {
        // A null value counts as collapsed, so the first toggle expands the bar.
        topFbState.isExpanded.value = isExpanded.value != true
    }

    /**
     * Does nothing when there is no active sheet, active info or active cell range.
     */
    open fun updateFormulaBarContent() {
        val activeSheet = workbook.activeSheet
        activeSheet?.activeInfo?.activeCellRange?.let { setDummyFormulaBarContent(activeSheet, it) }
    }

    /**
     * Disables the bar first, then shows the content of the range's top-left cell.
     */
    open fun setDummyFormulaBarContent(sheet: Sheet?, activeCellRng: Range<SelectionProps>?) {
        val isCheckbox = activeCellRng?.let { sheet?.isRangeContainsCheckBox(it) ?: false } ?: false
        setUpperFormulaBarEnabled(false)
        activeCellRng?.let {
            sheet?.getCellContent(it.startRow, it.startCol)?.let { cellContent ->
                val stringToDisplay = if (!isCheckbox && (!workbook.isPublished || workbook.isShowFormulas)) getStringToDisplay(sheet, cellContent) else cellContent.displayValue
                // Blanks the bar while an OLE object is the last clicked one. It sets the value
                // directly, so it must run on the main thread.
                topFbState.content.value = if (olePresenterViewModel.lastClickedObject != null) "" else stringToDisplay
            }
        }
    }

    /**
     * Empty hooks for subclasses to override.
     */
    open fun onTextAreaTapped(isKeyBoardConnected: Boolean) {}

    open fun onFxIconClicked() {}

    /**
     * Each call adds new listeners, so calling it twice refreshes the bar twice per event.
     */
    fun initStateObserver() {
        gridViewViewModel.apply {
            viewPresenterCallbacks.add(object : GridViewPresenter.GridViewPresenterCallbacks {
                override fun scrollToCell() {
                    this@ZSTopFbViewModel.updateFormulaBarContent()
                }

            })
            contentUpdateListeners.add(object : GridViewPresenter.ContentUpdateListeners{
                override fun updateContent() {
                    this@ZSTopFbViewModel.updateFormulaBarContent()
                }
            })
        }
    }

    /**
     * Points the public fields at the state holder's instances, so observers see every value the
     * setters write.
     */
    fun initLiveData() {
        content = topFbState.content
        fxEnabled = topFbState.fxEnabled
        isViewEnabled = topFbState.isViewEnabled
        isVisible = topFbState.isVisible
        isExpanded = topFbState.isExpanded
    }
}
