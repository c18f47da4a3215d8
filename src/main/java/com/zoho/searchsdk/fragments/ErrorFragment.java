/*
 * Shows an error screen with a retry control. A tap on it asks the host activity to reload its
 * current tab, but only when that activity reports a working network.
 */
package com.zoho.searchsdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zoho.searchsdk.activities.search.SearchActivity;
import com.zoho.searchsdk.view.ZOSTextView;

import app.prefs.LayoutRes;
import app.prefs.ViewIds;

/**
 * The Fragment to display the error and the retry button.
 */
public class ErrorFragment extends Fragment
{
    ZOSTextView retryButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(LayoutRes.searchsdk_fragment_error, container, false);
        retryButton = root.findViewById(ViewIds.retry);
        retryButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // getActivity() is null once the fragment is detached, so a tap then does nothing.
                // The cast throws if the host is not a SearchActivity.
                SearchActivity activity = (SearchActivity) getActivity();
                if (activity != null && activity.checkNetwork())
                {
                    activity.selectCurrentTab(true);
                }
            }
        });
        return root;
    }
}
