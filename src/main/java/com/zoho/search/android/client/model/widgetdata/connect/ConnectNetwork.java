package com.zoho.search.android.client.model.widgetdata.connect;


/**
 * Model of the search client (members as its callers use them): a Connect network. The widget data parser sets its id
 * and name (setNetworkID/setNetworkName), the widget data writer stores them as portal id and name.
 */
public class ConnectNetwork {
    private boolean isDefault;
    private boolean enabled;
    private String networkID;
    private String networkName;

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getNetworkID() {
        return networkID;
    }

    public void setNetworkID(String networkID) {
        this.networkID = networkID;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getPortalId() {
        return networkID;
    }

    public String getPortalName() {
        return networkName;
    }

}
