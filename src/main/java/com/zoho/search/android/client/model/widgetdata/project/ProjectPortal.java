/*
 * Describes one project portal by id, name, time zone, default and enabled flags, and the
 * ProjectObject list beneath it. It sits between ProjectWidgetData and ProjectObject in the chain
 * of portal, object, module and filter. The id, name, time zone and list are package-private
 * fields.
 */
package com.zoho.search.android.client.model.widgetdata.project;

import java.util.List;

public class ProjectPortal {
    String id;
    String name;
    String timeZone;
    List<ProjectObject> projectObjectList;
    /**
     * Starts false, and isEnabled also starts false by Java's default.
     */
    private boolean isDefault = false;
    private boolean isEnabled;

    public String getId() {
        return id;
    }

    public List<ProjectObject> getProjectObjectList() {
        return projectObjectList;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectObjectList(List<ProjectObject> projectObjectList) {
        this.projectObjectList = projectObjectList;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
