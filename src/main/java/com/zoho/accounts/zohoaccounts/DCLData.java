package com.zoho.accounts.zohoaccounts;

/** The user's data-centre details, as the sign-in stand-in gives them: one data centre, this machine. */
public class DCLData {

    private final String zuid;

    DCLData(String zuid) {
        this.zuid = zuid;
    }

    /** The session of this user in its data centre. */
    public String a() {
        return "local-" + zuid;
    }

    /** The data centre's name. */
    public String e() {
        return "local";
    }
}
