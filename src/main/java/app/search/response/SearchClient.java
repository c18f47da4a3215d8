/*
 * Sends search requests through one static fetcher and turns the JSON replies into result holders.
 * search builds the query from a SearchRequest and fetches it under the tag "searchrequest". On
 * success it parses each entry of the "results" array into ServiceResults keyed by service name
 * and hands the holder to the listener; on failure it maps the HTTP status to an error code.
 * cancelSearch passes the same tag to the fetcher. parsePortalResults is a separate static parser
 * for a single "response" object, and search does not call it.
 */
package app.search.response;

import app.network2.AuthError;
import app.network2.AuthFetchBase;
import app.network2.AuthFetcher;
import app.network2.StringCallback;

import com.zoho.search.android.client.APIRequestErrorCode;
import com.zoho.search.android.client.analytics.AnalyticsLogger;
import com.zoho.search.android.client.model.search.results.PortalResults;
import com.zoho.search.android.client.model.search.results.ServiceResults;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.zoho.searchsdk.util.Logger2;

public class SearchClient implements SearchHandler {
    private static final String TAG = "j";

    /**
     * Shared by every SearchClient instance and by both static methods; it is created once, when
     * the class loads.
     */
    private static final AuthFetchBase logger;

    static {
        logger = new AuthFetcher();
    }

    public static void cancelSearch() {
        logger.cancelRequests("searchrequest");
    }

    /**
     * Returns parsed portal results only when response_code is 1 and account_results is present.
     * It returns an empty PortalResults carrying the code when response_code is -3, and null in
     * every other case, including a missing "response" key or malformed JSON. Because optLong
     * yields 0 for a missing code, such a reply also gives null. Example:
     * {"response":{"response_code":-3,"service":"x","account_id":"7"}} returns PortalResults for
     * account "7" and service "x", with code -3.
     */
    public static PortalResults parsePortalResults(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            SearchResponseParser parser = new SearchResponseParser(jsonObject);


            if (jsonObject.has("response")) {
                JSONObject responseObject = jsonObject.getJSONObject("response");

                String serviceName = responseObject.optString("service");
                String portalId = responseObject.optString("account_id");
                if (responseObject.optLong("response_code") == 1) {
                    if (responseObject.has("account_results")) {
                        return parser.parsePortalResults(portalId, serviceName, responseObject);
                    }
                } else if (responseObject.optLong("response_code") == -3) {
                    PortalResults portalResults = new PortalResults(portalId, serviceName);
                    portalResults.setRespCode(responseObject.optLong("response_code"));
                    return portalResults;
                }
            }
        } catch (JSONException e) {
            AnalyticsLogger.logError(e);
            Logger2.logException(TAG, "Error while parsing search response : ", e);
        }
        return null;
    }

    /**
     * Search Api Call and Parsing of data happens in this module
     *
     * @param request,
     * @param searchListener
     */
    @Override
    public void search(final SearchRequest request, final SearchListener searchListener) {

        // Taken before the fetch, so requestTime in the callback covers the network round trip;
        // parsing is timed separately below.
        final long startTime = System.currentTimeMillis();
        logger.fetch(request.buildQueryString(), "searchrequest", new StringCallback() {
            @Override
            public void onSuccess(String data) {
                long requestTime = System.currentTimeMillis() - startTime;
                long parsingOperationStartTime = System.currentTimeMillis();

                SearchResultsHolder2 searchResultsHolder = new SearchResultsHolder2();
                searchResultsHolder.setTimestamp(requestTime);

                Set<String> responseServices = request.getServices();
                Set<String> resultsContainsServices = new HashSet<>();

                try {
                    // A JSONException anywhere in this block, such as an entry without a "service"
                    // string, stops the loop. Entries already stored stay in the holder, and the
                    // listener is still called with it.
                    JSONObject jsonObject = new JSONObject(data);
                    SearchResponseParser parser = new SearchResponseParser(jsonObject);

                    if (jsonObject.has("results")) {

                        JSONArray resultsArray = jsonObject.getJSONArray("results");
                        for (int i = 0; i < resultsArray.length(); i++) {

                            JSONObject currentService = resultsArray.getJSONObject(i);
                            String serviceName = currentService.getString("service");

                            if (currentService.has("service_results")) {
                                ServiceResults serviceResults = parser.parseServiceResults(serviceName, currentService.getJSONArray("service_results"));
                                searchResultsHolder.putResults(serviceName, serviceResults);
                            } else {
                                // Services that came back without service_results get an empty
                                // ServiceResults, with the response code when one is present.
                                // These are the only names collected into resultsContainsServices.
                                ServiceResults serviceResults = new ServiceResults(serviceName);
                                if (currentService.has("response_code")) {
                                    serviceResults.setResponseCode(currentService.getLong("response_code"));
                                }
                                searchResultsHolder.putResults(serviceName, serviceResults);
                                resultsContainsServices.add(serviceName);
                            }
                        }
                    }
                } catch (JSONException e) {
                    AnalyticsLogger.logError(e);
                    Logger2.logException(TAG, "Error while parsing search response : ", e);
                }

                long parsingTimeTaken = System.currentTimeMillis() - parsingOperationStartTime;
                Logger2.logDuration(TAG, "Search response parsing", parsingTimeTaken);
                searchResultsHolder.setServices(resultsContainsServices);
                // Reached whether parsing succeeded or failed, so on a successful fetch the
                // listener always gets a holder, possibly an empty one.
                searchListener.onSuccess(searchResultsHolder);
            }

            @Override
            public void onError(AuthError error) {
                // Status codes of 500 and above map to SERVER_ERROR, exactly 401 maps to
                // UNAUTHORIZED_ACCESS, and anything else maps to UNKNOWN_ERROR; for example, 404
                // gives UNKNOWN_ERROR.
                APIRequestErrorCode errorCode = APIRequestErrorCode.UNKNOWN_ERROR;
                if (error.getStatusCode() >= 500) {
                    errorCode = APIRequestErrorCode.SERVER_ERROR;
                } else if (error.getStatusCode() == 401) {
                    errorCode = APIRequestErrorCode.UNAUTHORIZED_ACCESS;
                }
                AnalyticsLogger.logMessage(error.toString());
                searchListener.onError(new SearchException(errorCode, error.getMessage()));
            }
        });
    }
}
