/*
 * Filter for a books service that sends a portal id and a list of module ids. toJsonArray emits
 * accounts_list only for a portal id other than -1 and 0, and a typed module entry only when the
 * list has items; there is no date part.
 */
package com.zoho.search.android.client.model.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class BooksFilterObject extends AbstractFilter {

    List<ChildFilterObject> moduleObjectList;

    public BooksFilterObject(String serviceName) {
        super(serviceName);
        this.serviceName = serviceName;
        this.moduleObjectList = new ArrayList<>();
    }

    public void clearModuleObjectList() {
        moduleObjectList.clear();
    }

    @Override
    public BooksFilterObject clone() throws CloneNotSupportedException {
        BooksFilterObject clone = (BooksFilterObject) super.clone();
        clone.portalObject = JsonFilters.copy(portalObject);
        // The clone gets its own list object, but the ChildFilterObject entries in it are shared
        // with the original.
        clone.moduleObjectList = new ArrayList<>(moduleObjectList);
        return clone;
    }

    /**
     * Returns the held list, so callers editing it and clearModuleObjectList act on the same list.
     */
    public List<ChildFilterObject> getModuleObjectList() {
        return moduleObjectList;
    }

    public ParentFilterObject getPortalObjectCopy() {
        return JsonFilters.copy(portalObject);
    }

    public void setModuleObjectList(List<ChildFilterObject> moduleObjectList) {
        this.moduleObjectList = moduleObjectList;
    }

    public void setPortal(ParentFilterObject portalObject) {
        this.setPortalObject(portalObject);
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
        if (moduleObjectList != null && moduleObjectList.size() > 0) {
            jsonArray.put(JsonFilters.typedFilter("module", JsonFilters.childIdList(moduleObjectList), 2));
        }
        return jsonArray;
    }

    @Override
    public boolean isEmptyFilter() {
        // Several modules always count as a filter; a single module counts only when its id is not
        // 0, so [id 0] is empty and [id 5] is not, and an empty list is empty.
        if (moduleObjectList.size() > 1) {
            return false;
        } else if (moduleObjectList.size() == 1 && moduleObjectList.get(0).getId() != 0) {
            return false;
        } else {
            return true;
        }
    }
}
