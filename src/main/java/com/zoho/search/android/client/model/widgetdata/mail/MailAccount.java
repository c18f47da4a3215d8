/*
 * Describes one mail account by its id, a type code, its address, default and enabled flags, and
 * its folder and tag lists. Each field is written and read through plain accessors with no checks,
 * so any value, null lists included, is stored as given and the lists are kept by reference.
 */
package com.zoho.search.android.client.model.widgetdata.mail;

import java.util.List;

public class MailAccount {
    private String accountID;
    /**
     * Kept as a raw int that this class gives no meaning to; it reads 0 until setAccountType is
     * called.
     */
    private int accountType;
    private String email;
    /**
     * Starts false, and isEnabled below also starts false by Java's default for boolean fields.
     */
    private boolean isDefault = false;
    private boolean isEnabled;
    private List<MailFolder> mailFolders;
    private List<MailTag> mailTags;

    public String getAccountID() {
        return accountID;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getEmail() {
        return email;
    }

    public List<MailFolder> getMailFolders() {
        return mailFolders;
    }

    public List<MailTag> getMailTags() {
        return mailTags;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setMailFolders(List<MailFolder> mailFolders) {
        this.mailFolders = mailFolders;
    }

    public void setMailTags(List<MailTag> mailTags) {
        this.mailTags = mailTags;
    }
}
