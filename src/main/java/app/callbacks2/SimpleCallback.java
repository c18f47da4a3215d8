/*
 * Declares two argument-free hooks, one to accept and one to reject.
 */
package app.callbacks2;

public interface SimpleCallback {
    void onAccept();
    void onReject();
}
