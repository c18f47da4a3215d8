/*
 * Holds a filter built with the key "gdrive" from a portal, an app id, an ownership choice and a
 * file type list. toJsonArray turns each into a clause in that order, then adds the base date
 * clause. Ownership "allfiles" is never sent, and types are sent by name with flag 2.
 * isEmptyFilter treats "allfiles" ownership and a lone "all" type as defaults. clone gives the
 * copy its own type list and passes the portal through JsonFilters.copyOf.
 */
package com.zoho.search.android.client.model.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class GDriveFilterObject extends AbstractFilter {

    private ChildFilterObject ownerShipObject;
    private List<ChildFilterObject> fileTypeList = new ArrayList<>();
    private String appID;

    public GDriveFilterObject() {
        super("gdrive");
    }

    public void clearFileTypeList() {
        this.fileTypeList.clear();
    }

    @Override
    public GDriveFilterObject clone() throws CloneNotSupportedException {
        GDriveFilterObject clonedGDriveFilterObject = (GDriveFilterObject) super.clone();
        clonedGDriveFilterObject.portalObject = JsonFilters.copyOf(this.portalObject);
        clonedGDriveFilterObject.fileTypeList = new ArrayList<>(this.fileTypeList);
        return clonedGDriveFilterObject;
    }

    public ParentFilterObject getPortalObjectCopy() {
        return JsonFilters.copyOf(this.portalObject);
    }

    public List<ChildFilterObject> getFileTypeList() {
        return fileTypeList;
    }

    public ChildFilterObject getOwnerShipObject() {
        return ownerShipObject;
    }

    public void updatePortalObject(ParentFilterObject portalObject) {
        setPortalObject(portalObject);
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setFileTypeList(List<ChildFilterObject> fileTypeList) {
        this.fileTypeList = fileTypeList;
    }

    public void setOwnerShipObject(ChildFilterObject ownerShipObject) {
        this.ownerShipObject = ownerShipObject;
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

        // Only ownership names other than "allfiles" reach the request.
        if (ownerShipObject != null && !ownerShipObject.getName().equals("allfiles"))
            jsonArray.put(JsonFilters.newStringEntry("category", ownerShipObject.getName()));

        if (fileTypeList != null && fileTypeList.size() > 0)
            jsonArray.put(JsonFilters.newArrayEntryWithFlag("searchin", JsonFilters.toNameArray(fileTypeList), 2));

        appendDateFilter(jsonArray);
        return jsonArray;
    }

    @Override
    public boolean isEmptyFilter() {
        boolean isDefaultOwnerShip = ownerShipObject == null || ownerShipObject.getName().equals("allfiles");
        // A lone "all" type with an all-days range counts as empty whatever the ownership is.
        boolean isSingleDataType = fileTypeList.size() == 1 && fileTypeList.get(0).getName().equals("all") && isDateAllDays();

        // Two or more types are never empty. With no types, empty needs default ownership and all
        // days. Example: ownership "allfiles", no types and all days gives true, while one type
        // not named "all" gives false.
        return fileTypeList.size() > 1 ? false : (isSingleDataType || (isDefaultOwnerShip && fileTypeList.size() == 0 && isDateAllDays()));
    }
}
