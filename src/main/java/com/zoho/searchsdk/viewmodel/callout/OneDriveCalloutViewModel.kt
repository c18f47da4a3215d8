/*
 * Presents one external-drive file result for a callout view by wrapping an
 * ExternalConnectorsCallout and, optionally, a OneDriveResultViewModel. The preview flag, time,
 * file name, deep link and actions come from the result view model when one is present, otherwise
 * from the callout. Account type, status and preview URL are read from the callout only.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.ExternalConnectorsCallout
import com.zoho.searchsdk.viewmodel.search.OneDriveResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import contactactions.CalloutAction
import contactactions.CalloutActions

internal class OneDriveCalloutViewModel : FileTypeCalloutViewModel {

    private var externalConnectorsCallout: ExternalConnectorsCallout
    /**
     * Stays null for the single-argument constructor, which sends every fallback getter to the
     * callout.
     */
    private var oneDriveResultViewModel: OneDriveResultViewModel? = null

    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        externalConnectorsCallout = abstractCalloutResult as ExternalConnectorsCallout
    }

    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel) : super(abstractCalloutResult, resultViewModel) {
        externalConnectorsCallout = abstractCalloutResult as ExternalConnectorsCallout
        oneDriveResultViewModel = resultViewModel as OneDriveResultViewModel
    }

    fun getIsPreview(): Boolean {
        return oneDriveResultViewModel?.getIsPreview() ?: externalConnectorsCallout.isPreview
    }

    fun getTime(): String? {
        return oneDriveResultViewModel?.time ?: externalConnectorsCallout.time
    }

    fun getFileName(): String? {
        return oneDriveResultViewModel?.fileName ?: externalConnectorsCallout.fileName
    }

    /**
     * With a result view model, its list is copied as is. Otherwise three actions are built, and
     * the copy-URL and share actions both carry the callout's deep link string.
     */
    override val actionList: List<CalloutAction> get() {
        val actionList = ArrayList<CalloutAction>()
        if (oneDriveResultViewModel != null) {
            actionList.addAll(oneDriveResultViewModel!!.getActionList() as List<CalloutAction>)
        } else {
            actionList.add(CalloutActions.OPEN_IN_PARENT_APP)
            actionList.add(CalloutActions.getCopyUrlObject(externalConnectorsCallout.deepLinkingUrl.toString()))
            actionList.add(CalloutActions.getShareTextActionObject(externalConnectorsCallout.deepLinkingUrl.toString()))
        }
        return actionList
    }

    /**
     * The callout fallback parses the callout's stored deep link string.
     */
    override val deepLinkingURI: Uri get() {
        var fileUri = oneDriveResultViewModel?.deepLinkingURI
                ?: Uri.parse(externalConnectorsCallout.deepLinkingUrl)
        return fileUri
    }

    fun getIsBusinessAccount(): Boolean {
        return externalConnectorsCallout.businessAccount
    }

    fun getStatus(): String {
        return externalConnectorsCallout.status
    }

    fun getPreviewURL(): String {
        return externalConnectorsCallout.previewURL
    }
}
