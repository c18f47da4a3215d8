package com.zoho.search.android.client.model.callout;


/** Model of the search client (members as its callers use them). */
public class MailExternalImage {
    private String externalLink;
    private String externalURL;

    public String getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public String getExternalURL() {
        return externalURL;
    }

    public void setExternalURL(String externalURL) {
        this.externalURL = externalURL;
    }

}
