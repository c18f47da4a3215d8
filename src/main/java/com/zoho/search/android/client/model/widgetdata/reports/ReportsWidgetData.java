package com.zoho.search.android.client.model.widgetdata.reports;

import java.util.List;

/**
 * A ReportsWidgetData is the top-most class in Reports module which contains only list of Reports workspaces.
 *
 * @see ReportsWorkspace
 */
public class ReportsWidgetData {
    /**
     * Null until setReportsWorkspaces runs. The getter returns the stored list itself, so edits
     * made through it change this object.
     */
    private List<ReportsWorkspace> reportsWorkspaces;

    public List<ReportsWorkspace> getReportsWorkspaces() {
        return reportsWorkspaces;
    }

    public void setReportsWorkspaces(List<ReportsWorkspace> reportsWorkspaces) {
        this.reportsWorkspaces = reportsWorkspaces;
    }
}
