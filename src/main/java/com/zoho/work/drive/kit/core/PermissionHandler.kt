/*
 * Wraps Android runtime permission checks and requests around one shared listener. A caller
 * registers a PermissionHandleListener with setListener, calls checkPermissionWithoutAlert, and
 * forwards the activity's permission result to onRequestPermissionResult, which reports grant or
 * denial with the request code. Because the listener is held in a singleton, each setListener call
 * replaces the previous listener for every caller.
 */
package com.zoho.work.drive.kit.core

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHandler {

    /**
     * Null until setListener is called; grant and denial callbacks are silently skipped while it
     * is null.
     */
    private var mPermissionHandleListener: PermissionHandleListener? = null
    private var shouldShowRationale = false

    fun checkPermissionWithoutAlert(
        activity: Activity,
        permission: String,
        permissionRequestType: Int,
        message: String?,
        permissionHandlerAlertListener: PermissionHandlerAlertListener
    ) {
        // On API 29 (Q) and later, WRITE_EXTERNAL_STORAGE, compared ignoring case, counts as
        // granted without any check; a permission that is already granted is also reported at
        // once, with no dialog.
        if ((permission.equals("android.permission.WRITE_EXTERNAL_STORAGE", ignoreCase = true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ||
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            mPermissionHandleListener?.onPermissionGranted(permissionRequestType)
        } else {
            // After an earlier denial, the caller's alert listener shows its own explanation and
            // no request is made here; otherwise the system dialog is requested and its answer
            // arrives through onRequestPermissionResult.
            shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
            if (shouldShowRationale) {
                permissionHandlerAlertListener.onShowCustomAlert()
            } else {
                requestNeededPermission(activity, permission, permissionRequestType)
            }
        }
    }

    /**
     * Check if the permission is available in the given context.
     *
     * @param context the context to check the permission.
     * @param permission the permission to check.
     * @return `true` if the permission has already been granted or `false` if not.
     */
    fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun onRequestPermissionResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (mPermissionHandleListener == null) return
        // Only the first result is checked, matching requestNeededPermission's one-permission
        // requests; an empty result array counts as a denial.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mPermissionHandleListener?.onPermissionGranted(requestCode)
        } else {
            // The flag passed is true whenever the permissions array has any entry.
            mPermissionHandleListener?.onPermissionDenied(requestCode, permissions.isNotEmpty())
        }
    }

    fun requestNeededPermission(activity: Activity, permission: String, permissionRequestType: Int) {
        // The request code is echoed back by the system as requestCode in
        // onRequestPermissionResult.
        ActivityCompat.requestPermissions(activity, Array<String>(1) { permission }, permissionRequestType)
    }
    fun interface PermissionGrantListener {
        fun onGrantPermission()
    }

    fun interface PermissionHandlerAlertListener {
        fun onShowCustomAlert()
    }

    interface PermissionHandleListener {
        fun onPermissionGranted(requestCode: Int)
        fun onPermissionDenied(requestCode: Int, b: Boolean)
    }

    /**
     * Returns the handler for chaining; passing null detaches the current listener.
     */
    fun setListener(permissionHandleListener: PermissionHandleListener?): PermissionHandler {
        this.mPermissionHandleListener = permissionHandleListener
        return this
    }

}
