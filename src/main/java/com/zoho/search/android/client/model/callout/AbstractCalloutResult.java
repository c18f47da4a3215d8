/*
 * Holds the fields shared by the callout classes in this package: service name, title, entity ID
 * and portal ID. Each has a plain getter and setter that stores whatever it is given, null
 * included, without checks.
 */
package com.zoho.search.android.client.model.callout;

import java.util.Map;

public class AbstractCalloutResult {

    // ........ Common Columns .........
    private String serviceName;
    
    /**
     * CalendarCallout overrides getTitle and setTitle with its own field, so this field stays null
     * for calendar callouts.
     */
    private String title;

    private String entityID;

    private Map<String,String> extraFields;

    private String portalID;

    public String getEntityID() {
        return entityID;
    }

    public String getPortalID() {
        return portalID;
    }

    public String getServiceName() {
        return serviceName;
    }


    public String getTitle() {
        return title;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public void setPortalID(String portalID) {
        this.portalID = portalID;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
