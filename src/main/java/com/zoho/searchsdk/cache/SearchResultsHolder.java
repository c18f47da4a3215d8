/*
 * Holds the current search session in a lazily created shared instance. This covers the query,
 * results keyed by service name and then portal ID, each service's search status and last search
 * time, and the result, metadata and callout currently selected. Lookups go through
 * getSearchServiceResults and getPortalResults, and raw results are turned into view models with
 * ViewModelFactory. resetSearchResultsOnQueryChange empties results and statuses but keeps last
 * search times; clear also drops the query and times. Parcelling saves the query, times and
 * statuses only, so a restored holder starts with no results and no selection.
 */
package com.zoho.searchsdk.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.zoho.search.android.client.model.search.metadata.CampaignMetaData;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.PortalResults;
import com.zoho.search.android.client.model.search.results.SearchResults;
import com.zoho.search.android.client.model.search.results.ServiceResults;
import com.zoho.search.android.client.model.search.results.ServiceSearchStatus;
import com.zoho.searchsdk.model.SearchQueryObject;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
* This class maintains the following cases
* 1. Global
*   - query
*
* 2. Service results and their search status
*
* 3. Current selected result view model and meta data
* */

public class SearchResultsHolder implements Parcelable {

    private static final String LOG_TAG = SearchResultsHolder.class.getSimpleName();
    private static SearchResultsHolder instance;
    private boolean transitionNeeded;
    private SearchQueryObject searchQueryObject;
    private MetaDataObject currentMetaDataObject;
    private SearchResultViewModel currentResultViewModel;
    private CalloutViewModel currentCalloutViewModel;
    private Map<String, Long> serviceVsLastSearchTime;
    private String allServicePageResultType = "";
    /**
     * A service with no entry reads as NOT_SEARCHED in getSearchServiceStatus; a stored value may
     * be null, which writeToParcel encodes as -1.
     */
    private Map<String, ServiceSearchStatus> serviceVsSearchStatus;
    /**
     * Service name to ServiceResults, which in turn holds PortalResults by portal ID.
     */
    private Map<String, ServiceResults> serviceVsSearchResults;

    public static final Parcelable.Creator<SearchResultsHolder> CREATOR = new Parcelable.Creator<SearchResultsHolder>() {
        @Override
        public SearchResultsHolder createFromParcel(Parcel in) {
            return new SearchResultsHolder(in);
        }

        @Override
        public SearchResultsHolder[] newArray(int size) {
            return new SearchResultsHolder[size];
        }
    };

    private SearchResultsHolder() {
        serviceVsLastSearchTime = new HashMap<>();
        serviceVsSearchStatus = new HashMap<>();
        serviceVsSearchResults = new HashMap<>();
    }

    /**
     * Reads fields in the exact order writeToParcel writes them, so both must change together.
     * Results are never parcelled, so that map always starts empty.
     */
    protected SearchResultsHolder(Parcel in) {
        serviceVsLastSearchTime = new HashMap<>();
        serviceVsSearchStatus = new HashMap<>();
        serviceVsSearchResults = new HashMap<>();
        searchQueryObject = in.readParcelable(SearchQueryObject.class.getClassLoader());
        // A presence byte of 0 means the map was null when written; the reader still leaves a new
        // empty map rather than null.
        if (in.readByte() == 1) {
            int size = in.readInt();
            // When the count is zero the map stays the empty map created above.
            if (size != 0) {
                serviceVsLastSearchTime = new HashMap<>(size);
                for (int i = 0; i < size; i++) {
                    serviceVsLastSearchTime.put(in.readString(), (Long) in.readValue(Long.class.getClassLoader()));
                }
            }
        }
        if (in.readByte() == 1) {
            int size = in.readInt();
            if (size != 0) {
                serviceVsSearchStatus = new HashMap<>(size);
                for (int i = 0; i < size; i++) {
                    String key = in.readString();
                    int statusIndex = in.readInt();
                    // A value of -1 restores a null status. Any other value indexes
                    // ServiceSearchStatus.values(), so the enum's constant order must be the same
                    // when written and read; for example, stored 2 becomes the third constant.
                    ServiceSearchStatus searchStatus = statusIndex == -1 ? null : ServiceSearchStatus.values()[statusIndex];
                    serviceVsSearchStatus.put(key, searchStatus);
                }
            }
        }
    }

    public static SearchResultsHolder getInstance() {
        if (instance == null) {
            instance = new SearchResultsHolder();
        }
        return instance;
    }

    /**
     * Integer ceiling division for a positive divisor: num 25 with divisor 10 gives (25 + 9) / 10
     * = 3, while 20 gives 29 / 10 = 2.
     */
    private static int roundUpDivision(int num, int divisor) {
        return (num + divisor - 1) / divisor;
    }

    /**
     * Appends further results under the given portal and module through
     * ServiceResults.addCampaignResults; does nothing if the service has no cached results.
     */
    public void addMoreSearchResultList(String serviceName, String portalID, String moduleID, List<AbstractSearchResult> moreList) {
        if (serviceVsSearchResults.containsKey(serviceName)) {
            ServiceResults serviceResults = serviceVsSearchResults.get(serviceName);
            serviceResults.addCampaignResults(portalID, moduleID, moreList);
        }
    }

    /**
     * Portal-level variant without a module, and likewise a no-op for an uncached service.
     */
    public void addMoreSearchResultList(String serviceName, String portalID, List<AbstractSearchResult> moreList) {
        if (serviceVsSearchResults.containsKey(serviceName)) {
            ServiceResults serviceResults = serviceVsSearchResults.get(serviceName);
            serviceResults.addPortalResults(portalID, moreList);
        }
    }

    /**
     * Add a portal result to existing or new service results object.
     */
    public void addPortalResults(String serviceName, String portalID, PortalResults portalResults) {
        // Creates the ServiceResults on first use; putting it back afterwards covers both the new
        // and the existing case.
        ServiceResults serviceResults = serviceVsSearchResults.get(serviceName);
        if (serviceResults == null) {
            serviceResults = new ServiceResults(serviceName);
        }
        serviceResults.putPortalResults(portalID, portalResults);
        serviceVsSearchResults.put(serviceName, serviceResults);
    }

    /**
     * Add service results to in memory
     */
    public void addSearchResults(String serviceName, ServiceResults serviceResults) {
        // Check if service is already added. If added, add new portal results objects to the same service results object.
        if (serviceVsSearchResults.containsKey(serviceName)) {
            // Each incoming portal entry is put into the cached ServiceResults through
            // addPortalResults; the passed object itself is stored only when the service is new.
            Map<String, PortalResults> portalIDVsPortalResults = serviceResults.getPortalIDVsPortalResults();
            Iterator iterator = portalIDVsPortalResults.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, PortalResults> pair = (Map.Entry<String, PortalResults>) iterator.next();
                addPortalResults(serviceName, pair.getKey(), pair.getValue());
            }
        } else {
            serviceVsSearchResults.put(serviceName, serviceResults);
        }
    }

    public void addServiceLastSearchTime(String serviceName, long searchTime) {
        serviceVsLastSearchTime.put(serviceName, searchTime);
    }

    public void addServiceSearchStatus(String serviceName, ServiceSearchStatus status) {
        serviceVsSearchStatus.put(serviceName, status);
    }

    /**
     * Clears more than resetSearchResultsOnQueryChange, but still keeps the selected view models,
     * the all-service result type and the transition flag.
     */
    public void clear() {
        searchQueryObject = null;
        resetSearchResultsOnQueryChange();
        serviceVsLastSearchTime.clear();
        serviceVsSearchStatus.clear();
        serviceVsSearchResults.clear();
    }

    public void clearCurrentViewModels() {
        currentResultViewModel = null;
        currentMetaDataObject = null;
        currentCalloutViewModel = null;
    }

    /**
     * Clear the portal's search results of the given service.
     */
    public void clearPortalResults(String serviceName, String portalID) {
        // Goes through the shared instance rather than this object. The ServiceResults returned by
        // removePortalResults is merged back through addSearchResults.
        ServiceResults serviceResults = SearchResultsHolder.getInstance().getSearchServiceResults(serviceName);
        if (serviceResults != null) {
            ServiceResults newServiceResults = serviceResults.removePortalResults(portalID);
            addSearchResults(serviceName, newServiceResults);
        }
    }

    /**
     * Marks the service NOT_SEARCHED explicitly instead of removing its status entry.
     */
    public void clearResults(String serviceName) {
        serviceVsSearchResults.remove(serviceName);
        addServiceSearchStatus(serviceName, ServiceSearchStatus.NOT_SEARCHED);
    }

    public void clearSearchStatus() {
        serviceVsSearchStatus.clear();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gives the portal's raw results, or a new empty list when the service or portal is not
     * cached.
     */
    public List<AbstractSearchResult> getAbstractResultList(String serviceName, String portalID) {
        List<AbstractSearchResult> itemsList = new ArrayList<>();
        PortalResults portalResults = getPortalResults(serviceName, portalID);
        if (portalResults != null) {
            itemsList = portalResults.getSearchResults();
        }
        return itemsList;
    }

    public String getAllServicePageResultType() {
        return allServicePageResultType;
    }

    /**
     * Scans every module of the portal and keeps the last one whose module ID equals moduleID.
     * Assumes each module's metadata is a CampaignMetaData with a non-null module ID.
     */
    public MetaDataObject getCampaignMetaData(String serviceName, String portalID, String moduleID) {
        PortalResults portalResults = getInstance().getPortalResults(serviceName, portalID);
        MetaDataObject metaData = null;
        if (portalResults != null && portalResults.getSearchResultsList() != null) {
            for (SearchResults searchResults : portalResults.getSearchResultsList()) {
                MetaDataObject metaDataObject = searchResults.getMetaDataObject();
                if (((CampaignMetaData) metaDataObject).getModuleID().equals(moduleID)) {
                    metaData = metaDataObject;
                }
            }
        }
        return metaData;
    }

    /**
     * Uses the same module match as getCampaignMetaData. The last matching module's results are
     * turned into view models; with no match the list is empty.
     */
    public List<SearchResultViewModel> getCampaignsResultList(String serviceName, String portalID, String moduleNameToBeDisplayed) {
        List<SearchResultViewModel> itemsList = new ArrayList<>();
        PortalResults portalResults = getPortalResults(serviceName, portalID);
        if (portalResults != null && portalResults.getSearchResultsList() != null) {
            for (SearchResults searchResults : portalResults.getSearchResultsList()) {
                MetaDataObject metaData = searchResults.getMetaDataObject();
                if (((CampaignMetaData) metaData).getModuleID().equals(moduleNameToBeDisplayed)) {
                    itemsList = ViewModelFactory.createSearchViewModels(searchResults.getSearchResults(), serviceName);
                }
            }
        }
        return itemsList;
    }

    public CalloutViewModel getCurrentCalloutViewModel() {
        return currentCalloutViewModel;
    }

    public MetaDataObject getCurrentMetaDataObject() {
        return currentMetaDataObject;
    }

    public SearchResultViewModel getCurrentResultViewModel() {
        return currentResultViewModel;
    }

    public MetaDataObject getMetaData(String serviceName, String portalID) {
        PortalResults portalResults = getInstance().getPortalResults(serviceName, portalID);
        if (portalResults != null) {
            return portalResults.getMetaDataObject();
        }
        return null;
    }

    public List<SearchResults> getModuleResultList(String serviceName, String portalID) {
        List<SearchResults> itemsList = new ArrayList<>();
        PortalResults portalResults = getPortalResults(serviceName, portalID);
        if (portalResults != null && portalResults.getSearchResultsList() != null) {
            itemsList = portalResults.getSearchResultsList();
        }

        return itemsList;
    }

    /**
     * Returns null, not an empty list, when the service has no cached results.
     */
    public List<String> getPortalList(String serviceName) {
        ServiceResults serviceResults = getInstance().getSearchServiceResults(serviceName);
        if (serviceResults != null) {
            return serviceResults.getPortalIDs();
        }
        return null;
    }

    /**
     * Takes the portal IDs SearchDataQuery knows for the service and removes ID "0". It then
     * removes every ID intersectLists reports in common with the cached portal list. For example,
     * known [0, a, b, c] with common [a] leaves [b, c]. The cached list passed to intersectLists
     * is null when the service has no results.
     */
    public List<String> getPortalListToSearch(String serviceName) {
        List<String> portalIds = SearchDataQuery.getPortalIds(serviceName);
        portalIds.remove("0");
        List<String> portalID = getInstance().getPortalList(serviceName);//get portal list from search results
        List<String> searchedPortalsList = SearchUtils.intersectLists(portalIds, portalID);
        portalIds.removeAll(searchedPortalsList);
        return portalIds;
    }

    public PortalResults getPortalResults(String serviceName, String portalID) {
        PortalResults portalResults = null;
        ServiceResults serviceResults = getInstance().getSearchServiceResults(serviceName);
        if (serviceResults != null) {
            portalResults = serviceResults.getPortalResults(portalID);
        }

        return portalResults;
    }

    /**
     * The service's ServiceResults decides each portal's status; a service that is not cached
     * reads as NOT_SEARCHED.
     */
    public ServiceSearchStatus getPortalSearchStatus(String serviceName, String portalID) {
        ServiceResults serviceResults = getSearchServiceResults(serviceName);
        if (serviceResults != null) {
            return serviceResults.getPortalSearchStatus(portalID);
        }
        return ServiceSearchStatus.NOT_SEARCHED;
    }

    /**
     * Builds view models for the portal's whole result list and then picks one, so index must be
     * within that list. Returns null when the portal or its list is missing.
     */
    public SearchResultViewModel getResult(String serviceName, String portalID, int index) {
        PortalResults portalResults = getInstance().getPortalResults(serviceName, portalID);
        if (portalResults != null) {
            List<AbstractSearchResult> searchResults = portalResults.getSearchResults();
            if (searchResults != null) {
                return ViewModelFactory.createSearchViewModels(portalResults.getSearchResults(), serviceName).get(index);
            }
        }
        return null;
    }

    /**
     *
     * @return List of SearchResultViewModel
     */
    public List<SearchResultViewModel> getResultList(String serviceName, String portalID) {
        List<SearchResultViewModel> itemsList = new ArrayList<>();
        PortalResults portalResults = getPortalResults(serviceName, portalID);
        if (portalResults != null) {
            itemsList = ViewModelFactory.createSearchViewModels(portalResults.getSearchResults(), serviceName);
        }

        return itemsList;
    }

    public SearchQueryObject getSearchQueryObject() {
        return searchQueryObject;
    }

    /**
     * Get saved query search results from memory.
     */
    public ServiceResults getSearchServiceResults(String serviceName) {
        // Null when the service was never stored or was cleared; the other lookups here treat null
        // as no results.
        if (serviceVsSearchResults.containsKey(serviceName)) {
            return serviceVsSearchResults.get(serviceName);
        }

        return null;
    }

    public ServiceSearchStatus getSearchServiceStatus(String service) {
        if (serviceVsSearchStatus.containsKey(service)) {
            return serviceVsSearchStatus.get(service);
        } else {
            return ServiceSearchStatus.NOT_SEARCHED;
        }

    }

    /**
     * Returns the live map, not a copy; the two map getters below do the same.
     */
    public Map<String, Long> getServiceVsLastSearchTime() {
        return serviceVsLastSearchTime;
    }

    public Map<String, ServiceResults> getServiceVsSearchResults() {
        return serviceVsSearchResults;
    }

    public Map<String, ServiceSearchStatus> getServiceVsSearchStatus() {
        return serviceVsSearchStatus;
    }

    public boolean isTransitionNeeded() {
        return transitionNeeded;
    }

    /**
     * Clears the stored search results and search statuses.
     */
    public void resetSearchResultsOnQueryChange() {
        serviceVsSearchResults.clear();
        serviceVsSearchStatus.clear();
    }

    public void setAllServicePageResultType(String allServicePageResultType) {
        this.allServicePageResultType = allServicePageResultType;
    }

    public void setCurrentCalloutViewModel(CalloutViewModel currentCalloutViewModel) {
        this.currentCalloutViewModel = currentCalloutViewModel;
    }

    /**
     * Sets the selected result and the metadata of the module it came from together;
     * clearCurrentViewModels resets both along with the callout.
     */
    public void setCurrentResultViewModel(SearchResultViewModel currentResultViewModel, MetaDataObject parentMetaDataObject) {
        this.currentResultViewModel = currentResultViewModel;
        this.currentMetaDataObject = parentMetaDataObject;
    }

    public void setSearchQueryObject(SearchQueryObject searchQueryObject) {
        this.searchQueryObject = searchQueryObject;
    }

    public void setServiceVsLastSearchTime(Map<String, Long> serviceVsLastSearchTime) {
        this.serviceVsLastSearchTime = serviceVsLastSearchTime;
    }

    public void setServiceVsSearchResults(Map<String, ServiceResults> serviceVsSearchResults) {
        this.serviceVsSearchResults = serviceVsSearchResults;
    }

    public void setServiceVsSearchStatus(Map<String, ServiceSearchStatus> serviceVsSearchStatus) {
        this.serviceVsSearchStatus = serviceVsSearchStatus;
    }

    public void setTransitionNeeded(boolean transitionNeeded) {
        this.transitionNeeded = transitionNeeded;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(searchQueryObject, flags);
        dest.writeByte((byte) (serviceVsLastSearchTime == null ? 0 : 1));
        if (serviceVsLastSearchTime != null) {
            dest.writeInt(serviceVsLastSearchTime.size());
            for (Map.Entry<String, Long> entry : serviceVsLastSearchTime.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeValue(entry.getValue());
            }
        }
        dest.writeByte((byte) (serviceVsSearchStatus != null ? 1 : 0));
        if (serviceVsSearchStatus != null) {
            dest.writeInt(serviceVsSearchStatus.size());
            for (Map.Entry<String, ServiceSearchStatus> entry : serviceVsSearchStatus.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeInt(entry.getValue() == null ? -1 : entry.getValue().ordinal());
            }
        }
    }

}
