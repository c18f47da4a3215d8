/*
 * Holds the "wiki" search filter, built from the inherited portal and date settings. toJsonArray
 * adds an accounts_list term for a portal id other than -1 or 0, then whatever appendDateFilter
 * adds.
 */
package com.zoho.search.android.client.model.filter;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class WikiFilterObject extends AbstractFilter {




	public enum PortalType{
		All_WIKI,
		MY_WIKI,
		SUBSCRIBED_WIKI;
	}

	private PortalType wikiType;




	public WikiFilterObject() {
		super("wiki");
	}



	@Override
	public WikiFilterObject clone() throws CloneNotSupportedException {
		WikiFilterObject wikiFilterObject = (WikiFilterObject) super.clone();

		wikiFilterObject.portalObject = JsonFilters.copyOf(portalObject);


		return wikiFilterObject;
	}

	/**
	 * Returns the portal after JsonFilters.copyOf, not the field itself.
	 */
	public ParentFilterObject getPortal(){
		return JsonFilters.copyOf(portalObject);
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
		appendDateFilter(array);
		


		return array;
	}

	@Override
	public boolean isEmptyFilter(){
		// Only the date setting decides emptiness, so choosing a portal alone leaves the filter
		// reported as empty.
		return isDateAllDays();
	}

}
