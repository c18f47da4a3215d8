/*
 * Declares three argument-free hooks: show, hide and reset.
 */
package app.callbacks2;

public interface LifecycleCallback {
    void onShow();
    void onHide();
    void onReset();
}
