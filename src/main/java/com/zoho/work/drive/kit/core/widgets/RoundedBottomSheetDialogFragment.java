/*
 * Supplies bottom sheet dialogs styled with WD_BottomSheetDialogTheme and hands each newly built
 * dialog to MdmUtilsKt.restrictScreenShot before the fragment shows it.
 */
package com.zoho.work.drive.kit.core.widgets;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zoho.work.drive.kit.core.R;
import com.zoho.work.drive.kit.core.utils.MdmUtilsKt;

public class RoundedBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @Override
    public int getTheme() {
        return R.style.WD_BottomSheetDialogTheme;
    }

    @NonNull
    @Override
    public BottomSheetDialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getTheme() is passed explicitly, so a subclass that overrides getTheme also changes the
        // style of the dialog built here.
        BottomSheetDialog newDialog = new BottomSheetDialog(requireContext(), getTheme());
        MdmUtilsKt.restrictScreenShot(newDialog);
        return newDialog;
    }
}
