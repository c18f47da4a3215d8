package com.zoho.applock;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.resources3.AppLockStrings;

/**
 * The choice of how long after leaving the app the PIN is asked again: immediately, after 1, 5 or 10 minutes
 * (written from its caller, PasscodeSettingsActivity, which hears the chosen position).
 */
public class Offset extends DialogFragment {

    public interface LockStatusListener {
        void onLockStatusSelected(int position);
    }

    public static Offset newInstance(int selected) {
        Offset dialog = new Offset();
        Bundle args = new Bundle();
        args.putInt("selected", selected);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] labels = {
                getString(AppLockStrings.generalsettings_applock_requirepasscode_immediately),
                getString(AppLockStrings.generalsettings_applock_requirepasscode_afteroneMinute, "1"),
                getString(AppLockStrings.generalsettings_applock_requirepasscode_afterMoreMinutes, "5"),
                getString(AppLockStrings.generalsettings_applock_requirepasscode_afterMoreMinutes, "10")};
        int selected = getArguments() == null ? 0 : getArguments().getInt("selected", 0);
        return new AlertDialog.Builder(requireContext())
                .setTitle(AppLockStrings.generalsettings_applock_lock_information)
                .setSingleChoiceItems(labels, selected, (dialog, which) -> {
                    if (getActivity() instanceof LockStatusListener) {
                        ((LockStatusListener) getActivity()).onLockStatusSelected(which);
                    }
                    dialog.dismiss();
                })
                .create();
    }
}
