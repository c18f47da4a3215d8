/*
 * Wraps the system ClipboardManager, looking it up once and caching it, so callers can read, watch
 * and set the primary clip. Reads swallow any exception and return null or false. Writes are gated
 * by the external-paste restriction flag from AppRestrictionUtil.
 */
package com.zoho.sheet.android.utils

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context

object ClipBoardManagerUtil {
    /**
     * Cached after the first lookup; later calls reuse it whichever Context they pass.
     */
    private var clipboardManager: ClipboardManager? = null

    private fun getClipBoardManager(context: Context): ClipboardManager {
        if (clipboardManager == null) {
            clipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        }
        return clipboardManager!!
    }

    fun addPrimaryClipChangedListener(
            context: Context,
            listener: ClipboardManager.OnPrimaryClipChangedListener
    ) {
        getClipBoardManager(context).addPrimaryClipChangedListener(listener)
    }

    fun getPrimaryClip(context: Context): ClipData? {
        return try {
            getClipBoardManager(context).primaryClip
        } catch (e: Exception) {
            null
        }
    }

    fun getPrimaryClipDescription(context: Context): ClipDescription? {
        return try {
            getClipBoardManager(context).primaryClipDescription
        } catch (e: Exception) {
            null
        }
    }

    fun hasPrimaryClip(context: Context): Boolean {
        return try {
            getClipBoardManager(context).hasPrimaryClip()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Pass the same listener instance that was given to addPrimaryClipChangedListener, or nothing
     * is removed.
     */
    fun removePrimaryClipChangedListener(
            context: Context,
            listener: ClipboardManager.OnPrimaryClipChangedListener
    ) {
        getClipBoardManager(context).removePrimaryClipChangedListener(listener)
    }

    /**
     * Writes only when externalPasteRestricted is false or the clip is a file link. For example,
     * restricted true and isFileLink false returns false with no write. The result is true only
     * when setPrimaryClip did not throw; an exception is swallowed and yields false.
     */
    fun setPrimaryClip(context: Context, clipData: ClipData, isFileLink: Boolean = false): Boolean {
        if (AppRestrictionUtil.externalPasteRestricted.value == false || isFileLink) {
            try {
                getClipBoardManager(context).setPrimaryClip(clipData)
                return true
            } catch (e: Exception) {

            }
        }
        return false
    }
}
