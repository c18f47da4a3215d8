/*
 * Holds one connector search result as a flat set of string fields, grouped by prefix into
 * connector, contact, department and wiki details, plus a numeric preview type and a wiki flag.
 * Each setter stores its argument as given, with no null or format checks, and each getter returns
 * the stored value. An unset string therefore reads as null, previewType as 0 and isWiki as false.
 * The title accessors override those of AbstractCalloutResult and use the title field declared in
 * this class.
 */
package com.zoho.search.android.client.model.callout;

public class ConnectorCallOut extends AbstractCalloutResult {

    private String connectorId;
    private String connectorName;
    private String contactDepartment;
    private String contactEmailID;
    private String contactExtension;
    private String contactLocation;
    private String contactName;
    /**
     * contactPhoneNumber and contactTelephoneNum are separate fields with separate accessors, and
     * setting one does not fill the other.
     */
    private String contactPhoneNumber;
    private String contactTelephoneNum;
    /**
     * content, summary and description are distinct text fields, each filled only by its own
     * setter.
     */
    private String content;
    private String deptCliqChannelURL;
    /**
     * deptMailID and deptSupportMail are likewise independent, as are deptSupportExtn and
     * contactExtension.
     */
    private String deptMailID;
    private String deptName;
    private String deptSupportExtn;
    private String deptSupportMail;
    private String description;
    private String docId;
    private String objectId;
    /**
     * An integer code with no named constants here, which stays 0 until setPreviewType is called.
     */
    private int previewType;
    private String summary;
    private String title;
    private String url;
    /**
     * isWiki is set only through setWiki and does not depend on whether the wiki fields hold
     * values.
     */
    private boolean isWiki;
    private String wikiCatId;
    private String wikiId;
    private String wikiName;
    private String workSpaceName;


    public String getDeptSupportExtn() {
        return this.deptSupportExtn;
    }

    public String getDeptSupportMail() {
        return this.deptSupportMail;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDocId() {
        return this.docId;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public int getPreviewType() {
        return this.previewType;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getUrl() {
        return this.url;
    }

    public String getWikiCatId() {
        return this.wikiCatId;
    }

    public String getWikiId() {
        return this.wikiId;
    }

    public String getWikiName() {
        return this.wikiName;
    }

    public String getWorkSpaceName() {
        return this.workSpaceName;
    }

    public boolean isWiki() {
        return this.isWiki;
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

    @Override
    public String getTitle() {
        return this.title;
    }

    public void setContactTelephoneNum(String contactTelephoneNum) {
        this.contactTelephoneNum = contactTelephoneNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeptCliqChannelURL(String deptCliqChannelURL) {
        // The URL is stored as raw text and is neither parsed nor checked.
        this.deptCliqChannelURL = deptCliqChannelURL;
    }

    public void setDeptMailID(String deptMailID) {
        this.deptMailID = deptMailID;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeptSupportExtn(String deptSupportExtn) {
        this.deptSupportExtn = deptSupportExtn;
    }

    public String getConnectorId() {
        return this.connectorId;
    }

    public void setDeptSupportMail(String deptSupportMail) {
        this.deptSupportMail = deptSupportMail;
    }

    public String getConnectorName() {
        return this.connectorName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContactDepartment() {
        return this.contactDepartment;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getContactEmailID() {
        return this.contactEmailID;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getContactExtension() {
        return this.contactExtension;
    }

    /**
     * Any int is accepted, negatives included, since no range is enforced.
     */
    public void setPreviewType(int previewType) {
        this.previewType = previewType;
    }

    public String getContactLocation() {
        return this.contactLocation;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Setting this flag neither clears nor fills wikiId, wikiName or wikiCatId.
     */
    public void setWiki(boolean wiki) {
        this.isWiki = wiki;
    }

    public String getContactName() {
        return this.contactName;
    }

    public void setWikiCatId(String wikiCatId) {
        this.wikiCatId = wikiCatId;
    }

    public String getContactPhoneNumber() {
        return this.contactPhoneNumber;
    }

    public void setWikiId(String wikiId) {
        this.wikiId = wikiId;
    }

    public String getContactTelephoneNum() {
        return this.contactTelephoneNum;
    }

    public void setWikiName(String wikiName) {
        this.wikiName = wikiName;
    }

    public String getContent() {
        return this.content;
    }

    public void setWorkSpaceName(String workSpaceName) {
        this.workSpaceName = workSpaceName;
    }

    public String getDeptCliqChannelURL() {
        return this.deptCliqChannelURL;
    }

    public String getDeptMailID() {
        return this.deptMailID;
    }

    public String getDeptName() {
        return this.deptName;
    }

}
