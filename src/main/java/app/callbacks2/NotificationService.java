package app.callbacks2;

/**
 * Told of the search settings changed.
 * Written from its implementer in app.search.analytics (set on app.search2.SearchServices).
 */
public interface NotificationService {
    void onSyncData();
    void onAllHistoryDeleted();
    void onSyncContacts();
    void onHistoryClick();
    void onDefaultServiceChanged();
    void onSearchHighlightingDisabled();
    void onPullToRefreshEnabled();
    void onPullToRefreshDisabled();
    void onHistoryDeleted();
}
