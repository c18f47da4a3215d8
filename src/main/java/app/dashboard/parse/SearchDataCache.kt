/*
 * Keeps the loaded dashboards and three card lists in object-wide fields and serves them to
 * listeners, fetching from the search server when the cache can't be used. loadCards and
 * loadDashboards choose between the cached lists and a fetch, using CardsFeatureFlags and the
 * pendingUpdate flag of DashboardStateCache. The fetch methods build a URL and hand AuthFetcher
 * one of the nested StringCallback classes. On success these write the parsed lists back into this
 * object and the shared caches, then deliver them through the same sort helpers. Failures go to
 * NonFatalReporter, and the listener is told through onStart or onError.
 */
package app.dashboard.parse

import android.content.res.Resources
import app.crash.NonFatalReporter
import app.network2.AuthError
import app.network2.AuthFetcher
import app.network2.StringCallback
import app.search.callback.SearchMetaListener
import app.search.callback.SearchResultListener
import com.zoho.search.activities.ui.dashboard.CardCache
import com.zoho.search.activities.ui.dashboard.DashboardStateCache
import com.zoho.search.android.client.model.search.metadata.MetaDataObject
import com.zoho.search.android.client.model.search.results.SearchResults
import com.zoho.searchsdk.model.SearchCard
import com.zoho.searchsdk.util.ServiceRegistry
import com.zoho.searchsdk.util.UrlHelper
import com.zoho.searchsdk.util.ViewModelFactory
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import dashboard.CardsFeatureFlags
import dashboard.DashBoardListener
import com.zoho.searchsdk.model.DashBoard
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.search.response.SearchClient
import search.sdk.SearchSdk
import common.DepartmentNames
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

/**
 * In-memory cache of the dashboards and card lists loaded from the server
 */
object SearchDataCache {

    /**
     * Each list stays null until a setter or fetch callback assigns it. The clearing paths empty
     * the lists in place instead of nulling them, so a cleared list reads as non-null but empty.
     */
    private var dashboards: MutableList<DashBoard>? = null
    private var cards: MutableList<SearchCard>? = null
    private var otherCards: MutableList<SearchCard>? = null
    private var savedCards: MutableList<SearchCard>? = null

    /**
     * The getters hand out the live cached list, so a caller that mutates the result changes what
     * later loads deliver.
     */
    fun getDashboards(): MutableList<DashBoard>? {
        return dashboards
    }

    fun getOtherCards(): MutableList<SearchCard>? {
        return otherCards
    }

    fun getCards(): MutableList<SearchCard>? {
        return cards
    }

    fun getSavedCards(): MutableList<SearchCard>? {
        return savedCards
    }

    fun setDashboards(dashboards: MutableList<DashBoard>?) {
        SearchDataCache.dashboards = dashboards
    }

    fun setOtherCards(otherCards: MutableList<SearchCard>?) {
        SearchDataCache.otherCards = otherCards
    }

    fun setCards(cards: MutableList<SearchCard>?) {
        SearchDataCache.cards = cards
    }

    fun setSavedCards(savedCards: MutableList<SearchCard>?) {
        SearchDataCache.savedCards = savedCards
    }

    // sort type 1 sorts the cards by name
    private fun sortAndDeliverCards(callback: SearchResultListener, cardType: Int, sortType: Int, cards: MutableList<SearchCard>?) {
        // Any sortType other than 1 delivers the list in the order it was cached or parsed.
        if(sortType == 1) {
            // A null list is delivered as null. sortedWith returns a new
            // list, so the cached list keeps its server order.
            val sortedCards = cards?.sortedWith(SearchDataCache.CardNameComparator())
            callback.onPageResults(cardType, sortedCards as MutableList<SearchCard>?)
        } else {
            callback.onPageResults(cardType, cards)
        }
    }

    // sort type 1 sorts the dashboards by name
    private fun sortAndDeliverDashboards(callback: DashBoardListener, sortType: Int, dashboards: MutableList<DashBoard>?) {
        // The by-name branch requires the list to be an ArrayList. Lists built by
        // DashboardsFetchCallback are ArrayLists. A list passed to setDashboards must be one too.
        if(sortType == 1) {
            val sortedDashboards = (dashboards as ArrayList<DashBoard>).sortedWith(DashboardNameComparator())
            callback.onLoaded(sortedDashboards as MutableList<DashBoard>)
        } else {
            callback.onLoaded(dashboards)
        }
    }

    /**
     * Clears all cached card lists and resets [CardsFeatureFlags]
     */
    @JvmStatic
    fun clearAll() {
        // Lists are emptied in place, so any holder of the same list instance, such as one handed
        // out by a getter, sees it empty as well.
        SearchDataCache.cards?.clear()
        SearchDataCache.otherCards?.clear()
        SearchDataCache.savedCards?.clear()
        CardsFeatureFlags.getInstance()?.reset()
    }

    /**
     * Clears the cached dashboards and resets the update flag of [DashboardStateCache]
     */
    @JvmStatic
    fun resetDashboards() {
        // With pendingUpdate false, the next loadDashboards fetches from the server, even though a
        // cached list object still exists.
        DashboardStateCache.getInstance()?.pendingUpdate = false
        SearchDataCache.dashboards?.clear()
    }

    // get resource values from resources
    private fun getResourceArray(resId: String): Array<String>? {
        // An unknown name makes getIdentifier return 0, so getStringArray throws NotFoundException
        // and the method returns null. Every resource access needs SearchSdk to hold a context.
        return try {
            SearchSdk.getContext()!!.resources.getStringArray(
                SearchSdk.getContext()!!.resources.getIdentifier(
                    resId,
                    "array",
                    SearchSdk.getContext()!!.packageName
                )
            )
        } catch (ex: Resources.NotFoundException) {
            NonFatalReporter.report(ex)
            null
        }
    }

    /**
     * Checks if search card matches currently active module filters
     * @return True if there is no filter or the search card matches any of filter value else false
     */
    @JvmStatic
    fun matchesModuleFilter(filterCode: String?, searchCard: SearchCard): Boolean {
        // A missing or empty filter array means no filtering, so the method returns true without
        // looking at the card.
        val values = getResourceArray(filterCode.orEmpty())
        if (values != null && values.isNotEmpty()) {
            // The card's config entries are scanned in order, and only the first entry named
            // "module" decides the result. If no entry is named "module" and the last entry is
            // read without error, the result is true. For example, filter ["a","b"] with config
            // [{"name":"x"},{"name":"module","value":["b"]}] skips entry 0 and then matches "b" in
            // entry 1, giving true.
            if (searchCard.cardConfigJSONArray.length() > 0) {
                val lengths = searchCard.cardConfigJSONArray.length()
                for (i in 0 until lengths) {
                    try {
                        if (searchCard.cardConfigJSONArray.getJSONObject(i).optString("name") == "module") {
                            // Each filter value is compared with the entry's "value", either
                            // against every element of a JSONArray or by string equality. A
                            // missing "value" breaks out of the loop and leads to false.
                            for (value in values) {
                                val columnValue =
                                    searchCard.cardConfigJSONArray.getJSONObject(i).opt("value")
                                        ?: break
                                if (columnValue is JSONArray) {
                                    for (len in 0 until columnValue.length()) {
                                        if (columnValue.get(len) == value) {
                                            return true
                                        }
                                    }
                                } else if (columnValue is String && columnValue == value) {
                                    return true
                                }
                            }
                            return false
                        } else if (i == searchCard.cardConfigJSONArray.length() - 1) {
                            return true
                        }
                    } catch (e: JSONException) {
                        NonFatalReporter.report(e)
                    }
                }
            }
        } else {
            return true
        }
        // Reached for an empty config array, or when the last entry throws. Both count as not
        // matching.
        return false
    }

    /**
     * Checks if card information is already loaded and fetches new card data if required
     * Notifies the callback with new card values if required, else returns pre-loaded card values
     */
    fun loadCards(cardsListCallBack: SearchResultListener, cardType: Int, sortType: Int) {
        val flags = CardsFeatureFlags.getInstance()
        // The fetch happens only when a flags instance exists and reports this card type as not
        // enabled. With no flags instance, the cached list is served, even when it is null.
        if (flags != null && !flags.isEnabled(cardType)) {
            fetchCards(cardsListCallBack, cardType, sortType)
        } else {
            val list: MutableList<SearchCard>?
            when (cardType) {
                0 -> {
                    list = cards
                }
                1 -> {
                    list = savedCards
                }
                3 -> {
                    list = otherCards
                }
                else -> {
                    return
                }
            }
            sortAndDeliverCards(cardsListCallBack, cardType, sortType, list)
        }
    }

    /**
     * Makes network request to fetch card data from server
     * Notifies [onSuccess][CardsFetchCallback.onSuccess] if request is successful, else notifies [onError][CardsFetchCallback.onError]
     * Delegates the call to either callback when fetch is complete and writes a value to [CardsFeatureFlags] to avoid duplicate requests
     */
    fun fetchCards(cardsListCallBack: SearchResultListener, cardType: Int, sortType: Int) {
        // The loading state is marked before the request starts. CardsFetchCallback later sets the
        // loaded flag and stores the cards in CardsFeatureFlags.
        CardsFeatureFlags.getInstance()?.startLoading(cardType)
        try {
            // The card type is sent as a URL-encoded JSON array. For example, type 3 becomes "[3]"
            // and is sent as "%5B3%5D".
            val cardTypes = JSONArray()
            cardTypes.put(cardType)
            val url = (UrlHelper.getSearchServerUrl()
                    + "/api/v1/gscards?action=getallcards&cardtype="
                    + URLEncoder.encode(cardTypes.toString(), "UTF-8"))
            AuthFetcher().fetch(
                url, "cards",
                CardsFetchCallback(
                    cardType, cardsListCallBack, sortType
                )
            )
        } catch (e: UnsupportedEncodingException) {
            NonFatalReporter.report(e)
            // On encoding failure no request is made, and the listener only gets onStart.
            cardsListCallBack.onStart()
        }
    }

    /**
     * Makes network request to fetch dashboard data from server
     * Notifies [onSuccess][DashboardFetchCallback.onSuccess] if request is successful, else notifies [onError][DashboardFetchCallback.onError]
     * Delegates the call to either callback when fetch is complete
     */
    fun fetchDashboard(cardsListCallBack: SearchResultListener, dashboardId: String) {
        // The dashboard id is appended without URL encoding. The response is expected to be a JSON
        // object keyed by that id.
        val url = (UrlHelper.getSearchServerUrl()
                + "/api/v1/gsdashboards?action=getdashboardinfo&dashboardid=" + dashboardId)
        AuthFetcher().fetch(
            url, "dashboard",
            DashboardFetchCallback(dashboardId, cardsListCallBack)
        )
    }

    /**
     * Checks if dashboard information is already loaded and fetches new dashboard data if required
     * Notifies the callback with new dashboard values if required, else returns pre-loaded dashboard values
     */
    fun loadDashboards(dashboardCallBack: DashBoardListener, sortType: Int) {
        val cached = SearchDataCache.dashboards
        // The cache is used only when a list exists and pendingUpdate is not false. If
        // DashboardStateCache has no instance, the comparison is false, so a cached list is
        // served.
        if (DashboardStateCache.getInstance()?.pendingUpdate == false || cached == null) {
            fetchDashboards(dashboardCallBack, sortType)
        } else {
            sortAndDeliverDashboards(dashboardCallBack, sortType, cached)
        }
    }

    fun fetchDashboards(dashboardCallBack: DashBoardListener, sortType: Int) {
        val url = (UrlHelper.getSearchServerUrl()
                + "/api/v1/gsdashboards?action=getdashboardmeta")
        AuthFetcher().fetch(
            url, "dashboard",
            DashboardsFetchCallback(
                dashboardCallBack, sortType
            )
        )
    }

    /**
     * Queues a network request to fetch the widget results for particular card from server
     */
    fun fetchSearchResults(
        searchResultsCallBack: SearchMetaListener,
        cardID: String,
        serviceName: String,
        cardType: Int,
        start: Int,
        limit: Int
    ) {
        // The query always carries cardId, cardtype, start and limit, in that order.
        // widgetCriteriaInfo is added only when serviceName names a non-empty string array
        // resource.
        val url = StringBuilder(UrlHelper.getSearchServerUrl())
        url.append("/api/v4/getsearchresultsforcard")
        url.append("?cardId=")
        url.append(cardID)
        url.append("&")
        url.append("cardtype=")
        url.append(cardType)
        url.append("&start=")
        url.append(start)
        url.append("&limit=")
        url.append(limit)
        val types = getResourceArray(serviceName)
        if (types != null) {
            if (types.isNotEmpty()) {
                try {
                    // The criteria take the form {serviceName: {"modules": [...]}}, URL-encoded as
                    // a single parameter. For example, service "crm" with modules ["Leads"] sends
                    // {"crm":{"modules":["Leads"]}}.
                    val criteria = JSONObject()
                    criteria.put("modules", DepartmentNames.toJsonArray(types))
                    val widgetObject = JSONObject()
                    widgetObject.put(serviceName, criteria)
                    if (widgetObject.length() > 0) {
                        url.append("&widgetCriteriaInfo=")
                        url.append(
                            URLEncoder.encode(
                                widgetObject.toString(),
                                "UTF-8"
                            )
                        )
                    }
                } catch (e: JSONException) {
                    // After onStart, the method still goes on to send the request below.
                    NonFatalReporter.report(e)
                    searchResultsCallBack.onStart()
                } catch (e: UnsupportedEncodingException) {
                    NonFatalReporter.report(e)
                    searchResultsCallBack.onStart()
                }
            }
        }
        // The request is sent on every path through this method, including after a
        // criteria-building failure.
        AuthFetcher().fetch(
            url.toString(), "cards",
            SearchResultsCallback(
                cardID, serviceName, searchResultsCallBack
            )
        )
    }

    private class CardNameComparator : Comparator<SearchCard> {
        override fun compare(o1: SearchCard, o2: SearchCard): Int {
            // Lowercasing with Locale.ROOT gives the same case-insensitive order whatever the
            // device locale is.
            val o1Name = o1.cardName.lowercase(Locale.ROOT)
            val o2Name = o2.cardName.lowercase(Locale.ROOT)
            return o1Name.compareTo(o2Name)
        }
    }

    private class DashboardNameComparator : Comparator<DashBoard> {
        override fun compare(o1: DashBoard, o2: DashBoard): Int {
            // A null dashboard name is compared as an empty string, so unnamed dashboards sort
            // first.
            val o1Name = o1.getDashBoardName().orEmpty().lowercase(Locale.ROOT)
            val o2Name = o2.getDashBoardName().orEmpty().lowercase(Locale.ROOT)
            return o1Name.compareTo(o2Name)
        }
    }

    /**
     * Parses a cards response into the list for its card type. It stores that list both in this
     * object and in CardsFeatureFlags, then delivers it sorted as requested.
     */
    class CardsFetchCallback(
        private val cardType: Int,
        private val callback: SearchResultListener,
        private val sortType: Int
    ) : StringCallback {
        override fun onSuccess(result: String) {
            try {
                val flags = CardsFeatureFlags.getInstance()
                // The loaded flag is set before parsing and reset below when the response turns
                // out not to be valid JSON, so the next load fetches again.
                flags?.setLoaded(cardType, true)
                val json = JSONObject(result)
                // The parser used depends on the card type: 0 uses parseSavedCards into cards, 1
                // uses parseSystemCards into savedCards, and 3 uses parsePreviewCards into
                // otherCards. Any other type parses the JSON but stores and delivers nothing.
                when (cardType) {
                    0 -> {
                        setCards(SearchCardParser().parseSavedCards(json).toMutableList())
                        CardsFeatureFlags.getInstance()?.setCards(cardType, cards)
                        deliverCards(cards)
                    }
                    1 -> {
                        setSavedCards(SearchCardParser().parseSystemCards(json).toMutableList())
                        CardsFeatureFlags.getInstance()?.setCards(cardType, savedCards)
                        deliverCards(savedCards)
                    }
                    3 -> {
                        setOtherCards(SearchCardParser().parsePreviewCards(json).toMutableList())
                        CardsFeatureFlags.getInstance()?.setCards(cardType, otherCards)
                        deliverCards(otherCards)
                    }
                }
            } catch (e: JSONException) {
                // Clearing the loaded flag and emptying the cached list for this type makes the
                // next loadCards see no usable data.
                CardsFeatureFlags.getInstance()?.setLoaded(cardType, false)
                callback.onStart()
                NonFatalReporter.report(e)
                getCardsFor(cardType)?.clear()
            }
        }

        override fun onError(networkRequestError: AuthError) {
            // A network failure empties the cached list for this type. The loaded flag is left as
            // it was.
            callback.onStart()
            NonFatalReporter.report(Exception(networkRequestError.toString()))
            getCardsFor(cardType)?.clear()
        }

        private fun deliverCards(cards: MutableList<SearchCard>?) {
            sortAndDeliverCards(callback, cardType, sortType, cards)
        }

        /**
         * Unknown types map to null, so the clear calls that use this method do nothing for them.
         */
        private fun getCardsFor(type: Int): MutableList<SearchCard>? {
            return when (type) {
                0 -> {
                    cards
                }
                1 -> {
                    savedCards
                }
                3 -> {
                    otherCards
                }
                else -> null
            }
        }
    }

    /**
     * Loads a single dashboard. The dashboard is marked as expanded and its card lists are cached
     * in DashboardStateCache under its id before they reach the listener.
     */
    class DashboardFetchCallback(
        private val dashboardId: String,
        private val callback: SearchResultListener
    ) : StringCallback {
        override fun onSuccess(result: String) {
            val responseJSON = try {
                JSONObject(result)
            } catch (e: JSONException) {
                NonFatalReporter.report(e)
                callback.onStart()
                return
            }
            // A response without the requested id as a key is reported as a non-fatal error, and
            // the listener gets onStart.
            if (responseJSON.has(dashboardId)) {
                val dashBoard = DashboardParser().parseDashboard(responseJSON.getJSONObject(dashboardId))
                // A dashboard whose parsed id is null is stored under an empty-string key.
                DashboardStateCache.getInstance()?.putExpanded(dashBoard.getDashBoardID().orEmpty(), true)
                DashboardStateCache.getInstance()?.putCards(dashBoard.getDashBoardID().orEmpty(), dashBoard.getCardsLists())
                callback.onResults(dashBoard.getCardsLists())
            } else {
                NonFatalReporter.report(Exception("no value for dashboard id"))
                callback.onStart()
            }
        }

        override fun onError(networkRequestError: AuthError) {
            NonFatalReporter.report(Exception(networkRequestError.toString()))
            callback.onStart()
        }
    }

    /**
     * Replaces the whole cached dashboard list with the parsed response and delivers it.
     * pendingUpdate is set true before parsing and reset on any failure.
     */
    class DashboardsFetchCallback(
        private val callback: DashBoardListener,
        private val sortType: Int
    ) : StringCallback {
        override fun onSuccess(result: String) {
            try {
                DashboardStateCache.getInstance()?.pendingUpdate = true
                val json = JSONObject(result)
                // Without a "dashboards" key, the listener is not called, and pendingUpdate stays
                // true while the old cached list is kept.
                if (json.has("dashboards")) {
                    val dashBoards = json
                        .getJSONArray("dashboards")
                    // A new list replaces the old one before parsing, so a failure partway leaves
                    // only the entries parsed so far, which the catch block then clears.
                    dashboards = ArrayList()
                    for (j in 0 until dashBoards.length()) {
                        val dashboard = dashBoards.getJSONObject(j)
                        val dashBoard = DashboardParser().parseDashboard(dashboard)
                        dashboards?.add(dashBoard)
                    }

                    if (dashboards != null) {
                        sortAndDeliverDashboards(callback, sortType, dashboards)
                    } else {
                        callback.onError()
                    }
                }
            } catch (e: JSONException) {
                // Clearing the partial list and resetting pendingUpdate makes the next
                // loadDashboards fetch again.
                dashboards?.clear()
                DashboardStateCache.getInstance()?.pendingUpdate = false
                NonFatalReporter.report(e)
                callback.onError()
            }
        }

        override fun onError(networkRequestError: AuthError) {
            DashboardStateCache.getInstance()?.pendingUpdate = false
            NonFatalReporter.report(Exception(networkRequestError.toString()))
            callback.onError()
        }
    }

    /**
     * Turns a card's search results response into view models for the listener. The parsed results
     * are also cached in CardCache under the card id.
     */
    class SearchResultsCallback(
        private val cardID: String,
        private val serviceName: String?,
        private val callback: SearchMetaListener
    ) : StringCallback {
        override fun onSuccess(result: String) {
            val portalResults = SearchClient.parsePortalResults(result)
            // The card is marked visible in CardCache before the response is checked, so this also
            // happens on the empty and failed paths.
            CardCache.obtainInstance()?.putVisibility(cardID, true)
            if (portalResults != null) {
                // A response code of -3 is delivered as an empty result list with no metadata, and
                // nothing is stored in CardCache.
                if (portalResults.respCode != -3L) {
                    val results: List<SearchResultViewModel>
                    val metaDataObject: MetaDataObject
                    // For "campaigns", the results and metadata come from the first entry of
                    // searchResultsList. Every other service uses the top-level results and
                    // metadata.
                    if (serviceName != "campaigns") {
                        results = ViewModelFactory.createSearchViewModels(
                            portalResults.searchResults,
                            serviceName
                        )
                        metaDataObject = portalResults.metaDataObject
                    } else {
                        val searchResults =
                            portalResults.searchResultsList[0] as SearchResults
                        results = ViewModelFactory.createSearchViewModels(
                            searchResults.searchResults,
                            serviceName
                        )
                        metaDataObject = searchResults.metaDataObject
                    }
                    CardCache.obtainInstance()?.putPortalResults(cardID, portalResults)
                    callback.onMetaResults(results, metaDataObject)
                } else {
                    callback.onMetaResults(emptyList(), null)
                }
            } else {
                // A response that SearchClient could not parse gives the listener only onStart.
                callback.onStart()
            }
        }

        override fun onError(networkRequestError: AuthError) {
            // Network errors are not reported to NonFatalReporter here. The listener only gets
            // onStart.
            callback.onStart()
        }
    }
}
