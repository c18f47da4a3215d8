/*
 * Shows the combined search results of every non-"all" service in one list, fetching services in
 * batches and keeping all state in the shared SearchResultsHolder and SearchFiltersHolder
 * singletons. fetchServiceResults sends one search for the next batch of NOT_SEARCHED services and
 * writes each service's status and results into the cache. collectLoadedResults then rebuilds
 * serviceResults from the cache in filter order, and the adapter is told what changed. Batches
 * start from loadData on creation or visibility, from near-end scrolling, from fetchData, and
 * again from onSuccess whenever a batch adds no rows. retrySearch re-queries all unsearched
 * services at once, with hasPendingLoad making batch responses that arrive meanwhile be ignored,
 * and in multipane mode a delayed block after each load opens the selected result in the detail
 * pane.
 */
package com.zoho.searchsdk.fragments.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FragmentListener;
import app.callbacks.TwoEventListener;

import com.zoho.search.android.client.model.filter.CalendarFilterObject;
import com.zoho.search.android.client.model.search.metadata.CalendarMetaData;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.PortalResults;
import com.zoho.search.android.client.model.search.results.SearchResults;
import com.zoho.search.android.client.model.search.results.ServiceResults;
import com.zoho.search.android.client.model.search.results.ServiceSearchStatus;
import com.zoho.searchsdk.adapters.ServiceResultsAdapter;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.model.SearchQueryObject;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.viewmodel.search.MailResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;
import com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel;

import app.search.actions.ResultOpener;


import app.prefs.DimenResources;
import app.prefs.SearchSdk;
import app.prefs.ViewIds;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import app.search.response.SearchException;
import app.search.response.SearchListener;
import app.search.response.SearchRequest;
import app.search.response.SearchResultsHolder2;

/**
 * Fragment class to handle the search of all services.
 * It contains a recycler view.
 */
public class AllServiceSearchResultFragment extends BaseSearchResultFragment {
    private static final String TAG = AllServiceSearchResultFragment.class.getName();
    /**
     * Built in onCreateView over serviceResults; the code here reads its item count minus one as
     * the number of service rows already shown, and treats position serviceResults.size() as the
     * row just past the last service.
     */
    ServiceResultsAdapter adapter;
    private Context context;
    /**
     * Rebuilt in place by collectLoadedResults and never reassigned after onCreateView, so the
     * adapter and every callback work on the same list; it holds only services that have results,
     * in filter order.
     */
    private List<ServiceResults> serviceResults;
    private ResultOpener calloutHelper;
    /**
     * True once no service is left to fetch; while true the scroll listener starts no fetch. Kept
     * in step with the adapter by setLoading.
     */
    private boolean isLoadingMore;
    /**
     * Returned by getLoadState when no service is NOT_SEARCHED; loadData then shows the empty
     * state instead of fetching.
     */
    private final int initialLoadState = 2;
    /**
     * Returned by getLoadState when at least one service is still NOT_SEARCHED, so another batch
     * can be requested.
     */
    private final int pendingLoadState = 3;
    /**
     * Static, so every instance shares the batch size last read from resources in onCreateView;
     * until that read it is 0 and getServicesToFetch returns an empty list.
     */
    private static int fetchSize;
    private FragmentListener searchListener;
    private TwoEventListener fragmentCallback;
    /**
     * Keeps batch requests from overlapping: loadData, the scroll listener and fetchData set it
     * before calling fetchServiceResults, and every path of that method clears it again.
     */
    private boolean isFetching;
    /**
     * Set once the onSuccess callout has opened a result; from then on neither onSuccess nor
     * retrySearch opens another for this instance.
     */
    private boolean isCalloutShown = false;
    /**
     * Written only by the callout block in onCreateView, holding the service name of the selected
     * row.
     */
    private String currentModule;

    /**
     * Empty public constructor, which the framework needs to re-create the fragment.
     */
    public AllServiceSearchResultFragment() {
    }

    /**
     * Collects every non-all service the cache marks NOT_SEARCHED, with no batch limit, so
     * retrySearch can query all of them in a single request.
     */
    private Set<String> getNotSearchedServices() {
        Set<String> notSearchedServicesList = new HashSet<>();
        for (String searchedService : SearchUtils.getNonAllFilters()) {
            ServiceSearchStatus serviceSearchStatus = SearchResultsHolder.getInstance().getSearchServiceStatus(searchedService);
            if (serviceSearchStatus.equals(ServiceSearchStatus.NOT_SEARCHED)) {
                notSearchedServicesList.add(searchedService);
            }
        }
        return notSearchedServicesList;
    }

    /**
     * Picks the next batch: the first fetchSize NOT_SEARCHED services in filter order. Example:
     * filters mails, docs, calendar, crm with fetchSize 2 and only mails searched gives docs and
     * calendar. Returns an empty list when nothing is left or fetchSize is still 0.
     */
    public static List<String> getServicesToFetch() {
        List<String> nonAllFilters = SearchUtils.getNonAllFilters();
        List<String> servicesToLoad = new ArrayList<>();
        for (String filter : nonAllFilters) {
            // Checked before each add, so the batch never grows past fetchSize.
            if (servicesToLoad.size() >= fetchSize) {
                break;
            }
            ServiceSearchStatus serviceSearchStatus = SearchResultsHolder.getInstance().getSearchServiceStatus(filter);
            if (serviceSearchStatus == ServiceSearchStatus.NOT_SEARCHED) {
                servicesToLoad.add(filter);
            }
        }
        return servicesToLoad;
    }

    /**
     * Scans statuses in filter order and returns pendingLoadState at the first NOT_SEARCHED
     * service, or initialLoadState when every service has some other status, which includes an
     * empty filter list.
     */
    private int getLoadState() {
        for (String filter : SearchUtils.getNonAllFilters()) {
            ServiceSearchStatus searchServiceStatus = SearchResultsHolder.getInstance().getSearchServiceStatus(filter);
            if (searchServiceStatus.equals(ServiceSearchStatus.NOT_SEARCHED)) {
                return pendingLoadState;
            }
        }
        return initialLoadState;
    }

    /**
     * Returns false when the first service is NOT_SEARCHED, which loadData takes as a fresh query
     * that needs a fetch. Otherwise it clears cached results from the first NOT_SEARCHED service
     * to the end and returns true. Example: A has results, B not searched, C zero results: B and C
     * are cleared, A is kept.
     */
    private boolean clearStaleResults() {
        List<String> nonAllFilters = SearchUtils.getNonAllFilters();
        SearchResultsHolder cache = SearchResultsHolder.getInstance();
        // Services are fetched in filter order, so a NOT_SEARCHED first entry means none of them
        // has been searched yet.
        if (!nonAllFilters.isEmpty()
                && cache.getSearchServiceStatus(nonAllFilters.get(0)) == ServiceSearchStatus.NOT_SEARCHED) {
            return false;
        }
        boolean cleared = false;
        for (String service : nonAllFilters) {
            if (cache.getSearchServiceStatus(service) == ServiceSearchStatus.NOT_SEARCHED) {
                cleared = true;
            }
            // Once set, the flag stays true, so every later service is cleared too, whatever its
            // own status.
            if (cleared) {
                cache.clearResults(service);
            }
        }
        // Also true for an empty filter list, letting loadData go on to collect rows.
        return true;
    }

    /**
     * The field is what the scroll listener reads; the adapter receives the same value.
     */
    private void setLoading(boolean isLoadingMore) {
        this.isLoadingMore = isLoadingMore;
        adapter.setLoading(isLoadingMore);
    }

    /**
     * Rebuilds serviceResults from the cache and returns how many services it added. Services with
     * no results or an empty portal map are skipped, and the walk stops at the first such service
     * still NOT_SEARCHED, so rows follow the fetch order. Example: A has results, B zero results,
     * C not searched, D has results gives one row, A; D waits until C is searched.
     */
    private int collectLoadedResults() {
        // Cleared first so repeated calls never duplicate rows.
        serviceResults.clear();
        int count = 0;
        for (String nonAllFilter : SearchUtils.getNonAllFilters()) {
            ServiceResults result = SearchResultsHolder.getInstance().getSearchServiceResults(nonAllFilter);
            if (result != null
                    && result.hasResults()
                    && (!result.getPortalIDVsPortalResults().isEmpty())) {
                count++;
                serviceResults.add(result);
            } else {
                ServiceSearchStatus serviceSearchStatus = SearchResultsHolder.getInstance()
                        .getSearchServiceStatus(nonAllFilter);
                if (serviceSearchStatus == ServiceSearchStatus.NOT_SEARCHED)
                    break;
            }
        }
        return count;
    }

    /**
     * Fetches one batch, folds it into the cache and the list, and calls itself again from
     * onSuccess until a batch adds rows or no services remain. Callers set isFetching first; every
     * path through here clears it.
     */
    private void fetchServiceResults() {
        List<String> nonAllFilters = SearchUtils.getNonAllFilters();
        SearchResultsHolder cache = SearchResultsHolder.getInstance();
        // A NOT_SEARCHED first service marks a new query, so results left in the cache and the
        // list from the previous query are dropped before the first batch.
        if (!nonAllFilters.isEmpty()
                && cache.getSearchServiceStatus(nonAllFilters.get(0)) == ServiceSearchStatus.NOT_SEARCHED) {
            SearchResultsHolder.getInstance().resetSearchResultsOnQueryChange();
            serviceResults.clear();
        }
        // Computed after the reset so the batch reflects the statuses of the current query.
        final List<String> servicesToFetch = getServicesToFetch();
        SearchQueryObject searchQueryObject = cache.getSearchQueryObject();
        // Nothing left to fetch: on the UI queue, loading is marked finished and either the empty
        // state is shown or the row past the last service is rebound. The else branch further down
        // also runs in this case, and for an empty list its showErrorState call happens before
        // this posted block.
        if (servicesToFetch.isEmpty()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    setLoading(true);
                    if (serviceResults.isEmpty()) {
                        showNoResults();
                    } else
                        adapter.notifyItemChanged(serviceResults.size());
                }
            });
        }
        // One request covers the whole batch, passing the services as a set, with result count 25
        // and start and offset 0.
        if (searchQueryObject != null && !servicesToFetch.isEmpty()) {
            SearchRequest searchRequest = new SearchRequest.SearchRequestBuilder()
                    .setQuery("all")
                    .setSearchQuery(SearchUtils.toSearchQuery(searchQueryObject))
                    .setStart(0)
                    .setSearchType("all")
                    .setResultCount(25)
                    .setOffset(0)
                    .addServices(new HashSet<String>(servicesToFetch))
                    .setScroll(false).build();
            search.sdk.SearchSdk.getClientApi().search(searchRequest, new SearchListener() {

                @Override
                public void onError(SearchException exception) {
                    isFetching = false;
                    if (serviceResults.isEmpty()) {
                        showErrorState();
                    }
                }

                @Override
                public void onSuccess(SearchResultsHolder2 result) {
                    isFetching = false;
                    // While retrySearch is running it owns the cache, so a batch response that
                    // arrives meanwhile is dropped without touching any status.
                    if (result == null || hasPendingLoad) {
                        return;
                    }
                    // Maps each service's response code to a status: 0 stores the results as
                    // HAS_SEARCH_RESULTS, -1 and -2 clear results as SEARCH_DISABLED and
                    // SERVER_ERROR, and a missing entry or -3 clears results as ZERO_RESULT.
                    for (String service : servicesToFetch) {
                            ServiceResults serviceResult = result.getResults(service);

                        if (serviceResult != null && serviceResult.getResponseCode() != -3) {
                            if (serviceResult.getResponseCode() == 0) {
                                cache.addServiceSearchStatus(service, ServiceSearchStatus.HAS_SEARCH_RESULTS);
                                cache.addSearchResults(service, serviceResult);
                            } else if (serviceResult.getResponseCode() == -1) {
                                cache.clearResults(service);
                                cache.addServiceSearchStatus(service, ServiceSearchStatus.SEARCH_DISABLED);
                            } else if (serviceResult.getResponseCode() == -2) {
                                cache.clearResults(service);
                                cache.addServiceSearchStatus(service, ServiceSearchStatus.SERVER_ERROR);
                            }
                        } else {
                            // show empty state
                            cache.clearResults(service);
                            cache.addServiceSearchStatus(service, ServiceSearchStatus.ZERO_RESULT);
                        }
                    }

                    // Rows shown before this batch; compared with the rebuilt count to find the
                    // rows the batch added. Example: 2 before and 5 after inserts 3 rows starting
                    // at position 2.
                    final int countBefore = adapter.getItemCount() - 1;
                    final int countAfter = collectLoadedResults();
                    if (countAfter > 0) {
                        showResults();
                        if (countAfter > countBefore) {
                            // First rows for this query: the selection stored in the all config is
                            // reset to the first service and its first result.
                            if (countBefore == 0) {
                                ServiceRegistry.getConfig("all").setSelectedPosition(0);
                                ServiceRegistry.getConfig("all").setSelectedIndex(0);
                            }

                            adapter.notifyItemRangeInserted(countBefore, countAfter - countBefore);
                            // In multipane mode, after the configured delay, opens the selected
                            // result in the detail pane, only while isCalloutShown is unset and
                            // both isDetailPaneVisible and isRefreshRequested are set.
                            if (SearchSdk.isMultipaneView() && getContext() != null && isAdded()) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!serviceResults.isEmpty()) {
                                            List<SearchResultViewModel> searchResultViewModels = new ArrayList<>();
                                            // Selected service row and the index of the result
                                            // within that service, both read from the all config.
                                            int selectedItemPosition = ServiceRegistry.getConfig("all").getSelectedPosition();
                                            int labelPosition = ServiceRegistry.getConfig("all").getSelectedIndex();

                                            // No callout when the stored row lies beyond the
                                            // current list.
                                            if (selectedItemPosition < serviceResults.size()) {
                                                ServiceResults service = serviceResults.get(selectedItemPosition);
                                                // Defaults to the service's first portal, then
                                                // prefers the first portal that SearchDataQuery
                                                // lists for the service and that also holds results.
                                                String portalId = service.getPortalIDs().get(0);
                                                String serviceName = service.getService();
                                                List<String> intersect = SearchUtils.filterBySet(SearchDataQuery.getPortalIds(serviceName), service.getResultsContainedPortalList());
                                                if (!intersect.isEmpty()) {
                                                    portalId = intersect.get(0);
                                                }

                                                // Stays null for campaigns when the chosen portal
                                                // has no grouped results.
                                                MetaDataObject metaData = null;
                                                // campaigns results come from the first
                                                // SearchResults group of the chosen portal, together
                                                // with that group's metadata.
                                                if (serviceName.equals("campaigns")) {
                                                    PortalResults portalResults = service.getPortalResults(portalId);
                                                    if (portalResults != null) {
                                                        List<SearchResults> searchResultsList = portalResults.getSearchResultsList();
                                                        if (searchResultsList != null && !searchResultsList.isEmpty()) {
                                                            searchResultViewModels.addAll(ViewModelFactory.createSearchViewModels(searchResultsList.get(0).getSearchResults(), serviceName));
                                                            metaData = searchResultsList.get(0).getMetaDataObject();
                                                        }
                                                    }
                                                } else if (serviceName.equals("calendar")) {
                                                    // calendar: with upcoming results only the results
                                                    // kept by FilterUtil.keepCalendarResults are shown
                                                    // and the event type filter becomes 1, otherwise all
                                                    // portal results with event type -1; the changed
                                                    // filter is written back to SearchFiltersHolder.
                                                    metaData = service.getMetaDataObject(portalId);
                                                    CalendarMetaData md = (CalendarMetaData) metaData;
                                                    CalendarFilterObject calFilters = (CalendarFilterObject) SearchFiltersHolder.getInstance().getFilter(serviceName);
                                                    String newFiter = "";
                                                    if (md.getNoOfUpcomingResults() > 0) {
                                                        List<AbstractSearchResult> abstractSearchResults = FilterUtil.
                                                                keepCalendarResults(service.getSearchResults(portalId));
                                                        searchResultViewModels.addAll(ViewModelFactory.
                                                                createSearchViewModels(abstractSearchResults, serviceName));
                                                        newFiter = "1";
                                                    } else {
                                                        searchResultViewModels.addAll(ViewModelFactory.createSearchViewModels(service.getSearchResults(portalId), serviceName));
                                                        newFiter = "-1";
                                                    }
                                                    calFilters.setEventType(newFiter);
                                                    SearchFiltersHolder.getInstance().addFilters(calFilters, serviceName);

                                                } else {
                                                    // Every other service uses the chosen portal's
                                                    // results and metadata directly.
                                                    searchResultViewModels.addAll(ViewModelFactory.createSearchViewModels(service.getSearchResults(portalId), serviceName));
                                                    metaData = service.getMetaDataObject(portalId);
                                                }

                                                if (!searchResultViewModels.isEmpty()) {
                                                    // labelPosition indexes the view models built above,
                                                    // picking the selected result within the selected
                                                    // service.
                                                    SearchResultViewModel searchResultViewModel = searchResultViewModels.get(labelPosition);

                                                    if (!isCalloutShown && isDetailPaneVisible && isRefreshRequested) {
                                                        // ResultOpener receives the view model and metadata
                                                        // and opens the result against recyclerView;
                                                        // isCalloutShown then blocks repeats from this
                                                        // callback and from retrySearch.
                                                        calloutHelper = new ResultOpener(getContext(), searchResultViewModel, metaData);
                                                        calloutHelper.openResult(recyclerView);
                                                        isCalloutShown = true;
                                                    }
                                                }

                                                // For mails, changes to read state or flag rebind
                                                // the selected row; both observers are tied to the
                                                // host's lifecycle through the LifecycleOwner cast,
                                                // so the host context must implement it.
                                                if (!searchResultViewModels.isEmpty() && serviceName.equals("mails") && getContext() != null && isAdded()) {
                                                    MailResultViewModel mailResultViewModel = (MailResultViewModel) searchResultViewModels.get(labelPosition);
                                                    mailResultViewModel.getReadStatusLiveData().observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
                                                        @Override
                                                        public void onChanged(Boolean isRead) {
                                                            adapter.notifyItemChanged(selectedItemPosition);
                                                        }
                                                    });

                                                    mailResultViewModel.getFlag().observe((LifecycleOwner) context, new Observer<Integer>() {
                                                        @Override
                                                        public void onChanged(Integer flag) {
                                                            adapter.notifyItemChanged(selectedItemPosition);
                                                        }
                                                    });
                                                } else if (!searchResultViewModels.isEmpty() && serviceName.equals("meldalor") && getContext() != null && isAdded()) {
                                                    MeldaLorResultViewModel meldaLorResultViewModel = (MeldaLorResultViewModel) searchResultViewModels.get(labelPosition);
                                                    meldaLorResultViewModel.getfName().observe((LifecycleOwner) getContext(), new Observer<String>() {
                                                        @Override
                                                        public void onChanged(String name) {
                                                            adapter.notifyItemChanged(selectedItemPosition);
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    }
                                }, getContext().getResources().getInteger(DimenResources.searchsdk_callout_call_delay));
                            }
                            // Returning here ends the chain of batch requests; only a batch that
                            // added rows stops it early.
                            return;
                        }
                    }

                    // No new rows from this batch, for example because every service in it had
                    // zero results, so the next batch is requested at once. The chain ends when a
                    // batch adds rows or getServicesToFetch comes back empty.
                    fetchServiceResults();
                }
            });
        } else {
            // Reached when there is no query object or no service left to fetch.
            if (serviceResults.isEmpty()) {
                showErrorState();
            }
            isFetching = false;
        }
    }

    /**
     * Shows what the cache already holds, or starts fetching. Rows are shown only when
     * clearStaleResults returns true and the rebuilt list is non-empty, since the second call runs
     * only after the first succeeds; otherwise a fetch runs while any service is NOT_SEARCHED and
     * the empty state shows when none is.
     */
    private void loadData() {
        if (clearStaleResults() && collectLoadedResults() > 0) {
            // Loading is marked finished only when no unsearched service remains, so scrolling can
            // still pull later batches.
            final boolean enableLoadMore = getServicesToFetch().isEmpty();
            setLoading(enableLoadMore);
            adapter.notifyDataSetChanged();
            showResults();
        } else {
            if (getLoadState() != initialLoadState) {
                showShimmer();
                // A fetch already in flight will update the list, so a second one is not started.
                if (isFetching) {
                    return;
                }
                isFetching = true;
                fetchServiceResults();
            } else {
                showNoResults();
            }
        }
    }

    @Override
    public void showShimmer() {
        // Null before the view exists, in which case nothing changes.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            shimmerViewContainer.setVisibility(View.VISIBLE);
            // Uses the multi-service placeholder and hides the single-service one, the list and
            // the message.
            allServiceShimmerLayout.setVisibility(View.VISIBLE);
            singleServiceShimmerLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            messageLayout.setVisibility(View.GONE);
            shimmerViewContainer.startShimmer();
        }
    }

    @Override
    public void updateItemReadStatus(int selectedItemPosition) {
        adapter.notifyItemChanged(selectedItemPosition);
    }

    /**
     * Rebuilds the list from the cache and redraws it in full; with no rows, and only when
     * isConnectedOrShowError returns true, shows the shimmer while services are pending and the
     * empty state otherwise.
     */
    public void refreshAdapter() {
        final int newCount = collectLoadedResults();
        if (newCount > 0) {
            adapter.notifyDataSetChanged();
            showResults();
        } else if (isConnectedOrShowError()) {
            final int loadState = getLoadState();
            if (loadState == pendingLoadState) {
                showShimmer();
            } else {
                showNoResults();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement both TwoEventListener and FragmentListener, or these casts throw
        // ClassCastException.
        fragmentCallback = (TwoEventListener) context;
        searchListener = (FragmentListener) context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Hides the saved search action for this tab; findItem returns null when the menu has no
        // such item.
        MenuItem item = menu.findItem(ViewIds.saved_search);
        if (item != null) {
            item.setVisible(false);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        System.currentTimeMillis();
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);
        // Lets the first callout from the visible path below open a result.
        isRefreshRequested = true;
        // Kept for the LifecycleOwner cast used by the mail flag observers.
        context = getContext();

        serviceResults = new LinkedList<>();
        isLoadingMore = false;
        // Must be read before any fetch, because getServicesToFetch caps every batch with this
        // static value.
        fetchSize = getResources().getInteger(DimenResources.searchsdk_all_search_incremental_fetch_size);
        // Fills the list from the cache before the adapter exists, so cached rows appear as soon
        // as the view is re-created.
        collectLoadedResults();

        adapter = new ServiceResultsAdapter(getContext(), serviceResults, fragmentCallback, longClickListenerForQuickActions);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // No animations run for inserted or rebound rows.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires when the last visible row is within two positions of the final adapter
                // position. Example: 6 items gives total 5; last visible position 3 gives 5, and 5
                // <= 5 starts a fetch.
                final int total = lm.getItemCount() - 1;
                final int last = lm.findLastVisibleItemPosition() + 2;
                // No fetch during a retry, while another fetch runs, while the fragment is not
                // visible to the user, or after loading is finished.
                if (!hasPendingLoad && !isFetching && total <= last
                        && getUserVisibleHint() && !isLoadingMore) {
                    isFetching = true;
                    fetchServiceResults();
                }
            }
        });

        // Visible at creation: does the work of the visible branch of setUserVisibleHint, which
        // skips it while getView is null.
        if (getUserVisibleHint()) {
            isDetailPaneVisible = true;
            searchListener.onFragmentSelected(this);
            loadData();

            // Skipped when restored from saved state. The result is opened only while
            // isRefreshRequested is set, and the flag is then cleared, so at most once per view
            // creation.
            if (SearchSdk.isMultipaneView() && savedInstanceState == null && getContext() != null && isAdded()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!serviceResults.isEmpty()) {
                                List<SearchResultViewModel> searchResultViewModels = new ArrayList<>();
                            int selectedItemPosition = ServiceRegistry.getConfig("all").getSelectedPosition();
                            int labelPosition = ServiceRegistry.getConfig("all").getSelectedIndex();

                            if (selectedItemPosition < serviceResults.size()) {
                            ServiceResults service = serviceResults.get(selectedItemPosition);
                            MetaDataObject metaData = null;
                                String portalId = service.getPortalIDs().get(0);
                            // Stored in currentModule rather than a local variable.
                            currentModule = service.getService();
                                List<String> intersect = SearchUtils.filterBySet(SearchDataQuery.getPortalIds(currentModule), service.getResultsContainedPortalList());
                                if (!intersect.isEmpty()) {
                                    portalId = intersect.get(0);
                                }

                                if (currentModule.equals("campaigns")) {
                                    PortalResults portalResults = service.getPortalResults(portalId);
                                    if (portalResults != null) {
                                        List<SearchResults> searchResultsList = portalResults.getSearchResultsList();
                                        if (searchResultsList != null && !searchResultsList.isEmpty()) {
                                            searchResultViewModels.addAll(ViewModelFactory.
                                                    createSearchViewModels(searchResultsList.get(0).
                                                            getSearchResults(), currentModule));
                                            metaData = searchResultsList.get(0).getMetaDataObject();
                                        }
                                    }
                                } else if (currentModule.equals("calendar")) {
                                    metaData = service.getMetaDataObject(portalId);
                                    CalendarMetaData md = (CalendarMetaData) metaData;
                                    CalendarFilterObject calFilters = (CalendarFilterObject)
                                            SearchFiltersHolder.getInstance().getFilter(currentModule);
                                    String newFiter = "";
                                    if (md.getNoOfUpcomingResults() > 0) {
                                        List<AbstractSearchResult> abstractSearchResults = FilterUtil.keepCalendarResults(service.getSearchResults(portalId));
                                        searchResultViewModels.addAll(ViewModelFactory.
                                                createSearchViewModels(abstractSearchResults,
                                                        currentModule));
                                        newFiter = "1";
                                    } else {
                                        searchResultViewModels.addAll(ViewModelFactory.createSearchViewModels(service.getSearchResults(portalId), currentModule));
                                        newFiter = "-1";
                                    }

                                    calFilters.setEventType(newFiter);
                                    SearchFiltersHolder.getInstance().addFilters(calFilters, currentModule);
                                } else {
                                    searchResultViewModels.addAll(ViewModelFactory.createSearchViewModels(service.getSearchResults(portalId), currentModule));
                                    metaData = service.getMetaDataObject(portalId);
                                }

                                if (!searchResultViewModels.isEmpty()) {
                                SearchResultViewModel searchResultViewModel = searchResultViewModels.get(labelPosition);
                                    calloutHelper = new ResultOpener(getContext(), searchResultViewModel,
                                            metaData);
                                if (isDetailPaneVisible && isRefreshRequested) {
                                    calloutHelper.openResult(recyclerView);
                                    isRefreshRequested = false;
                                }

                                // Same row-rebinding observers as in onSuccess, registered for
                                // mails and meldalor.
                                if (currentModule.equals("mails") && getContext() != null && isAdded()) {
                                        MailResultViewModel mailResultViewModel = (MailResultViewModel) searchResultViewModels.get(labelPosition);
                                    mailResultViewModel.getReadStatusLiveData().observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
                                        @Override
                                        public void onChanged(Boolean isRead) {
                                            adapter.notifyItemChanged(selectedItemPosition);
                                        }
                                    });

                                    mailResultViewModel.getFlag().observe((LifecycleOwner) context, new Observer<Integer>() {
                                        @Override
                                        public void onChanged(Integer flag) {
                                            adapter.notifyItemChanged(selectedItemPosition);
                                        }
                                    });
                                } else if (currentModule.equals("meldalor") && getContext() != null && isAdded()) {
                                        MeldaLorResultViewModel meldaLorResultViewModel = (MeldaLorResultViewModel) searchResultViewModels.get(labelPosition);
                                    meldaLorResultViewModel.getfName().observe((LifecycleOwner) getContext(), new Observer<String>() {
                                        @Override
                                        public void onChanged(String name) {
                                            adapter.notifyItemChanged(selectedItemPosition);
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
                }, getContext().getResources().getInteger(DimenResources.searchsdk_callout_call_delay));
            }
        }

        System.currentTimeMillis();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Empties serviceFragmentLayout before the base class tears the view down.
        serviceFragmentLayout.removeAllViews();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null && isVisibleToUser) {
            isDetailPaneVisible = true;
            searchListener.onFragmentSelected(this);
            loadData();
            // This callout opens the result whenever the detail pane is visible, with no once-only
            // flag, so each return to the tab can open it again.
            if (SearchSdk.isMultipaneView() && getContext() != null && isAdded()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!serviceResults.isEmpty()) {
                            List<SearchResultViewModel> searchResultViewModels = new ArrayList<>();
                            int selectedItemPosition = ServiceRegistry.getConfig("all").getSelectedPosition();
                            int labelPosition = ServiceRegistry.getConfig("all").getSelectedIndex();

                            if (selectedItemPosition < serviceResults.size()) {
                                ServiceResults service = serviceResults.get(selectedItemPosition);
                                MetaDataObject metaData = null;
                                String portalId = service.getPortalIDs().get(0);
                                String serviceName = service.getService();
                                List<String> intersect = SearchUtils.filterBySet(SearchDataQuery.getPortalIds(serviceName), service.getResultsContainedPortalList());
                                if (!intersect.isEmpty()) {
                                    portalId = intersect.get(0);
                                }

                                if (serviceName.equals("campaigns")) {
                                    PortalResults portalResults = service.getPortalResults(portalId);
                                    if (portalResults != null) {
                                        List<SearchResults> searchResultsList = portalResults.getSearchResultsList();
                                        if (searchResultsList != null && !searchResultsList.isEmpty()) {
                                            searchResultViewModels.addAll(ViewModelFactory.
                                                    createSearchViewModels(searchResultsList.get(0).
                                                            getSearchResults(), serviceName));
                                            metaData = searchResultsList.get(0).getMetaDataObject();
                                        }
                                    }
                                } else if (serviceName.equals("calendar")) {
                                    metaData = service.getMetaDataObject(portalId);
                                    CalendarMetaData md = (CalendarMetaData) metaData;
                                    CalendarFilterObject calFilters = (CalendarFilterObject)
                                            SearchFiltersHolder.getInstance().getFilter(serviceName);
                                    String newFiter = "";
                                    if (md.getNoOfUpcomingResults() > 0) {
                                        List<AbstractSearchResult> abstractSearchResults = FilterUtil.keepCalendarResults(service.getSearchResults(portalId));
                                        searchResultViewModels.addAll(ViewModelFactory.createSearchViewModels(abstractSearchResults, serviceName));
                                        newFiter = "1";
                                    } else {
                                        searchResultViewModels.addAll(ViewModelFactory.createSearchViewModels(service.getSearchResults(portalId), serviceName));
                                        newFiter = "-1";
                                    }

                                    calFilters.setEventType(newFiter);
                                    SearchFiltersHolder.getInstance().addFilters(calFilters, serviceName);
                                } else {
                                    searchResultViewModels.addAll(ViewModelFactory.createSearchViewModels(service.getSearchResults(portalId), serviceName));
                                    metaData = service.getMetaDataObject(portalId);
                                }

                                if (!searchResultViewModels.isEmpty()) {
                                    SearchResultViewModel searchResultViewModel = searchResultViewModels.get(labelPosition);
                                    calloutHelper = new ResultOpener(getContext(), searchResultViewModel,
                                            metaData);
                                    if (isDetailPaneVisible) {
                                        calloutHelper.openResult(recyclerView);
                                    }
                                }

                                // Same row-rebinding observers as the other callout blocks, for
                                // mails and meldalor.
                                if (!searchResultViewModels.isEmpty() && serviceName.equals("mails") && getContext() != null && isAdded()) {
                                    MailResultViewModel mailResultViewModel = (MailResultViewModel) searchResultViewModels.get(labelPosition);
                                    mailResultViewModel.getReadStatusLiveData().observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
                                        @Override
                                        public void onChanged(Boolean isRead) {
                                            adapter.notifyItemChanged(selectedItemPosition);
                                        }
                                    });

                                    mailResultViewModel.getFlag().observe((LifecycleOwner) context, new Observer<Integer>() {
                                        @Override
                                        public void onChanged(Integer flag) {
                                            adapter.notifyItemChanged(selectedItemPosition);
                                        }
                                    });
                                } else if (!searchResultViewModels.isEmpty() && serviceName.equals("meldalor") && getContext() != null && isAdded()) {
                                    MeldaLorResultViewModel meldaLorResultViewModel = (MeldaLorResultViewModel) searchResultViewModels.get(labelPosition);
                                    meldaLorResultViewModel.getfName().observe((LifecycleOwner) getContext(), new Observer<String>() {
                                        @Override
                                        public void onChanged(String name) {
                                            adapter.notifyItemChanged(selectedItemPosition);
                                        }
                                    });
                                }
                            }
                        }
                    }
                }, getContext().getResources().getInteger(DimenResources.searchsdk_callout_call_delay));
            }
        } else {
            // Reached when the tab is hidden or when the view does not exist yet.
            isDetailPaneVisible = false;
            if (SearchSdk.isMultipaneView() && getActivity() != null && isAdded()) {
                // In multipane mode, leaving the tab pops one back stack entry, if there is any.
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        }
    }

    @Override
    public void fetchData() {
        showShimmer();
        setLoading(false);
        recyclerView.scrollToPosition(0);
        recyclerView.setAdapter(adapter);
        isFetching = true;
        fetchServiceResults();
    }

    @Override
    public void retrySearch() {
        hasPendingLoad = true;
        SearchResultsHolder cache = SearchResultsHolder.getInstance();
        // Statuses and filters are reset before the service set is collected, so
        // getNotSearchedServices reads the statuses as they stand after the reset.
        cache.clearSearchStatus();
        SearchFiltersHolder.getInstance().clear();
        final Set<String> servicesToFetch = getNotSearchedServices();
        SearchQueryObject searchQueryObject = SearchResultsHolder.getInstance().getSearchQueryObject();
        if (searchQueryObject != null) {
            // Unlike the batch request, no search type is set and the service set is not capped by
            // fetchSize.
            SearchRequest searchRequest = new SearchRequest.SearchRequestBuilder()
                    .setQuery("all")
                    .setSearchQuery(SearchUtils.toSearchQuery(searchQueryObject))
                    .setStart(0)
                    .setResultCount(25)
                    .setOffset(0)
                    .addServices(servicesToFetch)
                    .setScroll(false).build();
            search.sdk.SearchSdk.getClientApi().search(searchRequest, new SearchListener() {

                @Override
                public void onError(SearchException exception) {
                    // Releases the pending flag so batch loading can resume, and replaces the list
                    // with the error state.
                    hasPendingLoad = false;
                    hideRefreshing();
                    showErrorState();
                }

                @Override
                public void onSuccess(SearchResultsHolder2 result) {
                    hasPendingLoad = false;
                    if (result != null) {
                        // Same response-code mapping as in fetchServiceResults.
                        for (String service : servicesToFetch) {
                            ServiceResults serviceResult = result.getResults(service);
                            if (serviceResult != null && serviceResult.getResponseCode() != -3) {
                                if (serviceResult.getResponseCode() == 0) {
                                    cache.addServiceSearchStatus(service, ServiceSearchStatus.HAS_SEARCH_RESULTS);
                                    cache.addSearchResults(service, serviceResult);
                                } else if (serviceResult.getResponseCode() == -1) {
                                    cache.clearResults(service);
                                    cache.addServiceSearchStatus(service, ServiceSearchStatus.SEARCH_DISABLED);
                                } else if (serviceResult.getResponseCode() == -2) {
                                    cache.clearResults(service);
                                    cache.addServiceSearchStatus(service, ServiceSearchStatus.SERVER_ERROR);
                                }
                            } else {
                                // show empty state
                                cache.clearResults(service);
                                cache.addServiceSearchStatus(service, ServiceSearchStatus.ZERO_RESULT);
                            }
                        }
                        // Marks loading finished, so scrolling starts no batch fetch, then
                        // rebuilds and redraws the list.
                        setLoading(true);
                        refreshAdapter();

                        // Multipane callout after the configured delay; it checks isCalloutShown
                        // without setting it, and registers the row observers only inside that
                        // check.
                        if (SearchSdk.isMultipaneView() && getContext() != null && isAdded()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!serviceResults.isEmpty()) {
                                        List<SearchResultViewModel> searchResultViewModels = new ArrayList<>();
                                        int selectedItemPosition = ServiceRegistry.getConfig("all").getSelectedPosition();
                                        int labelPosition = ServiceRegistry.getConfig("all").getSelectedIndex();

                                        if (selectedItemPosition < serviceResults.size()) {
                                            ServiceResults service = serviceResults.get(selectedItemPosition);
                                            MetaDataObject metaData = null;
                                            String portalId = service.getPortalIDs().get(0);
                                            String serviceName = service.getService();
                                            List<String> intersect = SearchUtils.filterBySet(SearchDataQuery.getPortalIds(serviceName), service.getResultsContainedPortalList());
                                            if (!intersect.isEmpty()) {
                                                portalId = intersect.get(0);
                                            }

                                            if (serviceName.equals("campaigns")) {
                                                PortalResults portalResults = service.getPortalResults(portalId);
                                                if (portalResults != null) {
                                                    List<SearchResults> searchResultsList = portalResults.getSearchResultsList();
                                                    if (searchResultsList != null && !searchResultsList.isEmpty()) {
                                                        searchResultViewModels.addAll(ViewModelFactory.
                                                                createSearchViewModels(searchResultsList.get(0).
                                                                        getSearchResults(), serviceName));
                                                        metaData = searchResultsList.get(0).getMetaDataObject();
                                                    }
                                                }
                                            } else if (serviceName.equals("calendar")) {
                                                metaData = service.getMetaDataObject(portalId);
                                                CalendarMetaData md = (CalendarMetaData) metaData;
                                                CalendarFilterObject calFilters = (CalendarFilterObject)
                                                        SearchFiltersHolder.getInstance().getFilter(serviceName);
                                                String newFiter = "";
                                                if (md.getNoOfUpcomingResults() > 0) {
                                                    List<AbstractSearchResult> abstractSearchResults = FilterUtil.
                                                            keepCalendarResults(service.getSearchResults(portalId));
                                                    searchResultViewModels.addAll(ViewModelFactory.
                                                            createSearchViewModels(abstractSearchResults,
                                                                    serviceName));
                                                    newFiter = "1";
                                                } else {
                                                    searchResultViewModels.addAll(ViewModelFactory.createSearchViewModels(service.getSearchResults(portalId), serviceName));
                                                    newFiter = "-1";
                                                }

                                                calFilters.setEventType(newFiter);
                                                SearchFiltersHolder.getInstance().addFilters(calFilters, serviceName);
                                            } else {
                                                searchResultViewModels.addAll(ViewModelFactory.createSearchViewModels(service.getSearchResults(portalId), serviceName));
                                                metaData = service.getMetaDataObject(portalId);
                                            }

                                            if (!isCalloutShown && !searchResultViewModels.isEmpty()) {
                                                SearchResultViewModel searchResultViewModel = searchResultViewModels.get(labelPosition);
                                                calloutHelper = new ResultOpener(getContext(), searchResultViewModel, metaData);
                                                if (isDetailPaneVisible) {
                                                    calloutHelper.openResult(recyclerView);
                                                }

                                                if (serviceName.equals("mails") && getContext() != null && isAdded()) {
                                                    MailResultViewModel mailResultViewModel = (MailResultViewModel) searchResultViewModels.get(labelPosition);
                                                    mailResultViewModel.getReadStatusLiveData().observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
                                                        @Override
                                                        public void onChanged(Boolean isRead) {
                                                            adapter.notifyItemChanged(selectedItemPosition);
                                                        }
                                                    });

                                                    mailResultViewModel.getFlag().observe((LifecycleOwner) context, new Observer<Integer>() {
                                                        @Override
                                                        public void onChanged(Integer flag) {
                                                            adapter.notifyItemChanged(selectedItemPosition);
                                                        }
                                                    });
                                                } else if (serviceName.equals("meldalor") && getContext() != null && isAdded()) {
                                                    MeldaLorResultViewModel meldaLorResultViewModel = (MeldaLorResultViewModel) searchResultViewModels.get(labelPosition);
                                                    meldaLorResultViewModel.getfName().observe((LifecycleOwner) getContext(), new Observer<String>() {
                                                        @Override
                                                        public void onChanged(String name) {
                                                            adapter.notifyItemChanged(selectedItemPosition);
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    }
                                }
                            }, getContext().getResources().getInteger(DimenResources.searchsdk_callout_call_delay));
                        }
                    }
                    // Runs for a null result too, ending the refresh indicator.
                    hideRefreshing();
                }
            });
        } else {
            // No query to retry: releases the pending flag so batch loading can resume.
            hasPendingLoad = false;
            hideRefreshing();
        }
    }

}
