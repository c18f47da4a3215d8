package com.zoho.applock;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.resources3.AppLockStrings;

/**
 * "Forgot PIN?": the lock can only be left by signing out (written from its caller, PasscodeLockActivity). The
 * listener hears 1 when the user chose to sign out, 0 when the dialog was cancelled.
 */
public class ForgotPasscodeDialog extends DialogFragment {

    public interface ForgotPasscodeListener {
        void onForgotPasscodeResult(int value);
    }

    private ForgotPasscodeListener listener;

    public static ForgotPasscodeDialog newInstance() {
        return new ForgotPasscodeDialog();
    }

    public void setForgotPasscodeListener(ForgotPasscodeListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (listener == null && getActivity() instanceof ForgotPasscodeListener) {
            listener = (ForgotPasscodeListener) getActivity();
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(AppLockStrings.generalsettings_applock_forgotpin_dialog_title)
                .setMessage(AppLockStrings.generalsettings_applock_forgotpin_dialog_message)
                .setPositiveButton(AppLockStrings.generalsettings_applock_ok, (dialog, which) -> report(1))
                .setNegativeButton(AppLockStrings.generalsettings_applock_cancel, (dialog, which) -> report(0))
                .create();
    }

    private void report(int value) {
        if (listener != null) {
            listener.onForgotPasscodeResult(value);
        }
    }
}
