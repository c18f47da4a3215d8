/*
 * Reports the app's fixed analytics events by passing an event name and a page or area name to
 * EventTracker.INSTANCE. The class keeps no state beyond its one lazily created instance, so each
 * method is a plain forwarding call and no call order is needed. The two click-position methods
 * attach a one-entry string map through trackWithMap, and trackDeeplinkSearch builds its event
 * name from its argument.
 */
package analytics.events;

import app.analytics.EventTracker;

import java.util.HashMap;

/**
 * Singleton that reports the app's analytics events through {@link EventTracker}.
 */
public class AnalyticsEvents {

    /**
     * Shared instance, null until the first getInstance call creates it.
     */
    private static AnalyticsEvents instance;

    private AnalyticsEvents() {
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls; the
     * private constructor makes this the only way to get one.
     */
    public static AnalyticsEvents getInstance() {
        if (instance == null) {
            instance = new AnalyticsEvents();
        }
        return instance;
    }

    public void trackShakeFeedbackDisabled() {
        EventTracker.INSTANCE.track("app_shake_feedback_disabled", "app_settings_page");
    }

    public void trackShakeFeedbackEnabled() {
        EventTracker.INSTANCE.track("app_shake_feedback_enabled", "app_settings_page");
    }

    public void trackSettingsClick() {
        EventTracker.INSTANCE.track("app_settings_click", "app_home_page");
    }

    public void trackAboutUs() {
        EventTracker.INSTANCE.track("app_about_us", "app_settings_page");
    }

    public void trackOpenHelp() {
        EventTracker.INSTANCE.track("app_open_help", "app_settings_page");
    }

    public void trackOpenPrivacySettings() {
        EventTracker.INSTANCE.track("app_open_privacy_settings", "app_settings_page");
    }

    /**
     * The position is sent as decimal text under the key click_position; position 3 is sent as
     * "3", and a negative position keeps its minus sign.
     */
    public void trackHistorySearchClick(int clickPosition) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("click_position", String.valueOf(clickPosition));
        EventTracker.INSTANCE.trackWithMap("app_history_search", "app_home_page", properties);
    }

    /**
     * Builds the same click_position map as trackHistorySearchClick but reports it under its own
     * event name.
     */
    public void trackSavedSearchClick(int clickPosition) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("click_position", String.valueOf(clickPosition));
        EventTracker.INSTANCE.trackWithMap("app_saved_search_search", "app_home_page", properties);
    }

    public void trackOpenSearchSettings() {
        EventTracker.INSTANCE.track("app_open_search_settings", "app_settings_page");
    }

    public void trackRateUs() {
        EventTracker.INSTANCE.track("app_rate_us", "app_settings_page");
    }

    public void trackSearchBoxClick() {
        EventTracker.INSTANCE.track("app_search_box_click", "app_home_page");
    }

    public void trackSendFeedback() {
        EventTracker.INSTANCE.track("app_send_feedback", "app_settings_page");
    }

    public void trackSignoutClick() {
        EventTracker.INSTANCE.track("app_signout_click", "app_settings_page");
    }

    public void trackUserSignedOut() {
        EventTracker.INSTANCE.track("app_user_signed_out", "app_settings_page");
    }

    public void trackOpenCardFromCardsPage() {
        EventTracker.INSTANCE.track("app_open_card_from_cards_page", "cards");
    }

    public void trackOpenCardFromDashboardPage() {
        EventTracker.INSTANCE.track("app_open_card_from_dashboard_page", "dashboards");
    }

    public void trackOpenCardsPage() {
        EventTracker.INSTANCE.track("app_open_cards_page", "cards");
    }

    public void trackOpenDashboardsList() {
        EventTracker.INSTANCE.track("app_open_dashboards_list", "dashboards");
    }

    public void trackOpenSpecificDashboard() {
        EventTracker.INSTANCE.track("app_open_specific_dashboard", "dashboards");
    }

    // ── Deeplinking ───────────────────────────────────────────────────────────

    public void trackDeeplinkSearch(String module) {
        // The module text is appended unchanged, so module "mail" gives the event
        // dl_search_from_mail, and a null module gives dl_search_from_null by Java string
        // concatenation.
        EventTracker.INSTANCE.track("dl_search_from_" + module, "deeplinking_search");
    }

    // ── Warning Log ───────────────────────────────────────────────────────────

    public void trackUserAutoSignedOut() {
        // Filed under the warning_log area rather than a page, unlike the settings-page sign-out
        // events.
        EventTracker.INSTANCE.track("user_auto_signed_out", "warning_log");
    }
}
