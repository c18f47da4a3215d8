/*
 * Holds a filter built with the key "documents" from a portal, an ownership choice and a list of
 * file types. toJsonArray sends each of these as its own clause, followed by the base date clause.
 * The ownership name "allfiles" and a single type named "all" act as defaults that isEmptyFilter
 * counts as empty, though toJsonArray still sends a lone "all" type in its list. clone gives the
 * copy its own file type list and passes the portal through JsonFilters.copyOf.
 */
package com.zoho.search.android.client.model.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class DocsFilterObject extends AbstractFilter {

    private ChildFilterObject ownerShipObject;

    private List<ChildFilterObject> fileTypeList = new ArrayList<>();

    public DocsFilterObject() {
        super("documents");
    }

    public void clearFileTypeList() {
        this.fileTypeList.clear();
    }

    @Override
    public DocsFilterObject clone() throws CloneNotSupportedException {
        DocsFilterObject clonedDocsFilterObject = (DocsFilterObject) super.clone();
        clonedDocsFilterObject.portalObject = JsonFilters.copyOf(this.portalObject);
        clonedDocsFilterObject.fileTypeList = new ArrayList<>(this.fileTypeList);
        return clonedDocsFilterObject;
    }

    public List<ChildFilterObject> getFileTypeList() {
        return fileTypeList;
    }

    public ChildFilterObject getOwnerShipObject() {
        return ownerShipObject;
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

        // The name "allfiles" is left out of the request; any other ownership name goes under
        // "category".
        if (ownerShipObject != null && !ownerShipObject.getName().equals("allfiles"))
            jsonArray.put(JsonFilters.newStringEntry("category", ownerShipObject.getName()));

        // File types are sent by name, not id, with flag 2 passed to newArrayEntryWithFlag.
        if (fileTypeList != null && fileTypeList.size() > 0) {
            jsonArray.put(JsonFilters.newArrayEntryWithFlag("searchin", JsonFilters.toNameArray(fileTypeList), 2));
        }

        appendDateFilter(jsonArray);
        return jsonArray;
    }

    @Override
    public boolean isEmptyFilter() {

        // Starts as empty only for no ownership or the "allfiles" ownership.
        boolean isEmptyFilter = ownerShipObject == null || ownerShipObject.getName().equals("allfiles");

        // Example: ownership "allfiles" with types ["all"] stays empty. Any other ownership with
        // ["all"] is not empty, and two or more types are never empty.
        if (fileTypeList.size() > 1) {
            isEmptyFilter = false;
        } else if (fileTypeList.size() == 1) {
            // A single type named "all" means no type filter.
            isEmptyFilter = isEmptyFilter && fileTypeList.get(0).getName().equals("all");
        }

        // Even a default selection counts as a filter when the date range is not all days.
        return isEmptyFilter && isDateAllDays();
    }
}
