package com.zoho.search.android.client.model.widgetdata.desk;


/** Model of the search client (members as its callers use them). */
public class DeskModule {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** The id as the widget data writer stores it. */
    public String getModuleId() {
        return String.valueOf(id);
    }

    public String getModuleName() {
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
