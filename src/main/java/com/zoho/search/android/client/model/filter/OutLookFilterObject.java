/*
 * Holds a filter built with the key "o365mail" from a portal and a folder list. toJsonArray sends
 * the folders as an id clause under "folderId", plus the base date clause. Choosing portal 0
 * through setPortalObject or updatePortalObject clears the folders, and reset clears them after
 * the base reset. clone gives the copy its own folder list when the list is not null.
 * isEmptyFilter needs no real folder choice and an all-days date range.
 */
package com.zoho.search.android.client.model.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class OutLookFilterObject extends AbstractFilter {

    List<ChildFilterObject> folderObjectList = new ArrayList<>();

    private String appid;

    public OutLookFilterObject() {
        super("o365mail");
    }

    @Override
    public void setPortalObject(ParentFilterObject portalObject) {
        super.setPortalObject(portalObject);
        // Only id 0 clears the folders; -1, other ids and a null portal keep them.
        if (portalObject != null && portalObject.getId() == 0L) {
            clearFolderObjectList();
        }
    }

    public void clearFolderObjectList() {
        this.folderObjectList.clear();
    }

    @Override
    public OutLookFilterObject clone() throws CloneNotSupportedException {
        OutLookFilterObject clonedOutLookFilter = (OutLookFilterObject) super.clone();
        clonedOutLookFilter.portalObject = JsonFilters.copyOf(this.portalObject);
        // The check covers a null list set through setFolderObjectList; in that case the copy
        // keeps the null reference from super.clone().
        if (this.folderObjectList != null)
            clonedOutLookFilter.folderObjectList = new ArrayList<>(this.folderObjectList);
        return clonedOutLookFilter;
    }

    public ParentFilterObject getPortalObjectCopy() {
        return JsonFilters.copyOf(this.portalObject);
    }

    public List<ChildFilterObject> getFolderObjectList() {
        return folderObjectList;
    }

    public void updatePortalObject(ParentFilterObject portalObject) {
        setPortalObject(portalObject);
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setFolderObjectList(List<ChildFilterObject> folderObjectList) {
        this.folderObjectList = folderObjectList;
    }

    @Override
    public void reset() {
        super.reset();
        // Cleared in place, so a list handed in through setFolderObjectList is emptied too.
        folderObjectList.clear();
    }

    @Override
    public JSONArray toJsonArray() throws JSONException {
        JSONArray jsonArray = new JSONArray();

        if (portalObject != null) {
            long portalId = portalObject.getId();
            if (portalId != -1L && portalId != 0L)
                jsonArray.put(JsonFilters.newLongEntry("accounts_list", portalId));
        }

        if (folderObjectList != null && folderObjectList.size() > 0) {
            // Folders are sent by id through toIdsArray.
            jsonArray.put(JsonFilters.newArrayEntry("folderId", JsonFilters.toIdsArray(folderObjectList)));
        }

        appendDateFilter(jsonArray);

        return jsonArray;
    }

    @Override
    public boolean isEmptyFilter() {
        // True when a real folder is chosen: two or more folders, or one folder with an id other
        // than 0. A single folder with id 0 counts as no choice.
        boolean isEmptyFolderList = folderObjectList.size() > 1 || folderObjectList.size() == 1 && folderObjectList.get(0).getId() != 0L;

        // Example: one folder with id 0 and an all-days range gives true, while the same folder
        // with a date range set gives false.
        return !isEmptyFolderList && isDateAllDays();
    }
}
