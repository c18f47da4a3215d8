/*
 * Creator filter with a portal and one app entry, where the app name all_apps stands for every
 * app.
 */
package com.zoho.search.android.client.model.filter;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class CreatorFilterObject extends AbstractFilter {

    private ChildFilterObject appObject;

    public CreatorFilterObject() {
        super("creator");
    }

    @Override
    public CreatorFilterObject clone() throws CloneNotSupportedException {
        // super.clone copies the portal and date objects, while appObject stays the same object in
        // both filters.
        return (CreatorFilterObject) super.clone();
    }

    public ChildFilterObject getAppObject() {
        return appObject;
    }

    public void setAppObject(ChildFilterObject appObject) {
        this.appObject = appObject;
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
        if (appObject != null && !appObject.getName().equals("all_apps")) {
            // The app goes out by name as a category string entry.
            jsonArray.put(JsonFilters.stringFilter("category", appObject.getName()));
        }
        return jsonArray;
    }

    @Override
    public boolean isEmptyFilter() {
        // A missing app counts like all_apps, so the filter is empty until a different app is
        // chosen; the portal is not considered.
        return appObject != null ? appObject.getName().equals("all_apps") : true;
    }
}
