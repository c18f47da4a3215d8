/*
 * Lists campaign search results for one service and, in multipane view, opens a selected result in
 * the detail pane. Arguments give a service name used to find a filter, whose portal id becomes
 * filterId. The service name is then fixed to "campaigns" for every later lookup. A shared
 * SearchResultsHolder caches results and a per-service search status. loadData reads that status
 * to choose between starting a search, showing a disabled message, showing no results or showing
 * the list, while retrySearch runs a 25-result search for the service and writes its results and
 * status back. Opening the detail pane always waits for a delay set by an integer resource, then
 * uses the row and column stored in the ServiceRegistry config.
 */
package com.zoho.searchsdk.fragments.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.FragmentListener;
import app.callbacks.PairListener;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.search.SearchQuery;
import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.SearchResults;
import com.zoho.search.android.client.model.search.results.ServiceResults;
import com.zoho.search.android.client.model.search.results.ServiceSearchStatus;
import com.zoho.searchsdk.adapters.CampaignResultsAdapter2;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import app.search.actions.ResultOpener;

import app.prefs.ColorRes;
import app.prefs.IntegerRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import search.sdk.SearchSdk;

import app.search.response.SearchException;
import app.search.response.SearchListener;
import app.search.response.SearchRequest;
import app.search.response.SearchResultsHolder2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AllModuleCampaignSearchResultFragment extends BaseSearchResultFragment {

    private boolean listView;
    /**
     * Looked up with the service name from the arguments, before serviceName is overwritten.
     */
    private AbstractFilter filter;
    protected String serviceName;
    /**
     * Portal id of the filter as a string; the holder and adapter use it to pick module results.
     * It stays null when there are no arguments.
     */
    protected String filterId;
    private CampaignResultsAdapter2 adapter;
    /**
     * This list is passed to the adapter. The code changes it in place with clear and addAll and
     * then notifies the adapter.
     */
    private List<SearchResults> results;
    /**
     * The host activity is cast to both PairListener and FragmentListener in onAttach, so a host
     * that implements neither fails with ClassCastException.
     */
    private PairListener  callback;
    private SearchResultsHolder resultsHolder;
    /**
     * Set before a search starts and cleared in both callbacks, so loadData never starts a second
     * search while one is running.
     */
    private boolean searchInProgress;
    private ResultOpener calloutPresenter;
    private FragmentListener searchHost;

    /**
     * When no portals remain to search for this service, the footer switches to "no more results".
     * It is redrawn at position results.size(), the first position after the result rows; for
     * example, with 3 results that is position 3.
     */
    private void checkEmptyPortals(){
        List<String> portals = SearchResultsHolder.getInstance().getPortalListToSearch(serviceName);
        if (portals.size() == 0) {
            setFooterVisible(true);
            adapter.notifyItemChanged(results.size());
        }
    }

    private void setFooterVisible(boolean visible) {
        adapter.setNoMoreResults(visible);
    }

    /**
     * The holder is consulted only when the local list is empty; a non-empty list is just redrawn
     * and shown.
     */
    private void loadData(){
        if(results == null || results.isEmpty()) {
            // NOT_SEARCHED shows the shimmer and starts a search at most once, then returns; the
            // search callback later fills and shows the list.
            if (resultsHolder.getSearchServiceStatus(serviceName).equals(ServiceSearchStatus.NOT_SEARCHED)) {
                showShimmer();
                if(!searchInProgress) {
                    searchInProgress = true;
                    retrySearch();
                }
                return;
            } else if(resultsHolder.getSearchServiceStatus(serviceName).equals(ServiceSearchStatus.SEARCH_DISABLED)) {
                showMessage(getString(StringRes.searchsdk_error_service_disabled));
                return;
            }

            // Any other status means results are already cached, so they are copied in, and an
            // empty copy shows the no-results view.
            results.addAll(resultsHolder.getModuleResultList(serviceName, filterId));
            if (results.isEmpty()) {
                showNoResults();
                return;
            }
        }
        adapter.notifyDataSetChanged();
        showResults();
        checkEmptyPortals();
    }

    @Override
    public void showNoResults() {
        super.showNoResults();
        // For the "connector" service the retry button becomes an uncapitalised, borderless link
        // that opens the help form in a browser.
        if (serviceName.equals("connector")) {
            retryText.setVisibility(View.VISIBLE);
            retryText.setBackground(null);
            retryText.setText(StringRes.searchsdk_no_search_results_feedback_form_msg);
            retryText.setAllCaps(false);
            retryText.setTextColor(getResources().getColor(ColorRes.searchsdk_colorPrimary));
            retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, UrlHelper.getHelpFormUri());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void showShimmer() {

        // swipeRefreshLayout is null before the view exists, and then the shimmer call does
        // nothing.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            shimmerViewContainer.setVisibility(View.VISIBLE);
            singleServiceShimmerLayout.setVisibility(View.VISIBLE);
            messageLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            allServiceShimmerLayout.setVisibility(View.GONE);
            shimmerViewContainer.startShimmer();
        }
    }

    @Override
    public void hideRefreshing() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    public boolean isServiceDisabled(ServiceResults serviceResults) {
        // A response code of -1 marks a disabled service, the same code retrySearch checks.
        return serviceResults != null && serviceResults.getResponseCode() == -1;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (PairListener) context;
        searchHost =  (FragmentListener) context;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Hides the saved-search menu item for this screen when the menu contains it.
        MenuItem subMenu_item = menu.findItem(ViewIds.saved_search);
        if(subMenu_item!=null) {
            subMenu_item.setVisible(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long l1 = System.currentTimeMillis();
        View view = super.onCreateView(inflater, container, savedInstanceState);


        if(getArguments() != null) {
            // activity_type is optional; when it is absent, listView stays false.
            serviceName = getArguments().getString("ServiceName");
            if(getArguments().containsKey("activity_type"))
                listView = getArguments().getString("activity_type").equals("list_view");
            filter = SearchFiltersHolder.getInstance().getFilter(serviceName);
            // Assumes SearchFiltersHolder has a filter for this service; a null filter throws
            // NullPointerException here.
            filterId = String.valueOf(filter.getPortalId());
        }

        setHasOptionsMenu(true);

        // Lets the first delayed open in this method fire once; it is cleared after it opens a
        // result.
        isRefreshRequested = true;


        // From here on every holder, registry and search call uses "campaigns", whatever service
        // name the arguments gave.
        serviceName = "campaigns";
        resultsHolder = SearchResultsHolder.getInstance();
        this.results = new ArrayList<>();
        // Fills the list from the cache so the adapter starts with any results already fetched.
        this.results.addAll(resultsHolder.getModuleResultList(serviceName, filterId));

        // The adapter is created only when attached; otherwise it stays null.
        if (getContext() != null && isAdded()) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new CampaignResultsAdapter2(getContext(), callback, filterId, results, false);
            recyclerView.setAdapter(adapter);
        }

        // Handles a fragment that is visible when it is created; setUserVisibleHint returns early
        // while getView() is still null.
        if (getUserVisibleHint()) {
            isDetailPaneVisible = true;
            searchHost.onFragmentSelected(this);
            loadData();
            if (app.prefs.SearchSdk.isMultipaneView()) {

                // Skipped on recreation from saved state, so a restored fragment does not reopen
                // the detail pane on its own.
                if (savedInstanceState == null) {
                    if (getContext() != null && isAdded()) {
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // row indexes a SearchResults group in results and column a result
                                // inside it; for example, row 1 and column 2 open the third result
                                // of the second group. Only row is checked against the list size.
                                int row = ServiceRegistry.getConfig(serviceName).getSelectedPosition();
                                int column = ServiceRegistry.getConfig(serviceName).getSelectedIndex();

                                if(row<results.size()) {
                                    SearchResults searchResults = results.get(row);
                                    AbstractSearchResult abstractSearchResult = searchResults.getSearchResults().get(column);



                                    SearchResultViewModel viewModel = ViewModelFactory.createSearchViewModel(abstractSearchResult, serviceName);
                                    calloutPresenter = new ResultOpener(getContext(), viewModel, searchResults.getMetaDataObject());

                                    // Checked when the delayed task runs, because visibility can
                                    // change during the delay.
                                    if(isDetailPaneVisible && isRefreshRequested) {
                                        calloutPresenter.openResult(recyclerView);
                                        isRefreshRequested = false;
                                    }


                                }
                            }
                        }, getContext().getResources().getInteger(IntegerRes.searchsdk_callout_call_delay));
                    }
                }
            }
        }
        long l2 = System.currentTimeMillis();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the service layout's children before the superclass tears down the view.
        serviceFragmentLayout.removeAllViews();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An unsearched service shows the shimmer only if isConnectedOrShowError reports a
        // connection.
        if (resultsHolder.getSearchServiceStatus(serviceName).equals(ServiceSearchStatus.NOT_SEARCHED)) {
            if (isConnectedOrShowError())
                showShimmer();
        }
        if (isServiceDisabled(resultsHolder.getSearchServiceResults(serviceName))) {
            showMessage(getString(StringRes.searchsdk_error_service_disabled));
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // When hidden or without a view, the detail pane is marked not visible, and in multipane
        // view the top back-stack entry is popped.
        if (getView() == null || !visible) {
            isDetailPaneVisible = false;
            if (app.prefs.SearchSdk.isMultipaneView() && getActivity() != null && isAdded())
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0)
                    getActivity().getSupportFragmentManager().popBackStack();
            return;
        }
        isDetailPaneVisible = true;
        searchHost.onFragmentSelected(this);
        loadData();
        // Unlike onCreateView, there is no isRefreshRequested check, so each time the fragment
        // becomes visible the stored selection opens again.
        if (app.prefs.SearchSdk.isMultipaneView()) {

            if (getContext() != null && isAdded()) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int row = ServiceRegistry.getConfig(serviceName).getSelectedPosition();
                        int column = ServiceRegistry.getConfig(serviceName).getSelectedIndex();

                        if(row<results.size()) {
                            SearchResults searchResults = results.get(row);
                            AbstractSearchResult abstractSearchResult = searchResults.getSearchResults().get(column);

                            SearchResultViewModel viewModel = ViewModelFactory.createSearchViewModel(abstractSearchResult, serviceName);
                            calloutPresenter = new ResultOpener(getContext(), viewModel, searchResults.getMetaDataObject());

                            if(isDetailPaneVisible)
                                calloutPresenter.openResult(recyclerView);
                        }
                    }
                }, getContext().getResources().getInteger(IntegerRes.searchsdk_callout_call_delay));
            }
        }
    }

    @Override
    public void fetchData() {
        // Starts a search even if one is already running, since searchInProgress is set without
        // being checked.
        showShimmer();
        searchInProgress = true;
        retrySearch();
    }

    @Override
    public void retrySearch() {
        // initialize the search query with searched query and filter of this service
        SearchQuery query = SearchUtils.toSearchQuery(SearchResultsHolder.getInstance().getSearchQueryObject());
        query.setFilterObject(SearchFiltersHolder.getInstance().getFilter(serviceName));
        // Asks for the first 25 results, from offset 0, of this service only.
        SearchRequest request = new SearchRequest.SearchRequestBuilder()
                .setQuery(serviceName)
                .setSearchQuery(query)
                .setStart(0)
                .setResultCount(25)
                .addServices(Collections.singleton(serviceName))
                .setScroll(false)
                .build();

        SearchSdk.getClientApi().search(request, new SearchListener() {
            @Override
            public void onError(SearchException exception) {
                // Clearing the flag lets a later loadData start a new search.
                searchInProgress = false;
                hideRefreshing();
                showErrorState();
            }

            @Override
            public void onSuccess(SearchResultsHolder2 searchResultsHolder) {
                searchInProgress = false;
                // Cached results for the service are cleared first, so old and new results never
                // mix.
                resultsHolder.clearResults(serviceName);
                if (searchResultsHolder != null && searchResultsHolder.hasResults(serviceName)) {
                    // This local variable shadows the field, which is why the field is reached
                    // through the qualified this below.
                    ServiceResults results = searchResultsHolder.getResults(serviceName);
                    resultsHolder.addSearchResults(serviceName, results);
                    // The SEARCH_DISABLED status makes later loadData calls show the message
                    // without searching. getString needs an attached fragment, hence the isAdded
                    // check.
                    if (results.getResponseCode() == -1) {
                        if (isAdded())
                            showMessage(getString(StringRes.searchsdk_error_service_disabled));
                        resultsHolder.addServiceSearchStatus(serviceName, ServiceSearchStatus.SEARCH_DISABLED);
                    } else {
                        AllModuleCampaignSearchResultFragment.this.results.clear();
                        AllModuleCampaignSearchResultFragment.this.results.addAll(resultsHolder.getModuleResultList(serviceName,filterId));
                        if (AllModuleCampaignSearchResultFragment.this.results.isEmpty()) {
                            showNoResults();
                        } else {
                            // HAS_SEARCH_RESULTS makes later loadData calls read from the cache
                            // instead of searching.
                            resultsHolder.addServiceSearchStatus(serviceName, ServiceSearchStatus.HAS_SEARCH_RESULTS);
                            adapter.notifyDataSetChanged();
                            if (app.prefs.SearchSdk.isMultipaneView()) {
                                // Resets the selection to the first result of the first group, so
                                // the detail pane opens that result.
                                ServiceRegistry.getConfig(serviceName).setSelectedPosition(0);
                                ServiceRegistry.getConfig(serviceName).setSelectedIndex(0);

                                // Also requires isVisible, so a fragment off screen does not
                                // schedule an open.
                                if (getContext() != null && isAdded() && isVisible()) {
                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            int row = ServiceRegistry.getConfig(serviceName).getSelectedPosition();
                                            int column = ServiceRegistry.getConfig(serviceName).getSelectedIndex();

                                            if(row<AllModuleCampaignSearchResultFragment.this.results.size()) {
                                                SearchResults searchResults = AllModuleCampaignSearchResultFragment.this.results.get(row);
                                                AbstractSearchResult abstractSearchResult = searchResults.getSearchResults().get(column);

                                                SearchResultViewModel viewModel = ViewModelFactory.createSearchViewModel(abstractSearchResult, serviceName);
                                                calloutPresenter = new ResultOpener(getContext(), viewModel, searchResults.getMetaDataObject());
                                                if(isDetailPaneVisible) {
                                                    calloutPresenter.openResult(recyclerView);
                                                }
                                            }
                                        }
                                    }, getContext().getResources().getInteger(IntegerRes.searchsdk_callout_call_delay));
                                }
                            }
                            showResults();
                            checkEmptyPortals();
                        }
                    }
                } else {
                    // With ZERO_RESULT stored, later loadData calls copy an empty list and show no
                    // results without searching. The adapter may be null if it was never created.
                    resultsHolder.addServiceSearchStatus(serviceName, ServiceSearchStatus.ZERO_RESULT);
                    AllModuleCampaignSearchResultFragment.this.results.clear();
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    showNoResults();
                }
                // Stops the pull-to-refresh indicator on every success path.
                hideRefreshing();
            }
        });
    }
}
