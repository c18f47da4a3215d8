/*
 * Holds the state of a Zendesk search filter and turns it into a JSONArray of filter entries for a
 * search request. Callers set orgObjectList, moduleObject, appID and the custom filters.
 * toJsonArray then adds one entry for each condition that is set, along with the inherited portal
 * and date filters. isEmptyFilter looks only at the organization list. clone gives the copy its
 * own lists, so adding to or clearing a copy's lists leaves the original's lists unchanged.
 */
package com.zoho.search.android.client.model.filter

import util.JsonUtilityMethods

import org.json.JSONArray
import org.json.JSONException

/** Filter for Zendesk search results. */
class ZendeskFilterObject() : AbstractFilter("zendesk") {
  var orgObjectList: MutableList<ChildFilterObject> = ArrayList()
  var moduleObject: ChildFilterObject? = null
  var appID : String? = null
  var customFilterList: MutableList<CustomFilter> = ArrayList()

  class CustomFilter {
    var key: String = ""
    var proValueList: List<SimpleFilterObject> = ArrayList()
    var onlyIDLoaded: Boolean = false
  }

  /**
   * Add a Zendesk custom filter
   *
   * @param customFilter Zendesk custom filter
   */
  fun addCustomFilter(customFilter: CustomFilter) {
    customFilterList.add(customFilter)
  }

  /** Clear Zendesk custom filters */
  fun clearCustomFilters() {
    customFilterList.clear()
  }

  /** clear only Zendesk organization details */
  fun clearOrgObjects() {
    orgObjectList.clear()
  }

  public override fun clone(): ZendeskFilterObject {
    // Non-empty lists are copied and empty ones replaced with new lists. moduleObject is not
    // replaced, so the clone and the
    // original share it.
    val cloneObj = super.clone() as ZendeskFilterObject
    if (orgObjectList.isNotEmpty()) {
      cloneObj.orgObjectList = orgObjectList.toMutableList()
    } else {
      cloneObj.orgObjectList = ArrayList()
    }
    if (customFilterList.isNotEmpty()) {
      cloneObj.customFilterList = customFilterList.toMutableList()
    } else {
      cloneObj.customFilterList = ArrayList()
    }
    return cloneObj
  }

  @Throws(JSONException::class)
  override fun toJsonArray(): JSONArray {

    val jsonArray = JSONArray()
    // Portal ids of -1 and 0 are skipped, so only another id adds an accounts_list entry.
    if (portalObject != null && portalObject!!.id != -1L && portalObject!!.id != 0L) {
      jsonArray.put(JsonUtilityMethods.getjsonObject("accounts_list", portalObject!!.id))
    }

    if (orgObjectList.isNotEmpty()) {
      jsonArray.put(
          JsonUtilityMethods.getjsonObject(
              "organization", JsonUtilityMethods.getJsonArrayName(orgObjectList)))
    }
    // A module whose textID is "all" adds no module entry, and any other module is sent by name,
    // not by textID.
    if (moduleObject != null && moduleObject?.textID != "all")
        jsonArray.put(JsonUtilityMethods.getjsonObject("module", moduleObject?.name))
    for (customFilter in customFilterList) {
      // Custom filters with no values are left out rather than sent as empty entries.
      if (customFilter.proValueList.isNotEmpty())
          jsonArray.put(
              JsonUtilityMethods.getjsonObject(
                  customFilter.key, JsonUtilityMethods.getJsonIdOrArray(customFilter.proValueList),
                  2))
    }
    appendDateFilter(jsonArray)
    if(appID != null)
       jsonArray.put(JsonUtilityMethods.getjsonObject("app_id", appID))
    return jsonArray
  }

  override fun isEmptyFilter(): Boolean {
    // No organization, or a single one with id 0, counts as empty; two or more count as set even
    // if their ids are 0. Module, custom, date and appID filters are never checked here.
    if (orgObjectList.size > 1) {
      return false
    }
    if (orgObjectList.size == 1 && orgObjectList[0].id != 0L) {
      return false
    }
    return true
  }
}
