/*
 * Drives a "go to range" popup for a sheet viewer. It positions and opens the popup, fills it with
 * named-range suggestions that apply to the active sheet, checks the typed reference and moves the
 * grid selection to it. Popup state lives in holders taken from gotoViewState, and the private
 * helpers reach them through gotoViewState directly. Every lateinit field must be assigned before
 * any method runs. injectObservers and initListener register reactions that close the popup, and
 * every close goes through showGoto, which clears the input.
 */
package com.zoho.sheet.android.reader.feature.gotorange

import android.content.Context
import android.util.TypedValue
import android.view.KeyEvent
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.e0_2
import co.d1_2
import co.i_2
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.range.type.namedRange.NameRange
import com.zoho.sheet.android.data.workbook.range.type.namedRange.NamedExpression
import com.zoho.sheet.android.data.workbook.range.validator.RangeValidatorImpl
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuState
import com.zoho.sheet.android.reader.feature.grid.EditModeViewState
import com.zoho.sheet.android.reader.feature.grid.GotoRange
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackViewModel
import com.zoho.sheet.android.reader.feature.grid.GridViewState
import com.zoho.sheet.android.reader.feature.grid.GridViewViewModel
import com.zoho.sheet.android.reader.feature.search.SearchViewState
import com.zoho.sheet.android.reader.feature.selection.OnEditListener
import com.zoho.sheet.android.reader.feature.stateidentifier.CommandSheetMode
import com.zoho.sheet.android.reader.feature.toolbar.ZSToolbarViewModel
import com.zoho.sheet.android.reader.feature.userpresence.CollaboratorPresenceState
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import kotlin.math.roundToInt
import z0.v_2

@ViewModelScope
open class ZSGotoViewModel : ZSBaseViewModel() {

    var fromCommandSheet = false
    lateinit var workbook: Workbook
    lateinit var gridViewViewModel: GridViewViewModel
    lateinit var commandSheetMode: CommandSheetMode
    lateinit var context: Context
    lateinit var zsToolbarViewModel: ZSToolbarViewModel
    lateinit var gotoViewState: ZSGotoViewState
    lateinit var suggestionLiveData : v_2<Any>
    lateinit var nameRangeSuggestionLiveData : v_2<NamedExpression>

    lateinit var showGotoLiveData: e0_2<Boolean>
    lateinit var gotoInputValueLiveData: e0_2<TextFieldValue>
    lateinit var validRangeErrorLiveData: e0_2<Boolean>
    lateinit var gotoSubmitIconEnabledLiveData: e0_2<Boolean>
    lateinit var offsetXLiveData: e0_2<Int>
    lateinit var offsetYLiveData: e0_2<Int>

    lateinit var gridViewState: GridViewState
    lateinit var contextMenuState: ContextMenuState
    /**
     * Stays -1 until initTaskId is called.
     */
    var taskId = -1

    fun initTaskId(taskId: Int) {
        this.taskId = taskId
    }

    /**
     * Needs gotoViewState assigned first; it copies each state holder into the matching field.
     */
    fun injectStates() {
        showGotoLiveData = gotoViewState.getShowGotoData()
        gotoInputValueLiveData = gotoViewState.getGotoInputValueData()
        gotoSubmitIconEnabledLiveData = gotoViewState.getGotoSubmitIconEnabledData()
        nameRangeSuggestionLiveData = gotoViewState.getNameRangeSuggestionData()
        offsetXLiveData = gotoViewState.getOffsetXData()
        offsetYLiveData = gotoViewState.getOffsetYData()
        suggestionLiveData = gotoViewState.getSuggestionData()
        validRangeErrorLiveData = gotoViewState.getValidRangeErrorData()
    }

     /**
      * Called by gotoRange before it moves, so a jump from this popup shows as an ordinary cell
      * selection.
      */
     fun updateSelectionProperty() {
        gridViewViewModel.getMainSelectionBoxProperty().updateSelectionBoxMode(ZSheetConstants.CELL_SELECT)
        gridViewViewModel.getMainSelectionBoxProperty().updateSelectionBoxState("Selection")
    }

    /**
     * The parameter is passed as the submit icon's enabled flag, despite its name.
     */
    private fun setGotoEnabled(showError: Boolean){
        gotoViewState.getGotoSubmitIconEnabledData().q(showError)
    }
    private fun setInvalidRangeError(showError: Boolean){
        gotoViewState.getValidRangeErrorData().q(showError)
    }

    private fun changePopupPosition(offsetx: Int, offsety: Int) {
        gotoViewState.getOffsetXData().q(offsetx)
        gotoViewState.getOffsetYData().q(offsety)
    }

    /**
     * The list is built in a block handed to i_2.g with d1_2.a(). If the workbook has no
     * named-range manager, the result is empty. If an exception is thrown, it is logged and the
     * entries gathered up to that point are returned.
     */
    private suspend fun getNamedExpressionList(): java.util.ArrayList<NamedExpression> {
        return i_2.g(d1_2.a()) {
            val namedRangeList: ArrayList<NamedExpression> = ArrayList()
            try {
                workbook.getNamedRangeManager()?.getNamedExpList()?.let {
                    for (index in it) {
                        // Keeps only named ranges whose scope is empty or equals the active sheet
                        // id. For example, a name scoped to another sheet's id is left out.
                        if (index.isNamedRange() && (index.scope.isEmpty() || workbook.getActiveSheetId() == index.scope)) {
                            namedRangeList.add(index)
                        }
                    }
                }
            } catch (e: Exception) {
                ZSLogger.LOGD("GotoException", e.stackTraceToString())
            }
            namedRangeList
        }
    }

    /**
     * Replaces the named-range suggestions wholesale rather than merging them.
     */
    private fun nameRangeSuggestionList(nameRangeList: List<NamedExpression>) {
        gotoViewState.getNameRangeSuggestionData().clear()
        gotoViewState.getNameRangeSuggestionData().addAll(nameRangeList)
    }

    /**
     * Copies the entries into an ArrayList<Any> so they fit the suggestion holder's element type,
     * then replaces its contents.
     */
    fun suggestionList(nameRangeList: List<NamedExpression>) {
        val newList: ArrayList<Any> = ArrayList()
        newList.addAll(nameRangeList)
        gotoViewState.getSuggestionData().clear()
        gotoViewState.getSuggestionData().addAll(newList)
    }

    /**
     * A double tap on the grid closes the popup only while it is showing. The cancel flag it
     * passes is not read by showGoto in this class.
     */
    fun injectObservers(gridLayoutCallBackViewModel: GridLayoutCallbackViewModel) {
        gridLayoutCallBackViewModel.getOnEditListener().add(object : OnEditListener.OnDoubleTap {
            override fun onDoubleTap() {
                    if (gotoViewState.getShowGotoData().f() == true)
                        showGoto(show = false, cancel = true)
            }
        })
    }

    /**
     * Empty hook here; gotoRange calls it before moving the selection.
     */
    open fun exitMultiRangeSelectionMode() {
    }

    val activeSheet: Sheet?
        get() = workbook.getActiveSheet()

    /**
     * Stores the typed value, enables submit only for non-empty text and clears any error. It then
     * reloads suggestions in the block given to viewModelScope's d, which is skipped when
     * viewModelScope is null.
     */
    fun setGotoRange(rng: TextFieldValue) {
        gotoViewState.getGotoInputValueData().q(rng)
        setGotoEnabled(rng.text.length > 0)
        setInvalidRangeError(false)
        viewModelScope?.d {
            val namedExpList: ArrayList<NamedExpression> = getNamedExpressionList()
            nameRangeSuggestionList(namedExpList)
            suggestionList(namedExpList)
        }
    }

    /**
     * Hiding always resets the input to empty text. Through setGotoRange, that also disables
     * submit and reloads the suggestions.
     */
    open fun showGoto(show: Boolean, cancel: Boolean = false) {
        gotoViewState.getShowGotoData().q(show)
        if (!show) {
            setGotoRange(TextFieldValue(""))
        }
    }

    /**
     * Only the first range of the named expression is used. The appbar is restored and the popup
     * is closed even when nothing is navigated.
     */
    open fun showRange(namedExpression: NamedExpression) {
        if (namedExpression.isNamedRange()){
          if (namedExpression.getExpRangesList().isNullOrEmpty().not()){
            val rangesList : ArrayList<NameRange>? = namedExpression.getExpRangesList()
            val namedRange : NameRange? = rangesList?.get(0)
            // A sheet id equal to the literal string "null" falls back to the active sheet's
            // associated name.
            val sheetId = if (namedRange?.getSheetId() != "null") namedRange?.getSheetId() else workbook.getActiveSheet()?.getAssociatedName()
            val activeINfo = workbook.getActiveSheet()?.getActiveInfo()
            val visibleRange = activeINfo?.getActiveCellRange()
            // The name is resolved against the active cell range, and only when the active info,
            // that range and the first named range all exist.
            val nameRange = if ( activeINfo!= null && visibleRange !=null && namedRange!=null ) namedRange.getNamedRange(visibleRange) else null

            // The flag is set on the selection box before the move, so the move can be seen as
            // coming from Goto or a named range.
            gridViewViewModel.getMainSelectionBoxProperty().setTriggeredFromGotoOrNamedRange(true)
            (nameRange?.getOrderedRange() as? Range<Any>)?.let { gridViewViewModel.gotoRange(GotoRange(sheetId, it, true, false)) }
          }
        }
        zsToolbarViewModel.showAppbar(true,false,false)
        showGoto(false, cancel = false)
        JanalyticsEventUtil.addEvent("GOTO", "zsandroid_view_tab")
    }

    // Home jumps to the first visible cell, End to the last used cell
    fun gotoCellInDataRegion(keycode: Int) {
        // End builds a one-cell range at the maximum used row and column. For example, maxUsedRow
        // 10 and maxUsedCol 4 give RangeImpl(10,4,10,4). Keys other than End and Home return
        // without doing anything.
        when (keycode){
            KeyEvent.KEYCODE_MOVE_END -> {
                activeSheet?.let { sheet ->
                    val lastRow = sheet.getMaxUsedRow()
                    val lastCol = sheet.getMaxUsedCol()

                    val range = RangeImpl<Any>(lastRow,lastCol,lastRow,lastCol)
                    gridViewViewModel.gotoRange(GotoRange(sheet.getAssociatedName(),range, false, false))
                }
            }
            KeyEvent.KEYCODE_MOVE_HOME -> {
                activeSheet?.let { sheet ->
                    val firstVisibleCell = sheet.getFirstVisibleCellInSheet()
                    val row = firstVisibleCell.first
                    val col = firstVisibleCell.second
                    val range = RangeImpl<Any>(row,col,row,col)
                    gridViewViewModel.gotoRange(GotoRange(sheet.getAssociatedName(),range, false, false))
                }
            }
            else -> return
        }

    }

      /**
       * Turns the typed text into a range and moves there. Invalid text keeps the popup open with
       * an error, and valid text closes it.
       */
      fun gotoRange(range: String){
          var rng=range
          val totlist: List<SheetProperties>? = workbook.getSheetList()
          // Counts the sheets whose name matches the input ignoring case, or equals it exactly
          // with a trailing dot.
          val size: Int? = totlist?.let {
              ArrayList<SheetProperties>().run {
                  totlist.forEach {
                      if(it.getName().equals(range,false) || it.getName()+"." == range ) add(it)
                  }
                  size
              }
          }
        if(size!! > 0){
            // Bare sheet names are completed to cell a1. "sales" matching sheet "Sales" becomes
            // "sales.a1". "Sales." matches no name without the dot and becomes "Sales.a1".
            rng= if(totlist?.any { it.getName().equals(range,false) } != true)  "$range"+"a1"  else "$range"+".a1"
        }
        // The first split entry gives the sheet name and the cell part. When a sheet name is
        // present, the reference is rebuilt with that sheet's quoted name.
        var splitRange = GridUtils.getSplitRange(rng,workbook.getMaxPermittedRows(),workbook.getMaxPermittedCols())
        var sheetName: String? = null
        var actualRange: String? = rng
        if(!splitRange.isEmpty()) {
            actualRange = splitRange[0].second
            sheetName = splitRange[0].first
        }
        if(sheetName != null && sheetName.isNotEmpty()) actualRange = workbook.getSheetByName(sheetName)?.getQuotedName()+'.'+actualRange

        // The raw text is validated first. If it fails, or if no cell part remains, submit is
        // disabled, the error is shown and the popup stays open.
        val rangeValidator = RangeValidatorImpl(workbook.getActiveSheet()?.getAssociatedName(), workbook.getSheetList(), rng,
            workbook.getMaxPermittedRows(), workbook.getMaxPermittedCols())
        val isvalid = rangeValidator.isValidRange()
        if (actualRange == null || actualRange.isEmpty() || !isvalid) {
            setGotoEnabled(false)
            setInvalidRangeError(true)
            JanalyticsEventUtil.addEvent("GOTO", "zsandroid_view_tab")
            return
        }
        // The rebuilt reference is validated again. If that check fails, the popup still closes
        // but the selection does not move.
        val rangeValidator1 = RangeValidatorImpl(workbook.getActiveSheet()?.getAssociatedName(), workbook.getSheetList(), actualRange,
            workbook.getMaxPermittedRows(), workbook.getMaxPermittedCols())
        if(rangeValidator1.isValidRange()){
            val rangeInfo: WRange<Any>? =  rangeValidator1.getRange()
            exitMultiRangeSelectionMode()
            updateSelectionProperty()

            // The target sheet comes from the validated range itself, not from the active sheet.
            rangeInfo?.let { gridViewViewModel.gotoRange(GotoRange(it.getSheetId(), it, true, false)) }
        }
        // Closes the popup and brings back the appbar and the command sheet toolbar.
        showGoto(show = false,cancel = false)
        zsToolbarViewModel.showAppbar(true,false,true)
        commandSheetMode.setShowToolBar(true)
        JanalyticsEventUtil.addEvent("GOTO", "zsandroid_view_tab")
    }

    /**
     * Each observer closes a visible popup when its state turns true. Edit mode does this only
     * when the smallest_width_600dp flag is false.
     */
    fun initListener(
        searchViewState: SearchViewState,
        collaboratorPresenceState: CollaboratorPresenceState,
        editModeViewState: EditModeViewState
    ) {
        collaboratorPresenceState.getShowUserPresenceViewData().k { show ->
            if (show && isGotoVisible()) {
                showGoto(show = false, cancel = false)
            }
        }
        searchViewState.getSearchViewVisibilityState().k { show ->
            if (show && isGotoVisible()) {
                showGoto(show = false, cancel = false)
            }
        }
        editModeViewState.getEditModeState().k { (isEditMode, _) ->
            if (isEditMode && isGotoVisible() && !context.resources.getBoolean(R.bool.smallest_width_600dp))
                showGoto(show = false, cancel = false)
        }
    }


    /**
     * Only an exact true counts as visible; a null value means hidden.
     */
    fun isGotoVisible(): Boolean {
        return gotoViewState.getShowGotoData().f() == true ;
    }

    /**
     * The dp value is converted with the display density and rounded. For example, 352 dp at
     * density 2.0 gives 704 px.
     */
    fun dpToPx(dp: Int): Int {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(), context.resources.displayMetrics
        )
        return px.roundToInt()
    }

    fun initPopupPosition(

    ) {
        // An empty input is reset through setGotoRange so that submit is disabled and the error is
        // cleared.
        gotoViewState.getGotoInputValueData().f()?.text?.length?.let {
            if (it == 0) {
                setGotoRange(TextFieldValue(""))
            }
        }
        val widthPixels: Int = context.resources.displayMetrics.widthPixels

        //fixed popup - center
        val centerOffsetX = (widthPixels - dpToPx(352)) / 2
        // Places the popup 6 dp below the appbar.
        val centerOffsetY = zsToolbarViewModel.getAppbarHeightPX() + dpToPx(6)
        changePopupPosition(centerOffsetX, centerOffsetY)

        // With empty input, the suggestions are loaded here as well as by the reset above.
        if (gotoViewState.getGotoInputValueData().f()?.text?.length!! < 1)
            viewModelScope?.d {
                val namedExpList: ArrayList<NamedExpression> = getNamedExpressionList()
                nameRangeSuggestionList(namedExpList)
                suggestionList(namedExpList)
            }

        // Hides the context menu before showing the popup so the two do not appear together.
        contextMenuState.isVisible().q(false)
        gotoViewState.getShowGotoData().q(true)
    }

}
