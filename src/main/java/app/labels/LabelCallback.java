package app.labels;

/**
 * Outcome of the label requests a label row sends: a label added or removed on the server, a
 * request failed, or the number of pending requests or of selected labels changed.
 */
public interface LabelCallback {
    void onError();

    void onSelectedCountChanged(int count);

    void onPendingCountChanged(int count);

    void onLabelAdded(String id);

    void onLabelRemoved(String id);
}
