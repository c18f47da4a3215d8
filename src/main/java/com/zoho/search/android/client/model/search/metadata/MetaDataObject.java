/*
 * Base metadata for one searched service: its service name, a paging cursor, a portal ID with its
 * display name, and a result count. Subclasses fix the service name in their constructors. Some
 * subclasses override the portal or count accessors with fields of their own, so the fields here
 * can differ from what a subclass's getters return.
 */
package com.zoho.search.android.client.model.search.metadata;

import java.io.Serializable;

/**
 * Defines the Metadata applied on a module
 */
public class MetaDataObject implements Serializable {

    private String serviceName, cursor, portalID, displayablePortalName;
    private int noOfResults;

    public MetaDataObject(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * The one-argument constructor leaves the count at 0; this one sets it directly.
     */
    public MetaDataObject(String serviceName , int noOfResults) {

        this.serviceName = serviceName;
        this.noOfResults = noOfResults;

    }

    public String getCursor() {
        return cursor;
    }

    public String getDisplayablePortalName() {
        return displayablePortalName;
    }

    public int getNoOfResults() {
        return noOfResults;
    }

    public String getPortalID() {
        return portalID;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setDisplayablePortalName(String displayablePortalName) {
        this.displayablePortalName = displayablePortalName;
    }

    public void setNoOfResults(int noOfResultsFromThisModule) {
        this.noOfResults = noOfResultsFromThisModule;
    }

    public void setPortalID(String portalID) {
        this.portalID = portalID;
    }
}
