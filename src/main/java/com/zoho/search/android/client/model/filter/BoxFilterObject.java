/*
 * Filter for the box service that sends a portal id and an optional app id; it has no date part.
 */
package com.zoho.search.android.client.model.filter;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class BoxFilterObject extends AbstractFilter {

    private String appID;

    public BoxFilterObject() {
        super("box");
    }

    public ParentFilterObject getPortalObjectCopy() {
        return JsonFilters.copy(portalObject);
    }

    public void setPortal(ParentFilterObject portalObject) {
        this.setPortalObject(portalObject);
    }

    public void setAppId(String appID) {
        this.appID = appID;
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

        // The app id is sent as a string entry only when one was set.
        if (appID != null) {
            jsonArray.put(JsonFilters.stringFilter("app_id", appID));
        }
        return jsonArray;
    }

    @Override
    public boolean isEmptyFilter() {
        // Portal id 0 always means empty; otherwise the filter counts as set only when the account
        // has several portals.
        if (portalObject.getId() == 0) {
            return true;
        }
        return !isHasMultiPortal();
    }
}
