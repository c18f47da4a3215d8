/*
 * Performs a blocking GET with a token the caller already holds. A RequestFuture serves as both
 * listeners of a GzipStringRequest, the request goes on the shared queue, and fetchSync waits up
 * to 60 seconds for the decoded body.
 */
package app.network2;

import com.android.volley.toolbox.RequestFuture;

import com.android.volley.Request;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import common.DepartmentNames;
import com.zoho.searchsdk.util.Logger2;

public class SyncFetcher {

    private static final String TAG = "i";

    public static String fetchSync(String url, final String token) {
        RequestFuture<String> future = RequestFuture.newFuture();

        // The future gets both the success and the error result, so any Volley error surfaces as
        // an ExecutionException from get.
        GzipStringRequest request = new GzipStringRequest(
                Request.Method.GET, url, future, future) {

            @Override
            public Map<String, String> getHeaders() {
                return DepartmentNames.getAuthHeaders(token);
            }
        };
        // No retry policy or tag is set, so Volley's defaults apply and cancelRequests cannot
        // target this request.
        RequestQueueHolder.getInstance().add(request);

        try {
            // Blocks the calling thread. Volley posts results to the main thread, so a call made
            // on the main thread cannot receive its result and returns null after the 60-second
            // wait.
            return future.get(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Logger2.logError(TAG, e.toString());
        } catch (ExecutionException e) {
            Logger2.logError(TAG, e.toString());
        } catch (TimeoutException e) {
            Logger2.logError(TAG, e.toString());
        }
        // Reached on interruption, request failure or timeout; callers cannot tell these apart and
        // see only null.
        return null;
    }

}
