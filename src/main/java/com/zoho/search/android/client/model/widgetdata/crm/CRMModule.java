package com.zoho.search.android.client.model.widgetdata.crm;


/**
 * Model of the search client (members as its callers use them). ServicesInfoParser sets id, display name and query
 * name; WidgetDataWriter reads them as the module's id, display name and query name.
 */
public class CRMModule {
    private String displayName;
    private long id;
    private String moduleName;
    private String profile;
    private String queryName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getModuleDisplayName() {
        return displayName;
    }

    public long getModuleId() {
        return id;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleQueryName() {
        return queryName;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getQueryName() {
        return queryName;
    }

    public void setQueryName(String queryName) {
        this.queryName = queryName;
    }

}
