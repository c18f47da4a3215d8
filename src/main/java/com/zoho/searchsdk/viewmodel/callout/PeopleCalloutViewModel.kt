/*
 * Presents a person search callout and builds contact actions from whichever phone number, email
 * and user id are available. It relies on getters inherited from ContactTypeCalloutViewModel, such
 * as mobileNumber, emailID, getZuid, getFullName and getPkId. Only the employee id consults the
 * optional PeopleResultViewModel. The remaining getters read ContactCallout directly.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri

import androidx.fragment.app.Fragment

import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.ContactCallout
import com.zoho.searchsdk.util.SearchUtils
import com.zoho.searchsdk.util.StringUtils
import com.zoho.searchsdk.viewmodel.search.PeopleResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel

import contactactions.CalloutAction
import contactactions.CalloutActions
import contactactions.ContactInfo

class PeopleCalloutViewModel : ContactTypeCalloutViewModel {
    /**
     * The cast requires a ContactCallout, and any other result type throws ClassCastException.
     */
    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        contactCallout = abstractCalloutResult as ContactCallout
    }
    constructor(abstractCalloutResult: AbstractCalloutResult,resultViewModel:SearchResultViewModel): super(abstractCalloutResult, resultViewModel) {
        contactCallout = abstractCalloutResult as ContactCallout
        peopleResultViewModel=resultViewModel as PeopleResultViewModel
    }

    override val detailFragment: Fragment? get() {
        return null
    }

    /**
     * Appends getPkId() to a fixed profile URL prefix and parses the result again on every read.
     */
    override val deepLinkingURI: Uri? get() {

        return Uri.parse("" + "https://people.zoho.com/zp#selfservice/user/profile-id:" + getPkId())
    }

    /**
     * Call and mail actions are added only when their values are non-empty, and chat only when
     * SearchUtils.isOtherUser accepts the user id. Add-contact, share-contact and
     * open-in-parent-app always follow in that order, giving three to six entries. For example, a
     * number with no email from another user gives call, chat, add, share, open.
     */
    override val actionList: MutableList<CalloutAction> get() {

        val actionList = ArrayList<CalloutAction>()
        if (StringUtils.isNotEmpty(mobileNumber)) {
            actionList.add(CalloutActions.CALL_USING_NUMBER)
        }
        if (StringUtils.isNotEmpty(emailID)) {
            actionList.add(CalloutActions.SEND_MAIL)
        }
        if (SearchUtils.isOtherUser(getZuid())) {
            actionList.add(CalloutActions.getStartChatUsingZohoCliq(getZuid()))
        }
        actionList.add(CalloutActions.getAddToContactActionObject(ContactInfo(getFullName(),mobileNumber,emailID)))
        actionList.add(CalloutActions.getShareContactActionObject())
        actionList.add(CalloutActions.OPEN_IN_PARENT_APP)
        return actionList
    }


    /**
     * Uses empID from the result view model when it exists and is non-null, and otherwise the
     * callout's empId.
     */
    fun getEmpId(): String? {
        return peopleResultViewModel?.empID ?: contactCallout.empId
    }


    fun getMobileNo(): String? {
        return contactCallout.mobileNo
    }

    fun getReportingTo(): String? {
        return contactCallout.reportingTo
    }


    fun getDeptMail(): String? {
        return contactCallout.deptMail

    }


    fun getReportingToPkId(): String? {
        return contactCallout.reportingToPkId
    }


    private val contactCallout: ContactCallout
    /**
     * Set only by the two-argument constructor.
     */
    private var  peopleResultViewModel:PeopleResultViewModel?=null




}
