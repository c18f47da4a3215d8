/*
 * Wraps a platform AlertDialog in a retained DialogFragment that reports button clicks and plain
 * dismissals by posting one caller-supplied ZSAlertDialogEvent to UiChannel under the host
 * activity's task id. Callers set labels, message, title, colors and width through setters, as
 * strings or as string resource ids, and then call one of the two show methods. buildDialog turns
 * the ids into strings, creates the AlertDialog and stores it; show(activity, tag) calls it right
 * away, otherwise onCreateDialog calls it once the fragment has a context. The buttonClicked flag
 * is shared by the button handlers and onDismiss, so a click does not also report DISMISS, and
 * onStart and onResume then adjust button colors and window width.
 */
package com.zoho.sheet.android.zscomponents.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

class ZSAlertDialog : DialogFragment(){

    private var negativeActionLabel: String? = null
    var positiveActionLabel: String? = null
    private var neutralActionLabel: String? = null
    var message: String? = null
    private var title: String? = null
    // The explicit setContentView below takes the JVM name; the property's setter has its own.
    @set:JvmName("assignContentView")
    var contentView: View? = null
    /**
     * Each resource id stays -1 until a setter supplies one; buildDialog treats -1 as unset and
     * calls Context.getString only when the matching string field is still null.
     */
    private var positiveresid: Int = -1
    private var negativeresid: Int = -1
    private var titleid: Int = -1
    private var neutralresid: Int = -1
    private var messageid: Int = -1

    /**
     * Only written by setCancelable; buildDialog calls builder.setCancelable(false) whatever this
     * holds.
     */
    var cancelablePreference: Boolean = false

    var eventInstance: ZSAlertDialogEvent? = null
    // Set by a button handler, so the dismissal that follows the click posts no DISMISS event.
    private var buttonClicked = false

    /**
     * Returns -1 when no message resource id was set.
     */
    @get:StringRes
    val messageResId : Int
    get() = messageid

    /**
     * -1 keeps the themed button color or the default window width; onStart applies any other
     * value.
     */
    var positiveButtonColor = -1
    var negativeButtonColor = -1
    var neutralButtonColor = -1
    var alertWidth = -1

    lateinit var builder: AlertDialog.Builder
    lateinit var alertDialog: AlertDialog

    /**
     * Must run before onCreateDialog returns the lateinit alertDialog; show(activity, tag) calls it
     * first, and onCreateDialog calls it when the dialog was shown through show(manager, tag).
     */
    private fun buildDialog(context: Context) {
        builder = AlertDialog.Builder(context,R.style.AlertDialogCustom)

        // A string set directly wins over a resource id: if both setPositiveActionLabel("Save")
        // and the Int overload were called, the label stays "Save". A button is added below only
        // when its label ends up non-null.
        positiveActionLabel = positiveActionLabel ?: if (positiveresid != -1) context.getString(positiveresid) else null
        negativeActionLabel = negativeActionLabel ?: if (negativeresid != -1) context.getString(negativeresid) else null
        neutralActionLabel = neutralActionLabel?: if (neutralresid != - 1) context.getString(neutralresid) else null
        message = message ?: if (messageid != - 1) context.getString(messageid) else null
        title = title ?: if (titleid != - 1) context.getString(titleid) else null

        if(title != null) {
            builder.setTitle(title)
        }

        // Gives the event a back-reference to this fragment before any handler can post it.
        eventInstance?.dialog = this


        if (positiveActionLabel != null) {
            // Every button posts the same eventInstance object; the dismissal that follows a
            // click posts nothing more.
            builder.setPositiveButton(positiveActionLabel) { dialog, _ ->
                dialog.dismiss()
                // dismiss() delivers its callback later through the dialog's handler, so this flag
                // is already true when onDismiss checks it.
                buttonClicked = true
                eventInstance?.let {
                    it.clickedButton = ZSAlertDialogEvent.POSITIVE
                    ZSLogger.LOGD("ZSAlertDialog","buildDialog posting positive event")
                    // activity!! requires the fragment to still be attached when the click
                    // arrives.
                    UiChannel.postEvent(it,activity!!.taskId)
                }?:run {
                    ZSLogger.LOGD("ZSAlertDialog","buildDialog eventInstance == null for $tag")
                }
            }
        }
        if (negativeActionLabel != null) {
            builder.setNegativeButton(negativeActionLabel) { dialog, _ ->
                dialog.dismiss()
                buttonClicked = true
                eventInstance?.let {
                    it.clickedButton = ZSAlertDialogEvent.NEGATIVE
                    UiChannel.postEvent(it,activity!!.taskId)
                }?:run {
                    ZSLogger.LOGD("ZSAlertDialog","buildDialog eventInstance == null for $tag")
                }
            }
        }

        if(neutralActionLabel != null){
            builder.setNeutralButton(neutralActionLabel) { dialog, _ ->
                dialog.dismiss()
                buttonClicked = true
                eventInstance?.let {
                    it.clickedButton = ZSAlertDialogEvent.NEUTRAL
                    UiChannel.postEvent(it,activity!!.taskId)
                }?:run {
                    ZSLogger.LOGD("ZSAlertDialog","buildDialog eventInstance == null for $tag")
                }
            }
        }

        // Message and custom view exclude each other: with both set neither is added, and with
        // neither set the body holds only the choice list, if any.
        if (contentView == null && message != null) {
            builder.setMessage(message)
        } else if (contentView != null && message == null) {
            builder.setView(contentView)
        }
        if(alertClickListener != null){
            // A null checkedItem preselects the first item.
            builder.setSingleChoiceItems(arrayItems, checkedItem ?: 0, alertClickListener)
        }

        builder.setCancelable(false)
        builder.setOnKeyListener(keyclick)
        alertDialog = builder.create()

        alertDialog.setOnDismissListener {
            ZSLogger.LOGD("ZSAlertDialog","buildDialog dismiss called")
        }

        alertDialog.setOnCancelListener {
            ZSLogger.LOGD("ZSAlertDialog","buildDialog cancel called")
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        retainInstance = true
        // After show(activity, tag) the dialog already exists and is reused here. After
        // show(manager, tag) it is built here with the fragment's context. Because the instance is
        // retained, a later call also finds it initialized.
        if (!::alertDialog.isInitialized) buildDialog(requireContext())
        return alertDialog
    }

    override fun onDestroyView() {
        // DialogFragment listens to its dialog's dismissal. Clearing that listener on a retained
        // instance keeps the view teardown from reaching onDismiss and posting DISMISS.
        if (dialog != null && retainInstance) dialog!!.setOnDismissListener(null)
        super.onDestroyView()
    }

    /**
     * Runs on every dismissal, including after a button click; only a dismissal without a click
     * posts DISMISS.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ZSLogger.LOGD("ZSAlertDialog","onDismiss called")
        if (!buttonClicked) eventInstance?.let {
            it.clickedButton = ZSAlertDialogEvent.DISMISS
            UiChannel.postEvent(it,activity!!.taskId)
        }
    }

    override fun onResume() {
        // fixed alert width on devices with smallest width 600dp
        if (alertDialog != null && alertDialog.window != null) {
            // onResume runs after onStart, so on these devices the dimension width replaces any
            // alertWidth applied there.
            if (context!!.resources.getBoolean(R.bool.smallest_width_600dp)) {
                alertDialog.window!!.setLayout(
                    context!!.resources.getDimension(R.dimen.alert_width).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        retainInstance = true
        val alert = dialog as AlertDialog?
        val negativeButton = alert!!.getButton(Dialog.BUTTON_NEGATIVE)
        val positiveButton = alert.getButton(Dialog.BUTTON_POSITIVE)
        val neutralButton = alert.getButton(Dialog.BUTTON_NEUTRAL)

        if(negativeButtonColor != -1){
            negativeButton.setTextColor(negativeButtonColor)
        }
        if(positiveButtonColor != -1){
            positiveButton.setTextColor(positiveButtonColor)
        }

        if(neutralButtonColor != -1){
            neutralButton.setTextColor(neutralButtonColor)
        }

        val window = alert.window
        // The width is passed to setLayout in pixels, and the height follows the content.
        if (alertWidth != -1) {
            window!!.setLayout(
                alertWidth,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

        }
    }

    var alertClickListener : DialogInterface.OnClickListener? = null


    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // The DialogFragment flag is still set by super; the value is also kept in
        // cancelablePreference.
        cancelablePreference = cancelable
    }

    fun setContentView(contentView: View) {
        this.contentView = contentView
    }

    fun setOnClickEventInstance(eventInstance: ZSAlertDialogEvent?) : ZSAlertDialog {
        this.eventInstance = eventInstance
        return this
    }

    /**
     * Handed to the builder when the dialog is built; none by default.
     */
    var keyclick : DialogInterface.OnKeyListener? = null
    fun setOnKeyListener(keyListener : DialogInterface.OnKeyListener): ZSAlertDialog {
        keyclick = keyListener
        return this
    }

    fun setMessage(@StringRes msgResId: Int): ZSAlertDialog {
        messageid = msgResId
        return this
    }
    fun setMessage(message: String?): ZSAlertDialog {
        this.message = message
        return this
    }

    fun setNegativeActionLabel(@StringRes negativeActionLabel: Int): ZSAlertDialog {
        this.negativeresid = negativeActionLabel
        return this
    }
    fun setNegativeActionLabel(negativeActionLabel: String?): ZSAlertDialog {
        this.negativeActionLabel = negativeActionLabel
        return this
    }

    fun setNeutralActionLabel(@StringRes resId:Int) : ZSAlertDialog{
        this.neutralresid = resId
        return this
    }

    fun setNeutralActionLabel(label:String) : ZSAlertDialog{
        this.neutralActionLabel = label
        return this
    }

    fun setPositiveActionLabel(@StringRes positiveActionLabel: Int): ZSAlertDialog {
        this.positiveresid = positiveActionLabel
        return this
    }


    fun setPositiveActionLabel(positiveActionLabel: String?): ZSAlertDialog {
        this.positiveActionLabel = positiveActionLabel
        return this
    }

    var checkedItem : Int? = null
    var arrayItems : Array<String>? = null


    /**
     * Unlike the other setters this returns nothing, so it cannot be chained. buildDialog adds the
     * list only when a listener is set.
     */
    fun setSingleChoiceItem(chararray: Array<String>,checkedItem:Int,alertClickListener:DialogInterface.OnClickListener) {
        this.arrayItems = chararray
        this.checkedItem = checkedItem
        this.alertClickListener = alertClickListener
    }


    fun setTitle(@StringRes title: Int): ZSAlertDialog {
        this.titleid = title
        return this
    }

    fun setTitle(title: String?): ZSAlertDialog {
        this.title = title
        return this
    }

    fun show(activity : AppCompatActivity, tag : String?) {
        // Builds with the activity as context before the fragment is added. commit() runs the add
        // later, and onCreateDialog then reuses this dialog.
        buildDialog(activity)
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.add(this,tag)
        transaction.commit()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The fragment is not attached yet, so onCreateDialog builds the dialog with its context.
        super.show(manager, tag)
    }
}
