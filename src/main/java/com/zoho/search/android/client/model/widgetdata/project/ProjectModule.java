/*
 * Describes one project module by numeric id, name and filter list; the fields are
 * package-private, so classes in this package can also write them directly.
 */
package com.zoho.search.android.client.model.widgetdata.project;

import java.util.ArrayList;
import java.util.List;

public class ProjectModule {

    int id;
    String name;
    /**
     * Starts as an empty ArrayList, so the getter returns null only if setProjectFilterList was
     * passed null.
     */
    List<ProjectFilterClass> projectFilterList= new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ProjectFilterClass> getProjectFilterList() {
        return projectFilterList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectFilterList(List<ProjectFilterClass> projectFilterList) {
        this.projectFilterList = projectFilterList;
    }
}
