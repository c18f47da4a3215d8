/*
 * Results of one service for one portal. They are held either as a flat list of results or as a
 * list of grouped SearchResults, together with metadata and a response code. ServiceResults reads
 * both lists and the response code in putPortalResults to decide the portal's search status.
 */
package com.zoho.search.android.client.model.search.results;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;

import java.util.ArrayList;
import java.util.List;

public class PortalResults {

	private String service;
	private List<AbstractSearchResult> searchResults;
	private List<SearchResults> searchResultsList;
	private MetaDataObject metaDataObject;
	private String portal;
	private long respCode;
	
	public PortalResults(String portal, String service) {
		this.portal = portal;
		this.service = service;
		// 0 matches none of the codes ServiceResults maps to a status. A portal with no results
		// and this default code gets no status recorded.
		respCode = 0;
	}
	
	public MetaDataObject getMetaDataObject() {
		return metaDataObject;
	}
	
	public String getPortal() {
		return portal;
	}
	
	public long getRespCode() {
		return respCode;
	}

	public List<AbstractSearchResult> getSearchResults() {
		return searchResults;
	}

	public List<SearchResults> getSearchResultsList() {
		return searchResultsList;
	}

	public void setMetaDataObject(MetaDataObject metaDataObject) {
		this.metaDataObject = metaDataObject;
	}
	
	public void setRespCode(long respCode) {
		this.respCode = respCode;
	}
	
	public void setSearchResults(List<AbstractSearchResult> searchResults) {
		this.searchResults = searchResults;
	}
	
	/**
	 * Creates the list on first use, so getSearchResultsList stays null until at least one group
	 * is added.
	 */
	public void addSearchResultsList(SearchResults searchResults) {
		if (searchResultsList == null)
			searchResultsList = new ArrayList<SearchResults>();
		searchResultsList.add(searchResults);
	}
	
	/**
	 * setSearchResults must have supplied a modifiable list first. Otherwise this throws
	 * NullPointerException, or fails for a list that cannot be changed.
	 */
	public void addAllSearchResults(List<AbstractSearchResult> searchResults) {
		this.searchResults.addAll(searchResults);
	}

}
