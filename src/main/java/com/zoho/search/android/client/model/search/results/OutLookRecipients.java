package com.zoho.search.android.client.model.search.results;


/** Model of the search client (members as its callers use them). */
public class OutLookRecipients {
    private String address;
    private String name;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
