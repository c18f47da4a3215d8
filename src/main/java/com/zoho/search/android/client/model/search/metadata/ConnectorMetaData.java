/*
 * Connector metadata built with a result count, whose portal identifier is simply the inherited
 * portal ID.
 */
package com.zoho.search.android.client.model.search.metadata;

public class ConnectorMetaData extends MetaDataObject {

    public ConnectorMetaData(int noOfResults) {
        super("connector", noOfResults);
    }

    public String getPortalIdentifier() {
        return getPortalID();
    }
}
