/*
 * Books metadata that keeps its own result-count field. The overridden getNoOfResults and
 * setNoOfResults use this field, so a count set through this object never reaches the base class's
 * field. getPortal simply returns the inherited portal ID.
 */
package com.zoho.search.android.client.model.search.metadata;

/**
 * Metadata specific to the Books module type
 */
public class BooksMetaData extends MetaDataObject {

    private String serviceName;
    private int noOfResults;
    private String module;

    /**
     * The service name goes to the base class and is also copied into this class's own serviceName
     * field.
     */
    public BooksMetaData(String serviceName) {
        super(serviceName);
        this.serviceName = serviceName;
    }

    @Override
    public int getNoOfResults() {
        return noOfResults;
    }

    @Override
    public void setNoOfResults(int noOfResults) {
        this.noOfResults = noOfResults;
    }

    public String getPortal() {
        return getPortalID();
    }

    public void setModule(String module) {
        this.module = module;
    }

}
