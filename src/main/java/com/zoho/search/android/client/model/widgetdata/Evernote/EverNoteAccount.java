/*
 * Describes one connected account by mail id, account id, app id and enabled flag, together with
 * the notebooks that belong to it.
 */
package com.zoho.search.android.client.model.widgetdata.Evernote;

import java.util.List;

public class EverNoteAccount {

	private String mailId;
	private boolean isEnabled;
	/**
	 * The setter stores the caller's list reference as is, so later changes the caller makes to
	 * that list show through the getter.
	 */
	private List<EverNoteNoteBook> everNoteNoteBooks;
	private String accountID;
	private String appID;

	public String getAccountID() {
		return accountID;
	}

	public String getAppID() {
		return appID;
	}

	public List<EverNoteNoteBook> getEverNoteNoteBooks() {
		return everNoteNoteBooks;
	}

	public String getMailId() {
		return mailId;
	}

	/**
	 * Stays false until setEnabled(true) is called.
	 */
	public boolean isEnabled() {
		return isEnabled;
	}

	public void setAccountID(String accountID) {
		this.accountID = accountID;
	}

	public void setAppID(String appID) {
		this.appID = appID;
	}

	public void setEnabled(boolean enabled) {
		isEnabled = enabled;
	}

	public void setMailId(String mailId) {
		this.mailId = mailId;
	}

	public void setEverNoteNoteBooks(List<EverNoteNoteBook> everNoteNoteBooks) {
		this.everNoteNoteBooks = everNoteNoteBooks;
	}
}
