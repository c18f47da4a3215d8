/*
 * Shows and edits the note of the active cell, in a PopupWindow placed next to the cell on tablets
 * or in a bottom sheet dialog elsewhere. Display follows the view model's isNoteDialogShown flag:
 * setNoteDialogVisibility or showNote set it, and onPropertyChanged answers by calling
 * showNoteDialog or dismissNoteDialog. initViews must run first, since it inflates noteLayout and
 * creates the popup or dialog that later calls use. The edited text lives in viewModel.noteText,
 * which is filled from the cell's URL-decoded note only while it is null and is cleared on
 * dismiss. Registered NoteEventListener objects hear about showing, dialog dismissal and back
 * presses.
 */
package com.zoho.sheet.android.reader.feature.note

import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import binding.BR
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.type.Protect
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.data.CellContent
import com.zoho.sheet.android.di.ReaderViewScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter
import com.zoho.sheet.android.reader.feature.dialogevents.bottomsheetdialog.NoteDialogEvents
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView
import com.zoho.sheet.android.utils.JanalyticsEventConstants
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.PreferencesUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.bottomsheet.BottomSheetDialog
import com.zoho.sheet.android.zscomponents.eventbus.Receiver
import com.zoho.sheet.android.zscomponents.textfield.ZSEditText
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import javax.inject.Inject

@ReaderViewScope
open class NoteView(owner: LifecycleOwner, private val viewModel: NoteViewModel) : ZSBaseView<NoteViewModel>(owner, viewModel) {

    /**
     * Created only by initViews on non-tablet devices; on tablets it stays null, so every
     * noteDialog?. call does nothing there.
     */
    protected var noteDialog: BottomSheetDialog? = null

    /**
     * Created only by initViews on tablets; on other devices it stays null and every notePopup?.
     * call does nothing.
     */
    protected var notePopup: PopupWindow? = null

    /**
     * Listeners are called in insertion order; this class never removes entries, so a listener
     * added twice is called twice.
     */
    val eventListener: ArrayList<NoteEventListener> = ArrayList()

    /**
     * Assigned in initViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var noteLayout: View

    @Inject
    lateinit var activity: AppCompatActivity

    @Inject
    lateinit var contextMenuPresenter: ContextMenuPresenter

    @Inject
    lateinit var gridViewPresenter: GridViewPresenter

    @Inject
    lateinit var toolbarView: ToolbarView

    @Inject
    lateinit var documentEditingEnabled: DocumentEditingEnabled

    @Inject
    lateinit var fullscreenMode: FullscreenMode

    var showNoteClickListener: View.OnClickListener = View.OnClickListener { showNote() }

    lateinit var tvNoteContent: ZSEditText
    lateinit var tvNoteTitle: TextView

    /**
     * Must run before any property change that shows the note, since showNoteDialog reads
     * noteLayout, tvNoteTitle and tvNoteContent.
     */
    open fun initViews() {
        contextMenuPresenter.contextMenuClickListener.registerClickListener(activity.resources.getString(R.string.show_note_label), showNoteClickListener)
        val inflater = LayoutInflater.from(activity)
        // Inflated with no parent, so the root's layout params are not applied; the tablet popup
        // sets its own width and height in showPopup.
        noteLayout = inflater.inflate(R.layout.zs_view_note_layout, null, false)
        tvNoteTitle = noteLayout.findViewById<View>(R.id.tv_note_title) as TextView
        tvNoteContent = noteLayout.findViewById<View>(R.id.tv_note_content) as ZSEditText

        if (isTablet()) {
            notePopup = PopupWindow()
            notePopup?.isOutsideTouchable = true
            notePopup?.setBackgroundDrawable(null)
            // Clears the flag when the popup closes by itself, for example on an outside touch, so
            // the view model does not keep reporting the note as shown.
            notePopup?.setOnDismissListener {
                if(viewModel.isNoteDialogShown) viewModel.isNoteDialogShown = false
            }
            notePopup?.elevation = activity.resources.getDimension(R.dimen.popup_elevation)
            notePopup?.animationStyle = R.style.PopupWindowAnim
        } else {
            noteDialog = BottomSheetDialog()
            noteDialog?.shouldRetainInstance(false)
            // Cancel handling is left to the NoteDialogEvents flow in onDialogEventReceived;
            // closing on an outside touch is turned back on in showNoteDialog.
            noteDialog?.isCancelable = false
            noteDialog?.setMinHeight(activity.resources.getDimension(R.dimen.view_note_layout_height).toInt())
            noteDialog?.setMaxHeight(activity.resources.getDimension(R.dimen.view_note_layout_max_height).toInt())
            noteDialog?.setContentView(noteLayout)
        }
        // Returning true consumes the back press, so it only drops focus and the keyboard instead
        // of closing the note; on tablets the popup is then re-placed after a 200 ms delay.
        tvNoteContent.setBackpressListener(object : ZSEditText.BackpressListener {
            override fun onBackPressed(): Boolean {
                tvNoteContent.clearFocus()
                hideKeyboard(activity, tvNoteContent.windowToken)
                updateTabletPopupWindow()
                return true
            }
        })
    }

    /**
     * A view model that already holds isNoteDialogShown as true has the note reopened here by
     * calling the change handler directly.
     */
    override fun init() {
        if (viewModel.isNoteDialogShown) {
            onPropertyChanged(null, BR.isNoteDialogShown)
        }
    }

    /**
     * Checks the phone dialog only; on tablets noteDialog is null, so this returns false even
     * while the popup is showing.
     */
    fun isNoteDialogShown(): Boolean {
        return noteDialog != null && noteDialog?.isAdded == true
    }

    fun setNoteDialogVisibility(visibility: Boolean, accessedFromHomeview: Boolean) {
        // accessedFromHomeView is set first so that it is in place when the change to
        // isNoteDialogShown is handled, because showNoteDialog reads it.
        viewModel.accessedFromHomeView = accessedFromHomeview
        viewModel.isNoteDialogShown = visibility
    }

    fun setSheetInfo(sheet: Sheet?, activeCell: Range<*>?) {
        viewModel.sheet = sheet
        viewModel.activeCell = activeCell
    }

    /**
     * The dismiss listener is removed before dismissing, so closing the popup on pause leaves
     * isNoteDialogShown true and init can reopen it.
     */
    override fun onPause() {
        if (isTablet() && viewModel.isNoteDialogShown) {
            notePopup?.setOnDismissListener(null)
            notePopup?.dismiss()
        }
    }

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        ZSLogger.LOGD(NoteView::class.java.simpleName, "onPropertyChanged = $propertyId")
        when (propertyId) {
            // Only this property id is handled; any other id is logged and ignored.
            BR.isNoteDialogShown -> if (viewModel.isNoteDialogShown) {
                showNoteDialog(viewModel.accessedFromHomeView)
            } else {
                dismissNoteDialog()
            }
        }
    }

    /**
     * Prefills viewModel.noteText: text already being edited wins over the stored note, and a cell
     * without a note yields "" rather than null.
     */
    private fun setNoteView() {
        var cellContent: CellContent? = null
        val activeSheet = viewModel.workbook.activeSheet
        val activeCellRange = activeSheet?.activeInfo?.activeCellRange
        if (activeSheet != null && activeCellRange != null) {
            cellContent = activeSheet.getCellContent(activeCellRange.startRow, activeCellRange.startCol)
        }
        val isNoteAvailableForSelectedRange = cellContent != null && cellContent.hasNote()

        // With no active cell range nothing is set, and noteText keeps its previous value.
        if (activeCellRange != null) {
            // Rows are zero-based, so startRow 4 adds the suffix 5 to the column reference.
            val cellRef = GridUtils.getColumnReference(activeCellRange.startCol) + (activeCellRange.startRow + 1)
            val noteText: String
            if (isNoteAvailableForSelectedRange) {
                noteText = getNoteContent(cellContent)
                viewModel.noteText = if (viewModel.noteText != null) viewModel.noteText else noteText
            } else {
                viewModel.noteText = if (viewModel.noteText == null) "" else viewModel.noteText
            }
            setEditNote(cellRef, noteLayout)
        }
    }

    /**
     * Listeners, toolbar and text are prepared before the popup or dialog is shown; updateNoteView
     * runs last so the cursor ends up after the text.
     */
    private fun showNoteDialog(accessedFromHomeView: Boolean) {
        for (iterator in eventListener) {
            iterator.onShowNote()
        }
        toolbarView.showToolbar()
        setNoteView()
        updateNoteInfoUponSelectionChange()
        updateVisibleOptionsOnShow()
        if (isTablet()) {
            showPopup()
        } else {
            // The isAdded check keeps the fragment from being shown twice;
            // executePendingTransactions runs the show at once so the inner dialog can be
            // configured right after.
            if (noteDialog != null && !noteDialog!!.isAdded) {
                noteDialog?.show(activity.supportFragmentManager, "VIEW_NOTE")
                activity.supportFragmentManager.executePendingTransactions()
                noteDialog?.bottomSheetdialog?.setCanceledOnTouchOutside(true)
                noteDialog?.setEventInstance(NoteDialogEvents())
            }
        }

        updateNoteView()
    }

    private fun showNote() {
        JanalyticsEventUtil.addEvent(JanalyticsEventConstants.SHOW_NOTE, "zsandroid_editoractions")
        contextMenuPresenter.lastClickedMenuItem = 6
        // Opens through the view-model flag instead of directly, marked as not accessed from the
        // home view.
        setNoteDialogVisibility(true, false)
        contextMenuPresenter.contextMenu.dismiss()
    }

    /**
     * Hook for subclasses, called from updateNoteInfoUponSelectionChange when the note field has
     * no focus.
     */
    open fun defaultNoteView() {
    }

    /**
     * Delivered through the event bus. Ignored unless the phone dialog is added; type 1 clears the
     * flag and reports a dismissal with isDeleteNote false, type 3 forwards the back press and
     * marks it handled, and other types do nothing.
     */
    @Receiver
    open fun onDialogEventReceived(event: NoteDialogEvents) {
        if (noteDialog != null && noteDialog!!.isAdded) {
            when (event.eventType) {
                1 -> {
                    viewModel.isNoteDialogShown = false
                    for (iterator in eventListener) {
                        iterator.onNoteDismiss(false, viewModel.accessedFromHomeView,fullscreenMode)
                    }
                }
                3 -> {
                    for (iterator in eventListener) {
                        iterator.onNoteBackPress(viewModel.accessedFromHomeView)
                    }
                    event.isBackPressHandled = true
                }
            }
        }
    }

    /**
     * Notes are stored URL-encoded: "a+b%20c" decodes to "a b c". Callers pass only content whose
     * hasNote() is true.
     */
    private fun getNoteContent(cellContent: CellContent?): String {
        return try {
            URLDecoder.decode(cellContent?.note, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            ZSLogger.LOGD("NoteView", "getNoteContent $e")
            "Error while decoding note"
        }
    }

    open fun updateVisibleOptionsOnShow() {
    }

    /**
     * Refreshes title, text and editability only when the active cell has a note; otherwise the
     * views keep their previous contents.
     */
    private fun updateNoteInfoUponSelectionChange() {
        var cellContent: CellContent? = null
        val activeSheet = viewModel.workbook.activeSheet
        val activeCellRange = activeSheet?.activeInfo?.activeCellRange
        if (activeSheet != null && activeCellRange != null) {
            cellContent = activeSheet.getCellContent(activeCellRange.startRow, activeCellRange.startCol)
        }
        val isNoteAvailableForSelectedRange = cellContent != null && cellContent.hasNote()

        if (isNoteAvailableForSelectedRange) {
            val cellRef = GridUtils.getColumnReference(activeCellRange!!.startCol) + (activeCellRange.startRow + 1)
            val noteText = getNoteContent(cellContent)
            tvNoteTitle.setText(cellRef)
            tvNoteContent.setText(if (viewModel.noteText != null) viewModel.noteText else noteText)

            val workbook = viewModel.workbook
            val activeSheet = workbook.activeSheet
            val rangeName = activeSheet?.associatedName
            // Lock state here comes from the sheet's associatedName through workbook.isLocked,
            // unlike isLockedRange(), which tests protected ranges for overlap with the active
            // cell.
            val isLockedRange = activeSheet != null && rangeName != null && workbook.isLocked(rangeName)

            // Editable notes get focus in touch mode; otherwise both focus flags are cleared so
            // the keyboard cannot open.
            if (workbook.isEditEnabled() && !isLockedRange) {
                tvNoteContent.setFocusableInTouchMode(true)
            } else {
                tvNoteContent.setFocusableInTouchMode(false)
                tvNoteContent.setFocusable(false)
            }

            if (!tvNoteContent.hasFocus()) {
                defaultNoteView()
            }
        }
    }

    /**
     * Places the cursor after the text: for "hello" the selection is 5. A null noteText leaves the
     * field untouched.
     */
    private fun updateNoteView() {
        if (viewModel.noteText != null) {
            tvNoteContent.setText(viewModel.noteText)
            tvNoteContent.setSelection(viewModel.noteText?.length ?: 0)
        }
    }

    /**
     * A locked cell disables Done and Delete and dims both to 0.38 alpha. Otherwise Done is
     * re-enabled, and Delete is re-enabled only when noteText is not null; if it is null, Delete
     * keeps its previous state.
     */
    fun updateProtectedRange() {
        if (isLockedRange()) {
            noteLayout.findViewById<View>(R.id.note_action_done).isEnabled = false
            noteLayout.findViewById<View>(R.id.note_action_delete).isEnabled = false
            noteLayout.findViewById<View>(R.id.note_action_done).alpha = .38f
            noteLayout.findViewById<View>(R.id.note_action_delete).alpha = .38f
        } else {
            noteLayout.findViewById<View>(R.id.note_action_done).isEnabled = true
            noteLayout.findViewById<View>(R.id.note_action_done).alpha = 1.0f
            if (viewModel.noteText == null) {
                return
            }
            noteLayout.findViewById<View>(R.id.note_action_delete).isEnabled = true
            noteLayout.findViewById<View>(R.id.note_action_delete).alpha = 1.0f
        }
    }

    /**
     * On tablets a showing popup is dismissed and the method returns early. Both paths clear
     * noteText, so the next show reloads the stored note.
     */
    private fun dismissNoteDialog() {
        if (isTablet()) {
            if (notePopup != null && notePopup!!.isShowing) {
                notePopup?.dismiss()
                viewModel.noteText = null
                return
            }
        }
        if (noteDialog != null) {
            noteDialog?.dismiss()
        }
        viewModel.noteText = null
    }

    /**
     * The title is found again in the given layout, while the text always goes to tvNoteContent.
     */
    open fun setEditNote(title: String?, noteLayout: View) {
        (noteLayout.findViewById<View>(R.id.tv_note_title) as TextView).text = title
        tvNoteContent.setText(viewModel.noteText)
    }

    private fun showPopup() {
        // A focusable popup lets the edit field take keyboard input.
        notePopup?.isFocusable = true
        notePopup?.width = activity.resources.getDimension(R.dimen.note_popup_width).toInt()
        notePopup?.height = activity.resources.getDimension(R.dimen.note_popup_height).toInt()
        notePopup?.elevation = activity.resources.getDimension(R.dimen.popup_elevation)
        show()
    }

    // Screen position of the tablet note popup, derived from the active cell and the current scroll/freeze state
    private fun getLocation(sheet: Sheet?, range: Range<*>?, isUpdate: Boolean): IntArray {
        val displayMetrics = activity.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels.toFloat()
        val screenHeight = displayMetrics.heightPixels.toFloat()
        var x = 0
        var y = 0
        // Also stores the sheet in the view model as a side effect, which show() and
        // updateTabletPopupWindow read on later calls.
        viewModel.sheet = sheet
        // Measuring with UNSPECIFIED specs gives the layout's natural size before it is attached.
        noteLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val noteWidth = noteLayout.measuredWidth.toFloat()
        val currentSheet = viewModel.sheet
        if (currentSheet != null && range != null) {
            val startCellTop: Float = GridUtils.multiplyFactor(currentSheet.getRowTop(range.startRow), currentSheet.zoom)
            val startCellLeft: Float = GridUtils.multiplyFactor(currentSheet.getColumnLeft(range.startCol), currentSheet.zoom)
            val cellWidth: Float = GridUtils.multiplyFactor(currentSheet.getColumnWidth(range.startCol), currentSheet.zoom)
            val hasFreezeColumn = currentSheet.freezeColumns > 0
            val hasFreezeRow = currentSheet.freezeRows > 0
            val isFreezePaneColumn = range.startCol < currentSheet.freezeColumns
            val isFreezePaneRow = range.startRow < currentSheet.freezeRows
            // Cells outside a frozen pane sit after the frozen area, so they are pushed by the
            // grid's minimum scroll; cells inside the pane get no offset.
            val horizontalOffset = GridUtils.multiplyFactor(if (hasFreezeColumn && !isFreezePaneColumn) gridViewPresenter.minHorizontalScroll else 0f, currentSheet.zoom)
            val verticalOffset = GridUtils.multiplyFactor(if (hasFreezeRow && !isFreezePaneRow) gridViewPresenter.minVerticalScroll else 0f, currentSheet.zoom)
            // Frozen cells scroll by the separate freeze scroll values, the others by the main
            // scroll.
            val scrollX = GridUtils.multiplyFactor(if (isFreezePaneColumn) currentSheet.viewportBoundaries.horizontalFreezeScroll else currentSheet.viewportBoundaries.horizontalScroll, currentSheet.zoom).toInt()
            val scrollY = GridUtils.multiplyFactor(if (isFreezePaneRow) currentSheet.viewportBoundaries.verticalFreezeScroll else currentSheet.viewportBoundaries.verticalScroll, currentSheet.zoom).toInt()
            // Centres the popup on the cell's right edge and puts its bottom at the cell top.
            // Example: left 100, width 80, row header 40, note 200 wide, no scroll gives x = 100 +
            // 80 + 40 - 100 = 120.
            x = (startCellLeft + cellWidth + gridViewPresenter.rowLayoutWidth + horizontalOffset - noteWidth / 2 - scrollX).toInt()
            y = (startCellTop + verticalOffset + toolbarView.getToolbarHeight() + gridViewPresenter.colLayoutHeight - scrollY - noteLayout.measuredHeight).toInt()
            // On first show only, a cell in the top-left quarter of the screen moves the popup
            // down by half its height, so it straddles the cell's top edge.
            if (x < screenWidth / 2 && y < screenHeight / 2 && !isUpdate) {
                x = (startCellLeft + cellWidth + gridViewPresenter.rowLayoutWidth + horizontalOffset - noteWidth / 2 - scrollX).toInt()
                y = (startCellTop + toolbarView.getToolbarHeight() + gridViewPresenter.colLayoutHeight + verticalOffset - scrollY - noteLayout.measuredHeight / 2).toInt()
            }
            // y is raised to at least margin_24dp; larger values are instead moved down by that
            // margin.
            if (y < activity.resources.getDimension(R.dimen.margin_24dp)) y = activity.resources.getDimension(R.dimen.margin_24dp).toInt() else y += activity.resources.getDimension(R.dimen.margin_24dp).toInt()
        }
        return intArrayOf(x, y)
    }

    private fun show() {
        val sheet = viewModel.workbook.activeSheet
        // The range comes from viewModel.sheet as set by setSheetInfo or an earlier getLocation,
        // while the position uses the workbook's active sheet.
        val range = viewModel.sheet?.activeInfo?.activeCellRange
        val loc: IntArray = getLocation(sheet, range, false)
        // On API 28 and below the background is chosen from the app's dark-theme preference; newer
        // versions use one colour resource.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                if (PreferencesUtil.getDarkThemeModeFlag(activity)) {
                    noteLayout.setBackgroundResource(R.color.bottomsheet_background_dark)
                } else {
                    noteLayout.setBackgroundResource(R.color.bottomsheet_background_light)
                }
        } else {
            noteLayout.setBackgroundResource(R.color.bottomsheet_background)
        }

        notePopup?.contentView = noteLayout
        val sheetLayout = activity.findViewById<View>(R.id.sheetLayout)
        if (sheetLayout != null) {
            // Showing is deferred to the sheet layout's message queue, using the location computed
            // beforehand.
            sheetLayout.post {
                notePopup?.showAtLocation(
                        activity.findViewById<View>(R.id.sheetLayout), Gravity.NO_GRAVITY, loc[0], loc[1])
            }
        }
    }

    /**
     * Without an active cell this returns false; otherwise it is true only when the protected
     * ranges report an overlap with the active cell.
     */
    private fun isLockedRange(): Boolean {
        val activeCellRange = viewModel.workbook.activeSheet?.activeInfo?.activeCellRange ?: return false
        val isRangeLockedSheet: Boolean? = viewModel.workbook.activeSheet?.protectedRanges?.isIntersects(activeCellRange as Range<Protect>)
        return (isRangeLockedSheet == true)
    }

    protected fun updateTabletPopupWindow() {
        if (isTablet()) {
            // The no-argument Handler posts on the current thread's looper. isUpdate true skips
            // the first-show shift for the top-left quarter.
            Handler().postDelayed({
                val sheet = viewModel.workbook.activeSheet
                val range = viewModel.sheet?.activeInfo?.activeCellRange
                val loc: IntArray = getLocation(sheet, range, true)
                notePopup?.update(loc[0], loc[1], activity.resources.getDimension(R.dimen.note_popup_width).toInt(), activity.resources.getDimension(R.dimen.note_popup_height).toInt())
            }, 200)
        }
    }

    /**
     * Every callback has an empty default body, so subclasses override only the events they need.
     */
    abstract class NoteEventListener {
        open fun onShowNote(){}
        open fun onNoteDismiss(isDeleteNote: Boolean, accessedFromHomeView: Boolean, fullscreenMode: FullscreenMode){}
        open fun onNoteBackPress(accessedFromHomeView: Boolean){}
    }

}
