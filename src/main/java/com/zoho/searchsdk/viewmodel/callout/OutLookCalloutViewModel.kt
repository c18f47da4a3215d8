/*
 * Adapts an email search callout for display, exposing its subject, sender, folder, time,
 * recipients, read state, attachment state and actions. Most getters prefer the value from the
 * paired OutLookResultViewModel, which only the two-argument constructor supplies. When that view
 * model is absent or returns null, they fall back to the raw OutLookCallOut fields. The action
 * list and deep link also switch on whether the result view model is present, while email, mobile
 * number and detail fragment are always null.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri

import androidx.fragment.app.Fragment

import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.OutLookCallOut
import com.zoho.search.android.client.model.search.results.OutLookRecipients
import com.zoho.searchsdk.util.DateFormatter
import com.zoho.searchsdk.viewmodel.search.OutLookResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel

import contactactions.CalloutAction
import contactactions.CalloutActions

class OutLookCalloutViewModel : CalloutViewModel{
    /**
     * The cast requires an OutLookCallOut, and any other AbstractCalloutResult throws
     * ClassCastException. With no result view model, every fallback getter reads the callout
     * fields.
     */
    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        outLookCallout = abstractCalloutResult as OutLookCallOut
    }
    /**
     * Both casts must succeed. The result view model then becomes the first source for every
     * getter that uses an elvis fallback.
     */
    constructor(abstractCalloutResult: AbstractCalloutResult,resultViewModel:SearchResultViewModel): super(abstractCalloutResult, resultViewModel) {
        outLookCallout = abstractCalloutResult as OutLookCallOut
        outLookResultViewModel=resultViewModel as OutLookResultViewModel
    }

    override val title: String? get() {
        return outLookCallout.subject
    }

    override val emailID: String? get() {
        return null
    }

    override val mobileNumber: String? get() {
        return null
    }

    override val detailFragment: Fragment? get() {
        return null
    }

    /**
     * A new list is built on each read. Without a result view model it holds the open, copy-URL
     * and share actions, and the last two use the same deepLinkingURI string. Otherwise it copies
     * the result view model's actions, or stays empty if those are null.
     */
    override val actionList: MutableList<CalloutAction> get() {
        val list = ArrayList<CalloutAction>()
        if (outLookResultViewModel == null) {
            list.add(CalloutActions.OPEN_IN_PARENT_APP)
            list.add(CalloutActions.getCopyUrlObject(deepLinkingURI.toString()))
            list.add(CalloutActions.getShareTextActionObject(deepLinkingURI.toString()))
        } else {
            outLookResultViewModel?.actionList?.let { list.addAll(it as List<CalloutAction>) }


        }
        return list


    }

    override val isDeepLinkingSupported: Boolean get() {
        return false;

    }

    /**
     * Parses the callout's webLink when there is no result view model or it returns no URI.
     */
    override val deepLinkingURI: Uri get() {
        return outLookResultViewModel?.deepLinkingURI ?: Uri.parse(outLookCallout.webLink)

    }

    fun getPreviewURL(): String? {
        return outLookCallout.previewURL

    }

    fun setPreviewURL(previewURL: String?) {
        outLookCallout.previewURL = previewURL
    }


    fun getStatus(): String? {
        return outLookCallout.status;
    }

    fun getOutLookRecipients(): List<OutLookRecipients> {
        return outLookResultViewModel?.outLookRecipients ?: outLookCallout.toRecipients
    }


    fun getSubject(): String? {

        return outLookResultViewModel?.subject ?: outLookCallout.subject

    }

    fun getFolder_name(): String? {
        return outLookResultViewModel?.folder_name ?: outLookCallout.folderName

    }

    fun getSender_name(): String? {

        return outLookResultViewModel?.sender_name ?: outLookCallout.senderName

    }

    /**
     * The callout's date is converted to a Long and formatted by DateFormatter.formatSmartDate
     * only when the result view model is absent or its time is null.
     */
    fun getTime(): String? {
        return outLookResultViewModel?.time ?: DateFormatter.formatSmartDate(
            outLookCallout.date.toLong()
        );    }

    fun getMsgId(): String? {
        return outLookResultViewModel?.msgId ?: outLookCallout.msgId

    }

    fun hasAttachments(): Boolean? {
        return outLookResultViewModel?.hasAttachments() ?: outLookCallout.hasAttachment
    }

    /**
     * The fallback negates the callout's read flag, so read = false gives unread = true.
     */
    fun isMailUnread(): Boolean {
        return outLookResultViewModel?.isMailUnread ?: !outLookCallout.read
    }


    private val outLookCallout: OutLookCallOut
    /**
     * Stays null after single-argument construction, which sends every getter to its callout
     * fallback.
     */
    private var outLookResultViewModel: OutLookResultViewModel? = null


}
