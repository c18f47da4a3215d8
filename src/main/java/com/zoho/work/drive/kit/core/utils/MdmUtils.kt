/*
 * Applies device-management restrictions from CoreModule flags to UI objects: blocking text
 * selection and clipboard actions in edit texts, and blocking screenshots of activities and
 * dialogs. Each extension returns its receiver, null-safe, so calls can be chained, and does
 * nothing when the matching CoreModule flag allows the action. The flags are read at call time, so
 * a later flag change does not undo restrictions already applied.
 */
package com.zoho.work.drive.kit.core.utils

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import com.zoho.work.drive.kit.core.CoreModule

/**
 * When restricted, turns off selectability and long-click and installs one callback for both the
 * selection and insertion action modes, so neither popup offers items.
 */
fun AppCompatEditText?.disableSelection(): AppCompatEditText? {
    if (CoreModule.cutCopyPasteEnabled) return this
    val editText = this
    editText?.setTextIsSelectable(false)
    editText?.isLongClickable = false
    val callback: ActionMode.Callback = object : ActionMode.Callback {
        // Returning true still starts the action mode, but with an emptied menu.
        override fun onCreateActionMode(actionMode: ActionMode?, menu: Menu): Boolean {
            menu.disableSelection()
            menu.clear()
            return true
        }

        override fun onPrepareActionMode(actionMode: ActionMode?, menu: Menu?): Boolean {
            menu?.disableSelection()
            menu?.clear()
            return true
        }

        // No item is handled, since the menu has none.
        override fun onActionItemClicked(actionMode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {}
    }
    editText?.customSelectionActionModeCallback = callback
    editText?.customInsertionActionModeCallback = callback
    return editText
}

/**
 * Removes the platform text actions by id; missing ids are ignored by removeItem.
 */
private fun Menu.disableSelection() {
    this.removeItem(android.R.id.copyUrl)
    this.removeItem(android.R.id.selectAll)
    this.removeItem(android.R.id.cut)
    this.removeItem(android.R.id.copy)
    this.removeItem(android.R.id.paste)
    this.removeItem(android.R.id.replaceText)
    this.removeItem(android.R.id.pasteAsPlainText)
    this.removeItem(android.R.id.shareText)
    // The autofill menu id exists only from API 26.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        this.removeItem(android.R.id.autofill)
    }
    this.removeItem(android.R.id.extractArea)
    this.removeItem(android.R.id.inputExtractEditText)
}

/**
 * FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
 */
fun Activity?.restrictScreenShot(): Activity? {
    if (CoreModule.screenshotCaptureEnabled) return this
    return this?.apply {
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }
}

/**
 * A dialog has its own window, so the activity's flag does not cover it and it must be set here
 * separately.
 */
fun Dialog?.restrictScreenShot(): Dialog? {
    if (CoreModule.screenshotCaptureEnabled) return this
    return this?.apply {
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }
}
