/*
 * Builds alert dialogs through the b_2 builder, blocks repeated taps on menu items and views,
 * converts HTML strings to Spanned text, checks email syntax, deletes directory trees and wires a
 * permission request to a PermissionHandler. Every dialog method stores the dialog it creates in
 * the shared mAlertDialog field and returns it. Each button handler first dismisses whatever that
 * field holds at click time and then calls the caller's listener. None of these methods call show
 * on the result, so the caller must show it.
 */
package com.zoho.work.drive.kit.core.utils

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import yb.b_2
import java.io.File

object AppSnippet {
    /**
     * Holds only the most recently created dialog from any method here, and keeps referencing it
     * after dismissal until the next dialog replaces it.
     */
    private var mAlertDialog: AlertDialog? = null

    /**
     * Disables the item at once and re-enables it 1000 ms later on the main looper, so taps within
     * that second are ignored; calling again inside the window queues a second re-enable.
     */
    fun disableMultiClick(item: MenuItem) {
        item.setEnabled(false)
        Handler(Looper.getMainLooper()).postDelayed({ item.setEnabled(true) }, 1000)
    }

    /**
     * Title, content and positive button arrive as resource ids, and cancelability is forwarded
     * unchanged.
     */
    fun showAlertDialog(
        context: Context,
        positiveClickListener: DialogInterface.OnClickListener,
        title: Int,
        content: Int,
        positiveBtn: Int,
        canCancel: Boolean
    ): AlertDialog? {
        val builder = b_2(context)
        builder.o(title)
        builder.e(content)
            .b(canCancel)
            .setPositiveButton(positiveBtn) { dialog, which ->
                    if (mAlertDialog != null) {
                        mAlertDialog!!.dismiss()
                    }
                    positiveClickListener.onClick(dialog, which)
                }
        mAlertDialog = builder.create()
        return mAlertDialog
    }

    /**
     * Same flow as the resource-id overload above, except that the builder is constructed with the
     * given theme resource.
     */
    fun showAlertDialogWithTheme(
        context: Context,
        positiveClickListener: DialogInterface.OnClickListener,
        title: Int,
        content: Int,
        positiveBtn: Int,
        canCancel: Boolean,
        theme: Int
    ): AlertDialog? {
        val builder = b_2(context, theme)
        builder.o(title)
        builder.e(content)
            .b(canCancel)
            .setPositiveButton(positiveBtn) { dialog, which ->
                    if (mAlertDialog != null) {
                        mAlertDialog?.dismiss()
                    }
                    positiveClickListener.onClick(dialog, which)
                }
        mAlertDialog = builder.create()
        return mAlertDialog
    }

    /**
     * Disables the view and re-enables it 1000 ms later through the view's own message queue; a
     * second call inside that second posts another re-enable.
     */
    fun disableMultiClick(view: View) {
        view.setEnabled(false)
        view.postDelayed({ view.setEnabled(true) }, 1000)
    }

    /**
     * Overload without a title argument: only content, cancelability and one positive button reach
     * the builder.
     */
    fun showAlertDialog(
        context: Context,
        positiveClickListener: DialogInterface.OnClickListener,
        content: Int,
        positiveBtn: Int,
        canCancel: Boolean
    ): AlertDialog? {
        val builder = b_2(context)
        builder
            .e(content).b(canCancel)
            .setPositiveButton(positiveBtn) { dialog, which ->
                    if (mAlertDialog != null) {
                        mAlertDialog?.dismiss()
                    }
                    positiveClickListener.onClick(dialog, which)
                }
        mAlertDialog = builder.create()
        return mAlertDialog
    }

    /**
     * Themed variant whose content is a plain String handed to f, rather than a resource id handed
     * to e; no HTML conversion happens here.
     */
    fun showAlertDialogWithTheme(
        context: Context,
        positiveClickListener: DialogInterface.OnClickListener,
        title: Int,
        content: String,
        positiveBtn: Int,
        canCancel: Boolean,
        theme: Int
    ): AlertDialog? {

        val builder = b_2(context, theme)
        builder.o(title)
        builder.f(content)
            .b(canCancel)
            .setPositiveButton(positiveBtn) { dialog, which ->
                    if (mAlertDialog != null) {
                        mAlertDialog?.dismiss()
                    }
                    positiveClickListener.onClick(dialog, which)
                }
        mAlertDialog = builder.create()
        return mAlertDialog
    }

    /**
     * Unthemed String-content overload; the text goes to f as is, unlike the two-string overload
     * below, which runs getHtmlText first.
     */
    fun showAlertDialog(
        context: Context,
        positiveClickListener: DialogInterface.OnClickListener,
        title: Int,
        content: String,
        positiveBtn: Int,
        canCancel: Boolean
    ): AlertDialog? {

        val builder = b_2(context)
        builder.o(title)
        builder.f(content)
            .b(canCancel)
            .setPositiveButton(positiveBtn) { dialog, which ->
                    if (mAlertDialog != null) {
                        mAlertDialog?.dismiss()
                    }
                    positiveClickListener.onClick(dialog, which)
                }
        mAlertDialog = builder.create()
        return mAlertDialog
    }

    /**
     * Two-button variant: each handler dismisses the shared dialog before calling its own
     * listener.
     */
    fun showAlertDialog(
        context: Context,
        positiveClickListener: DialogInterface.OnClickListener,
        negativeListener: DialogInterface.OnClickListener,
        title: Int,
        content: Int,
        positiveBtn: Int,
        negativeBtn: Int,
        canCancel: Boolean
    ): AlertDialog? {
        val builder = b_2(
            context
        )
        builder.o(
            title
        )
        builder
            .e(content).b(canCancel)
            .setPositiveButton(positiveBtn) { dialog, which ->
                    if (mAlertDialog != null) {
                        mAlertDialog!!.dismiss()
                    }
                    positiveClickListener.onClick(dialog, which)
                }
            .setNegativeButton(negativeBtn) { dialog, which ->
                    if (mAlertDialog != null) {
                        mAlertDialog!!.dismiss()
                    }
                    negativeListener.onClick(dialog, which)
                }
        mAlertDialog = builder.create()
        return mAlertDialog
    }

    /**
     * Same as the two-button overload above but with prebuilt Spanned content, so styling from
     * getHtmlText or elsewhere is kept.
     */
    fun showAlertDialog(
        context: Context,
        positiveClickListener: DialogInterface.OnClickListener,
        negativeListener: DialogInterface.OnClickListener,
        title: Int,
        content: Spanned,
        positiveBtn: Int,
        negativeBtn: Int,
        canCancel: Boolean
    ): AlertDialog? {
        val builder = b_2(
            context
        )
        builder.o(title)

        builder.f(content)
            .b(canCancel)
            .setPositiveButton(positiveBtn) { dialog, which ->
                    if (mAlertDialog != null) {
                        mAlertDialog!!.dismiss()
                    }
                    positiveClickListener.onClick(dialog, which)
                }
            .setNegativeButton(negativeBtn) { dialog, which ->
                    if (mAlertDialog != null) {
                        mAlertDialog!!.dismiss()
                    }
                    negativeListener.onClick(dialog, which)
                }
        mAlertDialog = builder.create()
        return mAlertDialog
    }

    /**
     * Two-button variant whose String content is handed to f without HTML conversion.
     */
    fun showAlertDialog(
        context: Context,
        positiveClickListener: DialogInterface.OnClickListener,
        negativeListener: DialogInterface.OnClickListener,
        title: Int,
        content: String,
        positiveBtn: Int,
        negativeBtn: Int,
        canCancel: Boolean
    ): AlertDialog? {

        val builder = b_2(context)
        builder.o(title)
        builder.f(content)
            .b(canCancel)
            .setPositiveButton(positiveBtn) { dialog, which ->
                if (mAlertDialog != null) {
                    mAlertDialog!!.dismiss()
                }
                positiveClickListener.onClick(dialog, which)
            }
            .setNegativeButton(negativeBtn) { dialog, which ->
                if (mAlertDialog != null) {
                    mAlertDialog!!.dismiss()
                }
                negativeListener.onClick(dialog, which)
            }
        mAlertDialog = builder.create()
        return mAlertDialog
    }

    /**
     * Title is a plain String given straight to setTitle, while content arrives already Spanned.
     */
    fun showAlertDialog(
        context: Context,
        positiveClickListener: DialogInterface.OnClickListener,
        negativeListener: DialogInterface.OnClickListener,
        title: String,
        content: Spanned,
        positiveBtn: Int,
        negativeBtn: Int,
        canCancel: Boolean
    ): AlertDialog? {
        val builder = b_2(context)
        builder.setTitle(title)
        builder.f(content)
            .b(canCancel)
            .setPositiveButton(positiveBtn) { dialog, which ->
                    if (mAlertDialog != null) {
                        mAlertDialog!!.dismiss()
                    }
                    positiveClickListener.onClick(dialog, which)
                }
            .setNegativeButton(negativeBtn) { dialog, which ->
                    if (mAlertDialog != null) {
                        mAlertDialog!!.dismiss()
                    }
                    negativeListener.onClick(dialog, which)
                }
        mAlertDialog = builder.create()
        return mAlertDialog
    }

    /**
     * Both title and content pass through getHtmlText, so tags in either are parsed; for example
     * "<b>Delete</b>" shows as bold Delete rather than literal tags.
     */
    fun showAlertDialog(
        context: Context,
        positiveClickListener: DialogInterface.OnClickListener,
        negativeListener: DialogInterface.OnClickListener,
        title: String,
        content: String,
        positiveBtn: Int,
        negativeBtn: Int,
        canCancel: Boolean
    ): AlertDialog? {
        val builder = b_2(context)
        builder.setTitle(getHtmlText(title))
        builder.f(getHtmlText(content))
            .b(canCancel)
            .setPositiveButton(positiveBtn) { dialog, which ->
                    if (mAlertDialog != null) {
                        mAlertDialog!!.dismiss()
                    }
                    positiveClickListener.onClick(dialog, which)
                }
            .setNegativeButton(negativeBtn) { dialog, which ->
                    if (mAlertDialog != null) {
                        mAlertDialog!!.dismiss()
                    }
                    negativeListener.onClick(dialog, which)
                }
        mAlertDialog = builder.create()
        return mAlertDialog
    }

    /**
     * deleteRecursively keeps going past entries it cannot delete and then returns false; that
     * result is dropped, so callers cannot tell a partial deletion from success.
     */
    fun deleteFolder(file: File) {
        file.deleteRecursively()
    }

    /**
     * On API 24 (N) and later, the flag-based fromHtml is used in legacy mode to match the older
     * rendering; earlier versions only offer the single-argument form.
     */
    fun getHtmlText(string: String?): Spanned {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY)
        } else {
            return Html.fromHtml(string)
        }
    }

    fun isValidEmailId(emailId: String): Boolean {
        return !TextUtils.isEmpty(emailId) && Patterns.EMAIL_ADDRESS.matcher(emailId).matches()
    }

    /**
     * The listener is installed before the check so that results have a target: a grant calls
     * permissionListener, and a denial toasts message whether or not a rationale should be shown.
     * requestCode is ignored in both callbacks. The ok lambda issues the system request through
     * requestNeededPermission, and PermissionHandler decides when it runs.
     */
    fun requestPermission(activity: FragmentActivity, requestCode : Int, message : String, permission : String, permissionListener: PermissionHandler.PermissionGrantListener, permissionHandler: PermissionHandler){
        permissionHandler.setListener(object: PermissionHandler.PermissionHandleListener{
            override fun onPermissionGranted(requestCode: Int) {
                permissionListener.onGrantPermission()
            }

            override fun onPermissionDenied(requestCode: Int, shouldShowRationale: Boolean) {
                Toasty.show(message)
            }
        })
        permissionHandler.checkPermissionWithoutAlert(activity, permission, requestCode, message, ok =  fun () {
            PermissionHandler.requestNeededPermission(activity, permission, requestCode)
        })
    }
}
