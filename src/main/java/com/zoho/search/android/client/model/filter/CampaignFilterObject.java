/*
 * Campaigns filter with a portal and one optional module, both stored as JsonFilters.copy results
 * in the setter and in clone; it has no date part.
 */
package com.zoho.search.android.client.model.filter;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class CampaignFilterObject extends AbstractFilter {

    private ChildFilterObject moduleObject;

    public CampaignFilterObject() {
        super("campaigns");
    }

    @Override
    public CampaignFilterObject clone() throws CloneNotSupportedException {
        CampaignFilterObject clone = (CampaignFilterObject) super.clone();
        clone.portalObject = JsonFilters.copy(portalObject);
        clone.moduleObject = JsonFilters.copy(moduleObject);
        return clone;
    }

    /**
     * Never returns null: with no module set it builds a placeholder with id 0 and the label All
     * Modules, which isEmptyFilter would also treat as empty.
     */
    public ChildFilterObject getModuleObject() {
        if (moduleObject != null) {
            return JsonFilters.copy(moduleObject);
        } else {
            ChildFilterObject childFilterObject = new ChildFilterObject();
            childFilterObject.setId(0L);
            childFilterObject.setDisplayName2("All Modules");
            return childFilterObject;
        }
    }

    public void setModuleObject(ChildFilterObject moduleObject) {
        this.moduleObject = JsonFilters.copy(moduleObject);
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
        if (moduleObject != null) {
            long id = moduleObject.getId();
            if (id != -1 && id != 0) {
                // The module id is sent as a string, and ids -1 and 0 are left out in the same way
                // as the portal id.
                jsonArray.put(JsonFilters.stringFilter("module", String.valueOf(moduleObject.getId())));
            }
        }
        return jsonArray;
    }

    @Override
    public boolean isEmptyFilter() {
        // Only the module decides here; the portal and date settings are not considered.
        return moduleObject == null || moduleObject.getId() == 0;
    }
}
