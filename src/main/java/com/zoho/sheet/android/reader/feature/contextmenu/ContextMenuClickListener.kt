package com.zoho.sheet.android.reader.feature.contextmenu

import android.view.View
import android.widget.TextView

class ContextMenuClickListener : View.OnClickListener {
    private val clickListenersRegistry = mutableMapOf<String, View.OnClickListener>()

    // Dispatches the click to the listener registered for the text of the view's "label" child
    override fun onClick(view: View) {
        // The clicked view must contain a TextView tagged "label", or this cast throws.
        val textView = view.findViewWithTag<View>("label") as TextView
        val text = textView.text
        // Labels with no registered listener are ignored.
        if(clickListenersRegistry.containsKey(text)) {
            clickListenersRegistry[text]?.onClick(view)
        }
    }

    /**
     * Registering an existing tag replaces its earlier listener.
     */
    fun registerClickListener(tag: String, listener: View.OnClickListener) {
        clickListenersRegistry[tag] = listener
    }
}
