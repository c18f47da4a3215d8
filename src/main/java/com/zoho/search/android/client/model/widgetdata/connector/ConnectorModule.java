package com.zoho.search.android.client.model.widgetdata.connector;


/** Model of the search client (members as its callers use them). */
public class ConnectorModule {
    private String connectorId;
    /** The module's display name (the parser's "display_name", stored as its connector_name). */
    private String connectorName;
    private String orgID;

    public String getConnectorId() {
        return connectorId;
    }

    public void setConnectorId(String connectorId) {
        this.connectorId = connectorId;
    }

    public String getConnectorName() {
        return connectorName;
    }

    public void setConnectorName(String connectorName) {
        this.connectorName = connectorName;
    }

    public String getDisplayName() {
        return connectorName;
    }

    public void setDisplayName(String displayName) {
        this.connectorName = displayName;
    }

    public String getOrgID() {
        return orgID;
    }

    public void setOrgID(String orgID) {
        this.orgID = orgID;
    }

}
