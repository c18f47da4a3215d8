package app.mailreply

import android.content.ClipData
import android.os.Build
import android.view.View

// Starts dragging the long-pressed view, labelling the clip with the view's id.
object LongClickDragListener : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val data = ClipData.newPlainText(view.id.toString(), "")
        val shadow = View.DragShadowBuilder(view)
        // startDragAndDrop exists only from API 24 (N). Older releases need startDrag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.startDragAndDrop(data, shadow, view, 0)
        } else {
            view.startDrag(data, shadow, view, 0)
        }
        // Returning true consumes the long press.
        return true
    }
}
