/*
 * Top of the project widget data, holding the ProjectPortal list; each portal leads to objects,
 * then modules, then filters.
 */
package com.zoho.search.android.client.model.widgetdata.project;

import java.util.List;

public class ProjectWidgetData {

    List<ProjectPortal> projectPortalList;

    public List<ProjectPortal> getProjectPortalList() {
        return projectPortalList;
    }

    public void setProjectPortalList(List<ProjectPortal> projectPortalList) {
        this.projectPortalList = projectPortalList;
    }
}
