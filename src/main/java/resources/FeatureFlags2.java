package resources;

import app.dashboard.parse.AppPreferences;
import app.prefs.SearchSdk;

import com.zoho.search.application.ZohoOneSearchApp;

/**
 * What the home screens ask of the search SDK and of the app's privacy settings (written from its callers:
 * BaseHomeActivity, HomeActivity, HomeFragment, TextSelectionActivity, SettingsMockActivity). Each member hands on
 * to app.prefs.SearchSdk or to AppPreferences, the way MainActivity does the same steps.
 */
public final class FeatureFlags2 {

    private FeatureFlags2() {
    }

    /** Starts the widget data sync when it is due. */
    public static void initServices() {
        SearchSdk.syncWidgetData();
    }

    public static void refreshServices() {
        SearchSdk.refreshServices();
    }

    /** The contacts sync, when its interval has passed. */
    public static void onHomeCreated() {
        SearchSdk.trackSessionIfDue();
    }

    /** Drops the service lists of the previous search, so they are read again. */
    public static void onHomeResumed() {
        SearchSdk.resetCachedLists();
    }

    public static boolean isScreenCaptureAllowed() {
        return new AppPreferences(ZohoOneSearchApp.appContext).isScreenCaptureAllowed();
    }

    /** The settings open beside the results (multi-pane) and bring no toolbar of their own. */
    public static boolean isSettingsToolbarHidden() {
        return SearchSdk.isMultipaneView();
    }

    public static void openSearch() {
        SearchSdk.openSuggestions();
    }

    public static void handleSearchQuery(String query) {
        SearchSdk.searchQuery(query);
    }

    public static void handleUrlQuery(String query, String serviceName) {
        SearchSdk.searchInService(query, serviceName);
    }
}
