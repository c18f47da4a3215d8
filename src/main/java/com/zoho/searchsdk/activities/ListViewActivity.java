/*
 * Shows search results with an empty query for one service, or for all selected services, choosing
 * a result fragment from the service name and the filter stored for it in the shared filter
 * holder. On first creation it clears the shared results holder and reads the last widget sync
 * time off the main thread. If none is recorded (-1), it shows a blocking progress dialog and
 * starts a sync, and the download-completed broadcast later dismisses the dialog and loads the
 * results. Filter changes, app selection, new intents and the added and removed callbacks all go
 * through showServiceResults, which also refreshes the toolbar title and the filter button. The
 * search icon passes the current service to the suggestion screen and finishes this one.
 */
package com.zoho.searchsdk.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.callbacks.FragmentListener;
import app.callbacks.PairListener;
import app.callbacks.StringListener;
import app.callbacks.TwoEventListener;

import app.calendar.AppSelectionDialog;
import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.network2.RequestQueueHolder;
import app.search.response.SearchClient;
import app.search2.SearchActions;
import app.search3.SearchPreferences;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.CampaignFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.searchsdk.activities.search.SuggestionActivity;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.fragments.callout.NoResultsFragment;
import com.zoho.searchsdk.fragments.search.AllModuleCampaignSearchResultFragment;
import com.zoho.searchsdk.fragments.search.AllPortalSearchResultFragment;
import com.zoho.searchsdk.fragments.search.AllServiceSearchResultFragment;
import com.zoho.searchsdk.fragments.search.SingleModuleSearchResultFragment;
import com.zoho.searchsdk.fragments.search.SinglePortalSearchResultFragment;
import com.zoho.searchsdk.model.SearchQueryObject;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.util.ThemeUtils;
import com.zoho.searchsdk.view.filter.FilterBottomSheetFragment;

import java.util.ArrayList;
import java.util.List;

public class ListViewActivity extends AppCompatActivity implements PairListener, TwoEventListener, StringListener, View.OnClickListener, FragmentListener, FilterBottomSheetFragment.FilterApplyListener, AppSelectionDialog.AppSelectionListener {

    /**
     * Service whose results are shown; null or "all" selects the combined view. It survives
     * recreation through onSaveInstanceState.
     */
    private String serviceName;
    private ImageButton filterButton;
    /**
     * Re-read from the shared filter holder on every showServiceResults call; its type and portal
     * id decide which fragment is built.
     */
    private AbstractFilter currentFilter;
    /**
     * Set only once DataLoadTask has started a widget sync; the download receiver loads results
     * only while it is non-null.
     */
    private ProgressDialog progressDialog = null;
    private SearchPreferences dataCache;
    private ImageButton allAppsButton;

    /**
     * Rebuilds the result pane for a service. The field, filter button and title are updated and
     * the filter is re-read. An empty query for the service is then stored in the results holder
     * before any fragment is created. Null or "all" gives the all-service fragment. "campaigns"
     * with a campaign filter gives a module fragment. A filter with portal id 0 gives the
     * all-portal fragment, and any other filter gives its single portal. With no filter, the first
     * listed portal is used.
     */
    private void showServiceResults(String serviceName) {
        // commitAllowingStateLoss lets the detail pane be cleared even after state is saved,
        // unlike the main container commits below, which are skipped in that case.
        if (SearchSdk.isMultipaneView()) {
            //Replace the fragment in detail pane with a empty Fragment
            getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, new NoResultsFragment()).commitAllowingStateLoss();

        }
        this.serviceName = serviceName;
        updateFilterButtonState(serviceName);
        getSupportActionBar().setTitle(ServiceRegistry.getConfig(this.serviceName).getNameRes());
        currentFilter = SearchFiltersHolder.getInstance().getFilter(this.serviceName);
        Bundle args = new Bundle();
        args.putString("ServiceName", this.serviceName);
        args.putString("activity_type", "list_view");

        SearchQueryObject searchQueryObject = new SearchQueryObject();
        searchQueryObject.setQuery("");
        searchQueryObject.setServiceSelected(this.serviceName);
        SearchResultsHolder.getInstance().setSearchQueryObject(searchQueryObject);

        FragmentManager fm = getSupportFragmentManager();
        if (this.serviceName == null || this.serviceName.equals("all")) {
            Fragment allPortalsSearchResultFragment = new AllServiceSearchResultFragment();
            allPortalsSearchResultFragment.setArguments(args);
            // Committing after the state is saved would throw IllegalStateException, so the swap
            // is skipped; the title, filter and stored query set above still stay changed.
            if (fm.isStateSaved()) return;
            fm.beginTransaction().replace(ViewIds.fragment_container, allPortalsSearchResultFragment).commit();
        } else if (this.serviceName.equals("campaigns") && currentFilter instanceof CampaignFilterObject) {
            CampaignFilterObject campaignFilterObject = (CampaignFilterObject) currentFilter;
            // Module id 0 routes to the all-module fragment. For example, portal 12 with module 0
            // passes only portal_id "12", while module 7 would also pass module_id "7".
            if (campaignFilterObject.getModuleObject().getId() == 0) {
                Fragment allModuleCampaignSearchResultFragment = new AllModuleCampaignSearchResultFragment();
                args.putString("portal_id", String.valueOf(campaignFilterObject.getPortalId()));
                allModuleCampaignSearchResultFragment.setArguments(args);
                if (fm.isStateSaved()) return;
                fm.beginTransaction().replace(ViewIds.fragment_container, allModuleCampaignSearchResultFragment).commit();
            } else {
                Fragment singleModuleSearchResultFragment = new SingleModuleSearchResultFragment();
                args.putString("portal_id", String.valueOf(campaignFilterObject.getPortalId()));
                args.putString("module_id", String.valueOf(campaignFilterObject.getModuleObject().getId()));
                singleModuleSearchResultFragment.setArguments(args);
                if (fm.isStateSaved()) return;
                fm.beginTransaction().replace(ViewIds.fragment_container, singleModuleSearchResultFragment).commit();
            }

        } else if (currentFilter != null && currentFilter.getPortalId() == 0) {
            Fragment allPortalsSearchResultFragment = new AllPortalSearchResultFragment();
            allPortalsSearchResultFragment.setArguments(args);
            if (fm.isStateSaved()) return;
            fm.beginTransaction().replace(ViewIds.fragment_container, allPortalsSearchResultFragment).commit();
        } else if (currentFilter != null) {
            long portalId = currentFilter.getPortalId();
            args.putString("portal_id", String.valueOf(portalId));

            Fragment singlePortalSearchResultFragment = new SinglePortalSearchResultFragment();
            singlePortalSearchResultFragment.setArguments(args);
            if (fm.isStateSaved()) return;
            fm.beginTransaction().replace(ViewIds.fragment_container, singlePortalSearchResultFragment).commit();
        } else {
            // With no stored filter, the first portal that SearchDataQuery lists for the service
            // is used; a null or empty list leaves portal_id out of the arguments.
            List<ParentFilterObject> portals = SearchDataQuery.getPortals(this.serviceName);
            if (portals != null && !portals.isEmpty()) {
                long portalId = portals.get(0).getId();
                args.putString("portal_id", String.valueOf(portalId));
            }

            Fragment singlePortalSearchResultFragment = new SinglePortalSearchResultFragment();
            singlePortalSearchResultFragment.setArguments(args);
            if (fm.isStateSaved()) return;
            fm.beginTransaction().replace(ViewIds.fragment_container, singlePortalSearchResultFragment).commit();
        }

    }


    /**
     * Only the filter button is refreshed here; the shown results stay as they are.
     */
    @Override
    public void onValue(String value) {
        updateFilterButtonState(value);
    }

    /**
     * The left value is taken as the service to show, and the right value is ignored.
     */
    @Override
    public void onPair(String left, String right) {
        showServiceResults(left);
    }

    @Override
    public void onFragmentSelected(Fragment fragment) {

    }

    /**
     * Picks the filter button image from whether FilterUtil reports the stored filter for the
     * service as applied. The applied branch also re-enables the button at full opacity, which
     * updateFilterButtonState then overrides by searchability.
     */
    public void updateFilterIcon(String serviceName) {
        AbstractFilter filterObject = SearchFiltersHolder.getInstance().getFilter(serviceName);
        boolean isFilterApplied = FilterUtil.isFilterApplied(serviceName, filterObject);
        if (isFilterApplied) {
            filterButton.setImageResource(DrawableRes.searchsdk_filter);
            filterButton.setEnabled(true);
            filterButton.setClickable(true);
            filterButton.setImageAlpha(255);
        } else {
            filterButton.setImageResource(DrawableRes.searchsdk_filter_applied);
        }
    }


    /**
     * Shows the filter sheet that FilterUtil builds for the current service, then notifies
     * SearchActions with the service name.
     */
    public void showFilterDialog() {
        DialogFragment filterBottomSheetFragment = FilterUtil.getFilterDialog(serviceName);
        filterBottomSheetFragment.show(getSupportFragmentManager(), "test");
        SearchActions.notifyChannel(serviceName);
    }


    /**
     * Refreshes the icon first, then sets enabled, clickable and opacity from
     * ServiceRegistry.isSearchable. A searchable service gets alpha 255 and any other gets 75, so
     * searchability decides the final state.
     */
    public void updateFilterButtonState(String serviceNameSelected) {
        updateFilterIcon(serviceNameSelected);
        if (ServiceRegistry.isSearchable(serviceNameSelected)) {
            filterButton.setEnabled(true);
            filterButton.setClickable(true);
            filterButton.setImageAlpha(255);
        } else {
            filterButton.setEnabled(false);
            filterButton.setImageAlpha(75);
            filterButton.setClickable(false);
        }
    }

    /**
     * The service's cached results and the SDK cache are dropped before reloading, so the new
     * fragment cannot show results from before the filter change.
     */
    @Override
    public void onFilterApplied() {
        SearchResultsHolder.getInstance().clearResults(serviceName);
        SearchSdk.clearCache();
        showServiceResults(serviceName);
    }

    /**
     * A newly added service is shown with no cached results and with its filter reset.
     */
    @Override
    public void onAdded(String serviceName) {
        SearchResultsHolder.getInstance().clearResults(serviceName);
        SearchFiltersHolder.getInstance().resetFilter(serviceName);
        showServiceResults(serviceName);
    }

    @Override
    public void onRemoved(String serviceName) {
        showServiceResults(serviceName);

    }

    @Override
    public void onAppSelected(String selectedService) {
        showServiceResults(selectedService);
        updateFilterButtonState(selectedService);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View currentView) {
        int clickedViewId = currentView.getId();

        // The button stays disabled for 500 ms after the sheet opens, so a quick second tap does
        // not reach showFilterDialog again.
        if (clickedViewId == ViewIds.filter_icon) {
            showFilterDialog();

            filterButton.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    filterButton.setEnabled(true);
                }
            }, 500);

        } else if (clickedViewId == ViewIds.search_icon) {
            // Passes an empty query for the current service under "bundle" / "query_object" and
            // then finishes this activity; CLEAR_TOP removes any activities above an existing
            // SuggestionActivity in the task.
            Intent intent = new Intent(this, SuggestionActivity.class);
            Bundle bundle = new Bundle();
            SearchQueryObject searchQuery = new SearchQueryObject();
            searchQuery.setQuery("");
            searchQuery.setServiceSelected(serviceName);
            bundle.putParcelable("query_object", searchQuery);
            intent.putExtra("bundle", bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set after super.onCreate but before setContentView, so the inflated layout
        // uses the SDK theme.
        setTheme(ThemeColors.getThemeId());
        setContentView(LayoutRes.searchsdk_activity_list_view);

        Toolbar toolbar = findViewById(ViewIds.toolbar);
        ImageButton searchIcon = findViewById(ViewIds.search_icon);
        filterButton = findViewById(ViewIds.filter_icon);
        allAppsButton = findViewById(ViewIds.all_apps_icon);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // FLAG_SECURE keeps this window out of screenshots and screen recordings when the SDK
        // disallows capture.
        if (!SearchSdk.isScreenCaptureAllowed()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.searchsdk_colorPrimary));
        // For dark themes the light-status-bar flag is cleared, giving light status icons;
        // otherwise it is set, giving dark icons on the primary color.
        if (ThemeUtils.isDarkTheme(this)) {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        dataCache = new SearchPreferences(getApplicationContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction("widget_data_download_completed");
        // Registered on every creation and unregistered in onDestroy, so each live instance holds
        // exactly one registration.
        registerReceiver(downloadReceiver, filter);


        // Retrieve the saved state, if available
        if (savedInstanceState == null) {
            // On a fresh start the service comes from the intent, defaulting to "all". After
            // recreation the saved value is used, and the field stays null if the key is absent.
            if (getIntent().hasExtra("service_name")) {
                this.serviceName = getIntent().getStringExtra("service_name");
            } else {
                this.serviceName = "all";
            }
        } else {
            if (savedInstanceState.containsKey("service_name")) {
                this.serviceName = savedInstanceState.getString("service_name");
            }
        }
        updateFilterButtonState(serviceName);
        getSupportActionBar().setTitle(ServiceRegistry.getConfig(this.serviceName).getNameRes());

        // Runs only on a fresh start; after recreation the fragment manager restores the previous
        // result fragment, and the shared results are kept.
        if (savedInstanceState == null) {
            SearchResultsHolder.getInstance().clear();
            new DataLoadTask().execute();
        }
        currentFilter = SearchFiltersHolder.getInstance().getFilter(this.serviceName);

        allAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog gets the current service and the selected list as an ArrayList, as
                // Bundle requires. The button then stays disabled for 500 ms to absorb repeated
                // taps.
                List<String> serviceList = SearchSdk.getSelectedServices();
                AppSelectionDialog appSelectionDialog = new AppSelectionDialog();
                Bundle bundle = new Bundle();
                bundle.putString("service_name",serviceName);
                bundle.putStringArrayList("service_list", (ArrayList<String>) serviceList);
                appSelectionDialog.setArguments(bundle);
                appSelectionDialog.show(getSupportFragmentManager(), "test");
                allAppsButton.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                            public void run() {
                                allAppsButton.setEnabled(true);
                            }
                        }, 500);
            }
        });

        filterButton.setOnClickListener(this);
        searchIcon.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        // Pending searches and requests tagged "searchrequest" are cancelled on every destroy. The
        // shared caches are cleared only when no configuration change is in progress, so a rotated
        // activity can reuse them.
        SearchClient.cancelSearch();
        RequestQueueHolder.getInstance().cancelAll("searchrequest");
        unregisterReceiver(downloadReceiver);

        if (!isChangingConfigurations()) {
            SearchSdk.clearCache();
            SearchResultsHolder.getInstance().clear();
        }
        super.onDestroy();
    }

    /**
     * Dismisses the dialog and loads results only if this instance started the sync. Either way,
     * it clears the in-progress mark stored for the current user id.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals("widget_data_download_completed")) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    showServiceResults(serviceName);
                }
                dataCache.setWidgetDataInProgress(SearchSdk.getZuid(), false);
            }
        }
    };


    /**
     * Reads the last widget sync time for the current user id off the main thread, then on the
     * main thread either starts a sync or shows the results.
     */
    @SuppressLint("StaticFieldLeak")
    private class DataLoadTask extends AsyncTask<Void, Void, Long> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Long doInBackground(Void... voids) {
            return dataCache.getLastWidgetSync(SearchSdk.getZuid());
        }

        @Override
        protected void onPostExecute(Long lastSyncTime) {

            // -1 means no sync has been recorded. A non-cancelable, indeterminate dialog titled
            // with the client id then stays up until the download broadcast arrives.
            if (lastSyncTime == -1) {
                progressDialog = ProgressDialog.show(ListViewActivity.this, SearchSdk.getClientId(),
                        getString(StringRes.searchsdk_suggestions_downloading_data), true,
                        false);
                SearchSdk.syncWidgetData();
            } else {
                showServiceResults(ListViewActivity.this.serviceName);
            }
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("service_name")) {
            this.serviceName = intent.getStringExtra("service_name");
        } else {
            this.serviceName = "all";
        }

        showServiceResults(serviceName);
    }

    /**
     * Stores serviceName only when non-null, so onCreate can restore it after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Save the current state
        if (this.serviceName != null) {

            savedInstanceState.putString("service_name", this.serviceName);
        }
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
