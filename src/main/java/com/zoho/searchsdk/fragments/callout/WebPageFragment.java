/*
 * Shows a page whose WebView is hidden and whose button opens the "url" argument in an external
 * app through an ACTION_VIEW intent.
 */
package com.zoho.searchsdk.fragments.callout;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.prefs.LayoutRes;
import app.prefs.ViewIds;

public class WebPageFragment extends Fragment {
    WebView webView;
    Button openButton;
    String url;
    View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.searchsdk_fragment_webpage, container, false);
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
        webView = rootView.findViewById(ViewIds.web_view);

        // The WebView is hidden and gets no content here; the button is the only way to reach the
        // page.
        webView.setVisibility(View.GONE);

        openButton = rootView.findViewById(ViewIds.open);
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing argument leaves url null, which turns the click into a no-op.
                if (url == null) {
                    return;
                }
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this url.
                }
            }
        });
        return rootView;
    }
}
