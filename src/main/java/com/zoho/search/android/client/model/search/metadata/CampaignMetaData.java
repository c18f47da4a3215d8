/*
 * Campaign metadata fixed to the service name "campaigns". An optional result count is passed to
 * the base class, and a module ID is kept here.
 */
package com.zoho.search.android.client.model.search.metadata;

/**
 * Defines the CampaignMetaData contents
 */
public class CampaignMetaData extends MetaDataObject {

    private String moduleID;

    public CampaignMetaData() {
        super("campaigns");
    }

    /**
     * The count is stored in the base field, so getNoOfResults returns it without a separate
     * setter call.
     */
    public CampaignMetaData(int noOfResults) {
        super("campaigns", noOfResults);
    }

    public String getModuleID() {
        return moduleID;
    }

    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

}
