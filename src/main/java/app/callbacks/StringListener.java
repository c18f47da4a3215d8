/*
 * Single-method callback that passes one String value to its listener.
 */
package app.callbacks;

public interface StringListener {
    void onValue(String value);
}
