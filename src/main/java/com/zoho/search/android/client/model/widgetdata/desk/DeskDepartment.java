package com.zoho.search.android.client.model.widgetdata.desk;


/** Model of the search client (members as its callers use them). */
public class DeskDepartment {
    private long id;
    private String name;

    /** The id as the widget data writer stores it. */
    public String getDeptId() {
        return String.valueOf(id);
    }

    public String getDeptName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
