package com.zoho.shapes.editor.renderer

/**
 * What an editable slide shows: which slide, which shapes have the focus, whether moves snap.
 */
data class SlideState(val slideId: String, val focusedShapeIds: Set<String>, val isSnapEnabled: Boolean)
