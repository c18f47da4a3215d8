/*
 * A bottom sheet dialog fragment whose dialog uses the WD_BottomSheetDialogTheme style and is
 * passed to restrictScreenShot when it is created; subclasses inherit both.
 */
package com.zoho.work.drive.kit.core.widgets

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.work.drive.kit.core.R
import com.zoho.work.drive.kit.core.utils.restrictScreenShot

open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The theme property reads getTheme below, so a subclass that overrides getTheme changes
        // the dialog's style here.
        return BottomSheetDialog(requireContext(), theme).apply {
            restrictScreenShot(this)
        }
    }

    override fun getTheme(): Int {
        return R.style.WD_BottomSheetDialogTheme
    }
}
