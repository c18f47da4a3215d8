/*
 * Shows the search settings screen, with one container that holds a fixed SettingsFragment and can
 * hold one more page on top of it. onCreate picks the page from the "settings_fragment" intent
 * extra or, failing that, from saved state. It always installs SettingsFragment first and then
 * applies the chosen page: the search history activity, app settings or saved searches. The page
 * name is written back in onSaveInstanceState so a recreated activity reopens it. Back and up
 * navigation share one path, which can stop to confirm leaving a ServiceSettingsFragment with
 * unsaved changes.
 */
package com.zoho.searchsdk.activities.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zoho.searchsdk.fragments.settings.AppSettingsFragment;
import com.zoho.searchsdk.fragments.settings.PortalReorderFragment;
import com.zoho.searchsdk.fragments.settings.SavedSearchFragment;
import com.zoho.searchsdk.fragments.settings.ServiceSettingsFragment;
import com.zoho.searchsdk.fragments.settings.SettingsFragment;
import com.zoho.searchsdk.util.ThemeColors;

import app.prefs.ColorRes;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import java.util.List;

public class SearchSettings extends AppCompatActivity implements PortalReorderFragment.OrderUpdateListener {
    /**
     * Name of the page to open over the base settings. It is read in onCreate and saved in both
     * onSaveInstanceState overrides. When it is null or an unknown value, only SettingsFragment is
     * shown.
     */
    String settingsFragment;
    /**
     * Set to true when the intent carries any "fromHome" extra, whatever its value. Only
     * showSavedSearch reads it, and only in multipane mode.
     */
    boolean fromHome;


    Toolbar toolbar;
    LinearLayout searchSettingsContainer;

    private void bindViews() {
        toolbar = findViewById(ViewIds.toolbar);
        searchSettingsContainer = findViewById(ViewIds.search_settings_container);
    }


    /**
     * Search history opens as a separate activity, not as a fragment in the container. onCreate
     * calls this only when there is no saved state, so a recreated activity does not start a
     * second copy.
     */
    private void openSearchHistory() {
        Intent intent = new Intent(this, SearchHistoryActivity.class);
        startActivity(intent);
    }


    /**
     * The single-pane branch adds the addToBackStack(null) step, which the multipane branch leaves out. Both
     * branches put the fragment into the same container.
     */
    private void showAppSettings() {
        FragmentManager manager = getSupportFragmentManager();
        boolean isMultipane = SearchSdk.isMultipaneView();
        Fragment appSettingsFragment = new AppSettingsFragment();
        if (!isMultipane) {
            manager.beginTransaction().replace(ViewIds.search_settings_container, appSettingsFragment).addToBackStack(null).commit();
        } else {
            manager.beginTransaction().replace(ViewIds.search_settings_container, appSettingsFragment)
                    .commit();
        }

    }

    /**
     * In single-pane mode the page goes on the back stack, so back returns to SettingsFragment. In
     * multipane mode it replaces the container with no back stack entry. When fromHome is set, it
     * also retitles the bar and passes isFromHome=true to the fragment.
     */
    private void showSavedSearch() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment savedSearchFragment = new SavedSearchFragment();
        if (!SearchSdk.isMultipaneView()) {
            manager.beginTransaction().replace(ViewIds.search_settings_container, savedSearchFragment).addToBackStack(null).commit();
        } else {
            if (fromHome) {
                setActionBarTitleText(getString(StringRes.searchsdk_search_settings_saved_search_title));
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromHome", true);
                savedSearchFragment.setArguments(bundle);
            }
            manager.beginTransaction().replace(ViewIds.search_settings_container, savedSearchFragment)
                    .commit();
        }
    }

    private void showSettings() {
        // The base page. It always replaces the container without a back stack entry, so no back
        // press pops it and the activity finishes from here.
        setActionBarTitleText(getString(StringRes.searchsdk_search_settings_page_title));
        FragmentManager manager = getSupportFragmentManager();
        manager.beginTransaction().replace(ViewIds.search_settings_container, new SettingsFragment()).commit();
    }


    /**
     * Needs the support action bar, which onCreate sets from the toolbar; calling this before
     * setSupportActionBar would find no bar.
     */
    public void setActionBarTitleRes(int res) {
        getSupportActionBar().setTitle(res);
    }

    public void setActionBarTitleText(String title) {
        getSupportActionBar().setTitle(title);
    }


    @Override
    public void onBackPressed() {
        // A ServiceSettingsFragment can only be left by popping the back stack, so the
        // unsaved-changes check runs only when entries exist. The first such fragment with unsaved
        // changes shows the dialog and stops the back press.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (final Fragment fragment : fragmentList) {
                if (fragment instanceof ServiceSettingsFragment) {
                    final ServiceSettingsFragment serviceSettingsFragment = ((ServiceSettingsFragment) fragment);
                    // Confirm before leaving service settings with unsaved changes
                    if (serviceSettingsFragment.hasUnsavedChanges()) {
                        AlertDialog dialog = new AlertDialog.Builder(this)
                                .setMessage(StringRes.searchsdk_settings_exit_alert_dialog_msg)
                                .setTitle(StringRes.searchsdk_settings_exit_alert_dialog_title)
                                .setCancelable(false)
                                .setPositiveButton(StringRes.searchsdk_settings_exit_alert_dialog_positive_button_text, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Clearing the flag before calling onBackPressed again
                                        // means the second pass finds no unsaved changes and pops
                                        // the stack normally.
                                        serviceSettingsFragment.setHasUnsavedChanges(false);
                                        onBackPressed();
                                    }
                                })
                                .setNegativeButton(StringRes.searchsdk_settings_exit_alert_dialog_negative_button_text, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .create();
                        dialog.show();
                        return;
                    }
                }
            }
            super.onBackPressed();
        } else {
            // With an empty back stack the default handling runs, which closes this activity.
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with it.
        setTheme(ThemeColors.getThemeId());
        setContentView(LayoutRes.searchsdk_search_settings);
        if (!SearchSdk.isScreenCaptureAllowed()) {
            // FLAG_SECURE keeps the window out of screenshots and the recent-apps preview.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.searchsdk_colorPrimary));
        // In night mode the light-status-bar bit is cleared so the icons draw light. Otherwise the
        // bit is set so the icons draw dark on the primary-colored bar.
        if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)) ;
        }else{
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }


        Intent intent = getIntent();

        // The intent extra wins. Saved state is read only when the intent lacks the extra.
        if (intent.hasExtra("settings_fragment")) {
            settingsFragment = intent.getStringExtra("settings_fragment");
        } else if(savedInstanceState!=null){
            if(savedInstanceState.containsKey("settings_fragment")) {
                settingsFragment = savedInstanceState.getString("settings_fragment");
            }
        }
        bindViews();
        if (intent.hasExtra("fromHome")) {
            fromHome = true;
        }
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // SettingsFragment goes in before the chosen page so that page sits above it. For example,
        // "app_settings" in single-pane mode leaves one back stack entry, and back returns to
        // SettingsFragment.
        showSettings();
        if(settingsFragment!=null) {
            switch (settingsFragment) {
                case "search_history":
                    if (savedInstanceState == null) openSearchHistory();
                    break;

                case "app_settings":
                    showAppSettings();
                    break;

                case "saved_search":
                    showSavedSearch();
                    break;

                // Unknown names leave only the base settings on screen.
                default:
                    break;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores null when no page was chosen; on restore, getString then gives null and no page
        // opens.
        outState.putString("settings_fragment",settingsFragment);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Same key as the single-argument override, so either save path restores the same way.
        outState.putString("settings_fragment",settingsFragment);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow goes through the same path as back, including the unsaved-changes
        // dialog.
        onBackPressed();
        return true;
    }

    @Override
    public void onOrderUpdated(List<String> dataSources) {
        // Passes the new order to the fragment tagged "service_settings". If no such fragment is
        // attached, nothing happens.
        ServiceSettingsFragment fragment = (ServiceSettingsFragment) getSupportFragmentManager().findFragmentByTag("service_settings");
        if (fragment != null) {
            fragment.onOrderUpdated(dataSources);
        }
    }
}
