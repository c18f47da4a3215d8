/*
 * Wraps the list of connector organisations for this widget so it can be set and read as one
 * value.
 */
package com.zoho.search.android.client.model.widgetdata.connector;

import java.util.List;

public class ConnectorWidgetData {

	private List<ConnectorOrganisation> organisationList;

	public List<ConnectorOrganisation> getOrganisationList() {
		return organisationList;
	}

	public void setOrganisationList(List<ConnectorOrganisation> organisationList) {
		this.organisationList = organisationList;
	}
}
