/*
 * Hosts search results in a tabbed pager with one page per enabled service, wiring the search
 * header, filter, save-search, voice and settings buttons to those pages. A query arrives in an
 * intent, is pushed into the shared SearchResultsHolder, logged to the recent-search table and
 * shown by selecting the tab for its service. Background tasks check whether suggestion data has
 * been synced and whether the enabled services changed; a broadcast receiver finishes setup once a
 * pending data download completes. The singleton result and filter holders are shared with the
 * result fragments, and are cleared only when the activity is finally destroyed, not on
 * configuration changes.
 */
package com.zoho.searchsdk.activities.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.zoho.search.android.client.analytics.AnalyticsLogger;
import com.zoho.search.android.client.model.SavedSearch;
import com.zoho.search.android.client.model.search.SearchQuery;
import com.zoho.searchsdk.adapters.ServicePagerAdapter;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.data.SearchContract;
import com.zoho.searchsdk.fragments.callout.NoResultsFragment;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.fragments.search.SingleModuleSearchResultFragment;
import com.zoho.searchsdk.fragments.search.SinglePortalSearchResultFragment;
import com.zoho.searchsdk.model.SearchQueryObject;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.util.Logger2;
import com.zoho.searchsdk.util.ResultSelectionManager;
import com.zoho.searchsdk.util.NetworkUtils;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.UrlUtil;
import com.zoho.searchsdk.util.ThemeUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.filter.FilterBottomSheetFragment;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.PairListener;

import app.prefs.StringRes;
import app.prefs.SearchSdk;
import app.prefs.ViewIds;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.ColorRes;
import app.prefs.BoolRes;

import analytics.AnalyticsTracker;
import logging.ErrorLogger;
import images.ImageLoader;
import androidx.appcompat.app.AlertDialog;
import app.search3.SearchPreferences;
import app.network2.OAuthPoster;
import app.network2.RequestQueueHolder;
import app.network2.StringCallback;
import app.network2.AuthError;
import network.SessionHelper;
import app.search.CardActionRequest;
import app.search3.ResultCache;
import sync.SavedSearchSync;
import app.callbacks.StringListener;
import app.callbacks.FragmentListener;
import app.callbacks.TwoEventListener;
import listeners.SearchEventListener;

import savedsearch.SaveSearchDialog;

/**
 * Implements several callback interfaces so that pages, the filter sheet and the save dialog
 * report back here; most of those callbacks end by refreshing the pager or the filter button.
 */
public class SearchActivity extends AppCompatActivity implements View.OnClickListener, StringListener, FragmentListener, PairListener, TwoEventListener,
        FilterBottomSheetFragment.FilterApplyListener, SaveSearchDialog.SaveSearchListener {

    /**
     * Used only as the log tag for Logger2 calls.
     */
    private static final String TAG = "com.zoho.searchsdk.activities.search.SearchActivity";

    SearchPreferences searchDataManager;
    /**
     * Service list read in onResume by ServiceRefreshTask and compared against knownServices to
     * decide whether the tabs must be rebuilt.
     */
    List<String> latestServices;
    /**
     * Snapshot of the selected services taken in onCreate and ServiceDataLoadTask; it is replaced
     * by latestServices after a rebuild.
     */
    List<String> knownServices;
    /**
     * Current query; replaced by handleIntent, onActivityReenter and onRestoreInstanceState, and
     * pushed into SearchResultsHolder on every onResume.
     */
    public SearchQueryObject queryObject;
    ZOSTextView searchHint, contactName, retry, message, messageInfo;
    FrameLayout contactsLayout;
    ImageView backIcon, selectedUserImage, selectedUserCloseButton, backButton, loadingImage, errorImage;
    ImageButton filterIcon, saveSearch, newSearchIcon, settingsIcon;
    AppBarLayout appBar;
    FragmentManager fragmentManager;
    ViewPager viewPager;
    ServicePagerAdapter pagerAdapter;
    TabLayout tabLayout;
    /**
     * Key of the service whose tab is current; falls back to "all" whenever it is not among
     * SearchSdk's selected services.
     */
    String serviceName;

    /**
     * Set only when ServiceDataLoadTask finds no synced suggestion data; the download receiver
     * treats a non-null value as "this screen is waiting for the download".
     */
    ProgressDialog progressDialog = null;
    /**
     * True once setupViewPager has attached an adapter; ServiceRefreshTask clears it so
     * refreshTabs builds a fresh adapter for a changed service list.
     */
    boolean isTabsReady;

    /**
     * True on a fresh launch so handleIntent discards cached results; saved state stores false so
     * a recreated activity keeps them, and onNewIntent sets it back to true.
     */
    boolean clearResultsOnLaunch = true;

    LinearLayout rootLayout, progressBarLayout;
    SessionHelper sessionHelper;
    SearchResultsHolder searchResultsHolder;

    CoordinatorLayout resultFragmentLayout;

    LinearLayout messageLayout;

    /**
     * Time of the last accepted filter tap in milliseconds; starts at 0 so the first tap is always
     * accepted.
     */
    private long lastFilterClickTime;

    /**
     * Receives a service key from a listener and refreshes only the filter icon's look for it.
     */
    @Override
    public void onValue(String service) {
        updateFilterIcon(service);
    }

    /**
     * Save search is usable only on single-portal or single-module result pages; other pages dim
     * it to alpha 75 out of 255, and a null fragment leaves it unchanged.
     */
    @Override
    public void onFragmentSelected(Fragment fragment) {
        if (fragment != null) {
            if (fragment instanceof SinglePortalSearchResultFragment || fragment instanceof SingleModuleSearchResultFragment) {
                saveSearch.setEnabled(true);
                saveSearch.setClickable(true);
                saveSearch.setImageAlpha(255);
            } else {
                saveSearch.setEnabled(false);
                saveSearch.setClickable(false);
                saveSearch.setImageAlpha(75);
            }
        }
    }

    /**
     * Started from onResume; reads the selected services off the main thread, then reconciles tabs
     * and warns on the main thread in onPostExecute.
     */
    private class ServiceRefreshTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            latestServices = SearchSdk.getSelectedServices();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Writes the current tab's service back into the query so pages that read it see the
            // visible service.
            queryObject.setServiceSelected(serviceName);
            // Rebuild the tabs when the enabled services changed since the last load
            if (knownServices != null && latestServices != null && !knownServices.equals(latestServices)) {
                isTabsReady = false;
                SearchResultsHolder.getInstance().resetSearchResultsOnQueryChange();
                refreshTabs();
                knownServices = latestServices;
            } else {
                // Service list unchanged: pages are only asked to reload against the current
                // state.
                pagerAdapter.notifyDataSetChanged();
            }

            // A null or empty list, or one holding only "all", means every real service is
            // disabled; for example ["all"] shows the dialog but ["all", "mail"] does not. The
            // dialog cannot be cancelled and its only button opens SDK settings.
            if (latestServices == null || latestServices.isEmpty() || (latestServices.size() == 1 && latestServices.contains("all"))) {
                new AlertDialog.Builder(SearchActivity.this).setTitle(StringRes.searchsdk_all_service_disabled_error_dialog_title)
                        .setMessage(StringRes.searchsdk_all_service_disabled_error_dialog_msg).setCancelable(false).setPositiveButton(StringRes.searchsdk_search_settings_app_settings_title, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SearchSdk.openSettings(SearchActivity.this);
                            }
                        }).create().show();
            }
        }
    }

    /**
     * Walks the TabLayout's own view tree: the first child must be a ViewGroup with one ViewGroup
     * per tab, and every TextView inside a tab gets the typeface. The casts fail if that layout
     * differs.
     */
    private void applyTabTypeface(Typeface typeface) {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabCount = vg.getChildCount();
        for (int j = 0; j < tabCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(typeface);
                }
            }
        }
    }

    /**
     * Started once from onCreate; it refreshes knownServices and fetches the last suggestion-data
     * sync time for the signed-in zuid without blocking the main thread.
     */
    private class ServiceDataLoadTask extends AsyncTask<Void, Void, Long> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Long doInBackground(Void... voids) {
            knownServices = SearchSdk.getSelectedServices();
            return searchDataManager.getLastWidgetSync(SearchSdk.getZuid());
        }

        @Override
        protected void onPostExecute(Long aLong) {
            // -1 means the suggestion data has not been downloaded yet
            if (aLong == -1) {
                // The dialog is indeterminate and not cancelable, so it stays until
                // downloadReceiver dismisses it after the sync triggered on the next line
                // completes.
                progressDialog = ProgressDialog.show(SearchActivity.this, search.sdk.SearchSdk.getAppName(), getString(StringRes.searchsdk_suggestions_downloading_data), true, false);
                SearchSdk.syncWidgetData();
            }
        }
    }

    /**
     * Shared page listener: any scroll-state change re-expands the app bar, and selecting a page
     * makes its service current.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            expandAppBar();
        }

        @Override
        public void onPageSelected(int position) {
            // The cached fragment can be null when the page has not been created yet; serviceName
            // then keeps its previous value.
            Fragment fragment = pagerAdapter.getCachedFragment(position);
            if (SearchSdk.isMultipaneView()) {
                // In split view the detail pane is reset so it does not keep showing an item from
                // another service; commitAllowingStateLoss avoids an exception if state was
                // already saved.
                getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, new NoResultsFragment()).commitAllowingStateLoss();
            }
            if (fragment != null) {
                if (fragment.getArguments() != null) {
                    serviceName = fragment.getArguments().getString("ServiceName");
                }
            }

            if (serviceName != null) {
                updateFilterButton(serviceName);
            }
        }
    };

    /**
     * Called from onCreate right after bindViews; creates per-activity helpers and grabs the
     * shared SearchResultsHolder singleton.
     */
    private void initState() {
        fragmentManager = getSupportFragmentManager();
        sessionHelper = new SessionHelper();
        queryObject = new SearchQueryObject();
        searchResultsHolder = SearchResultsHolder.getInstance();
        searchDataManager = new SearchPreferences((getApplicationContext()));
    }

    /**
     * Must run after setContentView; toolbar and mikeButton are fields declared later in the class
     * but are bound here too.
     */
    private void bindViews() {
        searchHint = findViewById(ViewIds.search_hint);
        selectedUserImage = findViewById(ViewIds.selected_user);
        contactName = findViewById(ViewIds.contact_name);
        contactsLayout = findViewById(ViewIds.contacts_layout);
        selectedUserCloseButton = findViewById(ViewIds.selected_user_close_button);
        // The mentioned-user row starts hidden; updateQueryUi shows it only when the query
        // mentions a user.
        contactsLayout.setVisibility(View.GONE);
        backIcon = findViewById(ViewIds.back_icon);
        filterIcon = findViewById(ViewIds.filter_icon);
        saveSearch = findViewById(ViewIds.save_search);
        newSearchIcon = findViewById(ViewIds.new_search_icon);
        settingsIcon = findViewById(ViewIds.settings_icon);
        toolbar = findViewById(ViewIds.toolbar);
        messageLayout = findViewById(ViewIds.message_layout);
        rootLayout = findViewById(ViewIds.layout);
        message = findViewById(ViewIds.message);
        messageInfo = findViewById(ViewIds.message_info);
        errorImage = findViewById(ViewIds.image);
        retry = findViewById(ViewIds.retry);
        tabLayout = findViewById(ViewIds.tablayout);
        viewPager = findViewById(ViewIds.viewpager);
        appBar = findViewById(ViewIds.appbar);
        backButton = findViewById(ViewIds.back_button);
        resultFragmentLayout = findViewById(ViewIds.result_fragment_layout);
        progressBarLayout = findViewById(ViewIds.progress_bar_layout);
        loadingImage = findViewById(ViewIds.loading_image);
        mikeButton = findViewById(ViewIds.mike_button);
    }

    /**
     * True only when the query text is null or empty and no mentioned user mail ID is set; an
     * empty text with a mentioned mail ID counts as a non-empty query.
     */
    private Boolean isQueryEmpty() {
        return (queryObject.getQuery() == null || (queryObject.getQuery() != null && queryObject.getQuery().length() <= 0)) && !StringUtils.isNotEmpty(queryObject.getMentionedUserMailID());
    }

    /**
     * Every button shares one listener; onClick dispatches on the view id.
     */
    private void setClickListeners() {
        searchHint.setOnClickListener(this);
        retry.setOnClickListener(this);
        selectedUserImage.setOnClickListener(this);
        selectedUserCloseButton.setOnClickListener(this);
        filterIcon.setOnClickListener(this);
        saveSearch.setOnClickListener(this);
        newSearchIcon.setOnClickListener(this);
        backButton.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        settingsIcon.setOnClickListener(this);
        mikeButton.setOnClickListener(this);
    }

    /**
     * A user counts as mentioned when the zuid is set and not "-1", or when a mail ID is present.
     * The avatar uses the stored image URL and otherwise builds one from the zuid.
     */
    private void updateQueryUi() {
        searchHint.setText(queryObject.getQuery());
        if ((queryObject.getMentionedUserZuid() != null && !queryObject.getMentionedUserZuid().equals("-1")) || StringUtils.isNotEmpty(queryObject.getMentionedUserMailID())) {
            showContacts();
            contactName.setText(queryObject.getMentionedUserName());
            ImageLoader.loadImage(StringUtils.isNotEmpty(queryObject.getMentionedUserImageURL()) ? queryObject.getMentionedUserImageURL() : UrlUtil.getUserImageUrl(queryObject.getMentionedUserZuid()), selectedUserImage, this);
        } else {
            hideContacts();
        }
    }

    /**
     * Each call creates and attaches a new adapter, replacing any earlier one. ViewPager raises an
     * offscreen limit below 1 to 1, and with autoRefresh false the TabLayout builds its tabs from
     * the adapter now but does not observe later adapter changes.
     */
    private void setupViewPager() {
        isTabsReady = true;
        tabLayout.setVisibility(View.VISIBLE);
        pagerAdapter = new ServicePagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(0);
        tabLayout.setupWithViewPager(viewPager, false);
        tabLayout.setTabRippleColor(null);
        if (SearchUtils.getCurrentTypeface() != null) {
            applyTabTypeface(SearchUtils.getCurrentTypeface());
        }
        viewPager.addOnPageChangeListener(pageChangeListener);
        updateFilterButton(serviceName);
    }

    /**
     * Runs updateFilterIcon first, then sets enabled state from ResultSelectionManager; because
     * this runs second, a service without filter support stays disabled at alpha 75 even when
     * updateFilterIcon enabled it.
     */
    private void updateFilterButton(String service) {
        updateFilterIcon(service);
        if (!ResultSelectionManager.isFilterEnabled(service)) {
            filterIcon.setEnabled(false);
            filterIcon.setImageAlpha(75);
            filterIcon.setClickable(false);
        } else {
            filterIcon.setEnabled(true);
            filterIcon.setClickable(true);
            filterIcon.setImageAlpha(255);
        }
    }

    /**
     * Long snackbar anchored to the search header.
     */
    private void showErrorMessage(int stringId) {
        SnackbarUtils.showMessageWithDuration(searchHint, getString(stringId), Snackbar.LENGTH_LONG);
    }

    /**
     * Built in onCreate and registered with downloadReceiver in onResume.
     */
    private IntentFilter downloadFilter;

    /**
     * Reacts only to "widget_data_download_completed". Pages are built and loaded only if this
     * screen showed the download dialog; the in-progress flag for the zuid is cleared in every
     * case.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (intent.getAction().equals("widget_data_download_completed")) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        setupViewPager();
                        // With data ready, results load only for a non-empty query and a live
                        // network; an empty query gets an explanatory snackbar instead.
                        if (!isQueryEmpty()) {
                            if (checkNetwork()) {
                                refreshTabs();
                            }
                        } else {
                            showErrorMessage(StringRes.searchsdk_suggestions_error_empty_search);
                        }
                    }
                    searchDataManager.setWidgetDataInProgress(SearchSdk.getZuid(), false);
                }
            }
        }
    };

    /**
     * Services for which ResultSelectionManager reports refreshesAllTabs reload every page through
     * the adapter; otherwise only the visible fragment refetches, after SearchSdk.resetServices.
     */
    public void refreshResults() {
        updateFilterIcon(serviceName);
        expandAppBar();
        if (ResultSelectionManager.refreshesAllTabs(serviceName)) {
            pagerAdapter.notifyDataSetChanged();
        } else {
            Fragment fragment = pagerAdapter.getCachedFragment(viewPager.getCurrentItem());
            if (fragment != null) {
                SearchSdk.resetServices();
                ((BaseSearchResultFragment) fragment).fetchData();
            }
        }
    }

    /**
     * Picks between two filter drawables by whether the service's stored filter counts as applied;
     * when applied it also forces the button enabled at full alpha.
     */
    public void updateFilterIcon(String service) {
        if (FilterUtil.isFilterApplied(service, SearchFiltersHolder.getInstance().getFilter(service))) {
            filterIcon.setImageResource(DrawableRes.searchsdk_filter);
            filterIcon.setEnabled(true);
            filterIcon.setClickable(true);
            filterIcon.setImageAlpha(255);
        } else {
            filterIcon.setImageResource(DrawableRes.searchsdk_filter_applied);
        }
    }


    /**
     * Returns true when a network is available. Otherwise, once tabs exist, it shows a snackbar;
     * before that it replaces the results area with a full no-network message and hides retry.
     */
    public boolean checkNetwork() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            return true;
        } else {
            if (isTabsReady) {
                NetworkUtils.showNoNetworkMessage(searchHint);
            } else {
                resultFragmentLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.VISIBLE);
                message.setText(StringRes.searchsdk_error_no_network_connectivity);
                messageInfo.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                errorImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                retry.setVisibility(View.GONE);
            }
        }
        return false;
    }

    public void hideContacts() {
        contactsLayout.setVisibility(View.GONE);
    }

    public void expandAppBar() {
        appBar.setExpanded(true);
    }

    /**
     * Acts only on intents carrying "query_object". Cached results are reset before the new query
     * is stored, so pages never mix old results with the new query. The query is then saved to
     * history, a service is chosen, and the pager is built if needed and moved to that service's
     * tab.
     */
    public void handleIntent(Intent intent) {
        new StringBuilder().append("SearchActivity handleIntent before ").append(System.currentTimeMillis());
        if (intent.hasExtra("query_object")) {
            queryObject = intent.getParcelableExtra("query_object");
            searchResultsHolder = SearchResultsHolder.getInstance();
            if (clearResultsOnLaunch) {
                searchResultsHolder.resetSearchResultsOnQueryChange();
            }
            searchResultsHolder.setSearchQueryObject(queryObject);

            // Recent-search insert runs on a background thread so the content provider write does
            // not block the UI.
            RecentSearchSaveTask recentSearchSaveTask = new RecentSearchSaveTask(queryObject);
            recentSearchSaveTask.execute();


            // For example, a query naming a service that is no longer selected falls back to
            // "all", which also clears every stored filter.
            serviceName = queryObject.getServiceSelected() != null ? queryObject.getServiceSelected() : searchDataManager.getDefaultService();
            if (!SearchSdk.getSelectedServices().contains(serviceName)) {
                serviceName = "all";
            }
            if (serviceName.equals("all")) {
                SearchFiltersHolder.getInstance().clear();
            }

            updateQueryUi();

            // The adapter is created only once; later intents reuse it and notifyDataSetChanged
            // makes the pages pick up the new query.
            if (!isTabsReady) {
                setupViewPager();
            }
            pagerAdapter.notifyDataSetChanged();
            // getServicePosition maps the service key to its tab index; the matching tab is then
            // selected explicitly so the tab strip follows the pager.
            viewPager.setCurrentItem(pagerAdapter.getServicePosition(serviceName));
            TabLayout.Tab tab = tabLayout.getTabAt(viewPager.getCurrentItem());
            if (tab != null) {
                tab.select();
            }
            expandAppBar();
            appBar.setElevation(4.0f);
        }
        new StringBuilder().append("SearchActivity handleIntent end ").append(System.currentTimeMillis());
    }

    /**
     * The query travels inside a nested Bundle under "bundle", not as a top-level extra.
     */
    public void openSuggestions() {
        Intent intent = new Intent(this, SuggestionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("query_object", queryObject);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * Stamps the current service, or the default one, onto the given object, which changes the
     * caller's object. The search bar is shared in a scene transition under the name "search_bar".
     */
    @SuppressLint("RestrictedApi")
    public void openSuggestionsWithQuery(SearchQueryObject queryObject) {
        queryObject.setServiceSelected(serviceName != null ? serviceName : searchDataManager.getDefaultService());
        Intent intent = new Intent(this, SuggestionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("query_object", queryObject);
        intent.putExtra("bundle", bundle);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, findViewById(ViewIds.searchBar), "search_bar").toBundle());
    }

    /**
     * Reloads every page and refreshes the filter icon for the current service.
     */
    public void reloadServiceData() {
        updateFilterIcon(serviceName);
        pagerAdapter.notifyDataSetChanged();
        expandAppBar();
    }

    /**
     * Debounce example: taps at 5000 ms and 5600 ms open one dialog, since 600 is not over 1000; a
     * tap at 6100 ms opens another because 1100 is.
     */
    public void showFilterDialog() {
        // Ignore repeated taps within one second
        if (lastFilterClickTime <= 0 || System.currentTimeMillis() - lastFilterClickTime > 1000) {
            lastFilterClickTime = System.currentTimeMillis();
            FilterUtil.getFilterDialog(serviceName).show(getSupportFragmentManager(), "filter dialog");
            AnalyticsTracker.trackFilterOpened(serviceName);
        }
    }

    /**
     * Builds the pager if needed, then moves to the current service's tab.
     */
    public void refreshTabs() {
        selectCurrentTab(true);
    }

    public void selectCurrentTab(boolean move) {
        if (!isTabsReady) {
            setupViewPager();
        }

        // Page selection goes through the pager; pageChangeListener then syncs serviceName and the
        // filter button.
        viewPager.setCurrentItem(pagerAdapter.getServicePosition(serviceName));
    }

    /**
     * Cached results for the current service are dropped before refreshing so pages fetch with the
     * new filter instead of redrawing stale results.
     */
    @Override
    public void onFilterApplied() {
        SearchResultsHolder.getInstance().clearResults(serviceName);
        refreshResults();
    }

    /**
     * Collapsed form of the mentioned-user chip, showing only the avatar; tapping the avatar
     * expands it through showContactsWithName, and tapping the name or close button collapses it
     * again.
     */
    public void showContacts() {
        contactsLayout.setVisibility(View.VISIBLE);
        contactName.setVisibility(View.GONE);
        selectedUserCloseButton.setVisibility(View.GONE);
        selectedUserImage.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a blocking dialog, serialises the current query plus the service's filter, and posts
     * it as a saved card. On status "1001" it records the card and any mentioned user locally,
     * then offers a snackbar link to the saved list. Every outcome cancels the dialog.
     */
    @Override
    public void onSaveSearch(String name, String description) {
        ProgressDialog savingDialog = ProgressDialog.show(this, getString(StringRes.searchsdk_save_search_dialog_msg), "", true, false);
        SavedSearch savedSearch = new SavedSearch(name);
        savedSearch.setDescription(description);
        savedSearch.setService(serviceName);
        // Reads the query from SearchResultsHolder rather than the field; onResume keeps the two
        // in step.
        SearchQuery searchQuery = SearchUtils.toSearchQuery(SearchResultsHolder.getInstance().getSearchQueryObject());
        searchQuery.setFilterObject(SearchFiltersHolder.getInstance().getFilter(serviceName));
        // A serialisation failure aborts before any network request is made.
        try {
            savedSearch.setJsonArray(searchQuery.toSearchParams().toString());
        } catch (JSONException e) {
            ErrorLogger.log(e);
            Snackbar.make(rootLayout, getString(StringRes.searchsdk_saved_search_failure), Snackbar.LENGTH_SHORT).show();
            savingDialog.cancel();
            return;
        }
        OAuthPoster.post(new CardActionRequest("/api/v1/gsupdatecards", savedSearch, "savecard").getCardActionUrl(), null, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject responseJson = new JSONObject(response);
                    // "1001" is the success status of the save request
                    if (responseJson.has("status") && responseJson.getString("status").equals("1001")) {
                        ContentValues values = new ContentValues();
                        values.put("account_zuid", SearchSdk.getZuid());
                        values.put("saved_search_name", name);
                        values.put("saved_search_description", description);
                        // optLong yields 0 when the response has no "cardid".
                        values.put("saved_search_id", responseJson.optLong("cardid"));
                        values.put("query_json", searchQuery.toSearchParams().toString());
                        values.put("service_name", serviceName);
                        values.put("timestamp", System.currentTimeMillis());
                        getContentResolver().insert(SearchContract.SavedCards.CONTENT_URI, values);
                        // A zuid of "-1" marks a mention without a zuid; the mail ID is then
                        // stored in the user_zuid column instead.
                        if (!queryObject.getMentionedUserZuid().equals("-1")) {
                            ContentValues userValues = new ContentValues();
                            userValues.put("account_zuid", SearchSdk.getZuid());
                            userValues.put("user_zuid", queryObject.getMentionedUserZuid());
                            userValues.put("user_name", queryObject.getMentionedUserName());
                            getContentResolver().insert(SearchContract.CardsZuid.CONTENT_URI, userValues);
                        } else if (queryObject.getMentionedUserMailID() != null) {
                            ContentValues userValues = new ContentValues();
                            userValues.put("account_zuid", SearchSdk.getZuid());
                            userValues.put("user_zuid", queryObject.getMentionedUserMailID());
                            userValues.put("user_name", queryObject.getMentionedUserName());
                            getContentResolver().insert(SearchContract.CardsZuid.CONTENT_URI, userValues);
                        }
                        SnackbarUtils.showActionMessage(searchHint, getString(StringRes.searchsdk_saved_search_success), "Show List", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SearchSdk.openSavedSearches(SearchActivity.this);
                            }
                        });
                        // Asks the saved-search sync to refresh so other screens see the new card.
                        SavedSearchSync.refresh();
                    } else {
                        Snackbar.make(rootLayout, getString(StringRes.searchsdk_saved_search_failure), Snackbar.LENGTH_SHORT).show();
                    }
                    savingDialog.cancel();
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                    Snackbar.make(rootLayout, getString(StringRes.searchsdk_saved_search_failure), Snackbar.LENGTH_SHORT).show();
                    savingDialog.cancel();
                }
            }

            @Override
            public void onError(AuthError error) {
                AnalyticsLogger.logMessage(error.toString());
                savingDialog.cancel();
                Snackbar.make(rootLayout, getString(StringRes.searchsdk_saved_search_failure), Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    public void showContactsWithName() {
        contactsLayout.setVisibility(View.VISIBLE);
        contactName.setVisibility(View.VISIBLE);
        selectedUserCloseButton.setVisibility(View.VISIBLE);
        selectedUserImage.setVisibility(View.VISIBLE);
    }

    /**
     * Clears that service's cached results and filter before reloading, so its page starts fresh.
     */
    @Override
    public void onAdded(String service) {
        if (SearchSdk.isMultipaneView()) {
            getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, new NoResultsFragment()).commitAllowingStateLoss();
        }
        SearchResultsHolder.getInstance().clearResults(service);
        SearchFiltersHolder.getInstance().resetFilter(service);
        reloadServiceData();
    }

    /**
     * Reloads pages and resets the split-view detail pane; the pair values themselves are not used
     * here.
     */
    @Override
    public void onPair(String serviceName, String filterValue) {
        reloadServiceData();
        if (SearchSdk.isMultipaneView()) {
            getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, new NoResultsFragment()).commitAllowingStateLoss();
        }
    }

    /**
     * Uses the service's index in SearchSdk's selected-services list as the page index, so that
     * list order must match the tab order.
     */
    @Override
    public void onRemoved(String serviceName) {
        int position = SearchSdk.getSelectedServices().indexOf(serviceName);
        viewPager.setCurrentItem(position);
        AnalyticsTracker.trackServiceTabSelected(serviceName, position);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        // The class loader must be set before reading extras, or the SearchQueryObject parcelable
        // cannot be rebuilt.
        data.setExtrasClassLoader(SearchQueryObject.class.getClassLoader());
        super.onActivityReenter(resultCode, data);
        // Result code 111 updates only the header with the returned query; results reload later
        // through onActivityResult or onNewIntent.
        if (resultCode == 111 && data.hasExtra("query_object")) {
            queryObject = data.getParcelableExtra("query_object");
            updateQueryUi();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both request and result code 111 run a full handleIntent; result 222 from any request
        // closes this screen.
        if (requestCode == 111 && intent != null && resultCode == 111) {
            handleIntent(intent);
        } else if (resultCode == 222) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Voice-search widgets; the dialogs and recognizer are torn down in onDestroy if still
     * showing.
     */
    ImageView mikeButton;
    Dialog closeDialog, speechDialog;
    SpeechRecognizer speechRecognizer;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.search_hint) {
            if (SearchSdk.isMultipaneView()) {
                getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, new NoResultsFragment()).commitAllowingStateLoss();
            }
            openSuggestionsWithQuery(queryObject);
        } else if (id == ViewIds.selected_user_close_button || view.getId() == ViewIds.contact_name) {
            showContacts();
        } else if (id == ViewIds.selected_user) {
            showContactsWithName();
        } else if (id == ViewIds.filter_icon) {
            showFilterDialog();
        } else if (id == ViewIds.save_search) {
            new SaveSearchDialog().show(getSupportFragmentManager(), "save");
            AnalyticsTracker.trackSaveSearchClicked();
        } else if (id == ViewIds.new_search_icon) {
            if (SearchSdk.isMultipaneView()) {
                getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, new NoResultsFragment()).commitAllowingStateLoss();
            }
            SearchQueryObject searchQueryObject = new SearchQueryObject();
            searchQueryObject.setQuery("");
            openSuggestionsWithQuery(searchQueryObject);
            AnalyticsTracker.trackNewSearchClicked();
        } else if (id == ViewIds.settings_icon) {
            startActivity(!SearchSdk.isMultipaneView() ? new Intent(this, SearchSettings.class) : new Intent(this, SearchSettingsWithSplit.class));
            AnalyticsTracker.trackSettingsClicked();
        } else if (id == ViewIds.close) {
            closeDialog.dismiss();
        } else if (id == ViewIds.back_icon || id == ViewIds.back_button) {
            onBackPressed();
        } else if (view.getId() == ViewIds.mike_button) {
            // Permission request code 1 matches the case handled in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            } else {
                SuggestionActivity.startVoiceSearch(this, this, searchHint);
                AnalyticsTracker.trackVoiceSearchClicked();
            }
        }
    }

    Toolbar toolbar;

    /**
     * The theme is applied before setContentView so the inflated views pick it up, and views are
     * bound before the toolbar and listeners are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(ThemeUtils.getThemeResId());
        setContentView(LayoutRes.searchsdk_activity_search);
        bindViews();
        initState();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(null);
        }

        setClickListeners();
        // Block screenshots unless the host app allows them
        if (!SearchSdk.isScreenCaptureAllowed()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // 0b110000 equals Configuration.UI_MODE_NIGHT_MASK, so configCheck equals
        // UI_MODE_NIGHT_YES only in night mode.
        final int MASK = 0b110000;
        int configCheck = getResources().getConfiguration().uiMode & MASK;
        knownServices = SearchSdk.getSelectedServices();
        // Voice search is switched by a boolean resource; in night mode the mic background uses
        // the result background colour, otherwise a tint derived from the accent colour.
        if (SearchSdk.getContext().getResources().getBoolean(BoolRes.searchsdk_is_voice_search_enabled)) {
            mikeButton.setVisibility(View.VISIBLE);
            mikeButton.setColorFilter(getResources().getColor(ThemeUtils.getAccentColorRes()));
            if (configCheck == Configuration.UI_MODE_NIGHT_YES) {
                mikeButton.getBackground().setColorFilter(getResources().getColor(ColorRes.searchsdk_result_background_color), PorterDuff.Mode.SRC_ATOP);
            } else {
                mikeButton.getBackground().setColorFilter(ThemeUtils.getBackgroundTint(getResources().getColor(ThemeUtils.getAccentColorRes())), PorterDuff.Mode.SRC_ATOP);
            }
        } else {
            mikeButton.setVisibility(View.GONE);
        }
        ServiceDataLoadTask loadTask = new ServiceDataLoadTask();
        loadTask.execute();
        // On recreation, the stored clear flag (false) is restored and a voice dialog that was
        // open is reopened; the query itself is restored in onRestoreInstanceState, so
        // handleIntent runs only on a fresh start.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("clear_results")) {
                clearResultsOnLaunch = savedInstanceState.getBoolean("clear_results");
            }
            if (savedInstanceState.containsKey("voicesearch_dialog") && savedInstanceState.getBoolean("voicesearch_dialog")) {
                SuggestionActivity.startVoiceSearch(this, this, searchHint);
            }
        }
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }

        downloadFilter = new IntentFilter();
        downloadFilter.addAction("widget_data_download_completed");
    }

    /**
     * Speech resources are released if the dialog is still up. Shared caches, pending
     * "searchrequest" network calls and filters are cleared only when the activity is really
     * finishing, so they survive rotation.
     */
    @Override
    protected void onDestroy() {
        if (speechDialog != null && speechDialog.isShowing()) {
            speechDialog.dismiss();
            speechRecognizer.stopListening();
            speechRecognizer.destroy();
        }

        if (closeDialog != null && closeDialog.isShowing()) {
            closeDialog.dismiss();
        }

        if (!isChangingConfigurations()) {
            ResultCache.clearEntries();
            RequestQueueHolder.getInstance().cancelAll("searchrequest");
            SearchSdk.resetServices();
            SearchResultsHolder.getInstance().clear();
            SearchFiltersHolder.getInstance().clear();
        }
        super.onDestroy();
    }

    /**
     * A new query forces cached results to be cleared; an intent flagged "suggestion_activity"
     * reopens suggestions with the current query instead.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("query_object")) {
            clearResultsOnLaunch = true;
            handleIntent(intent);
        } else if (intent.hasExtra("suggestion_activity")) {
            openSuggestions();
        }
    }

    /**
     * Paired with the registration in onResume; image loading pauses while the screen is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(downloadReceiver);
        Glide.with(this).pauseRequests();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // An empty grant array means the request was interrupted and is treated like a
                // denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SuggestionActivity.startVoiceSearch(this, this, searchHint);
                } else {
                    SnackbarUtils.showMessage(searchHint, getResources().getString(StringRes.searchsdk_voice_search_requires_record_audio_permission));
                }
                break;
            }
        }
    }

    /**
     * Runs after onCreate on recreation and mirrors handleIntent without resetting results or
     * writing history. It falls back to a blank query when the saved holder has none.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        searchResultsHolder = savedInstanceState.getParcelable("SearchResultsHolder");
        if (searchResultsHolder != null) {
            queryObject = searchResultsHolder.getSearchQueryObject();
        }

        if (queryObject != null) {
            if (queryObject.getServiceSelected() != null) {
                serviceName = queryObject.getServiceSelected();
            }
        } else {
            queryObject = new SearchQueryObject();
        }

        // Same fallback as handleIntent: the query's service, else the default, else "all" if it
        // is not selected.
        serviceName = queryObject.getServiceSelected() != null ? queryObject.getServiceSelected() : searchDataManager.getDefaultService();
        if (!SearchSdk.getSelectedServices().contains(serviceName)) {
            serviceName = "all";
        }
        if (serviceName.equals("all")) {
            SearchFiltersHolder.getInstance().clear();
        }

        updateQueryUi();

        if (!isTabsReady) {
            setupViewPager();
        }
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(pagerAdapter.getServicePosition(serviceName));
        TabLayout.Tab tab = tabLayout.getTabAt(viewPager.getCurrentItem());
        if (tab != null) {
            tab.select();
        }
        expandAppBar();
    }

    /**
     * Re-publishes this screen's query to the shared holder, since another search screen may have
     * replaced it, then rechecks the service list in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();

        searchResultsHolder.setSearchQueryObject(queryObject);

        ServiceRefreshTask serv = new ServiceRefreshTask();
        serv.execute();
        Glide.with(this).resumeRequests();
        if (!SearchSdk.getSelectedServices().contains(serviceName)) {
            serviceName = "all";
        }
        if (serviceName != null) {
            updateFilterButton(serviceName);
        }
        // Not exported, so only broadcasts from this app reach the receiver.
        registerReceiver(downloadReceiver, downloadFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The current service is written into the query before the holder is parcelled, so
     * onRestoreInstanceState can reselect the same tab. Storing false for "clear_results" keeps
     * cached results after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (searchResultsHolder != null) {
            queryObject.setServiceSelected(serviceName);
            searchResultsHolder.setSearchQueryObject(queryObject);
        }
        outState.putParcelable("SearchResultsHolder", searchResultsHolder);
        outState.putBoolean("clear_results", false);
        if (speechDialog != null && speechDialog.isShowing()) {
            outState.putBoolean("voicesearch_dialog", speechDialog.isShowing());
        }
        // Errors from saving framework state are logged instead of crashing the activity.
        try {
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            Logger2.logError(TAG, "Failed saving activity state: ", e);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Writes one search-history row per non-empty query on a background thread; insert errors are
     * caught and logged.
     */
    class RecentSearchSaveTask extends AsyncTask<String, String, String> {
        SearchQueryObject searchQueryObject;

        protected RecentSearchSaveTask(SearchQueryObject queryObject) {
            searchQueryObject = queryObject;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                if (searchQueryObject.getQuery() != null && searchQueryObject.getQuery().length() > 0) {
                    // Trims and collapses whitespace runs, for example "  foo   bar " becomes "foo
                    // bar"; a query of only spaces passes the length check and is stored as an
                    // empty string.
                    String query = searchQueryObject.getQuery().trim().replaceAll("\\s+", " ");
                    String zuid = SearchSdk.getZuid();
                    ContentValues values = new ContentValues();
                    values.put("search_query", query);
                    // Mention columns are filled only when a mail ID is present; zuid-only
                    // mentions are not recorded.
                    if (StringUtils.isNotEmpty(searchQueryObject.getMentionedUserMailID())) {
                        values.put("mention_user_name", searchQueryObject.getMentionedUserName());
                        values.put("mention_user_mail_id", searchQueryObject.getMentionedUserMailID());
                        values.put("mention_zuid", searchQueryObject.getMentionedUserZuid());
                        values.put("mention_user_img_url", searchQueryObject.getMentionedUserImageURL());
                    }

                    values.put("account_zuid", zuid);
                    values.put("timestamp", System.currentTimeMillis());
                    getContentResolver().insert(SearchContract.SearchHistory.CONTENT_URI, values);
                }
            } catch (Exception e) {
                Logger2.log(TAG, "Error while inserting recent search into DB" + e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }

    SearchEventListener emptyListener = new SearchEventListener() {

    };
}
