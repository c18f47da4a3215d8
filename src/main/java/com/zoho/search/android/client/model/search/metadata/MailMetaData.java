/*
 * Mail metadata under the service name "mails" that records a mail account's ID, its account type
 * string and whether it is the default account.
 */
package com.zoho.search.android.client.model.search.metadata;

/**
 * Defines the MailMetaData contents
 */
public class MailMetaData extends MetaDataObject {

    private boolean isDefault;
    private String account_type, mailId;

    public MailMetaData() {
        super("mails");
    }

    public String getMailId() {
        return mailId;
    }

    public void setAccountType(String account_type) {
        this.account_type = account_type;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

}
