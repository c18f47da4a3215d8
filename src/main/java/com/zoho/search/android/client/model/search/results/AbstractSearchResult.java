/*
 * Common base for one search hit. It records the service name, portal ID, the hit's position in
 * the result list and its entity ID, plus a lazily created map of extra string fields.
 * putExtraField creates the map on first use. hasExtraField and getExtraField treat a missing map
 * as empty, so lookups made before any put return false or null.
 */
package com.zoho.search.android.client.model.search.results;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractSearchResult implements Serializable {

    private String serviceName, entityID, portalID;
    /**
     * Null until the first putExtraField call. As a HashMap it accepts null keys and values, and a
     * key put twice keeps the last value.
     */
    private Map<String, String> extraFields;
    private int positionIndex;

    public AbstractSearchResult(String serviceName, String portalID, int positionIndex, String entityID) {

        //Defines the service name, portalID, index in the local result array and the search entity id of the current module.
        this.serviceName = serviceName;
        this.portalID = portalID;
        this.positionIndex = positionIndex;
        this.entityID = entityID;

    }

    public String getEntityID() {
        return entityID;
    }

    /**
     * The caller gets null both when the key is absent and when the key was stored with a null
     * value.
     */
    public String getExtraField(String key) {

        if (hasExtraField(key)) {

            return extraFields.get(key);

        }

        else {

            return null;

        }

    }

    public String getPortalID() {
        return portalID;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean hasExtraField(String key) {

        return extraFields != null && extraFields.containsKey(key);

    }

    public void putExtraField(String key, String value) {

        if (extraFields == null) {

            extraFields = new HashMap<>();

        }

        extraFields.put(key, value);

    }

    /**
     * Portal ID is the only one of the four constructor values that has a setter here.
     */
    public void setPortalID(String portalID) {

        this.portalID = portalID;

    }


}
