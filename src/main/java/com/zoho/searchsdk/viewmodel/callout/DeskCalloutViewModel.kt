/*
 * Presents a search callout as a view model, reading its data from a callout result that is cast
 * to DeskCallout and, when given, from a paired DeskResultViewModel. Most getters take the result
 * view model's value and fall back to the callout's own field when the view model is absent or
 * yields null. The module id drives three things: which deep-link query is built, whether deep
 * linking is reported as supported, and which callout actions are offered. Both constructors cast
 * their arguments, so passing the wrong result or view model type fails at construction with a
 * ClassCastException.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri

import androidx.fragment.app.Fragment

import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.DeskCallout
import com.zoho.searchsdk.util.StringUtils
import com.zoho.searchsdk.util.DateFormatter
import com.zoho.searchsdk.viewmodel.search.DeskResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel

import app.prefs.SearchSdk

import contactactions.CalloutAction
import contactactions.CalloutActions

class DeskCalloutViewModel : CalloutViewModel {

    /**
     * Set by both constructors, so it is always initialised before any getter runs.
     */
    private lateinit var deskCallout : DeskCallout
    /**
     * Stays null when the one-argument constructor is used, and then every getter reads only the
     * callout.
     */
    private var deskResultViewModel : DeskResultViewModel? = null

    constructor(abstractCalloutResult : AbstractCalloutResult) : super(abstractCalloutResult) {
        deskCallout = abstractCalloutResult as DeskCallout
    }

    constructor(abstractCalloutResult : AbstractCalloutResult,resultViewModel: SearchResultViewModel) : super(abstractCalloutResult, resultViewModel) {
        deskCallout = abstractCalloutResult as DeskCallout
        deskResultViewModel = resultViewModel as DeskResultViewModel
    }

    /**
     * The elvis fallback also applies when the view model exists but returns null for the address.
     */
    override val emailID: String?
        get() = deskResultViewModel?.emailID ?: deskCallout.email

    override val mobileNumber: String?
        get() = deskResultViewModel?.mobileNumber ?: deskCallout.mobile

    val content: String?
        get() {
            return deskCallout.content
        }

    /**
     * Module id "3" builds a contacts link with no departmentId; any other id adds departmentId
     * and module=tickets. For example, with module_id "3", orgID 7 and entityID 9, the query ends
     * "orgId=7&module=contacts&entityId=9".
     */
    override val deepLinkingURI: Uri
        get() {
            val deepLinkingURI = StringBuilder()
            deepLinkingURI.append("zdesk2.0://?")
            deepLinkingURI.append("zuid=" + SearchSdk.getZuid())
            deepLinkingURI.append("&orgId=" + orgID)
            if (module_id == "3") deepLinkingURI.append("&module=contacts") else {
                deepLinkingURI.append("&departmentId=" + departmentID)
                deepLinkingURI.append("&module=tickets")
            }
            deepLinkingURI.append("&entityId=" + entityID)

            return Uri.parse(deepLinkingURI.toString())
        }

    /**
     * Only orgID and entityID are added, and this getter does not check
     * isRadarDeepLinkingSupported itself.
     */
    val deepLinkingURIForRadarApp: Uri
        get() {
            val deepLinkingURLForRadarApp = "zohodeskradar://?" + "orgId=" + orgID + "&ticketId=" + entityID
            return Uri.parse(deepLinkingURLForRadarApp)
        }

    /**
     * When there is no view model or it returns null, this falls back to the callout's first
     * department id.
     */
    val departmentID: Long
        get() = deskResultViewModel?.departmentID ?: deskCallout.firstDepartmentId

    /**
     * Returning null means this callout offers no detail fragment.
     */
    override val detailFragment: Fragment?
        get() {
            return null
        }

    /**
     * When a view model is present, its value (or "" if it is null) wins even if the callout has a
     * time. Otherwise modifiedTime is parsed as epoch millis, so non-numeric text throws
     * NumberFormatException.
     */
    val detailedTime: String
        get() {
            if (deskResultViewModel != null) {
                return deskResultViewModel?.detailedTime ?: ""
            } else if (deskCallout.modifiedTime != null && deskCallout.modifiedTime!!.isNotEmpty()) {
                return DateFormatter.formatDateFromMillis(deskCallout.modifiedTime!!.toLong())
            }
            return ""
        }

    /**
     * A new list is built on each access, so callers may change it freely. Without a view model,
     * mobileNumber and email come from the callout. Module "4" offers a call, else a mail, else
     * nothing. Module "3" makes the same choice and then always adds OPEN_IN_PARENT_APP. Any
     * unlisted id gives an empty list. For example, module "3" with an empty mobile and a
     * non-empty email gives [SEND_MAIL, OPEN_IN_PARENT_APP].
     */
    override val actionList: MutableList<CalloutAction>
        get() {
            val actionList = mutableListOf<CalloutAction>()
            if (deskResultViewModel != null) {
                deskResultViewModel?.actionList?.let { actionList.addAll(it as List<CalloutAction>) }
            } else {
                when (deskCallout.moduleId) {
                    "1" -> {
                        actionList.add(CalloutActions.OPEN_IN_PARENT_APP)
                        actionList.add(CalloutActions.OPEN_IN_RADAR_APP)
                    }
                    "4" -> if (StringUtils.isNotEmpty(mobileNumber)) {
                        actionList.add(CalloutActions.CALL_USING_NUMBER)
                    } else if (StringUtils.isNotEmpty(email)) {
                        actionList.add(CalloutActions.SEND_MAIL)
                    }
                    "3" -> {
                        if (StringUtils.isNotEmpty(mobileNumber)) {
                            actionList.add(CalloutActions.CALL_USING_NUMBER)
                        } else if (StringUtils.isNotEmpty(email)) {
                            actionList.add(CalloutActions.SEND_MAIL)
                        }
                        actionList.add(CalloutActions.OPEN_IN_PARENT_APP)
                    }
                }
            }
            return actionList
        }

    /**
     * These are the module ids for which actionList adds OPEN_IN_PARENT_APP when there is no view
     * model.
     */
    override val isDeepLinkingSupported: Boolean
        get() = module_id == "1" || module_id == "3"

    val isRadarDeepLinkingSupported: Boolean
        get() = module_id == "1"

    val email: String?
        get() = deskResultViewModel?.email ?: deskCallout.email

    val mobile: String?
        get() = deskResultViewModel?.mobile ?: deskCallout.mobile

    val mode: String?
        get() = deskResultViewModel?.mode ?: deskCallout.mode

    val modifiedBy: String?
        get() {
            return deskCallout.modifiedBy
        }

    /**
     * Unlike detailedTime, this uses formatSmartDate and passes the view model's value through
     * even when it is null.
     */
    val modified_time: String?
        get() = if (deskResultViewModel != null) deskResultViewModel?.modified_time
                else if (deskCallout.modifiedTime != null && deskCallout.modifiedTime!!.isNotEmpty()) {
                    DateFormatter.formatSmartDate(deskCallout.modifiedTime!!.toLong())
                } else {
                    ""
                }

    val module_id: String
        get() = deskResultViewModel?.module_id ?: deskCallout.moduleId

    val module_name: String?
        get() = deskResultViewModel?.module_name ?: deskCallout.moduleName

    val orgID: Long
        get() = deskResultViewModel?.orgID ?: deskCallout.orgID

    val owner: String?
        get() = deskCallout.owner

    val phone: String?
        get() = deskResultViewModel?.phone ?: deskCallout.phone

    val subtitle1: String?
        get() {
            return deskResultViewModel?.subtitle1 ?: deskCallout.subtitle1
        }

    val subtitle2: String?
        get() {
            return deskResultViewModel?.subtitle2 ?: deskCallout.subtitle2
        }

    override val title: String?
        get() = deskResultViewModel?.title ?: deskCallout.title
}
