/*
 * Callback that delivers two strings, an id and a name, together.
 */
package app.callbacks;

public interface PairListener {
    void onPair(String id, String name);
}
