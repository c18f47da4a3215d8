/*
 * Holds the project search filter, made of a project, a list of modules and keyed custom filters,
 * and turns it into a JSON array of filter entries in toJsonArray, together with the portal and
 * date filters inherited from AbstractFilter. Callers fill and reset the lists through the add and
 * clear methods. clone gives the copy its own lists, so changing a clone's lists leaves the
 * original's untouched. isEmptyFilter decides whether a portal, project or module choice is set.
 */
package com.zoho.search.android.client.model.filter

import org.json.JSONArray
import org.json.JSONException
import urls.JsonFilters

class ProjectFilterObject : AbstractFilter("projects") {
    var projectObject : ChildFilterObject? = null
    var moduleObjectList: MutableList<ChildFilterObject> = mutableListOf()

    /**
     * One filter key with its chosen values; a key whose value list is empty writes no JSON entry.
     */
    class CustomFilter {
        var key: String = ""
        var provalueList: MutableList<SimpleFilterObject> = mutableListOf()
        var onlyIDLoaded = false
    }

    var customFilterList: MutableList<CustomFilter> = ArrayList()

    fun addCustomFilter(customFilter: CustomFilter) {
        customFilterList.add(customFilter)
    }

    fun clearCustomFilters() {
        customFilterList.clear()
    }

    fun clearModuleObjects() {
        moduleObjectList.clear()
    }

    /**
     * super.clone() copies fields shallowly, so the project object is replaced by a copy here, the
     * non-empty lists by copies and the empty ones by new lists. The list elements are still shared
     * with this object.
     */
    public override fun clone(): ProjectFilterObject {
        val cloned = super.clone() as ProjectFilterObject
        if (projectObject != null) {
            cloned.projectObject = projectObject!!.copy()
        }
        if (moduleObjectList.isNotEmpty()) {
            cloned.moduleObjectList= moduleObjectList.toMutableList()
        } else {
            cloned.moduleObjectList = mutableListOf()
        }
        if (customFilterList.isNotEmpty()) {
            cloned.customFilterList= customFilterList.toMutableList()
        } else {
            cloned.customFilterList = ArrayList()
        }
        return cloned
    }

    @Throws(JSONException::class)
    override fun toJsonArray(): JSONArray? {
        val array = JSONArray()
        // An id of -1 or 0 means nothing is chosen, so no entry is written; the project check
        // below follows the same rule.
        if (portalObject != null && (portalObject.id != -1L && portalObject.id != 0L)) {
            array.put(JsonFilters.idFilter("accounts_list", portalObject.id))
        }

        if(projectObject != null && ( projectObject!!.id != -1L && projectObject!!.id != 0L)) {
            array.put(JsonFilters.idFilter("project_id", projectObject!!.id))
        }

        // All modules go together into a single "module" array entry rather than one entry each.
        if (moduleObjectList.isNotEmpty()) {
            array.put(JsonFilters.arrayFilter("module",
                    JsonFilters.objectArray(moduleObjectList)))
        }

        for (customFilter: CustomFilter in customFilterList) {
            if (customFilter.provalueList.isNotEmpty()) {
                array.put(JsonFilters.arrayFilter(customFilter.key,
                        JsonFilters.valueArray(customFilter.provalueList)))
            }
        }

        // The date filter is appended after the id, module and custom entries.
        appendDateFilter(array)
        return array
    }

    /**
     * True when the portal id is 0 or there is only one portal, no project is set (null, 0 or -1),
     * and there is at most one module, whose id is 0. For example, one module with id 0 counts as
     * empty, while two modules never do; custom filters and dates are not checked.
     */
    override fun isEmptyFilter() =  (portalObject.id == 0L || !isHasMultiPortal()) && (projectObject == null || (projectObject!!.id == 0L || projectObject!!.id == -1L)) &&
            (moduleObjectList.size <= 1 && (moduleObjectList.size != 1 || moduleObjectList[0].id == 0L))
}
