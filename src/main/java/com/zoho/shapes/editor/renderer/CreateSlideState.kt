package com.zoho.shapes.editor.renderer

object CreateSlideState {
    fun getSlideState(slideId: String, focusedShapeIds: Set<String>, isSnapEnabled: Boolean): SlideState =
        SlideState(slideId, HashSet(focusedShapeIds), isSnapEnabled)
}
