/*
 * Adapts an ExternalConnectorsCallout to the file-type callout view model for Box items. Each
 * constructor casts the incoming result, so a result of any other type fails with
 * ClassCastException. When the second constructor supplies a BoxResultViewModel, the action list
 * and preview flag come from it. Otherwise they are built from the callout's own fields. The
 * preview URL and status are read from the callout in either case.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import app.prefs.SearchSdk
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.ExternalConnectorsCallout
import com.zoho.searchsdk.util.AppInfoManager
import com.zoho.searchsdk.viewmodel.search.BoxResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import contactactions.CalloutAction
import contactactions.CalloutActions

class BoxCalloutViewModel : FileTypeCalloutViewModel {
    private var boxResultViewModel: BoxResultViewModel? = null
    private lateinit var externalConnectorsCallout: ExternalConnectorsCallout

    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        externalConnectorsCallout = abstractCalloutResult as ExternalConnectorsCallout
    }

    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel) : super(
            abstractCalloutResult,
            resultViewModel
    ) {
        externalConnectorsCallout = abstractCalloutResult as ExternalConnectorsCallout

        // Throws ClassCastException if the result view model is not a BoxResultViewModel, so only
        // Box results can use this constructor.
        boxResultViewModel = resultViewModel as BoxResultViewModel
    }

    /**
     * Without a box view model, the fallback offers open-in-parent-app plus copy and share
     * actions, both carrying the callout's deep-linking URL.
     */
    override val actionList: List<CalloutAction?> get() {
        var actionsList: MutableList<CalloutAction> = ArrayList()
        if(boxResultViewModel != null) {
            boxResultViewModel?.getActionList()?.let { actionsList.addAll(it as List<CalloutAction>) }
        } else {
            actionsList.add(CalloutActions.OPEN_IN_PARENT_APP)
            actionsList.add(CalloutActions.getCopyUrlObject(externalConnectorsCallout!!.deepLinkingUrl.toString()))
            actionsList.add(CalloutActions.getShareTextActionObject(externalConnectorsCallout!!.deepLinkingUrl.toString()))
        }
        return actionsList
    }

    override val isDeepLinkingSupported: Boolean get() = true

    override val deepLinkingURI: Uri? get() {
        if(boxResultViewModel != null) {
            boxResultViewModel?.getDeepLinkingURI()
            return null
        } else {
            val deepLinkURL: String = if(AppInfoManager.getInstance(SearchSdk.getContext()).isAppInstalledAndCompatible("box")){
                "boxapp://"+externalConnectorsCallout!!.resourceType+"?id="+externalConnectorsCallout!!.entityID
            } else {
                externalConnectorsCallout!!.deepLinkingUrl
            }
            return Uri.parse(deepLinkURL)
        }
    }

    fun getIsPreview(): Boolean {
        return if(boxResultViewModel != null) {
            // The non-null assertion throws if the box view model reports a null preview flag.
            boxResultViewModel?.getIsPreview()!!
        } else {
            externalConnectorsCallout!!.isPreview
        }
    }

    fun getPreviewURL(): String? {
        return externalConnectorsCallout!!.previewURL
    }

    fun getStatus(): String? {
        return externalConnectorsCallout!!.status
    }

}
