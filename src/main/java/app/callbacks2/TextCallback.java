/*
 * Declares two hooks, each passed a string: one for text added and one for text removed.
 */
package app.callbacks2;

public interface TextCallback {
    void onTextAdded(String text);
    void onTextRemoved(String text);

}
