package com.zoho.search.android.client.model.search.metadata;


/** Model of the search client (members as its callers use them). */
public class ExCloudAppsMetaData extends MetaDataObject {
    public ExCloudAppsMetaData(String serviceName) {
        super(serviceName);
    }

    private String connectorName;

    public String getConnectorName() {
        return connectorName;
    }

    public void setConnectorName(String connectorName) {
        this.connectorName = connectorName;
    }

}
