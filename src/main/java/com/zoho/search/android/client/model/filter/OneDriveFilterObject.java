/*
 * Holds a filter built with the key "onedrive" from a portal, an app id, an ownership choice and a
 * file type list. toJsonArray turns these into clauses in that order, with the base date clause
 * last. isEmptyFilter treats ownership "allfiles" and a lone "all" type as defaults. clone gives
 * the copy its own type list and passes the portal through JsonFilters.copyOf.
 */
package com.zoho.search.android.client.model.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class OneDriveFilterObject extends AbstractFilter {

    private ChildFilterObject ownerShipObject;

    private List<ChildFilterObject> fileTypeList = new ArrayList<>();

    private String appID;

    public OneDriveFilterObject() {
        super("onedrive");
    }

    @Override
    public OneDriveFilterObject clone() throws CloneNotSupportedException {
        OneDriveFilterObject clonedOnedriveObjectFilter = (OneDriveFilterObject) super.clone();
        clonedOnedriveObjectFilter.portalObject = JsonFilters.copyOf(this.portalObject);
        clonedOnedriveObjectFilter.fileTypeList = new ArrayList<>(this.fileTypeList);
        return clonedOnedriveObjectFilter;
    }

    public ParentFilterObject getPortalObjectCopy() {
        return JsonFilters.copyOf(this.portalObject);
    }

    public void updatePortalObject(ParentFilterObject portalObject) {
        setPortalObject(portalObject);
    }

    public void setAppID(String appID) {
        this.appID= appID;
    }

    @Override
    public JSONArray toJsonArray() throws JSONException {
        JSONArray jsonArray = new JSONArray();

        if (portalObject != null) {
            long portalId = portalObject.getId();
            if (portalId != -1L && portalId != 0L)
                jsonArray.put(JsonFilters.newLongEntry("accounts_list", portalId));
        }

        // The app id is added whenever it is not null.
        if(appID != null)
            jsonArray.put(JsonFilters.newStringEntry("app_id", appID));


        // Ownership "allfiles" is not sent; any other name goes under "category".
        if (ownerShipObject != null && !ownerShipObject.getName().equals("allfiles"))
            jsonArray.put(JsonFilters.newStringEntry("category", ownerShipObject.getName()));

        // Types go out by name with flag 2 under "searchin".
        if(fileTypeList != null && fileTypeList.size() > 0)
            jsonArray.put(JsonFilters.newArrayEntryWithFlag("searchin", JsonFilters.toNameArray(fileTypeList), 2));

        appendDateFilter(jsonArray);
        return jsonArray;
    }

    @Override
    public boolean isEmptyFilter() {
        // Starts as empty only for no ownership or the "allfiles" ownership.
        boolean isEmptyFilter = ownerShipObject == null || ownerShipObject.getName().equals("allfiles");

        // Two or more types always make it a filter.
        if (fileTypeList.size() > 1) {
            isEmptyFilter = false;
        } else if (fileTypeList.size() == 1) {
            // A single type replaces the ownership result. A lone "all" gives empty even when
            // ownership is something other than "allfiles", so one "all" type and all days returns
            // true whatever the ownership.
            isEmptyFilter = fileTypeList.get(0).getName().equals("all");
        }

        // Empty also needs the date range to be all days.
        return isEmptyFilter && isDateAllDays();
    }
}
