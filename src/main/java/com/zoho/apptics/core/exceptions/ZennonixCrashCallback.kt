package com.zoho.apptics.core.exceptions

interface ZennonixCrashCallback {
    suspend fun onAppCrash(thread: Thread, throwable: Throwable)
}
