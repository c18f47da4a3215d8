/*
 * Shows one result fragment for the fixed "meldalor" service with an empty query. onCreate reads
 * the native type from the intent, defaulting to "documents_native", hides the floating button of
 * the shared list layout, clears the shared results holder and builds the fragment. onDestroy
 * cancels pending searches and clears the holder again. The filter icon in the options menu is
 * chosen from the stored filter.
 */
package com.zoho.searchsdk.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.ViewIds;
import app.network2.RequestQueueHolder;
import app.search.response.SearchClient;
import app.search3.SearchPreferences;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.fragments.search.WDSearchResultFragment;
import com.zoho.searchsdk.model.SearchQueryObject;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.view.ZOSToolbar;

/**
 * Lists MeldaLor results. The service name is fixed, and nativeType from the intent is passed to
 * the fragment under "native".
 */
public class WDNativeListActivity extends AppCompatActivity {

    SearchPreferences dataCache;
    AbstractFilter currentFilter;
    private ZOSToolbar toolbar;
    /**
     * Passed to the fragment under "native"; onCreate sets it before loadMeldaLorResults reads it.
     */
    String nativeType;
    private final String serviceName = "meldalor";

    /**
     * Stores an empty MeldaLor query in the holder and then shows the result fragment built from
     * the service name and nativeType.
     */
    private void loadMeldaLorResults() {
        getSupportActionBar().setTitle(ServiceRegistry.getConfig(serviceName).getNameRes());
        currentFilter = SearchFiltersHolder.getInstance().getFilter(serviceName);
        Bundle byDate = new Bundle();
        byDate.putString("ServiceName", serviceName);
        byDate.putString("native", nativeType);

        SearchQueryObject searchQueryObject = new SearchQueryObject();
        searchQueryObject.setQuery("");
        searchQueryObject.setServiceSelected("meldalor");
        SearchResultsHolder.getInstance().setSearchQueryObject(searchQueryObject);

        // The fragment is replaced on every call, so after recreation the restored fragment is
        // swapped for a new one.
        FragmentManager fm = getSupportFragmentManager();
        Fragment recentMeldaLorResultFragment = new WDSearchResultFragment();
        recentMeldaLorResultFragment.setArguments(byDate);
        fm.beginTransaction().replace(ViewIds.fragment_container, recentMeldaLorResultFragment).commit();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.searchsdk_activity_list_view);
        // The layout is the same one ListViewActivity uses; its floating button is hidden here.
        findViewById(ViewIds.fab).setVisibility(View.GONE);
        toolbar = findViewById(ViewIds.toolbar);

        if (getIntent().hasExtra("native")) {
            this.nativeType = getIntent().getStringExtra("native");
        } else {
            this.nativeType = "documents_native";
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        dataCache = new SearchPreferences(getApplicationContext());
        getSupportActionBar().setTitle(ServiceRegistry.getConfig(serviceName).getNameRes());
        // Results are cleared on every creation, recreation included, before the fragment is
        // built.
        SearchResultsHolder.getInstance().clear();
        currentFilter = SearchFiltersHolder.getInstance().getFilter(serviceName);

        loadMeldaLorResults();

    }

    @Override
    protected void onDestroy() {
        // Searches and "searchrequest" requests are cancelled, and shared results are cleared, on
        // every destroy, rotation included.
        SearchClient.cancelSearch();
        RequestQueueHolder.getInstance().cancelAll("searchrequest");
        SearchResultsHolder.getInstance().clear();
        super.onDestroy();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Acts only when the menu has a filter item. Its icon follows FilterUtil's check of the
        // stored meldalor filter.
        if (menu != null) {
            MenuItem filterIcon = menu.findItem(ViewIds.filter);
            if (filterIcon != null) {

                AbstractFilter filterObject = SearchFiltersHolder.getInstance().getFilter(serviceName);
                boolean isFilterApplied = FilterUtil.isFilterApplied(serviceName, filterObject);
                if (isFilterApplied) {
                    filterIcon.setIcon(ContextCompat.getDrawable(this, DrawableRes.searchsdk_filter));
                } else {
                    filterIcon.setIcon(ContextCompat.getDrawable(this, DrawableRes.searchsdk_filter_applied));
                }
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves like the back button.
        onBackPressed();
        return true;
    }

}
