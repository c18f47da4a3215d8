/*
 * Runs Android runtime permission checks for one permission at a time. A check either reports a
 * grant straight to the stored listener, asks the caller to show its own alert when a rationale is
 * due, or asks the system for the permission. The activity's permission result must be passed to
 * onRequestPermissionResult, which reports grant or denial to that same listener. Without a
 * listener set, grants and results are dropped. The listener is held in this singleton, so all
 * callers share one.
 */
package com.zoho.work.drive.kit.core.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHandler {
    private var mPermissionHandleListener: PermissionHandleListener? = null

    private var shouldShowRationale = false
    fun checkPermissionWithoutAlert(
        activity: Activity, permission: String, requestCode: Int,
        message: String?, permissionHandlerAlertListener: PermissionHandlerAlertListener
    ) {
        // On API 29 and above, WRITE_EXTERNAL_STORAGE counts as granted without asking the system.
        if ((permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE, ignoreCase = true) &&
                    Build.VERSION.SDK_INT >= 29) ||
            ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mPermissionHandleListener?.onPermissionGranted(requestCode)
        } else {
            shouldShowRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
            // When this is true, only the caller's alert runs and no request is made, so the
            // caller must request the permission itself.
            if (shouldShowRationale) {
                permissionHandlerAlertListener.onShowCustomAlert()
            } else {
                requestNeededPermission(activity, permission, requestCode)
            }
        }
    }

    fun hasPermission(context: Context, permission: String): Boolean {
        val permissionGranted = ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
        return permissionGranted
    }

    fun onRequestPermissionResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        var b = false
        if (mPermissionHandleListener == null) return
        // Only the first result is read, which fits the single-permission requests made here.
        // Empty results, as from a cancelled request, count as denied.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mPermissionHandleListener!!.onPermissionGranted(requestCode)
            b = true
        }
        // The second argument is true whenever any permission names came back, not the real
        // rationale state.
        if (!b) mPermissionHandleListener!!.onPermissionDenied(requestCode, permissions.isNotEmpty())
    }

    fun requestNeededPermission(activity: Activity, permission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }

    /**
     * Returns the object so a check call can be chained on.
     */
    fun setListener(permissionHandleListener: PermissionHandleListener?): PermissionHandler {
        mPermissionHandleListener = permissionHandleListener
        return this
    }

    interface PermissionHandleListener {
        fun onPermissionGranted(requestCode: Int)
        fun onPermissionDenied(requestCode: Int, shouldShowRationale: Boolean)
    }

    interface PermissionGrantListener {
        fun onGrantPermission()
    }

    interface PermissionHandlerAlertListener {
        fun onShowCustomAlert()
    }
}
