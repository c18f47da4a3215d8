package com.zoho.search.android.client.model.widgetdata.OneDrive;


/** Model of the search client (members as its callers use them). */
public class OneDriveAccount {
    private String accountID;
    private String accountName;
    private String appID;
    private boolean enabled;

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getAccountId() {
        return accountID;
    }

    public void setAccountId(String accountId) {
        this.accountID = accountId;
    }

    /** The account's app id (the callout sends it as app_id). */
    public String getAccountKey() {
        return appID;
    }

    public void setAccountKey(String accountKey) {
        this.appID = accountKey;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getAppId() {
        return appID;
    }

    public void setAppId(String appId) {
        this.appID = appId;
    }

    public String getEmail() {
        return accountName;
    }

    public void setEmail(String email) {
        this.accountName = email;
    }

    public String getEmailAddress() {
        return accountName;
    }

    public void setEmailAddress(String emailAddress) {
        this.accountName = emailAddress;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
