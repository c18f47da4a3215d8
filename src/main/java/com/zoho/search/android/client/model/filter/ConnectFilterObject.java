/*
 * Connect filter with a portal, one module chosen by name and the shared date settings.
 */
package com.zoho.search.android.client.model.filter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import urls.JsonFilters;

public class ConnectFilterObject extends AbstractFilter {

    private ChildFilterObject moduleObject;

    public ConnectFilterObject() {
        super("connect");
    }

    @Override
    public ConnectFilterObject clone() throws CloneNotSupportedException {
        ConnectFilterObject copy = (ConnectFilterObject) super.clone();
        // clone replaces both objects with JsonFilters.copy results, while getModuleObject and
        // setModuleObject pass the reference as given.
        copy.portalObject = JsonFilters.copy(portalObject);
        copy.moduleObject = JsonFilters.copy(moduleObject);
        return copy;
    }

    public ParentFilterObject getPortalObjectCopy() {
        return JsonFilters.copy(portalObject);
    }

    public ChildFilterObject getModuleObject() {
        return moduleObject;
    }

    public void setModuleObject(ChildFilterObject moduleObject) {
        this.moduleObject = moduleObject;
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

        // The module goes out by name, not id, as a one-item value array with type 2 and operator
        // 0; the name all means every module and sends nothing.
        if (moduleObject != null && !moduleObject.getName().equals("all")) {
            jsonArray.put(new JSONObject()
                    .put("name", "module")
                    .put("value", new JSONArray()
                            .put(moduleObject.getName())
                    )
                    .put("type", 2)
                    .put("operator", 0)
            );
        }

        appendDateFilter(jsonArray);
        return jsonArray;
    }

    @Override
    public boolean isEmptyFilter() {
        // A missing module counts like all; the filter is empty only when the module is all and
        // the date is all days.
        boolean empty = moduleObject != null ? moduleObject.getName().equals("all") : true;
        return empty && isDateAllDays();
    }
}
