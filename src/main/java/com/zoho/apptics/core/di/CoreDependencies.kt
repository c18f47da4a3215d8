package com.zoho.apptics.core.di

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One background thread for the core's work. */
internal val coreExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

/** Build facts of the analytics SDK. */
object BuildConfig {
    const val DEBUG = false
    const val IS_DEBUG = false
    const val SDK_VERSION = "1.0.0"
    const val CORE_SDK_VERSION = "1.0.0"
}

/** The core's preference file. */
object SharedPreferencesManager {
    fun getInstance(context: Context): SharedPreferences =
        context.getSharedPreferences("zennonix_core", Context.MODE_PRIVATE)
}
