/*
 * Hosts the app's bottom-navigation shell. Four tabs (home, dashboards, cards and settings) are
 * fragments kept in one container and switched by hiding the current one and then showing or
 * adding the target, while the search item opens suggestions instead of a tab. onCreate sets up
 * the status bar, shows any intent message and a rooted-device alert, hooks in-app update
 * callbacks and restores the selected tab. It then runs the widget-data sync, the privacy prompt
 * and the scope-enhancement check. currentFragment is shared state that switchTab reads and
 * rewrites on each switch, and onResume clears search state and registers a receiver that closes
 * the post-update progress dialog.
 */
package com.zoho.search.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.crash.NonFatalReporter;
import app.dashboard.parse.AppPreferences;
import app.prefs.SearchSdk;
import app.search.theme.ConnectivityChecker;
import app.search.theme.LogoutTask;
import app.search.theme.ThemeHelper2;
import analytics.events.AnalyticsEvents;
import app.network2.RequestQueueHolder;
import app.search.response.SearchClient;
import app.search3.SearchPreferences;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.snackbar.Snackbar;
import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.UserData;
import com.zoho.accounts.zohoaccounts.EnhanceTokenCallback;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.zennonix.appupdates.ZennonixInAppUpdates;
import com.zoho.zennonix.common.ZennonixUser;
import com.zoho.ask.zia.search.R;
import com.zoho.search.activities.ui.cards.CardsFragment;
import com.zoho.search.activities.ui.dashboard.DashboardListFragment;
import com.zoho.search.activities.ui.home.HomeFragment;
import com.zoho.search.activities.ui.settings.SettingsFragment;
import com.zoho.search.application.ZohoOneSearchApp;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.fragments.settings.PortalReorderFragment;
import com.zoho.searchsdk.fragments.settings.ServiceSettingsFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Also acts as the order listener for portal reordering and passes each new order on to the
 * service settings fragment.
 */
public class MainActivity extends AppCompatActivity implements PortalReorderFragment.OrderUpdateListener {
    private BottomNavigationView bottomNav;
    private FragmentManager fragmentManager;
    /**
     * Fragment now visible in the container: switchTab hides it before showing the target, then
     * replaces it. onCreate sets it to a new HomeFragment before any switch happens.
     */
    private Fragment currentFragment;
    /**
     * Non-null only when onCreate has shown the post-update progress dialog; downloadReceiver or
     * onDestroy closes it.
     */
    private ProgressDialog updateDialog;
    /**
     * Assigned in onCreate after the tab restore; the scope and privacy callbacks read it, so they
     * depend on that assignment having run first.
     */
    private AppPreferences preferences;
    /**
     * Also serves as a registration flag: non-null means downloadReceiver is registered, which
     * gates registration in onResume and unregistration in onDestroy.
     */
    private IntentFilter downloadFilter;
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Success and failure both end the wait: the dialog is cancelled and the app-updated
            // flag is reset, so a later onCreate does not show the dialog again. The flag is only
            // reset when a dialog exists.
            if (action != null && (action.equals("widget_data_download_completed") || action.equals("widget_data_download_failed"))) {
                if (updateDialog != null) {
                    updateDialog.cancel();
                    ZohoOneSearchApp.isAppUpdatedNow = false;
                }

            }
        }
    };

    /**
     * Tags the update library with the signed-in user's email when there is one, asks it to check
     * for a new version, and registers a callback that runs once a flexible update has downloaded.
     * An error while reading the user is reported as non-fatal, so the update check still runs.
     */
    private void setupInAppUpdates() {
        try {
            UserData currentUser = IAMOAuth2SDK.getInstance(this).getCurrentUser();
            if (currentUser != null) {
                ZennonixUser.INSTANCE.setUser(currentUser.getEmail());
            }
        } catch (Exception e) {
            NonFatalReporter.INSTANCE.report(e);
        }
        ZennonixInAppUpdates.INSTANCE.checkAndShowVersionAlert(this);
        ZennonixInAppUpdates.setOnFlexibleUpdateDownloaded(new Function0() {
            @Override
            public Object invoke() {
                // Indefinite duration keeps the install prompt on screen until the user acts; its
                // action starts installing the downloaded update.
                Snackbar snack = Snackbar.make(MainActivity.this.findViewById(R.id.fragment_container_main), R.string.home_page_update_downloaded, Snackbar.LENGTH_INDEFINITE);
                snack.setAction(R.string.home_page_install_update, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZennonixInAppUpdates.INSTANCE.installFlexibleUpdate();
                    }
                });
                snack.show();
                // A Java implementation of Kotlin's Function0 must return an Object, so null is
                // returned because there is no value.
                return null;
            }
        });
    }

    /**
     * Upgrades the OAuth token's scopes when the accounts SDK reports that the current user is
     * eligible. SSO accounts are enhanced without asking, and other accounts are asked first
     * through showScopeEnhancementDialog. On success the scope flag is saved and the search
     * services are reset and refreshed. With no current user nothing is attempted and a non-fatal
     * error is reported.
     */
    private void checkScopeEnhancement() {
        UserData currentUser = IAMOAuth2SDK.getInstance(getApplicationContext()).getCurrentUser();
        if (currentUser != null) {
            boolean isEligible = IAMOAuth2SDK.getInstance(getApplicationContext()).isEligibleForScopeEnhancement(currentUser);
            if (isEligible) {
                if (currentUser.isSSOAccount()) {
                    IAMOAuth2SDK.getInstance(getApplicationContext()).enhanceToken(new EnhanceTokenCallback() {
                        @Override
                        public void onTokenFetchComplete(IAMToken authResult) {
                            preferences.setScopeEnhanced(true);
                            SearchSdk.resetServices();
                            SearchSdk.refreshServices();
                        }

                        @Override
                        protected void onTokenFetchFailed(IAMToken authResult) {
                            // A failure with status scope_already_enhanced still counts as
                            // enhanced; any other failure stores false.
                            preferences.setScopeEnhanced(authResult.getStatus() == IAMErrorCodes.scope_already_enhanced);
                        }

                    });
                } else {
                    showScopeEnhancementDialog();
                }
            }
        } else {
            NonFatalReporter.INSTANCE.report(new Exception("Error while getting current user data from SSO"));
        }
    }

    /**
     * Acts on extras from the launching intent. A widget extra opens search suggestions, and a
     * message extra is shown in a snackbar. The known codes invalid_uri, invalid_user and
     * empty_query are replaced by localized text, and any other string is shown as it is.
     */
    private void handleIntentMessage(Intent intent) {
        if (intent.hasExtra("widget")) {
            SearchSdk.openSuggestions();
        }
        if (intent.hasExtra("message")) {
            String message = intent.getStringExtra("message");
            switch (message) {
                case "invalid_uri":
                    message = getString(R.string.invalide_uri_error_msg);
                    break;
                case "invalid_user":
                    message = getString(R.string.invalid_user_error_msg);
                    break;
                case "empty_query":
                    message = getString(R.string.no_query_error_msg);
                    break;
            }
            Snackbar.make(findViewById(R.id.fragment_container_main), message, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Warns that the device is rooted and offers to sign out. Confirming runs LogoutTask, while
     * cancelling only dismisses the dialog and keeps the session.
     */
    private void showRootedAlert() {
        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle(R.string.rooted_alert_title);
        alertBuilder.setMessage(R.string.rooted_alert_logout_msg);
        alertBuilder.setPositiveButton(R.string.settings_sign_out_ok_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new LogoutTask(MainActivity.this).execute(new Void[0]);
            }
        });
        alertBuilder.setNegativeButton(R.string.rooted_alert_cancel_sign_in_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog alertDialog = alertBuilder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Dialog buttons exist only once the dialog is shown, so the red colour is applied
                // in onShow rather than on the builder.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
            }
        });
        alertDialog.show();
    }

    /**
     * Shows a privacy prompt from a custom layout that can't be cancelled. The process-wide flag
     * is set at once so this session does not prompt again. The stored preference, which onCreate
     * also checks, is set only when the user opens privacy settings; "ask me later" just
     * dismisses.
     */
    private void showPrivacyAlert() {
        ZohoOneSearchApp.setIsPrivacyAlertDialogShown(true);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.searchsdk_alert_dialog_theme);
        final View customView = LayoutInflater.from(this).inflate(R.layout.privacy_alert_dialog, null);
        alertBuilder.setView(customView);
        alertBuilder.setCancelable(false);
        final AlertDialog alertDialog = alertBuilder.create();
        customView.findViewById(R.id.privacy_settings_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferences.setPrivacyAlertDialogShown(true);
                Intent intent = new Intent(MainActivity.this, PrivacyActivity.class);
                startActivity(intent);
                alertDialog.dismiss();
            }
        });
        customView.findViewById(R.id.ask_me_later_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Asks users of non-SSO accounts to approve extra scopes. The buttons are built with null
     * listeners and rewired in onShow, so a tap does not dismiss the dialog on its own. With no
     * network the dialog stays open behind a snackbar and the user can tap again.
     */
    private void showScopeEnhancementDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.searchsdk_alert_dialog_theme);
        alertBuilder.setTitle(R.string.scope_enhancement_dialog_title).setMessage(R.string.scope_enhancement_dialog_message).setPositiveButton(R.string.scope_enhancement_dialog_positive_button_text, null).setNegativeButton(R.string.scope_enhancement_dialog_negative_button_text, null).setCancelable(false);
        final AlertDialog alertDialog = alertBuilder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isInternetAvailable = checkInternetConnection(v);
                        if (isInternetAvailable) {
                            IAMOAuth2SDK.getInstance(getApplicationContext()).enhanceToken(new EnhanceTokenCallback() {
                                @Override
                                public void onTokenFetchComplete(IAMToken authResult) {
                                    preferences.setScopeEnhanced(true);
                                    alertDialog.dismiss();
                                    SearchSdk.resetServices();
                                    SearchSdk.refreshServices();
                                }

                                @Override
                                protected void onTokenFetchFailed(IAMToken authResult) {
                                    // As in checkScopeEnhancement, scope_already_enhanced counts
                                    // as success. Here the services are reset but, unlike the
                                    // success path, not refreshed.
                                    preferences.setScopeEnhanced(authResult.getStatus() == IAMErrorCodes.scope_already_enhanced);
                                    alertDialog.dismiss();
                                    SearchSdk.resetServices();
                                }

                            });
                        }
                    }
                });
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
            }
        });
        alertDialog.show();
    }

    /**
     * Returns whether a network is available. When none is, it also shows a snackbar on rootView
     * whose action opens the wireless settings screen, so callers only need to act on true.
     */
    public boolean checkInternetConnection(View rootView) {
        if (ConnectivityChecker.isNetworkAvailable(this)) {
            return true;
        } else {
            Snackbar snackbar = Snackbar.make(rootView, R.string.home_page_error_msg_no_internet, Snackbar.LENGTH_LONG);
            snackbar.setAction(R.string.home_page_switch_on_internet_button_text, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                }
            });
            snackbar.show();
            return false;
        }
    }

    /**
     * Shows the tab fragment found under tag, or creates it. There are four cases. Reselecting the
     * same dashboards tab clears its child; moving from settings to home swaps the old home for a
     * new one. An existing fragment is shown with the current one hidden, and a missing one is
     * built from tag and added. Example: the first tap on Cards finds nothing under "cards",
     * builds a CardsFragment, hides home and adds the new fragment.
     */
    public void switchTab(Fragment fragment, String tag, int position) {
        // Re-selecting the dashboards tab removes the dashboard opened inside it
        if (fragment == currentFragment && fragment instanceof DashboardListFragment) {
            FragmentManager fm = fragment.getChildFragmentManager();
            Fragment childFragment = fm.findFragmentByTag("dashboard");
            if (childFragment != null) {
                FragmentTransaction transaction = fm.beginTransaction().remove(childFragment);
                transaction.commit();
            }
        } else {
            FragmentTransaction transaction;
            // Home is rebuilt rather than reshown when leaving settings. The old instance is
            // removed in one commit, and a new one is added under the same tag in a second commit.
            if (currentFragment instanceof SettingsFragment && fragment instanceof HomeFragment) {
                FragmentTransaction tr = fragmentManager.beginTransaction();
                transaction = tr.remove(fragment);
                transaction.commit();
                fragment = new HomeFragment();
                transaction = fragmentManager.beginTransaction();
                transaction = transaction.hide(currentFragment).add(R.id.fragment_container_main, fragment, tag);
                transaction.commit();
            } else if (fragment != null) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft = ft.hide(currentFragment);
                transaction = ft.show(fragment);
                transaction.commit();
            } else {
                switch (tag) {
                    case "cards":
                        fragment = new CardsFragment();
                        break;
                    case "settings":
                        fragment = new SettingsFragment();
                        break;
                    case "dashboards":
                        DashboardListFragment dashboardsFragment = new DashboardListFragment();
                        Bundle bundle = new Bundle();
                        // navToDefault is passed only when the dashboards tab is first created.
                        bundle.putBoolean("navToDefault", true);
                        fragment = dashboardsFragment;
                        fragment.setArguments(bundle);
                        break;
                    default:
                        fragment = new HomeFragment();
                        break;
                }
                FragmentTransaction transaction1 = fragmentManager.beginTransaction();
                FragmentTransaction ft = transaction1.hide(currentFragment);
                transaction = ft.add(R.id.fragment_container_main, fragment, tag);
                transaction.commit();
            }
        }
        // position is a menu index as passed by the callers (0 for home up to 3 for settings), not
        // a menu item id.
        Menu menu = bottomNav.getMenu();
        MenuItem menuItem = menu.getItem(position);
        menuItem.setChecked(true);
        // Stored last so the next switch hides the fragment that was just shown.
        currentFragment = fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back leaves the activity only from home. On any other tab it selects home, which fires
        // the item listener and so runs switchTab.
        if (currentFragment instanceof HomeFragment) {
            super.onBackPressed();
        } else {
            bottomNav.setSelectedItemId(R.id.navigation_home);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is already in effect when the layout is
        // inflated.
        setTheme(ThemeHelper2.getThemeStyle());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // setStatusBarColor needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getColor(R.color.searchsdk_colorPrimary));
        // Light status bar icons only outside night mode
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bottomNav = findViewById(R.id.nav_view);
        handleIntentMessage(getIntent());
        if (ConnectivityChecker.isDeviceRooted()) {
            showRootedAlert();
        }
        setupInAppUpdates();
        fragmentManager = getSupportFragmentManager();
        // Set as currentFragment before the listener and restore below, so switchTab always has a
        // fragment to hide.
        Fragment home = new HomeFragment();
        currentFragment = home;
        bottomNav.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        Fragment home = fragmentManager.findFragmentByTag("home");
                        switchTab(home, "home", 0);
                        return true;
                    case R.id.navigation_dashboard:
                        AnalyticsEvents.getInstance().trackOpenDashboardsList();
                        Fragment dashboardList = fragmentManager.findFragmentByTag("dashboards");
                        switchTab(dashboardList, "dashboards", 1);
                        return true;
                    case R.id.navigation_cards:
                        AnalyticsEvents.getInstance().trackOpenCardsPage();
                        Fragment cards = fragmentManager.findFragmentByTag("cards");
                        switchTab(cards, "cards", 2);
                        return true;
                    case R.id.navigation_search:
                        // Search opens suggestions instead of a tab. Breaking out to return false
                        // leaves the current tab's item selected.
                        SearchSdk.openSuggestions();
                        break;
                    case R.id.navigation_settings:
                        Fragment settings = fragmentManager.findFragmentByTag("settings");
                        switchTab(settings, "settings", 3);
                        return true;
                }
                return false;
            }

        });
        // On a fresh start home is added under the tag "home". After recreation the fragment
        // manager brings back the tab fragments, and the saved menu id picks which one to show.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction = transaction.add(R.id.fragment_container_main, home, "home");
            transaction.commit();
        } else {
            // tab_selected holds the menu item id written in onSaveInstanceState, not a position.
            // A missing key reads as 0 and, like any unknown id, falls back to home.
            int tab = savedInstanceState.getInt("tab_selected");
            if (tab == R.id.navigation_dashboard) {
                Fragment dashboardList = fragmentManager.findFragmentByTag("dashboards");
                switchTab(dashboardList, "dashboards", 1);
            } else if (tab == R.id.navigation_cards) {
                Fragment cards = fragmentManager.findFragmentByTag("cards");
                switchTab(cards, "cards", 2);
            } else {
                if (tab == R.id.navigation_settings) {
                    Fragment settings = fragmentManager.findFragmentByTag("settings");
                    switchTab(settings, "settings", 3);
                } else {
                    Fragment home1 = fragmentManager.findFragmentByTag("home");
                    switchTab(home1, "home", 0);
                }
            }
        }
        preferences = new AppPreferences(this);
        // Right after an app update, a progress dialog that blocks input and can't be cancelled
        // covers the widget sync. downloadReceiver closes it when the sync broadcasts completion
        // or failure, and the privacy prompt is skipped on this path.
        if (ZohoOneSearchApp.isAppUpdatedNow) {
            updateDialog = ProgressDialog.show(this, "", getString(R.string.app_update_msg), true, false);
            SearchSdk.syncWidgetData();
        } else {
            SearchSdk.syncWidgetData();
            if (!preferences.isPrivacyAlertDialogShown() && !ZohoOneSearchApp.isIsPrivacyAlertDialogShown()) {
                showPrivacyAlert();
            }
        }
        checkScopeEnhancement();
        SearchSdk.trackSessionIfDue();
        // Only the presence of the showPrivacyAlertDialog key in the saved state matters; it
        // reopens the prompt after recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey("showPrivacyAlertDialog")) {
            showPrivacyAlert();
        }
    }

    /**
     * Dismisses the update dialog so its window is not leaked, and unregisters the receiver only
     * if onResume registered it. It also cancels widget work still in progress for the current
     * user.
     */
    @Override
    protected void onDestroy() {
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        super.onDestroy();
        if (downloadFilter != null) {
            unregisterReceiver(downloadReceiver);
        }
        if (new SearchPreferences(this).isWidgetDataInProgress(SearchSdk.getZuid())) {
            SearchSdk.cancelWidgetWork();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen cancels any running search and queued requests tagged
        // searchrequest, then clears the cached filters, results and lists.
        SearchClient.cancelSearch();
        RequestQueueHolder.getInstance().cancelAll("searchrequest");
        // Block screenshots unless screen capture is allowed
        if (!new AppPreferences(this).isScreenCaptureAllowed()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        SearchFiltersHolder.getInstance().clear();
        SearchResultsHolder.getInstance().clear();
        SearchSdk.resetCachedLists();
        // Registered once per activity instance; onDestroy unregisters it using the same non-null
        // check.
        if (downloadFilter == null) {
            downloadFilter = new IntentFilter();
            downloadFilter.addAction("widget_data_download_completed");
            downloadFilter.addAction("widget_data_download_failed");
            registerReceiver(downloadReceiver, downloadFilter);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selected menu item id, which onCreate maps back to a tab on recreation.
        outState.putInt("tab_selected", bottomNav.getSelectedItemId());
    }

    @Override
    public void onOrderUpdated(List<String> updateOrder) {
        ServiceSettingsFragment fragment = (ServiceSettingsFragment) getSupportFragmentManager().findFragmentByTag("service_settings");
        if (fragment != null) {
            fragment.onOrderUpdated(updateOrder);
        }
    }

}
