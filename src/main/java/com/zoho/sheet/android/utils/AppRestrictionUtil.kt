/*
 * Republishes the AppRestriction flags as read-only LiveData, so callers can observe and read them
 * but not assign them directly. It also offers setters for the copy, download, print and
 * screenshot flags.
 */
package com.zoho.sheet.android.utils

import android.content.BroadcastReceiver
import androidx.lifecycle.LiveData

object AppRestrictionUtil {
    private var restrictionFilterReceiver: BroadcastReceiver? = null

    /**
     * Each property is the same object as its AppRestriction field, only typed as LiveData.
     * Reading value therefore returns whatever was last set there.
     */
    val shareRestricted: LiveData<Boolean> = AppRestriction.shareRestricted

    val cameraRestricted: LiveData<Boolean> = AppRestriction.cameraRestricted

    val copyRestricted: LiveData<Boolean> = AppRestriction.copyRestricted

    val externalPasteRestricted: LiveData<Boolean> = AppRestriction.externalPasteRestricted

    val screenCaptureRestricted: LiveData<Boolean> = AppRestriction.screenCaptureRestricted

    val downloadRestricted: LiveData<Boolean> = AppRestriction.downloadRestricted

    val printRestricted: LiveData<Boolean> = AppRestriction.printRestricted

    val multiAccountRestricted: LiveData<Boolean> = AppRestriction.multiAccountRestricted

    val enforcePasscode: LiveData<Boolean> = AppRestriction.enforcePasscode

    /**
     * The share, camera, external paste, multi-account and passcode flags have no setter in this
     * object.
     */
    fun setCopyRestriction(restrict: Boolean) {
        AppRestriction.copyRestricted.postValueT(restrict)
    }

    fun setDownloadRestriction(restrict: Boolean) {
        AppRestriction.downloadRestricted.postValueT(restrict)
    }

    fun setPrintRestriction(restrict: Boolean) {
        AppRestriction.printRestricted.postValueT(restrict)
    }

    /**
     * Posts to screenCaptureRestricted, so observers of that flag see the change.
     */
    fun setScreenShotRestriction(restrict: Boolean) {
        AppRestriction.screenCaptureRestricted.postValueT(restrict)
    }


}
