/*
 * Shows the search results of one service in one portal and keeps the header controls above the
 * list in step with the current filter. Result rows come from the shared SearchResultsHolder
 * cache, and filters come from the SearchFiltersHolder singleton. retrySearch fetches the first 25
 * results, and loadMore appends further pages when the list nears its end while scrolling. The
 * portal, filter, sort and calendar-tab controls open single-selection dialogs or change the
 * filter, store it back in SearchFiltersHolder and search again. The host activity must implement
 * TwoEventListener, StringListener and FragmentListener. An open dialog is saved on a
 * configuration change and reopened in onCreateView.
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

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FragmentListener;
import app.callbacks.StringListener;
import app.callbacks.TwoEventListener;
import app.callbacks.VoidListener;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.CalendarFilterObject;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.DeskFilterObject;
import com.zoho.search.android.client.model.filter.DocsFilterObject;
import com.zoho.search.android.client.model.filter.MailFilterObject;
import com.zoho.search.android.client.model.filter.NoteBookFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.search.android.client.model.filter.ProjectFilterObject;
import com.zoho.search.android.client.model.filter.SimpleFilterObject;
import com.zoho.search.android.client.model.search.SearchQuery;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.PortalResults;
import com.zoho.search.android.client.model.search.results.ServiceResults;
import com.zoho.search.android.client.model.search.results.ServiceSearchStatus;
import com.zoho.searchsdk.activities.search.SearchActivity;
import com.zoho.searchsdk.adapters.ReflectiveAdapterFactory;
import com.zoho.searchsdk.adapters.SearchResultsAdapter;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.util.Logger2;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.SearchUtils;
import com.google.android.material.snackbar.Snackbar;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.filter.FilterBottomSheetFragment;
import com.zoho.searchsdk.viewmodel.search.MailResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;
import com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel;

import app.prefs.ArrayResources;
import app.prefs.ColorRes;
import app.prefs.DimenResources;
import app.prefs.DrawableRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;

import app.calendar.AlertDialogHelper;
import app.search.actions.ResultOpener;
import app.search2.SearchActions;

import app.network2.RequestQueueHolder;


import app.search.response.SearchException;
import app.search.response.SearchListener;
import app.search.response.SearchRequest;
import app.search.response.SearchResultsHolder2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

/**
 * As a VoidListener, onDone is the load-more entry point; the list's scroll listener calls it
 * whenever it decides another page may be needed.
 */
public class SinglePortalSearchResultFragment extends BaseSearchResultFragment implements VoidListener {
    private static final String TAG = SinglePortalSearchResultFragment.class.getName();
    /**
     * Service key, read from the "ServiceName" argument or saved state; it is compared with
     * literal keys throughout to choose the header, dialog and observer behaviour.
     */
    protected String serviceName;
    /**
     * Portal id kept as a string; showPortalDialog parses it with Long.parseLong, so it must be
     * numeric when that dialog opens, and applying a portal replaces it.
     */
    protected String portalId;
    /**
     * Portal that updateFilterUi resolves from portalId; its display name fills the portal label.
     */
    private ParentFilterObject portalFilter;
    SearchResultsAdapter adapter;
    /**
     * Row list shared with the adapter; it is taken from the holder in onCreateView and afterwards
     * changed only in place (clear, addAll, add, remove) so the adapter sees every change, and
     * during loadMore a trailing null entry stands for the loading row.
     */
    List<SearchResultViewModel> results;
    /**
     * Portal picked in the portal dialog but not yet applied; Apply with id 0 means the
     * all-portals entry, and the field is not cleared between openings.
     */
    private ParentFilterObject selectedPortalFilter;
    private SearchActivity searchActivity2;
    private MetaDataObject metaDataObject;
    /**
     * Paging cursor taken from the cached metadata before each loadMore request.
     */
    private String nextPageToken;
    /**
     * Set true by a loadMore success whose page adds no rows, which stops further paging;
     * retrySearch sets it false again after a fresh search.
     */
    private boolean isLastPage;
    /**
     * Host activity as a StringListener; it is sent the service name after a documents or notebook
     * filter is applied.
     */
    private StringListener filterCallback;
    SearchResultsHolder searchResultsHolder;
    /**
     * Guard against overlapping requests: the scroll listener, loadData and fetchData set it
     * before searching, and every completion or early-exit path of retrySearch and loadMore clears
     * it.
     */
    boolean isLoading;
    /**
     * Working filter, read again from SearchFiltersHolder before each dialog and in
     * updateFilterUi; dialog item clicks change this object directly before Apply stores it.
     */
    private AbstractFilter filter;
    private PortalResults portalResults;
    /**
     * Host activity as a TwoEventListener; clearFilterAndReload hands the switch back to all
     * portals to it through onRemoved.
     */
    private TwoEventListener searchCallback;
    /**
     * True when the "activity_type" argument equals "list_view"; it hides the sort row.
     */
    private boolean isListViewActivity;
    private FragmentListener visibilityCallback;
    /**
     * Copied from SearchSdk.isMultipaneView in onCreateView; when true, the selected result is
     * opened automatically after a delay.
     */
    private boolean isDelayedCalloutEnabled = false;
    /**
     * View model scoped to this fragment; its filter-data observers are removed when the fragment
     * becomes invisible.
     */
    FilterBottomSheetFragment.FilterViewModel filterViewModel;
    /**
     * Tag of the open dialog, saved in onSaveInstanceState; the values "filter_dialog",
     * "portal_dialog" and "sortby_dailog" must match, spelling included, the strings onCreateView
     * compares to reopen it.
     */
    private String dialogType = "";
    /**
     * True only while onCreateView reopens a saved dialog, so the dialog takes the saved position
     * instead of the filter's current value.
     */
    private boolean isRestoringDialog = false;
    /**
     * The one selection dialog open at a time; each show method replaces it and onDestroyView
     * dismisses it.
     */
    AlertDialogHelper singleSelectionDialog;

    /**
     * Fills the list from the cache only when it is still empty; a service not yet searched gets
     * the shimmer, and a non-empty list is left untouched for loadData to handle.
     */
    private void showCachedResults() {
        if (searchResultsHolder.getSearchServiceStatus(serviceName).equals(ServiceSearchStatus.NOT_SEARCHED)) {
            showShimmer();
        } else if (results.isEmpty()) {
            results.addAll(searchResultsHolder.getResultList(serviceName, portalId));
            // Checked again because the cache itself may hold no rows for this service and portal.
            if (results.isEmpty()) {
                showNoResults();
            } else {
                adapter.notifyDataSetChanged();
                showResults();
            }
        }
    }

    /**
     * The upcoming/completed tabs appear only for the "calendar" service with a
     * CalendarFilterObject; an event type of "1" after trimming highlights upcoming, and any other
     * value highlights completed. The type is read from the holder's stored filter, not from the
     * field.
     */
    private void updateCalendarHeader() {
         if (serviceName.equals("calendar") && filter instanceof CalendarFilterObject) {
             eventDetailLayout.setBackground(getResources().getDrawable(DrawableRes.searchsdk_calendar_header_border));
             eventDetailLayout.setVisibility(View.VISIBLE);
             if (((CalendarFilterObject) SearchFiltersHolder.getInstance().getFilter(serviceName)).getEventType().trim().equals("1")) {
                 upcomingButton.setTextColor(getResources().getColor(ThemeColors.getClickableColor()));
                 completedButton.setTextColor(getResources().getColor(ColorRes.searchsdk_text_medium_color));
                 completedBarLine.setVisibility(View.INVISIBLE);
                 upcomingBarLine.setVisibility(View.VISIBLE);
             }
             else {
                 completedButton.setTextColor(getResources().getColor(ThemeColors.getClickableColor()));
                 upcomingButton.setTextColor(getResources().getColor(ColorRes.searchsdk_text_medium_color));
                 completedBarLine.setVisibility(View.VISIBLE);
                 upcomingBarLine.setVisibility(View.INVISIBLE);
             }
        } else {
             // Every other service hides the calendar tab row entirely.
             eventDetailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only four service keys get the service and portal rows plus the filter header here; every
     * other service leaves these views as they were.
     */
    private void updateSortHeader() {
        if (serviceName.equals("cliq") || serviceName.equals("documents") || serviceName.equals("meldalor") || serviceName.equals("notebook")) {
            serviceDetailLayout.setVisibility(View.VISIBLE);
            portalInfoLayout.setVisibility(View.VISIBLE);
            updateFilterHeader(serviceName);
        }
    }

    /**
     * The sort row is shown only outside the list-view activity and when the service config
     * supports sorting; the label reads time only for the sort name "sorttime", and relevance in
     * every other case, including a null filter or sort name.
     */
    private void updateSortVisibility() {
        if ((!isListViewActivity) && (ServiceRegistry.getConfig(serviceName).isSortSupported())) {
            serviceDetailLayout.setVisibility(View.VISIBLE);
            sortLayout.setVisibility(View.VISIBLE);
            if (filter != null && filter.getSortName() != null && filter.getSortName().equals("sorttime")) {
                sortByText.setText(StringRes.searchsdk_filter_sort_by_value_time);
            } else {
                sortByText.setText(StringRes.searchsdk_filter_sort_by_value_relevance);
            }
        } else {
            sortLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The header is redrawn first so the newly chosen event type is highlighted; cached results
     * are then cleared and the shimmer shown before the new first-page search starts.
     */
    private void resetAndReload() {
        updateCalendarHeader();
        searchResultsHolder.clearResults(serviceName);
        showShimmer();
        retrySearch();
    }

    /**
     * Switches back to searching all portals: the filter is marked multi-portal, selection and
     * page index go back to 0, and the host is told through onRemoved; this method starts no
     * search itself.
     */
    private void clearFilterAndReload() {
        filter.setMultiPortalSearch(true);  // reset to multiportal search
        ServiceRegistry.getConfig(serviceName).setSelectedPosition(0);
        ServiceRegistry.getConfig(serviceName).setPageIndex(0);
        searchCallback.onRemoved(serviceName);
    }

    /**
     * The parameter shadows the field. Multi-portal services show their all-portals label and
     * stop; "notebook" and "documents" show a title and a localized value whose key is a fixed
     * prefix plus the trimmed module or ownership name, and other services get only the two labels
     * made visible.
     */
    private void updateFilterHeader(String serviceName) {
        allPortalText.setVisibility(View.VISIBLE);
        titleMeta.setVisibility(View.VISIBLE);
        if (ServiceRegistry.getConfig(serviceName).isMultiPortal()) {
            allPortalText.setText(getString(ServiceRegistry.getConfig(serviceName).getAllPortalsRes()));
            return;
        }
        switch (serviceName) {
            case "notebook":
                allPortalText.setText(StringRes.searchsdk_filter_searchin_title);
                // The cast assumes the stored filter for "notebook" is a NoteBookFilterObject.
                portalName.setText(SearchUtils.getLocalizedString("searchsdk_filter_notebook_type_" + ((NoteBookFilterObject) filter).getModuleObject().getName().trim()));
                break;
            case "documents":
                allPortalText.setText(StringRes.searchsdk_filter_docs_ownership_title);
                // The cast assumes the stored filter for "documents" is a DocsFilterObject.
                String type = SearchUtils.getLocalizedString("searchsdk_filter_docs_ownership_"+ ((DocsFilterObject) filter).getOwnerShipObject().getName().trim());
                portalName.setText(type);
        }
    }

    /**
     * The checks run in priority order: not searched yet starts one search (isLoading blocks a
     * second), search disabled and a cached portal response code of -1 show messages, calendar
     * rebuilds its rows, and any other service fills an empty list from the cache.
     */
    private void loadData() {
        if (searchResultsHolder.getSearchServiceStatus(serviceName).equals(ServiceSearchStatus.NOT_SEARCHED)) {
            showShimmer();
            if (!isLoading) {
                isLoading = true;
                retrySearch();
            }
        } else if (searchResultsHolder.getSearchServiceStatus(serviceName).equals(ServiceSearchStatus.SEARCH_DISABLED)) {
            String message = getString(StringRes.searchsdk_error_service_disabled);
            showMessage(message);
        } else if ((searchResultsHolder.getPortalResults(serviceName, portalId) != null) && (searchResultsHolder.getPortalResults(serviceName, portalId).getRespCode() == -1)) {
            // The message is three strings joined by single spaces, with the service's own name in
            // the middle.
            String message = getString(StringRes.searchsdk_this) + " " + getString(ServiceRegistry.getConfig(serviceName).getNameRes()) + " " + getString(StringRes.searchsdk_error_portal_disabled);
            showMessage(message);
        } else if (serviceName.equals("calendar")) {
            // Calendar rows are rebuilt on every call because which events are shown depends on
            // the current event type, not only on the cached list.
            updateCalendarHeader();
            showChosenCalendarResults();
            if (results.isEmpty()) {
                showNoResults();
            } else {
                adapter.notifyDataSetChanged();
                showResults();
            }
        } else if (results.isEmpty()) {
            results.addAll(searchResultsHolder.getResultList(serviceName, portalId));
            if (results.isEmpty()) {
                showNoResults();
            } else {
                adapter.notifyDataSetChanged();
                showResults();
            }
        }
    }

    /**
     * Rebuilds calendar rows from the raw cached results: an event type of "-1" passes them
     * through FilterUtil.removeCalendarResults, any other type through keepCalendarResults. When
     * the cache holds no raw list, the current rows are left as they are.
     */
    private void showChosenCalendarResults() {
        List<AbstractSearchResult> abstractResults = searchResultsHolder.getAbstractResultList(serviceName, portalId);
        if (((CalendarFilterObject) SearchFiltersHolder.getInstance().getFilter(serviceName)).getEventType().equals("-1")) {  // if all
            if (abstractResults != null) {
                results.clear();
                results.addAll(ViewModelFactory.createSearchViewModels(FilterUtil.removeCalendarResults(abstractResults), serviceName));
            }
        } else {   /*Upcoming or completed*/
            if (abstractResults != null) {
                results.clear();
                results.addAll(ViewModelFactory.createSearchViewModels(FilterUtil.keepCalendarResults(abstractResults), serviceName));
            }
        }
    }

    /**
     * Called from onCreateView and again from updateFilterUi; each call replaces the three click
     * listeners, which undoes an earlier portalName.setOnClickListener(null).
     */
    private void setupHeaderClicks() {
        allPortalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the all-portals label drops the single-portal choice and returns to
                // searching every portal.
                clearFilterAndReload();
            }
        });
        portalName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });
        sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 0 only matters while restoring; here isRestoringDialog is false, so the
                // dialog preselects the filter's current sort.
                showSortByDialog(0);
            }
        });
    }

    /**
     * Both calendar tabs flag a refresh, reset the selected position and build a new adapter over
     * the same rows list; a new search starts only when the stored event type actually changes, so
     * tapping the active tab just rebuilds the adapter.
     */
    private void setupViewToggleClicks() {
        upcomingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isRefreshRequested = true;
                ServiceRegistry.getConfig(serviceName).setSelectedPosition(0);
                adapter = ReflectiveAdapterFactory.createAdapter(getContext(), serviceName, results, metaDataObject, longClickListenerForQuickActions);
                recyclerView.setAdapter(adapter);
                if (filter instanceof CalendarFilterObject) {
                    CalendarFilterObject calFilter = (CalendarFilterObject) SearchFiltersHolder.getInstance().getFilter(serviceName);
                    if (!calFilter.getEventType().equals("1")) {    //cancelling earlier request
                        // In-flight requests tagged "searchrequest" are cancelled first so a late
                        // response for the old event type cannot overwrite the reload.
                        RequestQueueHolder.getInstance().cancelAll("searchrequest");
                        calFilter.setEventType("1");
                        SearchFiltersHolder.getInstance().addFilters(calFilter, serviceName);
                        resetAndReload();
                    }
                }
            }
        });
        completedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isRefreshRequested = true;
                ServiceRegistry.getConfig(serviceName).setSelectedPosition(0);
                adapter = ReflectiveAdapterFactory.createAdapter(getContext(), serviceName, results, metaDataObject, longClickListenerForQuickActions);
                recyclerView.setAdapter(adapter);
                // Unlike the upcoming tab, this cast runs without an instanceof check, so the
                // stored filter must be a CalendarFilterObject.
                CalendarFilterObject calFilter = (CalendarFilterObject) SearchFiltersHolder.getInstance().getFilter(serviceName);
                if (!calFilter.getEventType().equals("-1")) {
                    // The same order as the upcoming tab: cancel pending requests, store the new
                    // type, then clear and reload.
                    RequestQueueHolder.getInstance().cancelAll("searchrequest");
                    calFilter.setEventType("-1");
                    SearchFiltersHolder.getInstance().addFilters(calFilter, serviceName);
                    resetAndReload();
                }
            }
        });
    }

    private void setSelectedPortal(ParentFilterObject portalFilter) {
        this.selectedPortalFilter = portalFilter;
    }

    /**
     * Builds the single-choice dialog for the documents ownership or notebook type filter; dialog
     * item i always maps to entry i of the server-code array, whose entries are translated into
     * the labels shown. Any other service key builds no dialog.
     */
    private void showDocsOrNotebookDialog(int dialogPosition) {
        dialogType = "filter_dialog";
        filter = SearchFiltersHolder.getInstance().getFilter(serviceName);
        if (serviceName.equals("documents")) {
            final DocsFilterObject docsFilterObject = (DocsFilterObject) filter;
            // Server codes come from a string-array resource and also serve as keys for the
            // localized display names.
            final List<String> serverCodesList = Arrays.asList(getResources().getStringArray(ArrayResources.searchsdk_doc_filter_files_server_code));
            List<String> docsType = FilterUtil.translateFilterKeys(serverCodesList, FilterUtil.FilterStringKeyType.DOCS_OWNERSHIP_TYPE);
            singleSelectionDialog = new AlertDialogHelper(docsType, getContext());
            singleSelectionDialog.setTitleResource(StringRes.searchsdk_filter_docs_ownership_title);
            if (!isRestoringDialog) {
                // The current ownership name is looked up in the code list; a name missing from
                // the list gives indexOf -1, so nothing is checked.
                singleSelectionDialog.setCheckedItem(serverCodesList.indexOf(docsFilterObject.getOwnerShipObject().getName()));
            } else {
                singleSelectionDialog.setCheckedItem(dialogPosition);
                // On restore the saved position is written into the filter at once, so Apply uses
                // it even if the user taps no item.
                final ChildFilterObject childFilterObject = new ChildFilterObject();
                childFilterObject.setName(serverCodesList.get(dialogPosition));
                childFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_docs_ownership_"+childFilterObject.getName()));
                singleSelectionDialog.setCheckedItem(dialogPosition);
                docsFilterObject.setOwnerShipObject(childFilterObject);
            }
            singleSelectionDialog.setItemClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Each tap builds a new child filter whose name is the server code at that
                    // index and whose display name comes from the prefix plus that code.
                    ChildFilterObject childFilterObject = new ChildFilterObject();
                    childFilterObject.setName(serverCodesList.get(which));
                    childFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_docs_ownership_"+childFilterObject.getName()));
                    singleSelectionDialog.setCheckedItem(which);
                    docsFilterObject.setOwnerShipObject(childFilterObject);
                }
            });
            singleSelectionDialog.setApplyListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Apply stores the changed filter, redraws the header, tells the host which
                    // service changed and then starts a fresh first-page search behind the
                    // shimmer.
                    SearchFiltersHolder.getInstance().addFilters(docsFilterObject, serviceName);
                    updateFilterUi();
                    filterCallback.onValue(serviceName);
                    showShimmer();
                    retrySearch();
                }
            });
            singleSelectionDialog.show2();
        } else if (serviceName.equals("notebook")) {
            // The notebook branch mirrors the documents one, using module objects and the notebook
            // type keys in place of ownership.
            final NoteBookFilterObject noteBookFilterObject = (NoteBookFilterObject) filter;

            final List<String> serverCodesList = Arrays.asList(getResources().getStringArray(ArrayResources.searchsdk_notebook_filter_types_server_code));
            List<String> notebookType = FilterUtil.translateFilterKeys(serverCodesList, FilterUtil.FilterStringKeyType.NOTE_BOOK_TYPE);
            singleSelectionDialog = new AlertDialogHelper(notebookType, getContext());
            singleSelectionDialog.setTitleResource(StringRes.searchsdk_filter_searchin_title);
            if (!isRestoringDialog) {
                // The current module name is looked up in the code list; a missing name gives -1
                // and no checked item.
                singleSelectionDialog.setCheckedItem(serverCodesList.indexOf(noteBookFilterObject.getModuleObject().getName()));
            } else {
                // On restore the saved position becomes the module object right away so Apply
                // works without another tap.
                ChildFilterObject childFilterObject = new ChildFilterObject();
                childFilterObject.setName(serverCodesList.get(dialogPosition));
                childFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_notebook_type_"+childFilterObject.getName()));
                noteBookFilterObject.setModuleObject(childFilterObject);
                singleSelectionDialog.setCheckedItem(dialogPosition);
            }
            singleSelectionDialog.setItemClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ChildFilterObject childFilterObject = new ChildFilterObject();
                    childFilterObject.setName(serverCodesList.get(which));
                    childFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_notebook_type_"+childFilterObject.getName()));
                    noteBookFilterObject.setModuleObject(childFilterObject);
                    singleSelectionDialog.setCheckedItem(which);
                }
            });
            singleSelectionDialog.setApplyListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Same Apply sequence as documents: store, redraw, notify the host, shimmer
                    // and search.
                    SearchFiltersHolder.getInstance().addFilters(noteBookFilterObject, serviceName);
                    updateFilterUi();
                    filterCallback.onValue(serviceName);
                    showShimmer();
                    retrySearch();
                }
            });
            singleSelectionDialog.show2();
        }
    }

    /**
     * Lists the service's portals with the optional all-portals entry; a tap only records the
     * choice, and Apply either returns to all portals for id 0 or narrows the filter to the chosen
     * portal and searches again.
     */
    private void showPortalDialog(int dialogPosition) {
        dialogType = "portal_dialog";
        filter = SearchFiltersHolder.getInstance().getFilter(serviceName);
        // The true argument asks for the list with its optional all-portals entry included.
        final List<ParentFilterObject> portals = SearchDataQuery.getPortalsWithOptionalAll(serviceName, true);
        singleSelectionDialog = new AlertDialogHelper(FilterUtil.getParentFilterNames(portals), getActivity());
        singleSelectionDialog.setTitleResource(ServiceRegistry.getConfig(serviceName).getFilterTitleRes());
        if (!isRestoringDialog) { // if the dialog is being shown for the first time
            // Long.parseLong throws NumberFormatException when portalId is null or not numeric, so
            // the dialog relies on a numeric portal id.
            singleSelectionDialog.setCheckedItem(FilterUtil.indexOfParentFilter(Long.parseLong(portalId), portals));
        } else {
            singleSelectionDialog.setCheckedItem(dialogPosition);
            // On restore the saved position is also recorded as the selection, so Apply works
            // without a new tap.
            setSelectedPortal(portals.get(dialogPosition));
        }
        singleSelectionDialog.setItemClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setSelectedPortal(portals.get(which));
                singleSelectionDialog.setCheckedItem(which);
            }
        });
        singleSelectionDialog.setApplyListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stays null until a portal has been tapped or restored, in which case Apply does
                // nothing.
                if (selectedPortalFilter != null) {
                    if (selectedPortalFilter.getId() == 0) {
                        clearFilterAndReload();
                    } else {
                        // Narrowing to one portal turns multi-portal search off before the portal
                        // object is set.
                        filter.setMultiPortalSearch(false);
                        filter.setPortalObject(selectedPortalFilter); // replaces existing portal if any
                        // Mail folders and support department and modules belong to the old
                        // portal, so they are cleared before the filter is stored.
                        if (serviceName.equals("mails")) {  // replaces existing mail folder if any
                            ((MailFilterObject) filter).clearFolderObjectList();
                        } else if (serviceName.equals("support")) { // replaces existing dept if any
                            ((DeskFilterObject) filter).setDepartmentObject(null);
                            ((DeskFilterObject) filter).clearModuleObjectList();
                        }
                        SearchFiltersHolder.getInstance().addFilters(filter, serviceName);
                        // portalId is updated before updateFilterUi so the header resolves and
                        // shows the new portal's name.
                        portalId = String.valueOf(selectedPortalFilter.getId());
                        updateFilterUi();
                        showShimmer();
                        retrySearch();
                    }
                }
            }
        });
        singleSelectionDialog.show2();
    }

    /**
     * After the base empty state, a multi-portal service with no filter applied gets the button
     * for changing the filter; for the "connector" service the retry text is reused as a link that
     * opens the help form through an ACTION_VIEW intent.
     */
    @Override
    public void showNoResults() {
        super.showNoResults();
        if (ServiceRegistry.getConfig(serviceName).isMultiPortal() && !FilterUtil.isFilterApplied(serviceName, filter)) {
            showFilterChangeButton();
        } else {
            filterChangeText.setVisibility(View.GONE);
        }
        if (serviceName.equals("connector")) {        // sending feedback for that particular app
            retryText.setVisibility(View.VISIBLE);
            retryText.setBackground(null);
            retryText.setText(StringRes.searchsdk_no_search_results_feedback_form_msg);
            retryText.setAllCaps(false);
            retryText.setTextColor(getResources().getColor(ThemeColors.getClickableColor()));
            retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent openFeedbackFormIntent = new Intent(Intent.ACTION_VIEW, UrlHelper.getHelpFormUri());
                    startActivity(openFeedbackFormIntent);
                }
            });
        }

    }

    /**
     * Each time rows are shown, the filter header and calendar tabs are redrawn to match the
     * stored filter.
     */
    @Override
    public void showResults() {
        super.showResults();
        updateFilterUi();
        updateCalendarHeader();
    }

    /**
     * Redraws only the row at this position after its read status changes.
     */
    @Override
    public void updateItemReadStatus(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * Picks one of four header layouts: a filter that has multiple portals gets a clickable portal
     * name, a multi-portal service without that gets a fixed grey name, documents and notebook get
     * their own header, and anything else hides the portal row.
     */
    protected void updateFilterUi() {
        filter = SearchFiltersHolder.getInstance().getFilter(serviceName);
        if ((filter != null)
                && (filter.isHasMultiPortal())) { /*If service is multiportal based apply filter dialog*/
            serviceDetailLayout.setVisibility(View.VISIBLE);
            portalInfoLayout.setVisibility(View.VISIBLE);
            // A portal id that matches no known portal leaves the label's earlier text in place.
            portalFilter = SearchDataQuery.findPortal(serviceName, portalId);
            if (portalFilter != null) {
                portalName.setText(portalFilter.getDisplayName());
                portalName.setTextColor(getResources().getColor(ThemeColors.getClickableColor()));
            }
            updateFilterHeader(serviceName);
            setupHeaderClicks();
        } else if (ServiceRegistry.getConfig(serviceName).isMultiPortal()) {
            // The portal can be shown but not changed here, so its click listener is removed and
            // the all-portals label hidden.
            serviceDetailLayout.setVisibility(View.VISIBLE);
            portalInfoLayout.setVisibility(View.VISIBLE);
            portalFilter = SearchDataQuery.findPortal(serviceName, portalId);
            if (portalFilter != null) {
                portalName.setText(portalFilter.getDisplayName());
                portalName.setTextColor(getResources().getColor(ColorRes.searchsdk_text_medium_color));
                portalName.setOnClickListener(null);
                allPortalText.setVisibility(View.GONE);
                titleMeta.setVisibility(View.GONE);
            } else {
                // With no matching portal the whole portal row is hidden.
                portalInfoLayout.setVisibility(View.GONE);
            }
        } else if (serviceName.equals("documents") || serviceName.equals("notebook")) {
            allPortalText.setTextColor(getResources().getColor(ColorRes.searchsdk_text_medium_color));
            updateSortHeader();
        } else {
            // INVISIBLE keeps the row's space in the layout, unlike GONE.
            portalInfoLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * True only when service results exist, hold results for this portal and that portal's
     * response code is -4; loadData checks the cached portal result for -1 instead.
     */
    public boolean isPortalDisabled(ServiceResults serviceResult) {
        return serviceResult != null && serviceResult.getPortalResults(portalId) != null && (serviceResult.getPortalResults(portalId).getRespCode() == -4);
    }

    /**
     * A service response code of -1 counts as the service being disabled; a null result is never
     * disabled.
     */
    public boolean isServiceDisabled(ServiceResults serviceResult) {
        return serviceResult != null && serviceResult.getResponseCode() == -1;
    }

    /**
     * Appends the next page after the current rows: query is the service key passed by onDone,
     * start is the row count before the loading placeholder, and the cursor comes from the cached
     * metadata.
     */
    protected void loadMore(String query) throws JSONException {
        final int start = results.size();
        SearchResultsHolder.getInstance().getSearchQueryObject();
        MetaDataObject metaDataObject = searchResultsHolder.getMetaData(query, portalId);
        nextPageToken = metaDataObject != null ? metaDataObject.getCursor() : null;
        // Unless the last page came back empty, another page is fetched when the loaded count is
        // a whole number of 25-result pages, or when the service is supported by SearchSdk and has
        // a non-empty cursor. For example, 50 loaded gives 50 % 25 = 0 and a fetch; 37 loaded
        // gives 12 and relies on the cursor.
        if (!isLastPage && ((start % 25 == 0) || ((SearchSdk.isSupportedService(query)) && (nextPageToken != null) && (!nextPageToken.isEmpty())))) {
            // The page size comes from an integer resource, while retrySearch always asks for 25.
            int limit = getResources().getInteger(DimenResources.searchsdk_search_results_count_limit);
            Set<String> serviceNames = new HashSet<>();
            serviceNames.add(query);
            // The request reuses the current search query and the service's stored filter, so
            // pages follow the active sort and portal.
            SearchQuery searchQuery = SearchUtils.toSearchQuery(SearchResultsHolder.getInstance().getSearchQueryObject());
            searchQuery.setFilterObject(SearchFiltersHolder.getInstance().getFilter(query));
            final SearchRequest.SearchRequestBuilder searchRequestBuilder = new SearchRequest.SearchRequestBuilder()
                    .setQuery(query)
                    .setSearchQuery(searchQuery)
                    .setStart(start)
                    .setResultCount(limit)
                    .addServices(serviceNames)
                    .setScroll(false)
                    .setCursor(nextPageToken);

            // A final copy is needed by the anonymous listener below; it shadows the field of the
            // same name.
            final String serviceName = query;
            // start / 25 is the page index sent with the event, for example 50 loaded rows give
            // page 2.
            SearchActions.sendChatEvent(query, start / 25);

            // The null placeholder sits at index start, and the adapter is told one row was
            // inserted there.
            results.add(null);
            adapter.notifyItemInserted(start);

            // The request is sent after a 1000 ms delay on a Handler bound to the current thread's
            // looper, and only if the fragment is still added when the delay ends.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        SearchRequest searchRequest = searchRequestBuilder.build();
                        search.sdk.SearchSdk.getClientApi().search(searchRequest, new SearchListener() {
                            @Override
                            public void onError(SearchException e) {
                                // On failure the guard is released, the first null (the
                                // placeholder) is removed, and a dismissable snackbar reports the
                                // error.
                                isLoading = false;
                                if (results != null) {
                                    results.remove(null);
                                }
                                adapter.notifyItemRemoved(start);
                                SnackbarUtils.showDismissableMessageRes(serviceFragmentLayout, StringRes.searchsdk_error_request_failed, Snackbar.LENGTH_LONG);
                            }

                            @Override
                            public void onSuccess(SearchResultsHolder2 result) {
                                // isLastPage is set true first and only a non-empty page resets
                                // it; for example 25 rows plus a page of 25 gives 50 rows and
                                // notifyItemRangeInserted(25, 25).
                                if (results != null) {
                                    results.remove(null);
                                    adapter.notifyItemRemoved(start);
                                    isLastPage = true;
                                    if (result.hasResults(serviceName)) {
                                        ServiceResults serviceResults = result.getResults(serviceName);
                                        List<SearchResultViewModel> searchResults = ViewModelFactory.createSearchViewModels(serviceResults.getSearchResults(portalId), serviceName);
                                        if (!searchResults.isEmpty()) {
                                            results.addAll(searchResults);
                                            isLastPage = false;
                                            // The new page goes into the cache as well, so a later
                                            // showCachedResults or loadData sees every loaded row.
                                            searchResultsHolder.addMoreSearchResultList(serviceName, portalId, serviceResults.getSearchResults(portalId));
                                            if (SearchSdk.isSupportedService(serviceName) && (searchResultsHolder.getServiceVsSearchResults().get(serviceName)) != null) {
                                                // Only services SearchSdk supports keep per-portal
                                                // metadata updated here, which carries the cursor
                                                // for the next page.
                                                searchResultsHolder.getServiceVsSearchResults().get(serviceName).setMetaDataObject(portalId, serviceResults.getMetaDataObject(portalId));
                                            }
                                            adapter.notifyItemRangeInserted(start, searchResults.size());
                                        }
                                    }
                                }
                                // Released after the success path whatever the page held, even
                                // when the rows list is null.
                                isLoading = false;
                            }
                        });
                    } else {
                        // The fragment was detached during the delay: no request is sent and the
                        // placeholder is removed.
                        isLoading = false;
                        if (results != null) {
                            results.remove(null);
                        }
                        adapter.notifyItemRemoved(start);
                    }

                }
            }, 1000);
        } else {
            // No further page is due, so the guard is released and a later scroll checks again.
            isLoading = false;
        }
    }

    /**
     * The scroll listener's callback; a JSONException from loadMore is logged, not rethrown.
     */
    @Override
    public void onDone() {
        try {
            loadMore(serviceName);
        } catch (JSONException e) {
            Logger2.e(TAG, "Exception during load more of " + serviceName + " : " + e.toString());
        }
    }

    /**
     * Three service keys go to the documents and notebook dialog; every other service gets the
     * portal dialog.
     */
    public void showFilterDialog() {
        if (serviceName.equals("cliq") || serviceName.equals("documents") || serviceName.equals("notebook")) {
            showDocsOrNotebookDialog(0);
        } else {
            showPortalDialog(0);   // for portal services and those with filter based on portal
        }
    }

    /**
     * Each cast throws ClassCastException at attach time if the host activity does not implement
     * that interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        searchCallback = (TwoEventListener) context;
        filterCallback = (StringListener) context;
        visibilityCallback = (FragmentListener) context;
    }

    /**
     * The base class creates the views used here (list, headers, layouts) and must run first;
     * arguments take precedence, and the saved state is read only when there are none.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        isDelayedCalloutEnabled = SearchSdk.isMultipaneView();
        // Starts true so the first delayed callout may open the selected result.
        isRefreshRequested = true;

        if (getArguments() != null) {
            serviceName = getArguments().getString("ServiceName");
            if (getArguments().containsKey("activity_type")) {
                isListViewActivity = getArguments().getString("activity_type").equals("list_view");
            }
            if (getArguments().containsKey("portal_id")) {
                portalId = getArguments().getString("portal_id");
            }
        } else if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("ServiceName")) {
                serviceName = savedInstanceState.getString("ServiceName");
            }
            if (savedInstanceState.containsKey("portal_id")) {
                portalId = savedInstanceState.getString("portal_id");
            }
        }

        // Read only after serviceName is known, because filters are stored per service.
        filter = SearchFiltersHolder.getInstance().getFilter(serviceName);

        filterViewModel = new ViewModelProvider(this).get(FilterBottomSheetFragment.FilterViewModel.class);

        setHasOptionsMenu(true);

        if (getActivity() != null && getActivity() instanceof SearchActivity) {
            searchActivity2 = (SearchActivity) getActivity();
        }

        searchResultsHolder = SearchResultsHolder.getInstance();

        // Every cache read is keyed by service and portal, so a null portalId reads whatever the
        // holder keeps for that key.
        portalResults = searchResultsHolder.getPortalResults(serviceName, portalId);

        results = searchResultsHolder.getResultList(serviceName, portalId);  /*To get list of items for a service*/

        metaDataObject = searchResultsHolder.getMetaData(serviceName, portalId);

        adapter = ReflectiveAdapterFactory.createAdapter(getContext(), serviceName, results, metaDataObject, longClickListenerForQuickActions);

        // Requests the next page when the total item count is at most the last visible position
        // plus 5; for example 25 items with position 20 visible gives 25 <= 25 and fires.
        // isLoading is set before onDone so further scroll events cannot queue another request.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // This holds the total item count, not a position.
                int firstVisibleItemPosition = layoutManager.getItemCount();

                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                int threshold = 5;

                if (!isLoading && firstVisibleItemPosition <= (lastVisibleItemPosition + threshold)) {
                    isLoading = true;
                    onDone();
                }
            }
        });

        recyclerView.setAdapter(adapter);

        // The scroll listener casts to LinearLayoutManager, so another layout manager type would
        // throw there.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        setupHeaderClicks();

        updateSortVisibility();

        setupViewToggleClicks();

        showCachedResults();

        // Only the visible page notifies the host, reopens a saved dialog and loads data; the
        // others wait for setUserVisibleHint.
        if (getUserVisibleHint()) {
            isDetailPaneVisible = true;
            visibilityCallback.onFragmentSelected(this);
            // The saved tag chooses which dialog to reopen, and the saved checked position
            // replaces the filter's current value.
            if (savedInstanceState != null && savedInstanceState.containsKey("single_selection_dialog")) {
                isRestoringDialog = true;
                if (savedInstanceState.getString("single_selection_dialog").equals("sortby_dailog")) {
                    showSortByDialog(savedInstanceState.getInt("SingleSelectionDialogPosition"));
                } else if (savedInstanceState.getString("single_selection_dialog").equals("filter_dialog")) {
                    showDocsOrNotebookDialog(savedInstanceState.getInt("SingleSelectionDialogPosition"));
                } else if (savedInstanceState.getString("single_selection_dialog").equals("portal_dialog")) {
                    showPortalDialog(savedInstanceState.getInt("SingleSelectionDialogPosition"));
                }
            }
            // Cleared so dialogs opened later start from the filter's current value.
            isRestoringDialog = false;
            loadData();   /*Load results*/
            // The automatic opening runs only on a fresh creation, not after a configuration
            // change, and after a delay taken from an integer resource.
            if (isDelayedCalloutEnabled && savedInstanceState == null && (getContext() != null) && isAdded()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ServiceRegistry.getConfig(serviceName).isCalloutSupported() || ServiceRegistry.getConfig(serviceName).isCalloutSupported()) {
                            final int selectPos = ServiceRegistry.getConfig(serviceName).getSelectedPosition();
                            // Skipped when the selected position is past the end, for example any
                            // position while the list is still empty.
                            if (selectPos < results.size()) {
                                SearchResultViewModel item = results.get(selectPos);
                                MetaDataObject metaDataObject = searchResultsHolder.getMetaData(serviceName, portalId);
                                ResultOpener resultOpener = new ResultOpener(getContext(), item, metaDataObject);
                                if (isDetailPaneVisible) {
                                    // Opens the result once, then clears the flag so later
                                    // callouts do not reopen it.
                                    if (isRefreshRequested) {
                                        resultOpener.openResult(recyclerView);
                                        isRefreshRequested = false;
                                    }
                                }
                                if ((getActivity() != null) && (isAdded()) && (getView() != null)) {
                                    // These observers run for the fragment view's lifecycle and
                                    // redraw the selected row when the item's read status or flag
                                    // changes.
                                    if (serviceName.equals("mails")) {
                                        ((MailResultViewModel) item).getReadStatusLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                                            @Override
                                            public void onChanged(Boolean aBoolean) {
                                                adapter.notifyItemChanged(selectPos);
                                            }
                                        });
                                        ((MailResultViewModel) item).getFlag().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                                            @Override
                                            public void onChanged(Integer integer) {
                                                adapter.notifyItemChanged(selectPos);
                                            }
                                        });
                                    } else if (serviceName.equals("meldalor")) {
                                        ((MeldaLorResultViewModel) item).getfName().observe(getViewLifecycleOwner(), new Observer<String>() {
                                            @Override
                                            public void onChanged(String s) {
                                                adapter.notifyItemChanged(selectPos);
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
        return view;
    }

    /**
     * Child views are removed before the base teardown, and the open dialog is dismissed so it
     * does not outlive the view.
     */
    @Override
    public void onDestroyView() {
        serviceFragmentLayout.removeAllViews();
        super.onDestroyView();
        if (singleSelectionDialog != null) {
            singleSelectionDialog.dismiss();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Disabled states are read from the cached service results, and the headers are redrawn on
     * every resume whatever the outcome.
     */
    @Override
    public void onResume() {
        super.onResume();
        System.currentTimeMillis();
        if (isServiceDisabled(searchResultsHolder.getSearchServiceResults(serviceName))) {
            String message = getString(StringRes.searchsdk_error_service_disabled);
            showMessage(message);
        } else if (isPortalDisabled(searchResultsHolder.getSearchServiceResults(serviceName))) {
            String message = getString(StringRes.searchsdk_this) + " " + getString(ServiceRegistry.getConfig(serviceName).getNameRes()) + " " + getString(StringRes.searchsdk_error_portal_disabled);
            showMessage(message);
        }
        updateFilterUi();
        updateCalendarHeader();

    }

    /**
     * State is saved only while the activity changes configuration; at any other time neither
     * super nor the keys are saved. The dialog tag and position are written only when a dialog is
     * showing.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (getActivity() != null && getActivity().isChangingConfigurations()) {
            super.onSaveInstanceState(outState);
            if (singleSelectionDialog != null && singleSelectionDialog.isShowing()) {
                outState.putString("single_selection_dialog", dialogType);
                outState.putInt("SingleSelectionDialogPosition", singleSelectionDialog.getCheckedItem());
            }
            outState.putString("ServiceName", serviceName);
            outState.putString("portal_id", portalId);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Options are relevance, time and, for "projects" whose filter holds exactly one module with
     * id 3, 5 or 6, a due-date entry. The preselected entry comes from the sort name, for example
     * "sortduedate" gives 2 when that third entry exists and 0 otherwise.
     */
    public void showSortByDialog(int dialogPosition) {
        dialogType = "sortby_dailog";
        filter = SearchFiltersHolder.getInstance().getFilter(serviceName);
        List<String> sortList = new ArrayList<>();
        sortList.add(getString(StringRes.searchsdk_filter_sort_by_value_relevance));
        sortList.add(getString(StringRes.searchsdk_filter_sort_by_value_time));

        if (serviceName.equals("projects")) {
            ProjectFilterObject prjFilterObject = (ProjectFilterObject) filter;
            prjFilterObject.getModuleObjectList();
            if (prjFilterObject.getModuleObjectList().size() == 1) {
                SimpleFilterObject simpleFilterObject = prjFilterObject.getModuleObjectList().get(0);
                if (simpleFilterObject.getId() == 3 || simpleFilterObject.getId() == 6 || simpleFilterObject.getId() == 5) {
                    sortList.add(getString(StringRes.searchsdk_filter_project_due_date));
                }
            }
        }


        singleSelectionDialog = new AlertDialogHelper(sortList, getActivity());
        singleSelectionDialog.setTitleResource(StringRes.searchsdk_filter_sort_by_title);
        int entry;
        if (filter != null) {
            // This assumes a non-null sort name; any unknown name maps to the relevance entry.
            if (filter.getSortName().equals("sorttime")) {
                entry = 1;
            } else if (filter.getSortName().equals("sortduedate")) {
                if (sortList.size() >= 3) {
                    entry = 2;
                } else {
                    entry = 0;
                }
            } else {
                entry = 0;
            }
        } else {
            entry = 0;
        }
        if (!isRestoringDialog) {   // if Sort By Dialog is being shown for the first time
            singleSelectionDialog.setCheckedItem(entry);
        } else {
            singleSelectionDialog.setCheckedItem(dialogPosition);
        }
        // A tap writes the matching sort name into the filter at once: 0 relevance, 1 time, 2 due
        // date.
        singleSelectionDialog.setItemClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {   // relevance
                    filter.setSortName("sortrelv");
                } else if (which == 1) {
                    filter.setSortName("sorttime");
                } else if (which == 2) {
                    filter.setSortName("sortduedate");
                }
                singleSelectionDialog.setCheckedItem(which);
            }
        });
        // The label reads the sort name last set by a tap; the checked item then sets the name
        // again, so a restored position without a tap is applied as well before the filter is
        // stored and searched.
        singleSelectionDialog.setApplyListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (filter.getSortName().equals("sorttime")) {
                    sortByText.setText(StringRes.searchsdk_filter_sort_by_value_time);
                } else {
                    sortByText.setText(StringRes.searchsdk_filter_sort_by_value_relevance);
                }
                if (singleSelectionDialog.getCheckedItem() == 0) {
                    filter.setSortName("sortrelv");
                } else if (singleSelectionDialog.getCheckedItem() == 1) {
                    filter.setSortName("sorttime");
                } else if (singleSelectionDialog.getCheckedItem() == 2) {
                    filter.setSortName("sortduedate");
                }
                SearchFiltersHolder.getInstance().addFilters(filter, serviceName);
                showShimmer();
                retrySearch();
            }
        });
        singleSelectionDialog.show2();
    }

    /**
     * Whatever value is passed, true is forwarded, so the instance is always retained.
     */
    @Override
    public void setRetainInstance(boolean retain) {
        super.setRetainInstance(true);
    }

    /**
     * Becoming visible with a view marks the detail pane visible, notifies the host, creates the
     * adapter if needed, loads data and schedules the callout; becoming hidden removes the filter
     * view-model observers and, in multipane view, pops one back-stack entry.
     */
    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        if ((getView() != null) && (isVisible)) {
            isDetailPaneVisible = true;
            visibilityCallback.onFragmentSelected(this);
            if (adapter == null) {
                adapter = ReflectiveAdapterFactory.createAdapter(getContext(), serviceName, results, metaDataObject, longClickListenerForQuickActions);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }
            loadData();   /*Load results*/
            if (isDelayedCalloutEnabled && (getContext() != null) && isAdded()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ServiceRegistry.getConfig(serviceName).isCalloutSupported() || ServiceRegistry.getConfig(serviceName).isCalloutSupported()) {
                            final int selectPos = ServiceRegistry.getConfig(serviceName).getSelectedPosition();
                            if (selectPos < results.size()) {
                                SearchResultViewModel item = results.get(selectPos);
                                MetaDataObject metaDataObject = searchResultsHolder.getMetaData(serviceName, portalId);
                                ResultOpener resultOpener = new ResultOpener(getContext(), item, metaDataObject);
                                if (isDetailPaneVisible) {
                                    // Unlike the callout in onCreateView, this one does not check
                                    // or clear isRefreshRequested, so each time the fragment
                                    // becomes visible it opens the selected result again.
                                    resultOpener.openResult(recyclerView);
                                }
                            }
                        }
                    }
                }, getContext().getResources().getInteger(DimenResources.searchsdk_callout_call_delay));
            }

        } else {
            if (filterViewModel != null) {
                filterViewModel.getFilterData().removeObservers(this);
            }
            isDetailPaneVisible = false;
            if (SearchSdk.isMultipaneView() && (getActivity() != null) && (isAdded()) && (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0)) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * A full refresh: shimmer, redraw both headers, set the guard, then search the first page.
     */
    @Override
    public void fetchData() {
        showShimmer();
        updateFilterUi();
        updateCalendarHeader();
        isLoading = true;
        retrySearch();
    }

    /**
     * Runs only when isConnectedOrShowError allows it; it fetches results 0 to 24 for this service
     * with its stored filter and rebuilds the list in place from the cache the response fills.
     */
    @Override
    public void retrySearch() {
        if (isConnectedOrShowError()) {
            SearchQuery searchQuery = SearchUtils.toSearchQuery(SearchResultsHolder.getInstance().getSearchQueryObject());
            searchQuery.setFilterObject(SearchFiltersHolder.getInstance().getFilter(serviceName));
            SearchRequest searchRequest = new SearchRequest.SearchRequestBuilder()
                    .setQuery(serviceName)   /*Query has it's partial own significance*/
                    .setSearchQuery(searchQuery)
                    .setStart(0)
                    .setResultCount(25)
                    .addService(serviceName)
                    .setScroll(false)
                    .build();

            search.sdk.SearchSdk.getClientApi().search(searchRequest, new SearchListener() {
                @Override
                public void onError(SearchException e) {
                    // Failure releases the guard, stops the pull-to-refresh spinner and shows the
                    // error state.
                    isLoading = false;
                    swipeRefreshLayout.setRefreshing(false);
                    showErrorState();
                }

                @Override
                public void onSuccess(SearchResultsHolder2 result) {
                    // A fresh first page allows paging again.
                    isLoading = false;
                    isLastPage = false;
                    // A detached fragment or null result skips all UI work except stopping the
                    // spinner.
                    if (isAdded() && result != null) {
                        if (isServiceDisabled(result.getResults(serviceName))) {
                            showMessage(getString(StringRes.searchsdk_error_service_disabled));
                        } else if (isPortalDisabled(result.getResults(serviceName))) {
                            String message = getString(StringRes.searchsdk_this) + " " + getString(ServiceRegistry.getConfig(serviceName).getNameRes()) + " " + getString(StringRes.searchsdk_error_portal_disabled);
                            showMessage(message);
                        } else {
                            if (result.getResults(serviceName) != null) {
                                // The status is stored before the results so readers of the holder
                                // see HAS_SEARCH_RESULTS together with the new results.
                                searchResultsHolder.addServiceSearchStatus(serviceName, ServiceSearchStatus.HAS_SEARCH_RESULTS);
                                searchResultsHolder.addSearchResults(serviceName, result.getResults(serviceName));
                            } else {
                                // No results for the service: the status becomes ZERO_RESULT and
                                // this portal's cached rows are dropped so older rows are not
                                // shown again.
                                searchResultsHolder.addServiceSearchStatus(serviceName, ServiceSearchStatus.ZERO_RESULT);
                                searchResultsHolder.clearPortalResults(serviceName, portalId);  // on subsequent requests
                            }
                            // Metadata is refreshed and passed to the adapter before the rows are
                            // rebuilt, so new rows bind with it.
                            metaDataObject = searchResultsHolder.getMetaData(serviceName, portalId);
                            adapter.setMetaDataObject(metaDataObject);
                            // Cleared in place because the adapter holds this same list object.
                            results.clear();
                            if (serviceName.equals("calendar")) {   // only the events of the chosen type, as loadData shows them
                                showChosenCalendarResults();
                            } else if (searchResultsHolder.getResultList(serviceName, portalId) != null) {
                                results.addAll(searchResultsHolder.getResultList(serviceName, portalId));
                            }
                            if (!results.isEmpty()) {
                                adapter.notifyDataSetChanged();
                                showResults();
                                // A new result set starts with the first row selected.
                                ServiceRegistry.getConfig(serviceName).setSelectedPosition(0);  // reset selection
                                if (isDelayedCalloutEnabled) {
                                    ServiceRegistry.getConfig(serviceName).setSelectedPosition(0);  // reset selection
                                    // The callout is scheduled only while the fragment is visible,
                                    // and unlike onCreateView it runs after every successful
                                    // search with rows.
                                    if ((getContext() != null) && isAdded() && isVisible()) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (ServiceRegistry.getConfig(serviceName).isCalloutSupported() || ServiceRegistry.getConfig(serviceName).isCalloutSupported()) {
                                                    final int selectPos = ServiceRegistry.getConfig(serviceName).getSelectedPosition();
                                                    // Guards against the list having shrunk during the
                                                    // delay.
                                                    if (selectPos < results.size()) {
                                                        SearchResultViewModel item = results.get(selectPos);
                                                        MetaDataObject metaDataObject = searchResultsHolder.getMetaData(serviceName, portalId);
                                                        ResultOpener resultOpener = new ResultOpener(getContext(), item, metaDataObject);
                                                        if (isDetailPaneVisible) {
                                                            resultOpener.openResult(recyclerView);
                                                        }
                                                        if ((getContext() != null) && (isAdded()) && (getView() != null)) {
                                                            // The observers follow the view's lifecycle and
                                                            // redraw the selected row when a mail's read status
                                                            // or flag, or the "meldalor" item's name, changes.
                                                            if (serviceName.equals("mails")) {
                                                                ((MailResultViewModel) item).getReadStatusLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                                                                    @Override
                                                                    public void onChanged(Boolean aBoolean) {
                                                                        adapter.notifyItemChanged(selectPos);
                                                                    }
                                                                });
                                                                ((MailResultViewModel) item).getFlag().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                                                                    @Override
                                                                    public void onChanged(Integer integer) {
                                                                        adapter.notifyItemChanged(selectPos);
                                                                    }
                                                                });
                                                            } else if (serviceName.equals("meldalor")) {
                                                                ((MeldaLorResultViewModel) item).getfName().observe(getViewLifecycleOwner(), new Observer<String>() {
                                                                    @Override
                                                                    public void onChanged(String s) {
                                                                        adapter.notifyItemChanged(selectPos);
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
                            } else {
                                // An empty rebuilt list shows the empty state, which may add the
                                // filter-change button.
                                showNoResults();
                            }
                        }
                    }
                    // Stops the spinner on every success path, including detached or null results.
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        } else {
            // Without a connection no search is sent, so the guard set by the caller is released
            // here.
            isLoading = false;
        }
    }
}
