/*
 * Extends the file callout with note details: author, created and modified dates kept as unparsed
 * strings, a name, a notebook id and name, a preview URL and a status.
 */
package com.zoho.search.android.client.model.callout;

public class EverNoteCallOut extends FileTypeCallout{

    private String author;
    private String createdDate;
    /**
     * This is a separate field from the private deepLinkingUrl in FileTypeCallout, and
     * setDeepLinkingUrl here writes only this one.
     */
    private String deepLinkingUrl;
    private String lastmodifiedDate;
    private String name;
    private String nbId;
    private String nbName;
    private String previewURL;
    private String status;

    public String getAuthor() {
        return this.author;
    }

    public String getCreatedDate() {
        return this.createdDate;
    }

    public String getLastmodifiedDate() {
        return this.lastmodifiedDate;
    }

    public String getName() {
        return this.name;
    }

    public String getNbId() {
        return this.nbId;
    }

    public String getNbName() {
        return this.nbName;
    }

    public String getPreviewURL() {
        return this.previewURL;
    }

    public String getStatus() {
        return this.status;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeepLinkingUrl(String deepLinkingUrl) {
        this.deepLinkingUrl = deepLinkingUrl;
    }

    public void setLastmodifiedDate(String lastmodifiedDate) {
        this.lastmodifiedDate = lastmodifiedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNbId(String nbId) {
        this.nbId = nbId;
    }

    public void setNbName(String nbName) {
        this.nbName = nbName;
    }

    public void setPreviewURL(String previewURL) {
        this.previewURL = previewURL;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getDeepLinkingUrl() {
        return this.deepLinkingUrl;
    }
}
