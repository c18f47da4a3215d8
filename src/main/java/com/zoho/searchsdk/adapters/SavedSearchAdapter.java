/*
 * Lists saved search queries in a RecyclerView and opens SearchActivity with a rebuilt query when
 * a row is tapped. Either constructor adds a scroll listener that calls the load-more listener
 * once the last visible row comes within a few rows of the end. A `loading` flag then blocks
 * further calls until `resetLoading()` is called. The item list is the caller's own list, so
 * `removeItem` changes it directly.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.VoidListener;
import app.model2.SearchResultItem;
import app.prefs.LayoutRes;
import app.prefs.ViewIds;
import app.search2.SearchActions;
import com.zoho.searchsdk.activities.search.SearchActivity;
import com.zoho.searchsdk.activities.search.SearchHistoryActivity;
import com.zoho.searchsdk.model.SearchQueryObject;
import com.zoho.searchsdk.util.StringUtils;
import images.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SavedSearchAdapter extends RecyclerView.Adapter {

    /**
     * Holds the row views; the foreground and background layouts are public so code outside the
     * adapter can reach them.
     */
    public class SavedSearchViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView nameText;
        public RelativeLayout foregroundLayout;
        public RelativeLayout backgroundLayout;
        TextView contactNameText;
        ImageView contactImage;
        FrameLayout contactsLayout;

        public SavedSearchViewHolder(View view) {
            super(view);
            this.itemView = view;
            nameText = itemView.findViewById(ViewIds.name);
            foregroundLayout = itemView.findViewById(ViewIds.view_foreground);
            backgroundLayout = itemView.findViewById(ViewIds.view_background);
            contactNameText = view.findViewById(ViewIds.contact_name);
            contactImage = view.findViewById(ViewIds.contact_image);
            contactsLayout = view.findViewById(ViewIds.contacts_layout);
        }
    }


    /**
     * This default list is replaced in both constructors by the caller's list, so removals are
     * seen by the caller as well.
     */
    private List<SearchResultItem> items = new ArrayList<>();
    Context context;
    private SearchHistoryActivity historyActivity;
    private FragmentActivity activity;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Rows left before the end at which more loading is requested.
     */
    private int visibleThreshold = 3;
    private VoidListener loadMoreListener;
    /**
     * Set once load-more fires and cleared only by `resetLoading()`; while true, scrolling
     * triggers nothing.
     */
    private boolean loading;
    /**
     * Despite its name, `firstVisibleItem` is assigned the layout manager's total item count in
     * the scroll listener.
     */
    private int firstVisibleItem, lastVisibleItem;

    /**
     * The RecyclerView must already have a LinearLayoutManager, because the cast here and in
     * `onScrolled` assumes one.
     */
    public SavedSearchAdapter(Context context, List<SearchResultItem> items, SearchHistoryActivity historyActivity, RecyclerView recyclerView) {
        this.items = items;
        this.context = context;
        this.historyActivity = historyActivity;
        this.recyclerView = recyclerView;
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The layout manager is fetched again on each scroll so a replaced manager is
                // picked up.
                firstVisibleItem = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // For example, with 20 items, the last visible position at 17 and a threshold of
                // 3, 20 <= 17 + 3 holds, so load-more fires. At position 16 it would not.
                if (!loading && firstVisibleItem <= (lastVisibleItem + visibleThreshold)) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onDone();
                    }
                    // The flag is set even when no listener is registered, so a listener added
                    // later still gets no call until `resetLoading()`.
                    loading = true;
                }
            }
        });
    }

    /**
     * Same setup as the other constructor, with the scroll listener repeated. It stores a
     * FragmentActivity instead of the history activity.
     */
    public SavedSearchAdapter(Context context, List<SearchResultItem> items, FragmentActivity activity, RecyclerView recyclerView) {
        this.items = items;
        this.context = context;
        this.recyclerView = recyclerView;
        this.activity = activity;
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisibleItem = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (!loading && firstVisibleItem <= (lastVisibleItem + visibleThreshold)) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onDone();
                    }
                    loading = true;
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * `pos` must be a valid index into the list; the removal is applied to the data before
     * RecyclerView is told.
     */
    public void removeItem(int pos) {
        items.remove(pos);
        notifyItemRemoved(pos);
    }

    /**
     * Call after a page of results has been appended so the next scroll near the end can request
     * more.
     */
    public void resetLoading() {
        loading = false;
    }

    public void setLoadMoreListener(VoidListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A fresh query object is built on every bind and captured by this row's click listener,
        // so each click uses the values bound to that row.
        final SearchQueryObject searchQuery = new SearchQueryObject();
        SearchResultItem item = items.get(position);
        SavedSearchViewHolder savedHolder = (SavedSearchViewHolder) holder;
        savedHolder.nameText.setText(item.getTitle());
        searchQuery.setQuery(item.getTitle());
        // A key of "-1" with an empty icon marks a plain text query, and the contact block is
        // hidden. Any other combination is treated as a query that mentions a user.
        if (item.getKey().equals("-1") && !StringUtils.isNotEmpty(item.getIcon())) {
            savedHolder.contactsLayout.setVisibility(View.GONE);
        } else {
            savedHolder.contactsLayout.setVisibility(View.VISIBLE);
            savedHolder.contactNameText.setText(item.getSubtitle());
            // The item's fields are reused this way: key becomes the user zuid, icon the mail ID,
            // text the image URL, and subtitle the user name.
            searchQuery.setMentionedUserZuid(item.getKey());
            searchQuery.setMentionedUserMailID(item.getIcon());
            searchQuery.setMentionedUserImageURL(item.getText());
            searchQuery.setMentionedUserName(item.getSubtitle());
            ImageLoader.load(item.getText(), savedHolder.contactImage, context);
        }

        savedHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View card) {
                Intent intent = new Intent(context, SearchActivity.class);
                // SINGLE_TOP lets a SearchActivity already on top receive the new query instead of
                // opening a second instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("query_object", searchQuery);
                context.startActivity(intent);
                // The analytics session is stopped after the search screen has been requested.
                SearchActions.stopAnalyticsSession();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.searchsdk_saved_search_item, parent, false);
        return new SavedSearchViewHolder(v);
    }
}
