/*
 * Holds a filter built with the key "crm" from a portal, kept by the base class, and a list of
 * selected modules. toJsonArray turns these into JSON clauses, and isEmptyFilter decides whether
 * anything is chosen. A portal clause is added only for ids other than 0 and -1. The module clause
 * is added whenever the list has entries. clone gives the copy its own module list.
 */
package com.zoho.search.android.client.model.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class CrmFilterObject extends AbstractFilter{

    private List<ChildFilterObject> moduleObjectList = new ArrayList<>();

    public CrmFilterObject() {
        super("crm");
    }

    public void clearModuleObjectList() {
        this.moduleObjectList.clear();
    }

    @Override
    public CrmFilterObject clone() throws CloneNotSupportedException {
        CrmFilterObject clonedCrmFilter = (CrmFilterObject) super.clone();
        // super.clone() copies only the list reference, so the new ArrayList keeps adds and
        // removes on either object from showing in the other. The elements themselves stay shared.
        clonedCrmFilter.moduleObjectList = new ArrayList<>(this.moduleObjectList);
        return clonedCrmFilter;
    }

    public List<ChildFilterObject> getModuleObjectList() {
        return moduleObjectList;
    }

    public void setModuleObjectList(List<ChildFilterObject> moduleObjectList) {
        this.moduleObjectList = moduleObjectList;
    }

    @Override
    public JSONArray toJsonArray() throws JSONException {
        JSONArray jsonArray = new JSONArray();

        if(portalObject != null) {
            long portalId = portalObject.getId();
            // Ids 0 and -1 send no portal clause; for example, id 42 adds one entry under
            // "accounts_list".
            if (portalId != -1L && portalId != 0L)
                jsonArray.put(JsonFilters.newLongEntry("accounts_list", portalId));
        }

        if (moduleObjectList != null && !moduleObjectList.isEmpty())
            jsonArray.put(JsonFilters.newArrayEntryWithFlag("module", JsonFilters.toIdsArray(moduleObjectList), 2));

        return jsonArray;
    }

    @Override
    public boolean isEmptyFilter() {
        // Empty with zero modules, or with exactly one module whose id is 0. One module with id 5
        // gives false, and two modules give false whatever their ids. The portal plays no part
        // here.
        return moduleObjectList.size() <= 1 && !(moduleObjectList.size() == 1 && moduleObjectList.get(0).getId() != 0L);
    }
}
