/*
 * Search result for a report or view, with the type fixed to "reports". It holds the view name,
 * the modifier's name, email and ZUID, the last modified time as a long, and a view type taken
 * from the nested enum.
 */
package com.zoho.search.android.client.model.search.results;

public class ReportsResult extends AbstractSearchResult {
	private String modifierName,viewName;
	private long  modifierZUID; 
	private String  modifierEmail;
	private long  lastModifiedTime;
	
	/**
	 * Null until setViewType is called. No enum value is chosen by default, including UNKNOWN.
	 */
	private ReportsViewType viewType;
	
	
	/**
	 * The kinds of view a report result can be. UNKNOWN is one of the values callers can assign.
	 */
	public enum ReportsViewType{
		DASHBOARD,
		TABLE,
		PIVOTVIEW,
		CHARTVIEW,
		QUERYTABLE,
		SUMMARYVIEW,
		TABULARREPORT,
		UNKNOWN;
	}

	public long getLastModifiedTime() {
		return lastModifiedTime;
	}

	public String getModifierName() {
		return modifierName;
	}

	public long getModifierZUID() {
		return modifierZUID;
	}

	public String getViewName() {
		return viewName;
	}

	public ReportsViewType getViewType() {
		return viewType;
	}

	public void setLastModifiedTime(long lastModifiedTime) {
		this.lastModifiedTime = lastModifiedTime;
	}

	public void setModifierEmail(String modifierEmail) {
		this.modifierEmail = modifierEmail;
	}

	public void setModifierName(String modifierName) {
		this.modifierName = modifierName;
	}

	public void setModifierZUID(long modifierZUID) {
		this.modifierZUID = modifierZUID;
	}

	public void setViewName(String viewName) {
		this.viewName = viewName;
	}

	public void setViewType(ReportsViewType viewType) {
		this.viewType = viewType;
	}



	/**
	 * The int and objectId go to the base class unchanged, together with the fixed "reports" type.
	 */
	public ReportsResult(String portal, int noOfFiles, String objectId) {
		super("reports", portal, noOfFiles, objectId);
		
	}
		
}
