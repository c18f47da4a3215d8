/*
 * Hides or shows the soft keyboard for a given view, using the input method service from
 * SearchSdk's context. Both methods do nothing when that service is unavailable.
 */
package com.zoho.searchsdk.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.prefs.SearchSdk;

public class KeyboardUtils {

    /**
     * The request is made through the view's window token with no flags.
     */
    public static void hideKeyboard (View view) {
        InputMethodManager imm = (InputMethodManager) SearchSdk.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) SearchSdk.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
