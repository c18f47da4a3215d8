/*
 * Builds the home screen: it inflates the layout, fills in the search hint, and wires a search bar
 * that opens search and a mic button that starts voice search. The mic is shown only when a
 * boolean resource enables voice search, and its background tint differs between night mode and
 * day mode. Suggestions live in a child fragment that refresh replaces with a new
 * SuggestionFragment. onResume calls refresh, so suggestions are rebuilt each time the fragment
 * resumes. refresh also implements BaseHomeActivity.Refreshable.
 */
package com.zoho.search.activities.ui.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zoho.ask.zia.search.R;
import com.zoho.search.BaseHomeActivity;
import com.zoho.search.ZSTextView;
import com.zoho.search.application.ZohoOneSearchApp;
import com.zoho.searchsdk.activities.search.SuggestionActivity;
import com.zoho.searchsdk.util.ThemeUtils;

import analytics.AnalyticsTracker;
import analytics.events.AnalyticsEvents;
import app.search.ui.SuggestionFragment;
import resources.FeatureFlags2;

public class HomeFragment extends Fragment implements BaseHomeActivity.Refreshable {
    View rootView;
    LinearLayout suggestionContainer;
    ZSTextView searchHint;
    ImageView micButton;
    CardView searchBar;

    /**
     * Replaces whatever sits in suggestion_container with a fresh SuggestionFragment through the
     * child fragment manager, so this fragment owns it; commit schedules the change rather than
     * applying it at once.
     */
    @Override
    public void refresh() {
        SuggestionFragment fragment = new SuggestionFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.suggestion_container, fragment);
        transaction.commit();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_main_new, container, false);
        suggestionContainer = rootView.findViewById(R.id.suggestion_container);
        searchHint = rootView.findViewById(R.id.search_hint);
        // The hint string resource is formatted with the company-name string as its argument.
        searchHint.setText(getString(R.string.home_page_search_box_hint, getString(R.string.searchsdk_company_name)));
        micButton = rootView.findViewById(R.id.mike_button);
        if (ZohoOneSearchApp.appContext.getResources().getBoolean(R.bool.searchsdk_is_voice_search_enabled)) {
            micButton.setVisibility(View.VISIBLE);
            // Night mode is read from the uiMode bits masked by UI_MODE_NIGHT_MASK; night mode
            // tints the mic with the result background colour, otherwise with an adjusted theme
            // colour, both drawn SRC_ATOP over the background.
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                micButton.getBackground().setColorFilter(getResources().getColor(R.color.searchsdk_result_background_color), PorterDuff.Mode.SRC_ATOP);
            } else {
                micButton.getBackground().setColorFilter(ThemeUtils.adjustColor(getResources().getColor(ThemeUtils.getThemeColorRes())), PorterDuff.Mode.SRC_ATOP);
            }
            micButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores clicks that arrive while the fragment is not attached, when
                    // getActivity would be null.
                    if (getActivity() != null && isAdded()) {
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Without RECORD_AUDIO it only requests the permission, with request
                            // code 1, and does not start listening, so the user must tap again
                            // after granting.
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO},
                                    1);
                        } else {
                            SuggestionActivity.startVoiceSearch(getContext(), getActivity(), suggestionContainer);
                            AnalyticsTracker.trackVoiceSearch();
                        }
                    }
                }
            });
        } else {
            micButton.setVisibility(View.GONE);
        }
        searchBar = rootView.findViewById(R.id.searchBar);
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeatureFlags2.openSearch();
                AnalyticsEvents.getInstance()
                        .trackSearchBoxClick();
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        // refresh runs after super.onResume on every resume, including the first, so the initial
        // suggestions are added here rather than in onCreateView.
        super.onResume();
        refresh();
    }
}
