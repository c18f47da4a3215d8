/*
 * Lists past searches from the search data layer in a RecyclerView. Entries can be filtered
 * through a toolbar SearchView, deleted one at a time with a left swipe, or all cleared behind a
 * confirmation dialog. loadHistory replaces the item list and toggles between the list and the
 * empty view, and each reload then rebuilds the adapter around the new list. Paging goes through
 * onDone, which the adapter reaches as its load-more listener, to append the next ten entries.
 * Search intents that arrive at creation or later through onNewIntent are applied as queries.
 */
package com.zoho.searchsdk.activities.search;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search2.SearchActions;
import app.callbacks.SwipeCallback;
import app.callbacks.VoidListener;
import app.model2.SearchResultItem;
import app.search3.SearchPreferences;
import app.prefs.ColorRes;
import app.prefs.DimenResources;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import com.zoho.searchsdk.adapters.SavedSearchAdapter;
import com.zoho.searchsdk.data.SearchContract;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.view.ZOSTextView;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryActivity extends AppCompatActivity implements VoidListener, SwipeCallback.SwipeListener {

    /**
     * Replaced rather than refilled by loadHistory, and each reload then builds a new adapter from
     * the new list.
     */
    private List<SearchResultItem> historyItems;

    AlertDialog.Builder clearHistoryDialog;

    private Menu optionsMenu;

    SavedSearchAdapter historyAdapter;

    SearchPreferences historyHelper;

    RecyclerView historyRecyclerView;

    Toolbar toolbar;

    SearchView searchView;
    
    ZOSTextView emptyView;


    @Override
    public void onBackPressed() {
        // Back first collapses an expanded search field; only when the field is already collapsed
        // does back leave the screen.
        if (!this.searchView.isIconified()) {
            this.searchView.setIconified(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(LayoutRes.searchsdk_activity_search_history);

        // When the SDK disallows capture, FLAG_SECURE blocks screenshots and screen recording of
        // this window.
        if (!SearchSdk.isScreenCaptureAllowed()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        bindViews();
        initToolbar();
        historyHelper = new SearchPreferences(this);
        historyItems = new ArrayList<>();
        // bindViews must run before this, because loadHistory toggles the list and empty views.
        // The first load uses an empty query and fills historyItems before the adapter is built
        // from it.
        loadHistory("");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyRecyclerView.setLayoutManager(layoutManager);
        historyRecyclerView.setHasFixedSize(true);
        historyRecyclerView.setItemAnimator(new DefaultItemAnimator());
        historyAdapter = new SavedSearchAdapter(this, historyItems, this, historyRecyclerView);
        // This activity is the load-more listener, so the adapter's paging requests arrive at
        // onDone.
        historyAdapter.setLoadMoreListener(this);
        historyRecyclerView.setAdapter(historyAdapter);

        // Swipes are allowed to the left only, with no drag directions, and each completed swipe
        // comes back through onItemSwiped.
        SwipeCallback swipeCallback = new SwipeCallback(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(historyRecyclerView);

        // The launching intent may itself be a search, in which case its query replaces the
        // initial list.
        handleIntent(getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.searchsdk_history_menu, menu);
        optionsMenu = menu;
        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                // mutate gives the icon its own drawable state, so the tint does not spread to
                // other users of the same drawable resource.
                drawable.mutate();
                drawable.setColorFilter(getResources().getColor(ColorRes.searchsdk_clickable_icon_color), PorterDuff.Mode.SRC_ATOP);
            }
        }
        SearchManager systemService = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        this.searchView = (SearchView) menu.findItem(ViewIds.search).getActionView();
        this.searchView.animate();
        // Removing the width cap lets the expanded search field take the toolbar's full width.
        this.searchView.setMaxWidth(Integer.MAX_VALUE);

        EditText auto = (EditText) this.searchView.findViewById(ViewIds.search_src_text);
        auto.setTextColor(Color.WHITE);
        auto.setHintTextColor(Color.WHITE);
        if (this.searchView != null) {
            // Both submit and each text change rerun the query and rebuild the adapter, so the
            // list filters live as the user types.
            this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String str) {
                    loadHistory(str);
                    historyAdapter = new SavedSearchAdapter(SearchHistoryActivity.this, historyItems, SearchHistoryActivity.this, historyRecyclerView);
                    historyRecyclerView.setAdapter(historyAdapter);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String str) {
                    loadHistory(str);
                    historyAdapter = new SavedSearchAdapter(SearchHistoryActivity.this, historyItems, SearchHistoryActivity.this, historyRecyclerView);
                    historyRecyclerView.setAdapter(historyAdapter);
                    return true;
                }
            });
            // Links the search view to the searchable configuration registered for this activity.
            // The link is skipped when no search service is returned.
            if (systemService != null) {
                this.searchView.setSearchableInfo(systemService.getSearchableInfo(new ComponentName(getApplicationContext(), SearchHistoryActivity.class)));
            }
            this.searchView.setIconifiedByDefault(true);
        }
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent keeps getIntent returning the newest intent, and it runs before that intent is
        // handled.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();
        if (id == ViewIds.search) {
            onSearchRequested();
            return true;
        }

        if (id == ViewIds.delete) {
            // With no items, only a snackbar on the toolbar is shown and no dialog opens.
            if (!historyItems.isEmpty()) {
                clearHistoryDialog = new AlertDialog.Builder(this);
                clearHistoryDialog.setTitle(StringRes.searchsdk_history_page_clear_history_dialog_title);
                clearHistoryDialog.setPositiveButton(StringRes.searchsdk_history_page_clear_history_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // A null selection with no arguments targets every row of the search
                        // history table. The in-memory list is then cleared and the empty view
                        // shown, without reloading from storage.
                        getContentResolver().delete(SearchContract.SearchHistory.CONTENT_URI, null, null);
                        historyItems.clear();
                        historyRecyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        SnackbarUtils.showDismissableMessage(historyRecyclerView, getString(StringRes.searchsdk_after_cleared_history_message));
                        SearchActions.startAnalyticsSession();
                    }
                });

                clearHistoryDialog.setNegativeButton(StringRes.searchsdk_history_page_clear_history_cancel_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                clearHistoryDialog.show();
            } else {
                SnackbarUtils.showDismissableMessage(toolbar, getString(StringRes.searchsdk_search_settings_no_history_available));
            }
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Method called on clicking the back button in the header.
     *
     * @return true
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through onBackPressed, so an expanded search field collapses before the screen
        // closes.
        onBackPressed();
        return true;
    }

    /**
     * Method to make visible changes on swipe of cards
     *
     * @param viewHolder - ViewHolder of swiped card
     * @param direction  - Direction of swipe
     * @param position   - Position of card
     */
    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // Only saved-search rows are handled, and the adapter position is used rather than the
        // position argument. The item is read before removeItem runs, since after removal that
        // position holds the next entry.
        if (viewHolder instanceof SavedSearchAdapter.SavedSearchViewHolder) {
            // remove the item from recycler view
            final SearchResultItem deletedItem = historyItems.get(viewHolder.getAdapterPosition());
            historyAdapter.removeItem(viewHolder.getAdapterPosition());
            // Both tables are keyed by the row's search_id (the item's created time). In the second
            // table it carries the prefix, e.g. id 42 gives "sksdk_42".
            getContentResolver().delete(SearchContract.SearchHistory.CONTENT_URI, "search_id = ?", new String[]{String.valueOf(deletedItem.getCreatedTime())});
            getContentResolver().delete(SearchContract.HistorySearch.CONTENT_URI, "delete_criteria = ?", new String[]{"sksdk_" + deletedItem.getCreatedTime()});
            SearchActions.sendAnalytics();
        }
    }

    /**
     * Runs the same reload-and-rebuild step as the query listeners, here for search intents.
     */
    private void applyQuery(String query) {
        loadHistory(query);
        historyAdapter = new SavedSearchAdapter(this, historyItems, this, historyRecyclerView);
        historyRecyclerView.setAdapter(historyAdapter);
    }

    /**
     * Only ACTION_SEARCH intents are acted on; any other action leaves the list unchanged.
     */
    private void handleIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            applyQuery(intent.getStringExtra(SearchManager.QUERY));
        }
    }

    private void bindViews() {
        this.historyRecyclerView = (RecyclerView) findViewById(ViewIds.search_history_recycler_view);
        this.toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        this.emptyView = (ZOSTextView) findViewById(ViewIds.empty_view);
    }

    private void loadHistory(String query) {
        // The second argument comes from an integer resource. A non-empty result shows the
        // RecyclerView, and an empty one shows the empty view.
        historyItems = SearchDataQuery.searchHistoryWithMentions(query, getResources().getInteger(DimenResources.searchsdk_history_settings_limit));
        if(historyItems.size()> 0) {
            historyRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            historyRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }


    private void initToolbar() {
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setTitle(StringRes.searchsdk_search_settings_history_title);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onDone() {
        // Pages hold ten entries, and a size that is a multiple of ten is taken to mean more may
        // exist. With 20 items it requests entries 20 to 30 and inserts them from position 20;
        // with 25 items nothing is fetched and resetLoading is not called. An empty list, size 0,
        // also passes and requests 0 to 10.
        if(historyItems.size() % 10 == 0) {
            //fetch next chunk
            List<SearchResultItem> tempList = SearchDataQuery.getRecentSearchHistory(this.historyItems.size(), this.historyItems.size() + 10);
            int insertStart = this.historyItems.size();
            this.historyItems.addAll(tempList);
            // Inserting a range, instead of rebuilding the adapter, keeps the existing rows and
            // the scroll position.
            historyAdapter.notifyItemRangeInserted(insertStart, tempList.size());
            historyAdapter.resetLoading();
        }
    }
}
