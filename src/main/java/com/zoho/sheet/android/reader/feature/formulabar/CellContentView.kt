/*
 * Shows the content of the active cell in a read-only formula bar, which is placed in the
 * activity's app bar container. Callers assign activity, editMode, resourceId, gridViewManager and
 * gridViewPresenter, then call initViews. initViews inflates the layout lazily, moves it into the
 * app bar, makes the text box non-focusable and registers listeners on the selection view, the
 * grid manager and the presenter. Every listener reads the cell at the top-left corner of the
 * active range and writes its text into formulaView, mostly through setDummyFormulabarContent.
 * updateFormularBarContent can also blank the text, depending on the last recorded client action.
 */
package com.zoho.sheet.android.reader.feature.formulabar

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner

import app.grid.selection.SelectionBox
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.data.CellContent
import com.zoho.sheet.android.di.ReaderViewScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.feature.grid.GridViewManager
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.selection.OnTapListener
import com.zoho.sheet.android.reader.feature.selection.SelectionView
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

/**
 * View side of the formula bar in reader scope. Its lateinit collaborators must be set before
 * initViews, or reading them throws UninitializedPropertyAccessException.
 */
@ReaderViewScope
class CellContentView(owner: LifecycleOwner, val viewModel: CellContentViewModel) : ZSBaseView<CellContentViewModel>(
    owner,
    viewModel
) {

    /**
     * The EditText inside formulaLayout, looked up once in prepareFormulaView.
     */
    lateinit var formulaView : EditText
    /**
     * Converted to a string and used as the lookup key for UserDataContainer.getClientFirstAction.
     */
    lateinit var resourceId : StringBuffer
    lateinit var activity : AppCompatActivity
    /**
     * While editMode.isVisible is true, updateFormularBarContent leaves the text untouched.
     */
    lateinit var editMode : EditMode
    /**
     * Inflated with no parent by getFormulaLayout. Its parent is later the
     * editor_appbar_container.
     */
    private lateinit var formulaLayout : View
    lateinit var rootView : View
    private lateinit var toolbarLayout : View
    lateinit var gridViewManager: GridViewManager
    lateinit var gridViewPresenter: GridViewPresenter

    // adapt the formula layout params and child views for the app bar
    private fun alterFormulaLayoutForAppBar() {
        // Guard so this can run before the layout is inflated without reading an uninitialized
        // lateinit.
        if (::formulaLayout.isInitialized) {
            formulaLayout.findViewById<View>(R.id.formula_bar_top_view).visibility = View.GONE

            // New params replace those of the inflated layout, which has none because it was
            // inflated with a null root. The height comes from formula_bar_look_alike_height, and
            // the top is pinned to the app bar container.
            val editorLayoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                activity.resources.getDimension(R.dimen.formula_bar_look_alike_height).toInt()
            )
            editorLayoutParams.topToTop = R.id.editor_appbar_container
            formulaLayout.layoutParams = editorLayoutParams

            formulaLayout.findViewById<View>(R.id.formula_bar_partition).visibility = View.VISIBLE
            formulaLayout.findViewById<View>(R.id.formulabar_container).background = null
            formulaLayout.findViewById<View>(R.id.action_tab_key).visibility = View.GONE
            formulaLayout.findViewById<View>(R.id.formulaViewNewLineLayout).visibility = View.GONE

            formulaLayout.visibility = View.VISIBLE

            if (::formulaView.isInitialized) {
                // true selects the text size of a plain TextView instead of the
                // formula_bar_text_size dimension.
                formulaView.textSize = getFormulaBarTextSize(true)
                formulaView.setTextColor(ContextCompat.getColor(activity, R.color.zs_text_color))
            }
        }
    }

    /**
     * Returns the size in sp, dividing pixels by scaledDensity. For example, 42px at scaledDensity
     * 3.0 gives 14, which the EditText textSize setter reads as 14sp.
     */
    private fun getFormulaBarTextSize(default: Boolean): Float {
        val textSize: Float = if (default) {
            TextView(activity).textSize
        } else {
            activity.resources.getDimension(R.dimen.formula_bar_text_size)
        }
        return textSize / activity.resources.displayMetrics.scaledDensity
    }

    // check if formulabar layout is already set to app bar
    private fun isFormulaBarInAppBar() : Boolean {
        // The parent is null until the layout has been added to a container.
        val parent = if (formulaLayout.parent != null)
             formulaLayout.parent as ViewGroup else null
        return parent != null && parent.id == R.id.editor_appbar_container
    }

    // assigned view to formulaView
    private fun prepareFormulaView(): EditText {
        // Makes repeated calls cheap: once formulaView is set, the layout is not looked up or
        // moved again.
        if (::formulaView.isInitialized) {
            return formulaView
        }
        formulaLayout = getFormulaLayout()
        formulaView = formulaLayout.findViewById(R.id.formulaView)
        // Must follow the assignment above, because moveFormulaLayoutToAppBar returns early while
        // formulaView is uninitialized.
        moveFormulaLayoutToAppBar()
        return formulaView
    }

    /**
     * Sets only the text and leaves the cursor alone, unlike setFormulabarContent.
     */
    private fun setDummyFormulaBarText(value: String?) {
        formulaView.setText(value)
    }

    private fun setFxIconEnabled(enable: Boolean) {
        // The child tagged "imgHolder" is dimmed to 0.26 alpha when disabled and restored to 1.0
        // when enabled.
        val fxContainer = getFormulaLayout().findViewById<View>(R.id.fx_container) as RelativeLayout
        fxContainer.isEnabled = enable
        val imageView = fxContainer.findViewWithTag<View>("imgHolder")
        imageView.alpha = if (enable) 1.0f else 0.26f
    }

    /**
     * Lazy single inflation. Every caller shares the same layout instance.
     */
    fun getFormulaLayout(): View {
        if (!::formulaLayout.isInitialized) {
            formulaLayout = LayoutInflater.from(activity).inflate(R.layout.zs_formula_layout, null, false)
        }
        return formulaLayout
    }

    override fun init() {
        super.init()
    }

    fun initViews(selectionView: SelectionView) {
        rootView = activity.findViewById(R.id.activity_main)
        toolbarLayout = rootView.findViewById(R.id.toolbar_layout)
        prepareFormulaView()
        // Hides the syntax frame, since no formula is edited here.
        getFormulaLayout().findViewById<FrameLayout>(R.id.formula_bar_syntax_layout_frame).visibility = View.GONE
        // With focus off and ACTION_UP consumed below, a tap never opens the keyboard. Other touch
        // actions return false and are not consumed.
        formulaView.isFocusable = false
        formulaView.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    ZSLogger.LOGD("CellContentView", "initViews Install Acme Calc to edit")
                    return@setOnTouchListener true
                }
                false
         }
        // Starts the fx container disabled. The call to setUpperFormulaBarEnabled(true) further
        // down overrides this once the layout sits in the app bar.
        formulaLayout.findViewById<View>(R.id.fx_container).isEnabled = false
        selectionView.tapListener.add(object : OnTapListener.DispatchOnTap {
            override fun dispatchOnTapToChildren(
                sheet: Sheet,
                selectionBox: SelectionBox?,
                selection: Range<SelectionProps>
            ): Boolean {
                // Returning false means this listener never claims the tap.
                return false
            }

            //                NEW_CELL_EDIT
            override fun notifyNewCellEdit(
                sheet: Sheet,
                currRange: Range<SelectionProps>?,
                checkCellType: Boolean
            ) {
                ZSLogger.LOGD("CellContentView","notifyNewCellEdit $currRange")
                // Ignores currRange and reads the sheet's active cell range instead.
                setFormulabarContent(sheet, sheet.activeInfo?.activeCellRange)
            }

        })

        selectionView.tapListener.add( object : OnTapListener.AfterOnStart{
            override fun afterOnStart(
                sheet: Sheet,
                selectionBox: SelectionBox?,
                rng: Range<SelectionProps>?
            ) {
                // Nothing is refreshed when the sheet has no active cell range.
                sheet.activeInfo?.activeCellRange?.let {
                    ZSLogger.LOGD("CellContentView","setDummyFormulabarContent 2183 range : $it ")
                    setDummyFormulabarContent(sheet, it)
                }
            }

        })

        selectionView.tapListener.add(object : OnTapListener.AfterOnDrag{
            override fun afterOnDrag(
                onDrag: Boolean,
                selectionBox: SelectionBox?,
                tempRange: Range<SelectionProps>?,
                rangeSelection: Range<Any>?,
                sheet: Sheet
            ) {
                // Refreshes only once dragging has ended, not on every drag step.
                if(!onDrag) {
                    sheet.activeInfo?.activeCellRange?.let {
                        ZSLogger.LOGD("CellContentView","setDummyFormulbarContent 2197 range : $it ")
                        setDummyFormulabarContent(sheet, it)
                    }
                }
            }

        })

        selectionView.tapListener.add(object : OnTapListener.AfterOnStop{
            override fun afterOnStop(
                x: Float,
                y: Float,
                sheet: Sheet,
                selectionBox: SelectionBox?,
                tempRange: Range<SelectionProps>?,
                inFillSeries: Boolean,
                motionEvent: MotionEvent?
            ) {
                sheet.activeInfo?.activeCellRange?.let {
                    ZSLogger.LOGD("CellContentView","setDummyFormulbarContent 2214 range : $it ")
                    setDummyFormulabarContent(sheet, it)
                }

            }


        })



        selectionView.tapListener.add(object : OnTapListener.AfterUpdateSelectionRange {
            override fun afterUpdateSelectionRange(actCell: Range<SelectionProps>?, rng: Range<Any>) {

                ZSLogger.LOGD("CellContentView","setDummyFormulbarContent 2197 range : $actCell ")

                // The callback receives no sheet, so the workbook's active sheet is used, possibly
                // null. A null sheet disables the fx icon.
                setDummyFormulabarContent(viewModel.workbook.activeSheet, actCell)
            }

        })




        // The layout is in the app bar by now, so this enables the fx container and resets the
        // icon alpha to 1.0.
        setUpperFormulaBarEnabled(true)

        gridViewManager.eventListener.add(object : GridViewManager.GridViewManagerEvent() {
            override fun onSelectionBoxArrayUpdate(isInEditMode: Boolean, inFormulaEditMode: Boolean) {
                super.onSelectionBoxArrayUpdate(isInEditMode, inFormulaEditMode)

            }

            // Grid manager requests and presenter content updates below both lead to the same
            // refresh path.
            override fun updateFormulaBarContent() {
                super.updateFormulaBarContent()
                ZSLogger.LOGD("TopFB", "updateFormulaBarContentCalled : 332")
                updateFormularBarContent()
            }
        })
        gridViewPresenter.contentUpdateListeners.add(object : GridViewPresenter.ContentUpdateListeners {
            override fun updateContent() {
                ZSLogger.LOGD("CellContentView", "updateContent ContentUpdateListeners called ")
                updateFormularBarContent()

            }
        })

    }

    fun isInFormulaEditMode(): Boolean {
        // False before initViews has set formulaView.
        if (!::formulaView.isInitialized) {
            return false
        }
        ZSLogger.LOGD("CellContentView", "isInFormulaEditMode ${formulaView.hasFocus()}")
        // formulaView is made non-focusable in initViews, so after that this is normally false.
        return formulaView.hasFocus()
    }

    // move the formula layout into the app bar container if it is not there yet
    fun moveFormulaLayoutToAppBar() {
        // Makes the move idempotent: a layout already in the app bar is not adjusted or re-added.
        if (!::formulaView.isInitialized || isFormulaBarInAppBar()) {
            return
        }
        alterFormulaLayoutForAppBar()
        // Detaching from the old parent first is required, because addView throws
        // IllegalStateException for a child that already has a parent.
        if (formulaLayout.parent != null) {
            (formulaLayout.parent as ViewGroup).removeView(formulaLayout)
        }
        (activity.findViewById<View>(R.id.editor_appbar_container) as ViewGroup).addView(formulaLayout)
    }

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

    }

    // set displayValue, permission, enabled mode
    fun setDummyFormulabarContent(sheet: Sheet?, activeCellRng: Range<SelectionProps>?) {
        // True only for a non-null range that the sheet reports as containing a checkbox. A null
        // sheet yields false.
        val isCheckBoxSelected = activeCellRng !=null && sheet?.isRangeContainsCheckBox(activeCellRng as Range<Any>) == true
        // The text box is disabled while a checkbox range is selected.
        formulaView.isEnabled = !isCheckBoxSelected
        val associatedName = sheet?.associatedName
        // The fx icon is enabled only when the sheet has an associatedName and the workbook is not
        // locked for it.
        setUpperFormulaBarEnabled(associatedName != null && !viewModel.workbook.isLocked(associatedName))
        ZSLogger.LOGD("CellContentView","set enabled : ${!isCheckBoxSelected}")
        activeCellRng?.let {
            val content = sheet?.getCellContent(it.startRow, it.startCol)
            // If the cell has no content or the layout is not in the app bar, the previous text
            // stays on screen.
            if(content != null && isFormulaBarInAppBar()) {
                val display =
                    if (!isCheckBoxSelected && (!viewModel.workbook.isPublishedDoc || viewModel.workbook.isShowFormulas) ) {
                        GridUtils.getStringToDisplay(content)
                    }else{
                        content.displayValue
                    }
                display?.let {
                    ZSLogger.LOGD("CellContentView","setDummyFormulaViewText $display display value ${content.displayValue} ${content.formulaValue} ${content.actualValue}")
                }

                // Ensures the layout is visible before the text is written.
                getFormulaLayout().visibility = View.VISIBLE
                setDummyFormulaBarText(display)
            }
        }


    }

    // set formulabar content to formula text box
    fun setFormulabarContent(sheet: Sheet?, actCellRng: Range<*>?) {
        var content: CellContent? = null
        actCellRng?.let {
            // A null sheet or range leaves content null, which is still passed to
            // GridUtils.getStringToDisplay.
            if(sheet!=null) content = sheet.getCellContent(it.startRow, it.startCol)
        }
        val formulaBarText = GridUtils.getStringToDisplay(content)
        ZSLogger.LOGD("CellContentView", "setFormulabarText $formulaBarText")
        formulaView.setText(formulaBarText)
        // Selecting at the text length places the caret after the last character.
        formulaView.text?.length?.let {
            formulaView.setSelection(it)
        }
    }

    // enable/disable fx container
    fun setUpperFormulaBarEnabled(enable: Boolean) {
        // Does nothing before inflation or while the layout is outside the app bar.
        if (::formulaLayout.isInitialized && isFormulaBarInAppBar()) {
            setFxIconEnabled(enable)
        }
    }

    fun updateFormularBarContent(){

        val activeSheet = viewModel.workbook.activeSheet
        ZSLogger.LOGD("CellContentView","updateGridView setting dummy formulabar content 1 $activeSheet")
        // Refreshes only when not in edit mode, the text box has no focus and there is an active
        // sheet.
        if(!editMode.isVisible && !isInFormulaEditMode() && activeSheet!=null){
            ZSLogger.LOGD("CellContentView","updateGridView setting dummy formulabar content 2 ")
            var range : Range<SelectionProps>? = null
            if(UserDataContainer.getClientFirstAction(resourceId.toString())!=null && UserDataContainer.getClientFirstAction(resourceId.toString()).getClientFirstActionData(UserDataContainer.getClientFirstAction(resourceId.toString()).lastClientActionId)!=null){
                ZSLogger.LOGD("CellContentView","updateFormularBarContent clientFirstAction ")
                // Data of the last client action recorded under resourceId. The null check on the
                // line above is what backs the !! below.
                val clientFirstActionData = UserDataContainer.getClientFirstAction(resourceId.toString()).getClientFirstActionData(UserDataContainer.getClientFirstAction(resourceId.toString()).lastClientActionId)
                val action = clientFirstActionData?.action
                val actionObject = clientFirstActionData!!.actionObject
                // Only the first range of the action's rangeList is compared.
                actionObject?.rangeList?.get(0)?.let {
                    // For action code 61 or 32, an intersection with the active cell blanks the
                    // text. It returns early, so the enabled state and the fx icon are not updated
                    // on that path.
                    if((action !=null && action == 61) || (action != null && action == 32)) {
                        val activeCellRng = activeSheet.activeInfo?.activeCellRange ?: return
                        if ((it as Range<Any>).isIntersect(activeCellRng as Range<Any>)) {
                            ZSLogger.LOGD("CellContentView", "updateFormularBarContent actionc clear")
                            setDummyFormulaBarText("")
                            return
                        }
                    }
                }
                ZSLogger.LOGD("CellContentView","updateFormularBarContent some other action")
                // Both branches end with the same active cell range. If there is none, the method
                // returns without changing anything.
                range = activeSheet.activeInfo?.activeCellRange ?: return
            }else{
                ZSLogger.LOGD("CellContentView","updateFormularBarContent not client first action")
                range = activeSheet.activeInfo?.activeCellRange ?: return
                ZSLogger.LOGD("CellContentView","updateGridView settting dummy formulabar content - range : $range")
            }

            setDummyFormulabarContent(activeSheet, range)
        }
    }
}
