package com.zoho.search.android.client.model.callout;


/** Model of the search client (members as its callers use them). */
public class MailFlag {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
