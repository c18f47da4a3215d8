package analytics;

import app.search2.SearchActions;

/**
 * The search screens' usage events (suggestions, results, filters). Written from its callers; each event goes to the
 * search listener's services through SearchActions, whose trackers (app.search.analytics) record it: the suggestion
 * page's through the mobile service, the result page's through the meeting service, the filter's through the
 * channel service.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static void trackVoiceSearch() {
        SearchActions.startMobileTracking();
    }

    public static void trackVoiceSearchClicked() {
        SearchActions.startMobileTracking();
    }

    public static void trackSearch() {
        SearchActions.stopMobile();
    }

    public static void trackRecentSearchEdited(int position) {
        SearchActions.setMobileLevel(position);
    }

    public static void trackShowMore() {
        SearchActions.syncMobile();
    }

    public static void trackSavedSearchClicked(int position) {
        SearchActions.setMobileMode(position);
    }

    public static void trackServiceListOpened() {
        SearchActions.pauseMobile();
    }

    public static void trackRecentSearchClicked(int position) {
        SearchActions.setMobileState(position);
    }

    public static void trackServiceSelected() {
        SearchActions.initMobile();
    }

    public static void trackContactClicked(int position) {
        SearchActions.setMobileFlag(position);
    }

    public static void trackContactAdded(int position) {
        SearchActions.setMobileCount(position);
    }

    public static void trackContactsShowMore() {
        SearchActions.resumeMobile();
    }

    public static void trackQueryCleared() {
        SearchActions.resetMobile();
    }

    public static void trackNewSearchClicked() {
        SearchActions.leaveChat();
    }

    public static void trackSettingsClicked() {
        SearchActions.clearChat();
    }

    public static void trackSaveSearchClicked() {
        SearchActions.resetChat();
    }

    public static void trackServiceTabSelected(String serviceName, int position) {
        SearchActions.recordChatEvent(serviceName, position);
    }

    public static void trackFilterOpened(String serviceName) {
        SearchActions.joinChannel(serviceName);
    }

    public static void trackReset(String serviceName) {
        SearchActions.notifyChannel(serviceName);
    }
}
