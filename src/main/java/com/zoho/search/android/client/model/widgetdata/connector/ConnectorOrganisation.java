/*
 * Describes one organisation by id, name and enabled flag, together with its module list, which is
 * set and read by reference.
 */
package com.zoho.search.android.client.model.widgetdata.connector;

import java.util.List;

public class ConnectorOrganisation {

	private String orgID;
	private String orgName;
	/**
	 * Stays false until setEnabled(true) is called.
	 */
	private boolean isEnabled;
	private List<ConnectorModule> moduleList;

	public List<ConnectorModule> getModuleList() {

		return moduleList;
	}

	public String getOrgID() {
		return orgID;
	}

	public String getOrgName() {
		return orgName;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setEnabled(boolean enabled) {
		isEnabled = enabled;
	}

	public void setModuleList(List<ConnectorModule> moduleList) {
		this.moduleList = moduleList;
	}

	public void setOrgID(String orgID) {
		this.orgID = orgID;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
}
