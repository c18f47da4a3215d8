/*
 * Holds the choices of a "meldalor" search filter (portal, filter type, team, folder, file type
 * and edition) and turns them into a JSON array of filter terms. The team and folder setters also
 * record the object's name as teamID or folderID. toJsonArray reads those IDs, not the objects, so
 * they change only through those setters. isEmptyFilter uses edition to choose whether the team's
 * default flag or its name marks the default case. clone passes the portal, team and folder
 * objects through JsonFilters.copyOf.
 */
package com.zoho.search.android.client.model.filter;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class MeldaLorFilterObject extends AbstractFilter {

	/**
	 * Sent as the filter_type term when not null; it has no getter.
	 */
	private String filterType;

	private ChildFilterObject folderObject;
	private ChildFilterObject fileTypeObject;

	private ParentFilterObject teamObject;
	/**
	 * teamID and folderID follow the names of the objects last given to setTeamObject and
	 * setFolderObject; toJsonArray sends these IDs.
	 */
	private String teamID;
	private String edition;
	private String folderID;

	public MeldaLorFilterObject() {
		super("meldalor");
	}


	// Override that method and make it public so that we can call this
	// method just like any other object.
	@Override
	public MeldaLorFilterObject clone() throws CloneNotSupportedException {
		// The three fields set below are replaced with results of JsonFilters.copyOf; every other
		// field keeps what super.clone returns.
		MeldaLorFilterObject meldaLorFilterObject = (MeldaLorFilterObject) super.clone();

		meldaLorFilterObject.portalObject = JsonFilters.copyOf(portalObject);
		meldaLorFilterObject.teamObject = JsonFilters.copyOf(teamObject);
		meldaLorFilterObject.folderObject = JsonFilters.copyOf(folderObject);

		return meldaLorFilterObject;
	}

	public String getEdition() {
		return edition;
	}

	public ChildFilterObject getFileTypeObject() {
		return fileTypeObject;
	}

	public ChildFilterObject getFolderObject() {
		return JsonFilters.copyOf(folderObject);
	}

	public String getTeamID() {
		return teamID;
	}

	public ParentFilterObject getTeamObject() {
		return JsonFilters.copyOf(teamObject);
	}

	public void setEdition(String edition) {
		this.edition = edition;
	}

	public void setFileTypeObject(ChildFilterObject fileTypeObject) {
		this.fileTypeObject = fileTypeObject;
	}

	public void setFilterType(String selectedType) {
		this.filterType = selectedType;
	}

	public void setFolderObject(ChildFilterObject childObject) {
		this.folderObject = JsonFilters.copyOf(childObject);
		// The ID is read from the argument, not from the result of copyOf. A null argument clears
		// it, so no WD_folderId term is sent.
		this.folderID = childObject != null? childObject.getName(): null;
	}

	public void setTeamObject(ParentFilterObject teamObject) {
		this.teamObject = teamObject;
		this.teamID = teamObject != null? teamObject.getName() : null;
	}




	@Override
	public JSONArray toJsonArray() throws JSONException {
		JSONArray array=new JSONArray();

		// A portal id of -1 or 0 adds no accounts_list term.
		if(portalObject != null){
			long id = portalObject.getId();
			if(id != -1 && id != 0){
				array.put(JsonFilters.longFilter("accounts_list", id));
			}
		}

		if(filterType != null) {
			array.put(JsonFilters.stringFilter("filter_type", filterType));
		}

		// A team name of "0" is handled like no team and adds no WD_teamId term.
		if(teamID != null && !teamID.equals("0")) {
			array.put(JsonFilters.stringFilter("WD_teamId", teamID));
		}

		// The folder names "allfolders" and "0" both add no WD_folderId term.
		if(folderID != null && !folderID.equals("allfolders") && !folderID.equals("0")) {
			array.put(JsonFilters.stringFilter("WD_folderId", folderID));
		}

		// getName() is called on any non-null file type, so its name must be set; "alltypes" adds
		// no searchin term.
		if(fileTypeObject != null && !fileTypeObject.getName().equals("alltypes")) {
			array.put(JsonFilters.stringFilter("searchin", fileTypeObject.getName()));
		}

		appendDateFilter(array);

		return array;
	}
	
	@Override
	public boolean isEmptyFilter(){

		boolean isDefaultTeamFolder = true;
		boolean isDefaultTeam = true;
		boolean isAllTypes = true;

		// edition must be set before this is called, because equals is called on it. For "TEAM", a
		// null team counts as default. A default team with a folder is default only when the
		// folder's name is "0", so a default team with folder "12" gives false.
		if(edition.equals("TEAM")){
			isDefaultTeam= teamObject != null? teamObject.isDefault(): true;
			isDefaultTeamFolder = isDefaultTeam;
			if(isDefaultTeam & folderObject != null) isDefaultTeamFolder = folderObject.getName().equals("0");
		}else {
			// Other editions ignore the default flag and the folder; only a null team or a team
			// named "0" counts as default.
			isDefaultTeamFolder= teamObject == null? true: teamObject.getName().equals("0");
		}
		// The file type is checked only when team and folder are default; otherwise the result is
		// already false.
		if(isDefaultTeamFolder & fileTypeObject != null) isAllTypes = fileTypeObject.getName().equals("alltypes");
		return (isDefaultTeamFolder && isAllTypes) && isDateAllDays();
	}

}
