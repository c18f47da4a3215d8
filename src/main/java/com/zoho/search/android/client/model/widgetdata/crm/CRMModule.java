package com.zoho.search.android.client.model.widgetdata.crm;


/** Model of the search client (members as its callers use them). */
public class CRMModule {
    private String displayName;
    private long id;
    private String moduleDisplayName;
    private String moduleId;
    private String moduleName;
    private String moduleQueryName;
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
        return moduleDisplayName;
    }

    public void setModuleDisplayName(String moduleDisplayName) {
        this.moduleDisplayName = moduleDisplayName;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleQueryName() {
        return moduleQueryName;
    }

    public void setModuleQueryName(String moduleQueryName) {
        this.moduleQueryName = moduleQueryName;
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
