package com.zoho.searchsdk.analytics;

/** Where the user started an action: a callout, a result's quick actions, or the result list. */
public enum ActionContext {
    Callout,
    QuickAction,
    SearchResult
}
