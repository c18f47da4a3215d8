/*
 * Connector filter with a portal and a list of module entries, sent as a module array filter; it
 * has no date part.
 */
package com.zoho.search.android.client.model.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class ConnectorFilterObject extends AbstractFilter {

    private List<ChildFilterObject> moduleObjectList;

    public ConnectorFilterObject() {
        super("connector");
        this.moduleObjectList = new ArrayList<>();
    }

    public void clearModuleObjectList() {
        moduleObjectList.clear();
    }

    @Override
    public ConnectorFilterObject clone() throws CloneNotSupportedException {
        ConnectorFilterObject clone = (ConnectorFilterObject) super.clone();
        clone.portalObject = JsonFilters.copy(portalObject);
        // The clone gets a new list that shares the same entries.
        clone.moduleObjectList = new ArrayList<>(moduleObjectList);
        return clone;
    }

    public ParentFilterObject getPortalObjectCopy() {
        return JsonFilters.copy(portalObject);
    }

    public List<ChildFilterObject> getModuleObjectList() {
        return moduleObjectList;
    }

    public void setPortal(ParentFilterObject portalObject) {
        this.portalObject = JsonFilters.copy(portalObject);
    }

    public void setModuleObjectList(List<ChildFilterObject> moduleObjectList) {
        this.moduleObjectList = moduleObjectList;
    }

    @Override
    public JSONArray toJsonArray() throws JSONException {
        JSONArray jsonArray = new JSONArray();
        if (portalObject != null) {
            long id = portalObject.getId();

            if (id != -1 && id != 0) {
                jsonArray.put(JsonFilters.longFilter("accounts_list", id));
            }
        }
        if (moduleObjectList != null && !moduleObjectList.isEmpty()) {
            // Uses arrayFilter with childIdArray here, not the typed module entry that
            // BooksFilterObject and ChatFilterObject send.
            jsonArray.put(JsonFilters.arrayFilter("module", JsonFilters.childIdArray(moduleObjectList)));
        }
        return jsonArray;
    }

    @Override
    public boolean isEmptyFilter() {
        // Same result as BooksFilterObject.isEmptyFilter: an empty list gives 0 <= 1 and size !=
        // 1, so true; one entry with id 0 gives true; one with id 4 gives false; two entries fail
        // size <= 1 and give false.
        return moduleObjectList.size() <= 1 && (moduleObjectList.size() != 1 || moduleObjectList.get(0).getId() == 0);
    }
}
