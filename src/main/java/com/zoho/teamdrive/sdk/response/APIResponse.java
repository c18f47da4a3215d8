package com.zoho.teamdrive.sdk.response;

import com.zoho.teamdrive.sdk.util.HeaderParam;

import java.util.List;

/** What one API call gave back: the parsed resource(s), the HTTP status and the response headers. */
public class APIResponse<T> {
    public T response;
    public int statusCode;
    public List<HeaderParam> headers;

    public APIResponse(T response, int statusCode, List<HeaderParam> headers) {
        this.response = response;
        this.statusCode = statusCode;
        this.headers = headers;
    }

    public T getResponse() { return response; }
    public int getStatusCode() { return statusCode; }
    public List<HeaderParam> getHeaders() { return headers; }
}
