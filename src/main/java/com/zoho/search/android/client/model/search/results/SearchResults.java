/*
 * A group of search results that shares one metadata object, for one portal and service.
 * ServiceResults keeps these groups in PortalResults and matches them on the metadata's module id.
 */
package com.zoho.search.android.client.model.search.results;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;

import java.util.List;

public class SearchResults {
	private String service;
	private List<AbstractSearchResult> searchResults;
	private MetaDataObject metaDataObject;
	private String portal;
	private long respCode;
	
	public SearchResults(String portal, String service) {
		this.portal = portal;
		this.service = service;
		respCode = 0;
	}

	/**
	 * Appends to the list given to setSearchResults. With no list set, this throws
	 * NullPointerException.
	 */
	public void addAllSearchResults(List<AbstractSearchResult> searchResults) {
		this.searchResults.addAll(searchResults);
	}

	public MetaDataObject getMetaDataObject() {
		return metaDataObject;
	}

	public List<AbstractSearchResult> getSearchResults() {
		return searchResults;
	}

	public void setMetaDataObject(MetaDataObject metaDataObject) {
		this.metaDataObject = metaDataObject;
	}

	/**
	 * Keeps the caller's list by reference, and addAllSearchResults later adds into that same
	 * list.
	 */
	public void setSearchResults(List<AbstractSearchResult> searchResults) {
		this.searchResults = searchResults;
	}

	
}
