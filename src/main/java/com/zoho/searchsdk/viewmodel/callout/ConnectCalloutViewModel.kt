/*
 * Exposes a ConnectCallout post, and optionally the ConnectResultViewModel it was opened from, to
 * a callout screen. Scalar fields such as author, title, URL, time and zuid take the result view
 * model's value first and fall back to the callout's. Attachments, categories, comments, links and
 * content are always read straight from the callout. The action list is built from the post URL
 * each time it is read.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import androidx.fragment.app.Fragment
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.ConnectAttachment
import com.zoho.search.android.client.model.callout.ConnectCallout
import com.zoho.search.android.client.model.callout.ConnectComment
import com.zoho.search.android.client.model.callout.ConnectForumCategory
import com.zoho.search.android.client.model.callout.ConnectLink
import com.zoho.search.android.client.model.search.results.ConnectResult
import com.zoho.searchsdk.util.DateFormatter
import com.zoho.searchsdk.viewmodel.search.ConnectResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import contactactions.CalloutAction
import contactactions.CalloutActions

class ConnectCalloutViewModel : CalloutViewModel {
    private var connectCallout: ConnectCallout
    /**
     * Stays null when the one-argument constructor is used, so every getter then reads only from
     * connectCallout.
     */
    private var connectResultViewModel: ConnectResultViewModel? = null

    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult){
        // The cast throws ClassCastException if the result is not a ConnectCallout.
        connectCallout = abstractCalloutResult as ConnectCallout
    }

    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel) :super(abstractCalloutResult,resultViewModel) {
        connectCallout = abstractCalloutResult as ConnectCallout
        // A resultViewModel of any other type makes this cast throw.
        connectResultViewModel = resultViewModel as ConnectResultViewModel
    }

    /**
     * Copy and share both take getUrl, which may return null when neither source has a URL.
     */
    override val actionList: List<CalloutAction> get() {
        val actionList = mutableListOf<CalloutAction>()
        actionList.add(CalloutActions.getCopyUrlObject(getUrl()))
        actionList.add(CalloutActions.getShareTextActionObject(getUrl()))
        actionList.add(CalloutActions.OPEN_IN_PARENT_APP)
        return actionList
    }

    fun getAttachments(): List<ConnectAttachment>? {
        return connectCallout.attachments
    }

    fun getAuthor(): String? {
        return connectResultViewModel?.author ?: connectCallout.author
    }

    fun getCategories(): List<ConnectForumCategory>? {
        return connectCallout.categories
    }

    fun getComments(): List<ConnectComment>? {
        return connectCallout.comments
    }

    fun getConnectType(): ConnectResult.PostType? {
        return connectResultViewModel?.postType ?: connectCallout.postType
    }

    fun getContent(): String? {
        return connectCallout.content
    }

    override val deepLinkingURI: Uri? get() {
        return null
    }

    override val emailID: String? get() {
        return null
    }

    override val detailFragment: Fragment? get() {
        return null
    }

    fun getLinks(): List<ConnectLink>? {
        return connectCallout.links
    }

    override val mobileNumber: String? get() {
        return null
    }

    fun getNumberOfComments(): Int {
        return connectCallout.numberOfComments
    }

    fun getPname(): String? {
        return connectResultViewModel?.pname ?: connectCallout.pName
    }

    fun getTime(): String {
        // Without a view model time, the callout's time is formatted with the smart-date style,
        // while chat callouts use a plain time format.
        return connectResultViewModel?.time ?: DateFormatter.formatSmartDate(connectCallout.time)
    }

    override val title: String? get() {
        return connectResultViewModel?.title ?: connectCallout.title
    }

    fun getUrl(): String? {
        return connectResultViewModel?.url ?: connectCallout.url
    }

    fun getZuid(): Long {
        // The view model's zuid wins whenever it is non-null, and the callout's zuid is used
        // otherwise.
        return connectResultViewModel?.zuid ?: connectCallout.zuid
    }

    override val isDeepLinkingSupported: Boolean get() {
        return true
    }
}
