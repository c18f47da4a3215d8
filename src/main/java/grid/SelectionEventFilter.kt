/*
 * Accepts an event unless its kind exactly equals one of the four listed selection or copy-paste
 * kinds.
 */
package grid

class SelectionEventFilter {
    fun accepts(input: SelectionEvent): Boolean {
        return input.kind != "UserPresenceEditSelection" &&
            input.kind != "UserPresenceSelection" &&
            input.kind != "CopyPaste" &&
            input.kind != "ActiveCellSelection"
    }

    abstract class SelectionEvent {
        abstract val kind: String
    }
}
