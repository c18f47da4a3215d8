/*
 * Wraps the list of accounts for this widget in one object that can be set and read.
 */
package com.zoho.search.android.client.model.widgetdata.OneDrive;

import java.util.List;

public class OneDriveWidgetData {

	private List<OneDriveAccount> oneDriveAccounts;

	public List<OneDriveAccount> getOneDriveAccounts() {
		return oneDriveAccounts;
	}

	public void setOneDriveAccounts(List<OneDriveAccount> oneDriveAccounts) {
		this.oneDriveAccounts = oneDriveAccounts;
	}
}
