/*
 * Pairs each recognised shape kind with the preset geometry it is drawn as and the Transform that
 * places it. Squares are reported as Rect and circles and ellipses as Oval, while Triangle and Arc
 * carry extra data.
 */
package com.zoho.shapes.editor.container.scribbleContainer.shapeRecognition

import Show.Fields
import Show.Fields.GeometryField.PresetShapeGeometry

import com.zoho.shapes.TransformProtos.Transform
import com.zoho.shapes.editor.container.scribbleContainer.ScribbleContainer.ScribbledData

sealed class RecognisedShapes(
    val presetShapeGeometry: Fields.GeometryField.PresetShapeGeometry,
    val transform: Transform
) {
    class Line(transform: Transform) : RecognisedShapes(PresetShapeGeometry.LINE, transform)
    class Rect(transform: Transform) : RecognisedShapes(PresetShapeGeometry.RECT, transform)
    class Oval(transform: Transform) : RecognisedShapes(PresetShapeGeometry.OVAL, transform)
    /**
     * modifiersList holds the adjustment values for the isosceles triangle preset;
     * ShapeRecognitionUtil supplies a single value.
     */
    class Triangle(transform: Transform, val modifiersList: List<Float>) : RecognisedShapes(PresetShapeGeometry.ISOSCELES_TRIANGLE, transform)

    /**
     * Arc keeps the recognised points as ScribbledData, and ShapeRecognitionUtil pairs it with the
     * default Transform.
     */
    class Arc(transform: Transform, val scribbledData : ScribbledData) : RecognisedShapes(PresetShapeGeometry.ARC, transform)
}
