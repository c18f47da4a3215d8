/*
 * Describes one portal of a service by its id, name, date added, auth-error flag and enabled flag;
 * only the id and service name are fixed at construction.
 */
package com.zoho.search.android.client.model.widgetdata;

public class PortalInfo {

	private String portalName;
	private String id;
	private String accountAddedDate;
	private String serviceName;
	private boolean isAuthError;

	public String getAccountAddedDate() {
		return accountAddedDate;
	}

	public String getId() {
		return id;
	}

	public String getPortalName() {
		return portalName;
	}

	public boolean isAuthError() {
		return isAuthError;
	}

	public PortalInfo(String serviceName, String portalID) {
		this.serviceName = serviceName;
		this.id = portalID;
	}

	/**
	 * Returns the value it has just stored, so a caller can use the date in the same expression;
	 * addAccountAddedInfo ignores this return value.
	 */
	public String setAccountAddedDate(String accountAddedDate) {
		return this.accountAddedDate = accountAddedDate;
	}

	public void setAuthError(boolean authError) {
		isAuthError = authError;
	}

	/**
	 * Starts out false, like isAuthError, until its setter is called.
	 */
	private boolean isEnabled;

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setEnabled(boolean enabled) {
		isEnabled = enabled;
	}

	public void setPortalName(String portalName) {
		this.portalName = portalName;
	}
}
