/*
 * Calendar filter built from a portal, an event type, a list of category parents and the shared
 * date settings. An unset event type is read as upcoming both by getEventType and by toJsonArray,
 * and the output always carries an eventTypeId entry.
 */
package com.zoho.search.android.client.model.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class CalendarFilterObject extends AbstractFilter {

    /**
     * The two values sent as eventTypeId; EVENT_TYPE_UPCOMING is the default when none is set.
     */
    public static final String EVENT_TYPE_COMPLETED = "-1";
    public static final String EVENT_TYPE_UPCOMING = "1";
    List<ParentFilterObject> serviceList;
    private String eventType;

    public CalendarFilterObject() {
        super("calendar");
        this.serviceList = new ArrayList<>();
    }

    public void clearServiceList() {
        serviceList.clear();
    }

    @Override
    public CalendarFilterObject clone() throws CloneNotSupportedException {
        CalendarFilterObject clone = (CalendarFilterObject) super.clone();
        clone.portalObject = JsonFilters.copy(portalObject);
        clone.serviceList = new ArrayList<>(serviceList);
        return clone;
    }

    public String getEventType() {
        return eventType != null ? eventType : EVENT_TYPE_UPCOMING;
    }

    public List<ParentFilterObject> getServiceList() {
        return serviceList;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setServiceList(List<ParentFilterObject> serviceList) {
        this.serviceList = serviceList;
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
        // Added unconditionally, so the array is never empty even when nothing else is selected.
        jsonArray.put(JsonFilters.stringFilter("eventTypeId", eventType != null ? eventType : EVENT_TYPE_UPCOMING));
        if (serviceList != null && serviceList.size() > 0) {
            jsonArray.put(JsonFilters.arrayFilter("category", JsonFilters.parentIdArray(serviceList)));
        }
        appendDateFilter(jsonArray);
        return jsonArray;
    }

    @Override
    public boolean isEmptyFilter() {
        // Categories count as set when there are several, or one with a non-zero id; eventType is
        // not considered, so only categories and the date decide emptiness.
        boolean empty = serviceList.size() > 1 || (serviceList.size() == 1 && serviceList.get(0).getId() != 0) ? false : true;
        return empty && isDateAllDays();
    }
}
