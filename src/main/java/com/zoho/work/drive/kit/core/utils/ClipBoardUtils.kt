/*
 * Copies a plain-text value to the system clipboard, using message as both the clip label and a
 * toast; it does nothing, not even the toast, when CoreModule disables cut-copy-paste.
 */
package com.zoho.work.drive.kit.core.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.zoho.work.drive.kit.core.CoreModule

fun copyToClipBoard(
    context: Context,
    value : String,
    message: String
){
    if(!CoreModule.cutCopyPasteEnabled){
        return
    }
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE)
    val clip = ClipData.newPlainText(message, value)
    if (clipboard is ClipboardManager) clipboard.setPrimaryClip(clip)
    Toasty.show(message)
}
