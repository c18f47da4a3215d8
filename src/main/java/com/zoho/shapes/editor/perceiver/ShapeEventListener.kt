package com.zoho.shapes.editor.perceiver

import com.zoho.shapes.editor.ViewEventType

/**
 * Hears the touch events of shape views.
 */
interface ShapeEventListener {
    fun onEventTriggered(viewEventType: ViewEventType)
}
