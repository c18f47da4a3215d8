/*
 * Sends an authenticated form POST through Volley. post first requests an OAuth token from
 * SearchSdk, then inside the token callback builds a GzipStringRequest whose headers come from the
 * token and whose parameters are the caller's map, and queues it on the shared RequestQueueHolder
 * queue. The outcome reaches the StringCallback later: the response text, an AuthError from the
 * Volley error, or ErrorHolder's error if no token came.
 */
package app.network2;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zoho.search.android.client.analytics.AnalyticsLogger;

import java.util.Map;

import common.DepartmentNames;
import common.ErrorHolder;

import search.sdk.SearchSdk;
import auth.TokenCallback;
import com.zoho.searchsdk.util.Logger2;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;

public class OAuthPoster {
 private static final String TAG = AuthFetcher.class.getSimpleName();

 /**
  * params is a raw Map handed back from getParams; Volley URL-encodes its entries as the form
  * body, and a null or empty map sends no body.
  */
 public static void post(final String url, final Map params,
                                 final StringCallback callback) {

   final long startTime = System.currentTimeMillis();

   SearchSdk.requestOAuthToken(new TokenCallback() {
       @Override
       public void onToken(final String token) {
         long elapsedTime = System.currentTimeMillis() - startTime;

         Logger2.logTiming(
               TAG, "OAuth token fetch", elapsedTime);

         StringRequest request = new GzipStringRequest(
             Request.Method.POST, url,
             new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                  callback.onSuccess(response);
                }
             },
             new Response.ErrorListener() {
               @Override
               public void onErrorResponse(VolleyError error) {
                 // An authentication failure initialises the SDK again before the error goes out;
                 // the POST is not resent here.
                 if (error instanceof AuthFailureError) {
                   SearchSdk.initialize(SearchSdk.getContext());
                 }
                  AuthError err = new AuthError();
                  // Status code stays 0 when the failure produced no HTTP response.
                  if (null != error.networkResponse) {
                    err.setStatusCode(error.networkResponse.statusCode);
                  }
                  err.setMessage(error.getMessage());
                  callback.onError(err);

                  AnalyticsLogger.logMessage(err.toString());
               }
             }
         ) {
             @Override
             public Map<String, String> getHeaders() {
                 return DepartmentNames.getAuthHeaders(token);
             }

             @Override
             protected Map<String, String> getParams() throws
                                                       AuthFailureError {
               return params;
             }
         };

         // POST responses are not stored in Volley's cache, unlike the GET fetchers.
         request.setShouldCache(false);
         request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
         // The tag is a fixed class-name constant, so a caller cannot choose a tag to cancel a
         // single POST.
         request.setTag(TAG);
         RequestQueueHolder.getInstance().add(request);

       }
       @Override
       public void onError() {
         // Token failure sends the shared ErrorHolder.error and makes no network request.
         callback.onError(ErrorHolder.error);
         AnalyticsLogger.logMessage(ErrorHolder.error.toString());
       }
   });
 }
}
