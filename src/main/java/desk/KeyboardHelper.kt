package desk

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Tells its listeners when the soft keyboard opens or closes and how tall it is: the part of the activity's window
 * that its visible frame no longer covers.
 */
class KeyboardHelper(private val activity: Activity) {
    interface KeyboardListener {
        /** hasFocus: the keyboard is showing; keyboardheight in pixels (0 when hidden). */
        fun onKeyboardChanged(hasFocus: Boolean, keyboardheight: Int): Boolean
    }

    private val listeners = ArrayList<KeyboardListener>()
    private var lastHeight = -1
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val root = activity.window.decorView
        val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        val height = (root.rootView.height - visible.bottom).coerceAtLeast(0)
        if (height != lastHeight) {
            lastHeight = height
            // a gap of less than a seventh of the screen is taken for the navigation bar, not a keyboard
            val showing = height > root.rootView.height / 7
            listeners.toList().forEach { it.onKeyboardChanged(showing, if (showing) height else 0) }
        }
    }

    init {
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun addListener(listener: KeyboardListener) {
        listeners.add(listener)
    }

    fun release() {
        listeners.clear()
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
