/*
 * Wraps the list of accounts for this widget in one object that can be set and read.
 */
package com.zoho.search.android.client.model.widgetdata.Evernote;

import java.util.List;

public class EverNoteWidgetData {

	private List<EverNoteAccount> everNoteAccount;

	public List<EverNoteAccount> getEverNoteAccount() {
		return everNoteAccount;
	}

	public void setEverNoteAccount(List<EverNoteAccount> everNoteAccount) {
		this.everNoteAccount = everNoteAccount;
	}
}
