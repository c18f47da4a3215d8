/*
 * Makes a bottom sheet dialog open fully expanded. When the dialog shows, the show listener finds
 * the Material sheet container, expands it, adds a translucent status bar and, on tablets, sizes
 * the window to content width and full screen height.
 */
package com.zoho.notebook.editor

import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import app.ui.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            bottomSheetDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Setting the peek height to the sheet's own height makes the collapsed state as tall
            // as the expanded one.
            behavior.peekHeight = bottomSheet.height
            if (ScreenUtils.isTablet(context)) {
                bottomSheetDialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }

        dialog?.setCanceledOnTouchOutside(true)

    }
}
