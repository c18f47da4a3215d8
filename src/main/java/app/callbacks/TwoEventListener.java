/*
 * Callback with two methods, each receiving one string id, for additions and removals.
 */
package app.callbacks;

public interface TwoEventListener {
    void onAdded(String id);

    void onRemoved(String id);
}
