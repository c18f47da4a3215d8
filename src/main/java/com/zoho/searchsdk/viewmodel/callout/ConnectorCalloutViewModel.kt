/*
 * Presents a connector search callout (ConnectorCallOut) through the CalloutViewModel interface,
 * and can optionally be paired with a ConnectorResultViewModel built from the same result. Most
 * getters ask the paired view model first and fall back to the callout's own field when there is
 * no pairing or it returns null. The title, subtitle, e-mail, wiki flag and connector type instead
 * choose their source only by whether a pairing exists. The mobile number, e-mail and URL getters
 * feed actionList, which offers call, mail, copy and share actions. No detail fragment or deep
 * link is offered.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri

import androidx.fragment.app.Fragment

import app.prefs.SearchSdk
import app.prefs.StringRes

import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.ConnectorCallOut
import com.zoho.searchsdk.util.StringUtils
import com.zoho.searchsdk.viewmodel.search.ConnectorResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel

import contactactions.CalloutAction
import contactactions.CalloutActions

class ConnectorCalloutViewModel : CalloutViewModel {

    private val connectorCallOut: ConnectorCallOut

    private var connectorResultViewModel: ConnectorResultViewModel? = null

    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        // The cast throws ClassCastException unless the result really is a ConnectorCallOut, so
        // callers must only route connector callouts here.
        connectorCallOut = abstractCalloutResult as ConnectorCallOut
    }

    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel) : super(abstractCalloutResult, resultViewModel) {
        connectorCallOut = abstractCalloutResult as ConnectorCallOut
        // The view model must be a ConnectorResultViewModel or the cast throws. Once set, it takes
        // precedence over the callout in every getter that consults it.
        connectorResultViewModel = resultViewModel as ConnectorResultViewModel
    }

    /**
     * A new list is built on each read. Actions are added in a fixed order: call, mail, then copy
     * and share for the URL. For example, no phone, an e-mail and a URL give [SEND_MAIL, copy URL,
     * share URL].
     */
    override val actionList: MutableList<CalloutAction> get() {
        val actionList: MutableList<CalloutAction> = ArrayList()
        if (StringUtils.isNotEmpty(mobileNumber)) {
            actionList.add(CalloutActions.CALL_USING_NUMBER)
        }

        if (StringUtils.isNotEmpty(emailID)) {
            actionList.add(CalloutActions.SEND_MAIL)
        }

        if (StringUtils.isNotEmpty(getUrl())) {
            actionList.add(CalloutActions.getCopyUrlObject(getUrl()))
            actionList.add(CalloutActions.getShareTextActionObject(getUrl()))
        }

        return actionList
    }

    /**
     * Connector callouts never open a detail screen or deep link, so these three properties return
     * constants.
     */
    override val detailFragment: Fragment? get() {
        return null
    }

    override val deepLinkingURI: Uri? get() {
        return null
    }

    override val isDeepLinkingSupported: Boolean get() {
        return false
    }

    /**
     * The same pattern holds for each `?:` getter below: the callout field is used when there is
     * no paired view model or when its value is null.
     */
    fun getContactDepartment() = connectorResultViewModel?.getContactDepartment() ?: connectorCallOut.contactDepartment

    fun getContactEmailID() = connectorResultViewModel?.getContactEmailID() ?: connectorCallOut.contactEmailID

    fun getContactExtension() = connectorResultViewModel?.getContactExtension() ?: connectorCallOut.contactExtension

    fun getContactName() = connectorResultViewModel?.getContactName() ?: connectorCallOut.contactName

    fun getContactPhoneNumber() = connectorResultViewModel?.getContactPhoneNumber() ?: connectorCallOut.contactPhoneNumber

    /**
     * With a paired view model, its subtitle (or "") is used and the preview-type rules below are
     * skipped. Without one, type 5 prefers contact e-mail, then summary. Type 8 uses the
     * department mail. Other types use the summary, and type 3 falls back to the URL. For example,
     * type 3 with an empty summary and URL "u" gives "u". Type 5 with both fields empty reaches
     * the final "".
     */
    fun getSubTitle(): String {
        if (connectorResultViewModel != null) {
            return connectorResultViewModel?.getSubTitle() ?: ""
        } else {
            if (connectorCallOut.previewType == 5) {
                if (StringUtils.isNotEmpty(connectorCallOut.contactEmailID)) {
                    return connectorCallOut.contactEmailID
                } else if (StringUtils.isNotEmpty(connectorCallOut.summary)) {
                    return connectorCallOut.summary
                }
            } else if (connectorCallOut.previewType == 8) {
                // The department mail is returned without an emptiness check, unlike the other
                // branches.
                return connectorCallOut.deptMailID
            } else if (StringUtils.isNotEmpty(connectorCallOut.summary)) {
                return connectorCallOut.summary
            } else if (connectorCallOut.previewType == 3 && StringUtils.isNotEmpty(connectorCallOut.url)) {
                return connectorCallOut.url
            }
        }
        return ""
    }

    /**
     * A paired view model wins even if its title is null. Types 5 and 8 use the contact or
     * department name. Only other types fall back to the localized empty-title string when their
     * title is empty.
     */
    override val title: String? get() {
        return if (connectorResultViewModel != null) {
            connectorResultViewModel?.getTitle()
        } else if (connectorCallOut.previewType == 5) {
            connectorCallOut.contactName
        } else if (connectorCallOut.previewType == 8) {
            connectorCallOut.deptName
        } else if (StringUtils.isNotEmpty(connectorCallOut.title)) {
            connectorCallOut.title
        } else {
            SearchSdk.getContext().getString(StringRes.searchsdk_result_empty_title_text)
        }
    }

    fun getPreviewType(): Int {
        return connectorResultViewModel?.getPreviewType() ?: connectorCallOut.previewType
    }

    fun getConnectorName() = connectorResultViewModel?.getConnectorName() ?: connectorCallOut.connectorName

    fun getConnetorId() = connectorResultViewModel?.getConnetorId() ?: connectorCallOut.connectorId

    fun getDeptSupportMail() = connectorResultViewModel?.getDeptSupportMail() ?: connectorCallOut.deptSupportMail

    fun getDeptMailID() = connectorResultViewModel?.getDeptMailID() ?: connectorCallOut.deptMailID

    fun getDeptSupportExtn() = connectorResultViewModel?.getDeptSupportExtn() ?: connectorCallOut.deptSupportExtn

    fun getDescription() = connectorResultViewModel?.getDescription() ?: connectorCallOut.description

    /**
     * This is contact e-mail when non-empty, otherwise the department mail. It decides whether
     * SEND_MAIL appears in actionList.
     */
    override val emailID: String? get() {
        return if (connectorResultViewModel != null) {
            connectorResultViewModel?.getEmailID()
        } else {
            if (StringUtils.isNotEmpty(connectorCallOut.contactEmailID)) {
                connectorCallOut.contactEmailID
            } else {
                connectorCallOut.deptMailID
            }
        }
    }

    fun getTelephoneNum() = connectorResultViewModel?.getTelephoneNum() ?: connectorCallOut.contactTelephoneNum

    fun getObjectId() = connectorResultViewModel?.getObjectId() ?: connectorCallOut.objectId

    fun getSummary() = connectorResultViewModel?.getSummary() ?: connectorCallOut.summary

    fun getUrl() = connectorResultViewModel?.getUrl() ?: connectorCallOut.url

    fun getWikiCatId() = connectorResultViewModel?.getWikiCatId() ?: connectorCallOut.wikiCatId

    fun getWikiId() = connectorResultViewModel?.getWikiId() ?: connectorCallOut.wikiId

    fun getWikiName() = connectorResultViewModel?.getWikiName() ?: connectorCallOut.wikiName

    fun getDocId() = connectorResultViewModel?.getDocId() ?: connectorCallOut.docId

    /**
     * Content and workspace name are always read from the callout, even when a view model is
     * paired.
     */
    fun getContent() = connectorCallOut.content

    fun getLocation() = connectorResultViewModel?.getLocation() ?: connectorCallOut.contactLocation

    /**
     * The source depends only on whether a view model is paired, not on a null result.
     */
    fun isWiki(): Boolean {
        return if (connectorResultViewModel != null){
            connectorResultViewModel!!.isWiki()
        } else {
            connectorCallOut.isWiki
        }
    }

    fun getWorkSpaceName() = connectorCallOut.workSpaceName

    /**
     * This decides whether CALL_USING_NUMBER is offered in actionList.
     */
    override val mobileNumber get() = connectorResultViewModel?.getMobileNumber() ?: connectorCallOut.contactPhoneNumber

    /**
     * Preview types 1 to 9 map in order to PDF, WIKI, TOOLS, HTML, CONTACTS, IMAGES, CREATOR_APPS,
     * DEPARTMENT and ZASK, and any other number maps to UNKNOWN. A paired view model's type is
     * returned as-is, even if it is null.
     */
    fun getConnectorType(): ConnectorResultViewModel.CONNECTOR_TYPE? {
        return if (connectorResultViewModel != null) {
            connectorResultViewModel?.getConnectorType()
        } else if (connectorCallOut.previewType == 1) {
            ConnectorResultViewModel.CONNECTOR_TYPE.PDF
        } else if (connectorCallOut.previewType == 2) {
            ConnectorResultViewModel.CONNECTOR_TYPE.WIKI
        } else if (connectorCallOut.previewType == 3) {
            ConnectorResultViewModel.CONNECTOR_TYPE.TOOLS
        } else if (connectorCallOut.previewType == 4) {
            ConnectorResultViewModel.CONNECTOR_TYPE.HTML
        } else if (connectorCallOut.previewType == 5) {
            ConnectorResultViewModel.CONNECTOR_TYPE.CONTACTS
        } else if (connectorCallOut.previewType == 6) {
            ConnectorResultViewModel.CONNECTOR_TYPE.IMAGES
        } else if (connectorCallOut.previewType == 7){
            ConnectorResultViewModel.CONNECTOR_TYPE.CREATOR_APPS
        } else if (connectorCallOut.previewType == 8) {
            ConnectorResultViewModel.CONNECTOR_TYPE.DEPARTMENT
        } else if (connectorCallOut.previewType == 9) {
            ConnectorResultViewModel.CONNECTOR_TYPE.ZASK
        } else{
            ConnectorResultViewModel.CONNECTOR_TYPE.UNKNOWN
        }
    }

    fun getDeptCliqChannelURL() = connectorResultViewModel?.getDeptCliqChannelURL() ?: connectorCallOut.deptCliqChannelURL

}
