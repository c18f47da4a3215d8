/*
 * Parameterless callback that signals some work has finished.
 */
package app.callbacks;

public interface VoidListener {
    void onDone();
}
