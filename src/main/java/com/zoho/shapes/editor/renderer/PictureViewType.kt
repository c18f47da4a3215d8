package com.zoho.shapes.editor.renderer

/**
 * States of a picture view in the editor.
 */
sealed class PictureViewType {
    /** A crop being made: the picture's frame and the fractions cut from each side. */
    class CropData(val shapeId: String, val frame: android.graphics.RectF, val crop: android.graphics.RectF) : PictureViewType()
}
