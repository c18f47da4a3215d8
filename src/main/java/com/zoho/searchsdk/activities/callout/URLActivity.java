/*
 * Opens a single web page passed in through an intent. After the base class builds the web view,
 * it reads the address, the title and the auth flag from the "bundle" extra. It then loads the
 * page directly, or first fetches an auth token and sends it as an Authorization header.
 */
package com.zoho.searchsdk.activities.callout;

import android.os.Bundle;

import app.prefs.SearchSdk;

import analytics.provider.AnalyticsCallback;

import java.util.HashMap;
import java.util.Map;

public class URLActivity extends SdkWebViewActivity {

    String uri, title;
    boolean authorizationNeeded;

    /**
     * Requires the intent to carry a "bundle" extra. A missing "is_authorization_needed" key reads
     * as false, so the page then loads without a token.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        uri = bundle.getString("uri");
        title = bundle.getString("title");
        authorizationNeeded = bundle.getBoolean("is_authorization_needed");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first, because it binds webView, which the loads below use.
        super.onCreate(savedInstanceState);
        readIntentExtras();
        if (title != null)
            setActionBarTitle(title);
        if (!authorizationNeeded)
            webView.loadUrl(uri);
        else {
            // The header is set only on this first load; later navigations inside the page do not
            // carry it. onDismiss does nothing, so the loader stays shown if no token arrives.
            SearchSdk.fetchAuthToken(new AnalyticsCallback() {
                @Override
                public void onDismiss() {

                }

                @Override
                public void onTrack(String authToken, Long id) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Authorization", "Zoho-oauthtoken " + authToken);
                    webView.loadUrl(uri, extraHeaders);
                }
            });
        }
    }
}
