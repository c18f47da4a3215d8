/*
 * Shows the user's saved search cards, first from the local store and then refreshed from the
 * server. fetchSavedSearches requests every card, replaces this account's local rows with the
 * response, and refills the savedSearches list the adapter was built with. Pull-to-refresh and
 * onCreateView start that fetch only when the network is connected. A left swipe removes a card
 * from the adapter at once and then posts a delete request. The card is put back at its old
 * position when offline, on a request error, on an unparseable reply, or on any status other than
 * "1003".
 */
package com.zoho.searchsdk.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.SwipeCallback;

import com.google.android.material.snackbar.Snackbar;
import com.zoho.search.android.client.model.SavedSearch;
import com.zoho.searchsdk.activities.search.SearchSettings;
import com.zoho.searchsdk.adapters.SavedSearchCardAdapter;
import com.zoho.searchsdk.data.SearchContract;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.data.WidgetDataWriter;
import com.zoho.searchsdk.fragments.search.SearchSettingsFragment;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.view.ZOSToolbar;

import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model2.SavedSearchRecord;
import app.search.CardActionRequest;

import app.network2.AuthError;
import app.network2.AuthFetcher;
import app.network2.OAuthPoster;
import app.network2.StringCallback;

import logging.ErrorLogger;

public class SavedSearchFragment extends Fragment implements SwipeCallback.SwipeListener {

    /**
     * Built in onCreateView over savedSearches. Later fetches change that list in place and then
     * call notifyDataSetChanged instead of building a new adapter.
     */
    private SavedSearchCardAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Refilled in place with clear and addAll after each fetch, never reassigned. The adapter was
     * constructed with this same instance.
     */
    private List<SavedSearchRecord> savedSearches;
    /**
     * Read from the "isFromSearch" argument. When true, the multipane toolbar gets no back icon.
     */
    private boolean fromSearch = false;
    /**
     * Read from the "isFromHome" argument. When true, the fragment's toolbar is hidden even in
     * multipane view.
     */
    private boolean fromHome = false;
    private ZOSToolbar toolbar;
    private Snackbar snackbar;
    private TextView emptyView;

    private void fetchSavedSearches() {
        String url = "";
        try {
            // The cardtype parameter is a JSON array holding 0, so String.valueOf gives "[0]". URL
            // encoding turns that into "%5B0%5D".
            JSONArray jArray = new JSONArray();
            jArray.put(0);
            url = UrlHelper.getSearchServerUrl() + "/api/v1/gscards?action=getallcards&cardtype=" + URLEncoder.encode(String.valueOf(jArray), "UTF-8");
            new AuthFetcher().fetch(url, "saved_search", new StringCallback() {
                @Override
                public void onSuccess(final String response) {

                    // The current account id scopes both deletes below, so rows stored for other
                    // accounts are kept.
                    String zuid = SearchSdk.getZuid();
                    try {
                        JSONObject object = new JSONObject(response);
                        List<SavedSearch> savedSearches = WidgetDataWriter.parseSavedSearches(object);
                        // Drop the locally stored cards of this account before storing the server's list
                        SearchSdk.getContext().getContentResolver().delete(SearchContract.SavedCards.CONTENT_URI, "account_zuid = ?", new String[]{zuid});

                        // Clears this account's rows from the second table too, before
                        // insertSavedSearch is called for each parsed card.
                        SearchSdk.getContext().getContentResolver().delete(SearchContract.CardsZuid.CONTENT_URI, "account_zuid = ?", new String[]{zuid});
                        for (SavedSearch savedSearch : savedSearches) {
                            WidgetDataWriter.insertSavedSearch(savedSearch);
                        }
                        SavedSearchFragment.this.savedSearches.clear();
                        // The list is reloaded through SearchDataQuery after the inserts rather
                        // than taken from the parsed response, so the screen shows what the local
                        // store now returns.
                        SavedSearchFragment.this.savedSearches.addAll(SearchDataQuery.getSavedSearches());
                        adapter.notifyDataSetChanged();
                        // The same empty-view toggle as in onCreateView, applied again now that
                        // the list may have gained or lost its last card.
                        boolean empty = SavedSearchFragment.this.savedSearches.isEmpty();
                        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                    } catch (JSONException e) {
                        ErrorLogger.logException(e);
                    }


                    // Stops the spinner whether or not parsing succeeded.
                    swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onError(AuthError error) {
                    swipeRefreshLayout.setRefreshing(false);
                    ErrorLogger.logMessage(error.toString());

                }
            });
        } catch (UnsupportedEncodingException e) {
            // No request was sent, so the spinner is stopped here instead of in a callback.
            swipeRefreshLayout.setRefreshing(false);
            ErrorLogger.logException(e);
        }
    }

    /**
     * When offline, the pull gesture cancels the spinner at once instead of leaving it spinning
     * with no fetch behind it.
     */
    public void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(ColorRes.searchsdk_darkred, ColorRes.searchsdk_darkgreen, ColorRes.searchsdk_darkblue, ColorRes.searchsdk_darkorange);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (SearchServiceUtils.isNetworkConnected(getContext())) {
                    fetchSavedSearches();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutRes.searchsdk_fragment_saved_search, container, false);
        // Arguments are optional. Without them, both flags keep their false defaults.
        if (getArguments() != null) {
            fromSearch = getArguments().getBoolean("isFromSearch");
            fromHome = getArguments().getBoolean("isFromHome");
        }

        recyclerView = (RecyclerView) view.findViewById(ViewIds.saved_search_recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(ViewIds.swipe_refresh_layout);
        emptyView = (TextView) view.findViewById(ViewIds.empty_view);
        savedSearches = new ArrayList<>();
        savedSearches.addAll(SearchDataQuery.getSavedSearches());
        adapter = new SavedSearchCardAdapter(getContext(), savedSearches);
        toolbar = (ZOSToolbar) view.findViewById(ViewIds.toolbar);


        // In multipane view, unless opened from home, the fragment shows its own titled toolbar.
        // The back icon is added only when not opened from search, and it swaps the detail pane
        // back to SearchSettingsFragment. Otherwise the toolbar is hidden and the title goes to
        // the host activity, which is cast to SearchSettings, so in that branch the host must be
        // that activity.
        if (getContext() != null && isAdded()) {
            if (SearchSdk.isMultipaneView() && !fromHome) {
                toolbar.setVisibility(View.VISIBLE);
                toolbar.setTitle(StringRes.searchsdk_search_settings_saved_search_title);
                if (!fromSearch) {
                    toolbar.setNavigationIcon(DrawableRes.searchsdk_back);
                    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getFragmentManager() != null) {
                                getFragmentManager().beginTransaction().replace(ViewIds.detail_pane, new SearchSettingsFragment()).commit();
                            }
                        }
                    });
                }
            } else {
                toolbar.setVisibility(View.GONE);
                ((SearchSettings) getActivity()).setActionBarTitleRes(StringRes.searchsdk_search_settings_saved_search_title);
            }
        }

        setupSwipeRefresh();


        // Visibility is first chosen from the cached list and updated after a fetch. The layout
        // manager and adapter are always attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        if (savedSearches.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // Drag directions are 0 and the swipe direction is LEFT only, so cards can be swiped left
        // but not dragged. Swipes are reported to onItemSwiped on this fragment.
        SwipeCallback swipeCallback = new SwipeCallback(0, ItemTouchHelper.LEFT, this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // The spinner is turned on only when a fetch was started. When offline, the list read from
        // the local store above is all that shows.
        if (SearchServiceUtils.isNetworkConnected(getContext())) {
            fetchSavedSearches();
            swipeRefreshLayout.setRefreshing(true);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Dismissed here so it does not stay on screen after the fragment is gone.
        if (snackbar != null) {
            snackbar.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {

        if (viewHolder instanceof SavedSearchCardAdapter.CardViewHolder) {
            SavedSearchRecord item = savedSearches.get(viewHolder.getAdapterPosition());
            savedSearches.get(viewHolder.getAdapterPosition()).getName();
            SavedSearchRecord previousItem = savedSearches.get(viewHolder.getAdapterPosition());
            final int previousPosition = viewHolder.getAdapterPosition();

            adapter.removeItem(viewHolder.getAdapterPosition());

            // A record with no id stays removed from the list, and no request is sent.
            if (item != null && item.getId() != null) {
                if (SearchServiceUtils.isNetworkConnected(getContext())) {
                    // CardActionRequest builds the delete URL from the update path, the record and
                    // the "deletecard" action. It is posted with a null body.
                    CardActionRequest actionRequest = new CardActionRequest("/api/v1/gsupdatecards", item, "deletecard");
                    String url = actionRequest.getCardActionUrl();

                    OAuthPoster.post(url, null, new StringCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String status = jsonObject.optString("status");
                                // Any other status means the card was not deleted, so the row is put back
                                if (status.equals("1003")) {

                                    // The local row is deleted by saved_search_id only after the
                                    // server confirms. Any other outcome leaves the store
                                    // unchanged and restores the row in the list.
                                    SearchSdk.getContext().getContentResolver().delete(SearchContract.SavedCards.CONTENT_URI,
                                            "saved_search_id = ?",
                                            new String[]{String.valueOf(item.getId())});

                                    // getString needs the fragment to be attached, and the
                                    // fragment may have been detached by the time the response
                                    // arrives.
                                    if (getContext() != null && isAdded()) {
                                        SnackbarUtils.makeSnackbar(recyclerView, item.getName() + " " + getString(StringRes.searchsdk_settings_saved_search_delete)).show();

                                    }
                                } else {
                                    adapter.insertItem(previousItem, previousPosition);
                                    SnackbarUtils.showMessageRes(recyclerView, StringRes.searchsdk_settings_saved_search_delete_failure_msg);
                                }

                            } catch (JSONException e) {
                                ErrorLogger.logException(e);
                                // A malformed reply is treated the same as a refused delete: the
                                // card is restored and the failure message shown.
                                adapter.insertItem(previousItem, previousPosition);
                                SnackbarUtils.showMessageRes(recyclerView, StringRes.searchsdk_settings_saved_search_delete_failure_msg);
                            }


                        }

                        @Override
                        public void onError(AuthError error) {
                            ErrorLogger.logMessage(error.toString());
                            // A request error also restores the card at its captured position.
                            adapter.insertItem(previousItem, previousPosition);
                            SnackbarUtils.showMessageRes(recyclerView, StringRes.searchsdk_settings_saved_search_delete_failure_msg);
                        }
                    });
                } else {
                    // When offline, no request is made. The card goes back at its old position and
                    // a connectivity message is shown.
                    SnackbarUtils.showMessageRes(recyclerView, StringRes.searchsdk_error_no_network_connectivity);
                    adapter.insertItem(previousItem, previousPosition);
                }
            }
        }

    }

}
