/*
 * Combines in one mutable class every field of the contact, detail and list campaign callouts,
 * plus list, mail and record data such as first and last name, list name and owner, campaign type,
 * status and creation time. Unlike those three classes it gives each field both a getter and a
 * setter, so a builder can fill it directly. It extends AbstractCalloutResult on its own, so it
 * cannot be passed where one of the narrower campaign callout types is expected.
 */
package com.zoho.search.android.client.model.callout;

public class CampaignsCallout extends AbstractCalloutResult {

    /**
     * String fields start as null, and none of the setters trims, validates or rejects null.
     */
    private String address;
    /**
     * campaignPreview and previewURL are separate fields with separate accessors; setting one
     * leaves the other unchanged.
     */
    private String campaignPreview;
    private String campaignScore;
    private String campaignType;
    private String city;
    private String companyName;
    private String country;
    private String createdTime;
    /**
     * email and secondaryEmail are independent; no getter falls back from one to the other.
     */
    private String email;
    private String emailSubject;
    private String emailSubjectA;
    private String emailSubjectB;
    private String fbHandle;
    private String firstName;
    private String fromAddress;
    private String jobTitle;
    private String lastName;
    private String linkedInHandle;
    /**
     * listName and listOwner are plain strings with no link to the count fields set through the
     * int setters.
     */
    private String listName;
    private String listOwner;
    private String mailTitle;
    private String mobile;
    /**
     * modifiedDate and modifiedTime are stored independently, and neither is derived from the
     * other.
     */
    private String modifiedDate;
    private String modifiedTime;
    /**
     * moduleID is independent of the inherited entity ID; getEntityID2 reads the entity ID, not
     * this field.
     */
    private String moduleID;
    private String note;
    private String phone;
    private String previewURL;
    private String replyAddress;
    private String secondaryEmail;
    private String senderName;
    private String state;
    /**
     * status is free text, with no set of allowed values enforced.
     */
    private String status;
    /**
     * time is a String here, unlike the long time in ChatCallout, and nothing in this class parses
     * it.
     */
    private String time;
    private String twitterHandle;
    private String website;
    private String zipCode;
    /**
     * The counts default to 0, so a count that was never set reads the same as a real zero.
     */
    private int noOfActiveContacts;
    private int noOfBounces;
    private int noOfUnSubscribers;
    private int sentCountCampaigns;


    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setLinkedInHandle(String linkedInHandle) {
        this.linkedInHandle = linkedInHandle;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setListOwner(String listOwner) {
        this.listOwner = listOwner;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * mailTitle is separate from the inherited title, so setMailTitle does not change getTitle.
     */
    public void setMailTitle(String mailTitle) {
        this.mailTitle = mailTitle;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLinkedInHandle() {
        return linkedInHandle;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    /**
     * Returns the inherited entity ID through getEntityID, giving the same value under a second
     * name.
     */
    public String getEntityID2() {
        return getEntityID();
    }

    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

    public String getListName() {
        return listName;
    }

    /**
     * The count setters accept any int, negatives included, with no range check.
     */
    public void setNoOfActiveContacts(int noOfActiveContacts) {
        this.noOfActiveContacts = noOfActiveContacts;
    }

    public String getListOwner() {
        return listOwner;
    }

    public void setNoOfBounces(int noOfBounces) {
        this.noOfBounces = noOfBounces;
    }

    public String getMailTitle() {
        return mailTitle;
    }

    public void setNoOfUnSubscribers(int noOfUnSubscribers) {
        this.noOfUnSubscribers = noOfUnSubscribers;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getMobile() {
        return mobile;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setPreviewURL(String previewURL) {
        this.previewURL = previewURL;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public void setReplyAddress(String replyAddress) {
        this.replyAddress = replyAddress;
    }

    public String getModuleID() {
        return moduleID;
    }

    public void setSecondaryEmail(String secondaryEmail) {
        this.secondaryEmail = secondaryEmail;
    }

    /**
     * The only getter for noOfActiveContacts; its name ends in Count, unlike the matching getter
     * in CampaignListCallout.
     */
    public int getNoOfActiveContactsCount() {
        return noOfActiveContacts;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSentCountCampaigns(int sentCountCampaigns) {
        this.sentCountCampaigns = sentCountCampaigns;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getNoOfBounces() {
        return noOfBounces;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getNoOfUnSubscribers() {
        return noOfUnSubscribers;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNote() {
        return note;
    }

    public void setTwitterHandle(String twitterHandle) {
        this.twitterHandle = twitterHandle;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getPhone() {
        return phone;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getPreviewURL() {
        return previewURL;
    }

    public String getReplyAddress() {
        return replyAddress;
    }

    public String getSecondaryEmail() {
        return secondaryEmail;
    }

    public String getSenderName() {
        return senderName;
    }

    /**
     * getSentCountCampaigns and getNoOfBounces keep the names used by CampaignListCallout.
     */
    public int getSentCountCampaigns() {
        return sentCountCampaigns;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTwitterHandle() {
        return twitterHandle;
    }

    public String getAddress() {
        return address;
    }

    public String getWebsite() {
        return website;
    }

    public String getCampaignPreview() {
        return campaignPreview;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * The score stays a String, so callers that want a number must parse it.
     */
    public String getCampaignScore() {
        return campaignScore;
    }

    /**
     * Address parts (address, city, state, country, zipCode) are stored as separate strings and
     * never combined here.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public void setCampaignPreview(String campaignPreview) {
        this.campaignPreview = campaignPreview;
    }

    public String getCity() {
        return city;
    }

    public void setCampaignScore(String campaignScore) {
        this.campaignScore = campaignScore;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailSubject() {
        return emailSubject;
    }

    public void setEmailSubject(String emailSubject) {
        this.emailSubject = emailSubject;
    }

    /**
     * The A and B subjects are kept apart from emailSubject, and this class does not choose
     * between them.
     */
    public void setEmailSubjectA(String emailSubjectA) {
        this.emailSubjectA = emailSubjectA;
    }

    public String getEmailSubjectA() {
        return emailSubjectA;
    }

    public void setEmailSubjectB(String emailSubjectB) {
        this.emailSubjectB = emailSubjectB;
    }

    public void setFbHandle(String fbHandle) {
        this.fbHandle = fbHandle;
    }

    public String getEmailSubjectB() {
        return emailSubjectB;
    }

    /**
     * First and last names are stored separately and never joined here.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFbHandle() {
        return fbHandle;
    }

    /**
     * Like every setter here, this stores the value as passed, null included.
     */
    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }
}
