/*
 * Describes one organisation by id and name, with default and enabled flags and its list of
 * modules.
 */
package com.zoho.search.android.client.model.widgetdata.books;

import java.util.List;

public class BookOrganisation {

	private String orgID;
	private String orgName;
	/**
	 * Setting false explicitly matches the language default, so both flags read false until their
	 * setters are called.
	 */
	private boolean isDefault = false;
	private boolean isEnabled;
	private List<BooksModule> moduleList;

	public List<BooksModule> getModuleList() {
		return moduleList;
	}

	public String getOrgID() {
		return orgID;
	}

	public String getOrgName() {
		return orgName;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setDefault(boolean aDefault) {
		isDefault = aDefault;
	}

	public void setEnabled(boolean enabled) {
		isEnabled = enabled;
	}

	/**
	 * The caller's list is stored by reference, not copied.
	 */
	public void setModuleList(List<BooksModule> moduleList) {
		this.moduleList = moduleList;
	}

	public void setOrgID(String orgID) {
		this.orgID = orgID;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
}
