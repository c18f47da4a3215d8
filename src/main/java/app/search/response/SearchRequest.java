/*
 * Builds the query string for a service-results search. SearchRequestBuilder collects the
 * settings, fills in a default search type and passes itself to the private constructor, which
 * copies every field into the request. buildQueryString appends, in order, the query object, the
 * paging and type parameters, an optional cursor, the service list and the per-service widget
 * parameters to the base URL from ApiUrlBuilder. Module lists for each service come from Android
 * string-array resources named after the service.
 */
package app.search.response;

import android.content.res.Resources;

import com.zoho.search.android.client.model.search.SearchQuery;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import search.sdk.ApiUrlBuilder;
import search.sdk.SearchSdk;
import common.DepartmentNames;
import com.zoho.searchsdk.util.Logger2;

/**
 * Class to hold request model
 */
public class SearchRequest extends ApiUrlBuilder {

    private SearchQuery searchQuery;
    private final int start;
    private final int resultCount;
    private final String searchType;
    private final boolean isScroll;
    /**
     * Filled by copying the builder's set, so services added to the builder after build do not
     * change this request.
     */
    private final Set<String> services = new HashSet<>();
    private final String queryObject;
    private final String queryText;
    private final int offset;
    private final JSONArray accountsList;
    private final String cursor;
    private final boolean usd;

    private SearchRequest(final String urlPart, SearchRequestBuilder builder) {
        super(urlPart);
        this.searchQuery = builder.searchQuery;
        this.start = builder.start;
        this.resultCount = builder.resultCount;
        this.isScroll = builder.isScroll;
        this.services.addAll(builder.services);
        this.searchType = builder.searchType;
        this.queryText = builder.queryText;
        this.offset = builder.offset;
        this.accountsList = builder.accountsList;
        this.queryObject = builder.queryObject;
        this.cursor = builder.cursor;
        this.usd = builder.usd;
    }

    /**
     * Looks up a string-array resource named by the service in the app's own package. An unknown
     * name gives identifier 0, which getStringArray rejects, so the result is null.
     */
    public static String[] getResourceArray(String department_id) {
        try {
            String[] codesArray = SearchSdk.getContext().getResources().getStringArray(SearchSdk.getContext().getResources().getIdentifier(department_id, "array", SearchSdk.getContext().getPackageName()));
            return codesArray;
        } catch (Resources.NotFoundException resNotFound) {
            return null;
        }
    }

    public Set<String> getServices() {
        return services;
    }

    public String buildQueryString() {
        // The base URL from ApiUrlBuilder comes first, and every parameter below is appended to it
        // with a leading &.
        StringBuilder stringBuilder = super.buildUrl();
        int count = 0;
        try {
            // A SearchQuery takes precedence over a preset query-object string; when neither is
            // set, no query_object parameter is sent.
            if (searchQuery != null) {
                JSONArray queryObject = searchQuery.toSearchParams();
                // toSearchParams may return null, so an empty array is used instead; this still
                // lets the accounts entry be added.
                if (queryObject == null) queryObject = new JSONArray();

                if(accountsList!=null) {
                    queryObject.put(new JSONObject()
                            .put("name", "accounts_list")
                            .put("value", accountsList)
                            .put("type", 5)
                            .put("operator", 0));
                }
                // If a JSON put or the encoding fails, the error is only logged and the rest of
                // the URL is still built. Because the key is appended before the encoded value is
                // computed, a failed encode leaves "&query_object=" with no value.
                stringBuilder.append("&query_object=")
                        .append(URLEncoder.encode(queryObject.toString(), "UTF-8"));
            } else if(queryObject != null)  {
                stringBuilder.append("&query_object=")
                        .append(URLEncoder.encode(queryObject, "UTF-8"));
            }
        } catch (JSONException | UnsupportedEncodingException e) {
            Logger2.logError(getClass().getSimpleName(), "Error while creating QueryJSON " + e);
        }
        // These five parameters are always present. Example: start 0, resultCount 20, type "all",
        // no scroll and usd true give
        // &is_scroll=false&start=0&no_of_results=20&search_type=all&usd=true.
        stringBuilder.append("&is_scroll=")
                .append(isScroll)
                .append("&start=")
                .append(start)
                .append("&no_of_results=")
                .append(resultCount)
                .append("&search_type=")
                .append(searchType).append("&usd=").append(usd);


        // The cursor is sent only when it is non-empty, and it is appended as is, without URL
        // encoding.
        if (cursor!=null && !cursor.isEmpty()) {
            stringBuilder.append("&cursor=").append(cursor);
        }

        JSONObject widgetCriteriaInfo = new JSONObject();

        if (!services.isEmpty()) {
            stringBuilder.append("&services_list=");
            // Names are joined with commas in HashSet iteration order, which is not fixed; for
            // {"a","b"} the result may be services_list=a,b or b,a.
            for (String service : services) {
                if (count != 0) {
                    stringBuilder.append(',');
                }

                stringBuilder.append(service);
                count++;

                // A service whose string-array resource exists and is non-empty adds {service:
                // {"modules": [...]}} to widgetCriteriaInfo. A missing resource yields null and is
                // skipped, and a JSON failure silently drops that service's entry.
                String[] modules = getResourceArray(service);
                if(modules!=null && modules.length > 0) {
                    try {
                        JSONObject currentWidgetObject = new JSONObject();
                        currentWidgetObject.put("modules", DepartmentNames.toJsonArray(modules));
                        widgetCriteriaInfo.put(service, currentWidgetObject);
                    } catch (JSONException ignore) {}
                }

            }
        }

        // Sent whenever calendar is requested, independently of widgetCriteriaInfo, and built from
        // SearchSdk.highPriorityCodes; a JSON or encoding error drops the parameter without
        // logging.
        if(services.contains("calendar")) {
            try {
                JSONObject eachWidgetCriteriaInfo = new JSONObject();
                eachWidgetCriteriaInfo.put("calendar", DepartmentNames.toJsonValue(SearchSdk.highPriorityCodes));
                stringBuilder.append("&widgetIds=")
                        .append(URLEncoder.encode(eachWidgetCriteriaInfo.toString(), "UTF-8"));
            } catch (JSONException | UnsupportedEncodingException ignore) { }
        }
        // Appended only when at least one service contributed modules.
        if(widgetCriteriaInfo.length() > 0) {
            stringBuilder.append("&widgetCriteriaInfo=");
            try {
                stringBuilder.append(URLEncoder.encode(widgetCriteriaInfo.toString(), "UTF-8"));
            } catch (UnsupportedEncodingException ignore) { }
        }
        return stringBuilder.toString();
    }

    /**
     * Fields left unset keep their Java defaults: start, offset and resultCount are 0, isScroll is
     * false and object fields are null, while usd starts as true.
     */
    public static class SearchRequestBuilder extends ApiUrlBuilder.TypeToken<SearchRequestBuilder> {

        private SearchQuery searchQuery;
        private int resultCount;
        private String searchType;
        private boolean isScroll;
        private final Set<String> services = new HashSet<>();
        private int start;
        private int offset;
        private String queryText;
        private JSONArray accountsList;
        private String queryObject;
        private String cursor;
        private boolean usd;

        public SearchRequestBuilder() {
            super(SearchRequestBuilder.class);
            // The endpoint path that build passes to the SearchRequest constructor as urlPart for
            // ApiUrlBuilder.
            label = "/api/v4/getserviceresults";
            usd = true;
        }

        public SearchRequestBuilder addService(String service) {
            this.services.add(service);
            return this;
        }

        /**
         * Adds to the existing set, so repeated calls accumulate and duplicate names collapse.
         */
        public SearchRequestBuilder addServices(Set<String> services) {
            this.services.addAll(services);
            return this;
        }

        public SearchRequest build() {
            // The derived type is written back into the builder, so a later build reuses it even
            // after more services are added. Building with {"mail"} gives "mail", and adding a
            // second service and building again still gives "mail". With zero services, or two or
            // more, the first build gives "all".
            if (searchType == null) {
                //if there is only one service, set the service name as search type, otherwise set it as "all".
                searchType = services.size() == 1 ? services.iterator().next() : "all";
            }
            return new SearchRequest(label, this);
        }

        public SearchRequestBuilder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public SearchRequestBuilder setResultCount(int resultCount) {
            this.resultCount = resultCount;
            return this;
        }

        public SearchRequestBuilder setAccountsList(JSONArray accountsList) {
            this.accountsList = accountsList;
            return this;
        }

        public SearchRequestBuilder setScroll(boolean isScroll) {
            this.isScroll = isScroll;
            return this;
        }

        public SearchRequestBuilder setSearchQuery(SearchQuery searchQuery) {
            this.searchQuery = searchQuery;
            return this;
        }

        public SearchRequestBuilder setSearchType(String searchType) {
            this.searchType = searchType;
            return this;
        }

        public SearchRequestBuilder setQuery(String queryText) {
            this.queryText = queryText;
            return this;
        }

        public SearchRequestBuilder setStart(int start) {
            this.start = start;
            return this;
        }
        public SearchRequestBuilder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

    }
}
