/*
 * Builds Volley requests that log their method and URL, send an optional body as Base64 text and
 * hand delivered responses to a subclass through onSuccess. The URL is fixed in the constructor:
 * GET requests carry params in the query string, and the constructor then applies defaults. On
 * delivery a non-null RawResponse is logged and passed to onSuccess, while a null one becomes an
 * invalid_json_response error. Header and param maps are merged over the superclass's maps in
 * fresh copies.
 */
package app.network;

import a7.g_2;
import a7.k_2;

import android.net.Uri;
import android.util.Base64;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zoho.accounts.zohoaccounts.CoupDate;
import com.zoho.accounts.zohoaccounts.ErrorLogger;
import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

import java.util.HashMap;
import java.util.Map;

abstract class BaseRequest extends Request<RawResponse> {
    private Map<String, String> headers;
    private Map<String, String> params;
    private byte[] body;

    BaseRequest(int method, String url, Map<String, String> params, Map<String, String> headers, byte[] body, Response.ErrorListener errorListener) {
        // buildUrl runs before super() takes the URL, so GET params must already be in it; it is
        // static because no instance fields exist yet.
        super(method, buildUrl(method, url, params), errorListener);
        this.headers = headers;
        this.params = params;
        this.body = body;
        applyDefaults();
    }

    private static String buildUrl(int method, String url, Map<String, String> params) {
        Uri uri = Uri.parse(url);
        // Only GET adds params to the URL; for other methods they reach the request only through
        // v().
        if (method == Method.GET && params != null && !params.isEmpty()) {
            uri = CoupDate.appendQueryParams(uri, params);
        }

        ErrorLogger.log(methodName(method) + " - " + uri.toString());

        return uri.toString();
    }

    private static String methodName(int method) {
        switch (method) {
            case Method.GET:
                return "GET";
            case Method.POST:
                return "POST";
            case Method.PUT:
                return "PUT";
            case Method.DELETE:
                return "DELETE";
            default:
                return "???? " + method;
        }
    }

    private void applyDefaults() {
        R(new a7.c_2(60000, 0, 1f));
        U(false);
    }

    @Override
    public k_2 B() {
        return super.B();
    }

    @Override
    protected Response<RawResponse> parseNetworkResponse(g_2 response) {
        return Response.success(
                new RawResponse(response.b, response.c),
                getCacheEntry()
        );
    }

    abstract void onSuccess(RawResponse result);

    @Override
    protected void deliverResponse(RawResponse response) {
        if (response != null) {
            ErrorLogger.log("RESPONSE (" + response.getDataAsString().length() + " chars)");
            ErrorLogger.log("RESPONSE HEADER:\n" + response.getHeaders());
            onSuccess(response);
        } else {
            deliverError(new VolleyError(IAMErrorCodes.invalid_json_response.name()));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        error.printStackTrace();
    }

    @Override
    public byte[] p() throws a7.a_2 {
        if (body != null) {
            // The bytes sent are the Base64 text of body, not body itself: a 3-byte body goes out
            // as 4 bytes, which the log records.
            final byte[] values = Base64.encode(body, Base64.NO_WRAP);
            ErrorLogger.log("BODY (" + values.length + " bytes)");
            return values;
        }
        return super.p();
    }

    @Override
    public Map<String, String> getHeaders() throws a7.a_2 {
        // Copying first keeps the superclass's map unchanged; caller headers replace same-named
        // entries, and only key names are logged.
        Map<String, String> superHeaders = new HashMap<>(super.getHeaders());
        if (this.headers != null && !this.headers.isEmpty()) {
            superHeaders.putAll(this.headers);
            ErrorLogger.log("REQUEST HEADERS:\n" + superHeaders.keySet().toString());
        }

        return superHeaders;
    }

    @Override
    protected Map<String, String> v() throws a7.a_2 {
        Map<String, String> superParams = new HashMap<>(super.getHeaders());
        if (params != null && !params.isEmpty()) {
            ErrorLogger.log("PARAMS:\n" + params.keySet().toString());
            // Caller params replace entries with the same key; only key names are logged.
            superParams.putAll(params);
        }

        return superParams;
    }
}
