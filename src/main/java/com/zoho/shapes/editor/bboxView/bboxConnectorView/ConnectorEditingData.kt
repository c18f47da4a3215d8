/*
 * Holds a connector's editable box (position, size, flips and rotation), resizes it when one of
 * its two endpoints is dragged, and derives the endpoints and their attachment angles.
 * resizeStartPoint and resizeEndPoint turn a screen-space drag delta into the box's own axes, pick
 * the corner handle that matches the endpoint under the current flips, and hand both to resize.
 * resize changes width and height, keeping the ratio when maintainAspectRatio is set, then moves
 * left and top so the opposite corner stays where it was. It also turns a negative size into a
 * flip. widthDuplicate and heightDuplicate carry the signed, unconstrained size from one resize
 * call to the next, so the deltas of one drag must go to the same instance in order.
 */
package com.zoho.shapes.editor.bboxView.bboxConnectorView

import Show.Fields

import android.graphics.PointF

import com.zoho.shapes.editor.bboxView.BBoxView
import com.zoho.shapes.util.MathUtil

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Mutable box state that resize edits in place. As a data class, equals, hashCode and copy cover
 * only these constructor properties, so a copy starts its widthDuplicate and heightDuplicate
 * afresh from width and height.
 */
data class ConnectorEditingData(
    internal var left: Float,
    internal var top: Float,
    internal var width: Float,
    internal var height: Float,
    internal var flipH: Boolean,
    internal var flipV: Boolean,
    internal var rotation: Float,
    val maintainAspectRatio: Boolean,
    val presetType: String,
    val modifiersList: ArrayList<Float>,
) {

    /**
     * Signed running width that follows the drag without aspect-ratio limits. resize adds each
     * delta to it and reads its abs as the free corner's position for the ratio test. It folds a
     * negative value back to positive while toggling flipH.
     */
    private var widthDuplicate = width
    /**
     * Height counterpart of widthDuplicate; it toggles flipV when it turns negative.
     */
    private var heightDuplicate = height

    /**
     * Returns the vector from the current on-screen position of the chosen handle to the given
     * point. The handle position comes from MathUtil.getRotatedValue, given the handle's point,
     * the box centre and the rounded rotation. Adding the vector to left and top moves the box so
     * that handle lands on the point, because shifting the box shifts its centre and its handle
     * alike. Modes other than the eight handles leave newCenter equal to the given point, giving
     * (0, 0).
     */
    private fun getRotatedPos(
        bBoxTouchMode: BBoxView.BBoxTouchMode,
        centerPos: PointF
    ): PointF {

        // Rounded to whole degrees for MathUtil; inside this method it shadows the property.
        val rotation = rotation.roundToInt()
        var newCenter = PointF(centerPos.x, centerPos.y)

        when (bBoxTouchMode) {
            BBoxView.BBoxTouchMode.TOP_LEFT -> {
                newCenter = MathUtil.getRotatedValue(
                    rotation,
                    left,
                    top,
                    left + width / 2,
                    top + height / 2
                )
            }

            BBoxView.BBoxTouchMode.TOP_MIDDLE -> {
                newCenter = MathUtil.getRotatedValue(
                    rotation,
                    left + width / 2,
                    top,
                    left + width / 2,
                    top + height / 2
                )
            }

            BBoxView.BBoxTouchMode.TOP_RIGHT -> {
                newCenter = MathUtil.getRotatedValue(
                    rotation,
                    left + width,
                    top,
                    left + width / 2,
                    top + height / 2
                )
            }

            BBoxView.BBoxTouchMode.MIDDLE_LEFT -> {
                newCenter = MathUtil.getRotatedValue(
                    rotation,
                    left,
                    top + height / 2,
                    left + width / 2,
                    top + height / 2
                )
            }

            BBoxView.BBoxTouchMode.MIDDLE_RIGHT -> {
                newCenter = MathUtil.getRotatedValue(
                    rotation,
                    left + width,
                    top + height / 2,
                    left + width / 2,
                    top + height / 2
                )
            }

            BBoxView.BBoxTouchMode.BOTTOM_MIDDLE -> {
                newCenter = MathUtil.getRotatedValue(
                    rotation,
                    left + width / 2,
                    top + height,
                    left + width / 2,
                    top + height / 2
                )
            }

            BBoxView.BBoxTouchMode.BOTTOM_LEFT -> {
                newCenter = MathUtil.getRotatedValue(
                    rotation,
                    left,
                    top + height,
                    left + width / 2,
                    top + height / 2
                )
            }

            BBoxView.BBoxTouchMode.BOTTOM_RIGHT -> {
                newCenter = MathUtil.getRotatedValue(
                    rotation,
                    left + width,
                    top + height,
                    left + width / 2,
                    top + height / 2
                )
            }

            else -> {
            }
        }
        return PointF(centerPos.x - newCenter.x, centerPos.y - newCenter.y)
    }

    /**
     * Points on the aspect line satisfy width = ratio * height: getXVal gives the width for a
     * height, and getYVal gives the height for a width. lineFunction is positive when a point is
     * wider than the ratio, negative when it is taller and zero on the line; for ratio 2, (120,
     * 55) gives 10.
     */
    private fun getXVal(yVal: Float, ratio: Float): Float = yVal * ratio
    private fun getYVal(xVal: Float, ratio: Float): Float = xVal / ratio
    private fun lineFunction(x: Float, y: Float, k: Float) = x - k * y

    /**
     * x -> width
     * y -> height
     * cornerPoint.y < (cornerPoint.x / K) gives the first side of the aspect-ratio line
     */
    private fun resize(diffX: Float, diffY: Float, bboxTouchMode: BBoxView.BBoxTouchMode) {
        // Uses the same whole-degree rounding as getRotatedPos, so the anchor positions before and
        // after use one angle.
        val rotation = rotation.roundToInt()
        // The ratio is taken from the box before this call's change. In the aspect-locked branches
        // width and height move together by it, so the ratio carries over to the next call.
        val ratio = width / height
        when (bboxTouchMode) {
            // Top-left handle: the bottom-right corner is the anchor, and growing means moving up
            // or left, so both deltas are subtracted from the size.
            BBoxView.BBoxTouchMode.TOP_LEFT -> {
                // Screen position of the bottom-right anchor before anything changes; the box is
                // shifted back onto it below.
                val oldOppositeCornerPos = MathUtil.getRotatedValue(
                    rotation,
                    left + width,
                    top + height,
                    left + width / 2,
                    top + height / 2
                )
                // Aspect-locked sizing. It treats the unconstrained corner before and after the
                // delta as points in width-height space and grows the box along the line width =
                // ratio * height.
                if (maintainAspectRatio) {
                    // Uses the running size, not width and height, so the test follows the pointer
                    // even while the locked box lags behind it.
                    val w0 = abs(widthDuplicate)
                    val h0 = abs(heightDuplicate)

                    // New unconstrained size; abs lets a corner dragged past the anchor still give
                    // a positive extent.
                    val w1 = abs(widthDuplicate - diffX)
                    val h1 = abs(heightDuplicate - diffY)
                    val wDiff = w1 - w0
                    val hDiff = h1 - h0
                    // The signs of lineValue and cornerPointValue tell which side of the ratio
                    // line the old and new unconstrained corners lie on.
                    val lineValue = lineFunction(w0, h0, ratio)
                    val cornerPointValue = lineFunction(w1, h1, ratio)

                    if (lineValue * cornerPointValue < 0f) {
                        // old and new corner points lie on opposite sides of the aspect-ratio line
                        if (cornerPointValue > 0f) { // y2 < (x2/k) case
                            // The new corner is wider than the ratio. Width grows by w1 - ratio *
                            // h0, the amount by which w1 passes the line point at the old height,
                            // and height follows at width / ratio. E.g. ratio 2, w0 = 90, h0 = 50,
                            // w1 = 110, h1 = 50 gives width += 10 and height += 5.
                            if (getXVal(h0, ratio) < w1) {
                                width += wDiff - (getXVal(h0, ratio) - w0)
                                height += (wDiff - (getXVal(h0, ratio) - w0)) / ratio
                            } else {
                                // Otherwise height changes by w1 / ratio - h0, which may be
                                // negative, and width follows at ratio times that.
                                height += (getYVal(w1, ratio) - h1) + hDiff
                                width += ratio * (hDiff + (getYVal(w1, ratio) - h1))
                            }
                        } else { // y2 > (x2/k) case
                            // The new corner is taller than the ratio. When the box's current
                            // width / ratio exceeds h1, width changes by ratio * h1 - w0;
                            // otherwise height changes by h1 - w0 / ratio. In both cases the other
                            // side follows through the ratio.
                            if (getYVal(width, ratio) > h1) {
                                width += (getXVal(h1, ratio) - w1) + wDiff
                                height += ((wDiff + (getXVal(h1, ratio) - w1)) / ratio)
                            } else {
                                height += hDiff - (getYVal(w0, ratio) - h0)
                                width += ratio * (hDiff - (getYVal(w0, ratio) - h0))
                            }
                        }
                    } else if (lineValue * cornerPointValue >= 0) {
                        // both points are on the same side of the line or one of them is on it
                        if (cornerPointValue <= 0 && lineValue <= 0) {
                            // Both corners are taller than the line or on it, so the height delta
                            // drives the change and width follows; with ratio 2, hDiff 5 gives
                            // width += 10.
                            height += hDiff
                            width += ratio * hDiff

                        } else {
                            // Otherwise the width delta drives the change. E.g. a 100 x 50 box
                            // (ratio 2) grown by 20 and 5: lineValue is 0 and cornerPointValue is
                            // 10, so width += 20 and height += 10.
                            width += wDiff
                            height += (wDiff / ratio)
                        }
                    }
                }

                // The running size always takes the raw delta, locked or not; here, moving the
                // top-left handle right or down shrinks it.
                widthDuplicate += (-diffX)
                heightDuplicate += (-diffY)
                if (maintainAspectRatio) {
                } else {
                    // When not locked, the box takes the raw running size, which may now be zero
                    // or negative and is normalised below.
                    width = widthDuplicate
                    height = heightDuplicate
                }

                // keep the opposite corner where it was before resizing
                val oppositeCornerMode = BBoxView.BBoxTouchMode.BOTTOM_RIGHT
                // Moves the box so the anchor corner, relocated by the new size, returns to its
                // old screen spot. E.g. with rotation 0, and getRotatedValue leaving points
                // unchanged at 0: a 100 x 50 box at 0,0 dragged by (30, 10) becomes 70 x 40. Its
                // corner then sits at (70, 40), and the offset (30, 10) moves left and top to (30,
                // 10).
                val oldCornerOffset = getRotatedPos(oppositeCornerMode, oldOppositeCornerPos)
                left += oldCornerOffset.x
                top += oldCornerOffset.y

                // Anchor position after the shift, kept so the box can be re-anchored once a
                // negative size is folded to positive.
                val newOppositeCornerPos = MathUtil.getRotatedValue(
                    rotation,
                    left + width,
                    top + height,
                    left + width / 2,
                    top + height / 2
                )

                // A zero running width becomes -1 so it takes the flip path; when not locked, a
                // zero width ends up as 1 after the fold below.
                if (widthDuplicate == 0f) {
                    widthDuplicate -= 1
                    if (width == 0f) width -= 1

                }

                // A negative running width means the handle crossed the anchor. flipH toggles, and
                // subtracting twice the negative value makes the size positive (-30 becomes 30).
                // When not locked, width gets the same fold because it equals the running width.
                val isFlipHChanged = if (widthDuplicate < 0) {
                    flipH = !flipH
                    val negativeValSave = 2 * widthDuplicate
                    widthDuplicate -= negativeValSave
                    if (maintainAspectRatio) {
                    } else {
                        width -= negativeValSave
                    }
                    true
                } else {
                    false
                }

                // Same zero and negative handling for height, toggling flipV.
                if (heightDuplicate == 0f) {
                    heightDuplicate -= 1
                    if (height == 0f) height -= 1
                }

                val isFlipVChanged = if (heightDuplicate < 0) {
                    flipV = !flipV
                    val negativeValSave = 2 * heightDuplicate
                    heightDuplicate -= negativeValSave
                    if (maintainAspectRatio) {
                    } else {
                        height -= negativeValSave
                    }
                    true
                } else {
                    false
                }

                // Folding the size moved the anchor corner; this shift puts it back on the anchor.
                val getNewTopLeftPosition =
                    getRotatedPos(oppositeCornerMode, newOppositeCornerPos)
                val angle = Math.toRadians(rotation.toDouble())

                left += getNewTopLeftPosition.x
                top += getNewTopLeftPosition.y

                // After a fold the box sits on the near side of the anchor. Moving it by the width
                // along the rotated width axis (cos, sin), by the height along the rotated height
                // axis (-sin, cos), or both, puts it on the side the handle was dragged to. E.g.
                // at rotation 0, box 0..100 dragged by 130 in x: left reaches 130 with width -30,
                // the width folds to 30, re-anchoring sets left to 70, and this step moves it to
                // 100, spanning 100..130.
                when {
                    isFlipHChanged && isFlipVChanged -> {
                        top += width * sin(angle).toFloat()
                        left += width * cos(angle).toFloat()
                        top += height * cos(angle).toFloat()
                        left -= height * sin(angle).toFloat()
                    }

                    isFlipHChanged -> {
                        top += width * sin(angle).toFloat()
                        left += width * cos(angle).toFloat()
                    }

                    isFlipVChanged -> {
                        top += height * cos(angle).toFloat()
                        left -= height * sin(angle).toFloat()
                    }
                }
            }

            // Top-right handle: the anchor is the bottom-left corner; width grows with diffX and
            // height with -diffY. The steps match the top-left case.
            BBoxView.BBoxTouchMode.TOP_RIGHT -> {
                val oldOppositeCornerPos = MathUtil.getRotatedValue(
                    rotation,
                    left,
                    top + height,
                    left + width / 2,
                    top + height / 2
                )

                // Same aspect-locked sizing as the top-left case; only the sign of diffX differs.
                if (maintainAspectRatio) {
                    val w0 = abs(widthDuplicate)
                    val h0 = abs(heightDuplicate)

                    val w1 = abs(widthDuplicate + diffX)
                    val h1 = abs(heightDuplicate - diffY)
                    val wDiff = w1 - w0
                    val hDiff = h1 - h0
                    val lineValue = lineFunction(w0, h0, ratio)
                    val cornerPointValue = lineFunction(w1, h1, ratio)

                    if (lineValue * cornerPointValue < 0f) {
                        // old and new corner points lie on opposite sides of the aspect-ratio line
                        if (cornerPointValue > 0f) { // y2 < (x2/k) case
                            if (getXVal(h0, ratio) < w1) {
                                width += wDiff - (getXVal(h0, ratio) - w0)
                                height += (wDiff - (getXVal(h0, ratio) - w0)) / ratio
                            } else {
                                height += (getYVal(w1, ratio) - h1) + hDiff
                                width += ratio * (hDiff + (getYVal(w1, ratio) - h1))
                            }
                        } else { // y2 > (x2/k) case
                            if (getYVal(width, ratio) > h1) {
                                width += (getXVal(h1, ratio) - w1) + wDiff
                                height += ((wDiff + (getXVal(h1, ratio) - w1)) / ratio)
                            } else {
                                height += hDiff - (getYVal(w0, ratio) - h0)
                                width += ratio * (hDiff - (getYVal(w0, ratio) - h0))
                            }
                        }
                    } else if (lineValue * cornerPointValue >= 0) {
                        // both points are on the same side of the line or one of them is on it
                        if (cornerPointValue <= 0 && lineValue <= 0) {
                            height += hDiff
                            width += ratio * hDiff

                        } else {
                            width += wDiff
                            height += (wDiff / ratio)
                        }
                    }
                }

                // The right edge moves with the drag, so diffX is added; the top edge still
                // subtracts diffY.
                widthDuplicate += diffX
                heightDuplicate += (-diffY)
                if (maintainAspectRatio) {

                } else {
                    width = widthDuplicate
                    height = heightDuplicate
                }

                // keep the opposite corner where it was before resizing
                val oppositeCornerMode = BBoxView.BBoxTouchMode.BOTTOM_LEFT
                val oldCornerOffset = getRotatedPos(oppositeCornerMode, oldOppositeCornerPos)
                left += oldCornerOffset.x
                top += oldCornerOffset.y

                val newOppositeCornerPos = MathUtil.getRotatedValue(
                    rotation,
                    left,
                    top + height,
                    left + width / 2,
                    top + height / 2
                )

                if (widthDuplicate == 0f) {
                    widthDuplicate -= 1
                    if (width == 0f) width -= 1
                }

                val isFlipHChanged = if (widthDuplicate < 0) {
                    flipH = !flipH
                    val negativeValSave = 2 * widthDuplicate
                    widthDuplicate -= negativeValSave
                    if (maintainAspectRatio) {
                    } else {
                        width -= negativeValSave
                    }
                    true
                } else {
                    false
                }

                if (heightDuplicate == 0f) {
                    heightDuplicate -= 1
                    if (height == 0f) height -= 1
                }

                val isFlipVChanged = if (heightDuplicate < 0) {
                    flipV = !flipV
                    val negativeValSave = 2 * heightDuplicate
                    heightDuplicate -= negativeValSave
                    if (maintainAspectRatio) {

                    } else {
                        height -= negativeValSave
                    }
                    true

                } else {
                    false
                }

                // Re-anchors on the bottom-left corner after any fold.
                val newCenterOfShape = getRotatedPos(oppositeCornerMode, newOppositeCornerPos)
                val angle = Math.toRadians(rotation.toDouble())

                left += newCenterOfShape.x
                top += newCenterOfShape.y

                // The anchor is on the left and bottom. A horizontal fold moves the box back by
                // its width (-cos, -sin), and a vertical fold moves it forward along the height
                // axis, as in the top-left case.
                when {
                    isFlipHChanged && isFlipVChanged -> {
                        top -= width * sin(angle).toFloat()
                        left -= width * cos(angle).toFloat()
                        top += height * cos(angle).toFloat()
                        left -= height * sin(angle).toFloat()
                    }

                    isFlipHChanged -> {
                        top -= width * sin(angle).toFloat()
                        left -= width * cos(angle).toFloat()
                    }

                    isFlipVChanged -> {
                        top += height * cos(angle).toFloat()
                        left -= height * sin(angle).toFloat()
                    }

                }
            }

            // Bottom-left handle: the anchor is the top-right corner; width grows with -diffX and
            // height with diffY.
            BBoxView.BBoxTouchMode.BOTTOM_LEFT -> {
                val oldOppositeCornerPos = MathUtil.getRotatedValue(
                    rotation,
                    left + width,
                    top,
                    left + width / 2,
                    top + height / 2
                )

                if (maintainAspectRatio) {
                    val w0 = abs(widthDuplicate)
                    val h0 = abs(heightDuplicate)

                    val w1 = abs(widthDuplicate - diffX)
                    val h1 = abs(heightDuplicate + diffY)
                    val wDiff = w1 - w0
                    val hDiff = h1 - h0
                    val lineValue = lineFunction(w0, h0, ratio)
                    val cornerPointValue = lineFunction(w1, h1, ratio)

                    if (lineValue * cornerPointValue < 0f) {
                        // old and new corner points lie on opposite sides of the aspect-ratio line
                        if (cornerPointValue > 0f) { // y2 < (x2/k) case
                            if (getXVal(h0, ratio) < w1) {
                                width += wDiff - (getXVal(h0, ratio) - w0)
                                height += (wDiff - (getXVal(h0, ratio) - w0)) / ratio
                            } else {
                                height += (getYVal(w1, ratio) - h1) + hDiff
                                width += ratio * (hDiff + (getYVal(w1, ratio) - h1))
                            }
                        } else { // y2 > (x2/k) case
                            if (getYVal(width, ratio) > h1) {
                                width += (getXVal(h1, ratio) - w1) + wDiff
                                height += ((wDiff + (getXVal(h1, ratio) - w1)) / ratio)
                            } else {
                                height += hDiff - (getYVal(w0, ratio) - h0)
                                width += ratio * (hDiff - (getYVal(w0, ratio) - h0))
                            }
                        }
                    } else if (lineValue * cornerPointValue >= 0) {
                        // both points are on the same side of the line or one of them is on it
                        if (cornerPointValue <= 0 && lineValue <= 0) {
                            height += hDiff
                            width += ratio * hDiff

                        } else {
                            width += wDiff
                            height += (wDiff / ratio)
                        }
                    }
                }

                widthDuplicate += (-diffX)
                // The bottom edge moves with the drag, so diffY is added.
                heightDuplicate += diffY
                if (maintainAspectRatio) {

                } else {
                    width = widthDuplicate
                    height = heightDuplicate
                }

                // keep the opposite corner where it was before resizing
                val oppositeCornerMode = BBoxView.BBoxTouchMode.TOP_RIGHT
                val oldCornerOffset = getRotatedPos(oppositeCornerMode, oldOppositeCornerPos)
                left += oldCornerOffset.x
                top += oldCornerOffset.y

                val newOppositeCornerPos = MathUtil.getRotatedValue(
                    rotation,
                    left + width,
                    top,
                    left + width / 2,
                    top + height / 2
                )

                if (widthDuplicate == 0f) {
                    widthDuplicate -= 1
                    if (width == 0f) width -= 1
                }

                val isFlipHChanged = if (widthDuplicate < 0) {
                    flipH = !flipH
                    val negativeValSave = 2 * widthDuplicate
                    widthDuplicate -= negativeValSave
                    if (maintainAspectRatio) {

                    } else {
                        width -= negativeValSave
                    }
                    true
                } else {
                    false
                }

                if (heightDuplicate == 0f) {
                    heightDuplicate -= 1
                    if (height == 0f) height -= 1
                }

                val isFlipVChanged = if (heightDuplicate < 0) {
                    flipV = !flipV
                    val negativeValSave = 2 * heightDuplicate
                    heightDuplicate -= negativeValSave
                    if (maintainAspectRatio) {

                    } else {
                        height -= negativeValSave
                    }
                    true
                } else {
                    false
                }

                val newCenterOfShape = getRotatedPos(oppositeCornerMode, newOppositeCornerPos)
                val angle = Math.toRadians(rotation.toDouble())

                left += newCenterOfShape.x
                top += newCenterOfShape.y

                // The anchor is on the right and top. A horizontal fold moves the box forward
                // along the width axis, and a vertical fold moves it back along the height axis
                // (sin, -cos).
                when {
                    isFlipHChanged && isFlipVChanged -> {
                        top += width * sin(angle).toFloat()
                        left += width * cos(angle).toFloat()
                        top -= height * cos(angle).toFloat()
                        left += height * sin(angle).toFloat()
                    }

                    isFlipHChanged -> {
                        top += width * sin(angle).toFloat()
                        left += width * cos(angle).toFloat()
                    }

                    isFlipVChanged -> {
                        top -= height * cos(angle).toFloat()
                        left += height * sin(angle).toFloat()
                    }
                }
            }

            // Bottom-right handle: the anchor is the top-left corner and both deltas add to the
            // size. It is the end point's handle when neither flip is set.
            BBoxView.BBoxTouchMode.BOTTOM_RIGHT -> {
                val oldOppositeCornerPos = MathUtil.getRotatedValue(
                    rotation,
                    left,
                    top,
                    left + width / 2,
                    top + height / 2
                )

                if (maintainAspectRatio) {
                    val w0 = abs(widthDuplicate)
                    val h0 = abs(heightDuplicate)

                    val w1 = abs(widthDuplicate + diffX)
                    val h1 = abs(heightDuplicate + diffY)
                    val wDiff = w1 - w0
                    val hDiff = h1 - h0
                    val lineValue = lineFunction(w0, h0, ratio)
                    val cornerPointValue = lineFunction(w1, h1, ratio)

                    if (lineValue * cornerPointValue < 0f) {
                        // old and new corner points lie on opposite sides of the aspect-ratio line
                        if (cornerPointValue > 0f) { // y2 < (x2/k) case
                            if (getXVal(h0, ratio) < w1) {
                                width += wDiff - (getXVal(h0, ratio) - w0)
                                height += (wDiff - (getXVal(h0, ratio) - w0)) / ratio
                            } else {
                                height += hDiff + (getYVal(w1, ratio) - h1)
                                width += ratio * (hDiff + (getYVal(w1, ratio) - h1))
                            }
                        } else { // y2 > (x2/k) case
                            if (getYVal(width, ratio) > h1) {
                                width += (getXVal(h1, ratio) - w1) + wDiff
                                height += ((wDiff + (getXVal(h1, ratio) - w1)) / ratio)
                            } else {
                                height += hDiff - (getYVal(w0, ratio) - h0)
                                width += ratio * (hDiff - (getYVal(w0, ratio) - h0))
                            }
                        }
                    } else if (lineValue * cornerPointValue >= 0) {
                        // both points are on the same side of the line or one of them is on it
                        if (cornerPointValue <= 0 && lineValue <= 0) {
                            height += hDiff
                            width += ratio * hDiff

                        } else {
                            width += wDiff
                            height += (wDiff / ratio)
                        }
                    }
                }

                widthDuplicate += diffX
                heightDuplicate += diffY
                if (maintainAspectRatio) {

                } else {
                    width = widthDuplicate
                    height = heightDuplicate
                }

                // keep the opposite corner where it was before resizing
                val oppositeCornerMode = BBoxView.BBoxTouchMode.TOP_LEFT
                val oldCornerOffset = getRotatedPos(oppositeCornerMode, oldOppositeCornerPos)
                left += oldCornerOffset.x
                top += oldCornerOffset.y

                val newOppositeCornerPos = MathUtil.getRotatedValue(
                    rotation,
                    left,
                    top,
                    left + width / 2,
                    top + height / 2
                )

                if (widthDuplicate == 0f) {
                    widthDuplicate -= 1
                    if (width == 0f) width -= 1
                }

                val isFlipHChanged = if (widthDuplicate < 0) {
                    flipH = !flipH
                    val negativeValSave = 2 * widthDuplicate
                    widthDuplicate -= negativeValSave
                    if (maintainAspectRatio) {

                    } else {
                        width -= negativeValSave
                    }
                    true
                } else {
                    false
                }

                if (heightDuplicate == 0f) {
                    heightDuplicate -= 1
                    if (height == 0f) height -= 1
                }

                val isFlipVChanged = if (heightDuplicate < 0) {
                    flipV = !flipV
                    val negativeValSave = 2 * heightDuplicate
                    heightDuplicate -= negativeValSave
                    if (maintainAspectRatio) {

                    } else {
                        height -= negativeValSave
                    }
                    true
                } else {
                    false
                }

                val getNewTopLeftPosition = getRotatedPos(oppositeCornerMode, newOppositeCornerPos)
                val angle = Math.toRadians(rotation.toDouble())

                left += getNewTopLeftPosition.x
                top += getNewTopLeftPosition.y

                // The anchor is on the left and top, so each fold moves the box back along the
                // rotated axis concerned.
                when {
                    isFlipHChanged && isFlipVChanged -> {
                        top -= width * sin(angle).toFloat()
                        left -= width * cos(angle).toFloat()
                        top -= height * cos(angle).toFloat()
                        left += height * sin(angle).toFloat()
                    }

                    isFlipHChanged -> {
                        top -= width * sin(angle).toFloat()
                        left -= width * cos(angle).toFloat()
                    }

                    isFlipVChanged -> {
                        top -= height * cos(angle).toFloat()
                        left += height * sin(angle).toFloat()
                    }
                }

            }

            else -> {
            }
        }
    }

    /**
     * @param inputAngle Angle
     * @return Angle in default 0 to 360 range value
     */

    private fun roundAngleToDefaultRange(inputAngle: Float): Float {
        // Adds or subtracts 360, one step per recursive call, until the angle lies in [0, 360);
        // e.g. -90 becomes 270 and 450 becomes 90. getAngleOfAttachment passes values of at most
        // 540, so at most one step is taken.
        var newAngle = inputAngle
        if (newAngle in 0F..<360F) {
            return newAngle
        } else {
            newAngle = if (newAngle >= 360) newAngle - 360 else newAngle + 360
            return roundAngleToDefaultRange(newAngle)
        }
    }

    /**
     * Returns the directions, in degrees, in which the connector leaves its start and enters its
     * end. A base pair is chosen from the preset and its modifiers, mirrored by the flips, then
     * turned by the rotation. Presets other than the 2- to 5-segment elbow and curved connectors
     * give (-1, -1), and the method throws unless rotation is exactly 0, 90, 180 or 270. E.g. a
     * 3-segment preset with modifiersList[0] = -0.5, flipH set and rotation 90 gives base (180,
     * 180), mirrored (0, 0), result (90, 90).
     */
    fun getAngleOfAttachment(): Pair<Float, Float> {
        val angleOfStartTemp: Float
        val angleOfEndTemp: Float
        when (presetType) {
            // presetType is compared with the string form of each preset constant, so it must
            // carry exactly that text.
            Fields.GeometryField.PresetShapeGeometry.ELBOW_CONNECTOR2.toString(), Fields.GeometryField.PresetShapeGeometry.CURVED_CONNECTOR2.toString() -> {
                angleOfStartTemp = 0f
                angleOfEndTemp = 270f

            }

            Fields.GeometryField.PresetShapeGeometry.ELBOW_CONNECTOR3.toString(), Fields.GeometryField.PresetShapeGeometry.CURVED_CONNECTOR3.toString() -> {
                // The 3- to 5-segment presets read modifiersList[0], the 4 preset also reads
                // modifiersList[1] and the 5 preset modifiersList[2]. A shorter list throws
                // IndexOutOfBoundsException.
                angleOfStartTemp = if (modifiersList[0] < 0) 180f else 0f
                angleOfEndTemp = 180f
            }

            Fields.GeometryField.PresetShapeGeometry.ELBOW_CONNECTOR4.toString(), Fields.GeometryField.PresetShapeGeometry.CURVED_CONNECTOR4.toString() -> {
                angleOfStartTemp = if (modifiersList[0] < 0) 180f else 0f
                // A second modifier above 1 turns the end to 90 instead of 270.
                angleOfEndTemp = if (modifiersList[1] > 1) 90f else 270f
            }

            Fields.GeometryField.PresetShapeGeometry.ELBOW_CONNECTOR5.toString(), Fields.GeometryField.PresetShapeGeometry.CURVED_CONNECTOR5.toString() -> {
                angleOfStartTemp = if (modifiersList[0] < 0) 180f else 0f
                // A third modifier above 1 turns the end to 0 instead of 180.
                angleOfEndTemp = if (modifiersList[2] > 1) 0f else 180f
            }

            else -> {
                return Pair(-1F, -1F)
            }
        }

        // flipH mirrors horizontal directions, swapping 0 and 180. The branches above only give 0
        // or 180 as the start base, so this throw is not reached from them.
        var angleOfStart = when (angleOfStartTemp) {
            0f -> {
                if (flipH) 180f else 0f
            }

            180f -> {
                if (flipH) 0f else 180f
            }

            else -> {
                throw Exception("startAngleOfAttachment is $angleOfStartTemp, should be 0 or 180 ")
            }
        }

        // flipH swaps 0 and 180, and flipV swaps 90 and 270.
        var angleOfEnd = when (angleOfEndTemp) {
            0f -> {
                if (flipH) 180f else 0f
            }

            90f -> {
                if (flipV) 270f else 90f
            }

            180f -> {
                if (flipH) 0f else 180f
            }

            270f -> {
                if (flipV) 90f else 270f
            }

            else -> {
                throw Exception("endAngleOfAttachment is $angleOfEndTemp, should be 0,90,180,270 ")
            }
        }

        // Only right-angle rotations are accepted; anything else throws before the angles are
        // turned.
        if (rotation != 0f && rotation != 90f && rotation != 180f && rotation != 270f) {
            throw Exception("something wrong with connector ReRouting contact j.doe")
        }

        // The sum is at most 540 and is brought back into [0, 360).
        angleOfStart += rotation
        angleOfStart = roundAngleToDefaultRange(angleOfStart)

        angleOfEnd += rotation
        angleOfEnd = roundAngleToDefaultRange(angleOfEnd)

        return Pair(angleOfStart, angleOfEnd)

    }

    /**
     * The start corner in box space is the top-left one unless a flip moves it to the other edge.
     * It is then passed with the box centre to MathUtil.getRotatedValue, using rotation truncated
     * by toInt where resize rounds instead. It is recomputed on every read.
     */
    internal val startPoint: PointF
        get() {
            val pointF = PointF()
            pointF.x = if (flipH) left + width else left
            pointF.y = if (flipV) top + height else top
            return MathUtil.getRotatedValue(
                rotation.toInt(),
                pointF.x, pointF.y,
                left + width / 2, top + height / 2
            )
        }

    /**
     * The end is always the corner diagonally opposite the start, so start and end swap places
     * when both flips toggle.
     */
    internal val endPoint: PointF
        get() {
            val pointF = PointF()
            pointF.x = if (flipH) left else left + width
            pointF.y = if (flipV) top else top + height
            return MathUtil.getRotatedValue(
                rotation.toInt(),
                pointF.x, pointF.y,
                left + width / 2, top + height / 2
            )
        }

    /**
     * The absolute values are considered as we don't need to know the direction for the vertical and horizontal visible length
     */

    internal val visibleHeight: Float
        get() = abs(startPoint.y - endPoint.y)

    /**
     * Each read builds startPoint and endPoint afresh from the current state.
     */
    internal val visibleWidth: Float
        get() = abs(startPoint.x - endPoint.x)


    /**
     * Handle matching the endPoint corner under the current flips, so resizing from it anchors the
     * start corner.
     */
    private val endPointBBoxTouchMode: BBoxView.BBoxTouchMode
        get() {
            return if (!flipH && !flipV) BBoxView.BBoxTouchMode.BOTTOM_RIGHT
            else if (!flipH && flipV) BBoxView.BBoxTouchMode.TOP_RIGHT
            else if (flipH && !flipV) BBoxView.BBoxTouchMode.BOTTOM_LEFT
            else BBoxView.BBoxTouchMode.TOP_LEFT

        }

    /**
     * Handle matching the startPoint corner, so dragging the start keeps the end corner fixed.
     */
    private val startPointBBoxTouchMode: BBoxView.BBoxTouchMode
        get() {
            return if (!flipH && !flipV) BBoxView.BBoxTouchMode.TOP_LEFT
            else if (!flipH && flipV) BBoxView.BBoxTouchMode.BOTTOM_LEFT
            else if (flipH && !flipV) BBoxView.BBoxTouchMode.TOP_RIGHT
            else BBoxView.BBoxTouchMode.BOTTOM_RIGHT
        }

    /**
     * Turns a screen-space drag into the box's own axes by applying the transposed rotation
     * matrix, that is, rotating the delta by minus the rotation, because resize works on unrotated
     * width and height. E.g. at rotation 90 a drag of (0, 10) becomes about (10, 0). The unrounded
     * rotation is used here.
     */
    fun resizeEndPoint(diffX: Float, diffY: Float) {
        val angle = Math.toRadians(rotation.toDouble())
        val getNewDiffX = (diffX * cos(angle) + diffY * sin(angle)).toFloat()
        val getNewDiffY = (diffX * sin(angle) * (-1f) + diffY * cos(angle)).toFloat()
        resize(getNewDiffX, getNewDiffY, endPointBBoxTouchMode)
    }

    /**
     * Same conversion as resizeEndPoint, applied to the start handle.
     */
    fun resizeStartPoint(diffX: Float, diffY: Float) {
        val angle = Math.toRadians(rotation.toDouble())
        val getNewDiffX = (diffX * cos(angle) + diffY * sin(angle)).toFloat()
        val getNewDiffY = (diffX * sin(angle) * (-1F) + diffY * cos(angle)).toFloat()
        resize(getNewDiffX, getNewDiffY, startPointBBoxTouchMode)
    }
}
