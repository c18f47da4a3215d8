/*
 * Performs authenticated GET requests like the other tag-based fetcher but with Volley's plain
 * StringRequest, so bodies go through StringRequest's default parsing rather than gzip decoding.
 * fetch requests an OAuth token from SearchSdk, and inside the token callback builds the request
 * with headers from DepartmentNames.getAuthHeaders(token, false), sets caching, retry and the
 * caller's tag, and queues it on the shared queue. Success, an AuthError built from the Volley
 * error, or ErrorHolder's error on token failure reaches the callback later.
 */
package app.network2;

import com.android.volley.toolbox.StringRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zoho.search.android.client.analytics.AnalyticsLogger;

import java.util.Map;

import common.DepartmentNames;
import common.ErrorHolder;
import com.zoho.searchsdk.util.Logger2;
import search.sdk.SearchSdk;
import auth.TokenCallback;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;

public class PlainFetcher extends AuthFetchBase {
 private static final String TAG = "d";

 @Override
 public void fetch(final String url, final String tag,
                               final StringCallback callback) {

   // Start time is taken before the token request, so the logged timing covers only token
   // acquisition.
   final long startTime = System.currentTimeMillis();

   SearchSdk.requestOAuthToken(new TokenCallback() {
       @Override
       public void onToken(final String token) {
         long elapsedTime = System.currentTimeMillis() - startTime;

         Logger2.logTiming(
               TAG, "OAuth token fetch", elapsedTime);

        StringRequest request = new StringRequest(Request.Method.GET, url,
             new Response.Listener<String>() {
                 @Override
                 public void onResponse(String response) {
                  callback.onSuccess(response);

                 }
             }, new Response.ErrorListener() {
             @Override
             public void onErrorResponse(VolleyError error) {
                 // An authentication failure initialises the SDK again before the error is
                 // reported; the request is not repeated.
                 if (error instanceof AuthFailureError) {
                   SearchSdk.initialize(SearchSdk.getContext());
                 }
                 AuthError err = new AuthError();
                 // With no HTTP response, for example on a timeout, statusCode remains 0.
                 if (null != error.networkResponse) {
                   err.setStatusCode(error.networkResponse.statusCode);
                 }
                 err.setMessage(error.getMessage());
                 callback.onError(err);

                 AnalyticsLogger.logMessage(err.toString());

             }
         }) {
             @Override
             public Map<String, String> getHeaders() throws AuthFailureError {
                 // Uses the two-argument variant with false, unlike the one-argument call the
                 // other fetchers make.
                 return DepartmentNames.getAuthHeaders(token, false);
             }
         };

        request.setShouldCache(true);
        // 10000 ms first timeout and one retry, which Volley gives 20000 ms because of the 1.0
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        // The tag ties this request to AuthFetchBase.cancelRequests.
        request.setTag(tag);
        RequestQueueHolder.getInstance().add(request);

       }

    @Override
    public void onError() {
      // The shared ErrorHolder.error is passed on when no token could be obtained.
      callback.onError(ErrorHolder.error);
      AnalyticsLogger.logMessage(ErrorHolder.error.toString());
    }
   });
 }

}
