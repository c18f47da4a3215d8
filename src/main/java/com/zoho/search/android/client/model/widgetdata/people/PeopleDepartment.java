package com.zoho.search.android.client.model.widgetdata.people;


/** Model of the search client (members as its callers use them). */
public class PeopleDepartment {
    private String departmentId;
    private String departmentName;

    public PeopleDepartment() {
    }

    public PeopleDepartment(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setName(String name) {
        this.departmentName = name;
    }

}
