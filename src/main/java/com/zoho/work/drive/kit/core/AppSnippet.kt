/*
 * Gathers Android helpers: recursive folder deletion, a one-second click lock for menu items and
 * views, HTML-to-Spanned conversion, mapping of IAM error codes to string resources, Jackson
 * serialization, email validation, a permission request wrapper and a family of alert-dialog
 * builders. Every dialog builder follows one pattern. It builds with MaterialAlertDialogBuilder
 * and wraps each button so it dismisses its dialog before calling the caller's listener. It clears
 * mAlertDialog on dismiss only if the field still points at that dialog. It then stores and
 * returns the created dialog without showing it, so the caller must call show().
 */
package com.zoho.work.drive.kit.core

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
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zoho.work.drive.kit.core.utils.Toasty
import java.io.File
import java.io.IOException
import java.util.regex.Pattern

/**
 * A Kotlin object has one instance per process, so mAlertDialog is shared by every caller of the
 * dialog builders.
 */
object AppSnippet {
    /**
     * Holds only the most recently built dialog until it is dismissed. Every builder below
     * overwrites it, and each button handler dismisses the dialog it belongs to.
     */
    var mAlertDialog: AlertDialog? = null

    fun deleteFolder(file: File) {
        // deleteRecursively removes the directory and its contents; its Boolean result, false when
        // some entry could not be deleted, is discarded, so a partial delete goes unreported.
        file.deleteRecursively()
    }

    fun disableMultiClick(item: MenuItem) {
        item.isEnabled = false
        // A Handler on the main looper makes the re-enable run on the UI thread after 1000 ms,
        // whichever thread calls this; taps during that second hit a disabled item.
        Handler(Looper.getMainLooper()).postDelayed(
            { item.isEnabled = true },
            1000
        )
    }

    fun disableMultiClick(view: View) {
        view.isEnabled = false
        // Same one-second lock, posted through the view's own message queue.
        view.postDelayed({ view.isEnabled = true }, 1000)
    }

    fun getHtmlText(htmlString: String?): Spanned {
        // API 24 and above take the flags overload; FROM_HTML_MODE_LEGACY keeps the same parsing
        // as the deprecated one-argument call used below that level.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(htmlString)
        }
    }

    fun getIAMErrorMessage(errorCode: String): Int {
        // Matching is exact and case-sensitive, so only the uppercase NETWORK_ERROR maps to the
        // connection message; three user-state codes share one message and any unlisted code gets
        // the generic fallback.
        return when (errorCode) {
            "unconfirmed_user_refresh_failed" -> R.string.wd_not_a_valid_user
            "unconfirmed_user" -> R.string.wd_not_a_valid_user
            "no_user" -> R.string.wd_not_a_valid_user

            "token_limit_reached" -> R.string.wd_refresh_token_limit_exceeded
            "NETWORK_ERROR" -> R.string.wd_check_internet_connection
            else -> R.string.wd_unfortunate_exception
        }
    }

    fun <T> getJsonStringFromObject(clazz: T): String? {
        val mapper = ObjectMapper()
        try {
            // NON_EMPTY drops properties that are null or empty (empty strings, collections, maps,
            // arrays) from the output; a new mapper is built on every call, so this setting never
            // reaches other callers.
            mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY)
            return mapper.writeValueAsString(clazz)
        } catch (e: IOException) {
            // Jackson's processing exceptions extend IOException, so a serialization failure is
            // logged and turned into a null result.
            e.printStackTrace()
            return null
        }

    }

    fun isValidEmailId(emailId: String): Boolean {
        // An empty id returns false without touching the regex; otherwise matches() requires the
        // whole string, not a substring, to fit the platform email pattern.
        return if (!TextUtils.isEmpty(emailId)) {
            val emailMatcher: Pattern = Patterns.EMAIL_ADDRESS
            emailMatcher.matcher(emailId).matches()
        } else {
            false
        }
    }

    fun requestPermission(activity: FragmentActivity, requestCode: Int, message: String, permission: String,
                          permissionListener: PermissionHandler.PermissionGrantListener, permissionHandler : PermissionHandler) {
        // The listener is set on PermissionHandler itself rather than on the passed instance; its
        // callbacks ignore the request code and isPermitted, so a denial only toasts message and a
        // grant calls onGrantPermission.
        PermissionHandler.setListener(object : PermissionHandler.PermissionHandleListener {
            override fun onPermissionDenied(requestCode: Int,  isPermitted: Boolean) {
                Toasty.show(message)
            }

            override fun onPermissionGranted(requestCode: Int) {
                permissionListener.onGrantPermission()
            }
        })
        // From this call, requestNeededPermission is reached only through the trailing lambda
        // handed to checkPermissionWithoutAlert.
        permissionHandler.checkPermissionWithoutAlert(activity, permission, requestCode, message) { permissionHandler.requestNeededPermission(activity, permission, requestCode) }
    }

    fun showAlertDialog(context: Context,
                        positiveClickListener: DialogInterface.OnClickListener,
                        titleId: Int,
                        messageId: Int,
                        okButtonId: Int,
                        cancelable: Boolean): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(titleId)
        // With cancelable false, back-press and outside taps do not close the dialog, leaving the
        // button or a programmatic dismiss.
        builder.setMessage(messageId).setCancelable(cancelable)
                .setPositiveButton(okButtonId) { dialog, which ->
                    dialog.dismiss()
                    // The tapped dialog is dismissed before the caller's listener runs.
                    positiveClickListener.onClick(dialog,  which)
                }
        // Identity check: if dialog A is built and then B, dismissing A finds mAlertDialog === B
        // and leaves it, so only the dialog still stored clears the field.
        builder.setOnDismissListener { if (mAlertDialog === it) mAlertDialog = null }
        mAlertDialog = builder.create()
        return mAlertDialog!!
    }

    fun showAlertDialog(context: Context,
                        positiveClickListener: DialogInterface.OnClickListener,
                        messageId: Int,
                        okButtonId: Int,
                        cancelable: Boolean): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context)
        // No title is set, so the dialog shows only the message and one button.
        builder.setMessage(messageId).setCancelable(cancelable)
                .setPositiveButton(okButtonId) { dialog, which ->
                    dialog.dismiss()
                    positiveClickListener.onClick(dialog,  which)
                }
        builder.setOnDismissListener { if (mAlertDialog === it) mAlertDialog = null }
        mAlertDialog = builder.create()
        return mAlertDialog!!
    }

    fun showAlertDialog(context: Context,
                        positiveClickListener: DialogInterface.OnClickListener,
                        titleId: Int,
                        content: String,
                        okButtonId: Int,
                        cancelable: Boolean): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(titleId)
        // A String message is shown as plain text, unlike the overload that runs title and content
        // through getHtmlText.
        builder.setMessage(content).setCancelable(cancelable)
                .setPositiveButton(okButtonId) { dialog, which ->
                    dialog.dismiss()
                    positiveClickListener.onClick(dialog,  which)
                }
        builder.setOnDismissListener { if (mAlertDialog === it) mAlertDialog = null }
        mAlertDialog = builder.create()
        return mAlertDialog!!
    }

    /**
     * Two-button form. Both buttons dismiss their own dialog before calling their own listener.
     */
    fun showAlertDialog(context: Context,
                        positiveClickListener: DialogInterface.OnClickListener,
                        negativeListener: DialogInterface.OnClickListener,
                        titleId: Int,
                        messageId: Int,
                        okButtonId: Int,
                        cancelButtonId: Int,
                        cancelable: Boolean): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(titleId)
        // Each listener runs only when its button is tapped; a back-press or outside tap on a
        // cancelable dialog dismisses it without calling either listener.
        builder.setMessage(messageId).setCancelable(cancelable)
                .setPositiveButton(okButtonId) { dialog, which ->
                    dialog.dismiss()
                    positiveClickListener.onClick(dialog,  which)
                }
                .setNegativeButton(cancelButtonId) { dialog, which ->
                    dialog.dismiss()
                    negativeListener.onClick(dialog,  which)
                }
        builder.setOnDismissListener { if (mAlertDialog === it) mAlertDialog = null }
        mAlertDialog = builder.create()
        return mAlertDialog!!
    }

    fun showAlertDialog(context: Context,
                        positiveClickListener: DialogInterface.OnClickListener,
                        negativeListener: DialogInterface.OnClickListener,
                        titleId: Int,
                        content: Spanned,
                        okButtonId: Int,
                        cancelButtonId: Int,
                        cancelable: Boolean): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(titleId)
        // The Spanned content keeps its styling spans, so text formatted by the caller renders as
        // built.
        builder.setMessage(content).setCancelable(cancelable)
                .setPositiveButton(okButtonId) { dialog, which ->
                    dialog.dismiss()
                    positiveClickListener.onClick(dialog,  which)
                }
                .setNegativeButton(cancelButtonId) { dialog, which ->
                    dialog.dismiss()
                    negativeListener.onClick(dialog, which)
                }
        builder.setOnDismissListener { if (mAlertDialog === it) mAlertDialog = null }
        mAlertDialog = builder.create()
        return mAlertDialog!!
    }

    fun showAlertDialog(context: Context,
                        positiveClickListener: DialogInterface.OnClickListener,
                        negativeListener: DialogInterface.OnClickListener,
                        titleId: Int,
                        content: String,
                        okButtonId: Int,
                        cancelButtonId: Int,
                        cancelable: Boolean): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(titleId)
        builder.setMessage(content).setCancelable(cancelable)
                .setPositiveButton(okButtonId) { dialog, which ->
                    dialog.dismiss()
                    positiveClickListener.onClick(dialog,  which)
                }
                .setNegativeButton(cancelButtonId) { dialog, which ->
                    dialog.dismiss()
                    negativeListener.onClick(dialog, which)
                }
        builder.setOnDismissListener { if (mAlertDialog === it) mAlertDialog = null }
        mAlertDialog = builder.create()
        return mAlertDialog!!
    }

    fun showAlertDialog(context: Context,
                        positiveClickListener: DialogInterface.OnClickListener,
                        negativeListener: DialogInterface.OnClickListener,
                        title: String,
                        content: String,
                        okButtonId: Int,
                        cancelButtonId: Int,
                        cancelable: Boolean): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context)
        // Both title and content pass through getHtmlText, so HTML tags in either string render as
        // formatting rather than appearing literally.
        builder.setTitle(getHtmlText(title))
        builder.setMessage(getHtmlText(content)).setCancelable(cancelable)
                .setPositiveButton(okButtonId) { dialog, which ->
                    dialog.dismiss()
                    positiveClickListener.onClick(dialog,  which)
                }
                .setNegativeButton(cancelButtonId) { dialog, which ->
                    dialog.dismiss()
                    negativeListener.onClick(dialog, which)
                }
        builder.setOnDismissListener { if (mAlertDialog === it) mAlertDialog = null }
        mAlertDialog = builder.create()
        return mAlertDialog!!
    }

    fun showAlertDialogWithTheme(context: Context,
                                 positiveClickListener: DialogInterface.OnClickListener,
                                 titleId: Int,
                                 messageId: Int,
                                 okButtonId: Int,
                                 cancelable: Boolean,
                                 themeId: Int): AlertDialog {

        // themeId is passed as the builder's override theme, styling this dialog instead of the
        // context's default alert-dialog theme.
        val builder = MaterialAlertDialogBuilder(context, themeId)
        builder.setTitle(titleId)
        builder.setMessage(messageId).setCancelable(cancelable)
                .setPositiveButton(okButtonId) { dialog, which ->
                    dialog.dismiss()
                    positiveClickListener.onClick(dialog, which)
                }
        builder.setOnDismissListener { if (mAlertDialog === it) mAlertDialog = null }
        mAlertDialog = builder.create()
        return mAlertDialog!!
    }

    fun showAlertDialogWithTheme(context: Context,
                                 positiveClickListener: DialogInterface.OnClickListener,
                                 titleId: Int,
                                 content: String,
                                 okButtonId: Int,
                                 cancelable: Boolean,
                                 themeId: Int): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context, themeId)
        builder.setTitle(titleId)
        // In this themed form the title stays a resource id, while the message is a literal
        // String.
        builder.setMessage(content).setCancelable(cancelable)
                .setPositiveButton(okButtonId) { dialog, which ->
                    dialog.dismiss()
                    positiveClickListener.onClick(dialog, which)
                }
        builder.setOnDismissListener { if (mAlertDialog === it) mAlertDialog = null }
        mAlertDialog = builder.create()
        return mAlertDialog!!
    }

    fun showOAuthTokenLimitReachedDialog(context: Context,
                                         positiveClickListener: DialogInterface.OnClickListener,
                                         titleId: Int,
                                         messageId: Int,
                                         okButtonId: Int,
                                         cancelable: Boolean): AlertDialog {
        // Built the same way as the titled single-button showAlertDialog; only the method name
        // ties it to the token-limit case.
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(titleId)
        builder.setMessage(messageId).setCancelable(cancelable)
                .setPositiveButton(okButtonId) { dialog, which ->
                    dialog.dismiss()
                    positiveClickListener.onClick(dialog,  which)
                }
        builder.setOnDismissListener { if (mAlertDialog === it) mAlertDialog = null }
        mAlertDialog = builder.create()
        return mAlertDialog!!
    }
}
