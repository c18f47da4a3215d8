/*
 * Pages MeldaLor search results for one file type into a RecyclerView. onCreateView builds a query
 * with empty text from the shared "meldalor" filter, sets up the adapter and a scroll listener,
 * and then retrySearch loads the first 25 results in place of the current list. Near the end of
 * the list the scroll listener calls onDone, which runs loadMoreResults. That method adds a null
 * loading row, waits one second, asks for the page that starts at the current list size and swaps
 * the row for the new items. The scroll listener starts a page only while isLoading is false, and
 * each way a request can finish clears the flag.
 */
package com.zoho.searchsdk.fragments.search;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.VoidListener;
import app.prefs.DimenResources;
import app.prefs.StringRes;
import app.search2.SearchActions;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.MeldaLorFilterObject;
import com.zoho.search.android.client.model.search.SearchQuery;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.search.android.client.model.search.results.ServiceResults;
import com.zoho.searchsdk.adapters.ReflectiveAdapterFactory;
import com.zoho.searchsdk.adapters.SearchResultsAdapter;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.util.Logger2;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.filter.FilterBottomSheetFragment;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

import app.search.response.SearchException;
import app.search.response.SearchListener;
import parsing.SearchRequest;
import app.search.response.SearchResultsHolder2;
import sdk.SearchApi;

/**
 * Lists MeldaLor results for one native file type. It loads 25 results first, then pages in more
 * as the list nears its end. onDone is the page trigger.
 */
public class WDSearchResultFragment extends BaseSearchResultFragment implements VoidListener {

    private static final String TAG = WDSearchResultFragment.class.getName();
    /**
     * serviceName is fixed to "meldalor" in onCreateView. filterId is the filter's portal id as
     * text, and it picks which result set is read from each response.
     */
    protected String serviceName,filterId;
    /**
     * The adapter works on this same list, so every change here must be followed by a notify call.
     * During a page load it holds one null at the end as the loading row, and that row counts in
     * its size until the response arrives.
     */
    private List<SearchResultViewModel> results;
    /**
     * Set to true by the scroll listener before a page request and by fetchData. Cleared when a
     * request succeeds, fails or is skipped.
     */
    private boolean isLoading;
    private SearchResultsAdapter resultsAdapter;
    private SearchQuery searchQuery;
    /**
     * Starts as a placeholder with a page size of 25. The metadata from the first successful
     * response replaces it.
     */
    private MetaDataObject metaDataObject;
    private String nativeType;
    FilterBottomSheetFragment.FilterViewModel filterViewModel;
    /**
     * The shared filter object from SearchFiltersHolder. onCreateView changes it to carry the file
     * type, and showNoResults checks it.
     */
    private MeldaLorFilterObject meldaLorFilter;

    @Override
    public void showNoResults() {
        super.showNoResults();
        // Shows the filter-change button only when the service is registered and no filter is
        // applied. In every other case the filter-change text is hidden.
        if(ServiceRegistry.isRegistered(serviceName) && !FilterUtil.isFilterApplied(serviceName,meldaLorFilter)){
            showFilterChangeButton();
        }else{
            filterChangeText.setVisibility(View.GONE);
        }

    }
    protected void loadMoreResults(String service) throws JSONException {
                // The current list size is the start offset of the next page. After a first page
                // of 25, start is 25, pageCount is 1 and the loading row goes at index 25. With 37
                // results, 37 % 25 is 12, so no request is made and only isLoading is reset. An
                // empty list gives start 0, which asks for the first page again.
                int start = results.size();
            // only request another page when the previous one was full
            if (start % 25 == 0) {
                // The page size comes from a resource, while the full-page test above uses 25.
                int limit = getResources().getInteger(DimenResources.searchsdk_search_results_count_limit);
                final Set<String> services = new HashSet<>();
                services.add(service);
                final SearchRequest.SearchRequestBuilder searchRequestBuilder = new SearchRequest.SearchRequestBuilder()
                        .setQuery(service)
                        .setSearchQuery(searchQuery)
                        .setStart(start)
                        .setResultCount(limit)
                        .addServices(services)
                        .setScroll(false);

                // Zero-based index of the page being fetched at 25 results per page. It is
                // reported to SearchActions together with the service name.
                int pageCount=start/25;

                SearchActions.sendChatEvent(service,pageCount);

                // placeholder item shows the loading row
                results.add(null);
                // Index start is where the null row was just appended.
                resultsAdapter.notifyItemInserted(start);
                // Handler() with no looper binds to the looper of the calling thread. The request
                // starts after 1000 ms, while the loading row is showing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may be detached during the delay. In that case no request
                        // is sent and the loading row is removed again.
                        if(isAdded()) {
                            SearchApi.getClientApi().search(searchRequestBuilder.build(), new SearchListener() {
                                @Override
                                public void onError(SearchException error) {
                                    isLoading = false;
                                    if (results != null) {
                                        // List.remove(null) drops the first null element, which is
                                        // the loading row at index start.
                                        results.remove(null);
                                    }
                                    resultsAdapter.notifyItemRemoved(start);
                                    SnackbarUtils.showDismissableMessageRes(serviceFragmentLayout, StringRes.searchsdk_error_request_failed, 0);
                                }

                                @Override
                                public void onSuccess(SearchResultsHolder2 results2) {
                                    if (results != null) {
                                        results.remove(null);
                                        // The row is removed before the insert, so the new items
                                        // begin at index start, where the row was.
                                        resultsAdapter.notifyItemRemoved(start);
                                        if (results2.hasResults(service)) {
                                            // Only the result set for filterId is turned into view
                                            // models for this service.
                                            List<SearchResultViewModel> resultDetails = ViewModelFactory.createSearchViewModels(results2.getResults(service).getSearchResults(filterId), service);

                                            // An empty page adds nothing. The size then stays a
                                            // multiple of 25, so the next scroll near the end asks
                                            // for the same offset again.
                                            if (!resultDetails.isEmpty()) {
                                                results.addAll(resultDetails);
                                                resultsAdapter.notifyItemRangeInserted(start, resultDetails.size());
                                            }
                                        }
                                    }

                                    // Cleared even when the list is gone or the service returned
                                    // nothing, so scrolling can trigger again.
                                    isLoading = false;
                                }
                            });
                        }else{
                            isLoading=false;
                            if (results != null) {
                                results.remove(null);
                            }
                            resultsAdapter.notifyItemRemoved(start);
                        }
                    }
                }, 1000);

            }else{
                // A partial last page means no request is made. Clearing the flag lets later
                // scroll events reach this branch again.
                isLoading=false;
            }


    }

    @Override
    public void onDone() {
        // Called from the scroll listener after it has set isLoading. Any JSONException is only
        // logged, together with the service name.
        try {
            loadMoreResults(serviceName);
        } catch (JSONException e) {
            Logger2.error(TAG, "Exception during load more of " + serviceName + " : " + e.toString());
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater,container,savedInstanceState);
        // The service is fixed. nativeType defaults to "documents_native" unless the "native"
        // argument overrides it.
        serviceName = "meldalor";
        nativeType = "documents_native";
        if(getArguments()!=null && getArguments().containsKey("native")){
            nativeType = getArguments().getString("native");
        }

        searchQuery = new SearchQuery();
        searchQuery.setQuery("");
        AbstractFilter filter = SearchFiltersHolder.getInstance().getFilter(serviceName);
        // Assumes SearchFiltersHolder holds a MeldaLorFilterObject for "meldalor"; any other
        // type throws ClassCastException. The query text is empty, so the filter and its file type
        // alone decide the results.
        meldaLorFilter = (MeldaLorFilterObject)filter;
        // A new child filter named after nativeType replaces the file type on the shared filter
        // instance, which the query then carries.
        ChildFilterObject fileTypeObject = new ChildFilterObject();
        fileTypeObject.setName(nativeType);
        meldaLorFilter.setFileTypeObject(fileTypeObject);
        searchQuery.setFilterObject(meldaLorFilter);
        // Taken from the same filter, so filterId and the query always refer to one portal.
        filterId = String.valueOf(filter.getPortalId());
        // This FilterViewModel is scoped to this fragment's own ViewModelStore.
        filterViewModel = new ViewModelProvider(this).get(FilterBottomSheetFragment.FilterViewModel.class);

        setHasOptionsMenu(true);

        results = new ArrayList<>();
        // Placeholder metadata until retrySearch stores the metadata from the response.
        metaDataObject = new MetaDataObject(serviceName, 25);
        // The adapter gets the same results list, so later additions and removals show only after
        // notify calls.
        resultsAdapter=ReflectiveAdapterFactory.createAdapter(getContext(), serviceName,results,metaDataObject,longClickListener);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = ((LinearLayoutManager)recyclerView.getLayoutManager());

                // Values read from c0() and g2() on the layout manager.
                int totalItemCount = linearLayoutManager.c0();
                int lastVisible = linearLayoutManager.g2();

                if(!isLoading) {
                    // Paging starts when the first value is at most the second plus 5. For
                    // example, 25 and 20 give 25 <= 25, which triggers it. isLoading is set before
                    // onDone, so later scroll events skip this until the request ends.
                    if ((totalItemCount <= (lastVisible + 5))) {

                        isLoading=true;
                        onDone();
                    }
                }
            }
        });
        recyclerView.setAdapter(resultsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The shimmer stays until one of retrySearch's callbacks switches to results, no-results
        // or the error state.
        showShimmer();
        retrySearch();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Removes every child view of serviceFragmentLayout before the base class tears the view
        // down.
        serviceFragmentLayout.removeAllViews();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void fetchData()
    {
        showShimmer();
        // Marks loading so the scroll listener cannot start a page while the reload runs. Both
        // retrySearch callbacks clear the flag.
        isLoading=true;
        retrySearch();
    }

    @Override
    public void retrySearch(){
        // When the connectivity check fails, nothing is requested and the method returns at once.
        if(!isConnectedOrShowError()){
            return;
        }

        // Always asks for the first page: start 0, 25 results, one service.
        final SearchRequest request = new SearchRequest.SearchRequestBuilder()
                .setQuery(serviceName)
                .setSearchQuery(searchQuery)
                .setStart(0)
                .setResultCount(25)
                .addService(serviceName)
                .setScroll(false)
                .build();
        SearchApi.getClientApi().search(request, new SearchListener() {
            @Override
            public void onError(SearchException error) {
                isLoading = false;
                // Stops the pull-to-refresh spinner and shows the error state in place of the
                // list.
                swipeRefreshLayout.setRefreshing(false);
                showErrorState();
            }

            @Override
            public void onSuccess(SearchResultsHolder2 results2) {
                isLoading=false;
                // If the fragment is detached or the response is null, the list is left as it is
                // and only the spinner stops.
                if(isAdded() && results2 !=null ){

                    ServiceResults searchResults = results2.getResults(serviceName);
                    // When the service is missing from the response, the earlier list and metadata
                    // stay, and the empty check below runs on them.
                    if (searchResults != null) {
                        // The list is replaced, not appended to, so a reload drops pages loaded
                        // earlier. notifyDataSetChanged then redraws everything when results
                        // remain.
                        results.clear();
                        results.addAll(ViewModelFactory.createSearchViewModels(searchResults.getSearchResults(filterId), serviceName));
                        metaDataObject = searchResults.getMetaDataObject(filterId);
                        resultsAdapter.setMetaDataObject(metaDataObject);

                    }

                    if (!results.isEmpty()) {
                        resultsAdapter.notifyDataSetChanged();
                        showResults();
                    } else {
                        showNoResults();
                    }
                }
                swipeRefreshLayout.setRefreshing(false);

            }
        });
    }



}
