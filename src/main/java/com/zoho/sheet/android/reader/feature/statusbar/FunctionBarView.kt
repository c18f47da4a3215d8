/*
 * Shows a bar of quick function results for the current selection and swaps it with the formula
 * layout. Selection, tap and edit callbacks registered in initOnTapListener call
 * refreshQuickFunctions. That asks the view model whether the bar should show, then either
 * requests a computation or hides the bar. The observed task stores its result in
 * viewModel.functionResult, and a BR.updateQuickFunctions property change then shows or hides the
 * rows. activity, findMode, editMode and multiSelectionMode are lateinit, so they must be set
 * before init and before any callback runs.
 */
package com.zoho.sheet.android.reader.feature.statusbar

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import binding.BR

import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.di.ReaderViewScope
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView
import com.zoho.sheet.android.reader.feature.selection.OnEditListener
import com.zoho.sheet.android.reader.feature.selection.OnTapListener
import com.zoho.sheet.android.reader.feature.selection.SelectionView
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode
import com.zoho.sheet.android.reader.task.statusbar.QuickFunctionComputationTask
import com.zoho.sheet.android.viewer.R

import app.grid.selection.SelectionBox

@ReaderViewScope
open class FunctionBarView(
    owner: LifecycleOwner,
    private val viewModel: FunctionBarViewModel
): ZSBaseView<FunctionBarViewModel>(owner, viewModel) {

    lateinit var activity: AppCompatActivity
    lateinit var findMode: FindMode
    lateinit var editMode: EditMode
    var formulaLayout: ViewGroup? = null
    lateinit var multiSelectionMode: MultiSelectionMode
    var position = 0
    var rootView: ViewGroup? = null

    fun setVisibility(visibility: Int) {
        rootView?.setVisibility(visibility)
    }


    /**
     * Only a task whose status is 1 copies its result into the view model; any other status leaves
     * the previous result in place.
     */
    private val quickFunctionObserver = Observer<QuickFunctionComputationTask> { task ->
        if (task.getTaskStatus() == 1) {
            val result = task.taskResult.result
            viewModel.functionResult = result
        }
    }

    /**
     * Needs activity to be set first; the observer is bound to the activity's lifecycle, so it
     * stops receiving updates once the activity is destroyed.
     */
    override fun init() {
        rootView = activity.findViewById<ViewGroup>(R.id.quick_functions_bar)
        viewModel.quickFunctionComputationTaskObserver.observe(activity, quickFunctionObserver)
    }
    /**
     * Row clicks call this with the selection range and the function type; the body is empty here
     * and subclasses may override it.
     */
    open fun sendComputeAction(activeRange: Range<*>, type: Int) {

    }
    /**
     * Posted with runOnUiThread so the view changes run on the main thread; the formula layout is
     * looked up only on first use and then kept in formulaLayout.
     */
    private fun hideResults() {
        activity.runOnUiThread {
            rootView?.setVisibility(View.GONE)
            if (formulaLayout == null) formulaLayout =
                activity.findViewById<ViewGroup>(R.id.formulaLayout)
            formulaLayout?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Reads editMode.isVisible on the UI thread, so nothing is shown while editing; the !! on
     * functionResult throws if no result has been stored yet.
     */
    private fun showResults() {
        activity.runOnUiThread {
            if (!editMode.isVisible) {
                // The workbook counts as editable only when isEditable() returns 1.
                val isEditMode = viewModel.workbook.isEditable() == 1
                val function = viewModel.functionResult!!
                updateData(isEditMode, function)
                rootView!!.setVisibility(View.VISIBLE)
            }
            if (!editMode.isVisible) {
                // The formula layout is hidden only when a keyboard is connected; otherwise it
                // keeps its current visibility.
                val isConnected = isKeyboardConnected(activity.applicationContext)
                if (isConnected) {
                    formulaLayout = activity.findViewById<ViewGroup>(R.id.formulaLayout)
                    formulaLayout?.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Each function fills one row found by tag: for 1-based row n the layout is "pos_n", the name
     * is "view_n" and the value is "view_n_n". For example, position 1 uses pos_2, view_2 and
     * view_2_2.
     */
    private fun updateData(isEditable: Boolean, function: Function) {
        position = 0
        while (position < function.size()) {
            // With a single function, the pre-increment makes i run 1 to 6, hiding pos_1 to pos_6;
            // row 1 is then shown again below. With more functions, extra rows are not hidden
            // here.
            if (function.size() == 1) {
                var i = 0
                while (i < 6) {
                    rootView!!.findViewWithTag<View>("pos_" + ++i)
                        .setVisibility(View.GONE)
                }
            }
            val funcLayout: LinearLayout = rootView!!.findViewWithTag<View?>("pos_" + (position + 1)) as LinearLayout
            funcLayout.setVisibility(View.VISIBLE)
            val funcName: TextView = rootView!!.findViewWithTag<View?>("view_" + (position + 1)) as TextView
            funcName.setText(
                function.getFunctionName(position)
                    .toString() + " : "
            )
            val funcValue: TextView = rootView!!.findViewWithTag<View?>("view_" + (position + 1) + "_" + (position + 1)) as TextView
            funcValue.setText(function.getFunctionValue(position))
            // Rows are clickable only when the workbook is editable and multi-selection mode is
            // not visible; otherwise they are dimmed to 0.38 alpha.
            if (isEditable && (!multiSelectionMode.isVisible)) {
                funcName.setAlpha(1.0f)
                funcValue.setAlpha(1.0f)
                funcLayout.setOnClickListener(View.OnClickListener { view: View? ->
                    // The layout tag is "pos_<n>"; n is the 1-based function index
                    val tag = view!!.getTag() as String
                    if (tag.contains("_")) {
                        // For tag "pos_3" the text after "_" is "3", so the name at index 2 is
                        // used. A null active range or a type of -1 sends nothing.
                        val finIndex = tag.indexOf("_")
                        val `val` = tag.substring(finIndex + 1, tag.length)
                        val funcname =
                            function.getFunctionName(`val`.toInt() - 1)!!
                        val funcType = function.getType(funcname)
                        val selectionRange = function.activeRange
                        if (selectionRange != null) {
                            if (funcType != -1) {
                                sendComputeAction(selectionRange, funcType)
                            }
                        }
                    }
                })
            } else {
                funcName.setAlpha(0.38f)
                funcValue.setAlpha(0.38f)
                funcLayout.setClickable(false)
            }
            position++
        }
    }

    /**
     * Visibility is decided from the find and multi-selection modes. When the bar should show, the
     * view model computes and the result arrives through quickFunctionObserver; isOnStop is passed
     * along unchanged.
     */
    private fun updateStatusBar(isOnStop: Boolean) {
        val showStatusBar = viewModel.determineStatusBarVisibility(
            findMode.isVisible,
            multiSelectionMode.isVisible
        )
        if (showStatusBar) viewModel.getQuickFunctionResult(isOnStop)
        else hideResults()
    }

    override fun onBackPress(): kotlin.Boolean {
        return super.onBackPress()
    }

    /**
     * Registers four listeners that refresh without delay: after a stop, after a selection-range
     * update, after a tap, and after an edit view initialises.
     */
    fun initOnTapListener(selectionView: SelectionView, gridLayoutCallbackView: GridLayoutCallbackView) {
        selectionView.tapListener.add(object : OnTapListener.AfterOnStop {
            override fun afterOnStop(x: Float, y: Float, sheet: Sheet, selectionBox: SelectionBox?, tempRange: Range<SelectionProps>?, inFillSeries: kotlin.Boolean, motionEvent: MotionEvent?) {
                refreshQuickFunctions(false)
            }
        })
        selectionView.tapListener.add(object : OnTapListener.AfterUpdateSelectionRange {
            override fun afterUpdateSelectionRange(actCell: Range<SelectionProps>?, rng: Range<Any>) {
                refreshQuickFunctions(false)
            }
        })
        selectionView.tapListener.add(object : OnTapListener.AfterOnTap {
            override fun afterOnTap(
                sheet: Sheet,
                activeCell: Range<SelectionProps>?,
                xVal: Float,
                yVal: Float,
                rangeSelection: Range<Any>?,
                userGeneratedTap: kotlin.Boolean,
                tapType: Int,
                prevRange: Range<SelectionProps>?,
                selectionBox: SelectionBox?,
                motionEvent: MotionEvent?
            ) {
                // Taps that are not user generated, and taps made while editing, do not refresh.
                if (userGeneratedTap && (!editMode.isVisible)) refreshQuickFunctions(false)
            }
        })
        gridLayoutCallbackView.onEditListener.add(object : OnEditListener.AfterInitView {
            override fun onInitView(rng: Range<SelectionProps>?, activeCellRange: Range<SelectionProps>?) {
                refreshQuickFunctions(false)
            }
        })
    }
    fun refreshQuickFunctions(delayed: kotlin.Boolean) {
        if(delayed) {
            // The delayed path waits 3000 ms and passes isOnStop as true; Handler() binds to the
            // looper of the calling thread.
            Handler().postDelayed({ updateStatusBar(true) }, 3000)
        } else {
            updateStatusBar(false)
        }
    }

    /**
     * Only BR.updateQuickFunctions is handled; other property ids are ignored.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (propertyId == BR.updateQuickFunctions){
            if (viewModel.determineFunctionResultStatus())
                showResults()
            else
                hideResults()
        }
    }
}
