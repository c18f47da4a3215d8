package com.zoho.work.drive.kit.core.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows or hides the soft keyboard for a view; a null context or view does nothing.
 */
object KeyBoardUtil {
    fun hideSoftKeyboard(context: Context?, view: View?) {
        view ?: return
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftKeyboard(context: Context?, view: View?) {
        view ?: return
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        view.requestFocus()
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
