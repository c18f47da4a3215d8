/*
 * Turns a mail search's selected portal and app id into a JSON array of filters, with the portal
 * stored in the parent class through updatePortalObject.
 */
package com.zoho.search.android.client.model.filter;

import urls.JsonFilters;

import org.json.JSONArray;
import org.json.JSONException;

public class GMailFilterObject extends AbstractFilter
{
    private String appID;

    public GMailFilterObject()
    {
        super("gmail");
    }

    public ParentFilterObject getPortalObjectCopy()
    {
        return JsonFilters.copyOf(portalObject);
    }

    public void updatePortalObject(ParentFilterObject portal)
    {
        setPortalObject(portal);
    }

    public void setAppId(String appID)
    {
        this.appID = appID;
    }

    @Override
    public JSONArray toJsonArray() throws JSONException
    {
    	JSONArray filterArray = new JSONArray();
        if (portalObject != null)
        {
            long atcId = portalObject.getId();
            // Ids of -1 and 0 add no account filter, so the array may hold only the app filter or
            // be empty.
            if (atcId != -1 && atcId != 0)
            {
            	filterArray.put(JsonFilters.longFilter("accounts_list", atcId));
            }
        }
        // The app filter is added only after setAppId has given a non-null value.
        if(appID!=null)
        {
        	filterArray.put(JsonFilters.stringFilter("app_id", appID));
        }

        return filterArray;
    }

    @Override
    public boolean isEmptyFilter()
    {
    	 // An id of 0 counts as empty whatever the multi-portal flag holds.
    	 if(portalObject.getId()==0)
         	return true;
         return isHasMultiPortal()==false;
    }
}
