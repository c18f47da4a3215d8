package com.zoho.search.android.client.model.widgetdata.crm;

import java.util.List;

/**
 * A CRMOrganisation class represents a single CRM organization which contains unique organisation id,
 * unique organization name, isDefault to indicate whether this organisation is default organisation, isEnabled to indicate
 * whether this organisation is enabled, list of CRM modules present in this organisation.
 *
 * @see CRMModule
 */
public class CRMOrganisation {

    /**
     * Both flags start false: isDefault explicitly, isEnabled by the Java default for boolean
     * fields.
     */
    private String orgID;
    private String orgName;
    private boolean isDefault = false;
    private boolean isEnabled;
    /**
     * Null until setCrmModules runs. The getter returns this same list, so changes made through it
     * change this organisation.
     */
    private List<CRMModule> crmModules;

    public List<CRMModule> getCrmModules() {
        return crmModules;
    }

    public String getOrgID() {
        return orgID;
    }

    public void setCrmModules(List<CRMModule> crmModules) {
        this.crmModules = crmModules;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setOrgID(String orgID) {
        this.orgID = orgID;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
