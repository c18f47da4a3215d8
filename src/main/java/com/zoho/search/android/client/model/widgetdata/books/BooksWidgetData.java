/*
 * Takes its service name only at construction and carries the list of organisations, which is set
 * and read through its accessors.
 */
package com.zoho.search.android.client.model.widgetdata.books;

import java.util.List;

public class BooksWidgetData {

	private String serviceName;
	private List<BookOrganisation> organisationList;

	public BooksWidgetData(String serviceName) {
		this.serviceName = serviceName;
	}

	public List<BookOrganisation> getOrganisationList() {
		return organisationList;
	}

	public void setOrganisationList(List<BookOrganisation> organisationList) {
		this.organisationList = organisationList;
	}
}
