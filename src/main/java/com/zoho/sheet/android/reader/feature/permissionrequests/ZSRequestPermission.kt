/*
 * Requests one Android runtime permission from Compose and reports the result through callbacks.
 * When show is true, a granted permission is reported at once, a permission that needs a rationale
 * is reported as denied, and otherwise the system dialog is launched. The dialog's answer comes
 * back through the result callback. When both show and isDialog are false, a lifecycle observer
 * re-reads the status on every resume.
 */
package com.zoho.sheet.android.reader.feature.permissionrequests

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.zoho.sheet.android.utils.ZSLogger

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

@ExperimentalPermissionsApi
@Composable
fun CheckForPermission(
    show: Boolean,
    isDialog: Boolean = false,
    onPermissionGranted: () -> Unit = {},
    onPermissionDenied: () -> Unit = {},
    permission: String,
    resetRequest: () -> Unit = {},
    hideSnackBar: () -> Unit = {}
) {

    // This callback fires only after a launched request finishes. resetRequest runs for both
    // outcomes, so the caller can clear show.
    val permissionState = rememberPermissionState(
        permission = permission,
        onPermissionResult = { isGranted ->
            if (isGranted) {
                ZSLogger.LOGD("PermissionState", "Permission for $permission Granted")
                onPermissionGranted()
            } else {
                ZSLogger.LOGD("PermissionState", "Permission for $permission Denied")
                onPermissionDenied()
            }
            resetRequest()
        }
    )

    // Registered only while no request is pending, so returning to the screen reports the current
    // status. The observer is keyed on the lifecycle owner and is removed when it leaves
    // composition.
    if (!isDialog && !show) {
        // Re-check the permission status each time the lifecycle resumes
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(key1 = lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        ZSLogger.LOGD(
                            "PermissionState",
                            "On Resume -> $permission \n${permissionState.status.isGranted}"
                        )

                        val isGranted = permissionState.status.isGranted
                        if (isGranted) {
                            onPermissionGranted()
                        }
                        if (!isGranted) {
                            onPermissionDenied()
                        }
                    }
                    else -> {}
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }

    // This block runs on every recomposition while show stays true, which is why each reported
    // outcome is paired with resetRequest.
    if (show) {
        hideSnackBar()
        val isGranted = permissionState.status.isGranted
        if (isGranted) {
            onPermissionGranted()
            resetRequest()
        } else if (!isGranted) {
            // A false rationale flag means the system dialog is launched.
            if (!permissionState.status.shouldShowRationale) {
                // The request is deferred until the composition commits, because it must not be
                // launched during composition.
                SideEffect {
                    permissionState.launchPermissionRequest()
                }
            } else {
                onPermissionDenied()
                resetRequest()
            }
        }
    }
}
