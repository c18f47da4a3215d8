/*
 * Shows an in-app update prompt as an alert dialog, built from the update data passed in the
 * fragment's arguments. The option string decides the buttons. "1" adds remind-later and
 * never-again buttons, "2" adds only remind-later, and "3" offers only the update button. Every
 * button and cancel path sends a stat for the update id through ZennonixInAppUpdates and then
 * calls its completion callback. onResume replaces the update button's listener so that option "3"
 * can keep the dialog open.
 */
package com.zoho.zennonix.appupdates

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zoho.zennonix.appupdates.ZennonixInAppUpdates.ZennonixInAppUpdateStats.IGNORE_CLICKED
import com.zoho.zennonix.appupdates.ZennonixInAppUpdates.ZennonixInAppUpdateStats.REMIND_LATER_CLICKED
import com.zoho.zennonix.appupdates.ZennonixInAppUpdates.ZennonixInAppUpdateStats.UPDATE_CLICKED

/**
 * Dialog fragment that shows the in-app update alert as a native alert dialog.
 */
open class ZennonixNativeAlertFragment : DialogFragment() {

    /**
     * Read lazily on first use, so arguments must hold a parcelable under "updateData" by then;
     * otherwise requireArguments or the non-null assertion throws.
     */
    val updateData: ZennonixAppUpdateAlertData by lazy { requireArguments().getParcelable("updateData")!!}

    /**
     * Reached only while the dialog is cancelable, that is for option "1" or any unlisted option,
     * and counts a back press or outside touch as ignoring the update.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        ZennonixInAppUpdates.markUpdateIgnored()
        ZennonixInAppUpdates.sendStats(updateData.updateId, IGNORE_CLICKED)
        ZennonixInAppUpdates.callCompletionCallback()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Fall back to the appcompat builder when the material library is not available.
        val alertBuilder = try{
            MaterialAlertDialogBuilder(requireActivity())
        }catch (e: NoClassDefFoundError){
            AlertDialog.Builder(requireActivity())
        }

        val versionAlertBuilder = alertBuilder
            .setTitle(updateData.featureTitle)
            .setMessage(updateData.features)
            .setPositiveButton(updateData.updateNowText) { _: DialogInterface, _: Int ->
                requireActivity().let{
                    ZennonixInAppUpdates.openStore(it, updateData)
                }
                ZennonixInAppUpdates.sendStats(updateData.updateId, UPDATE_CLICKED)
                ZennonixInAppUpdates.callCompletionCallback()
                // The builder's own button handling dismisses the dialog after this listener runs,
                // so this check takes effect only once onResume swaps the listener.
                if (updateData.option != "3") {
                    dismiss()
                }
            }
        if (updateData.option == "2"){
            versionAlertBuilder.setNegativeButton(updateData.remindMeLaterText) { _: DialogInterface, _: Int ->
                ZennonixInAppUpdates.updateRemindLaterStatus()
                ZennonixInAppUpdates.sendStats(updateData.updateId, REMIND_LATER_CLICKED)
                ZennonixInAppUpdates.callCompletionCallback()
                dismiss()
            }
        }else if (updateData.option == "1"){
            // Unlike option "2", option "1" also gets a neutral never-again button that records
            // the same ignore stat as cancelling.
            versionAlertBuilder.setNegativeButton(updateData.remindMeLaterText){ _: DialogInterface, _: Int ->
                ZennonixInAppUpdates.updateRemindLaterStatus()
                ZennonixInAppUpdates.sendStats(updateData.updateId, REMIND_LATER_CLICKED)
                ZennonixInAppUpdates.callCompletionCallback()
                dismiss()
            }
            versionAlertBuilder.setNeutralButton(updateData.neverAgainText){ _: DialogInterface, _: Int ->
                ZennonixInAppUpdates.markUpdateIgnored()
                ZennonixInAppUpdates.sendStats(updateData.updateId, IGNORE_CLICKED)
                ZennonixInAppUpdates.callCompletionCallback()
                dismiss()
            }
        }

        if (updateData.option == "3" || updateData.option == "2") {
            // Options 2 and 3 cannot be dismissed by back press or outside touch
            isCancelable = false
        }

        return versionAlertBuilder.create()
    }

    /**
     * Dialog buttons exist only once the dialog has been created and shown, so the listener is
     * replaced here rather than in onCreateDialog.
     */
    override fun onResume() {
        super.onResume()

        val dialog = dialog as AlertDialog?

        // Replace the positive button's listener so the dialog stays open for option 3.
        dialog?.getButton(Dialog.BUTTON_POSITIVE)?.setOnClickListener {
            requireActivity().let{
                ZennonixInAppUpdates.openStore(it, updateData)
            }
            ZennonixInAppUpdates.sendStats(updateData.updateId, UPDATE_CLICKED)
            ZennonixInAppUpdates.callCompletionCallback()
            // With option "3" the dialog stays up after opening the store, so the user cannot get
            // past it.
            if (updateData.option != "3") {
                dialog.dismiss()
            }
        }

    }

}
