/*
 * Holds a filter built with the key "dropbox" whose only values are a portal, kept by the base
 * class, and an app id. toJsonArray serialises these into at most two clauses. Portal updates go
 * through setPortalObject, and getPortalObjectCopy returns the result of JsonFilters.copyOf.
 */
package com.zoho.search.android.client.model.filter;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class DropBoxFilterObject extends AbstractFilter {

    private String appID;

    public DropBoxFilterObject() {
        super("dropbox");
    }

    public ParentFilterObject getPortalObjectCopy() {
        return JsonFilters.copyOf(this.portalObject);
    }

    public void updatePortalObject(ParentFilterObject portalObject) {
        setPortalObject(portalObject);
    }

    public void setAppID(String appID) {
        this.appID= appID;
    }

    @Override
    public JSONArray toJsonArray() throws JSONException {
        JSONArray jsonArray = new JSONArray();

        if (portalObject != null) {
            long portalId = portalObject.getId();
            if (portalId != -1L && portalId != 0L)
                jsonArray.put(JsonFilters.newLongEntry("accounts_list", portalId));
        }

        // The app id is added whenever it is not null, so an empty string is still sent.
        if(appID != null)
            jsonArray.put(JsonFilters.newStringEntry("app_id", appID));

        return jsonArray;
    }

    @Override
    public boolean isEmptyFilter() {
        // Empty when the portal id is 0 or isHasMultiPortal is false; the app id plays no part.
        return (portalObject.getId() == 0L) || !isHasMultiPortal();
    }
}
