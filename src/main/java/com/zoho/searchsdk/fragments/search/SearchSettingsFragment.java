/*
 * Builds the search settings screen in multipane mode from a layout holding a toolbar and a
 * settings container. It always commits SettingsFragment first. If a sub-page name came from the
 * "settings_fragment" argument or from saved state, it then commits a replacement with saved
 * search, search history or app settings. Each show method except showSettings records its page
 * name, and onSaveInstanceState writes that name back so the page is reopened on restore.
 */
package com.zoho.searchsdk.fragments.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import com.zoho.searchsdk.fragments.settings.AppSettingsFragment;
import com.zoho.searchsdk.fragments.settings.SavedSearchFragment;
import com.zoho.searchsdk.fragments.settings.SettingsFragment;

public class SearchSettingsFragment extends Fragment {

    Toolbar toolbar;
    LinearLayout settingsContainer;
    View rootView;
    /**
     * One of "saved_search", "search_history" or "app_settings", or null when only the main
     * settings list is shown.
     */
    String settingsFragmentName;
    /**
     * Handed on as arguments to each child fragment placed in the settings container.
     */
    Bundle fragmentArgs;

    private void bindViews() {
        toolbar = rootView.findViewById(ViewIds.toolbar);
        settingsContainer = rootView.findViewById(ViewIds.search_settings_container);
    }

    private void showSearchHistory() {
        SearchHistoryFragment historyFragment = new SearchHistoryFragment();
        historyFragment.setArguments(fragmentArgs);
        settingsFragmentName = "search_history";
        getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.search_settings_container, historyFragment).commit();
    }

    /**
     * Unlike the other pages, this replaces the whole detail pane, swapping out this fragment
     * itself.
     */
    private void showAppSettings() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        settingsFragmentName = "app_settings";
        fragmentManager.beginTransaction().replace(ViewIds.detail_pane, new AppSettingsFragment()).commit();
    }

    private void showSavedSearch() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        settingsFragmentName = "saved_search";
        SavedSearchFragment savedSearchFragment = new SavedSearchFragment();
        savedSearchFragment.setArguments(fragmentArgs);
        fragmentManager.beginTransaction().replace(ViewIds.search_settings_container, savedSearchFragment).commit();
    }

    private void showSettings() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        SettingsFragment tempfragment = new SettingsFragment();
        tempfragment.setArguments(fragmentArgs);
        fragmentManager.beginTransaction().replace(ViewIds.search_settings_container, tempfragment).commit();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Outside multipane mode nothing is inflated and the method returns rootView without
        // setting it.
        if(SearchSdk.isMultipaneView()) {
            rootView = inflater.inflate(LayoutRes.searchsdk_search_settings, container, false);

            // Block screenshots unless screen capture is allowed
            if(!SearchSdk.isScreenCaptureAllowed()) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }

            // Arguments win over saved state. When arguments exist without the key, the name
            // becomes null and saved state is not consulted.
            if(getArguments()!=null) {
                settingsFragmentName = getArguments().getString("settings_fragment");
            } else {
                if(savedInstanceState!=null && savedInstanceState.containsKey("settings_fragment")) {
                    settingsFragmentName = savedInstanceState.getString("settings_fragment");
                }
            }

            bindViews();

            if(getContext()!=null && isAdded()) {
                toolbar.setTitle(getContext().getString(StringRes.searchsdk_search_settings_page_title));
            }

            // Committed before the switch, so a chosen sub-page's later transaction replaces it;
            // with no name the settings list stays.
            showSettings();

            if(settingsFragmentName!=null) {
                // Names that match none of the cases leave the settings list in place.
                switch (settingsFragmentName) {
                    case "saved_search":
                        showSavedSearch();
                        break;
                    case "search_history":
                        showSearchHistory();
                        break;
                    case "app_settings":
                        showAppSettings();
                        break;
                }
            }

        }
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is stored while only the settings list is shown, so a restore also shows just
        // the list.
        if(settingsFragmentName!=null) {
            outState.putString("settings_fragment", settingsFragmentName);
        }
    }
}
