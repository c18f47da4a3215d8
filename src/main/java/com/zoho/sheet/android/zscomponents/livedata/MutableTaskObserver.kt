package com.zoho.sheet.android.zscomponents.livedata

import androidx.lifecycle.MutableLiveData

/** Written from its caller (TaskObserver): a MutableLiveData that starts with a task. */
open class MutableTaskObserver<T>(value: T) : MutableLiveData<T>(value)
