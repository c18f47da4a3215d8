/*
 * One-method callback that delivers an untyped List to its receiver.
 */
package app.callbacks;

import java.util.List;

public interface ListListener {
    void onListReceived(List list);
}
