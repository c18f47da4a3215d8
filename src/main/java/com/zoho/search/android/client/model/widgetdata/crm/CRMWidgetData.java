package com.zoho.search.android.client.model.widgetdata.crm;

import java.util.List;

/**
 * A CRMWidgetData is the top-most class in CRM module which contains only list of CRM organizations.
 *
 * @see CRMOrganisation
 */
public class CRMWidgetData {
    /**
     * Null until setCrmOrganisations runs. The list is stored and returned by reference, not
     * copied.
     */
    private List<CRMOrganisation> crmOrganisations;

    public List<CRMOrganisation> getCrmOrganisations() {
        return crmOrganisations;
    }

    public void setCrmOrganisations(List<CRMOrganisation> crmOrganisations) {
        this.crmOrganisations = crmOrganisations;
    }
}
