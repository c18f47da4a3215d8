/*
 * Extension functions on ReplyFragment manage the To, Cc and Bcc recipient boxes and decide
 * whether a reply may be submitted. Text typed into a box becomes a ZDMailObj chip in the
 * fragment's recipient list, which getRecipientsForBox looks up by the lowercased type name, such
 * as "to". Full validation runs To, Cc and Bcc in that order, stops at the first failure, and then
 * requires at least one To recipient. prepareReply applies the forum source-id check and recipient
 * validation before asking the view model to build the reply. The visibility helpers read
 * isNewReply to label and style the private/public switcher.
 */
package app.mailreply

import android.graphics.Color
import android.graphics.PorterDuff
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.helpers.AppUtils
import app.ui.helpers.matchesPattern
import app.ui.helpers.AppUtils.showToast
import app.ui.helpers.withAlpha
import app.resources2.StringResources
import com.zoho.desk.provider.utils.ZDTicketChannel
import com.zoho.desk.replyeditor.ZDMailObj
import com.zoho.desk.replyeditor.ZDMailRecipientType
import com.zoho.desk.replyeditor.ZDReplyMailAddressAddedBy
import theme.AttrResources
import util.isValidEmail
import util.onTrue
import util.selectIf

/**
 * The box is cleared before the duplicate check, so typed text disappears even when
 * shouldAddMailObj rejects the address; the chip and the submit state change only when the address
 * is added.
 */
fun ReplyFragment.addRecipient(mailObj: ZDMailObj, recipientType: ZDMailRecipientType) {
    getRecipientEditText(recipientType).setText("")

    val mailAddresses = getRecipientsForBox(recipientType.name.lowercase(AppUtils.getDefaultLocale()))

    mailAddresses.shouldAddMailObj(mailObj).onTrue {
        mailAddresses.add(mailObj)
        this.addRecipientChip(recipientType.name.lowercase(AppUtils.getDefaultLocale()), mailObj)
        updateSubmitState()
    }
}

fun ReplyFragment.parseAndAddRecipient(recipientType: ZDMailRecipientType, showError : Boolean): Boolean {
    val editText = getRecipientEditText(recipientType)
    val input = editText.text.toString().trim()
    if (input.isEmpty()) return true
    return if (input.matchesPattern(Patterns.EMAIL_ADDRESS)) {
        val mailObj = ZDMailObj(input, input, null, input, ZDReplyMailAddressAddedBy.USER)
        addRecipient(mailObj, recipientType)
        true
    } else {
        if (showError){
            Toast.makeText(context, getString(StringResources.zd_the_address_is_invalid, input), Toast.LENGTH_SHORT).show()
        }
        false
    }
}

/**
 * An empty list counts as valid; the loop stops at the first address that fails isValidEmail, so
 * at most one toast is shown, and a null mailId appears as empty text in it.
 */
fun ReplyFragment.areRecipientAddressesValid(
    recipientType: ZDMailRecipientType,
    showError: Boolean
): Boolean {
    val recipients = getRecipientsForBox(recipientType.name.lowercase(AppUtils.getDefaultLocale()))
    if (recipients.isEmpty()) {
        return true
    }

    var allValid = true
    for (address in recipients) {
        val isValid = address.mailId.isValidEmail()
        if (!isValid) {
            if (showError) {
                Toast.makeText(
                    context,
                    getString(StringResources.zd_the_address_is_invalid, address.mailId ?: ""),
                    Toast.LENGTH_SHORT
                ).show()
            }
            allValid = false
            break
        }
    }
    return allValid
}

/**
 * Typed text is committed first so the list check covers it; an invalid typed address returns
 * false before the list is examined.
 */
fun ReplyFragment.validateRecipientType(recipientType: ZDMailRecipientType, showError: Boolean): Boolean {
    val addressAdded = parseAndAddRecipient(recipientType, showError)
    if (!addressAdded) return false

    return areRecipientAddressesValid(recipientType, showError)
}

fun ReplyFragment.validateAllRecipients(showError: Boolean = false): Boolean {
    // Read before validation runs, because a successful parse of the To box clears its text.
    val toInput = requireView().findViewById<EditText>(ViewIds.zdReplyToEditText).text.toString().trim()
    // With the address bar disabled, no recipient check runs and the result is true.
    if (viewModel.getEditorAbilities().enableAddressBar){
        if(!validateRecipientType(ZDMailRecipientType.TO, showError)) return false
        if (!validateRecipientType(ZDMailRecipientType.CC, showError)) return false
        if (!validateRecipientType(ZDMailRecipientType.BCC, showError)) return false

        // Cc or Bcc recipients alone do not pass; a To entry must exist either as typed text or in
        // the list.
        if (toInput.isEmpty() && getRecipientsForBox("to").isEmpty()) {
            if (showError) {
                Toast.makeText(context, getString(StringResources.zd_add_at_least_one_to_recipient), Toast.LENGTH_SHORT).show()
            }
            return false
        }
    }
    return true
}

fun ReplyFragment.getRecipientEditText(recipientType: ZDMailRecipientType): EditText {
    return when (recipientType) {
        ZDMailRecipientType.TO -> requireView().findViewById<EditText>(ViewIds.zdReplyToEditText)
        ZDMailRecipientType.CC -> requireView().findViewById<EditText>(ViewIds.zdReplyCcEditText)
        ZDMailRecipientType.BCC -> requireView().findViewById<EditText>(ViewIds.zdReplyBccEditText)
    }
}

/**
 * Returns null when a forum reply has no source id or recipient validation fails; otherwise it
 * builds the reply from the content stored under the current channel code.
 */
fun ReplyFragment.prepareReply(showError : Boolean) : ReplyResult?{
    if(viewModel.getChannelCode() == ZDTicketChannel.FORUM.channel){
        if(viewModel.getSourceId().isNullOrEmpty()){
            if(showError){
                showToast(requireContext(), getString(StringResources.zd_need_topic_status))
            }
            return null
        }
    }
    if (viewModel.getEditorAbilities().enableAddressBar){
        if(!validateAllRecipients(showError)){
            return null
        }
    }
    // When nothing is stored for the channel, orEmpty supplies an empty value, so the reply is
    // still built.
    val content = viewModel.getContentHashMap()[viewModel.getChannelCode()].orEmpty()
    val replyParams = viewModel.createReply(content)
    return replyParams
}

/**
 * New replies are labelled private, all others public; the safe call skips the update if the inner
 * text view is absent.
 */
fun ReplyFragment.updateVisibilityText() {
    requireView().findViewById<View>(ViewIds.zdReplyVisibilityCheckBox).findViewById<TextView>(ViewIds.zdSwitcherText)?.text =
        if (viewModel.isNewReply()) {
            getString(StringResources.zd_private)
        } else {
            getString(StringResources.zd_public)
        }
}

fun ReplyFragment.showVisibilitySwitcher() {
    // The sheet is inflated fresh on every call, while the fragment's shared bottomSheet is reused
    // to show it.
    val sheet = layoutInflater.inflate(LayoutIds.zd_bottom_sheet_private_public_switcher, null) as ConstraintLayout
    val publicContainer = sheet.findViewById<View>(ViewIds.zdPublicContainer)
    val publicIcon = sheet.findViewById<ImageView>(ViewIds.zdPublicIcon)
    val privateContainer = sheet.findViewById<View>(ViewIds.zdPrivateContainer)
    val privateIcon = sheet.findViewById<ImageView>(ViewIds.zdPrivateIcon)

    val primary = AppUtils.getThemeColor(requireContext(), AttrResources.colorAccent)
    (viewModel.isNewReply()).selectIf({
        publicContainer.setBackgroundColor(Color.TRANSPARENT)
        publicIcon.setColorFilter(AppUtils.getThemeColor(requireContext(), android.R.attr.textColorTertiary), PorterDuff.Mode.SRC_IN)

        privateContainer.setBackgroundColor(primary.withAlpha(0.07f))
        privateIcon.setColorFilter(primary, PorterDuff.Mode.SRC_IN)
    }, {
        publicContainer.setBackgroundColor(primary.withAlpha(0.07f))
        publicIcon.setColorFilter(AppUtils.getThemeColor(requireContext(), AttrResources.colorAccent), PorterDuff.Mode.SRC_IN)

        privateContainer.setBackgroundColor(Color.TRANSPARENT)
        privateIcon.setColorFilter(AppUtils.getThemeColor(requireContext(), android.R.attr.textColorTertiary), PorterDuff.Mode.SRC_IN)
    })

    // Both rows share one listener, which handles the user's choice.
    publicContainer.setOnClickListener(sheetClickListener)
    privateContainer.setOnClickListener(sheetClickListener)

    bottomSheet.setContentView(sheet)
    bottomSheet.show()
}
