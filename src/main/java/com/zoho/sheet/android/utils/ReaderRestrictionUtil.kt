/*
 * Process-wide observable flags for copy, screen-capture, download and print restrictions, all
 * starting false.
 */
package com.zoho.sheet.android.utils

import androidx.lifecycle.MutableLiveData

object ReaderRestrictionUtil {
    val copyRestricted = MutableLiveData<Boolean>(false)
    val screenCaptureRestricted = MutableLiveData<Boolean>(false)
    val downloadRestricted = MutableLiveData<Boolean>(false)
    val printRestricted = MutableLiveData<Boolean>(false)
}
