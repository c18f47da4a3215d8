/*
 * Non-generic fragment base offering permission requests, a settings-redirect rationale dialog,
 * network-change callbacks and keyboard helpers. Between onStart and onStop it registers a
 * receiver for connectivity broadcasts, which works out an online flag and passes it to the
 * overridable onNetWorkStatus. askPermissionFromUser stores a listener and issues the request, and
 * onRequestPermissionsResult hands non-empty results to that stored listener. Subclasses react by
 * overriding the open no-op hooks.
 */
package com.zoho.work.drive.kit.core.base.base

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.R
import com.zoho.work.drive.kit.core.interfaces.OnPermissionResultListener
import com.zoho.work.drive.kit.core.utils.KeyBoardUtil
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.Toasty

abstract class BaseFragment : Fragment() {

    @JvmField
    var rationalDialog: AlertDialog? = null
    /**
     * Only the listener from the latest askPermissionFromUser call is kept, so overlapping
     * requests replace each other's listener.
     */
    private var permissionResultListener: OnPermissionResultListener? = null

    /**
     * Falls back to the application context when the fragment is detached, so the result is null
     * only if CoreModule also holds none.
     */
    fun getGlobalContext() = context ?: CoreModule.applicationContext

    /**
     * Tags log output with the concrete subclass's simple name; the level defaults to 1.
     */
    protected fun print(message: String, loggerLevel: Int = 1) = Logger.print(message, this::class.java.simpleName, loggerLevel)

    protected fun showToast(message: String?) {
        // A null message is replaced by an empty string instead of skipping the toast.
        Toasty.show(message ?: "", Toast.LENGTH_LONG)
    }

    private val connReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var isConnected = false
            val connectivityManager = context.getSystemService(Activity.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Before Android Q, the deprecated per-network info is checked, and any network that
            // is connected or connecting counts as online.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                @Suppress("DEPRECATION") val networks = connectivityManager.allNetworks
                isConnected = networks.any { connectivityManager.getNetworkInfo(it)?.isConnectedOrConnecting == true }
            } else {
                // From Q on, only the active network is checked and it must report the internet
                // capability; having no active network yields offline.
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                isConnected = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            }
            onNetWorkStatus(isConnected)
        }
    }

    fun isPermissionGrantedOrNot(permission: String): Boolean {
        // On Q and later, the read and write external storage permissions (compared
        // case-insensitively) are reported as granted without a check. Other permissions need an
        // attached activity and a granted result.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE, true) ||
                permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE, true))) {
            true
        } else {
            activity != null &&
                    ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // An IllegalArgumentException from registering is logged instead of propagating.
            activity?.registerReceiver(connReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        } catch (e: IllegalArgumentException) {
            print("onStart: $e")
        }
    }

    override fun onStop() {
        super.onStop()
        // Balances the registration in onStart so network callbacks stop while the fragment is
        // stopped.
        activity?.unregisterReceiver(connReceiver)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        // An empty result array, as delivered for an interrupted request, is not forwarded to the
        // listener.
        if (grantResults.isNotEmpty()) {
            permissionResultListener?.onPermissionGranted(grantResults, requestCode)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    open fun updateArguments(arguments: Bundle?) { }

    open fun permissionResult(grantResults: IntArray, requestCode: Int) {

    }

    open fun runtimePermissionRationalDialogNegativeClick(requestCode: Int) {

    }
    open fun runtimePermissionRationalDialogPositiveClick(requestCode: Int) {

    }

    open fun onNetWorkStatus(isOnline: Boolean) { }

    open fun onRefresh() {}

    fun askPermissionFromUser(permission: String, requestCode: Int, permissionResultListener: OnPermissionResultListener?) {
        askPermissionFromUser(arrayOf(permission), requestCode, permissionResultListener)

    }
    fun askPermissionFromUser(permissionArray: Array<String>, requestCode: Int, permissionResultListener: OnPermissionResultListener?) {
        // When the fragment is not added, the request is skipped and the previous listener stays
        // in place.
        if (isAdded) {
            this.permissionResultListener = permissionResultListener
            requestPermissions(permissionArray, requestCode)
        }
    }

    fun showPermissionRationaleAlertDialog(message: String?, requestCode: Int) {
        // The dialog is not cancelable, so the user must pick one of the two buttons.
        rationalDialog = AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(getString(R.string.wd_retry_upper_case)) { _: DialogInterface, _: Int ->
                    if (activity == null) return@setPositiveButton
                    // Opens this app's details page in system settings so the permission can be
                    // granted by hand, then calls the positive hook.
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", activity?.packageName, null)
                    intent.data = uri
                    startActivity(intent)
                    runtimePermissionRationalDialogPositiveClick(requestCode)
                }
                .setNegativeButton(getString(R.string.wd_i_am_sure)) { _: DialogInterface, _: Int ->
                    runtimePermissionRationalDialogNegativeClick(requestCode)
                }
                .setCancelable(false)
                .show()
    }

    fun View.hideKeyboard() {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding is attempted only while an input method is accepting text.
        if (imm.isAcceptingText) {
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }
    fun hideSoftKeyboard() {

        // Both an attached activity and a focused view are required; otherwise nothing happens.
        activity?.let { activity ->
            activity.currentFocus?.let {
                KeyBoardUtil.hideSoftKeyboard(activity, it)
            }
        }
    }

    fun showSoftKeyboard() {
        activity?.let { activity ->
            activity.currentFocus?.let {
                KeyBoardUtil.showSoftKeyboard(activity, it)
            }
        }
    }

    fun View.showKeyboard(){
        // Targets this view itself, unlike showSoftKeyboard, which uses the activity's current
        // focus.
        KeyBoardUtil.showSoftKeyboard(context, this)
    }
}
