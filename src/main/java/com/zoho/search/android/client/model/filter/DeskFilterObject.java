/*
 * Holds a filter built with the key "support" from a portal, a department and a module list, and
 * turns them into JSON clauses in toJsonArray, ending with the base class's date clause. Portal
 * and department pass through JsonFilters.copyOf on set, get and clone, while the module list is
 * handed out and taken in as the same reference. isEmptyFilter reuses appendDateFilter through
 * hasDateFilter, so any date clause the base class produces marks the filter as non-empty.
 */
package com.zoho.search.android.client.model.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class DeskFilterObject extends AbstractFilter {

    private ChildFilterObject departmentObject;
    private List<ChildFilterObject> moduleObjectList = new ArrayList<>();
    private boolean isSingleDept;

    public DeskFilterObject() {
        super("support");
    }

    public void clearModuleObjectList() {
        this.moduleObjectList.clear();
    }

    @Override
    public DeskFilterObject clone() throws CloneNotSupportedException {
        DeskFilterObject clonedDeskFilter = (DeskFilterObject) super.clone();
        clonedDeskFilter.portalObject = JsonFilters.copyOf(this.portalObject);
        clonedDeskFilter.departmentObject = JsonFilters.copyOf(this.departmentObject);
        // The module list gets a fresh ArrayList here because super.clone() would otherwise leave
        // both objects sharing one list.
        clonedDeskFilter.moduleObjectList = new ArrayList<>(this.moduleObjectList);
        return clonedDeskFilter;
    }

    public ChildFilterObject getDepartmentObject() {
        return JsonFilters.copyOf(departmentObject);
    }

    public List<ChildFilterObject> getModuleObjectList() {
        return moduleObjectList;
    }

    public void setDepartmentObject(ChildFilterObject departmentObject) {
        this.departmentObject = JsonFilters.copyOf(departmentObject);
    }

    public void setModuleObjectList(List<ChildFilterObject> moduleObjectList) {
        this.moduleObjectList = moduleObjectList;
    }

    @Override
    public JSONArray toJsonArray() throws JSONException {
        JSONArray jsonArray = new JSONArray();

        if (portalObject != null) {
            long portalId = portalObject.getId();
            if (portalId != -1L && portalId != 0L)
                jsonArray.put(JsonFilters.newLongEntry("accounts_list", portalId));
        }

        // The department id is sent as it is, without the 0 and -1 skipping used for the portal.
        if (departmentObject != null)
            jsonArray.put(JsonFilters.newLongEntry("department", departmentObject.getId()));

        if (moduleObjectList != null && !moduleObjectList.isEmpty())
            jsonArray.put(JsonFilters.newArrayEntry("module", JsonFilters.toIdArray(moduleObjectList)));

        // The date clause goes last, after the portal, department and module clauses.
        appendDateFilter(jsonArray);

        return jsonArray;
    }

    @Override
    public ParentFilterObject getPortalObject() {
        return JsonFilters.copyOf(portalObject);
    }

    @Override
    public boolean isEmptyFilter() {
        boolean isEmptyFilter  ;

        // A date clause that is sent always makes it a filter.
        if (hasDateFilter())
            return false;

        // Starting value: empty when there is no portal, the portal id is 0, or isHasMultiPortal
        // is false.
        isEmptyFilter = portalObject == null || portalObject.getId() == 0L || !isHasMultiPortal();

        // A set department replaces the portal result entirely. Ids 0 and -1 mean empty; any other
        // id, such as 7, means not empty even if the portal result said empty.
        if(departmentObject != null) {
            long id = departmentObject.getId();
            isEmptyFilter = id == 0L || id == -1L;
        }

        // Two or more modules make it a filter regardless of portal and department.
        if (moduleObjectList.size() > 1)
            return false;

        // A single module decides on its own, without the portal and department state
        if (moduleObjectList.size() == 1)
            return moduleObjectList.get(0).getId() == 0L;

        return isEmptyFilter;
    }

    /**
     * Builds the date clause into a scratch array and reports whether anything was added. An
     * exception from appendDateFilter counts as no date clause.
     */
    private boolean hasDateFilter() {
        JSONArray dateArray = new JSONArray();
        try {
            appendDateFilter(dateArray);
        } catch (Exception e) {
            return false;
        }
        return dateArray.length() > 0;
    }
}
