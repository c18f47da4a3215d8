/*
 * Holds the "people" search filter: a list of department entries and the inherited portal.
 * toJsonArray adds a department list term when the list has entries, then an accounts_list term
 * for a portal id other than -1 or 0. clone gives the copy its own ArrayList holding the same
 * department objects, so adding or removing entries in one leaves the other unchanged.
 */
package com.zoho.search.android.client.model.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class PeopleFilterObject extends AbstractFilter {


	List<ParentFilterObject> departmentObjectList = new ArrayList<ParentFilterObject>();


	public PeopleFilterObject() {
		super("people");
	}
	
	public void clearDepartmentList(){
		departmentObjectList.clear();
	}


	// Override that method and make it public so that we can call this
	// method just like any other object.
	@Override
	public PeopleFilterObject clone() throws CloneNotSupportedException {
		PeopleFilterObject peopleFilterObject = (PeopleFilterObject) super.clone();

		peopleFilterObject.portalObject = JsonFilters.copyOf(portalObject);

		peopleFilterObject.departmentObjectList = new ArrayList<>(this.departmentObjectList);

		return peopleFilterObject;
	}


	/**
	 * Returns the live list, so changes made through it show in toJsonArray and isEmptyFilter.
	 */
	public List<ParentFilterObject> getDepartmentObjectList() {
		return departmentObjectList;
	}
	
	/**
	 * The raw List parameter is not checked for ParentFilterObject elements until they are read.
	 */
	public void setDepartmentObjectList(List departmentObjectList) {
		this.departmentObjectList = departmentObjectList;
	}


	@Override
	public JSONArray toJsonArray() throws JSONException {
		JSONArray array=new JSONArray();
		
		if(departmentObjectList != null && departmentObjectList.size() > 0) {
			array.put(JsonFilters.listFilter("department", JsonFilters.departmentValues(departmentObjectList)));
		}
		
		if(portalObject != null){
			long id = portalObject.getId();
			if(id != -1 && id != 0){
				array.put(JsonFilters.longFilter("accounts_list", id));
			}
		}
		
		return array;
	}
	
	@Override
	public boolean isEmptyFilter(){
		// Empty means no departments, or exactly one department whose id is 0. One entry with id 5
		// gives false, and two entries give false whatever their ids.
		return (departmentObjectList.size() <= 1 && !(departmentObjectList.size()==1 && departmentObjectList.get(0).getId()!=0) );

	}

	
}
