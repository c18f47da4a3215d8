/*
 * Holds the "website" search filter: department and category selections plus the inherited portal.
 * toJsonArray adds accounts_list for a portal id other than -1 or 0. It then adds a cI term from
 * the department list's parent values and a pT term from the category list's child values, each
 * with type 2 and each only when its list is non-empty. clone gives the copy new ArrayLists
 * holding the same entries, so adding to or removing from one list leaves the other unchanged.
 */
package com.zoho.search.android.client.model.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class WebsiteFilterObject extends AbstractFilter{


	private List<ParentFilterObject> deptList = new ArrayList<ParentFilterObject>();
	private List<ChildFilterObject> categoryList = new ArrayList<ChildFilterObject>();


	public WebsiteFilterObject() {
		super("website");
	}
	
	public void clearCategoryList(){
		categoryList.clear();
	}
	public void clearDeptList(){
		deptList.clear();
	}


	// Override that method and make it public so that we can call this
	// method just like any other object.
	@Override
	public WebsiteFilterObject clone() throws CloneNotSupportedException {
		WebsiteFilterObject websiteFilterObject = (WebsiteFilterObject) super.clone();

		websiteFilterObject.portalObject = JsonFilters.copyOf(portalObject);

		websiteFilterObject.deptList = new ArrayList<>(this.deptList);
		websiteFilterObject.categoryList = new ArrayList<>(this.categoryList);

		return websiteFilterObject;
	}


	/**
	 * Both getters return the live lists, so edits through them change what toJsonArray sends.
	 */
	public List<ChildFilterObject> getCategoryList() {
		return categoryList;
	}

	public List<ParentFilterObject> getDeptList() {
		return deptList;
	}

	/**
	 * The raw List parameters take any element type; elements are cast only when the lists are
	 * read.
	 */
	public void setCategoryList(List categoryList) {
		this.categoryList = categoryList;
	}
	
	public void setDeptList(List deptList) {
		this.deptList = deptList;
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
		// The department term always comes before the category term in the array. A null or empty
		// list adds nothing.
		if(deptList != null && !deptList.isEmpty()) {
			array.put(JsonFilters.typedListFilter("cI", JsonFilters.parentValues(deptList), 2));
		}
		
		if(categoryList != null && !categoryList.isEmpty()) {
			array.put(JsonFilters.typedListFilter("pT", JsonFilters.childValues(categoryList), 2));
		}
		
		
		return array;
	}
	
	@Override
	public boolean isEmptyFilter(){
		if(deptList.size() <= 1 && deptList.size() == 1) {
			deptList.get(0).getId();
		}
		// only the category selection decides whether the filter is empty
		return categoryList.size() <= 0;
	}

}
