/*
 * Debug-only logging entry point whose overloads all funnel into the three-argument print with
 * default tags; that print returns at once unless CoreModule.isDebug is set.
 */
package com.zoho.work.drive.kit.core.utils

import android.util.Log
import com.zoho.work.drive.kit.core.CoreModule

object Logger {
    fun print(msg: String) {
        // Resolves to the two-String overload, which passes mode 1.
        this.print(msg, "-----LOG----")
    }

    fun print(msg: String, tag: String) {
        this.print(msg, tag, 1)
    }

    fun print(msg: String, tag: String = "", mode: Int = 1) {
        if (!CoreModule.isDebug) {
            return
        }

        tag.length
    }

    fun print(msg: String, throwable: Throwable?, tag: String = "-----LOG----") {
        // A null throwable adds nothing; otherwise its stack trace follows on a new line, and
        // Log.DEBUG is passed as the mode.
        this.print("$msg${if (throwable != null) "\n" + Log.getStackTraceString(throwable) else ""}", tag, Log.DEBUG)
    }

}
