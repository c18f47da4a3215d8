/*
 * Campaigns search hit fixed to the service name "campaigns". It holds campaign fields (mail
 * title, type, preview, status, times) and list-contact fields (first and last name, phone, email)
 * as strings. getEntityKey exposes the base entity ID under another name.
 */
package com.zoho.search.android.client.model.search.results;

public class CampaignsResult extends AbstractSearchResult {

    /**
     * time and createdTime are separate strings; neither is derived from the other.
     */
    private String mailTitle, campaignType, campaignPreview, listOwner, createdTime, listName, status, time;
    /**
     * moduleID here is set per result and is independent of the moduleID on campaign metadata.
     */
    private String firstName, lastName, phone, email, moduleID;

    /**
     * The caller supplies the portal, position and entity ID; the service name is fixed.
     */
    public CampaignsResult(String portalID, int positionIndex, String entityID) {
        super("campaigns", portalID, positionIndex, entityID);
    }

    public String getTime() {
        return time;
    }

    public void setCampaignPreview(String campaignPreview) {
        this.campaignPreview = campaignPreview;
    }

    public void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setListOwner(String listOwner) {
        this.listOwner = listOwner;
    }

    public void setMailTitle(String mailTitle) {
        this.mailTitle = mailTitle;
    }

    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCampaignPreview() {
        return campaignPreview;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Reads the entity ID given to the constructor through the base getter. There is no separate
     * key field to keep in sync.
     */
    public String getEntityKey() {
        return super.getEntityID();
    }

    public String getListName() {
        return listName;
    }

    public String getListOwner() {
        return listOwner;
    }

    public String getMailTitle() {
        return mailTitle;
    }

    public String getModuleID() {
        return moduleID;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatus() {
        return status;
    }

}
