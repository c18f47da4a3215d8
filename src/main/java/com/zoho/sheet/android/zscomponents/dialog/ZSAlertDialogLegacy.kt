/*
 * Shows an alert as a DialogFragment and reports the user's choice by posting a ZSAlertDialogEvent
 * on UiChannel. Chained setters store the title, message and button labels either as strings or as
 * resource ids, with -1 meaning no id. buildDialog resolves these into an AlertDialog, using a
 * string over an id when both are set. show(ctx, tag) builds the dialog with the activity before
 * adding the fragment, and onCreateDialog builds it only if that has not happened yet. Each button
 * writes its code into the event (1 positive, 0 negative, 2 neutral) and posts it, while a
 * dismissal without a button posts code 3.
 */
package com.zoho.sheet.android.zscomponents.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.reader.base.UiChannel

/**
 * Sets retainInstance in onCreateDialog and onStart, so its fields and the built AlertDialog are
 * kept across a configuration change of the host activity.
 */
class ZSAlertDialogLegacy: DialogFragment() {

    /**
     * Both are assigned only in buildDialog; reading either before the first build throws, as with
     * any unassigned lateinit property.
     */
    lateinit var builder: AlertDialog.Builder
    lateinit var alertDialog: AlertDialog
    private var title: String? = null
    private var message: String? = null
    private var positiveActionLabel: String? = null
    private var negativeActionLabel: String? = null
    private var neutralActionLabel: String? = null
    /**
     * Resource-id fallbacks for the labels: an id is looked up only when the matching string field
     * is still null.
     */
    private var positiveresid = -1
    private var negativeresid = -1
    private var titleid = -1
    private var messageid = -1
    /**
     * Returns -1 when the message was given only as a string or not at all.
     */
    fun getMessageResId(): Int = messageid

    fun setMessage(msgResId: Int): ZSAlertDialogLegacy {
        messageid = msgResId
        return this
    }

    private var neutralresid = -1
    /**
     * The handlers read this field at click time and overwrite clickedButton before each post, so
     * the same object carries whichever code came last.
     */
    var eventInstance : ZSAlertDialogEvent? = null
    // Set by a button handler, so the dismissal that follows the click posts no code-3 event.
    private var buttonClicked = false
    /**
     * Color ints applied to the button text in onStart; -1 keeps the theme color.
     */
    var positiveButtonColor : Int = -1
    var negativeButtonColor : Int = -1

    fun setNegativeActionLabel(negativeActionLabel: Int): ZSAlertDialogLegacy {
        negativeresid = negativeActionLabel
        return this
    }

    fun setNeutralActionLabel(resId: Int): ZSAlertDialogLegacy {
        neutralresid = resId
        return this
    }

    fun setPositiveActionLabel(positiveActionLabel: Int): ZSAlertDialogLegacy {
        this.positiveresid = positiveActionLabel
        return this
    }

    fun setTitle(title: Int): ZSAlertDialogLegacy {
        this.titleid = title
        return this
    }

    /**
     * Building first, with the activity as context, lets onCreateDialog find alertDialog ready and
     * return it. commit() is asynchronous, so the fragment is added after this call returns.
     */
    fun show(
        ctx: AppCompatActivity,
        tag: String?
    ) {
        buildDialog(ctx)
        val ft = ctx.supportFragmentManager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }

    fun setMessage(message: String?): ZSAlertDialogLegacy {
        this.message = message
        return this
    }

    fun setNegativeActionLabel(label: String?): ZSAlertDialogLegacy {
        negativeActionLabel = label
        return this
    }

    fun setNeutralActionLabel(label: String): ZSAlertDialogLegacy {
        neutralActionLabel = label
        return this
    }

    fun setPositiveActionLabel(label: String?): ZSAlertDialogLegacy {
        positiveActionLabel = label
        return this
    }

    fun setTitle(title: String?): ZSAlertDialogLegacy {
        this.title = title
        return this
    }

    /**
     * The fragment is not attached yet, so onCreateDialog builds the dialog with its context.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    /**
     * Writes each resolved string back into its field. For example, setTitle(R.string.x) alone
     * leaves title null and titleid set, so getString fills title here, and a later rebuild reuses
     * that string. Setters called after this point have no effect on the built dialog.
     */
    private fun buildDialog(context: Context) {
        builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
        positiveActionLabel = positiveActionLabel ?: if (positiveresid == -1) null else context.getString(
            positiveresid
        )
        negativeActionLabel = negativeActionLabel ?: if (negativeresid == -1) null else context.getString(
            negativeresid
        )
        neutralActionLabel = neutralActionLabel ?: if (neutralresid == -1) null else context.getString(
            neutralresid
        )
        message = message ?: if (messageid == -1) null else context.getString(messageid)
        title = title ?: if (titleid == -1) null else context.getString(titleid)
        if (title != null) builder.setTitle(title)
        // Gives the event a reference back to this fragment, but only for events set before the
        // build.
        eventInstance?.dialogLegacy = this
        if (positiveActionLabel != null)
            // Each button is added only when its label resolved to non-null, so a dialog with no
            // labels has no buttons.
            builder.setPositiveButton(positiveActionLabel,
                DialogInterface.OnClickListener { dialog, id ->
                    dialog.dismiss()
                    buttonClicked = true
                    if (eventInstance != null) {
                        eventInstance?.clickedButton = 1
                        ZSLogger.LOGD("ZSAlertDialog","buildDialog posting positive event")
                        // The host activity's taskId goes with the event; activity!! throws if the
                        // fragment is no longer attached when the button is clicked.
                        UiChannel.postEvent(eventInstance!!, this.activity!!.taskId)
                    } else ZSLogger.LOGD("ZSAlertDialog","buildDialog eventInstance == null for " + tag)
                })
        if (negativeActionLabel != null)
            builder.setNegativeButton(negativeActionLabel,
                DialogInterface.OnClickListener { dialog, id ->
                    dialog.dismiss()
                    buttonClicked = true
                    if (eventInstance != null) {
                        eventInstance?.clickedButton = 0
                        UiChannel.postEvent(eventInstance!!, this.activity!!.taskId)
                    } else ZSLogger.LOGD("ZSAlertDialog","buildDialog eventInstance == null for " + tag)
                })
        if (neutralActionLabel != null)
            builder.setNeutralButton(neutralActionLabel,
                DialogInterface.OnClickListener { dialog, id ->
                    dialog.dismiss()
                    buttonClicked = true
                    if (eventInstance != null) {
                        eventInstance?.clickedButton = 2
                        UiChannel.postEvent(eventInstance!!, this.activity!!.taskId)
                    } else ZSLogger.LOGD("ZSAlertDialog","buildDialog eventInstance == null for " + tag)
                })
        // The message is used only when there is no content view, and the content view only when
        // there is no message; with both set, neither is applied.
        if (mContentView == null && message != null) {
            builder.setMessage(message)
        } else if (mContentView != null && message == null) {
            builder.setView(mContentView)
        }

        // The list is added only when a listener was supplied; a null checkedItem selects index 0.
        alertClickListener?.let {
            builder.setSingleChoiceItems(
                this.arrayItems, this.checkedItem ?: 0,
                it
            )
        }
        // The builder is always non-cancelable, whatever cancelablePreference holds, so back and
        // outside touches do not cancel; keyclick, when set, still receives key events.
        builder.setCancelable(false)
        builder.setOnKeyListener(keyclick)
        alertDialog = builder.create()
        // Both listeners only log.
        alertDialog.setOnDismissListener{
            ZSLogger.LOGD("ZSAlertDialog","buildDialog dismiss called")
        }
        alertDialog.setOnCancelListener{
            ZSLogger.LOGD("ZSAlertDialog","buildDialog cancel called")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The retained fragment keeps the AlertDialog built in show(), and this returns that same
        // instance; after show(manager, tag) it is built here.
        retainInstance = true
        // Builds here with the fragment's context when show(manager, tag) was used instead of
        // show(ctx, tag).
        if (!::alertDialog.isInitialized) buildDialog(requireContext())
        return alertDialog
    }

    override fun onDestroyView() {
        val dialog = dialog
        // DialogFragment listens for its dialog's dismissal; clearing that listener for a retained
        // instance keeps the dismissal during view teardown from reaching onDismiss, which would
        // post code 3.
        if (dialog != null && retainInstance)
            dialog.setOnDismissListener(null as DialogInterface.OnDismissListener?)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ZSLogger.LOGD("ZSAlertDialog","onDismiss called")
        // Skips the post after a button click, because the handler has already posted that
        // button's code.
        if (eventInstance != null && !buttonClicked) {
            // Code 3 marks a dismissal without a button; after a click the button's code stays.
            eventInstance?.clickedButton = 3
            UiChannel.postEvent(eventInstance!!, this.activity!!.taskId)
        }
    }

    override fun onResume() {
        if (alertDialog != null) {
            if (alertDialog.window != null) {
                val context = this.context!!
                // getDimension returns pixels as a float, and toInt truncates, so 400.7 becomes
                // 400.
                if (context.resources.getBoolean(R.bool.smallest_width_600dp))
                    // Only screens that report smallest_width_600dp get the fixed alert_width.
                    alertDialog.window!!.setLayout(context.resources.getDimension(R.dimen.alert_width).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        super.onResume()
    }

    /**
     * Runs after super.onStart has shown the dialog, so its buttons and window exist. It also runs
     * before onResume, so on smallest_width_600dp screens the width set there replaces alertWidth.
     */
    override fun onStart() {
        super.onStart()
        retainInstance = true
        val d = dialog as AlertDialog?
        val negbtn: TextView = d?.getButton(DialogInterface.BUTTON_NEGATIVE) as TextView
        val posbtn: TextView = d.getButton(DialogInterface.BUTTON_POSITIVE) as TextView
        val neubtn: TextView = d.getButton(DialogInterface.BUTTON_NEUTRAL) as TextView
        if (negativeButtonColor != -1)
            negbtn.setTextColor(negativeButtonColor)
        if (positiveButtonColor != -1)
            posbtn.setTextColor(positiveButtonColor)
        if (neutralButtonColor != -1)
            neubtn.setTextColor(neutralButtonColor)
        dialog?.window
        if(alertWidth != -1)
            d.window!!.setLayout(alertWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // single choice items
    var arrayItems: Array<String>? = null
    /**
     * Index of the preselected item; null becomes 0 when the list is built.
     */
    var checkedItem: Int?=null
    var alertClickListener: DialogInterface.OnClickListener?=null

    /**
     * Like the other setters, this must be called before the dialog is built, since buildDialog
     * reads these fields once.
     */
    fun setSingleChoiceItem(
        chararray: Array<String>,
        checkedItem: Int,
        alertClickListener: DialogInterface.OnClickListener
    ) {
        this.arrayItems = chararray
        this.checkedItem = checkedItem
        this.alertClickListener = alertClickListener
    }

    var neutralButtonColor: Int = -1
    /**
     * Records the value passed to setCancelable; buildDialog does not read it.
     */
    var cancelablePreference: Boolean = false

    /**
     * Passes the flag to DialogFragment as well as storing it, while the AlertDialog itself stays
     * non-cancelable from the builder.
     */
    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        this.cancelablePreference = cancelable
    }

    private var mContentView: View? = null
    /**
     * The view is shown only when no message string or message id resolves.
     */
    fun setContentView(contentView: View){
        this.mContentView = contentView
    }

    /**
     * Handed to the builder when the dialog is built; none by default.
     */
    var keyclick: DialogInterface.OnKeyListener? = null
    /**
     * Width in pixels applied in onStart with WRAP_CONTENT height; -1 leaves the window layout
     * unchanged.
     */
    var alertWidth : Int= -1
    /**
     * The handlers pick up an event set at any time before a click, but dialogLegacy is linked
     * only if this is called before the build.
     */
    fun setOnClickEventInstance(instance : ZSAlertDialogEvent?) : ZSAlertDialogLegacy {
        this.eventInstance = instance
        return this
    }

    /**
     * Stored in keyclick, which buildDialog hands to the builder, so it must be set before the
     * build.
     */
    fun setOnKeyListener(keylistener: DialogInterface.OnKeyListener): ZSAlertDialogLegacy {
        keyclick = keylistener
        return this
    }
}
