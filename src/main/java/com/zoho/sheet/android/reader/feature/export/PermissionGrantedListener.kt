package com.zoho.sheet.android.reader.feature.export

/** Told the outcome of a permission request; permissionType is the request code. */
interface PermissionGrantedListener {
    fun onPermissionResult(permissionType: Int, isGranted: Boolean)
}
