/*
 * Connect metadata under the service name "connect" that stores network and account IDs as longs
 * parsed from strings.
 */
package com.zoho.search.android.client.model.search.metadata;

/**
 * Defines the Connect Metadata Contents
 */
public class ConnectMetaData extends MetaDataObject {

    private long networkId, accountId;

    public ConnectMetaData() {
        super("connect");
    }

    public long getNetworkId() {
        return networkId;
    }

    /**
     * There is no blank check here, so null or empty input makes Long.parseLong throw
     * NumberFormatException.
     */
    public void setAccountId(String accountId) {
        this.accountId = Long.parseLong(accountId);
    }

    /**
     * Null or blank input is ignored and keeps the previous value, which starts at 0. The check
     * trims but the parse does not, so " 42" throws NumberFormatException.
     */
    public void setNetworkId(String networkId) {

        if (networkId != null && !networkId.trim().isEmpty()) {

            this.networkId = Long.parseLong(networkId);
        }

    }

}
