/*
 * Turns a shape returned by the recognition library into a RecognisedShapes value whose Transform
 * is in editor coordinates. generateTransformFromRecognisedShape picks a private builder by the
 * shape's name. Each builder flips the recognizer's y against the scribble height, subtracts the
 * gap between the editor container's and the zoom view's screen locations, and divides positions
 * and sizes by the zoom scale. Angles are reversed and then wrapped into [0, 360) by
 * roundAngleToDefaultRange. The object keeps no state, so calls can come in any order.
 */
package com.zoho.shapes.editor.container.scribbleContainer.shapeRecognition

import android.graphics.PointF

import com.library.shaperecognition.Shapes
import com.zoho.shapes.TransformProtos.Transform
import com.zoho.shapes.editor.container.scribbleContainer.ScribbleContainer
import com.zoho.shapes.util.MathUtil

import kotlin.math.atan2
import kotlin.math.max

import recognizer.BaseSearchResultViewModel
import recognizer.DataSource2
import recognizer.EllipseShape
import recognizer.Offset
import recognizer.GridLayoutMargin
import recognizer.RecognisedShape
import recognizer.SquareShape
import recognizer.TriangleShape

object ShapeRecognitionUtil {


    /**
     * Each name maps to one recognizer class that the shape is cast to, so a shape whose runtime
     * class differs from its name fails with ClassCastException. Any name without a branch throws
     * NotImplementedError.
     */
    internal fun generateTransformFromRecognisedShape(
        shape: RecognisedShape,
        height: Int,
        editorContainerLocation: IntArray,
        zoomViewLocation: IntArray,
        zoomScale: Float
    ): RecognisedShapes {
        return when (shape.getName()) {
            Shapes.Rectangle -> generateTransformForRectangle(
                shape as GridLayoutMargin,
                height,
                editorContainerLocation,
                zoomViewLocation,
                zoomScale
            )
            Shapes.Square -> generateTransformForSquare(shape as SquareShape, height, editorContainerLocation, zoomViewLocation, zoomScale)
            Shapes.Circle -> generateTransformForCircle(
                shape as DataSource2,
                height,
                editorContainerLocation,
                zoomViewLocation,
                zoomScale
            )
            Shapes.Ellipse -> generateTransformForEllipse(
                shape as EllipseShape,
                height,
                editorContainerLocation,
                zoomViewLocation,
                zoomScale
            )
            Shapes.Line -> generateTransformForLine(
                shape as Offset,
                height,
                editorContainerLocation,
                zoomViewLocation,
                zoomScale
            )
            Shapes.Triangle -> generateTransformForTriangle(
                shape as TriangleShape,
                height,
                editorContainerLocation,
                zoomViewLocation,
                zoomScale
            )
            // Arc gets only the height because its points stay in scribble coordinates instead of
            // being turned into a transform.
            Shapes.Arc -> generateTransformForArc(
                shape as BaseSearchResultViewModel,
                height
            )
            else -> throw NotImplementedError()
        }
    }

    /**
     * Worked example at zoom 1 with points (10, 50) and (110, 20): the local height is 100 and
     * width is 30, giving a 100 by 30 box. fliph is false since 110 is not less than 10, and flipv
     * is false since 50 is not less than 20.
     */
    private fun generateTransformForLine(line: Offset, scribbleHeight: Int, editorContainerViewLocation: IntArray, zoomEventswithActiveZoom: IntArray, editorZoomScale: Float): RecognisedShapes.Line {
        // Despite their names, height holds the horizontal extent and width the vertical one, and
        // the dimBuilder block assigns them back that way round.
        val height = Math.abs(line.points[0].x - line.points.get(1).x)/editorZoomScale
        val width = Math.abs(line.points.get(1).y - line.points[0].y)/editorZoomScale

        /* Center Point of a line */
        val center = PointF((line.center.x - (editorContainerViewLocation[0] - zoomEventswithActiveZoom[0]))/editorZoomScale, ((scribbleHeight - line.center.y) - (editorContainerViewLocation[1] - zoomEventswithActiveZoom[1]))/editorZoomScale)
        // The center uses the same conversion as the other builders. For example, center x 500
        // with container x 100, zoom view x 40 and zoom 2 gives (500 - 60) / 2 = 220. Scribble
        // height 1000, center y 300, container y 200 and zoom view y 50 give (700 - 150) / 2 =
        // 275. Position is the center minus half of each extent.
        return RecognisedShapes.Line(Transform.newBuilder().apply {
            posBuilder.apply {
                top = center.y - width / 2
                left = center.x - height / 2
            }
            dimBuilder.apply {
                this.height = width
                this.width = height
            }
            // A line gets no rotation, so its direction is carried by the flips. fliph is set when
            // the second point lies left of the first, and flipv when the first point's y is
            // smaller than the second's in recognizer coordinates, whose y runs opposite to the
            // editor's.
            fliph = line.points.get(1).x < line.points.get(0).x
            flipv = line.points.get(0).y < line.points.get(1).y
            // rotAngle is read back from the builder's rotate, so both fields hold the same value;
            // every builder except Arc repeats this.
            rotate = 0
            rotAngle = rotate
        }.build())
    }


    /**
     * Squares are returned as Rect with both sides equal to size divided by the zoom scale.
     */
    private fun generateTransformForSquare(square : SquareShape, scribbleHeight: Int, editorContainerViewLocation: IntArray, zoomEventswithActiveZoom: IntArray, editorZoomScale: Float): RecognisedShapes.Rect {
        val size = square.size/editorZoomScale
        val center = PointF((square.center.x - (editorContainerViewLocation[0] - zoomEventswithActiveZoom[0]))/editorZoomScale, ((scribbleHeight - square.center.y) - (editorContainerViewLocation[1] - zoomEventswithActiveZoom[1]))/editorZoomScale)
        return RecognisedShapes.Rect(Transform.newBuilder().apply {
            posBuilder.apply {
                top = (center.y - size/2).toFloat()
                left = (center.x - size/2).toFloat()
            }
            dimBuilder.apply {
                this.height = size.toFloat()
                this.width = size.toFloat()
            }
            // The recognizer angle is subtracted from 360 to reverse its direction, matching the
            // mirrored y axis, and is then wrapped. An angle of 30 becomes 330, and 0 becomes 360,
            // which wraps to 0.
            rotate = roundAngleToDefaultRange(360.0 - square.angle).toInt()
            rotAngle = rotate
        }.build())
    }

    /**
     * Copies the recognizer points into scribble data with y flipped against the scribble height
     * but without the container offset or zoom division. The first point is tagged FIRST, the last
     * LAST and everything between INTERMEDIATE.
     */
    private fun generateTransformForArc(arc : BaseSearchResultViewModel, scribbleHeight: Int) : RecognisedShapes.Arc {
        val scribbleData = ScribbleContainer.ScribbledData(mode = ScribbleContainer.ScribbleMode.NormalScribbleMode())
                scribbleData.add(
                    ScribbleContainer.CustomPointF(
                        arc.points[0].x,
                        scribbleHeight - arc.points[0].y,
                        ScribbleContainer.CustomPointF.PointType.FIRST
                    )
                )
                // With two points this range is 1..0 and adds nothing. With one point, that point
                // is added both as FIRST and as LAST. With no points, points[0] throws.
                for (i in 1..(arc.points.size - 2)) {
                    scribbleData.add(
                        ScribbleContainer.CustomPointF(
                            arc.points[i].x,
                            scribbleHeight - arc.points[i].y,
                            ScribbleContainer.CustomPointF.PointType.INTERMEDIATE
                        )
                    )
                }
        scribbleData.add(
            ScribbleContainer.CustomPointF(
                arc.points[arc.points.size - 1].x,
                scribbleHeight - arc.points[arc.points.size - 1].y,
                ScribbleContainer.CustomPointF.PointType.LAST
            )
        )
        // The default Transform is returned because the arc is placed by its scribble points.
        return RecognisedShapes.Arc(Transform.getDefaultInstance(), scribbledData = scribbleData)
    }

    private fun generateTransformForCircle(circle : DataSource2, scribbleHeight: Int, editorContainerViewLocation: IntArray, zoomEventswithActiveZoom: IntArray, editorZoomScale: Float) : RecognisedShapes.Oval {
        // For example, radius 40 at zoom 2 gives a diameter of 40, used for both width and height;
        // rotation is fixed at 0.
        val diameter = circle.radius * 2/editorZoomScale
        val centre = PointF((circle.center.x - (editorContainerViewLocation[0] - zoomEventswithActiveZoom[0]))/editorZoomScale, ((scribbleHeight - circle.center.y) - (editorContainerViewLocation[1] - zoomEventswithActiveZoom[1]))/editorZoomScale)
        return RecognisedShapes.Oval(Transform.newBuilder().apply {
            posBuilder.apply {
                top = (centre.y - diameter/2).toFloat()
                left = (centre.x - diameter/2).toFloat()
            }
            dimBuilder.apply {
                width = diameter.toFloat()
                height = diameter.toFloat()
            }
            rotate = 0
            rotAngle = rotate
        }.build())
    }

    /**
     * As in the line builder, the local names are swapped. height holds ellipse.width / zoom and
     * sets dim width and left, while width holds ellipse.height / zoom and sets dim height and
     * top.
     */
    private fun generateTransformForEllipse(ellipse: EllipseShape, scribbleHeight: Int, editorContainerViewLocation: IntArray, zoomEventswithActiveZoom: IntArray, editorZoomScale: Float) : RecognisedShapes.Oval {
        val height = ellipse.width/editorZoomScale
        val width = ellipse.height/editorZoomScale
        val centre = PointF((ellipse.center.x - (editorContainerViewLocation[0] - zoomEventswithActiveZoom[0]))/editorZoomScale, ((scribbleHeight - ellipse.center.y) - (editorContainerViewLocation[1] - zoomEventswithActiveZoom[1]))/editorZoomScale)
        return RecognisedShapes.Oval(Transform.newBuilder().apply {
            posBuilder.apply {
                top = (centre.y - width/2).toFloat()
                left = (centre.x - height/2).toFloat()
            }
            dimBuilder.apply {
                this.height = width.toFloat()
                this.width = height.toFloat()
            }
            rotate = roundAngleToDefaultRange(360 - ellipse.angle).toInt()
            rotAngle = rotate
        }.build())
    }

    /**
     * Rectangles keep their own width and height. Left and top are the converted center minus half
     * of each, and the angle is reversed and wrapped as for squares.
     */
    private fun generateTransformForRectangle(rectangle: GridLayoutMargin, scribbleHeight: Int, editorContainerViewLocation: IntArray, zoomEventswithActiveZoom: IntArray, editorZoomScale: Float) : RecognisedShapes.Rect {
        val width = rectangle.width/editorZoomScale
        val height = rectangle.height/editorZoomScale
        val centre = PointF((rectangle.center.x - (editorContainerViewLocation[0] - zoomEventswithActiveZoom[0]))/editorZoomScale, ((scribbleHeight - rectangle.center.y) - (editorContainerViewLocation[1] - zoomEventswithActiveZoom[1]))/editorZoomScale)
        return RecognisedShapes.Rect(Transform.newBuilder().apply {
            posBuilder.apply {
                left = (centre.x - width/2).toFloat()
                top = (centre.y - height/2).toFloat()
            }
            dimBuilder.apply {
                this.width = width.toFloat()
                this.height = height.toFloat()
            }
            rotate = roundAngleToDefaultRange(360 - rectangle.angle).toInt()
            rotAngle = rotate
        }.build())
    }

    /**
     * Fits the three fitted points into an isosceles triangle box whose base is the longest side.
     * The box width is that side's length and its height is the apex's perpendicular distance from
     * it. Its rotation follows the base direction, and the single modifier places the apex along
     * the top edge.
     */
    private fun generateTransformForTriangle(triangle: TriangleShape, scribbleHeight: Int, editorContainerViewLocation: IntArray, zoomEventswithActiveZoom: IntArray, editorZoomScale: Float): RecognisedShapes.Triangle {
        var pointA = triangle.fitPoints[0]
        var pointB = triangle.fitPoints[1]
        var pointC = triangle.fitPoints[2]
        val distA = MathUtil.distanceBetweenPoints(pointA, pointB)
        val distB = MathUtil.distanceBetweenPoints(pointB, pointC)
        val distC = MathUtil.distanceBetweenPoints(pointC, pointA)

        // The points are relabelled so that A-B is the longest side and C is the vertex opposite
        // it. If AB ties or is already longest, nothing changes.
        if(!(distA >= distB && distA >= distC)) {
            // When BC is longest, old B, C, A become A, B, C; otherwise CA is longest and old C,
            // A, B become A, B, C.
            if (distB >= distA && distB >= distC){
                /* need to swap point A, B, C */
                var temp = pointA
                pointA = pointB
                pointB = pointC
                pointC = temp
            }else {
                /* need to swap point A, B, C */
                var temp = pointA
                pointA = pointC
                pointC = pointB
                pointB = temp
            }
        }

        val centerOfBase = MathUtil.getMidPoint(pointA, pointB)
        /* Wrap the triangle as rectangle - Pass the uppermostPoint along with starting and ending point of the base to get the height of rectangle */
        val height = MathUtil.getPerpendicularDistance(pointC, pointA, pointB)
        // Despite its name, triangleHeight is the longest side, i.e. the base length. It becomes
        // the box width and the divisor for the modifier.
        val triangleHeight = max(distA,max(distB, distC))
        val points = MathUtil.getEquiDistancePointsPerpendicularToTheLine(pointA, pointB, centerOfBase, height)
        // Of the two candidates from MathUtil, this keeps the one whose getLineFunction value has
        // the same sign as C's relative to A-B.
        val topLinePoint = if ((MathUtil.getLineFunction(points[0], pointA, pointB) * MathUtil.getLineFunction(pointC, pointA, pointB) > 0)){
            points[0]
        }else {
            points[1]
        }
        // The box center lies midway between the chosen top point and the base midpoint, and it is
        // then converted like the other shapes' centers.
        val finalCenter = MathUtil.getMidPoint(topLinePoint, centerOfBase)

        val width = (triangleHeight/editorZoomScale)
        val finalHeight = (height/editorZoomScale)

        val newLeft = (finalCenter.x - (editorContainerViewLocation[0] - zoomEventswithActiveZoom[0]))/editorZoomScale
        val newTop = ((scribbleHeight - finalCenter.y) - (editorContainerViewLocation[1] - zoomEventswithActiveZoom[1]))/editorZoomScale
        val newCenter = PointF(newLeft, newTop)
        /* Get the rotation angle */
        val angle1 = atan2(y = pointC.y.toDouble() - pointA.y, x = pointC.x.toDouble() - pointA.x)
        val angle2 = atan2(y = pointB.y.toDouble() - pointA.y, x = pointB.x.toDouble() - pointA.x)

        // The rotation follows the direction from A to B. A at (0, 0) and B at (100, 0) give 0
        // degrees, which becomes 360 and wraps to 0; B at (0, 100) gives 90, which becomes 270.
        val angle = Math.toDegrees(angle2)

        val transform = Transform.newBuilder().apply {
            posBuilder.apply {
                left = (newCenter.x - width/2)
                top = (newCenter.y - finalHeight/2)
            }
            dimBuilder.apply {
                this.width = width
                this.height = finalHeight
            }
            rotate = roundAngleToDefaultRange(360 - angle).toInt()
            rotAngle = rotate
        }.build()

        // Same candidate selection as above, anchored at A instead of the base midpoint.
        val pt = MathUtil.getEquiDistancePointsPerpendicularToTheLine(pointA, pointB, pointA, height)
        val pointForAdjValue = if ((MathUtil.getLineFunction(pt[0], pointA, pointB) * MathUtil.getLineFunction(pointC, pointA, pointB) > 0)){
            pt[0]
        }else {
            pt[1]
        }
        // The modifier is the distance from that point to C divided by the base length. For A (0,
        // 0), B (100, 0) and C (30, 60), a point at (0, 60) gives 30 / 100 = 0.3.
        val adjValue = listOf(MathUtil.distanceBetweenPoints(pointForAdjValue, pointC)/triangleHeight)

        return RecognisedShapes.Triangle(transform, adjValue)
    }

    /**
     * Wraps an angle into [0, 360). For example, 370 becomes 10 and -30 becomes 330. -360 first
     * gives 360, because -360 % 360 is -0.0, and then becomes 0 on the recursive call.
     */
    private fun roundAngleToDefaultRange(angle : Double) : Double {
        if (angle >= 0 && angle < 360) {
            return angle
        }
        // Kotlin's % keeps the sign of the dividend, so negative inputs need 360 added. The result
        // then lies in (0, 360], and at most one more call follows.
        return roundAngleToDefaultRange(
            if (angle >= 360) {
                angle % 360
            } else {
                360 + (angle % 360)
            }
        )
    }
}
