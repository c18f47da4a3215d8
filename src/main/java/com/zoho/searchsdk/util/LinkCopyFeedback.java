/*
 * Two static helpers show the same link-copied string: one as a long Toast built from a Context,
 * and one as a short Snackbar anchored to a View. Both check the SDK level first and do nothing
 * from TIRAMISU upward, so callers can call them without their own version check.
 */
package com.zoho.searchsdk.util;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.prefs.StringRes;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows link-copied feedback only on releases below API 33.
 */
public class LinkCopyFeedback {
    public static void showLinkCopiedToast(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Toast.makeText(context, StringRes.searchsdk_link_copy_msg, Toast.LENGTH_LONG).show();
        }
    }

    public static void showLinkCopiedSnackbar(View v) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Snackbar.make(v, StringRes.searchsdk_link_copy_msg, Snackbar.LENGTH_SHORT).show();
        }
    }
}
