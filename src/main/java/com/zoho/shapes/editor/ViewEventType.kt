package com.zoho.shapes.editor

import android.graphics.PointF
import com.zoho.shapes.editor.ShapeTouchListener

/**
 * What a touch on a slide's views meant, handed to the editor's listeners.
 */
sealed class ViewEventType {
    sealed class Shape : ViewEventType() {
        class Down(val shapeId: String, val parentShapeId: String?, val slideId: String) : Shape()
        class Move(val dx: Float, val dy: Float, val shapeId: String, val parentShapeId: String?, val slideId: String) : Shape()
        class Rotate(val angle: Int, val renderPoint: PointF, val shapeId: String, val parentShapeId: String?, val slideId: String) : Shape()
        class ZoomBegin(val shapeId: String, val parentShapeId: String?, val slideId: String) : Shape()
        class ZoomEnd(val shapeId: String, val slideId: String) : Shape()
        class Up(val shapeId: String, val parentShapeId: String?, val slideId: String) : Shape()
        class Cancel(val shapeId: String, val parentShapeId: String?, val slideId: String) : Shape()
        class SingleTapConfirmed(val shapeId: String, val parentShapeId: String?, val slideId: String) : Shape()
        class SingleTapUp(val rawX: Float, val rawY: Float, val shapeId: String, val parentShapeId: String?, val slideId: String) : Shape()
        class DoubleTapConfirmed(val rawX: Float, val rawY: Float, val shapeId: String, val parentShapeId: String?, val slideId: String) : Shape()
        class LongPressDown(val shapeId: String, val parentShapeId: String?, val slideId: String) : Shape()
    }

    sealed class Table : ViewEventType() {
        class SingleTapConfirm(val tableId: String, val cellId: String, val slideId: String) : Table()
        class SingleTapUp(val rawX: Float, val rawY: Float, val tableId: String, val cellId: String, val slideId: String) : Table()
        class DoubleTapConfirmed(val rawX: Float, val rawY: Float, val tableId: String, val cellId: String, val slideId: String) : Table()
    }

    sealed class Anchor : ViewEventType() {
        object Down : Anchor()
        class EditingStarted(val anchorId: String) : Anchor()
        class EditAnchorPositionAndText(val x: Float, val y: Float, val title: String, val anchorId: String) : Anchor()
        class EditingClosed(val anchorId: String) : Anchor()
    }

    sealed class ImagePlaceHolder : ViewEventType() {
        class SingleTapConfirmed(val placeHolderType: ShapeTouchListener.PlaceHolderType, val resourceId: String) : ImagePlaceHolder()
    }
}
