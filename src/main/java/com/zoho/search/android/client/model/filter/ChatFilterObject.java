/*
 * Filter for the cliq service that combines a portal, a list of module entries and the shared date
 * settings into one JSON array.
 */
package com.zoho.search.android.client.model.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class ChatFilterObject extends AbstractFilter {

    private List<ChildFilterObject> moduleList = new ArrayList<>();

    public ChatFilterObject() {
        super("cliq");
    }

    public void clearModuleList() {
        moduleList.clear();
    }

    @Override
    public ChatFilterObject clone() throws CloneNotSupportedException {
        ChatFilterObject copy = (ChatFilterObject) super.clone();
        copy.portalObject = JsonFilters.copy(portalObject);
        // The list is new, but its entries are shared with the original.
        copy.moduleList = new ArrayList<>(moduleList);
        return copy;
    }

    public List<ChildFilterObject> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<ChildFilterObject> moduleList) {
        this.moduleList = moduleList;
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
        if (moduleList != null && moduleList.size() > 0) {
            // Module ids go out as a typed entry with type 2, the same form BooksFilterObject
            // uses.
            jsonArray.put(JsonFilters.typedFilter("module", JsonFilters.childIdList(moduleList), 2));
        }

        appendDateFilter(jsonArray);

        return jsonArray;
    }

    @Override
    public boolean isEmptyFilter() {
        // Unlike BooksFilterObject, any module entry makes the filter non-empty, even one with id
        // 0; with no modules the date alone decides.
        return moduleList.size() <= 0 && isDateAllDays();
    }
}
