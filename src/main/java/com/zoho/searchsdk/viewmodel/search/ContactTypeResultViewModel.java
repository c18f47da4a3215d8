/*
 * Base view model for person-style results. It casts the generic result to a contact result once
 * and exposes its fields, mapping title, email and mobile onto the contact's full name, email and
 * mobile. Subclasses must supply the deep-link URI and the action list. Detail fragments and deep
 * linking are reported as unsupported at this level.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.ContactTypeResult;

import java.util.List;

public abstract class ContactTypeResultViewModel extends SearchResultViewModel {

    /**
     * Same result that was passed to super, typed as a contact result; it is assigned only in the
     * constructor.
     */
    private ContactTypeResult contactTypeResult;

    public ContactTypeResultViewModel(AbstractSearchResult searchResult) {
        super(searchResult);
        this.contactTypeResult = (ContactTypeResult) searchResult;
    }

    @Override
    public Fragment getDetailFragment() {
        return null;
    }

    /**
     * Redeclared abstract so each subclass must define its own URI, even though
     * isDeepLinkingSupported returns false here.
     */
    @Override
    public abstract Uri getDeepLinkingURI();

    @Override
    public boolean isDeepLinkingSupported() {
        return false;
    }

    @Override
    public abstract List getActionList();

    public String getEmail() {
        return contactTypeResult.getEmail();
    }
    public String getEmpID() {
        return contactTypeResult.getEmpID();
    }
    public String getExtn() {
        return contactTypeResult.getExtn();
    }
    public String getFullName() {
        return contactTypeResult.getFullname();
    }


    public String getMobile() { return contactTypeResult.getMobile();}

    public String getDesignation() {
        return contactTypeResult.getDesignation();
    }
    public String getDepartmentEmail() { return contactTypeResult.getDepartmentEmail(); }
    public String getDeptNme() {return contactTypeResult.getDeptNme();}

    public String getLocation() { return contactTypeResult.getLocation(); }

    public String getPkId() { return contactTypeResult.getPkId();}
    public String getGender() {
        return contactTypeResult.getGender();
    }

    public String getPhoto() {
        return contactTypeResult.getPhoto();
    }

    public boolean isSameOrg() { return contactTypeResult.isSameOrg(); }
    public String getZuid() {
        return contactTypeResult.getZuid();
    }

    public String getReportingPersonName() {
        // Joins the reporting first and last names with one space and no empty check. For example,
        // first "X" and last "" give "X ".
        return contactTypeResult.getReportingFirstName()+ " " + contactTypeResult.getReportingLastName();
    }


    @Override
    public String getTitle() {
        // Delegates to getFullName, so a subclass that overrides getFullName also changes the
        // title.
        return getFullName();
    }

    @Override
    public String getEmailID() {
        return contactTypeResult.getEmail();
    }

    @Override
    public String getMobileNumber() {
        return contactTypeResult.getMobile();
    }

}
