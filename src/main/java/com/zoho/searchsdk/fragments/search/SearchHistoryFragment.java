/*
 * Shows the saved search history as a list that the user can filter with a search box, page
 * through, swipe entries out of, or clear after confirming. onCreateView inflates the layout and
 * reads the isFromSearch argument. It then sets up the toolbar or the host's action bar, loads the
 * first page through loadHistory, and attaches the adapter and a left-swipe handler. In multipane
 * mode onViewCreated builds the menu on the fragment's own toolbar; otherwise onCreateOptionsMenu,
 * onPrepareOptionsMenu and onOptionsItemSelected work through the host's options menu.
 * historyItems holds the rows last loaded and is read by the paging callback, the swipe handler
 * and the clear action.
 */
package com.zoho.searchsdk.fragments.search;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.SwipeCallback;
import app.callbacks.VoidListener;
import app.model2.SearchResultItem;
import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.IntegerRes;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.prefs.SearchSdk;
import app.search2.SearchActions;
import app.search3.SearchPreferences;

import com.zoho.searchsdk.activities.search.SearchHistoryActivity;
import com.zoho.searchsdk.activities.search.SearchSettings;
import com.zoho.searchsdk.adapters.SavedSearchAdapter;
import com.zoho.searchsdk.data.SearchContract;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.view.ZOSTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives onDone from the adapter's load-more listener and onItemSwiped from the swipe callback
 * attached in onCreateView.
 */
public class SearchHistoryFragment extends Fragment implements VoidListener,SwipeCallback.SwipeListener{

    /**
     * Set by the inflate in onCreateView; bindViews and the returned view depend on it.
     */
    private View rootView;
    RecyclerView recyclerView;
    Toolbar toolbar;
    ZOSTextView emptyView;
    /**
     * Kept from the host's options menu in non-multipane mode.
     */
    private Menu menu;
    /**
     * Replaced wholesale by each loadHistory call, and grown in place by onDone.
     */
    private List<SearchResultItem> historyItems;
    SearchPreferences historyHelper;
    SearchView searchView;
    SavedSearchAdapter historyAdapter;
    /**
     * A new builder is made on every delete request that finds history to clear.
     */
    AlertDialog.Builder clearHistoryDialog;
    /**
     * True when the "isFromSearch" argument is set; the toolbar then gets no back icon.
     */
    private boolean isFromSearch = false;

    /**
     * Must run after rootView is inflated, since all three lookups search inside it.
     */
    private void bindViews() {
        recyclerView = rootView.findViewById(ViewIds.search_history_recycler_view);
        toolbar = rootView.findViewById(ViewIds.toolbar);
        emptyView = rootView.findViewById(ViewIds.empty_view);
    }

    /**
     * Fetches history matching text, capped at the integer resource
     * searchsdk_history_settings_limit, and replaces historyItems with the result. An empty text
     * is used for the first load. It does not touch any adapter, so callers install one
     * afterwards. It shows the list when any row came back and the empty view otherwise.
     */
    private void loadHistory(String text) {
        historyItems = SearchDataQuery.searchHistoryWithMentions(text,getResources().getInteger(IntegerRes.searchsdk_history_settings_limit));
        if(historyItems.size()>0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    // Loads the next page of history once the current page is full
    @Override
    public void onDone() {
        // Pages hold 10 rows, so a count that is a multiple of 10 means the last page was full.
        // With 20 rows it asks for rows 20 to 30. With 17 rows nothing is fetched and loading is
        // not reset. A count of 0 also passes and requests 0 to 10.
        if(historyItems.size() % 10 == 0) {
            List<SearchResultItem> moreHistory = SearchDataQuery.getRecentSearchHistory(historyItems.size(),historyItems.size()+10);
            historyItems.addAll(moreHistory);
            // The new rows start at the old size: 20 rows plus 10 fetched gives start 30 - 10 = 20
            // and a count of 10.
            historyAdapter.notifyItemRangeInserted(historyItems.size() - moreHistory.size(), moreHistory.size());
            // Lets the adapter fire onDone again when the user next reaches the end of the list.
            historyAdapter.resetLoading();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Nothing is added here in multipane mode; onViewCreated puts the menu on the fragment's
        // own toolbar instead.
        if(SearchSdk.isMultipaneView()) {

        } else {
            inflater.inflate(MenuResources.searchsdk_history_menu, menu);
            this.menu = menu;
            final SearchManager searchManager = (SearchManager) getContext().getSystemService(Context.SEARCH_SERVICE);
            SearchView mSearchView;
            MenuItem searchItem = menu.findItem(ViewIds.search);
            mSearchView = (SearchView) searchItem.getActionView();
            searchView = mSearchView;
            searchView.animate();
            // Lets the expanded search box take the full toolbar width.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            EditText editText = searchView.findViewById(ViewIds.search_src_text);
            // Query and hint text are forced to white to show against the toolbar.
            editText.setTextColor(Color.WHITE);
            editText.setHintTextColor(Color.WHITE);
            if(searchView != null) {
                // Both a submit and every keystroke reload the filtered history and install a
                // fresh adapter built on the new list.
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        loadHistory(query);
                        recyclerView.setAdapter(new SavedSearchAdapter(getActivity(), historyItems, getActivity(),recyclerView));
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        loadHistory(newText);
                        recyclerView.setAdapter(new SavedSearchAdapter(getActivity(), historyItems, getActivity(),recyclerView));
                        return true;
                    }
                });
                if(null!=searchManager) {
                    // Search configuration comes from the SearchHistoryActivity component, and
                    // only when the system search service is available.
                    searchView.setSearchableInfo(searchManager.getSearchableInfo(new ComponentName(getContext(), SearchHistoryActivity.class)));
                }
                searchView.setIconifiedByDefault(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Not attached to the container here; the fragment manager attaches the returned view.
        rootView = inflater.inflate(LayoutRes.searchsdk_activity_search_history, container, false);
        // Without this the host never calls onCreateOptionsMenu or onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true);
        // With no arguments isFromSearch stays false and a back icon is shown.
        if (getArguments()!=null){
            isFromSearch = getArguments().getBoolean("isFromSearch");
        }

        // Block screenshots unless screen capture is allowed
        if(!SearchSdk.isScreenCaptureAllowed()) {
            // FLAG_SECURE is set on the host window, so it applies to the whole activity, not only
            // this list.
            if(getActivity()!=null && isAdded()) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        }

        bindViews();

        toolbar = (Toolbar) rootView.findViewById(ViewIds.toolbar);


        // Multipane: the fragment's own toolbar carries the title. Back swaps the detail pane to a
        // new SearchSettingsFragment instead of popping the back stack.
        if(SearchSdk.isMultipaneView()) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitle(StringRes.searchsdk_search_settings_history_title);
            if (!isFromSearch) {
                toolbar.setNavigationIcon(DrawableRes.searchsdk_back);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getActivity()!=null && isAdded()) {
                            getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, new SearchSettingsFragment()).commit();
                        }
                    }
                });
            }
        } else {
            // Inside SearchSettings the activity's action bar takes over, so the fragment's
            // toolbar is hidden and up navigation is turned on there.
            if(getActivity() instanceof SearchSettings){
                toolbar.setVisibility(View.GONE);
                ((SearchSettings)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((SearchSettings)getActivity()).setActionBarTitleRes(StringRes.searchsdk_search_settings_history_title);
            } else {
                // Any other host gets the same visible toolbar and back behaviour as multipane
                // mode.
                toolbar.setVisibility(View.VISIBLE);
                toolbar.setTitle(StringRes.searchsdk_search_settings_history_title);
                if (!isFromSearch) {
                    toolbar.setNavigationIcon(DrawableRes.searchsdk_back);
                    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(getActivity()!=null && isAdded()) {
                                getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, new SearchSettingsFragment()).commit();
                            }
                        }
                    });
                }
            }
        }

        historyHelper = new SearchPreferences(getContext());
        historyItems = new ArrayList<SearchResultItem>();
        // The empty filter loads the unfiltered first page and sets which view is shown.
        loadHistory("");
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        // Rows do not change the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        if(getActivity()!=null && getActivity()!=null && isAdded()) {
            historyAdapter = new SavedSearchAdapter(getContext(), historyItems, getActivity(), recyclerView);
        }
        // Links the adapter's end-of-list trigger to onDone for paging.
        historyAdapter.setLoadMoreListener(this);
        recyclerView.setAdapter(historyAdapter);

        // Swipe left to delete a history entry
        SwipeCallback swipeCallback = new SwipeCallback(0, ItemTouchHelper.LEFT, this);
        // Drag flags are 0, so rows can only be swiped left, never reordered.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        return  rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In multipane mode the toolbar listener set in onViewCreated handles these items, and
        // this falls through to super.
        if(SearchSdk.isMultipaneView()) {

        } else {
            int itemId = item.getItemId();
            if (itemId == ViewIds.search) {

                getActivity().onSearchRequested();
                return true;
            } else if (itemId == ViewIds.delete) {
                // With nothing loaded, a snackbar is shown instead of the confirm dialog.
                if (historyItems.isEmpty()) {
                    SnackbarUtils.showDismissableMessage(toolbar, getString(StringRes.searchsdk_search_settings_no_history_available));
                } else {
                    clearHistoryDialog = new AlertDialog.Builder(getActivity());
                    clearHistoryDialog.setTitle(StringRes.searchsdk_history_page_clear_history_dialog_title);
                    clearHistoryDialog
                            .setPositiveButton(StringRes.searchsdk_history_page_clear_history_button, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // A null selection deletes every history row from the provider
                                    // before the in-memory list is emptied.
                                    getActivity().getContentResolver().delete(SearchContract.SearchHistory.CONTENT_URI, null, null);
                                    historyItems.clear();
                                    recyclerView.setVisibility(View.GONE);
                                    emptyView.setVisibility(View.VISIBLE);
                                    SnackbarUtils.showDismissableMessage(recyclerView, getString(StringRes.searchsdk_after_cleared_history_message));
                                    // Starts a new analytics session once the history is gone.
                                    SearchActions.startAnalyticsSession();
                                }
                            });
                    clearHistoryDialog
                            .setNegativeButton(StringRes.searchsdk_history_page_clear_history_cancel_button, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    clearHistoryDialog.show();
                }
                // The delete item counts as handled whether a dialog or a snackbar was shown.
                return true;
            } else {
                return super.onOptionsItemSelected(item);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Tints every menu icon that has one with searchsdk_clickable_icon_color.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if(SearchSdk.isMultipaneView()) {

        } else {
            for (int i = 0; i < menu.size(); i++) {
                Drawable drawable = menu.getItem(i).getIcon();
                if (drawable != null) {
                    // mutate gives this icon its own state, so the color filter does not spread to
                    // other uses of the same drawable resource.
                    drawable.mutate();
                    drawable.setColorFilter(getResources().getColor(ColorRes.searchsdk_clickable_icon_color), PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        // Runs only in multipane mode, where the host's options menu is skipped. The menu is
        // inflated, tinted and wired here on the fragment's toolbar, matching the non-multipane
        // menu setup.
        if(SearchSdk.isMultipaneView()) {

            toolbar.inflateMenu(MenuResources.searchsdk_history_menu);

            for (int i = 0; i < toolbar.getMenu().size(); i++) {
                Drawable drawable = toolbar.getMenu().getItem(i).getIcon();
                if (drawable != null) {
                    drawable.mutate();
                    drawable.setColorFilter(getResources().getColor(ColorRes.searchsdk_clickable_icon_color), PorterDuff.Mode.SRC_ATOP);
                }
            }

            final SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
            SearchView mSearchView;
            MenuItem searchItem = toolbar.getMenu().findItem(ViewIds.search);
            mSearchView = (SearchView) searchItem.getActionView();
            searchView = mSearchView;
            searchView.animate();
            searchView.setMaxWidth(Integer.MAX_VALUE);
            EditText editText = searchView.findViewById(ViewIds.search_src_text);
            editText.setTextColor(Color.WHITE);
            editText.setHintTextColor(Color.WHITE);
            if(searchView != null) {
                // Same filtering as the options-menu search box: each change reloads history and
                // sets a new adapter.
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        loadHistory(query);
                        recyclerView.setAdapter(new SavedSearchAdapter(getActivity(), historyItems, getActivity(), recyclerView));
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        loadHistory(newText);
                        recyclerView.setAdapter(new SavedSearchAdapter(getActivity(), historyItems, getActivity(), recyclerView));
                        return true;
                    }
                });
                if(null!=searchManager) {
                    searchView.setSearchableInfo(searchManager.getSearchableInfo(new ComponentName(getContext(), SearchHistoryActivity.class)));
                }
                searchView.setIconifiedByDefault(true);
            }

            // Mirrors onOptionsItemSelected for toolbar clicks; unknown items return false so the
            // toolbar can pass them on.
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    int itemId = item.getItemId();
                    if (itemId == ViewIds.search) {
                        getActivity().onSearchRequested();
                        return true;
                    } else if (itemId == ViewIds.delete) {
                        if (historyItems.isEmpty()) {
                            SnackbarUtils.showDismissableMessage(toolbar, getString(StringRes.searchsdk_search_settings_no_history_available));
                        } else {
                            clearHistoryDialog = new AlertDialog.Builder(getActivity());
                            clearHistoryDialog.setTitle(StringRes.searchsdk_history_page_clear_history_dialog_title);
                            clearHistoryDialog
                                    .setPositiveButton(StringRes.searchsdk_history_page_clear_history_button, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Clears all rows in the provider and then the list,
                                            // leaving the empty view on screen.
                                            getActivity().getContentResolver().delete(SearchContract.SearchHistory.CONTENT_URI, null, null);
                                            historyItems.clear();
                                            recyclerView.setVisibility(View.GONE);
                                            emptyView.setVisibility(View.VISIBLE);
                                            SnackbarUtils.showDismissableMessage(recyclerView, getString(StringRes.searchsdk_after_cleared_history_message));
                                            SearchActions.startAnalyticsSession();
                                        }
                                    });
                            clearHistoryDialog
                                    .setNegativeButton(StringRes.searchsdk_history_page_clear_history_cancel_button, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                            clearHistoryDialog.show();
                        }
                        return true;
                    }
                    return false;
                }
            });



        }
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // Only history rows are handled; other view holders are ignored.
        if(viewHolder instanceof SavedSearchAdapter.SavedSearchViewHolder) {
            // The item is read before removeItem, because removal shifts the positions that
            // follow.
            final SearchResultItem deletedItem = historyItems.get(viewHolder.getAdapterPosition());
            ((SavedSearchAdapter) recyclerView.getAdapter()).removeItem(viewHolder.getAdapterPosition());
            // History rows are keyed by their search_id (the item's created time).
            getActivity().getContentResolver().delete(SearchContract.SearchHistory.CONTENT_URI,"search_id = ?", new String[]{String.valueOf(deletedItem.getCreatedTime())});
            // Related rows are matched by "sksdk_" plus the search_id; an id of 42 gives
            // "sksdk_42".
            getActivity().getContentResolver().delete(SearchContract.HistorySearch.CONTENT_URI,"delete_criteria = ?",new String[]{ "sksdk_"+deletedItem.getCreatedTime()});
            // Reports the deletion once both provider deletes have been issued.
            SearchActions.sendAnalytics();
        }
    }

}
