/*
 * Read-only view of a campaign contact: email addresses, phone numbers, postal address parts,
 * company and job title, social handles, a note and a campaign score, plus the shared callout
 * fields. No method in this class assigns these fields, so each getter returns null unless the
 * field was filled without going through a method of this class.
 */
package com.zoho.search.android.client.model.callout;

public class CampaignContactCallout extends AbstractCalloutResult {

    private String email;
    private String address;
    private String city;
    private String companyName;
    private String country;
    private String mobile;
    private String note;
    private String phone;
    private String secondaryEmail;
    private String twitterHandle;
    private String website;
    private String zipCode;
    /**
     * The score is kept as a String, so any numeric comparison needs parsing by the caller.
     */
    private String campaignScore;
    private String state;
    private String fbHandle;
    private String jobTitle;
    private String linkedInHandle;

    public String getState() {
        return state;
    }

    public String getTwitterHandle() {
        return twitterHandle;
    }

    public String getWebsite() {
        return website;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getAddress() {
        return address;
    }

    public String getCampaignScore() {
        return campaignScore;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getFbHandle() {
        return fbHandle;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getLinkedInHandle() {
        return linkedInHandle;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNote() {
        return note;
    }

    public String getPhone() {
        return phone;
    }

    public String getSecondaryEmail() {
        return secondaryEmail;
    }

}
