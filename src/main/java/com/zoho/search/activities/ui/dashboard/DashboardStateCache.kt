/*
 * Keeps dashboard UI state in one shared instance that is created on first use: a scroll position,
 * the last dashboard id, a pending-update flag, and per-dashboard expanded flags and card lists
 * keyed by dashboard id. Reads for an id that was never stored fall back to false or an empty
 * list. Each clear method resets only its own map or the id.
 */
package com.zoho.search.activities.ui.dashboard

import com.zoho.searchsdk.model.SearchCard

class DashboardStateCache {
    var position = 0
    var lastDashboardId: String = ""
    private val expandedByDashboard = HashMap<String, Boolean>()
    private val cardsByDashboard = HashMap<String, List<SearchCard>>()
    var pendingUpdate: Boolean = false

    private val countById = HashMap<Long, Int>()

    companion object {
        private var instance: DashboardStateCache? = null
        // Creates the instance on the first call and returns that same object on every later call.
        fun getInstance(): DashboardStateCache {
            if (instance == null) {
                instance = DashboardStateCache()
            }
            return instance!!
        }
    }

    fun putExpanded(dashboardID: String, expanded: Boolean) {
        expandedByDashboard[dashboardID] = expanded
    }

    fun putCards(dashboardID: String, cardsList: List<SearchCard>) {
        cardsByDashboard[dashboardID] = cardsList
    }
    fun clearCards() {
        cardsByDashboard.clear()
    }
    fun clearExpanded() {
        expandedByDashboard?.clear()
    }
    fun clearLastDashboardId() {
        lastDashboardId = ""
    }
    fun isExpanded(dashboardID: String): Boolean {
        return if (expandedByDashboard.contains(dashboardID)) expandedByDashboard[dashboardID]!! else false
    }

    fun getCards(dashboardID: String): List<SearchCard> {
        // A stored list is returned as it is, while an unknown id gets a new empty ArrayList on
        // every call.
        return if (cardsByDashboard.contains(dashboardID)) cardsByDashboard[dashboardID]!! else ArrayList<SearchCard>()
    }
}
