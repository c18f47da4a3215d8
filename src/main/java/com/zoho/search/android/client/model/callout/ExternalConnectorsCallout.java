/*
 * Adds a business-account flag, a preview URL and a status to the file callout fields.
 */
package com.zoho.search.android.client.model.callout;

public class ExternalConnectorsCallout extends FileTypeCallout{

    /**
     * A boxed Boolean that stays null until set. Unboxing getBusinessAccount() into a boolean
     * before setBusinessAccount is called throws NullPointerException.
     */
    private Boolean isBusinessAccount;
    private String previewURL;
    private String status;

    public Boolean getBusinessAccount() {
        return this.isBusinessAccount;
    }

    public String getPreviewURL() {
        return this.previewURL;
    }

    public String getStatus() {
        return this.status;
    }

    public void setBusinessAccount(Boolean businessAccount) {
        this.isBusinessAccount = businessAccount;
    }

    public void setPreviewURL(String previewURL) {
        this.previewURL = previewURL;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
