package app.listeners;

import callbacks.ActionCallback;

/**
 * An ActionCallback for label rows: a label added on the server is selected, a label removed is
 * deselected; flags do not concern it.
 */
public interface LabelListener extends ActionCallback {
    void onLabelCountChanged(int count);

    void onLabelSelected(String labelId);

    void onLabelDeselected(String labelId);

    @Override
    default void onLabelAdded(String id) {
        onLabelSelected(id);
    }

    @Override
    default void onLabelRemoved(String id) {
        onLabelDeselected(id);
    }

    @Override
    default void onFlagUpdated(int id) {
    }
}
