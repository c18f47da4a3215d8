/*
 * Shows a Compose colour picker in a bottom sheet that cannot be dragged and does not dim the
 * screen behind it. newInstance builds the sheet with the starting colour wrapped in a
 * MutableState, the recent colours and both callbacks. onCreateView hands these to ColorPicker.
 * onDismiss passes the colour that the state holds at that moment to onDismissCallback.
 */
package com.zoho.notebook.editor

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.editor.link.ColorPicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ColorPickerBottomSheet : BaseBottomSheetFragment() {

    /**
     * This is shared with ColorPicker as Compose state, so a change made there becomes the value
     * that onDismiss later reports.
     */
    lateinit var mSelectedColor: MutableState<String>
    var onDismissCallback: ((String) -> Unit)? = null
    lateinit var onColorSelected: (String) -> Unit
    lateinit var mRecentColors: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process death) it has neither colour nor callbacks,
        // which only newInstance sets, so it closes before its view is made.
        if (!::mSelectedColor.isInitialized) dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clearing the dim flag keeps the screen behind the sheet at full brightness.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // A Dialog keeps a single show listener, so this replaces the one the base class set in
        // super.onActivityCreated. The base class's expanding, peek height, translucent status bar
        // and tablet sizing therefore do not run for this sheet; the only change made here is
        // turning off dragging.
        dialog?.setOnShowListener {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
            behavior.isDraggable = false
        }
    }

    companion object {
        const val PAGE_LIMIT = 8

        /**
         * The lateinit fields are set only here. An instance created any other way (the system's
         * rebuild) dismisses itself in onCreate.
         */
        fun newInstance(
            selectedColor: String,
            recentColors: List<String>,
            onDismiss: ((String) -> Unit)?,
            colorSelected: ((String) -> Unit)
        ): ColorPickerBottomSheet {
            return ColorPickerBottomSheet().apply {
                this.mSelectedColor = mutableStateOf(selectedColor)
                this.mRecentColors = recentColors
                onDismissCallback = onDismiss
                this.onColorSelected = colorSelected
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The last lambda lets the picker close the sheet. Dismissal then runs onDismiss,
                // which reports the current colour.
                ColorPicker(requireContext(), mSelectedColor, mRecentColors, onColorSelected, {
                    dismiss()
                })
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every path to dismissal, including the picker's close lambda, and passes
        // the value the state holds at that moment.
        onDismissCallback?.invoke(mSelectedColor.value)
    }

}
