package callbacks;

/**
 * Outcome of the flag and label requests a mail row sends: the flag or label changed on the
 * server, a request failed, or the number of requests still pending changed.
 */
public interface ActionCallback {
    void onFlagUpdated(int id);

    void onLabelAdded(String id);

    void onLabelRemoved(String id);

    void onError();

    void onPendingCountChanged(int count);
}
