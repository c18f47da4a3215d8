package com.zoho.searchsdk.fragments.callout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zoho.searchsdk.activities.callout.CalloutActivity;

import app.prefs.DrawableRes;
import app.prefs.SearchSdk;

import analytics.provider.AnalyticsCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the "uri" argument in the shared web view. When "is_authorization_needed" is set, an OAuth
 * token header is added.
 */
public class URLFragment extends SdkWebviewFragment
{
    String url;
    String pageTitle;
    boolean authorizationNeeded;
    
    private void readArguments()
    {
        if (getArguments() != null) {
            url = getArguments().getString("uri");
            pageTitle = getArguments().getString("title");
            authorizationNeeded = getArguments().getBoolean("is_authorization_needed");
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Arguments are read after the views exist. Missing arguments leave the URL and title null
        // and authorization off.
        readArguments();
        
        if (pageTitle != null) {
            setToolbarTitle(pageTitle);
        }
        // In multipane view the toolbar gets a back icon whose click removes this fragment.
        if (SearchSdk.isMultipaneView()) {
            toolbar.setNavigationIcon(DrawableRes.searchsdk_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Fragment campaignDetailsFragment = new CampaignsDetailsFragment();
                    Bundle bundle = new Bundle();
                    if (SearchSdk.isMultipaneView()) {
                        bundle.putBoolean("campaigns_preview", true);
                    }
                    campaignDetailsFragment.setArguments(bundle);
                    getFragmentManager().beginTransaction().remove(URLFragment.this).commitAllowingStateLoss();
                }
            });
        } else {
            if (getActivity() != null && isAdded() && (getActivity() instanceof CalloutActivity)) {
                ((CalloutActivity)getActivity()).getSupportActionBar().w(true);
            }
        }
        if (!authorizationNeeded) {
            webView.loadUrl(url);
        } else {
            // Loads the page with an OAuth token header once the token is available.
            SearchSdk.fetchAuthToken(new AnalyticsCallback()
            {
                @Override
                public void onDismiss()
                {
                
                }
                
                @Override
                public void onTrack(String key, Long id)
                {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Zoho-oauthtoken " + key);
                    // The header value is "Zoho-oauthtoken " followed by the key passed to the
                    // callback.
                    webView.loadUrl(url, headers);
                }
            });
        }
        return view;
    }
}
