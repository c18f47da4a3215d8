/*
 * Describes one Outlook account by account id, mail id, app id, an enabled flag and its folder
 * list; unlike MailAccount it has no default flag. Setters store values and the folder list by
 * reference, so later changes to that list show through getOutLookFolders.
 */
package com.zoho.search.android.client.model.widgetdata.outlook;

import java.util.List;

public class OutLookAccount {
    private String accountID;
    private String mailId;
    private String appID;
    /**
     * Starts false until setEnabled is called.
     */
    private boolean isEnabled;
    private List<OutLookFolder> outLookFolders;

    public String getAccountID() {
        return accountID;
    }

    public String getAppID() {
        return appID;
    }

    public String getMailId() {
        return mailId;
    }

    public List<OutLookFolder> getOutLookFolders() {
        return outLookFolders;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public void setOutLookFolders(List<OutLookFolder> outLookFolders) {
        this.outLookFolders = outLookFolders;
    }
}
