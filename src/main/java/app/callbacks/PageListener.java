/*
 * Callback that passes an int position and a String tag in one call.
 */
package app.callbacks;

public interface PageListener {
    void onPageSelected(int oldPosition, String tag);
}
