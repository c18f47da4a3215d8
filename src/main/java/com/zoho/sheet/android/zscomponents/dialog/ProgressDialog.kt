/*
 * Shows an AlertDialog built from an inflated progress layout with an optional title and a
 * description, inside a retained DialogFragment. Setters only store values; onCreateDialog
 * inflates the layout with hostContext, fills the text views and applies the stored cancel
 * settings to the created AlertDialog. onResume widens the window on wide layouts, and show adds
 * the fragment through a committed transaction.
 */
package com.zoho.sheet.android.zscomponents.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zoho.sheet.android.utils.gone
import com.zoho.sheet.android.utils.visible
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.textfield.RobotoMediumTextView
import com.zoho.sheet.android.zscomponents.textfield.RobotoTextView

class ProgressDialog : DialogFragment() {

    private var titleText: String? = null

    private var descriptionText: String? = null

    private var cancelablePreference = false

    private var cancelOnTouchOutSide = false

    var builder: AlertDialog.Builder? = null

    var alertDialog: AlertDialog? = null

    /**
     * Passed to the builder and inflater instead of the fragment's own context, so it has to be
     * set before the dialog is created.
     */
    var hostContext: Context? = null

    var title: RobotoMediumTextView? = null

    var description: RobotoTextView? = null

    var layout: LinearLayout? = null


    /**
     * Only stored; it is applied when onCreateDialog builds the dialog, so calling it after that
     * does not change the dialog already shown.
     */
    fun cancellableOnTouchOutside(doCancel: Boolean) {
        cancelOnTouchOutSide = doCancel
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        builder = AlertDialog.Builder(hostContext, R.style.AlertDialogCustom)
        val v = LayoutInflater.from(hostContext).inflate(R.layout.zs_progress_dialog_layout, null, false)
        layout = v.findViewById<View>(R.id.layout) as LinearLayout
        title = v.findViewById<View>(R.id.titleTextView) as RobotoMediumTextView
        description = v.findViewById<View>(R.id.descriptionTextView) as RobotoTextView
        // A null title hides the title view; otherwise the view is made visible and given the
        // text.
        when (titleText) {
            null -> if (title != null) title?.gone()
            else -> {
                if (title != null) title?.visible()
                title!!.setText(titleText)
            }
        }

        builder!!.setView(v)
        // The description view is never hidden; a null description just leaves it empty.
        description?.setText(descriptionText)
        alertDialog = builder!!.create()
        alertDialog?.setCancelable(cancelablePreference)
        alertDialog?.setCanceledOnTouchOutside(cancelOnTouchOutSide)
        // Requests the soft keyboard be shown when the dialog window takes focus.
        alertDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        retainInstance = true
        return alertDialog!!
    }

    override fun onDestroyView() {
        // Keeps the retained dialog from being dismissed when the view is torn down
        if (alertDialog != null && retainInstance) {
            alertDialog!!.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        if (alertDialog?.window != null) {
            if (requireContext().resources!!.getBoolean(R.bool.smallest_width_600dp)) {
                alertDialog?.window?.setLayout(requireContext().resources!!.getDimension(R.dimen.alert_width).toInt(), LayoutParams.WRAP_CONTENT)
            }
        }
        super.onResume()
    }

    /**
     * Also records the value, because onCreateDialog applies it to the AlertDialog itself as well.
     */
    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        this.cancelablePreference = cancelable
    }

    fun setTitle(title: String?): ProgressDialog {
        this.titleText = title
        return this
    }

    fun setDescription(description: String?): ProgressDialog {
        this.descriptionText = description
        return this
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }
}
