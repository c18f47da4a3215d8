/*
 * Performs authenticated GET requests over Volley in two steps. It first asks SearchSdk for an
 * OAuth token, and only inside the token callback builds a request whose headers come from that
 * token and adds it to the shared RequestQueueHolder queue. fetch delivers the body as a String
 * through GzipStringRequest, fetchBytes delivers raw bytes through the inner ByteArrayRequest, and
 * fetchPdf is fetchBytes with the tag "pdf". Each method returns at once; later the callback
 * receives the result, an AuthError built from the Volley error, or ErrorHolder's error if no
 * token came.
 */
package app.network2;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.zoho.search.android.client.analytics.AnalyticsLogger;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import common.DepartmentNames;
import common.ErrorHolder;
import com.zoho.searchsdk.util.Logger2;
import search.sdk.SearchSdk;
import auth.TokenCallback;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;

public class AuthFetcher extends AuthFetchBase {
 private static final String TAG = "b";

    @Override
    public void fetch(final String url, final String tag,
                                 final StringCallback callback) {

      // Taken before the token request, so the logged elapsed time covers only the wait for the
      // token, not the HTTP call.
      final long startTime = System.currentTimeMillis();

      SearchSdk.requestOAuthToken(new TokenCallback() {
          @Override
          public void onToken(final String token) {
            long elapsedTime = System.currentTimeMillis() - startTime;

            Logger2.logTiming(
                  TAG, "OAuth token fetch", elapsedTime);

           // GzipStringRequest decompresses a body sent with Content-Encoding gzip; other bodies
           // follow StringRequest's normal parsing.
           StringRequest request = new GzipStringRequest(
               Request.Method.GET, url,
                new Response.Listener<String>() {
                   @Override
                   public void onResponse(String response) {
                     callback.onSuccess(response);
                   }
                },
                new Response.ErrorListener() {
                  @Override
                  public void onErrorResponse(VolleyError error) {
                    // On an authentication failure the SDK is initialised again with its context
                    // before the error is reported; this request itself is not resent.
                    if (error instanceof AuthFailureError) {
                      SearchSdk.initialize(SearchSdk.getContext());
                    }
                    AuthError err = new AuthError();
                    // networkResponse is null when no HTTP response arrived, such as on a timeout,
                    // so statusCode then stays 0.
                    if (null != error.networkResponse) {
                      err.setStatusCode(error.networkResponse.statusCode);
                    }
                    err.setMessage(error.getMessage());
                    callback.onError(err);

                    AnalyticsLogger.logMessage(error.toString());
                  }
                }
            ) {
                @Override
                public Map<String, String> getHeaders() {
                    // Volley calls this while sending, and each attempt, including the retry, gets
                    // headers built from the token captured in onToken.
                    return DepartmentNames.getAuthHeaders(token);
                }
            };

           request.setShouldCache(true);
           // Timeout of 10000 ms with one retry; with multiplier 1.0 Volley adds the current
           // timeout times 1.0, so the retry waits 20000 ms, about 30 seconds in all before the
           // error listener runs.
           request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
           // The caller's tag lets cancelRequests(tag) drop this request while it is still queued
           // or in flight.
           request.setTag(tag);
           RequestQueueHolder.getInstance().add(request);

          }

          @Override
          public void onError() {
            // Token failure: no request is made, and the shared ErrorHolder.error object goes to
            // the callback instead of a fresh AuthError.
            callback.onError(ErrorHolder.error);
            AnalyticsLogger.logMessage(ErrorHolder.error.toString());
          }
        });
    }

    /**
     * Follows the same token, headers, retry and tag flow as fetch, but the body is handed over as
     * unparsed bytes.
     */
    public void fetchBytes(final String url, final String tag,
                          final BytesCallback callback) {

        final long startTime = System.currentTimeMillis();

        SearchSdk.requestOAuthToken(new TokenCallback() {
            @Override
            public void onToken(final String token) {
                long elapsedTime = System.currentTimeMillis() - startTime;

                Logger2.logTiming(
                        TAG, "OAuth token fetch", elapsedTime);

                ByteArrayRequest request = new ByteArrayRequest(
                        Request.Method.GET, url,
                        new Response.Listener<byte[]>() {
                            @Override
                            public void onResponse(byte[] response) {
                                callback.onSuccess(response);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                if (error instanceof AuthFailureError) {
                                    SearchSdk.initialize(SearchSdk.getContext());
                                }
                                AuthError err = new AuthError();
                                if (null != error.networkResponse) {
                                    err.setStatusCode(error.networkResponse.statusCode);
                                }
                                err.setMessage(error.getMessage());
                                callback.onError(err);

                                AnalyticsLogger.logMessage(error.toString());
                            }
                        }
                ) {
                    @Override
                    public Map<String, String> getHeaders() {
                        return DepartmentNames.getAuthHeaders(token);
                    }
                };

                request.setShouldCache(true);
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
                request.setTag(tag);
                RequestQueueHolder.getInstance().add(request);

            }

            @Override
            public void onError() {
                callback.onError(ErrorHolder.error);
                AnalyticsLogger.logMessage(ErrorHolder.error.toString());
            }
        });
    }

    public void fetchPdf(String url, BytesCallback bytesCallback) {
        // Fixed tag "pdf", so cancelRequests("pdf") cancels every pending fetchPdf call at once,
        // along with any other request tagged "pdf".
        fetchBytes(url, "pdf", bytesCallback);
    }



    /**
     * Inner class, so each instance needs an enclosing AuthFetcher; fetchBytes supplies it. It
     * keeps both listeners so deliverResponse and deliverError can call them directly.
     */
    public class ByteArrayRequest extends Request<byte[]> {
        private final Response.Listener<byte[]> successListener;

        private final Response.ErrorListener errorListener;

        /**
         * Resolves to "application/json; charset=utf-8", returned by getBodyContentType.
         */
        private final String contentType = String.format("application/json; charset=%s", "utf-8");
        private final Map<String, String> params = null;

        private final String body = null;

        public ByteArrayRequest(int method, String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.successListener = listener;
            this.errorListener = errorListener;
        }

        @Override
        protected VolleyError parseNetworkError(VolleyError volleyError) {
            return super.parseNetworkError(volleyError);
        }

        @Override
        protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            try {
                // Passes response.data through untouched, with cache metadata from the response
                // headers so setShouldCache can reuse the entry; any exception becomes a
                // ParseError delivered to the error listener.
                return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            }
        }

        @Override
        protected void deliverResponse(byte[] response) {
            // Volley calls this on its delivery thread (the main thread for a default queue) once
            // parsing succeeded.
            successListener.onResponse(response);

        }

        @Override
        public void deliverError(VolleyError error) {
            errorListener.onErrorResponse(error);
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            try {
                // When body is null the request sends no body; otherwise its UTF-8 bytes are sent.
                return body == null ? null : body.getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", new Object[]{this.body, "utf-8"});
                return null;
            }
        }

        @Override
        public String getBodyContentType() {
            return this.contentType;
        }
    }

}
