/*
 * Builds a non-cancelable AlertDialog inside a retained DialogFragment from a title, a message and
 * two button labels, each set by a chained setter before showing. Each text can be a string or a
 * resource id; onCreateDialog resolves them and then wires the buttons one of two ways. Without an
 * event instance it attaches the plain click listeners. With one, each button dismisses the
 * dialog, fills the event in and posts it to UiChannel under the host activity's task id. onResume
 * sizes the window and onStart colors the buttons, both after the dialog has been created.
 */
package com.zoho.sheet.android.zscomponents.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface.OnClickListener
import android.content.DialogInterface.OnKeyListener
import android.os.Bundle
import android.view.ViewGroup.LayoutParams
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

class ConfirmationDialog : DialogFragment() {

    var title: String? = null

    private var message: String? = null

    var positiveActionLabel: String? = null

    private var negativeActionLabel: String? = null

    /**
     * Defaults to dismissing, so a labeled negative button closes the dialog even if no listener
     * is set; passing null to the deprecated setter removes the button entirely, because
     * onCreateDialog needs both label and listener.
     */
    private var negativeClick: OnClickListener? = OnClickListener { di, _ -> di.dismiss() }

    private var keyclick: OnKeyListener? = null

    /**
     * Same default as negativeClick: a labeled positive button with no listener set still
     * dismisses the dialog.
     */
    private var positiveClick: OnClickListener? = OnClickListener { di, _ -> di.dismiss() }

    /**
     * When non-null it takes over from both click listeners, which are then ignored.
     */
    var eventInstance: ConfirmationDialogEvent? = null

    /**
     * -1 means no resource id was given; with no string label either, the label stays null and no
     * button is added.
     */
    private var positiveresid = -1

    private var negativeresid = -1

    private var titleid = -1

    private var messageid = -1

    private lateinit var builder: AlertDialog.Builder

    lateinit var alertDialog: AlertDialog

    /**
     * Runs once the fragment is attached, which is why resource ids are only turned into strings
     * here and not in the setters.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Keeps the fragment across configuration changes, so listeners and the event instance,
        // which are plain fields and not saved to a bundle, survive.
        retainInstance = true
        // A string wins over a resource id: after setPositiveActionLabel("OK") and
        // setPositiveActionLabel(someRes), the label stays "OK". The resolved string is written
        // back, so a later call sees it as already set.
        positiveActionLabel = when(positiveActionLabel) {
            null -> if(positiveresid == -1) null else context!!.getString(positiveresid)
            else -> positiveActionLabel
        }

        negativeActionLabel = when(negativeActionLabel) {
            null -> if(negativeresid == -1) null else context!!.getString(negativeresid)
            else -> negativeActionLabel
        }

        message = when(message) {
            null -> if(messageid == -1) null else context!!.getString(messageid)
            else -> message
        }

        title = when(title) {
            null -> if(titleid == -1) null else context!!.getString(titleid)
            else -> title
        }

        builder = AlertDialog.Builder(
                activity,
                R.style.AlertDialogCustom
        )

        if (this.title != null) {
            builder.setTitle(this.title)
        }
        // Chooses the click path: the deprecated listeners are used only when no event instance
        // has been set.
        when(eventInstance){
            null -> {
                if (positiveActionLabel != null && positiveClick != null) {
                    ZSLogger.LOGD("ConfirmationDialog","onCreateDialog positiveClick")
                    builder.setPositiveButton(positiveActionLabel, positiveClick)
                }
                if (negativeActionLabel != null && negativeClick != null) {
                    ZSLogger.LOGD("ConfirmationDialog","onCreateDialog negativeClick")
                    builder.setNegativeButton(negativeActionLabel,negativeClick)
                }
            }

            else -> {
                // Unlike the listener path, only the label is checked here; the handler is built
                // inline.
                if (positiveActionLabel != null) {
                    // Dismisses first, then mutates and reposts the same event object, so every
                    // click overwrites the dialog and clickedButton of the one shared instance.
                    builder.setPositiveButton(positiveActionLabel) { dialog, _ ->
                        dialog.dismiss()
                        eventInstance!!.dialog =  dialog
                        eventInstance!!.clickedButton = ConfirmationDialogEvent.POSITIVE
                        UiChannel.postEvent(eventInstance!!, activity!!.taskId)
                    }

                }
                if (negativeActionLabel != null) {
                    builder.setNegativeButton(negativeActionLabel) {  dialog, _ ->
                        dialog.dismiss()
                        eventInstance!!.dialog =  dialog
                        eventInstance!!.clickedButton = ConfirmationDialogEvent.NEGATIVE
                        UiChannel.postEvent(eventInstance!!, activity!!.taskId)
                    }

                }
            }

        }
        // A null message leaves the dialog without a message body.
        builder.setMessage(this@ConfirmationDialog.message)
        // Back presses and outside taps do not close the dialog; only the buttons or the key
        // listener set below can respond.
        builder.setCancelable(false)
        builder.setOnKeyListener(keyclick)
        alertDialog = builder.create()
        return alertDialog
    }


    override fun onDestroyView() {
        // Keeps the retained dialog from being dismissed when the view is torn down
        if (dialog != null && retainInstance) {
            dialog!!.setOnDismissListener(null)
        }
        super.onDestroyView()
    }

    /**
     * On layouts where smallest_width_600dp is true, fixes the width to alert_width and wraps the
     * height; the window only exists after onCreateDialog has run.
     */
    override fun onResume() {
        if (alertDialog != null && alertDialog.window != null) {
            if (context?.resources!!.getBoolean(R.bool.smallest_width_600dp)) {
                alertDialog.window!!.setLayout(context?.resources!!.getDimension(R.dimen.alert_width).toInt(), LayoutParams.WRAP_CONTENT)
            }
        }
        super.onResume()
    }

    /**
     * Runs after the dialog is shown, so getButton returns the buttons created from the builder.
     */
    override fun onStart() {
        super.onStart()
        retainInstance = true
        val alert = dialog as AlertDialog
        val negButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
        negButton.setTextColor(ContextCompat.getColor(activity!!, R.color.text_input_dialog_negative_button_text_color))
        val posButton = alert.getButton(AlertDialog.BUTTON_POSITIVE)
        posButton.setTextColor(ContextCompat.getColor(activity!!, R.color.zs_green))
    }

    /**
     * All setters return this for chaining, e.g.
     * ConfirmationDialog().setTitle(t).setMessage(m).show(fm, tag); they only store values, which
     * take effect at the next onCreateDialog.
     */
    @Deprecated("Use setOnClickEventInstance()")
    fun setNegativeActionListener(action: OnClickListener?): ConfirmationDialog {
        negativeClick = action
        return this
    }

    fun setOnClickEventInstance(eventInstance: ConfirmationDialogEvent?): ConfirmationDialog {
        this.eventInstance = eventInstance
        return this
    }

    @Deprecated("Use setOnClickEventInstance()")
    fun setPositiveActionListener(action: OnClickListener?): ConfirmationDialog {
        positiveClick = action
        return this
    }

    fun setOnKeyListener(keyListener: OnKeyListener): ConfirmationDialog {
        keyclick = keyListener
        return this
    }


    fun setTitle(title: String?): ConfirmationDialog {
        this.title = title
        return this
    }

    /**
     * Resource id form; used only when no string title is set by the time onCreateDialog runs.
     */
    fun setTitle(title: Int): ConfirmationDialog {
        titleid = title
        return this

    }
    fun setMessage(message: String?): ConfirmationDialog {
        this.message = message
        return this
    }

    fun setMessage(msgResId: Int): ConfirmationDialog {
        messageid = msgResId
        return this
    }

    fun setPositiveActionLabel(positiveActionLabel: String?): ConfirmationDialog {
        this.positiveActionLabel = positiveActionLabel
        return this
    }

    fun setPositiveActionLabel(positiveActionLabel: Int): ConfirmationDialog {
        positiveresid = positiveActionLabel
        return this

    }

    fun setNegativeActionLabel(negativeActionLabel: String?): ConfirmationDialog {
        this.negativeActionLabel = negativeActionLabel
        return this
    }

    fun setNegativeActionLabel(negativeActionLabel: Int): ConfirmationDialog {
        negativeresid = negativeActionLabel
        return this
    }

    /**
     * Adds the fragment with no container through its own transaction; commit() throws if the host
     * has already saved its state.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }
}
