/*
 * Wraps the list of accounts for this widget so it can be set and read.
 */
package com.zoho.search.android.client.model.widgetdata.box;

import java.util.List;

public class BoxWidgetData {

	private List<BoxAccount> boxAccounts;

	public List<BoxAccount> getBoxAccounts() {
		return boxAccounts;
	}

	public void setBoxAccounts(List<BoxAccount> boxAccounts) {
		this.boxAccounts = boxAccounts;
	}
}
