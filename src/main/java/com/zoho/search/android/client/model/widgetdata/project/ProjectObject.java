/*
 * Describes one project object with a string id, a name and its ProjectModule list; that list is
 * null until setProjectModuleList is called, unlike ProjectModule's filter list, which starts
 * empty.
 */
package com.zoho.search.android.client.model.widgetdata.project;

import java.util.List;

public class ProjectObject {
    String id;
    String name;
    List<ProjectModule> projectModuleList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ProjectModule> getProjectModuleList() {
        return projectModuleList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectModuleList(List<ProjectModule> projectModuleList) {
        this.projectModuleList = projectModuleList;
    }
}
