/*
 * Carries a CRM record callout: a module name, two lists of CRMFieldData, the record owner and two
 * key strings, on top of the shared callout fields. Each setter stores the given reference
 * directly, so a list the caller changes after setting it is seen through the getter.
 */
package com.zoho.search.android.client.model.callout;

import com.zoho.search.android.client.model.widgetdata.crm.CRMOwner;

import java.util.List;

public class CRMCallout extends AbstractCalloutResult {

    private String moduleName;
    /**
     * Both lists are null until their setters run, and each getter returns that same list rather
     * than a copy.
     */
    private List<CRMFieldData> impFields;
    private List<CRMFieldData> extFields;
    private CRMOwner crmOwner;
    /**
     * mandatoryColumn and ownerFiledKey are plain strings stored as given; nothing here checks
     * them against the field lists.
     */
    private String mandatoryColumn;
    private String ownerFiledKey;

    public CRMOwner getCrmOwner() {
        return crmOwner;
    }

    public List<CRMFieldData> getExtFields() {
        return extFields;
    }

    public List<CRMFieldData> getImpFields() {
        return impFields;
    }

    public String getMandatoryColumn() {
        return mandatoryColumn;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getOwnerFiledKey() {
        return ownerFiledKey;
    }

    public void setCrmOwner(CRMOwner crmOwner) {
        this.crmOwner = crmOwner;
    }

    public void setExtFields(List<CRMFieldData> extFields) {
        this.extFields = extFields;
    }

    public void setImpFields(List<CRMFieldData> impFields) {
        this.impFields = impFields;
    }

    public void setMandatoryColumn(String mandatoryColumn) {
        this.mandatoryColumn = mandatoryColumn;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setOwnerFiledKey(String ownerFiledKey) {
        this.ownerFiledKey = ownerFiledKey;
    }

}
