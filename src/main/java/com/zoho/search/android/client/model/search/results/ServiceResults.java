/*
 * Search state of one service across many portals. Portal results are kept in a map by portal id,
 * next to a map of per-portal search statuses and an ordered set of portals that returned results.
 * putPortalResults is the main entry point: it stores the results and, from their contents and
 * response code, updates the status and the set. Lookups for portals never stored fall back to
 * null or NOT_SEARCHED. Campaign lookups cast each group's metadata to CampaignMetaData to match
 * on module id.
 */
package com.zoho.search.android.client.model.search.results;

import com.zoho.search.android.client.model.search.metadata.CampaignMetaData;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java.util.LinkedHashSet;

public class ServiceResults {
	private String service;
	private Map<String, PortalResults> portalIDVsPortalResults;
	private Map<String, ServiceSearchStatus> portalVsSearchStatus;
	private long responseCode;
	/**
	 * A LinkedHashSet, so portals keep the order in which they first gained results and are never
	 * listed twice. hasResults depends only on this set.
	 */
	private Set<String> resultsContainedPortalList;

	public ServiceResults(String service) {
		this.service = service;
		portalIDVsPortalResults = new HashMap<String, PortalResults>();
		portalVsSearchStatus = new HashMap<String, ServiceSearchStatus>();
		resultsContainedPortalList = new LinkedHashSet<String>();
		responseCode = 0;        
	}

	/**
	 * Appends the results to every group whose module id equals campaignID, not only to the first.
	 * Each group needs CampaignMetaData metadata with a non-null module id; otherwise the cast or
	 * the equals call throws. Unknown portals are ignored.
	 */
	public void addCampaignResults(String portal, String campaignID, List<AbstractSearchResult> results) {
		if (portalIDVsPortalResults.containsKey(portal)) {
			PortalResults portalResults = portalIDVsPortalResults.get(portal);
			if (portalResults != null && portalResults.getSearchResultsList() != null) {
				for (SearchResults result : portalResults.getSearchResultsList()) {
					if (((CampaignMetaData)result.getMetaDataObject()).getModuleID().equals(campaignID)) {
						result.addAllSearchResults(results);
					}
				}
			}
		}
	}

	/**
	 * Has an effect only when the portal was stored before, and that entry's flat list must
	 * already exist.
	 */
	public void addPortalResults(String portal, List<AbstractSearchResult> results) {
		if (portalIDVsPortalResults.containsKey(portal)) {
			portalIDVsPortalResults.get(portal).addAllSearchResults(results);
		}
	}

	public void putPortalResults(String portalID, PortalResults portalRes) {
		portalIDVsPortalResults.put(portalID, portalRes);
		ServiceSearchStatus status;
		// A portal counts as having results when either its grouped list or its flat list is
		// non-empty.
		if((portalRes.getSearchResultsList() != null && !portalRes.getSearchResultsList().isEmpty()) || (portalRes.getSearchResults() != null && !portalRes.getSearchResults().isEmpty())){
			// Adds portalRes.getPortal() to the set, while the removal in the else branch uses
			// portalID, so both must hold the same string to stay in step.
			addResultsContainedPortal(portalRes.getPortal());
			status = ServiceSearchStatus.HAS_SEARCH_RESULTS;
		}
		else{
			resultsContainedPortalList.remove(portalID);
			// For example, an empty result with code -2 gives SERVER_ERROR. Any code other than
			// -3, -2 or -1 returns early, and the portal's earlier status is kept.
			if(portalRes.getRespCode() == -3)
				status = ServiceSearchStatus.ZERO_RESULT;
			else if(portalRes.getRespCode() == -2)
				status = ServiceSearchStatus.SERVER_ERROR;
			else if(portalRes.getRespCode() == -1)
				status = ServiceSearchStatus.SEARCH_DISABLED;
			else
				return;
		}
		setPortalSearchStatus(portalID, status);
	}

	public void setPortalSearchStatus(String portal, ServiceSearchStatus status) {
		portalVsSearchStatus.put(portal, status);
	}

	public void addResultsContainedPortal(String portal) {
		resultsContainedPortalList.add(portal);
	}
	/**
	 * Removes only the results. The portal's status and its place in the results set stay as they
	 * were. Returns this so calls can be chained.
	 */
	public ServiceResults removePortalResults(String portal) {
		portalIDVsPortalResults.remove(portal);
		return this;
	}

	public MetaDataObject getMetaDataObject(String portal) {
		PortalResults portalRes = portalIDVsPortalResults.get(portal);
		return portalRes != null?portalRes.getMetaDataObject():null;
	}

	/**
	 * Returns the internal map itself, so changes made through it bypass the status bookkeeping in
	 * putPortalResults.
	 */
	public Map<String, PortalResults> getPortalIDVsPortalResults() {
		return portalIDVsPortalResults;
	}
	/**
	 * Copies the keys into a new list. Their order follows HashMap and is not fixed.
	 */
	public List<String> getPortalIDs() {
		Set<String> portals = portalIDVsPortalResults.keySet();
		return new ArrayList<String>(portals);
	}

	public PortalResults getPortalResults(String portal) {
		return portalIDVsPortalResults.get(portal);
	}

	/**
	 * Portals never given a status report NOT_SEARCHED instead of null.
	 */
	public ServiceSearchStatus getPortalSearchStatus(String portal) {
		if(portalVsSearchStatus.containsKey(portal))
			return portalVsSearchStatus.get(portal);
		return ServiceSearchStatus.NOT_SEARCHED;
	}
	public long getResponseCode() {
		return responseCode;
	}

	public List<AbstractSearchResult> getSearchResults(String portal) {
		PortalResults portalRes = portalIDVsPortalResults.get(portal);
		return portalRes != null && portalRes.getSearchResults() != null ? portalRes.getSearchResults() : null;
	}

	/**
	 * Returns the list of the first group whose module id matches, or null when the portal, its
	 * groups or a match is missing. It has the same CampaignMetaData requirements as
	 * addCampaignResults.
	 */
	public List<AbstractSearchResult> getCampaignSearchResults(String portal, String campaignID) {
		PortalResults portalResults = portalIDVsPortalResults.get(portal);
		if (portalResults != null && portalResults.getSearchResultsList() != null) {
			for (SearchResults result : portalResults.getSearchResultsList()) {
				if (((CampaignMetaData)result.getMetaDataObject()).getModuleID().equals(campaignID)) {
					return result.getSearchResults();
				}
			}
		}
		return null;
	}
	public Set<String> getResultsContainedPortalList() {
		return resultsContainedPortalList;
	}

	public String getService() {
		return service;
	}

	public boolean hasResults() {
		return !resultsContainedPortalList.isEmpty();
	}

	public void setResponseCode(long responseCode) {
		this.responseCode = responseCode;
	}

	/**
	 * Portals not stored yet are skipped without error, so the metadata is lost if it is set
	 * before putPortalResults.
	 */
	public void setMetaDataObject(String portal, MetaDataObject metaDataObject) {
		if (portalIDVsPortalResults.containsKey(portal) && portalIDVsPortalResults.get(portal) != null)
			portalIDVsPortalResults.get(portal).setMetaDataObject(metaDataObject);
	}

}
