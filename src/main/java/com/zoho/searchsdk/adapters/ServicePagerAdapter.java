/*
 * Supplies one search-result fragment per selected service to a ViewPager. It reads the service's
 * cached filter to choose between all-services, campaign, all-portals and single-portal fragments,
 * passing the portal and module IDs as string arguments. Fragments the pager has created are
 * cached by position in `instantiateItem` and removed in `destroyItem`, so `getCachedFragment`
 * returns only pages that currently exist. `getItemPosition` returns POSITION_NONE, so a data
 * change makes the pager rebuild every page.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import app.prefs.SearchSdk;
import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.CampaignFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.fragments.search.AllModuleCampaignSearchResultFragment;
import com.zoho.searchsdk.fragments.search.AllPortalSearchResultFragment;
import com.zoho.searchsdk.fragments.search.AllServiceSearchResultFragment;
import com.zoho.searchsdk.fragments.search.SingleModuleSearchResultFragment;
import com.zoho.searchsdk.fragments.search.SinglePortalSearchResultFragment;
import services.ServiceNames;

import java.util.List;

public class ServicePagerAdapter extends FragmentStatePagerAdapter {
    private List<String> services;
    /**
     * Keyed by pager position. It holds only fragments between `instantiateItem` and
     * `destroyItem`.
     */
    private SparseArray<Fragment> fragments = new SparseArray<Fragment>();
    private Context context;

    public ServicePagerAdapter(FragmentManager fm, Context c) {
        super(fm);
        context = c;
        // The service list is read once; positions in all methods are indexes into this list.
        services = SearchSdk.getSelectedServices();
    }

    /**
     * Returns null for a position the pager has not created or has already destroyed.
     */
    public Fragment getCachedFragment(int key) {
        return fragments.get(key);
    }

    @Override
    public String getPageTitle(int key) {
        // The title is looked up by the service's identifier in the display-name map.
        String service = services.get(key);
        return ServiceNames.displayNames.get(service);
    }

    public int getServicePosition(String serviceName) {
        return services.indexOf(serviceName);
    }

    // builds the result fragment for the service shown at this position
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        String service = services.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("ServiceName", service);
        if ("all".equals(service)) {
            fragment = new AllServiceSearchResultFragment();
        } else {
            AbstractFilter tempFilter = SearchFiltersHolder.getInstance().getFilter(service);
            // For campaigns, a module ID of 0 selects the all-modules fragment with only the
            // portal ID. Any other module ID adds a module_id argument and uses the single-module
            // fragment.
            if (service.equals("campaigns")) {
                CampaignFilterObject campaignFilterObject = (CampaignFilterObject) tempFilter;
                if (campaignFilterObject.getModuleObject().getId() == 0) {
                    fragment = new AllModuleCampaignSearchResultFragment();
                    bundle.putString("portal_id", String.valueOf(campaignFilterObject.getPortalId()));
                } else {
                    fragment = new SingleModuleSearchResultFragment();
                    bundle.putString("portal_id", String.valueOf(campaignFilterObject.getPortalId()));
                    bundle.putString("module_id", String.valueOf(campaignFilterObject.getModuleObject().getId()));
                }
            } else if (tempFilter != null && tempFilter.getPortalId() == 0) {
                fragment = new AllPortalSearchResultFragment();
            } else {
                fragment = new SinglePortalSearchResultFragment();
                long portalId = 0;
                // With no cached filter, the first portal returned for the service is used. If
                // there are none, the fragment gets no portal_id argument.
                if (tempFilter != null) {
                    portalId = tempFilter.getPortalId();
                    bundle.putString("portal_id", String.valueOf(portalId));
                } else {
                    List<ParentFilterObject> portals = SearchDataQuery.getPortals(service);
                    if (portals != null && !portals.isEmpty()) {
                        portalId = portals.get(0).getId();
                        bundle.putString("portal_id", String.valueOf(portalId));
                    }
                }
            }
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return services.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells FragmentStatePagerAdapter that every page is stale after
        // `notifyDataSetChanged`, so fragments are recreated and pick up new filters.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Recorded here rather than in getItem(), so the cache holds whatever fragment super returns for
        // this position.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cache entry is dropped before the superclass removes the fragment, so
        // `getCachedFragment` does not return a destroyed page.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }
}
