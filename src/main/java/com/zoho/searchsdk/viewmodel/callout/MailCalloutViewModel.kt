/*
 * Presents one mail search result for a callout view by wrapping a MailCallout and, when built
 * from a search row, a MailResultViewModel. Most getters read the result view model first and fall
 * back to the callout's own field, so a row's value wins over the callout's. Read-state changes go
 * to an observable LiveData. Flag changes go to the callout's flag LiveData and its stored flag
 * id. Deep links and the action list are rebuilt from current state on each read.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.prefs.SearchSdk
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.MailAttachment
import com.zoho.search.android.client.model.callout.MailCallout
import com.zoho.search.android.client.model.callout.MailExternalImage
import com.zoho.searchsdk.util.DateFormatter
import com.zoho.searchsdk.viewmodel.search.MailResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import contactactions.CalloutAction
import contactactions.CalloutActions

internal class MailCalloutViewModel : CalloutViewModel {
    private val mailCallout: MailCallout
    /**
     * Carries each read-state value written by updateReadStatus; observers reach it through
     * getReadStatusLiveData.
     */
    private val readUnreadListener = MutableLiveData<Boolean>()
    /**
     * Null when the single-argument constructor is used, so every fallback getter then reads from
     * the callout alone.
     */
    private val mailResultViewModel: MailResultViewModel?

    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        // The cast throws ClassCastException unless the result is a MailCallout.
        mailCallout = abstractCalloutResult as MailCallout
        mailResultViewModel = null
    }

    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel) : super(abstractCalloutResult, resultViewModel) {
        mailCallout = abstractCalloutResult as MailCallout
        mailResultViewModel = resultViewModel as MailResultViewModel
    }

    fun getSubject(): String? {
        return mailCallout.subject
    }

    /**
     * When a result view model exists, its unread value is the answer; the callout's field is read
     * only when there is none.
     */
    fun isMailUnread(): Boolean {
        return mailResultViewModel?.isMailUnread ?: mailCallout.isMailUnread
    }

    /**
     * Takes a read flag and stores its inverse: isRead true first notifies observers with true,
     * then sets the callout's unread field to false.
     */
    fun setMailUnReadStatus(isRead: Boolean) {
        updateReadStatus(isRead)
        mailCallout.isMailUnread = !isRead
    }

    fun getSenderName(): String? {
        return mailResultViewModel?.sender_name ?: mailCallout.senderName
    }

    fun getSenderZuid(): String? {
        return mailResultViewModel?.senderZuid ?: mailCallout.senderZuid
    }

    /**
     * Without a result view model, any non-null attachment list counts, so an empty list still
     * gives true.
     */
    fun hasAttachments(): Boolean {
        return mailResultViewModel?.hasAttachments() ?: (mailCallout.mailAttachments!=null);
    }

    fun getMailAttachments(): List<MailAttachment>? {
        return mailCallout.mailAttachments
    }

    /**
     * The row's time is returned as given; only the callout fallback formats its millisecond time
     * with formatSmartDate.
     */
    fun getTime(): String? {
        return mailResultViewModel?.time ?: DateFormatter.formatSmartDate(mailCallout.time)
    }

    fun getFlag():MutableLiveData<Int> {
        return mailCallout.flag
    }

    fun getFlagid():Int{
        return (mailResultViewModel?.flag ?: mailCallout.flagId) as Int
    }

    /**
     * Always formats from the callout's time, never from the result view model.
     */
    fun getDetailedTime(): String {
        return DateFormatter.formatDateFromMillis(mailCallout.time)
    }

    fun getFolderName(): String? {
        return mailResultViewModel?.folder_name ?: mailCallout.folderName
    }

    fun getFolderId(): Long {
        return mailResultViewModel?.folderId ?: mailCallout.folderId
    }

    fun getToAddresses(): String? {
        return mailCallout.toAddresses
    }

    fun getCcAddresses(): String? {
        return mailCallout.ccAddresses
    }

    fun getBccAddresses(): String?{
        return mailCallout.bccAddresses
    }

    fun getFromAddress():String?{
        return mailResultViewModel?.fromAddress ?: mailCallout.fromAddress
    }

    /**
     * Writes the same id to the observable flag and the stored flag id, so getFlag observers and
     * getFlagid's callout fallback agree.
     */
    fun updateFlag(id: Int) {
        mailCallout.flag.setValue(id)
        mailCallout.flagId = id
    }

    fun getAccountType():String?{
        return mailResultViewModel?.getAccountType() ?: mailCallout.accountType
    }

    fun getAccountName():String? {
        return mailCallout.accountName
    }

    fun getIsMsgShrinked():Int{
        return mailCallout.isMsgShrinked
    }

    fun getExternalImage():MailExternalImage?{
        return mailCallout.externalImage
    }

    fun getShowFlag():Boolean?{
        return mailCallout.showFLag
    }

    fun getContent():String?{
        return mailCallout.content
    }

    fun getSelectedLabelIdList():ArrayList<String>?{
        return mailResultViewModel?.selectedLabelIdList ?: mailCallout.selectedLabelIdList
    }

    override val title: String? get() {
        return mailResultViewModel?.subject ?: mailCallout.subject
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
     * Built with the "view" action, although isDeepLinkingSupported reports false.
     */
    override val deepLinkingURI: Uri get() {
        var mailUri = getDeepLinkingURIForActions("view")
        return mailUri
    }

    override val isDeepLinkingSupported: Boolean get() {
        return false
    }

    fun updateReadStatus(isRead:Boolean) {
        readUnreadListener.setValue(isRead)
    }

    fun getReadStatusLiveData(): MutableLiveData<Boolean> {
        return readUnreadListener
    }

    /**
     * Builds a query string for the mail app scheme from the logged-in zuid, account id, entity
     * id, folder id (row first, then callout) and the given action, then parses it; for action
     * "view" the string ends with "&action=view".
     */
    fun getDeepLinkingURIForActions(action:String):Uri{
        val mailUri = StringBuilder()
                .append("zohomail://?")
                .append("zuId=${SearchSdk.getZuid()}")
                .append("&accId=${accountID}")
                .append("&messageId=${entityID}")
                .append("&folderId=${mailResultViewModel?.folderId ?: mailCallout.folderId}")
                .append("&action=${action}").toString()
        return Uri.parse(mailUri)
    }

    /**
     * Six actions in fixed order; the fourth follows isMailUnread, giving MAIL_UNREAD_ACTION for
     * an unread mail and MAIL_READ_ACTION otherwise.
     */
    override val actionList: List<CalloutAction> get() {
        var actionList = ArrayList<CalloutAction>()
        actionList.add(CalloutActions.MAIL_REPLY)
        actionList.add(CalloutActions.MAIL_REPLY_ALL)
        actionList.add(CalloutActions.MAIL_FORWARD)
        actionList.add(if (isMailUnread()) CalloutActions.MAIL_UNREAD_ACTION else CalloutActions.MAIL_READ_ACTION)
        actionList.add(CalloutActions.OPEN_IN_PARENT_APP)
        actionList.add(CalloutActions.getMailTagObject())
        return actionList
    }

}
