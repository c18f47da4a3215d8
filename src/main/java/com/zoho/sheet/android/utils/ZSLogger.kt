package com.zoho.sheet.android.utils

import android.util.Log

object ZSLogger {
    @JvmStatic
    fun LOGD(tag: String?, message: String?) {
        Log.d(tag, message ?: "null")
    }

    @JvmStatic
    fun LOGV(tag: String?, message: String?) {
        Log.v(tag, message ?: "null")
    }
}
