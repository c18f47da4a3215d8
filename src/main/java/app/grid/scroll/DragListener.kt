package app.grid.scroll

import android.view.DragEvent
import android.view.View

/**
 * Follows a drag started by a long press on the selection: each move extends the selection (and
 * auto-scrolls near the edges) through GridSelectionView.handleDragEvent.
 */
class DragListener(private val view: GridSelectionView) : View.OnDragListener {
    override fun onDrag(v: View, event: DragEvent): Boolean {
        if (event.action == DragEvent.ACTION_DRAG_LOCATION) {
            val box = view.selectionBox ?: return true
            view.handleDragEvent(event, box)
        }
        return true
    }
}
