/*
 * Holds app-wide restriction flags as mutable LiveData, each starting as false. AppRestrictionUtil
 * exposes them read-only and sets four of them through postValueT.
 */
package com.zoho.sheet.android.utils

import androidx.lifecycle.MutableLiveData

internal object AppRestriction {
    val shareRestricted = MutableLiveData(false)

    val cameraRestricted = MutableLiveData(false)

    val copyRestricted = MutableLiveData(false)

    val externalPasteRestricted = MutableLiveData(false)

    val screenCaptureRestricted = MutableLiveData(false)

    val downloadRestricted = MutableLiveData(false)

    val printRestricted = MutableLiveData(false)

    val multiAccountRestricted = MutableLiveData(false)

    val enforcePasscode = MutableLiveData(false)

}
