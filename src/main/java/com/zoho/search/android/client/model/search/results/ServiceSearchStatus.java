package com.zoho.search.android.client.model.search.results;

/** How the search of one service or portal went. */
public enum ServiceSearchStatus {
    NOT_SEARCHED,
    HAS_SEARCH_RESULTS,
    ZERO_RESULT,
    SERVER_ERROR,
    SEARCH_DISABLED
}
