/*
 * Concrete BaseRequest that forwards each delivered RawResponse to a DashboardsListAdapter's
 * onResponse.
 */
package app.network;

import com.android.volley.Response;

import java.util.Map;

public class CallbackRequest extends BaseRequest {
    private DashboardsListAdapter listener;

    CallbackRequest(int method, String url, Map<String, String> params, Map<String, String> headers, Response.ErrorListener errorListener, DashboardsListAdapter listener) {
        // The shorter constructor passes a null body, so BaseRequest.p falls back to the
        // superclass body.
        this(method, url, params, headers, null, errorListener, listener);
    }

    CallbackRequest(int method, String url, Map<String, String> params, Map<String, String> headers, byte[] body, Response.ErrorListener errorListener, DashboardsListAdapter listener) {
        super(method, url, params, headers, body, errorListener);
        this.listener = listener;
    }

    @Override
    void onSuccess(RawResponse result) {
        // With a null listener the response is dropped without error.
        if (listener != null) {
            listener.onResponse(result);
        }
    }
}
