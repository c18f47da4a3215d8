/*
 * Shared base for contact callouts: it wraps a ContactCallout and optionally a paired
 * ContactTypeResultViewModel. Most getters prefer the paired view model and fall back to the
 * callout field when it is absent or returns null. Subclasses must supply actionList and
 * deepLinkingURI. Detail fragments and deep links are switched off here.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri

import androidx.fragment.app.Fragment

import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.ContactCallout
import com.zoho.searchsdk.viewmodel.search.ContactTypeResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel

import contactactions.CalloutAction

abstract class ContactTypeCalloutViewModel : CalloutViewModel {

    private val contactCallout: ContactCallout

    private var contactTypeResultViewModel: ContactTypeResultViewModel? = null


    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        // This throws ClassCastException unless the result is a ContactCallout.
        contactCallout = abstractCalloutResult as ContactCallout
    }

    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel) : super(abstractCalloutResult, resultViewModel) {
        contactCallout = abstractCalloutResult as ContactCallout
        // The paired view model must be a ContactTypeResultViewModel or the cast throws.
        contactTypeResultViewModel = resultViewModel as ContactTypeResultViewModel
    }

    /**
     * Because the title goes through getFullName, it follows the same view-model-then-callout
     * fallback.
     */
    override val title: String get() {
        return getFullName()
    }


    override val detailFragment: Fragment? get() {
        return null
    }


    override val isDeepLinkingSupported: Boolean get() {
        return false
    }

    fun getZuid() = contactTypeResultViewModel?.getZuid() ?: contactCallout.zuid

    fun getPkId(): String{
        return contactTypeResultViewModel?.getPkId() ?: contactCallout.pkId
    }

    fun getFullName() = contactTypeResultViewModel?.getFullName() ?: contactCallout.fullname

    fun getDepartmentEmail() = contactTypeResultViewModel?.getDepartmentEmail() ?: contactCallout.departmentEmail

    fun getMobile() = contactTypeResultViewModel?.getMobile() ?: contactCallout.mobile

    fun getEmail() = contactTypeResultViewModel?.getEmail() ?: contactCallout.email

    override val emailID get() = contactTypeResultViewModel?.getEmailID() ?: contactCallout.email

    fun getDeptNme() = contactTypeResultViewModel?.getDeptNme() ?: contactCallout.deptNme

    /**
     * Designation always comes from the callout, even when a view model is paired.
     */
    fun getDesignation() = contactCallout.designation

    fun getEmpID() = contactTypeResultViewModel?.getEmpID() ?: contactCallout.empID

    fun getExtn() = contactTypeResultViewModel?.getExtn() ?: contactCallout.extn

    fun getGender() = contactTypeResultViewModel?.getGender() ?: contactCallout.gender

    fun getLocation() = contactTypeResultViewModel?.getLocation() ?: contactCallout.location

    fun getPhoto() = contactTypeResultViewModel?.getPhoto() ?: contactCallout.photo

    /**
     * When the view model is absent or returns null, the name is the reporting first and last
     * names joined by one space. For example, "A" and "B" give "A B", and two empty names give "
     * ".
     */
    fun getReportingPersonName(): String? {
        var reportingPersonName = contactTypeResultViewModel?.getReportingPersonName();

        if (reportingPersonName == null) {
            reportingPersonName = contactCallout.reportingFirstName + " " + contactCallout.reportingLastName;
        }

        return reportingPersonName
    }

    /**
     * The source is chosen only by whether a view model is paired.
     */
    fun isSameOrg(): Boolean {
        return if (contactTypeResultViewModel != null) {
            contactTypeResultViewModel!!.isSameOrg()
        } else {
            contactCallout.isSameOrg
        }
    }

    /**
     * Concrete subclasses decide which actions and deep link each contact kind offers.
     */
    abstract override val actionList: MutableList<CalloutAction>

    abstract override val deepLinkingURI: Uri?

    override val mobileNumber get() = contactTypeResultViewModel?.getMobileNumber() ?: contactCallout.mobile


}
