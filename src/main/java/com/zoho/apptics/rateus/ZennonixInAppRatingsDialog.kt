package com.zoho.apptics.rateus

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zoho.apptics.feedback.ZennonixFeedback
import com.zoho.apptics.rateus.ZennonixInAppRatings.PopupAction
import com.zoho.apptics.rateus.ZennonixInAppRatings.PopupSource
import com.zoho.ask.zia.search.R

/**
 * The rating prompt shown when a criteria is met (arguments "criteriaid" and "theme"); written from its caller
 * (ZennonixInAppRatings.showDynamicPopup): rate in the store, send feedback, or later.
 */
class ZennonixInAppRatingsDialog : DialogFragment() {

    private val criteriaId: Long get() = requireArguments().getLong("criteriaid")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val theme = requireArguments().getInt("theme")
        val builder = if (theme != 0) AlertDialog.Builder(requireActivity(), theme) else AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.zennonix_rate_us_title)
            .setMessage(R.string.zennonix_rate_us_desc)
            .setPositiveButton(R.string.zennonix_rate_us_do_rate) { _, _ ->
                ZennonixInAppRatings.openStore(requireActivity())
                ZennonixInAppRatings.sendStats(criteriaId, PopupAction.RATE_IN_STORE_CLICKED, PopupSource.DYNAMIC)
            }
            .setNegativeButton(R.string.zennonix_rate_us_later) { _, _ -> later() }
        if (ZennonixInAppRatings.isZennonixFeedbackModuleAvailable) {
            builder.setNeutralButton(R.string.zennonix_rate_us_feedback) { _, _ ->
                ZennonixFeedback.openFeedback(requireActivity())
                ZennonixInAppRatings.sendStats(criteriaId, PopupAction.SEND_FEEDBACK_CLICKED, PopupSource.DYNAMIC)
            }
        }
        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        later()
    }

    private fun later() {
        ZennonixInAppRatings.onUserCancelled()
        ZennonixInAppRatings.sendStats(criteriaId, PopupAction.LATER_CLICKED, PopupSource.DYNAMIC)
    }
}
