/*
 * Wraps the list of networks for this widget. The field has package access, so classes in this
 * package can reach it directly.
 */
package com.zoho.search.android.client.model.widgetdata.connect;

import java.util.List;

public class ConnectWidgetData {

	List<ConnectNetwork> connectNetworks;

	public List<ConnectNetwork> getConnectNetworks() {
		return connectNetworks;
	}

	public void setConnectNetworks(List<ConnectNetwork> connectNetworks) {
		this.connectNetworks = connectNetworks;
	}
}
