package com.zoho.search.android.client.model.widgetdata.desk;

import java.util.List;

/**
 * A DeskPortal class represents a single Desk portal which contains unique portal id,
 * unique portal name, isDefault to indicate whether this portal is default portal, isEnabled to indicate
 * whether this portal is enabled, list of Desk modules present in this portal and list of Desk department present in this portal
 *
 * @see DeskModule
 * @see DeskDepartment
 */
public class DeskPortal {
    private String portalID;
    private String portalName;
    /**
     * Both flags start false, isDefault explicitly and isEnabled by the Java default. A portal
     * read before the setters run is neither default nor enabled.
     */
    private boolean isDefault = false;
    private boolean isEnabled;
    /**
     * Both lists stay null until their setters run, so callers must check for null rather than
     * expect an empty list.
     */
    private List<DeskModule> deskModules;
    private List<DeskDepartment> deskDepartments;

    public List<DeskDepartment> getDeskDepartments() {
        return deskDepartments;
    }

    public List<DeskModule> getDeskModules() {
        return deskModules;
    }

    public String getPortalID() {
        return portalID;
    }

    public String getPortalName() {
        return portalName;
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

    /**
     * Keeps the given list itself, so later changes by the caller show through getDeskDepartments.
     */
    public void setDeskDepartments(List<DeskDepartment> deskDepartments) {
        this.deskDepartments = deskDepartments;
    }

    public void setDeskModules(List<DeskModule> deskModules) {
        this.deskModules = deskModules;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setPortalID(String portalID) {
        this.portalID = portalID;
    }

    public void setPortalName(String portalName) {
        this.portalName = portalName;
    }
}
