/*
 * Holds a filter built with the key "evernote" from a portal and a list of notebooks, which
 * toJsonArray sends as id clauses plus the base date clause. Choosing a portal with id 0 through
 * setPortalObject or updatePortalObject clears the notebook list, and reset clears it too. clone
 * gives the copy its own list and passes the portal through JsonFilters.copyOf. isEmptyFilter
 * needs no real notebook choice and an all-days date range.
 */
package com.zoho.search.android.client.model.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class EverNoteFilterObject extends AbstractFilter {

    List<ChildFilterObject> noteBookObjectList = new ArrayList<>();

    private String appid;

    public EverNoteFilterObject() {
        super("evernote");
    }

    @Override
    public void setPortalObject(ParentFilterObject portalObject) {
        super.setPortalObject(portalObject);
        // An id of 0 drops the notebooks picked so far. Other ids, including -1, and a null portal
        // leave the list unchanged.
        if (portalObject != null && portalObject.getId() == 0L) {
            clearNoteBookObjectList();
        }
    }

    public void clearNoteBookObjectList() {
        this.noteBookObjectList.clear();
    }

    @Override
    public EverNoteFilterObject clone() throws CloneNotSupportedException {
        EverNoteFilterObject clonedEverNoteFilter = (EverNoteFilterObject) super.clone();
        clonedEverNoteFilter.portalObject = JsonFilters.copyOf(this.portalObject);
        // The check covers a null list set through setNoteBookObjectList; in that case the copy
        // keeps the null reference from super.clone().
        if (this.noteBookObjectList != null)
            clonedEverNoteFilter.noteBookObjectList = new ArrayList<>(this.noteBookObjectList);
        return clonedEverNoteFilter;
    }

    public ParentFilterObject getPortalObjectCopy() {
        return JsonFilters.copyOf(this.portalObject);
    }

    public List<ChildFilterObject> getNoteBookObjectList() {
        return noteBookObjectList;
    }

    public void updatePortalObject(ParentFilterObject portalObject) {
        setPortalObject(portalObject);
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNoteBookObjectList(List<ChildFilterObject> noteBookObjectList) {
        this.noteBookObjectList = noteBookObjectList;
    }

    @Override
    public void reset() {
        super.reset();
        // The list is emptied in place after the base reset, so a list handed in through the
        // setter is cleared as well.
        noteBookObjectList.clear();
    }

    @Override
    public JSONArray toJsonArray() throws JSONException {
        JSONArray jsonArray = new JSONArray();

        if (portalObject != null) {
            long portalId = portalObject.getId();
            if (portalId != -1L && portalId != 0L)
                jsonArray.put(JsonFilters.newLongEntry("accounts_list", portalId));
        }

        if (noteBookObjectList != null && noteBookObjectList.size() > 0) {
            // Notebooks are sent by id under "notebookId" through toIdsArray.
            jsonArray.put(JsonFilters.newArrayEntry("notebookId", JsonFilters.toIdsArray(noteBookObjectList)));
        }

        appendDateFilter(jsonArray);

        return jsonArray;
    }

    @Override
    public boolean isEmptyFilter() {
        // True when a real notebook is chosen: two or more entries, or one entry with an id other
        // than 0. A single entry with id 0 counts as no choice.
        boolean isEmptyFolderList = noteBookObjectList.size() > 1 || noteBookObjectList.size() == 1 && noteBookObjectList.get(0).getId() != 0L;

        // Empty needs no notebook choice and an all-days date range; for example, one notebook
        // with id 0 and all days gives true.
        return !isEmptyFolderList && isDateAllDays();
    }
}
