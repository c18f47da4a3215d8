/*
 * Holds the identity fields shared by the search result view models, copied from the
 * AbstractSearchResult when the object is built. It declares the abstract hooks each subclass
 * fills in for title, actions, contact details, deep link and detail screen. Setters let callers
 * change the copied fields later without touching the source result.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;
import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;

import java.util.List;

/**
 * View model for search results
 */

public abstract class SearchResultViewModel {

	private String entityID;
	private String portalID;
	private int positionIndex;

	private String serviceName;

	/**
	 * Reads entity ID, position index and service name from the Parcel in that order. portalID is
	 * not read here and stays null.
	 */
	private SearchResultViewModel(Parcel in) {
		entityID = in.readString();
		positionIndex = in.readInt();
		serviceName = in.readString();
	}
	
	public SearchResultViewModel(AbstractSearchResult searchResult) {
		this.entityID = searchResult.getEntityID();
		this.serviceName = searchResult.getServiceName();
		this.portalID = searchResult.getPortalID();
		this.positionIndex = searchResult.getPositionIndex();
	}
	
	public String getEntityID() {
		return entityID;
	}

	public void setEntityID(String entityID) {
		this.entityID = entityID;
	}
	
	public String getPortalID() {
		return portalID;
	}

	public void setPortalID(String portalID) {
		this.portalID = portalID;
	}

	public int getPositionIndex() {
		return positionIndex;
	}

	public void setPositionIndex(int positionIndex) {
		this.positionIndex = positionIndex;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	protected static boolean isNotEmpty(String stringToCheck) {
		// Whitespace-only text counts as empty, so a string of only spaces gives false, as null
		// does.
		return stringToCheck != null && !stringToCheck.trim().isEmpty();
	}

	public abstract List getActionList();
	
	public abstract String getMobileNumber();
	
	public abstract String getEmailID();
	
	public abstract Uri getDeepLinkingURI();
	
	public abstract boolean isDeepLinkingSupported();
	
	public abstract Fragment getDetailFragment();

	public abstract String getTitle();

}
