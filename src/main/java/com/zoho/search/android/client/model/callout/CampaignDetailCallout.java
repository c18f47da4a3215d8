/*
 * Read-only details of an email campaign beside the shared callout fields: a main subject plus A
 * and B subject variants, sender name, from and reply addresses, and the modification time. No
 * method here assigns them, so the getters return null unless filled elsewhere.
 */
package com.zoho.search.android.client.model.callout;

public class CampaignDetailCallout extends AbstractCalloutResult {

    private String emailSubject;
    private String emailSubjectA;
    private String emailSubjectB;
    private String fromAddress;
    private String modifiedDate;
    private String modifiedTime;
    private String previewURL;
    private String replyAddress;
    private String senderName;

    public String getEmailSubject() {
        return emailSubject;
    }

    public String getEmailSubjectA() {
        return emailSubjectA;
    }

    public String getEmailSubjectB() {
        return emailSubjectB;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public String getReplyAddress() {
        return replyAddress;
    }

    public String getSenderName() {
        return senderName;
    }
}
