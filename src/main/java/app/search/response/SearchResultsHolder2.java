/*
 * Holds parsed search results keyed by service name, plus a set of service names and, through
 * TimestampHolder, the request time that SearchClient records.
 */
package app.search.response;

import com.zoho.search.android.client.model.search.results.ServiceResults;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import search.sdk.TimestampHolder;

public class SearchResultsHolder2 extends TimestampHolder {

    private Map<String, ServiceResults> resultsByService;
    private Set<String> services;


    public SearchResultsHolder2() {
        this.resultsByService = new HashMap<>();
    }

    /**
     * A later put for the same service replaces the earlier results.
     */
    public void putResults(String service, ServiceResults serviceResults) {
        resultsByService.put(service, serviceResults);
    }

    public ServiceResults getResults(String service) {
        if (resultsByService!=null&&resultsByService.containsKey(service)) {
                return resultsByService.get(service);
            } else {
                return null;
            }

    }

    /**
     * Returns false both when the service was never stored and when it was stored with null.
     */
    public boolean hasResults(String service) {
        return resultsByService.containsKey(service) && resultsByService.get(service) != null;
    }

    public void setServices(Set<String> services) {
        this.services = services;
    }


}
