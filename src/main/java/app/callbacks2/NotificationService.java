package app.callbacks2;

/** Told of the search settings' actions (SearchServices' notification service). */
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
