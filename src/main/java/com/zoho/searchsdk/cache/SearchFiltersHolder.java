/*
 * Caches search filters per service name in a lazily created shared instance. It keeps three maps:
 * applied filters, filters with unapplied edits, and a per-service can-apply flag. getFilter and
 * getNonAppliedFilter hand out clones, so a caller edits a copy and must store it again with
 * addFilters or addNonAppliedFilter. clear drops applied filters and flags but keeps non-applied
 * ones; only resetNonAppliedFilter removes those. Parcelling carries no state.
 */
package com.zoho.searchsdk.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.searchsdk.util.FilterUtil;

import java.util.HashMap;
import java.util.Map;

import logging.ErrorLogger;

public class SearchFiltersHolder implements Parcelable {


    public static final boolean DEFAULT_FILTER = true, CUSTOM_FILTER = true;
    private static SearchFiltersHolder instance;
    /**
     * Applied filter per service; getServiceVsFilter exposes this live map and setServiceVsFilter
     * replaces it outright.
     */
    private Map<String, AbstractFilter> serviceVsFilter = new HashMap<String, AbstractFilter>();
    private Map<String, AbstractFilter> nonAppliedFilterState = new HashMap<String, AbstractFilter>();
    private Map<String, Boolean> serviceVsStatus = new HashMap<String, Boolean>();

    private SearchFiltersHolder() {
    }

    /**
     * Used by CREATOR; it reads nothing from the parcel, so the result has empty maps and is not
     * the shared instance.
     */
    SearchFiltersHolder(Parcel in) {
    }

    public static SearchFiltersHolder getInstance() {
        if (instance == null) {
            instance = new SearchFiltersHolder();
        }
        return instance;
    }

    public static final Creator<SearchFiltersHolder> CREATOR = new Creator<SearchFiltersHolder>() {
        @Override
        public SearchFiltersHolder createFromParcel(Parcel in) {
            return new SearchFiltersHolder(in);
        }

        @Override
        public SearchFiltersHolder[] newArray(int size) {
            return new SearchFiltersHolder[size];
        }
    };

    public void addApplyStatus(String service, boolean canApply) {
        serviceVsStatus.put(service, canApply);
    }

    public void addFilters(AbstractFilter filter, String service) {
        serviceVsFilter.put(service, filter);
    }

    /**
     * Stores the filter with unapplied changes for the given service.
     */
    public void addNonAppliedFilter(AbstractFilter abstractFilter, String service) {
        nonAppliedFilterState.put(service, abstractFilter);
    }

    public void clear() {
        serviceVsFilter.clear();
        serviceVsStatus.clear();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * On a miss, builds a default with FilterUtil.createFilter and caches it; a null from
     * FilterUtil is neither cached nor cloned, and null is returned. A hit or new filter is cloned
     * so the caller's edits leave the cache untouched. If cloning throws, the error is logged and
     * the cached object itself is returned.
     */
    public AbstractFilter getFilter(String serviceName) {
        AbstractFilter customFilter = null;
        if (serviceVsFilter.containsKey(serviceName)) {
            customFilter = serviceVsFilter.get(serviceName);
        } else {
            customFilter = FilterUtil.createFilter(serviceName);
            if (customFilter != null) {
                addFilters(customFilter, serviceName);
            }
        }

        if (customFilter != null) {
            try {
                return customFilter.clone();
            } catch (CloneNotSupportedException e) {
                ErrorLogger.logError(e);
                new StringBuilder().append("CloneNotSupportedException").append(e.getMessage());

            }
        }

        return customFilter;
    }

    /**
     * Gives the flag stored by addApplyStatus, or false for a service never recorded.
     */
    public boolean getFilterStatus(String service) {
        if (serviceVsStatus.containsKey(service)) {
            return serviceVsStatus.get(service);
        }

        return false;
    }

    /**
     * @return A clone of non applied filter, else null.
     */
    public AbstractFilter getNonAppliedFilter(String serviceName) {
        try {
            // A key mapped to null is treated the same as a missing key.
            if (nonAppliedFilterState.containsKey(serviceName) && nonAppliedFilterState.get(serviceName) != null) {
                return nonAppliedFilterState.get(serviceName).clone();
            }
        } catch (CloneNotSupportedException e) {
            ErrorLogger.logError(e);
        }
        return null;
    }

    public Map<String, AbstractFilter> getServiceVsFilter() {
        return serviceVsFilter;
    }

    /**
     * Unlike clear, this keeps the apply flags.
     */
    public void resetAllFilters() {
        serviceVsFilter.clear();
    }

    /**
     * Does nothing if no filter is cached; the next getFilter then rebuilds a default.
     */
    public void resetFilter(String serviceName) {
        if (serviceVsFilter.containsKey(serviceName)) {
            serviceVsFilter.remove(serviceName);
        }
    }

    public void resetNonAppliedFilter() {
        nonAppliedFilterState.clear();
    }

    public void setServiceVsFilter(Map<String, AbstractFilter> serviceVsFilter) {
        this.serviceVsFilter = serviceVsFilter;
    }

    /**
     * Requires getFilter to return a non-null filter for the service. It sets the flag on the
     * clone and stores that clone as the applied filter.
     */
    public void updateIsMultiPortalSearch(String serviceName, boolean value) {
        AbstractFilter filter = getFilter(serviceName);
        filter.setMultiPortalSearch(value);
        addFilters(filter, serviceName);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }
}
