package com.zoho.search.android.client.model.widgetdata.reports;

/**
 * A ReportsWorkspace class represents a single Reports workspace which contains unique workspace id,
 * unique workspace name, workspace type ({@link ReportsWorkspaceType#PERSONAL} or
 * {@link ReportsWorkspaceType#SHARED}), isDefault to indicate whether this workspace is default workspace,
 * isEnabled to indicate whether this workspace is enabled.
 *
 * @see ReportsWorkspaceType
 */
public class ReportsWorkspace {

    /**
     * Only two kinds exist. Code that switches on the type must handle both, and also null, since
     * the type field starts null.
     */
    public enum ReportsWorkspaceType {
        PERSONAL,
        SHARED
    }

    /**
     * The id and name are null until their setters run.
     */
    private String workspaceID;
    private String workspaceName;
    private ReportsWorkspaceType type;
    /**
     * Both flags start false, isDefault explicitly and isEnabled by the Java default.
     */
    private boolean isDefault = false;
    private boolean isEnabled;

    public ReportsWorkspaceType getType() {
        return type;
    }

    public String getWorkspaceID() {
        return workspaceID;
    }

    public String getWorkspaceName() {
        return workspaceName;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setWorkspaceID(String workspaceID) {
        this.workspaceID = workspaceID;
    }

    public void setWorkspaceName(String workspaceName) {
        this.workspaceName = workspaceName;
    }
}
