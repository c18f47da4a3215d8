package com.zoho.sheet.android.utils

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Written from its callers: sets the value at once on the main thread and posts it from any other
 * thread.
 */
fun <T> MutableLiveData<T>.postValueT(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
}
