package com.zoho.search.activities.ui.dashboard

import com.zoho.search.android.client.model.search.metadata.MetaDataObject
import com.zoho.search.android.client.model.search.results.PortalResults
import com.zoho.searchsdk.model.SearchCard
import com.zoho.searchsdk.util.ViewModelFactory
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel

/**
 * Singleton class that caches dashboard card data, including search results,
 * visibility, and associated view models.
 *
 * Usage:
 *    - Access singleton instance via obtainInstance().
 *    - Store, retrieve, or clear card-related data by card ID.
 *
 * Features:
 *    - In-memory caching of cards and search results
 *    - Visibility toggling for cards
 *    - Storage of CalloutViewModels and building of ResultViewModels
 *    - Resource cleanup via clearAll()
 */
class CardCache private constructor() {

    /**
     * Holds PortalResults mapped by card ID.
     */
    private val portalResults: MutableMap<String, PortalResults?> = HashMap<String,PortalResults?>()

    /**
     * Stores visibility status for each card.
     */
    private val visibilityFlags: MutableMap<String, Boolean?> = HashMap<String, Boolean?>()

    /**
     * Stores card metadata by card ID.
     */
    private var cards: MutableMap<String, SearchCard?> = HashMap<String, SearchCard?>()

    /**
     * Stores CalloutViewModels associated with cards.
     */
    private val calloutViewModels: MutableMap<String, CalloutViewModel> =
        HashMap<String, CalloutViewModel>()

    /**
     * Adds or updates a SearchCard to the cache.
     */
    fun putCard(cardID: String, card: SearchCard) {
        // Storing an existing id replaces the earlier card.
        cards.put(cardID, card)
    }

    /**
     * Associates a CalloutViewModel with the given card ID.
     */
    fun putCalloutViewModel(cardID: String, calloutViewModel: CalloutViewModel) {
        calloutViewModels.put(cardID, calloutViewModel)
    }

    /**
     * Stores or replaces SearchResults for a card.
     */
    fun putPortalResults(cardID: String, searchResults: PortalResults) {
        portalResults.put(cardID, searchResults)
    }

    /**
     * Stores or updates the visibility flag for a card.
     */
    fun putVisibility(cardID: String, enable: Boolean) {
        // A stored flag is always non-null, which isVisible relies on.
        visibilityFlags.put(cardID, java.lang.Boolean.valueOf(enable))
    }

    /**
     * Clears all cached cards, visibility, search results, and callouts.
     */
    fun clearAll() {
        // Only the contents are emptied. obtainInstance keeps returning this same object.
        portalResults.clear()
        visibilityFlags.clear()
        cards.clear()
        calloutViewModels.clear()
    }

    /**
     * Retrieves the associated MetaDataObject from PortalResults for a card.
     */
    fun getMetaData(cardID: String): MetaDataObject? {
        // Returns null both when nothing is stored for the id and when the stored results have no
        // metadata.
        return if (portalResults.containsKey(cardID)) portalResults.get(cardID)?.getMetaDataObject() else null
    }

    /**
     * Retrieves a CalloutViewModel for a given card ID.
     */
    fun getCalloutViewModel(cardID: String): CalloutViewModel? {
        return if (calloutViewModels.containsKey(cardID)) calloutViewModels.get(cardID) else null
    }

    /**
     * Builds a list of ResultViewModels from cached results for a given card.
     */
    fun getResultViewModels(cardID: String): List<SearchResultViewModel> {
        if (portalResults.containsKey(cardID)) {
            // A card must be stored under the same id before its results are read here, because
            // both lookups are dereferenced with !!.
            val set = portalResults.get(cardID)!!
            return ViewModelFactory.createSearchViewModels(set.getSearchResults(), cards.get(cardID)!!.getServiceName())
        }
        return emptyList<SearchResultViewModel>()
    }

    /**
     * Retrieves the SearchCard for a given card ID.
     */
    fun getCard(cardID: String): SearchCard? {
        return if (cards.containsKey(cardID)) cards.get(cardID) else null
    }

    /**
     * Retrieves PortalResults for a given card ID.
     */
    fun getPortalResults(cardID: String): PortalResults? {
        return if (portalResults.containsKey(cardID)) portalResults.get(cardID) else null
    }

    /**
     * Retrieves the visibility status for a card.
     */
    fun isVisible(cardID: String): Boolean {
        // An unknown id reads as not visible.
        return if (visibilityFlags.containsKey(cardID)) visibilityFlags.get(cardID)!! else false
    }

    /**
     * Clears search results for a card without affecting the card or callout.
     */
    fun removeResults(cardID: String) {
        // After removal, getResultViewModels returns an empty list while the card and callout
        // remain.
        portalResults.remove(cardID)
    }

    /**
     * Clears visibility information for a card.
     */
    fun removeVisibility(cardID: String) {
        visibilityFlags.remove(cardID)
    }

    /**
     * Companion that lazily creates the singleton instance.
     */
    companion object InstanceHolder {
        /**
         * The current singleton instance.
         */
        private var instance: CardCache? = null

        private val TAG: String? = CardCache::class.java.simpleName

        /**
         * Returns the singleton instance, creating it if null.
         */
        @JvmStatic
        fun obtainInstance(): CardCache? {
            // The instance is created on the first call and reused afterwards. Nothing here sets
            // it back to null.
            if (instance == null) {
                instance = CardCache()
            }
            return instance
        }
    }
}
