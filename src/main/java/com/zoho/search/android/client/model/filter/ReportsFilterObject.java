/*
 * Holds the "reports" search filter: a list of view type entries and the inherited portal. They
 * are sent as an accounts_list term and a category list term built with type 2. The filter counts
 * as empty whenever the view type list is empty, whatever portal is set. clone gives the copy its
 * own ArrayList of the same entries.
 */
package com.zoho.search.android.client.model.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class ReportsFilterObject extends AbstractFilter {
	
	private List<ChildFilterObject> viewTypeList = new ArrayList<ChildFilterObject>();


	public ReportsFilterObject() {
		super("reports");
	}
	
	public void clearViewTypeList(){
		viewTypeList.clear();
	}


	// Override that method and make it public so that we can call this
	// method just like any other object.
	@Override
	public ReportsFilterObject clone() throws CloneNotSupportedException {
		ReportsFilterObject reportsFilterObject = (ReportsFilterObject) super.clone();

		reportsFilterObject.portalObject = JsonFilters.copyOf(portalObject);

		reportsFilterObject.viewTypeList = new ArrayList<>(this.viewTypeList);

		return reportsFilterObject;
	}


	/**
	 * Returns the live list, so callers can change what toJsonArray sends.
	 */
	public List<ChildFilterObject> getViewTypeList() {
		return viewTypeList;
	}

	/**
	 * Returns the portal after JsonFilters.copyOf, not the field itself.
	 */
	public ParentFilterObject getPortal(){
		return JsonFilters.copyOf(portalObject);
	}

	public void setViewTypeList(List viewTypeList) {
		this.viewTypeList = viewTypeList;
	}
	
	@Override
	public JSONArray toJsonArray() throws JSONException {
		JSONArray array=new JSONArray();
		
		if(portalObject != null){
			long id = portalObject.getId();
			if(id != -1 && id != 0){
				array.put(JsonFilters.longFilter("accounts_list", id));
			}
		}
		
		// A null or empty list adds no category term.
		if(viewTypeList != null && viewTypeList.size() > 0) {
			array.put(JsonFilters.typedListFilter("category", JsonFilters.childValues(viewTypeList), 2));
		}

		return array;
	}
	
	@Override
	public boolean isEmptyFilter(){
		return viewTypeList.size() <= 0;
	}


}
