/*
 * Implements the zoom-view contract for a plain FrameLayout that never zooms or scrolls. Most
 * callbacks are empty, optional views come back as null and the scale is fixed at 1.0. The only
 * real work is answering position queries from window coordinates, taken either from the view
 * itself or from the editor container of an EditableArea child.
 */
package com.zoho.shapes.iapps

import android.content.Context
import android.graphics.PointF
import android.view.ActionMode
import android.widget.FrameLayout

import com.zoho.shapes.editor.EditableArea
import com.zoho.shapes.editor.ITalkToZoomView
import com.zoho.shapes.editor.container.scribbleContainer.ScribbleContainer
import com.zoho.shapes.editor.perceiver.ZoomViewListener
import com.zoho.shapes.view.DragSelectionView

class IAppsZoomView(context: Context) : FrameLayout(context), ITalkToZoomView {

    override fun onDeleteViewUpdateLayout() {
        //stub method
    }

    override fun updateMenuState(menuVisible: Boolean) {
        //stub method
    }

    override fun onShapeDoubleTap(rawX: Float, rawY: Float) {
        //stub method
    }

    override fun onShapeRemoveTextFocus() {
        //stub method
    }

    /**
     * Fills a new two-element array with this view's x and y in window coordinates.
     */
    override fun getLocation(): IntArray {
        val location = intArrayOf(0, 0)
        getLocationInWindow(location)
        return location
    }

    override fun getDragSelectionView(): DragSelectionView? {
        return null
    }

    /**
     * Always 1.0, because this view keeps no zoom state.
     */
    override fun getZoomScale(): Float {
        return 1.0f
    }

    /**
     * The slide's top-left corner is taken to be the editor container's window position, converted
     * from ints to floats.
     */
    override fun getSlideLeftTop(): PointF {
        val editorContainerLocation = getEditorContainerLocation()
        return PointF(editorContainerLocation[0].toFloat(), editorContainerLocation[1].toFloat())
    }


    override fun getEditorContainerLocation(): IntArray {
        val location = intArrayOf(0, 0)
        // Every child is checked and each EditableArea overwrites the array. With several of them
        // the last one wins, and with none the result stays (0, 0).
        for (i in (0 until childCount)) {
            if (getChildAt(i) is EditableArea) {
                (getChildAt(i) as EditableArea).getEditorContainer().getLocationInWindow(location)
            }
        }
        return location
    }

    override fun scrollToMakeVisible(rawX: Float, rawY: Float) {
        //stub method
    }

    override fun resetSlide() {
        //stub method
    }

    override fun updateViewOnKeyStroke(cursorPosition: Array<Float>) {
        //stub method
    }

    override fun startZoom() {
        //stub method
    }

    override fun startZoomViewActionMode(callback: ActionMode.Callback): ActionMode? {
        //stub method
        return null
    }

    override fun getScribbleContainer(): ScribbleContainer? {
        return null
    }

    override fun setZoomViewListener(zoomViewListener: ZoomViewListener) {
        //stub method
    }

    override fun endZoom() {
        //stub method
    }
}
