/*
 * Records search settings page analytics. Each of the nine callbacks sends one fixed event name
 * with no extra data, covering data and contact sync, history clicks and deletions, the default
 * service, highlighting and pull to refresh.
 */
package app.search.analytics;

import app.analytics.EventTracker;
import app.callbacks2.NotificationService;

public class SettingsTracker implements NotificationService
{
    public SettingsTracker()
    {
    }

    @Override
    public void onSyncData()
    {
        EventTracker.INSTANCE.track("settings_sync_data", "search_settings_page");
    }

    @Override
    public void onAllHistoryDeleted()
    {
        EventTracker.INSTANCE.track("settings_all_history_deleted", "search_settings_page");
    }

    @Override
    public void onSyncContacts()
    {
        EventTracker.INSTANCE.track("settings_sync_contacts", "search_settings_page");
    }

    @Override
    public void onHistoryClick()
    {
        EventTracker.INSTANCE.track("settings_history_click", "search_settings_page");
    }

    @Override
    public void onDefaultServiceChanged()
    {
        EventTracker.INSTANCE.track("settings_default_service_change", "search_settings_page");
    }

    @Override
    public void onSearchHighlightingDisabled()
    {
        EventTracker.INSTANCE.track("settings_search_highlighting_disabled", "search_settings_page");
    }

    /**
     * Pull to refresh has separate enabled and disabled events instead of a single event carrying
     * the new state.
     */
    @Override
    public void onPullToRefreshEnabled()
    {
        EventTracker.INSTANCE.track("settings_pull_to_refresh_enabled", "search_settings_page");
    }

    @Override
    public void onPullToRefreshDisabled()
    {
        EventTracker.INSTANCE.track("settings_pull_to_refresh_disabled", "search_settings_page");
    }

    /**
     * This event is separate from onAllHistoryDeleted's, so deleting a single history entry and
     * clearing the whole history are counted apart.
     */
    @Override
    public void onHistoryDeleted()
    {
        EventTracker.INSTANCE.track("settings_history_deleted", "search_settings_page");
    }
}
