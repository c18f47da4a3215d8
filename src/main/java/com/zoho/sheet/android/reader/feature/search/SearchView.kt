/*
 * Runs the reader's find bar. It shows or hides the find-and-replace layout when the view model's
 * showSearchView flag changes, and sends the typed text to the view model to search from the
 * current cell. Menu clicks, keys, taps, back presses and network loss only write that flag
 * through setSearchViewVisibility. onPropertyChanged then calls showFindView or hideFindView,
 * which switch mode flags, app bar height and grid dragging, and notify eventListeners. A search
 * goes from findUtil to viewModel.findAction; findActionTaskObserver then hands the result to
 * changeSelection, which either moves the grid to the match or shows a not-found dialog. Every
 * lateinit collaborator must be assigned before initView, init or any search runs, since reading
 * an unset lateinit throws.
 */
package com.zoho.sheet.android.reader.feature.search

import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import binding.BR

import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.WRangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.IDGenerator
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.di.ReaderViewScope
import com.zoho.sheet.android.reader.feature.grid.GridViewManager
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.multirange.MultiRangeSelectionView
import com.zoho.sheet.android.reader.feature.ole.OlePresenter
import com.zoho.sheet.android.reader.feature.selection.OnTapListener
import com.zoho.sheet.android.reader.feature.selection.SelectionView
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.HardKeyEventHandlingEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarView
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView
import com.zoho.sheet.android.reader.task.search.FindActionTask
import com.zoho.sheet.android.utils.JanalyticsEventConstants
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.PopupWindowUtil
import com.zoho.sheet.android.utils.PreferencesUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.MaxHeightFrameLayout
import com.zoho.sheet.android.zscomponents.dialog.ZSAlertDialog
import com.zoho.sheet.android.zscomponents.textfield.ZSEditText

/**
 * The init block looks up the find layout, its edit text and the end-of-search image right away.
 * The activity's content view must therefore already contain those ids when this object is built.
 */
@ReaderViewScope
open class SearchView (val activity: AppCompatActivity,
                       owner: LifecycleOwner,
                       viewModel: SearchViewModel): ZSBaseView<SearchViewModel>(owner, viewModel){

    companion object {
        val TAG: String = SearchView::class.java.simpleName
    }

    /**
     * Private copy of the constructor's view model. Every read and write of search state in this
     * class goes through it.
     */
    private var viewModel = viewModel
    /**
     * Public, caller-filled list. Listeners are called in insertion order when the view is shown,
     * when it is hidden and when the menu option is clicked.
     */
    val eventListeners: ArrayList<SearchViewEventListeners> = ArrayList()

    /**
     * Setting the flag to true is what later shows the view, through onPropertyChanged. The app
     * bar menu is dismissed before the listeners hear onClickMenuOption.
     */
    private val findViewClickListener = View.OnClickListener {
        setSearchViewVisibility(true)
        toolbarView.dismissAppBarMenu()
        for (eventListener in eventListeners) {
            eventListener.onClickMenuOption()
        }
    }

    /**
     * Collaborators injected from outside after construction. None of them is set in this class.
     */
    lateinit var findMode: FindMode
    lateinit var olePresenter: OlePresenter
    lateinit var gridViewPresenter: GridViewPresenter
    lateinit var hardKeyEventHandlingEnabled: HardKeyEventHandlingEnabled
    lateinit var gridViewManager: GridViewManager
    lateinit var formulaBarEnabled: FormulaBarEnabled
    lateinit var functionBarView: FunctionBarView
    lateinit var toolbarView: ToolbarView
    lateinit var multiRangeSelectorMode: MultiSelectionMode
    lateinit var multiSelectionView: MultiRangeSelectionView
    lateinit var rid: StringBuffer
    lateinit var findAndReplaceLayout: View
    /**
     * Stays null until initView loads it, which is why displayAnimation checks it.
     */
    private var fadeOut: Animation? = null
    lateinit var endOfSearch: ImageView
    lateinit var findEditText: ZSEditText

    init {
        findAndReplaceLayout = activity.findViewById(R.id.findAndReplaceLayout)
        findEditText = findAndReplaceLayout.findViewById(R.id.findEditText)
        endOfSearch = activity.findViewById(R.id.endofsearch)
    }

    /**
     * Wires every listener of the find bar. It is meant to run once, because each call adds
     * another toolbar listener and another text watcher.
     */
    open fun initView() {
        // Re-checked each time the more-options button is tapped. Find is enabled only when no OLE
        // object is selected and the main selection box reports handle direction value 0. A
        // disabled option is dimmed to 0.38 alpha and loses its click listener.
        toolbarView.eventListeners.add(object : ToolbarView.ToolbarEventListener() {
            override fun onToolbarOptionClick(id: Int) {
                super.onToolbarOptionClick(id)
                if (id == R.id.more_options_touch) {
                    val optionFindReplace = toolbarView.appbarMenuView.findViewById<FrameLayout>(R.id.option_find_and_replace)
                    val selectedOleObject = viewModel.workbook.activeSheet?.activeInfo?.selectedOleObject
                    val isFindOptionEnabled = selectedOleObject == null && gridViewPresenter.mainSelectionBox.getHandleDirectionValue() == 0
                    optionFindReplace.isEnabled = isFindOptionEnabled
                    optionFindReplace.alpha = if (isFindOptionEnabled) 1f else 0.38f
                    optionFindReplace.setOnClickListener(if (isFindOptionEnabled) findViewClickListener else null)
                }
            }

        })

        fadeOut = AnimationUtils.loadAnimation(activity, R.anim.zs_fade_out)
        // The menu may not contain the option yet, so the click listener is attached only if the
        // view is found.
        val option = toolbarView.appbarMenuView.findViewById<View>(R.id.option_find_and_replace)
        if (option != null) {
            option.setOnClickListener(findViewClickListener)
        }

        val findSettings = activity.findViewById<View>(R.id.findSettings)
        findSettings.setOnClickListener { viewModel.showAdvancedSearchView = true }

        val findNext = activity.findViewById<View>(R.id.findNext)
        val findPrevious = activity.findViewById<View>(R.id.findPrevious)

        // The first refresh uses empty text, so the buttons start in whatever state the view model
        // returns for no input.
        refreshFindView(true, "")

        val onTextChanged = object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {}

            // Each edit is stored in the view model, so showFindView can restore it later. The
            // edit also refreshes which buttons are enabled.
            override fun afterTextChanged(s: Editable) {
                viewModel.findEditTextStr = s.toString()
                refreshFindView(false, s.toString())
            }
        }

        findEditText.addTextChangedListener(onTextChanged)
        // Focus changes are mirrored into the view model, and losing focus also hides the
        // keyboard.
        findEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> viewModel.findEditTextFocus = hasFocus
            if(!hasFocus) hideKeyboard(activity, findEditText.windowToken)
        }

        // The keyboard's Search action runs the same search as the previous button (isNext false).
        // Other editor actions are not consumed.
        findEditText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            var isSearchPerformed = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                findUtil(false, 1)
                isSearchPerformed = true
            }
            return@OnEditorActionListener isSearchPerformed
        })

        // Enter and Tab/Escape are consumed only while find mode is visible. Any other key, or a
        // call with no event, is passed on.
        findEditText.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, key: KeyEvent?): Boolean {
                if (key != null) {
                    when (key.keyCode) {
                        KeyEvent.KEYCODE_ENTER -> {
                            if (findMode.isVisible) {
                                // A search runs only on ACTION_DOWN, so the matching ACTION_UP is
                                // still consumed but does not search a second time.
                                if (key.action == KeyEvent.ACTION_DOWN) findUtil(false, 1)
                                return true
                            }
                            return false
                        }
                        KeyEvent.KEYCODE_TAB, KeyEvent.KEYCODE_ESCAPE -> {
                            if (findMode.isVisible) {
                                setSearchViewVisibility(false)
                                return true
                            }
                            return false
                        }
                        else -> return false
                    }
                }
                return false
            }
        })

        // Back pressed while the edit text has focus closes the find bar instead of reaching the
        // activity.
        findEditText.setBackpressListener(findBackPress)

        // Next searches forward and previous searches backward. Both use action 1, which findUtil
        // accepts.
        findNext.setOnClickListener( View.OnClickListener { findUtil(true, 1)})
        findPrevious.setOnClickListener( View.OnClickListener { findUtil(false, 1) })
    }

    /**
     * Before any tap on the grid selection is handled, the find bar is closed.
     */
    fun initOnTapListener(selectionView: SelectionView) {
        val tapHandler = object : OnTapListener.BeforeOnTap {
            override fun beforeOnTap(tapType: Int) {
                setSearchViewVisibility(false)
            }
        }
        selectionView.tapListener.add(tapHandler)
    }

    // Listeners...
    val findBackPress = object : ZSEditText.BackpressListener {
        // Always consumes the back press, after asking to hide the view.
        override fun onBackPressed(): Boolean {
            setSearchViewVisibility(false)
            return true
        }
    }


    // Find UI methods...
    open fun showFindView(){

        ZSLogger.LOGD("SearchView", "showFindView called")
        // Find mode is turned on and hardware key handling is turned off. Both are turned back in
        // hideFindView.
        findMode.isVisible = true
        hardKeyEventHandlingEnabled.isHardKeyEventHandlingEnabled = false

        olePresenter.removeCurrentSelectionIfAny()

        // The handle direction is reset to 0, the same value the menu check in initView needs in
        // order to enable find.
        gridViewPresenter.mainSelectionBox.setHandleDirection(0)
        functionBarView.setVisibility(View.GONE)

        findEditText.isFocusable = true
        findEditText.requestFocus()
        // The keyboard is requested 50 ms later through the edit text's message queue, after the
        // focus request above.
        findEditText.postDelayed({ showKeyboard(findEditText) }, 50)

        toolbarView.toolbarLayout.visibility = View.GONE

        // The app bar height depends on whether the formula bar is visible. It is set first and
        // then animated to the same value.
        val findResource = if(formulaBarEnabled.isVisible) R.dimen.find_visible else R.dimen.find_alone_visible
        val height = activity.resources.getDimension(findResource).toInt()
        toolbarView.setAppbarHeight(height)

        toolbarView.animateAppbarHeight(height)


        // The selection becomes a single-cell selection over the active cell range, if one exists,
        // so searches start from it.
        val activeRange = viewModel.activeSheet?.activeInfo?.activeCellRange
        gridViewPresenter.setSelectionType(ZSheetConstants.CELL_SELECT)
        if (activeRange != null) {
            gridViewPresenter.mainSelectionBox.setSelectionRange(activeRange.startRow, activeRange.endRow, activeRange.startCol, activeRange.endCol)
        }

        ZSLogger.LOGD("SearchView", "showFindView calling eventListeners ${eventListeners.size}")
        for (eventListener in eventListeners) {
            eventListener.onDisplaySearchView()
        }
        // The layout becomes visible only after the listeners are notified. isInFindMode is still
        // false while they run.
        findAndReplaceLayout.visibility = View.VISIBLE
        val replaceButton = findAndReplaceLayout.findViewById<View>(R.id.replace)
        // When the replace button is showing, a taller height replaces the find-only height for
        // the toolbar's max height, the app bar height and its animation.
        if (replaceButton != null && replaceButton.visibility == View.VISIBLE) {
            ZSLogger.LOGD(TAG, "showFindView ")
            val findAndReplaceMarginTop = if(formulaBarEnabled.isVisible) R.dimen.find_replace_input_bar_visible else R.dimen.find_replace_alone_visible
            val findAndReplaceHeight = activity.resources.getDimension(findAndReplaceMarginTop).toInt()
            (toolbarView.toolbar as MaxHeightFrameLayout).maxHeight = findAndReplaceHeight.toFloat()
            toolbarView.setAppbarHeight(findAndReplaceHeight)

            toolbarView.animateAppBar(findAndReplaceHeight, true)

        }

        // Other visible views are dimmed to 25, and hideFindView restores 255. Selection box
        // dragging is turned off until the view is hidden.
        olePresenter.toggleVisibleViewsTranslucency(25)
        gridViewManager.setSelectionBoxDragEnabled(false)

        // Text typed earlier is put back with the caret at its end. setText fires the text
        // watcher, which stores the same text again and refreshes the buttons.
        if (viewModel.findEditTextStr?.isNotEmpty()!!){
            findEditText.setText(viewModel.findEditTextStr)
            findEditText.setSelection(viewModel.findEditTextStr!!.length)
        }
    }

    // This utility method hides the Find UI and reverses the changes made in showFindView()...
    private fun hideFindView(){
        ZSLogger.LOGD(TAG, "hideFindView called")
        // The visibility check makes hiding happen only once. Repeated false flags or back presses
        // do not notify listeners again or reset the toolbar again.
        if(findAndReplaceLayout.visibility == View.VISIBLE) {
            findMode.isVisible = false
            hardKeyEventHandlingEnabled.isHardKeyEventHandlingEnabled = true
            ZSLogger.LOGD(TAG, "hideFindView hiding")
            findAndReplaceLayout.visibility = View.GONE
            olePresenter.toggleVisibleViewsTranslucency(255)

            toolbarView.toolbarLayout.visibility = View.VISIBLE

            // The toolbar height is chosen by formula bar visibility, mirroring the choice made in
            // showFindView.
            val findMaxHeightR = if(!formulaBarEnabled.isVisible) R.dimen.toolbar_visible_input_bar_gone else R.dimen.toolbar_input_bar_visible
            val toolBarMaxHeight = activity.resources.getDimension(findMaxHeightR).toInt()
            (toolbarView.toolbar as MaxHeightFrameLayout).maxHeight = toolBarMaxHeight.toFloat()
            toolbarView.setAppbarHeight(toolBarMaxHeight)

            toolbarView.animateAppBar(toolBarMaxHeight, true)


            gridViewManager.setSelectionBoxDragEnabled(true)
            // The grid is refreshed right after dragging is turned back on.
            gridViewManager.updateGridView(false, false)

            hideKeyboard(activity, findEditText.windowToken)

            ZSLogger.LOGD("SearchView", "hideFindView calling eventListeners ${eventListeners.size}")
            for (eventListener in eventListeners) {
                eventListener.onHideSearchView()
            }
        }
    }

    /**
     * Shows an OK-only alert with the protected range message. The button color is applied after
     * show, and the alert width is then set by PopupWindowUtil.
     */
    protected fun displayLockCellMessage() {
        val dialog = ZSAlertDialog()
        dialog.setMessage(activity.getResources().getString(R.string.ProtectedRange_alert_ProtectRangeMessage))
        dialog.setPositiveActionLabel(R.string.ok)
        dialog.show(activity, "searchViewdisplayLockCellMessage")
        dialog.positiveButtonColor = ContextCompat.getColor(activity, R.color.zs_green)
        PopupWindowUtil.setAlertWidth(dialog, activity)
    }


    /**
     * Reads the search options from the view model and starts from the start row and column of the
     * main selection. Only actions 1, 2 and 3 start a search; any other value does nothing.
     */
    protected open fun findUtil(isNext: Boolean, action : Int){

        val cellContent = viewModel.activeSheet?.getCellContent(gridViewPresenter.mainSelectionBox.getStartRowValue(), gridViewPresenter.mainSelectionBox.getStartColValue())
        var orgValue: String? = null
        if (cellContent != null) {
            orgValue = cellContent.formulaValue
        }

        val cell = viewModel.getActiveRange()
        val input = findEditText.getText().toString()


        if (action == 1 || action == 2 || action == 3) {
            JanalyticsEventUtil.addEvent(JanalyticsEventConstants.FIND_ACTION, "zsandroid_editoractions")
            // Registered again on every search with the activity as owner. LiveData ignores a
            // second registration of the same observer with the same owner, so results are not
            // delivered twice.
            viewModel.findTaskObserver.observe(
                activity,
                findActionTaskObserver
            )
            viewModel.findAction(input, isNext, viewModel.matchCase, viewModel.matchCell, viewModel.selectedTraverseMode, gridViewPresenter.mainSelectionBox.getStartRowValue(), gridViewPresenter.mainSelectionBox.getStartColValue())
        }
    }

    /**
     * Acts only on task status 1. Request code 200 moves the selection, with a null sheet name
     * passed as an empty string. Code -2 is only logged, and any other code is ignored.
     */
    protected val findActionTaskObserver = Observer<FindActionTask> { task ->
        if (task.taskStatus == 1) {
            if (task.result.requestCode == 200) {
                val intendedRow = task.result.newRow
                val intendedCol = task.result.newCol
                val sheetName = task.result.sheetName
                val isNext = task.result.isNext
                changeSelection(if (sheetName != null) sheetName else "", intendedRow, intendedCol, isNext)
            }else if (task.result.requestCode == -2){
                ZSLogger.LOGD(SearchView::class.java.simpleName, "exception ")
            }
        }
    }

    /**
     * Runs on the UI thread. First the view model compares the active cell's start row and end
     * column with the match; if the search has wrapped past the end, the fade and a toast are
     * shown. The grid then jumps to the match, and the keyboard is closed for the field that had
     * focus when changeSelection started.
     */
    private fun changeSelectionReached(isNext : Boolean, startRow: Int, endCol: Int, intendedRow: Int, intendedCol: Int, sheetId: String?, intendedRangeWrapper: WRangeImpl<*>?, focusedEditText: EditText?) {

        var isEndReached = viewModel.isEndOfSearch(isNext, startRow, endCol, intendedRow, intendedCol, sheetId)
        if (isEndReached) {
            displayAnimation()
            Toast.makeText(activity, R.string.search_reached_end_of_sheet, Toast.LENGTH_SHORT).show()

        }
        // In multi-range mode the current active range is first kept as an extra selection box
        // with a new IDGenerator id. It is also registered on the sheet's activeInfo before the
        // grid moves.
        if (multiRangeSelectorMode.isVisible) {
            val activeRanges = viewModel.activeSheet?.activeInfo?.activeRange
            val selectionBox = if(activeRanges != null) multiSelectionView.addMultiRangeSelectionCsb(activeRanges, IDGenerator.get()) else null
            val rangeId = if(selectionBox != null) selectionBox.rangeId?.toInt() else null
            if(activeRanges != null && selectionBox != null) {
                if(rangeId != null) {
                    viewModel.activeSheet?.activeInfo?.addSelection(activeRanges, rangeId, "")
                }
            }

        }
        if (intendedRangeWrapper != null) {
            gridViewManager.goToRng(sheetId, intendedRangeWrapper as Range<Any>, true, false)
        }

            if (focusedEditText != null) {
                hideKeyboard(activity, focusedEditText.windowToken)
            }

    }

    /**
     * Both values -1 means a not-found alert. If only one of them is -1, nothing happens. The
     * focused field is captured now, before any work is posted to the UI thread.
     */
    fun changeSelection(sheetName: String, intendedRow: Int, intendedCol: Int, isNext : Boolean) {
        val focusedEditText = getFocusedTextField()
        if (intendedRow != -1 && intendedCol != -1) {
            val sheetId = viewModel.workbook.getSheetId(sheetName)
            var intendedRangeWrapper: WRangeImpl<*>? = null
            // An unknown sheet name leaves the wrapper null. The end-of-search check still runs,
            // but the grid does not move.
            if (sheetId != null) intendedRangeWrapper = WRangeImpl<SelectionProps>(sheetId, intendedRow, intendedCol, intendedRow, intendedCol)
            val startRow = viewModel.activeSheet?.activeInfo?.activeCellRange?.startRow
            val endCol = viewModel.activeSheet?.activeInfo?.activeCellRange?.endCol
            if (startRow != null && endCol != null) {
                // Nothing happens if there is no active cell range. runOnUiThread runs at once
                // when already on the UI thread and posts otherwise.
                activity.runOnUiThread { changeSelectionReached(isNext, startRow, endCol, intendedRow, intendedCol, sheetId, intendedRangeWrapper, focusedEditText) }
            }

        } else if (intendedRow == -1 && intendedCol == -1) {

            activity.runOnUiThread {
                // The alert is skipped once the activity is finishing or destroyed, because a
                // dialog cannot be shown on it then.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    val dialog = ZSAlertDialog()
                    dialog.setMessage(R.string.cannot_find_search)
                    dialog.setPositiveActionLabel(R.string.ok)
                    dialog.show(activity, "cannot_find_search")
                    dialog.positiveButtonColor = ContextCompat.getColor(activity, R.color.zs_green)
                    PopupWindowUtil.setAlertWidth(dialog, activity)
                    if (focusedEditText != null) hideKeyboard(activity, focusedEditText.windowToken)

                }
            }
        }
    }

    /**
     * Shows the end-of-search image and plays fadeOut on it. Each call replaces the animation
     * listener, whose end callback hides the image again.
     */
    fun displayAnimation() {

        activity.runOnUiThread(object : Runnable {
            override fun run() {
                endOfSearch.visibility = View.VISIBLE
                if (fadeOut != null) {
                    fadeOut!!.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                        }

                        override fun onAnimationEnd(animation: Animation) {

                            endOfSearch.visibility = View.INVISIBLE

                        }

                        override fun onAnimationRepeat(animation: Animation) {
                        }

                    })
                }
                endOfSearch.startAnimation(fadeOut)
                endOfSearch.visibility = View.INVISIBLE


            }

        })

    }

    /**
     * Checks whether the match lies behind the active cell in the search direction. Forward,
     * active (5,3) with match (2,3) gives true because the row is smaller in the same column.
     * Match (7,1) gives false. A match on the active cell itself gives false in both directions.
     */
    fun isEndOfSearch(isNext: Boolean, actRow: Int, actCol: Int, row: Int, col: Int): Boolean {

        if (isNext) {
                return (actRow > row && actCol > col) || (actRow > row && col == actCol) || (actCol > col && row == actRow)
        } else {
                return (actRow < row && actCol < col) || (actRow < row && col == actCol) || (actCol < col && row == actRow)
        }

    }


    /**
     * Only writes the view model flag. The actual show or hide happens in onPropertyChanged when
     * the flag's change is reported.
     */
    open fun setSearchViewVisibility(visibility: Boolean) {
        viewModel.showSearchView = visibility
    }

    /**
     * Being in find mode means the find layout is visible.
     */
    fun isInFindMode(): Boolean {
        ZSLogger.LOGD(TAG, "isInFindMode called")
        return (findAndReplaceLayout.visibility == View.VISIBLE)
    }

    /**
     * The back press is consumed only while the find layout is visible. Otherwise it falls through
     * to other handlers.
     */
    override fun onBackPress(): Boolean {
        if(findAndReplaceLayout.visibility == View.VISIBLE) {
            setSearchViewVisibility(false)
            return true
        }
        return false
    }

    /**
     * Open, so subclasses can report other fields as focused. Here it returns the find field only
     * while that field has focus.
     */
    open fun getFocusedTextField(): EditText? {
        if(findEditText != null && findEditText.hasFocus()){
            return findEditText
        }
        return null
    }


    /**
     * Tinting is applied only in light theme. Up to API 28 the app's dark-theme preference
     * decides; above that, the system night mode decides. The view must contain a child tagged
     * "imgHolder" whose background is a GradientDrawable, or the cast fails. The alpha and enabled
     * state are set in every theme.
     */
    private fun enableFindOption(findView: View, isEnabled: Boolean) {
        if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                    && !PreferencesUtil.getDarkThemeModeFlag(activity.applicationContext))
            || (Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                    && (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
                          == Configuration.UI_MODE_NIGHT_NO)) {
            // Enabled buttons get the zsgreen tint and disabled ones get color 0. The 1.3 dp
            // stroke is converted to pixels using the display metrics.
            DrawableCompat.setTint(findView.findViewWithTag<ImageView>("imgHolder").drawable, if (isEnabled) ContextCompat.getColor(activity.applicationContext, R.color.zsgreen) else 0)
            val background = findView.findViewWithTag<View>("imgHolder").background
            (background as GradientDrawable).setStroke(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.3f, activity.resources.displayMetrics).toInt(), ContextCompat.getColor(activity.applicationContext, if (isEnabled) R.color.find_replace_enabled_tint else R.color.black_54_percent))
        }
        findView.findViewWithTag<View>("imgHolder").alpha = if (isEnabled) 1f else 0.38f
        findView.isEnabled = isEnabled
    }

    /**
     * The view model returns a map from view id to enabled state. Each id must exist in the
     * activity, and null input is sent as an empty string.
     */
    private fun refreshFindView(isInitialCall: Boolean, input: String?) {
        val findMap: Map<Int, Boolean> = viewModel.refreshFindView(isInitialCall, input ?: "")
        for ((key, value) in findMap) {
            val findView: View = activity.findViewById(key)
            enableFindOption(findView, value)
        }
    }


    /**
     * Replays the current flag, so a search view that was open is shown again. When the flag is
     * false, nothing is changed.
     */
    override fun init() {
        ZSLogger.LOGD("LazyCheck", "toolbarObject in searchView: $toolbarView",)

        if (viewModel.showSearchView) {
            onPropertyChanged(null,BR.showSearchView)
        }
    }

    /**
     * Responds only to showSearchView changes. Every other property id is ignored.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (propertyId == BR.showSearchView) {
            if (viewModel.showSearchView) {
                showFindView()
            } else {
                hideFindView()
            }
        }
    }

    /**
     * Losing the network closes the find bar before the base class handles the event.
     */
    override fun onNetworkDisconnected() {
        ZSLogger.LOGD("SearchView", "onNetworkDisconnected")
        setSearchViewVisibility(false)
        super.onNetworkDisconnected()
    }


    /**
     * Every callback has an empty default, so subclasses override only the events they need.
     */
    abstract class SearchViewEventListeners{
        open fun onDisplaySearchView(){

        }

        open fun onHideSearchView() {

        }

        open fun onClickMenuOption() {

        }
    }

    interface SearchViewToggleListener{
        fun onSearchViewToggled(isShown:Boolean)
    }

}
