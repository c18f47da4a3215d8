package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri

import androidx.fragment.app.Fragment

import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.ContactCallout
import com.zoho.searchsdk.viewmodel.search.ContactTypeResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel

import contactactions.CalloutAction

/**
 * Callout view model for contact results. Subclasses supply the actions and the deep-link URI.
 * Getters prefer the attached ContactTypeResultViewModel and fall back to the ContactCallout when
 * there is no view model or it returns null.
 */
abstract class ContactTypeCalloutViewModel : CalloutViewModel {

    private val contactCallout: ContactCallout

    private var contactTypeResultViewModel: ContactTypeResultViewModel? = null


    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        // Throws ClassCastException unless the result is a ContactCallout.
        contactCallout = abstractCalloutResult as ContactCallout
    }

    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel) : super(abstractCalloutResult, resultViewModel) {
        contactCallout = abstractCalloutResult as ContactCallout
        // Throws ClassCastException if the view model is not a ContactTypeResultViewModel.
        contactTypeResultViewModel = resultViewModel as ContactTypeResultViewModel
    }

    override fun getTitle(): String {
        return getFullName()
    }


    override fun getDetailFragment(): Fragment? {
        return null
    }


    override fun isDeepLinkingSupported(): Boolean {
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

    override fun getEmailID() = contactTypeResultViewModel?.getEmailID() ?: contactCallout.email

    fun getDeptNme() = contactTypeResultViewModel?.getDeptNme() ?: contactCallout.deptNme

    /**
     * Read from the callout only, even when a view model is attached.
     */
    fun getDesignation() = contactCallout.designation

    fun getEmpID() = contactTypeResultViewModel?.getEmpID() ?: contactCallout.empID

    fun getExtn() = contactTypeResultViewModel?.getExtn() ?: contactCallout.extn

    fun getGender() = contactTypeResultViewModel?.getGender() ?: contactCallout.gender

    fun getLocation() = contactTypeResultViewModel?.getLocation() ?: contactCallout.location

    fun getPhoto() = contactTypeResultViewModel?.getPhoto() ?: contactCallout.photo

    fun getReportingPersonName(): String? {
        var reportingPersonName = contactTypeResultViewModel?.getReportingPersonName();

        // Joins the names with one space: "First" and "Last" give "First Last". An empty last name
        // leaves a trailing space.
        if (reportingPersonName == null) {
            reportingPersonName = contactCallout.reportingFirstName + " " + contactCallout.reportingLastName;
        }

        return reportingPersonName
    }

    /**
     * An attached view model's answer is used as is, with no fallback to the callout.
     */
    fun isSameOrg(): Boolean {
        return if (contactTypeResultViewModel != null) {
            contactTypeResultViewModel!!.isSameOrg()
        } else {
            contactCallout.isSameOrg
        }
    }

    abstract override fun getActionList(): MutableList<CalloutAction>

    abstract override fun getDeepLinkingURI(): Uri?

    override fun getMobileNumber() = contactTypeResultViewModel?.getMobileNumber() ?: contactCallout.mobile


}
