/*
 * Adapts a Gmail callout result for display, optionally backed by a Gmail search-result view
 * model. Each accessor prefers the value from the attached result view model and falls back to the
 * callout's own field when no view model is attached or its value is null. The action list is
 * either copied from that view model or built from SDK feature flags and the mail's labels and
 * read state. Read-status changes are written to the callout and published through a LiveData that
 * observers get from getReadStatusLiveData.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.GMailCallOut
import com.zoho.search.android.client.model.search.results.GmailResultLabels
import com.zoho.searchsdk.viewmodel.search.GMailResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import app.prefs.SearchSdk
import contactactions.CalloutAction
import contactactions.CalloutActions

class GMailCallOutViewModel : BaseSearchResultViewModel {

    private lateinit var gMailCallOut: GMailCallOut
    private var gMailResultViewModel: GMailResultViewModel? = null

    /**
     * The cast throws ClassCastException unless the result is a GMailCallOut; no result view model
     * is attached here, so every accessor reads the callout.
     */
    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        gMailCallOut = abstractCalloutResult as GMailCallOut
    }

    /**
     * Both casts throw ClassCastException on a mismatched type; once this succeeds, the result
     * view model takes precedence in the accessors below.
     */
    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel) : super(abstractCalloutResult, resultViewModel) {
        gMailCallOut = abstractCalloutResult as GMailCallOut
        gMailResultViewModel = resultViewModel as GMailResultViewModel
    }

    override val title: String? get() {
        return if (gMailResultViewModel != null) {
            gMailResultViewModel?.title ?: gMailCallOut.title
        } else
            gMailCallOut.title
    }

    override val deepLinkingURI: Uri? get() {
        return if (gMailResultViewModel != null) {
            // Falls back to parsing the callout's web link when the view model's URI is null.
            gMailResultViewModel?.deepLinkingURI ?: Uri.parse(gMailCallOut.webLink)
        } else
            Uri.parse(gMailCallOut.webLink)
    }

    override val isDeepLinkingSupported: Boolean get() {
        return false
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
     * Builds a fresh list on each read, so changes a caller makes to it do not show up in later
     * reads.
     */
    override val actionList: MutableList<CalloutAction> get() {
        val actionList = mutableListOf<CalloutAction>()
        if (gMailResultViewModel != null) {
            // With a result view model attached, its actions are used alone and none of the
            // flag-driven actions below are added.
            gMailResultViewModel?.actionList?.let { actionList.addAll(it) }
        } else {
            // The order of addition fixes the order of the list: browser, labels, read status,
            // copy URL, share; for example, a read mail with no labels and only sharing enabled
            // yields the read action, then share.
            if (SearchSdk.isOpenInAppEnabled()) {
                actionList.add(CalloutActions.OPEN_IN_BROWSER)
            }
            if (getLabelsList().isNotEmpty()) {
                actionList.add(CalloutActions.getGmailShowLabeObject())
            }
            var statusAction: CalloutAction
            // Exactly one of the read or unread actions is added in this branch, whatever the
            // flags are.
            if(gMailCallOut.isMailRead()) {
                statusAction = CalloutActions.MAIL_READ_ACTION
            } else {
                statusAction = CalloutActions.MAIL_UNREAD_ACTION
            }
            actionList.add(statusAction)

            if (SearchSdk.isCopyUrlEnabled()) {
                // In this branch no view model is attached, so the URI comes from parsing the
                // callout's web link.
                actionList.add(CalloutActions.getCopyUrlObject(deepLinkingURI.toString()))
            }
            if (SearchSdk.isShareEnabled()) {
                actionList.add(CalloutActions.getShareTextActionObject(deepLinkingURI.toString()))
            }
        }
        return actionList
    }

    fun starred(): Boolean {
        return gMailResultViewModel?.IsStarred() ?: gMailCallOut.isStarred
    }

    fun important(): Boolean {
        return gMailResultViewModel?.IsImportant() ?: gMailCallOut.isImportant
    }

    fun getSubject(): String {
        return gMailResultViewModel?.subject ?: gMailCallOut.subject
    }

    fun getMsgId(): String {
        return gMailResultViewModel?.msgId ?: gMailCallOut.id
    }

    fun getTime(): String {
        return gMailResultViewModel?.time ?: gMailCallOut.date
    }

    fun getLabelsList(): List<GmailResultLabels> {
        return gMailResultViewModel?.labelsList ?: gMailCallOut.labels
    }

    fun isMailRead(): Boolean {
        return gMailResultViewModel?.isMailRead() ?: gMailCallOut.isMailRead()
    }

    fun getSenderName(): String {
        return gMailResultViewModel?.sender_name ?: gMailCallOut.from
    }

    fun getToMailId(): String {
        return gMailResultViewModel?.toMailId ?: gMailCallOut.to
    }

    fun getPreviewURL(): String? {
        return gMailCallOut.previewURL
    }

    fun setPreviewURL(url: String?) {
        gMailCallOut.previewURL = url
    }

    /**
     * Posts the new state to observers before updating the callout; postValue delivers on the main
     * thread, so delivery may happen after this call returns. Only the callout is changed, and
     * isMailRead still prefers the result view model when one is attached.
     */
    fun updateReadStatus(isRead : Boolean) {
        readUnreadListener?.postValue(isRead)
        gMailCallOut.setIsMailRead(isRead)
    }

    /**
     * Initialized during construction, so it exists before any of the methods above can be called
     * on a constructed instance.
     */
    private val readUnreadListener : MutableLiveData<Boolean> = MutableLiveData()
    fun getReadStatusLiveData(): MutableLiveData<Boolean> = readUnreadListener
}
