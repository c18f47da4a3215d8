package com.zoho.accounts.zohoaccounts;

/** A signed-in user as the sign-in stand-in (IAMOAuth2SDK) keeps it. */
public class UserData {

    private final String zuid;
    private final String email;
    private final String displayName;
    private final boolean ssoAccount;

    public UserData(String zuid, String email, String displayName, boolean ssoAccount) {
        this.zuid = zuid;
        this.email = email;
        this.displayName = displayName;
        this.ssoAccount = ssoAccount;
    }

    public String getZuid() {
        return zuid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isSSOAccount() {
        return ssoAccount;
    }

    public DCLData getDCLData() {
        return new DCLData(zuid);
    }
}
