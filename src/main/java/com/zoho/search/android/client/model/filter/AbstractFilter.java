/*
 * Base for the per-service search filters: it keeps the service name, a selected portal, a date
 * filter object and either a date range or relative-date settings. Each subclass turns its own
 * selections into a JSON filter array in toJsonArray, calling appendDateFilter for the shared date
 * entry and isDateAllDays when deciding emptiness. clone replaces the portal and date objects with
 * copy() results so the clone can be changed apart from the original.
 */
package com.zoho.search.android.client.model.filter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import urls.JsonFilters;

public abstract class AbstractFilter implements Cloneable {
    protected String serviceName;
    protected ParentFilterObject portalObject;
    protected ChildFilterObject dateFilterObject;
    private boolean isMultiPortalSearch;
    private boolean noWidgetData;
    private boolean hasMultiPortal;
    private String sortName, fromDate, toDate;

    /**
     * Relative date settings; appendDateFilter sends them only when dateType is not -1 and no
     * fromDate is set.
     */
    private int dateValue;
    private int dateType;

    private int timeUnit;

    public AbstractFilter(String serviceName) {
        this.serviceName = serviceName;
        // dateType starts at -1, meaning no relative date, while dateValue and timeUnit stay 0
        // until reset sets them to -1.
        this.dateType = -1;
    }

    public void setHasMultiPortal(boolean hasMultiPortal) {
        this.hasMultiPortal = hasMultiPortal;
    }

    public void setMultiPortalSearch(boolean multiPortalSearch) {
        isMultiPortalSearch = multiPortalSearch;
    }

    public void setPortalObject(ParentFilterObject portalObject) {
        this.portalObject = JsonFilters.copy(portalObject);
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setTimeUnit(int timeUnit) {
        this.timeUnit = timeUnit;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    /**
     * Returns sort and date settings to their unset values; portal, date filter object and the
     * multi-portal flags stay as they are.
     */
    public void reset() {
        this.sortName = null;
        this.fromDate = null;
        this.toDate = null;
        this.dateValue = -1;
        this.dateType = -1;
        this.timeUnit = -1;
    }

    @Override
    public AbstractFilter clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so the two object references are swapped for copy()
        // results below; null ones stay null.
        AbstractFilter clone = (AbstractFilter) super.clone();
        if (portalObject != null) {
            clone.portalObject = portalObject.copy();
        }
        if (dateFilterObject != null) {
            clone.dateFilterObject = dateFilterObject.copy();
        }
        return clone;
    }

    public ChildFilterObject getDateFilterObject() {
        return dateFilterObject;
    }

    public int getDateType() {
        return dateType;
    }

    public int getDateValue() {
        return dateValue;
    }

    public String getFromDate() {
        return fromDate;
    }

    public abstract JSONArray toJsonArray() throws JSONException;

    public long getPortalId() {
        // -1 stands for no portal here; the subclasses leave out the accounts_list entry for -1
        // and for 0.
        if (portalObject != null) {
            return portalObject.getId();
        } else {
            return -1;
        }
    }

    public ParentFilterObject getPortalObject() {
        return this.portalObject;
    }

    public String getSortName() {
        return sortName;
    }

    public int getTimeUnit() {
        return timeUnit;
    }

    public String getToDate() {
        return toDate;
    }

    boolean isDateAllDays() {
        // A missing date filter object counts as all days, so a filter with no date choice is
        // treated as not filtering by date.
        return dateFilterObject != null ? dateFilterObject.getName().equals("alldays") : true;
    }

    public abstract boolean isEmptyFilter();

    public boolean isHasMultiPortal() {
        return hasMultiPortal;
    }

    void appendDateFilter(JSONArray jsonArray) throws JSONException {
        int operator, filterType;
        JSONObject date;

        // An explicit from date wins over the relative settings: with fromDate A and toDate B the
        // entry is name date, value [A 00:00:00, B 23:59:59], type 3, operator 2.
        if (getFromDate() != null) {
            operator = 2;
            filterType = 3;
            date = new JSONObject()
                    .put("name", "date")
                    .put("value", new JSONArray()
                            .put(getFromDate() + " 00:00:00")
                            .put(getToDate() + " 23:59:59")
                    );
        } else if (getDateType() != -1) {
            // Relative form: dateValue 7, dateType 1, timeUnit 2 give value [{datevalue 7,
            // datetype 1, timeunit 2}] with type 4 and operator 0.
            filterType = 4;
            operator = 0;
            date = new JSONObject()
                    .put("name", "date")
                    .put("value", new JSONArray()
                            .put(new JSONObject().put("datevalue", dateValue).put("datetype", dateType).put("timeunit", timeUnit))
                    );
        } else {
            // Neither a from date nor a dateType is set, so nothing is appended.
            return;
        }

        jsonArray.put(date.put("type", filterType).put("operator", operator));
    }

    public void setDateFilterObject(ChildFilterObject filterObject) {
        this.dateFilterObject = filterObject;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setDateValue(int dateValue) {
        this.dateValue = dateValue;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }
}
