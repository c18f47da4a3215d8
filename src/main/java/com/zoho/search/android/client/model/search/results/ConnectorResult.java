/*
 * Connector search hit fixed to the service name "connector". One type carries several shapes of
 * record: a generic document (title, description, summary, URL), contact details, department
 * details and wiki details, plus a preview type and a wiki flag. Each group is a set of
 * independent string fields with paired setters and getters. Which fields are filled depends on
 * the caller, and the others stay null. The object ID is passed to the base class as the entity ID
 * and is also kept in a field here.
 */
package com.zoho.search.android.client.model.search.results;

public class ConnectorResult extends AbstractSearchResult {

    /**
     * docId is set separately through its own setter and is not tied to objectId or the entity ID.
     */
    private String objectId, docId;
    private String connectorId, connectorName, title, description, summary;
    /**
     * Contact fields are independent. None is derived from another, so the phone number and the
     * telephone number are two separate strings, and each stays null until its setter is called.
     */
    private String contactExtension, contactPhoneNumber, contactTelephoneNum, contactEmailID, contactDepartment, contactLocation, contactName;
    /**
     * Department fields are stored apart from the contact fields above. A contact's email ID, the
     * department's mail ID and the department's support mail are three separate values.
     */
    private String deptSupportExtn, deptCliqChannelURL, deptSupportMail, deptMailID, deptName;
    /**
     * Wiki identifiers and the URL are set one at a time. Setting them does not change isWiki,
     * which has its own setter.
     */
    private String wikiCatId, wikiName, wikiId, url;
    /**
     * previewType defaults to 0 when never set, and no set of values is enforced here.
     */
    private int previewType;
    /**
     * Stays false until setWiki(true) is called, whether or not any wiki fields hold values.
     */
    private boolean isWiki;

    /**
     * objectId goes to the base constructor as the entity ID and is also stored here. Neither
     * field has a setter, so both keep the same string for the object's lifetime.
     */
    public ConnectorResult(String portalID, int positionIndex, String objectId) {
        super ("connector", portalID, positionIndex, objectId);
        this.objectId = objectId;
    }

    public String getDeptSupportMail() {
        return deptSupportMail;
    }

    public String getDescription() {
        return description;
    }

    public String getDocId() {
        return docId;
    }

    public String getObjectId() {
        return objectId;
    }

    public int getPreviewType() {
        return previewType;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getWikiCatId() {
        return wikiCatId;
    }

    public String getWikiId() {
        return wikiId;
    }

    public String getWikiName() {
        return wikiName;
    }

    /**
     * Boolean getter named isWiki, paired with the setter setWiki.
     */
    public boolean isWiki() {
        return isWiki;
    }

    public void setConnectorId(String connectorId) {
        this.connectorId = connectorId;
    }

    public void setConnectorName(String connectorName) {
        this.connectorName = connectorName;
    }

    public void setContactDepartment(String contactDepartment) {
        this.contactDepartment = contactDepartment;
    }

    public void setContactEmailID(String contactEmailID) {
        this.contactEmailID = contactEmailID;
    }

    public void setContactExtension(String contactExtension) {
        this.contactExtension = contactExtension;
    }

    public void setContactLocation(String contactLocation) {
        this.contactLocation = contactLocation;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public void setContactTelephoneNum(String contactTelephoneNum) {
        this.contactTelephoneNum = contactTelephoneNum;
    }

    public void setDeptCliqChannelURL(String deptCliqChannelURL) {
        this.deptCliqChannelURL = deptCliqChannelURL;
    }

    public void setDeptMailID(String deptMailID) {
        this.deptMailID = deptMailID;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeptSupportExtn(String deptSupportExtn) {
        this.deptSupportExtn = deptSupportExtn;
    }

    public void setDeptSupportMail(String deptSupportMail) {
        this.deptSupportMail = deptSupportMail;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getConnectorId() {
        return connectorId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getConnectorName() {
        return connectorName;
    }

    public void setPreviewType(int previewType) {
        this.previewType = previewType;
    }

    public String getContactDepartment() {
        return contactDepartment;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContactEmailID() {
        return contactEmailID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContactExtension() {
        return contactExtension;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContactLocation() {
        return contactLocation;
    }

    public void setWiki(boolean wiki) {
        isWiki = wiki;
    }

    public void setWikiCatId(String wikiCatId) {
        this.wikiCatId = wikiCatId;
    }

    public void setWikiId(String wikiId) {
        this.wikiId = wikiId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setWikiName(String wikiName) {
        this.wikiName = wikiName;
    }

    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    public String getContactTelephoneNum() {
        return contactTelephoneNum;
    }

    public String getDeptCliqChannelURL() {
        return deptCliqChannelURL;
    }

    public String getDeptMailID() {
        return deptMailID;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptSupportExtn() {
        return deptSupportExtn;
    }

}
