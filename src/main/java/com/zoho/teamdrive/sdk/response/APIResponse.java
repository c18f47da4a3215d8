package com.zoho.teamdrive.sdk.response;

import com.zoho.teamdrive.sdk.util.HeaderParam;

import java.util.List;

/** What one API call gave back: the parsed resource(s), the HTTP status and the response headers. */
public class APIResponse<T> {
    public T response;
    public int statusCode;
    public List<HeaderParam> headers;
    /** The document's "meta" object (extra details the server adds to an answer); may be null. */
    public java.util.Map<String, ?> meta;

    public APIResponse(T response, int statusCode, List<HeaderParam> headers) {
        this.response = response;
        this.statusCode = statusCode;
        this.headers = headers;
    }

    public T getResponse() { return response; }
    public int getStatusCode() { return statusCode; }
    public List<HeaderParam> getHeaders() { return headers; }
}
