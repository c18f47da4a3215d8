package com.zoho.search.android.client;

/** Outcome of a search API request. */
public enum APIRequestErrorCode {
    SUCCESS,
    UNAUTHORIZED_ACCESS,
    SERVER_ERROR,
    UNKNOWN_ERROR
}
