/*
 * Shows one service's search results for a single portal and module in a RecyclerView, and loads
 * further pages as the user scrolls near the end. The fragment reads cached results, metadata and
 * search status from the SearchResultsHolder singleton, and the active filter from
 * SearchFiltersHolder. retrySearch fetches the first page of 25, stores it in the holder and
 * rebuilds the list in place; loadMoreResults appends later pages behind a temporary null loading
 * row. The module and sort dialogs write their choice into the shared filter holder and then
 * search again. Their open state survives recreation through onSaveInstanceState and onCreateView,
 * and in multipane view a delayed task opens the selected result in the detail pane.
 */
package com.zoho.searchsdk.fragments.search;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FragmentListener;
import app.callbacks.StringListener;
import app.callbacks.TwoEventListener;
import app.callbacks.VoidListener;

import app.calendar.AlertDialogHelper;


import app.prefs.DimenResources;
import app.prefs.SearchSdk;
import app.prefs.StringRes;

import app.search.actions.ResultOpener;

import app.search.response.SearchException;
import app.search.response.SearchListener;
import app.search.response.SearchRequest;
import app.search.response.SearchResultsHolder2;

import app.search2.SearchActions;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.CampaignFilterObject;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.search.SearchQuery;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.search.android.client.model.search.results.PortalResults;
import com.zoho.search.android.client.model.search.results.ServiceResults;
import com.zoho.search.android.client.model.search.results.ServiceSearchStatus;
import com.zoho.searchsdk.adapters.ReflectiveAdapterFactory;
import com.zoho.searchsdk.adapters.SearchResultsAdapter;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.util.Logger2;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.SearchUtils;
import com.google.android.material.snackbar.Snackbar;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

public class SingleModuleSearchResultFragment extends BaseSearchResultFragment implements VoidListener {

    private static final String logTag = SingleModuleSearchResultFragment.class.getName();

    /**
     * Read from the "ServiceName" argument; it keys every holder, registry and filter lookup in
     * this class.
     */
    protected String serviceName;
    private PortalResults portalResults;
    protected String portalId;
    /**
     * Stays a numeric string because showModuleDialog parses it with Long.parseLong when not
     * restoring; "0" is the value the module dialog treats as all modules.
     */
    protected String moduleId;
    /**
     * Assigned the SearchResultsHolder singleton in onCreateView, so cached results outlive this
     * fragment.
     */
    SearchResultsHolder resultsHolder;

    /**
     * Passed to the adapter in onCreateView; afterwards it is only changed in place (add, addAll,
     * remove, clear), each followed by an adapter notification. During a page load it briefly
     * holds one null entry.
     */
    List<SearchResultViewModel> searchResults;
    SearchResultsAdapter resultsAdapter;
    /**
     * Request guard: set before a search starts so the scroll listener and loadData do not start
     * another, and cleared on each completion path of retrySearch and loadMoreResults.
     */
    boolean isLoadingMore;
    private List<ChildFilterObject> childFilters;
    /**
     * Reloaded from SearchFiltersHolder before each dialog and label update; the sort dialog
     * writes its sort name straight into this object.
     */
    private AbstractFilter currentFilter;
    /**
     * Shared by the sort and module dialogs; dialogKey records which of the two it currently
     * holds.
     */
    private AlertDialogHelper singleSelectionDialog;
    private TwoEventListener filterChangeListener;
    private StringListener parentListener;
    private boolean isListView;
    private FragmentListener visibilityListener;
    private ChildFilterObject selectedModuleFilter;
    private MetaDataObject metaDataObject;
    /**
     * Holds "module_dialog" or "sortby_dailog"; onSaveInstanceState saves it and onCreateView
     * matches it to reopen the same dialog.
     */
    private String dialogKey = "";
    /**
     * True only while onCreateView reopens a saved dialog, so showModuleDialog takes the saved
     * position instead of deriving one from moduleId.
     */
    private boolean isRestoringDialog = false;
    private ResultOpener calloutView;

    /**
     * Shows the shimmer while the service has not been searched yet; otherwise it fills the list
     * from the holder only when the list is empty. It starts no search itself; loadData does that.
     */
    private void populateResults() {
        if (resultsHolder.getSearchServiceStatus(serviceName).equals(ServiceSearchStatus.NOT_SEARCHED)) {
            showShimmer();
        } else {
            // Filling only an empty list keeps results that are already shown from being added
            // twice.
            if (searchResults.isEmpty()) {
                searchResults.addAll(resultsHolder.getCampaignsResultList(serviceName, portalId, moduleId));
                if (searchResults.isEmpty()) {
                    showNoResults();
                } else {
                    resultsAdapter.notifyDataSetChanged();
                    showResults();
                }
            }
        }
    }

    private void updateSortLabel() {
        // The sort row appears only outside list view and when the service config supports
        // sorting.
        if (!isListView && ServiceRegistry.getConfig(serviceName).isSortSupported()) {
            serviceDetailLayout.setVisibility(View.VISIBLE);
            sortLayout.setVisibility(View.VISIBLE);
            // Any sort name other than "sorttime", including null, is labelled as relevance.
            if (currentFilter.getSortName() != null && currentFilter.getSortName().equals("sorttime")) {
                sortByText.setText(StringRes.searchsdk_filter_sort_by_value_time);
            } else {
                sortByText.setText(StringRes.searchsdk_filter_sort_by_value_relevance);
            }
        } else {
            sortLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the campaign module filter to "0", stores it, resets the registry's selected
     * position and index to 0 and tells the host through onAdded. Filters that are not a
     * CampaignFilterObject are left alone, and this method starts no search.
     */
    private void resetModuleFilter() {
        if (currentFilter instanceof CampaignFilterObject) {
            CampaignFilterObject campaignFilterObject = (CampaignFilterObject) currentFilter;
            campaignFilterObject.setModuleObject(FilterUtil.createCampaignModuleFilter("0"));
            SearchFiltersHolder.getInstance().addFilters(campaignFilterObject, serviceName);

            ServiceRegistry.getConfig(serviceName).setSelectedPosition(0);
            ServiceRegistry.getConfig(serviceName).setSelectedIndex(0);
            filterChangeListener.onAdded(serviceName);
        }
    }

    private void setClickListeners() {
        allPortalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetModuleFilter();
            }
        });
        portalName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 matters only when a dialog is being restored; otherwise
                // showModuleDialog checks the item matching moduleId.
                showModuleDialog(0);
            }
        });
    }

    /**
     * Builds a single-choice list of campaign module filters and tracks the tapped entry in
     * selectedModuleFilter until Apply.
     */
    private void showModuleDialog(int preSelectedItemPosition) {
        currentFilter = SearchFiltersHolder.getInstance().getFilter(serviceName);
        dialogKey = "module_dialog";
        childFilters = FilterUtil.getCampaignModuleFilters();
        singleSelectionDialog = new AlertDialogHelper(FilterUtil.getChildFilterNames(childFilters), getActivity());
        // Only the "campaigns" service gets the module title; other services keep the dialog
        // helper's default title.
        if (serviceName.equals("campaigns")) {
            singleSelectionDialog.setTitleResource(StringRes.searchsdk_filter_campaigns_module_title);
        }
        // On a fresh open the checked item is the index of the current moduleId. On restore it is
        // the saved position, and selectedModuleFilter is set to it so Apply works without another
        // tap.
        if (!isRestoringDialog) {
            singleSelectionDialog.setCheckedItem(FilterUtil.indexOfChildFilter(Long.parseLong(moduleId), childFilters));
        } else {
            singleSelectionDialog.setCheckedItem(preSelectedItemPosition);
            selectedModuleFilter = childFilters.get(preSelectedItemPosition);
        }
        singleSelectionDialog.setItemClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedModuleFilter = childFilters.get(which);
                singleSelectionDialog.setCheckedItem(which);
            }
        });

        singleSelectionDialog.setApplyListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without a tap or restore, selectedModuleFilter is still null and Apply just
                // dismisses. Example: choosing id 0 sets moduleId to "0", resets the registry and
                // notifies the host instead of searching here. Choosing id 12 sets moduleId to
                // "12", refreshes the label and runs retrySearch.
                if (selectedModuleFilter != null) {
                    if (currentFilter instanceof CampaignFilterObject) {
                        CampaignFilterObject campaignFilterObject = (CampaignFilterObject) currentFilter;
                        campaignFilterObject.setModuleObject(FilterUtil.createCampaignModuleFilter(selectedModuleFilter.getId() + ""));
                        // The filter must be stored before retrySearch, because retrySearch reads
                        // the filter from SearchFiltersHolder rather than from currentFilter.
                        SearchFiltersHolder.getInstance().addFilters(campaignFilterObject, serviceName);
                        moduleId = String.valueOf(selectedModuleFilter.getId());
                        if (moduleId.equals("0")) {
                            ServiceRegistry.getConfig(serviceName).setSelectedPosition(0);
                            ServiceRegistry.getConfig(serviceName).setSelectedIndex(0);
                            filterChangeListener.onAdded(serviceName);
                        } else {
                            updateModuleLabel();
                            showShimmer();
                            retrySearch();
                        }
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        singleSelectionDialog.show();
    }

    /**
     * Runs when the fragment becomes visible and picks one of three states from the cached status.
     */
    private void loadData() {
        // Not searched yet: the shimmer is shown and one search runs, guarded by isLoadingMore so
        // repeated visibility changes do not stack requests.
        if (resultsHolder.getSearchServiceStatus(serviceName).equals(ServiceSearchStatus.NOT_SEARCHED)) {
            showShimmer();
            if (!isLoadingMore) {
                isLoadingMore = true;
                retrySearch();
            }
        } else if (resultsHolder.getSearchServiceStatus(serviceName).equals(ServiceSearchStatus.SEARCH_DISABLED) ||
                (resultsHolder.getPortalResults(serviceName, portalId) != null && resultsHolder.getPortalResults(serviceName, portalId).getRespCode() == -1L)) {
            showMessage(getString(StringRes.searchsdk_error_service_disabled));
        } else {
            // Otherwise the list is filled from the cache exactly as in populateResults.
            if (searchResults.isEmpty()) {
                searchResults.addAll(resultsHolder.getCampaignsResultList(serviceName, portalId, moduleId));
                if (searchResults.isEmpty()) {
                    showNoResults();
                } else {
                    resultsAdapter.notifyDataSetChanged();
                    showResults();
                }
            }
        }
    }

    @Override
    public void showNoResults() {
        super.showNoResults();
        // The filter-change button is offered only when the service supports filters and
        // FilterUtil reports no filter applied to the current one.
        if (!ServiceRegistry.getConfig(serviceName).isFilterSupported() || FilterUtil.isFilterApplied(serviceName, currentFilter)) {
            filterChangeText.setVisibility(View.GONE);
        } else {
            showFilterChangeButton();
        }
        // For the "connector" service the retry text is turned into a link that opens the help
        // form URI through an ACTION_VIEW intent.
        if (serviceName.equals("connector")) {
            retryText.setVisibility(View.VISIBLE);
            retryText.setBackground(null);
            retryText.setText(StringRes.searchsdk_no_search_results_feedback_form_msg);
            retryText.setAllCaps(false);
            retryText.setTextColor(getResources().getColor(ThemeColors.getClickableColor()));
            retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent feedbackIntent = new Intent(Intent.ACTION_VIEW, UrlHelper.getHelpFormUri());
                    startActivity(feedbackIntent);
                }
            });
        }
    }

    @Override
    public void showResults() {
        super.showResults();
        // Refreshing the module label here keeps it in step with the filter each time results are
        // shown.
        updateModuleLabel();
    }

    /**
     * Rereads the filter from the holder so the label reflects changes made elsewhere. For a
     * filter that is not a CampaignFilterObject, the layouts become visible but their texts are
     * not changed.
     */
    protected void updateModuleLabel() {
        currentFilter = SearchFiltersHolder.getInstance().getFilter(serviceName);
        serviceDetailLayout.setVisibility(View.VISIBLE);
        portalInfoLayout.setVisibility(View.VISIBLE);
        if (currentFilter instanceof CampaignFilterObject) {
            CampaignFilterObject campaignFilterObject = (CampaignFilterObject) currentFilter;
            allPortalText.setText(StringRes.searchsdk_filter_campaigns_all_modules);
            portalName.setText(campaignFilterObject.getModuleObject().getDisplayName());
        }
    }

    /**
     * True when the whole service answered with response code -1, or when its result for this
     * portal has code -1; null results give false. Example: service code 200 with portal code -1
     * returns true.
     */
    public boolean isServiceDisabled(ServiceResults serviceResults) {
        if (serviceResults != null) {
            if (serviceResults.getResponseCode() == -1l) {
                return true;
            } else return serviceResults.getPortalResults(portalId) != null && serviceResults.getPortalResults(portalId).getRespCode() == -1L;
        }
        return false;
    }

    /**
     * The current list size serves as the request offset and as the insertion position of the
     * loading row.
     */
    protected void loadMoreResults(final String serviceName) throws JSONException {
        final int start = searchResults.size();
        SearchResultsHolder.getInstance().getSearchQueryObject();
        // Results come in pages of 25; a partial page means there is nothing more to load
        if (start % 25 == 0) {
            int count = getResources().getInteger(DimenResources.searchsdk_search_results_count_limit);
            Set<String> requestServiceList = new HashSet<>();
            requestServiceList.add(serviceName);
            SearchQuery searchQuery = SearchUtils.toSearchQuery(SearchResultsHolder.getInstance().getSearchQueryObject());
            searchQuery.setFilterObject(SearchFiltersHolder.getInstance().getFilter(serviceName));
            // Only this service is requested, with the page size taken from a resource and the
            // filter currently stored for the service.
            final SearchRequest.SearchRequestBuilder requestBuilder = new SearchRequest.SearchRequestBuilder().setQuery(serviceName).setSearchQuery(searchQuery)
                    .setStart(start).setResultCount(count).addServices(requestServiceList).setScroll(false);
            SearchActions.sendChatEvent(serviceName, start / 25);
            // A null item stands for the loading row at the end of the list
            searchResults.add(null);
            resultsAdapter.notifyItemInserted(start);
            // The request waits 1000 ms while the loading row stays visible. If the fragment is no
            // longer added by then, the row is removed and the guard is cleared without any
            // request.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        search.sdk.SearchSdk.getClientApi().search(requestBuilder.build(), new SearchListener() {
                            @Override
                            public void onError(SearchException e) {
                                isLoadingMore = false;
                                if (searchResults != null) {
                                    // Removes the first null element, which is the loading row
                                    // added above.
                                    searchResults.remove(null);
                                }
                                resultsAdapter.notifyItemRemoved(start);
                                SnackbarUtils.showDismissableMessageRes(serviceFragmentLayout, StringRes.searchsdk_error_request_failed, Snackbar.LENGTH_LONG);
                            }

                            @Override
                            public void onSuccess(SearchResultsHolder2 searchResponse) {
                                // New view models are appended at start, where the loading row
                                // was, and also added to the holder so the cached list keeps the
                                // later pages. Only this portal's and module's results are used;
                                // an empty page inserts nothing.
                                if (searchResults != null) {
                                    searchResults.remove(null);
                                    resultsAdapter.notifyItemRemoved(start);
                                    if (searchResponse.hasResults(serviceName)) {
                                        ServiceResults searchResults1 = searchResponse.getResults(serviceName);
                                        List<SearchResultViewModel> viewModels = ViewModelFactory.createSearchViewModels(searchResults1.getCampaignSearchResults(portalId, moduleId), serviceName);
                                        if (!viewModels.isEmpty()) {
                                            searchResults.addAll(viewModels);
                                            resultsHolder.addMoreSearchResultList(serviceName, portalId, moduleId, searchResults1.getCampaignSearchResults(portalId, moduleId));
                                            resultsAdapter.notifyItemRangeInserted(start, viewModels.size());
                                        }
                                    }
                                }
                                isLoadingMore = false;
                            }
                        });
                    } else {
                        isLoadingMore = false;
                        if (searchResults != null) {
                            searchResults.remove(null);
                        }
                        resultsAdapter.notifyItemRemoved(start);
                    }
                }
            }, 1000);
        } else {
            isLoadingMore = false;
        }
    }

    @Override
    public void onDone() {
        try {
            // Called by the scroll listener after it sets isLoadingMore; a JSONException from
            // building the query is only logged.
            loadMoreResults(serviceName);
        } catch (final JSONException ex) {
            Logger2.log(logTag, "Exception during load more of " + serviceName + " : " + ex.toString());
        }
    }

    /**
     * Position 0 is relevance and position 1 is time; the checked item is 1 only when the filter's
     * sort name is "sorttime".
     */
    public void showSortDialog(int preSelectedItemPosition) {
        currentFilter = SearchFiltersHolder.getInstance().getFilter(serviceName);
        List<String> sortNames = new ArrayList<>();
        sortNames.add(getString(StringRes.searchsdk_filter_sort_by_value_relevance));
        sortNames.add(getString(StringRes.searchsdk_filter_sort_by_value_time));
        dialogKey = "sortby_dailog";
        singleSelectionDialog = new AlertDialogHelper(sortNames, getActivity());
        singleSelectionDialog.setTitleResource(StringRes.searchsdk_filter_sort_by_title);
        int checkedItem = 0;
        if (currentFilter != null && ("sorttime".equals(currentFilter.getSortName()))) {
            checkedItem = 1;
        }
        singleSelectionDialog.setCheckedItem(checkedItem);
        singleSelectionDialog.setItemClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A tap writes "sortrelv" or "sorttime" straight into currentFilter; Apply then
                // updates the label, stores the filter and searches again from the first page.
                if (which == 0) {
                    currentFilter.setSortName("sortrelv");
                } else {
                    currentFilter.setSortName("sorttime");
                }
            }
        });
        singleSelectionDialog.setApplyListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (currentFilter.getSortName().equals("sorttime")) {
                    sortByText.setText(StringRes.searchsdk_filter_sort_by_value_time);
                } else {
                    sortByText.setText(StringRes.searchsdk_filter_sort_by_value_relevance);
                }
                SearchFiltersHolder.getInstance().addFilters(currentFilter, serviceName);
                showShimmer();
                retrySearch();
            }
        });
        singleSelectionDialog.show();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement TwoEventListener, StringListener and FragmentListener;
        // these casts throw ClassCastException otherwise.
        filterChangeListener = (TwoEventListener) context;
        parentListener = (StringListener) context;
        visibilityListener = (FragmentListener) context;
    }

    /**
     * Setup order matters: arguments first, then filter and cached data, then the adapter built on
     * searchResults, then the scroll listener, labels and cached results. Only after that does a
     * visible fragment restore dialogs and load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            serviceName = getArguments().getString("ServiceName");
            if (getArguments().containsKey("activity_type")) {
                isListView = getArguments().getString("activity_type").equals("list_view");
            }
            if (getArguments().containsKey("portal_id")) {
                portalId = getArguments().getString("portal_id");
            }
            if (getArguments().containsKey("module_id")) {
                moduleId = getArguments().getString("module_id");
            }
        }
        currentFilter = SearchFiltersHolder.getInstance().getFilter(serviceName);
        setHasOptionsMenu(true);
        // Set so that the first multipane open scheduled below happens once; the delayed task
        // clears it after opening.
        isRefreshRequested = true;
        resultsHolder = SearchResultsHolder.getInstance();
        portalResults = resultsHolder.getPortalResults(serviceName, portalId);
        searchResults = resultsHolder.getCampaignsResultList(serviceName, portalId, moduleId);
        metaDataObject = resultsHolder.getCampaignMetaData(serviceName, portalId, moduleId);
        resultsAdapter = ReflectiveAdapterFactory.createAdapter(getContext(), serviceName, searchResults, metaDataObject, longClickListenerForQuickActions);
        // Example: with vti 25 and lpi 20, 25 <= 25 starts the next page. vti includes the loading
        // row while one is shown.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int vti = layoutManager.getItemCount();
                int lpi = layoutManager.findLastVisibleItemPosition();

                // Start loading the next page when within 5 items of the end
                if (!isLoadingMore) {
                    if ((vti <= lpi + 5)) {
                        isLoadingMore = true;
                        onDone();
                    }
                }
            }
        });
        recyclerView.setAdapter(resultsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        setClickListeners();
        updateSortLabel();
        updateModuleLabel();
        populateResults();
        // Only the fragment the user currently sees restores a dialog, reports itself to the host
        // and loads data.
        if (getUserVisibleHint()) {
            isDetailPaneVisible = true;
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey("single_selection_dialog")) {
                    isRestoringDialog = true;
                    if (savedInstanceState.getString("single_selection_dialog").equals("sortby_dailog")) {
                        showSortDialog(savedInstanceState.getInt("SingleSelectionDialogPosition"));
                    } else if (savedInstanceState.getString("single_selection_dialog").equals("module_dialog")) {
                        showModuleDialog(savedInstanceState.getInt("SingleSelectionDialogPosition"));
                    }
                }
            }
            // Cleared after restoring so later module dialogs check the item matching moduleId
            // again.
            isRestoringDialog = false;
            visibilityListener.onFragmentSelected(this);
            loadData();
            // The automatic detail open happens only on a fresh creation, not after recreation
            // from saved state.
            if (SearchSdk.isMultipaneView() && savedInstanceState == null && getContext() != null && isAdded()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int pos = ServiceRegistry.getConfig(serviceName).getSelectedPosition();
                        // The selected position comes from the service config; a position at or
                        // past the list size is skipped, so an empty list opens nothing.
                        if (pos < searchResults.size()) {
                            SearchResultViewModel model = searchResults.get(pos);
                            calloutView = new ResultOpener(getContext(), model, resultsHolder.getMetaData(serviceName, portalId));
                            if (isDetailPaneVisible && isRefreshRequested) {
                                calloutView.openResult(recyclerView);
                                isRefreshRequested = false;
                            }
                        }
                    }
                }, getContext().getResources().getInteger(DimenResources.searchsdk_callout_call_delay));
            }
        }
        long endTime = System.currentTimeMillis();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The fragment's child views are removed before the base class tears the view down.
        serviceFragmentLayout.removeAllViews();
        super.onDestroyView();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the disabled check on each resume, using the service results cached in the
        // holder.
        if (isServiceDisabled(resultsHolder.getSearchServiceResults(serviceName))) {
            showMessage(getString(StringRes.searchsdk_error_service_disabled));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key and checked position are saved only while a dialog is showing; the dialog is
        // always dismissed so that it does not outlive this view, and onCreateView rebuilds it
        // from these keys.
        if (singleSelectionDialog != null && singleSelectionDialog.isShowing()) {
            outState.putString("single_selection_dialog", dialogKey);
            outState.putInt("SingleSelectionDialogPosition", singleSelectionDialog.getCheckedItem());
        }

        if (singleSelectionDialog != null) {
            singleSelectionDialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visible branch runs only once the view exists. It does what onCreateView does for a
        // visible fragment, but opens the selected result whenever the detail pane is visible,
        // without the isRefreshRequested check.
        if (getView() != null && isVisibleToUser) {
            isDetailPaneVisible = true;
            visibilityListener.onFragmentSelected(this);
            loadData();
            if (SearchSdk.isMultipaneView() && getContext() != null && isAdded()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int pos = ServiceRegistry.getConfig(serviceName).getSelectedPosition();
                        if (pos < searchResults.size()) {
                            SearchResultViewModel model = searchResults.get(pos);
                            calloutView = new ResultOpener(getContext(), model, resultsHolder.getMetaData(serviceName, portalId));
                            if (isDetailPaneVisible) {
                                calloutView.openResult(recyclerView);
                            }
                        }
                    }
                }, getContext().getResources().getInteger(DimenResources.searchsdk_callout_call_delay));
            }
        } else {
            // When the fragment is hidden, or has no view yet, the detail pane is marked hidden.
            // In multipane view one back-stack entry is popped if there is any.
            isDetailPaneVisible = false;
            if (SearchSdk.isMultipaneView() && getActivity() != null && isAdded() && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Forces a reload regardless of the cached status, setting the guard before the first-page
     * search starts.
     */
    @Override
    public void fetchData() {
        showShimmer();
        updateModuleLabel();
        isLoadingMore = true;
        retrySearch();
    }

    @Override
    public void retrySearch() {
        // When there is no connection, isConnectedOrShowError handles the error display; here only
        // the guard and the refresh indicator are reset.
        if (isConnectedOrShowError()) {
            SearchQuery searchQuery = SearchUtils.toSearchQuery(SearchResultsHolder.getInstance().getSearchQueryObject());
            searchQuery.setFilterObject(SearchFiltersHolder.getInstance().getFilter(serviceName));
            // Always the first page: offset 0 and 25 results, for this service only, with the
            // filter stored in the holder.
            SearchRequest searchRequest = new SearchRequest.SearchRequestBuilder().setQuery(serviceName).setSearchQuery(searchQuery).setStart(0).setResultCount(25).addService(serviceName).setScroll(false).build();
            search.sdk.SearchSdk.getClientApi().search(searchRequest, new SearchListener() {
                @Override
                public void onError(SearchException e) {
                    isLoadingMore = false;
                    swipeRefreshLayout.setRefreshing(false);
                    showErrorState();
                }

                @Override
                public void onSuccess(SearchResultsHolder2 searchResponse) {
                    isLoadingMore = false;
                    // A null response only clears the guard and the refresh indicator.
                    if (searchResponse != null) {
                        ServiceResults results = searchResponse.getResults(serviceName);
                        if (isServiceDisabled(results)) {
                            showMessage(getString(StringRes.searchsdk_error_service_disabled));
                        } else {
                            // Null results for the service are recorded as ZERO_RESULT and this
                            // portal's cached results are cleared, so the list rebuilt below comes
                            // out empty.
                            if (results != null) {
                                resultsHolder.addServiceSearchStatus(serviceName, ServiceSearchStatus.HAS_SEARCH_RESULTS);
                                resultsHolder.addSearchResults(serviceName, searchResponse.getResults(serviceName));
                            } else {
                                resultsHolder.addServiceSearchStatus(serviceName, ServiceSearchStatus.ZERO_RESULT);
                                resultsHolder.clearPortalResults(serviceName, portalId);
                            }
                            // Metadata is refreshed before the list is rebuilt, so the adapter
                            // renders new rows with matching metadata.
                            metaDataObject = resultsHolder.getCampaignMetaData(serviceName, portalId, moduleId);
                            resultsAdapter.setMetaDataObject(metaDataObject);
                            // Cleared and refilled in place so the adapter, which holds this same
                            // list object, sees the new first page.
                            searchResults.clear();
                            if (resultsHolder.getCampaignsResultList(serviceName, portalId, moduleId) != null) {
                                searchResults.addAll(resultsHolder.getCampaignsResultList(serviceName, portalId, moduleId));
                            }
                            if (searchResults.isEmpty()) {
                                showNoResults();
                            } else {
                                resultsAdapter.notifyDataSetChanged();
                                // A new result set resets the selection to the first item, which
                                // the delayed task below opens in multipane view.
                                ServiceRegistry.getConfig(serviceName).setSelectedPosition(0);
                                if (SearchSdk.isMultipaneView()) {
                                    ServiceRegistry.getConfig(serviceName).setSelectedPosition(0);
                                    if (getContext() != null && isAdded()) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                int pos = ServiceRegistry.getConfig(serviceName).getSelectedPosition();
                                                if (pos < searchResults.size()) {
                                                    SearchResultViewModel model = searchResults.get(pos);
                                                    calloutView = new ResultOpener(getContext(), model, resultsHolder.getMetaData(serviceName, portalId));
                                                    if (isDetailPaneVisible) {
                                                        calloutView.openResult(recyclerView);
                                                    }
                                                }
                                            }
                                        }, getContext().getResources().getInteger(DimenResources.searchsdk_callout_call_delay));

                                    }
                                }
                                showResults();
                            }
                        }
                    }
                    // Reached on every success path, so the swipe-refresh indicator always stops.
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        } else {
            isLoadingMore = false;
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
