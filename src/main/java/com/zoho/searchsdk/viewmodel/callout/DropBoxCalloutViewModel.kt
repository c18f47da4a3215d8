/*
 * Adapts an external-connector callout result for display, optionally paired with a
 * DropBoxResultViewModel. When the view model is present, the deep link and the action list come
 * from it. Otherwise both are built from the callout's deepLinkingUrl. The constructors cast their
 * arguments, so the wrong types throw ClassCastException.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri

import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.ExternalConnectorsCallout
import com.zoho.searchsdk.viewmodel.search.DropBoxResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel

import contactactions.CalloutAction
import contactactions.CalloutActions

class DropBoxCalloutViewModel : FileTypeCalloutViewModel {

    private lateinit var externalConnectorsCallout : ExternalConnectorsCallout
    /**
     * Null after the one-argument constructor, which sends deepLinkingURI and actionList to their
     * callout fallbacks.
     */
    private var dropBoxResultViewModel : DropBoxResultViewModel? = null

    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        externalConnectorsCallout = abstractCalloutResult as ExternalConnectorsCallout
    }

    constructor(abstractCalloutResult: AbstractCalloutResult,resultViewModel: SearchResultViewModel) : super(abstractCalloutResult, resultViewModel) {
        externalConnectorsCallout = abstractCalloutResult as ExternalConnectorsCallout
        dropBoxResultViewModel = resultViewModel as DropBoxResultViewModel
    }

    val previewURL: String?
        get() {
            return externalConnectorsCallout.previewURL
        }

    /**
     * The callout's URL is parsed only when there is no view model or it returns null.
     */
    override val deepLinkingURI: Uri
        get() = dropBoxResultViewModel?.deepLinkingURI ?: Uri.parse(externalConnectorsCallout.deepLinkingUrl)

    /**
     * Without a view model, the copy and share actions both carry the callout's own deepLinkingUrl
     * text, the same string that the deepLinkingURI fallback parses.
     */
    override val actionList: MutableList<CalloutAction>
        get() {
            val actionList = mutableListOf<CalloutAction>()
            if (dropBoxResultViewModel != null) {
                dropBoxResultViewModel?.actionList?.let { actionList.addAll(it as List<CalloutAction>) }
            } else {
                actionList.add(CalloutActions.OPEN_IN_PARENT_APP)
                actionList.add(CalloutActions.getCopyUrlObject(externalConnectorsCallout.deepLinkingUrl.toString()))
                actionList.add(CalloutActions.getShareTextActionObject(externalConnectorsCallout.deepLinkingUrl.toString()))
            }
            return actionList
        }

    /**
     * Always null, so this callout exposes no email address.
     */
    override val emailID: String?
        get() {
            return null
        }

    /**
     * Reads the callout's preview flag directly and never consults the view model.
     */
    fun getpreview(): Boolean {
        return externalConnectorsCallout.isPreview
    }

    val status: String?
        get() {
            return externalConnectorsCallout.status
        }
}
