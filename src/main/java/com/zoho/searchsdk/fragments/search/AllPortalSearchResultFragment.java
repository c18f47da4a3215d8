/*
 * Shows one service's search results grouped by portal in a RecyclerView, fetching them through
 * the client search API and keeping them in the shared SearchResultsHolder singleton. onCreateView
 * builds the list from cached portal results, and loadData either renders it or starts retrySearch
 * for the first request. Scrolling near the end calls onDone, which asks for results from the
 * portals the holder still lists to search and appends any newly loaded portals. The isLoading and
 * endReached flags gate these requests. In multipane mode, a delayed runnable opens the selected
 * result, whose position and index live in the ServiceRegistry config, in the detail pane.
 */
package com.zoho.searchsdk.fragments.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FragmentListener;
import app.callbacks.PairListener;
import app.callbacks.VoidListener;

import com.zoho.search.android.client.model.search.SearchQuery;
import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.PortalResults;
import com.zoho.search.android.client.model.search.results.ServiceResults;
import com.zoho.search.android.client.model.search.results.ServiceSearchStatus;
import com.zoho.searchsdk.adapters.PortalResultsAdapter;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import app.search.actions.ResultOpener;

import app.prefs.ColorRes;
import app.prefs.DimenResources;
import app.prefs.StringRes;
import app.prefs.SearchSdk;

import app.search.response.SearchRequest;
import app.search.response.SearchListener;
import app.search.response.SearchException;
import app.search.response.SearchResultsHolder2;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AllPortalSearchResultFragment extends BaseSearchResultFragment implements VoidListener {

    /**
     * Passed to portalAdapter in onCreateView and after that only changed in place with clear and
     * addAll, never reassigned.
     */
    private List<PortalResults> portalResults;
    private PortalResultsAdapter portalAdapter;
    /**
     * Both listeners are the host context cast in onAttach, so a host that lacks either interface
     * fails there with ClassCastException.
     */
    private PairListener searchListener;
    private FragmentListener hostListener;
    /**
     * Holds the ResultOpener built by the most recent callout runnable that ran.
     */
    private ResultOpener portalCallout;
    private String serviceName;
    private SearchResultsHolder resultsHolder;
    /**
     * Set true before a search request and reset in every search callback; the scroll listener and
     * loadData start no request while it is true.
     */
    private boolean isLoading;
    /**
     * Set true once the holder has no portals left to search, which stops scroll-triggered onDone
     * calls; retrySearch clears it on success.
     */
    private boolean endReached;
    /**
     * calloutEnabled copies SearchSdk.isMultipaneView in onCreateView; calloutShown is set once
     * the callout posted from onDone has opened a result.
     */
    private boolean calloutEnabled = false, calloutShown = false;
    /**
     * Bound to the main looper so callouts run on the UI thread; onDestroyView removes the
     * runnables posted on this handler.
     */
    private final Handler calloutHandler = new Handler(Looper.getMainLooper());


    /**
     * Stores the flag and passes the same value to the adapter's setLoading.
     */
    private void setEndReached(boolean reached) {
        endReached = reached;
        portalAdapter.setLoading(reached);
    }

    private void refreshPortalResults() {
        portalResults.clear();
        portalResults.addAll(collectPortalResults());
    }

    /**
     * Rebuilds portalResults from the holder for each portal id SearchDataQuery gives, except the
     * first "0" entry, keeping only portals with at least one result. It returns how many were
     * kept, which equals the new list size. Example: ids ["0","a","b"], where "a" has 3 results
     * and "b" has none, give the list [a] and return 1.
     */
    private int loadPortalResults() {

        portalResults.clear();
        List<String> portalList = SearchDataQuery.getPortalIds(serviceName);
        int count = 0;

        portalList.remove("0");
        for (int i = 0; i < portalList.size(); i++) {
            PortalResults results = SearchResultsHolder.getInstance().getPortalResults(serviceName, portalList.get(i));
            if (results != null && results.getSearchResults() != null && results.getSearchResults().size() > 0) {
                count++;
                portalResults.add(results);
            }
        }
        return count;
    }

    /**
     * Returns a new list rather than filling portalResults. It keeps only portals found both in
     * SearchDataQuery's ids and in the holder's cached list, and drops those with no results. It
     * reads through the resultsHolder field, so that field must be set before the first call. When
     * the holder has no cached list for the service, the result is empty.
     */
    private List<PortalResults> collectPortalResults() {
        List<String> cachedPortals = SearchResultsHolder.getInstance().getPortalList(serviceName);
        List<PortalResults> portalResults = new ArrayList<>();
        PortalResults portalResult;
        if (cachedPortals == null)
            return portalResults;
        List<String> filteredPortals = SearchUtils.intersectLists(SearchDataQuery.getPortalIds(serviceName), cachedPortals);
        for (String portalId : filteredPortals) {
            portalResult = resultsHolder.getPortalResults(serviceName, portalId);
            if (portalResult.getSearchResults() != null && portalResult.getSearchResults().size() > 0)
                portalResults.add(portalResult);
        }
        return portalResults;
    }

    /**
     * Switches to the all-service shimmer and hides the list and the message. It does nothing
     * before the base view has created swipeRefreshLayout.
     */
    @Override
    public void showShimmer() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            shimmerViewContainer.setVisibility(View.VISIBLE);
            allServiceShimmerLayout.setVisibility(View.VISIBLE);
            singleServiceShimmerLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            messageLayout.setVisibility(View.GONE);
            shimmerViewContainer.startShimmer();
        }
    }

    /**
     * For the "connector" service only, the retry text becomes a plain-styled link whose click
     * opens the help form URI with ACTION_VIEW.
     */
    @Override
    public void showNoResults() {
        super.showNoResults();
        if (serviceName.equals("connector")) {
            retryText.setVisibility(View.VISIBLE);
            retryText.setBackground(null);
            retryText.setText(StringRes.searchsdk_no_search_results_feedback_form_msg);
            retryText.setAllCaps(false);
            retryText.setTextColor(getResources().getColor(ColorRes.searchsdk_colorPrimary));
            retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(Intent.ACTION_VIEW, UrlHelper.getHelpFormUri());
                    startActivity(i);
                }
            });
        }
    }

    @Override
    public void hideRefreshing() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The position is an adapter position, so only that row is rebound.
     */
    @Override
    public void updateItemReadStatus(int position) {
        portalAdapter.notifyItemChanged(position);
    }

    /**
     * A response code of -1 counts as disabled, the same test the search callbacks use before
     * showing the disabled message; null results give false.
     */
    public boolean isServiceDisabled(ServiceResults results) {
        if (results != null && results.getResponseCode() == -1L)
            return true;
        return false;
    }

    /**
     * Loads the next batch of portals. With nothing left to search, it marks the end and shows
     * either the empty state or a refreshed footer row. Otherwise it sends one search restricted
     * to the remaining portals and appends what arrives. It calls itself again when a response
     * adds no new rows.
     */
    @Override
    public void onDone() {

        Set<String> searchConstraints = new HashSet<>();
        final List<String> portalList = SearchResultsHolder.getInstance().getPortalListToSearch(serviceName);
        if (portalList.isEmpty()) {
            // Posting defers the adapter change until after the current pass, keeping the
            // notification out of the onScrolled callback that may have called onDone. The row at
            // index portalResults.size() is the one just after the last portal.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    setEndReached(true);
                    if (portalResults.isEmpty()) {
                        showNoResults();
                    } else {
                        portalAdapter.notifyItemChanged(portalResults.size());
                    }
                }
            });
        }
        if (!portalList.isEmpty()) {
            // Each page reuses the shared query object with this service's current filter applied.
            SearchQuery pageQuery = SearchUtils.toSearchQuery(SearchResultsHolder.getInstance().getSearchQueryObject());
            pageQuery.setFilterObject(SearchFiltersHolder.getInstance().getFilter(serviceName));
            searchConstraints.add(serviceName);
            // The start stays 0 and the count stays 25 on every call; the accounts list built from
            // the remaining portals is the only part of the request that changes between pages.
            SearchRequest.SearchRequestBuilder builder = new SearchRequest.SearchRequestBuilder().setQuery(serviceName).setSearchQuery(pageQuery).
                    setStart(0).setAccountsList(SearchUtils.toLimitedJsonArray(portalList, 2)).setResultCount(25).addServices(searchConstraints).setScroll(false);
            search.sdk.SearchSdk.getClientApi().search(builder.build(), new SearchListener() {
                @Override
                public void onError(SearchException e) {
                    // The loading flag is reset so a later scroll can try again; an empty list
                    // shows the error state.
                    isLoading = false;
                    hideRefreshing();
                    if (portalResults.isEmpty()) {
                        showErrorState();
                    }
                }

                @Override
                public void onSuccess(SearchResultsHolder2 searchResponse) {
                    isLoading = false;
                    // The response is stored in the holder before the disabled check, so a
                    // disabled service's results are cached too.
                    if (searchResponse != null && searchResponse.hasResults(serviceName)) {
                        ServiceResults serviceResults = searchResponse.getResults(serviceName);
                        resultsHolder.addSearchResults(serviceName, serviceResults);
                        if (serviceResults != null && serviceResults.getResponseCode() == -1L) {
                            showMessage(getString(StringRes.searchsdk_error_service_disabled));
                            resultsHolder.addServiceSearchStatus(serviceName, ServiceSearchStatus.SEARCH_DISABLED);
                        } else {
                            if (serviceResults != null && !serviceResults.getPortalIDs().isEmpty()) {
                                resultsHolder.addServiceSearchStatus(serviceName, ServiceSearchStatus.HAS_SEARCH_RESULTS);
                                // Captured before loadPortalResults refills the list, so it
                                // records whether this is the first content the list will show.
                                boolean isEmptyView = (portalResults.size() == 0);
                                // start is the adapter count minus one and end is the number of
                                // portals now loaded. Example: with 4 adapter items and 5 portals
                                // loaded, start is 3, and notifyItemRangeInserted(3, 2) adds two
                                // rows.
                                int start = portalAdapter.getItemCount() - 1;
                                int end = loadPortalResults();
                                if (end > 0) {
                                    showResults();
                                    if (end > start) {
                                        // When the list was empty, a full refresh and a fresh
                                        // setAdapter replace the empty state. In multipane mode
                                        // the selection is also reset to the first result of the
                                        // first portal before the callout is scheduled.
                                        if (isEmptyView) {
                                            portalAdapter.notifyDataSetChanged();
                                            recyclerView.setAdapter(portalAdapter);
                                            if (calloutEnabled) {
                                                ServiceRegistry.getConfig(serviceName).setSelectedPosition(0);
                                                ServiceRegistry.getConfig(serviceName).setSelectedIndex(0);
                                                // A detached or hidden fragment returns here,
                                                // posting no callout and skipping the onDone call
                                                // below.
                                                if ((getContext() == null) || !isAdded() || !isVisible()) {
                                                    return;
                                                }
                                                Handler handler = new Handler();
                                                handler.postDelayed(new Runnable() {
                                                    public void run() {
                                                        int PortalIndex = ServiceRegistry.getConfig(serviceName).getSelectedPosition();
                                                        int ResultIndex = ServiceRegistry.getConfig(serviceName).getSelectedIndex();
                                                        if (PortalIndex < portalResults.size()) {
                                                            PortalResults portalResults1 = portalResults.get(PortalIndex);
                                                            AbstractSearchResult result = portalResults1.getSearchResults().get(ResultIndex);
                                                            SearchResultViewModel viewModel = ViewModelFactory.createSearchViewModel(result, serviceName);
                                                            portalCallout = new ResultOpener(getContext(), viewModel, portalResults1.getMetaDataObject());
                                                            // This callout opens only once per fragment
                                                            // instance, and only while isRefreshRequested is
                                                            // still true, since the onCreateView callout clears
                                                            // it.
                                                            if (!calloutShown && isDetailPaneVisible && isRefreshRequested) {
                                                                portalCallout.openResult(recyclerView);
                                                                calloutShown = true;
                                                            }

                                                        }
                                                    }
                                                }, getContext().getResources().getInteger(DimenResources.searchsdk_callout_call_delay));

                                            }
                                        } else {
                                            portalAdapter.notifyItemRangeInserted(start, (end - start));
                                        }
                                        return;
                                    }
                                }
                            }
                            // Reached when the response adds no portals, no new rows, or no portal
                            // ids. Another onDone then requests the next batch, and this repeats
                            // until new rows appear or nothing remains to search.
                            onDone();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        searchListener = (PairListener) context;
        hostListener = (FragmentListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        System.currentTimeMillis();
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Every holder, filter and registry lookup in this class is keyed by this service name.
        if (getArguments() != null)
            serviceName = getArguments().getString("ServiceName");
        setHasOptionsMenu(true);

        // resultsHolder has to be assigned before collectPortalResults runs, because that method
        // reads the field.
        calloutEnabled = SearchSdk.isMultipaneView();
        // Allows the first callout to open; the onCreateView callout clears it after opening.
        isRefreshRequested = true;
        resultsHolder = SearchResultsHolder.getInstance();
        portalResults = new ArrayList<>(collectPortalResults());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        portalAdapter = new PortalResultsAdapter(serviceName, getContext(), searchListener, portalResults, longClickListenerForQuickActions);
        recyclerView.setAdapter(portalAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The check fires when the row before the last one comes into view. Example: with
                // 10 items, totalItemCount is 9, so a last visible position of 8 satisfies 9 <= 9
                // and triggers onDone.
                int totalItemCount = manager.getItemCount() - 1;
                int visibleItemPosition = manager.findLastVisibleItemPosition();
                // Fetch the next page of portals once the list is scrolled near its end
                if (!isLoading && (totalItemCount <= (visibleItemPosition + 1)) && !endReached) {
                    isLoading = true;
                    onDone();
                }
            }
        });
        // When the page is already visible at creation, it selects itself in the host and loads
        // data here, because setUserVisibleHint did nothing while the view was null.
        if (getUserVisibleHint()) {
            isDetailPaneVisible = true;
            hostListener.onFragmentSelected(this);
            loadData();
            if (calloutEnabled) {
                // The callout is scheduled only on a fresh creation, not when the view is rebuilt
                // from saved state.
                if (savedInstanceState == null) {
                    if ((getContext() == null) || !isAdded()) {
                        System.currentTimeMillis();
                        return view;
                    }

                    Handler handler = calloutHandler;
                    handler.postDelayed(new Runnable() {
                        public void run() {

                            int PortalIndex = ServiceRegistry.getConfig(serviceName).getSelectedPosition();
                            int ResultIndex = ServiceRegistry.getConfig(serviceName).getSelectedIndex();
                            if (PortalIndex < portalResults.size()) {
                                PortalResults portalResults1 = portalResults.get(PortalIndex);
                                AbstractSearchResult result = portalResults1.getSearchResults().get(ResultIndex);
                                SearchResultViewModel viewModel = ViewModelFactory.createSearchViewModel(result, serviceName);
                                portalCallout = new ResultOpener(getContext(), viewModel, portalResults1.getMetaDataObject());
                                // Clearing isRefreshRequested after opening stops the later onDone
                                // callout from opening a second result.
                                if (isDetailPaneVisible && isRefreshRequested) {
                                    portalCallout.openResult(recyclerView);
                                    isRefreshRequested = false;
                                }

                            }
                        }
                    }, getContext().getResources().getInteger(DimenResources.searchsdk_callout_call_delay));

                }
            }
        }
        System.currentTimeMillis();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending callouts are removed first so none runs against views that are being torn down.
        calloutHandler.removeCallbacksAndMessages(null);
        serviceFragmentLayout.removeAllViews();
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Shows the shimmer only for a service not yet searched, and only when
        // isConnectedOrShowError returns true.
        if (resultsHolder.getSearchServiceStatus(serviceName).equals(ServiceSearchStatus.NOT_SEARCHED) && isConnectedOrShowError()) {
            showShimmer();
        }
        if (isServiceDisabled(resultsHolder.getSearchServiceResults(serviceName)))
            showMessage(getString(StringRes.searchsdk_error_service_disabled));
    }

    /**
     * Before the view exists, this only records the hint. Becoming visible marks the detail pane
     * visible, notifies the host, loads data, and schedules a callout that opens the selected
     * result each time. Becoming hidden in multipane mode pops the top back-stack entry, if there
     * is one.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null && isVisibleToUser) {
            isDetailPaneVisible = true;
            hostListener.onFragmentSelected(this);
            loadData();
            if ((getContext() == null) || !isAdded())
                return;
            if (calloutEnabled) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        int PortalIndex = ServiceRegistry.getConfig(serviceName).getSelectedPosition();
                        int ResultIndex = ServiceRegistry.getConfig(serviceName).getSelectedIndex();
                        if (PortalIndex < portalResults.size()) {
                            PortalResults portalResults1 = portalResults.get(PortalIndex);
                            AbstractSearchResult result = portalResults1.getSearchResults().get(ResultIndex);
                            SearchResultViewModel viewModel = ViewModelFactory.createSearchViewModel(result, serviceName);
                            portalCallout = new ResultOpener(getContext(), viewModel, portalResults1.getMetaDataObject());
                            if (isDetailPaneVisible) {
                                portalCallout.openResult(recyclerView);
                            }

                        }
                    }
                }, getContext().getResources().getInteger(DimenResources.searchsdk_callout_call_delay));

            }
        } else {
            isDetailPaneVisible = false;
            if (SearchSdk.isMultipaneView() && getActivity() != null && isAdded()) {
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        }
    }

    /**
     * An empty list is handled by the holder's status for the service. NOT_SEARCHED shows the
     * shimmer and starts the first search unless one is already running. SEARCH_DISABLED shows a
     * message. Any other status rebuilds the list from the cache and shows no results if it is
     * still empty. A non-empty list is shown, and the footer is updated.
     */
    private void loadData() {
        if (portalResults.isEmpty()) {
            if (resultsHolder.getSearchServiceStatus(serviceName).equals(ServiceSearchStatus.NOT_SEARCHED)) {
                showShimmer();
                if (!isLoading) {
                    isLoading = true;
                    retrySearch();
                }
                return;
            } else if (resultsHolder.getSearchServiceStatus(serviceName).equals(ServiceSearchStatus.SEARCH_DISABLED)) {
                showMessage(getString(StringRes.searchsdk_error_service_disabled));
                return;
            } else {
                refreshPortalResults();
                if (portalResults.isEmpty()) {
                    showNoResults();
                    return;
                }
            }
        }
        showResults();
        updateEmptyState();
    }

    /**
     * Unlike loadData, this starts a search even while another is running.
     */
    @Override
    public void fetchData() {
        showShimmer();
        isLoading = true;
        retrySearch();
    }

    /**
     * Sends the first request over all of the service's portal ids. On success it clears the
     * service's cached results and endReached before storing the new response.
     */
    @Override
    public void retrySearch() {
        List<String> portalIds = SearchDataQuery.getPortalIds(serviceName);
        SearchQuery query = SearchUtils.toSearchQuery(SearchResultsHolder.getInstance().getSearchQueryObject());
        query.setFilterObject(SearchFiltersHolder.getInstance().getFilter(serviceName));
        SearchRequest request = new SearchRequest.SearchRequestBuilder().setQuery(serviceName).setSearchQuery(query).
                setStart(0).setResultCount(25).setAccountsList(SearchUtils.toLimitedJsonArray(portalIds, 2)).
                addServices(Collections.singleton(serviceName)).setScroll(false).build();

        search.sdk.SearchSdk.getClientApi().search(request, new SearchListener() {
            @Override
            public void onError(SearchException e) {
                isLoading = false;
                hideRefreshing();
                showErrorState();
            }

            @Override
            public void onSuccess(SearchResultsHolder2 searchResponse) {
                isLoading = false;
                resultsHolder.clearResults(serviceName);
                setEndReached(false);
                if (searchResponse != null && searchResponse.hasResults(serviceName)) {
                    ServiceResults results = searchResponse.getResults(serviceName);
                    resultsHolder.addSearchResults(serviceName, results);
                    // A code of -1 marks the service disabled in the holder, which loadData and
                    // onResume later use to show the message again.
                    if (results.getResponseCode() == -1L) {
                        showMessage(getString(StringRes.searchsdk_error_service_disabled));
                        resultsHolder.addServiceSearchStatus(serviceName, ServiceSearchStatus.SEARCH_DISABLED);
                    } else {
                        portalResults.clear();
                        portalResults.addAll(collectPortalResults());
                        // When the response left no portal with results in the cache, onDone asks
                        // for the next batch while the shimmer stays up.
                        if (portalResults.isEmpty()) {
                            onDone();
                            showShimmer();
                        } else {
                            resultsHolder.addServiceSearchStatus(serviceName, ServiceSearchStatus.HAS_SEARCH_RESULTS);
                            portalAdapter.notifyDataSetChanged();
                            recyclerView.setAdapter(portalAdapter);
                            showResults();
                            // Resets the selection to the first result of the first portal and
                            // schedules the callout only while the fragment is attached and
                            // visible.
                            if (calloutEnabled) {
                                ServiceRegistry.getConfig(serviceName).setSelectedPosition(0);
                                ServiceRegistry.getConfig(serviceName).setSelectedIndex(0);
                                if ((getContext() != null) && isAdded() && isVisible()) {
                                    Handler handler = calloutHandler;
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            int PortalIndex = ServiceRegistry.getConfig(serviceName).getSelectedPosition();
                                            int ResultIndex = ServiceRegistry.getConfig(serviceName).getSelectedIndex();
                                            if (PortalIndex < portalResults.size()) {
                                                PortalResults portalResults1 = portalResults.get(PortalIndex);
                                                AbstractSearchResult result = portalResults1.getSearchResults().get(ResultIndex);
                                                SearchResultViewModel viewModel = ViewModelFactory.createSearchViewModel(result, serviceName);
                                                portalCallout = new ResultOpener(getContext(), viewModel, portalResults1.getMetaDataObject());
                                                // This callout checks calloutShown but not
                                                // isRefreshRequested.
                                                if (!calloutShown && isDetailPaneVisible) {
                                                    portalCallout.openResult(recyclerView);
                                                }

                                            }
                                        }
                                    }, getContext().getResources().getInteger(DimenResources.searchsdk_callout_call_delay));
                                }

                            }
                            updateEmptyState();
                        }
                    }
                } else {
                    // A response without results for this service records ZERO_RESULT, so a later
                    // loadData rebuilds from the cache instead of searching again.
                    resultsHolder.addServiceSearchStatus(serviceName, ServiceSearchStatus.ZERO_RESULT);
                    portalResults.clear();
                    portalAdapter.notifyDataSetChanged();
                    showNoResults();
                }
                // Runs after both success branches, so the swipe-refresh spinner always stops.
                hideRefreshing();
            }
        });
    }

    /**
     * When the holder lists no portals left to search, the end is marked and the footer row after
     * the last portal is rebound.
     */
    private void updateEmptyState() {
        if (SearchResultsHolder.getInstance().getPortalListToSearch(serviceName).size() == 0) {
            setEndReached(true);
            portalAdapter.notifyItemChanged(portalResults.size());
        }
    }
}
