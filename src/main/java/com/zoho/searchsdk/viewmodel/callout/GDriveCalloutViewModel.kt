/*
 * Adapts a drive-file callout for display. Most getters prefer the GDriveResultViewModel value and
 * fall back to the ExternalConnectorsCallout field. The preview URL and status are read from the
 * callout only. The action list is derived from the resolved deep-link URI, and email and mobile
 * are always null.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.ExternalConnectorsCallout
import com.zoho.searchsdk.viewmodel.search.GDriveResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import contactactions.CalloutAction
import contactactions.CalloutActions

class GDriveCalloutViewModel : FileTypeCalloutViewModel {

    private var externalConnectorsCallout: ExternalConnectorsCallout
    private var gDriveResultViewModel : GDriveResultViewModel? = null

    /**
     * With this constructor gDriveResultViewModel is null, so all values come from the callout.
     * The cast throws if the result is not an ExternalConnectorsCallout.
     */
    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        externalConnectorsCallout = abstractCalloutResult as ExternalConnectorsCallout
    }

    constructor(abstractCalloutResult: AbstractCalloutResult , resultViewModel: SearchResultViewModel) : super(abstractCalloutResult, resultViewModel) {
        externalConnectorsCallout = abstractCalloutResult as ExternalConnectorsCallout
        gDriveResultViewModel = resultViewModel as GDriveResultViewModel
    }

    /**
     * The list always holds three actions: open, copy URL and share text. Both URL actions use the
     * string form of deepLinkingURI, which is re-resolved on each access.
     */
    override val actionList: MutableList<CalloutAction> get() {
        val actionList: MutableList<CalloutAction> = ArrayList()

        actionList.add(CalloutActions.OPEN_IN_PARENT_APP)
        actionList.add(CalloutActions.getCopyUrlObject(deepLinkingURI.toString()))
        actionList.add(CalloutActions.getShareTextActionObject(deepLinkingURI.toString()))
        return actionList
    }

    override val deepLinkingURI: Uri
    get() {
       // A URI already held by the view model is used as is. Otherwise the callout's URL string is
       // parsed.
       return gDriveResultViewModel?.deepLinkingURI ?: Uri.parse(externalConnectorsCallout.deepLinkingUrl)
    }

    override val emailID: String?
        get() {
            return null
        }

    val fileName: String?
    get() {
       return gDriveResultViewModel?.fileName ?: externalConnectorsCallout.fileName
    }

    override val mobileNumber: String?
        get() {
            return null
        }

    val portalId : String?
    get() {
        return gDriveResultViewModel?.portalId ?: externalConnectorsCallout.portalID
    }

    val previewURL : String?
    get() {
        return externalConnectorsCallout.previewURL
    }

    val resourceType : String?
    get() {
        return gDriveResultViewModel?.resourceType ?: externalConnectorsCallout.resourceType
    }

    val status : String?
    get() {
        return externalConnectorsCallout.status
    }

    override val isDeepLinkingSupported: Boolean
    get() {
        return true
    }

    /**
     * The view model's preview flag wins when present; otherwise the callout's isPreview is used.
     */
    fun getpreview() : Boolean {
        return gDriveResultViewModel?.getpreview() ?: externalConnectorsCallout.isPreview
    }

}
