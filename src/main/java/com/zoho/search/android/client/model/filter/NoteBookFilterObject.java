/*
 * Holds a filter built with the key "notebook" from a portal, a module and a file type list.
 * toJsonArray adds each as a clause before the base date clause. The module goes out by name as a
 * single string, and the file types go out by name with flag 2 under "category". isEmptyFilter
 * depends only on the type list being empty and the date range being all days. clone gives the
 * copy its own type list and passes portal and module through JsonFilters.copyOf.
 */
package com.zoho.search.android.client.model.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class NoteBookFilterObject extends AbstractFilter {

    private ChildFilterObject moduleObject;
    private List<ChildFilterObject> fileTypeList = new ArrayList<>();

    public NoteBookFilterObject() {
        super("notebook");
    }

    public void clearFileTypeList() {
        this.fileTypeList.clear();
    }

    @Override
    public NoteBookFilterObject clone() throws CloneNotSupportedException {
        NoteBookFilterObject clonedNoteBookFilterObject = (NoteBookFilterObject) super.clone();
        clonedNoteBookFilterObject.portalObject = JsonFilters.copyOf(this.portalObject);
        clonedNoteBookFilterObject.moduleObject = JsonFilters.copyOf(this.moduleObject);
        clonedNoteBookFilterObject.fileTypeList = new ArrayList<>(this.fileTypeList);
        return clonedNoteBookFilterObject;
    }

    public List<ChildFilterObject> getFileTypeList() {
        return fileTypeList;
    }

    public ChildFilterObject getModuleObject() {
        return moduleObject;
    }

    public void setFileTypeList(List<ChildFilterObject> fileTypeList) {
        this.fileTypeList = fileTypeList;
    }

    public void setModuleObject(ChildFilterObject moduleObject) {
        this.moduleObject = moduleObject;
    }

    @Override
    public JSONArray toJsonArray() throws JSONException {
        JSONArray jsonArray = new JSONArray();

        if (portalObject != null) {
            long portalId = portalObject.getId();
            if (portalId != -1L && portalId != 0L)
                jsonArray.put(JsonFilters.newLongEntry("accounts_list", portalId));
        }

        // Any module name is sent; no default name is left out here.
        if (moduleObject != null)
            jsonArray.put(JsonFilters.newStringEntry("module", moduleObject.getName()));

        if (fileTypeList != null && fileTypeList.size() > 0) {
            // Types go by name under "category", with flag 2 passed to newArrayEntryWithFlag.
            jsonArray.put(JsonFilters.newArrayEntryWithFlag("category", JsonFilters.toNameArray(fileTypeList), 2));
        }

        appendDateFilter(jsonArray);

        return jsonArray;
    }

    @Override
    public boolean isEmptyFilter() {
        // The module is looked at, but does not change the result
        if (moduleObject != null)
            moduleObject.getName().equals("notebooks");
        // Any file type, even a single one, makes this a filter. Zero types with an all-days range
        // gives true.
        return fileTypeList.size() <= 0 && isDateAllDays();
    }
}
