/*
 * Bridges Android's floating text action mode to a TextActionModeHandler. Each
 * ActionMode.Callback2 hook forwards to the matching handler method and returns that method's
 * result unchanged. Destroying the mode runs the handler's dismiss callback.
 */
package app.actionmode

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

/**
 * Adapter to convert [TextActionModeHandler] to [ActionMode.Callback2].
 */
class ActionModeCallbackAdapter(private val callback: TextActionModeHandler) : ActionMode.Callback2() {
    override fun onCreateActionMode(
        mode: ActionMode?,
        menu: Menu?,
    ): Boolean {
        return callback.onCreateMenu(mode, menu)
    }

    override fun onPrepareActionMode(
        mode: ActionMode?,
        menu: Menu?,
    ): Boolean {
        return callback.onPrepareMenu(mode, menu)
    }

    override fun onActionItemClicked(
        mode: ActionMode?,
        item: MenuItem?,
    ): Boolean {
        return callback.onMenuItemClicked(mode, item)
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        callback.onDismissed()
    }

    override fun onGetContentRect(
        mode: ActionMode?,
        view: View?,
        outRect: Rect?,
    ) {
        // The handler's bounds hold non-integer coordinates, and toInt truncates toward zero, so a
        // left of 10.7 becomes 10. A null outRect leaves the rect untouched.
        val bounds = callback.rect
        if (outRect != null) {
            outRect.set(
                bounds.left.toInt(),
                bounds.top.toInt(),
                bounds.right.toInt(),
                bounds.bottom.toInt(),
            )
        }
    }
}
