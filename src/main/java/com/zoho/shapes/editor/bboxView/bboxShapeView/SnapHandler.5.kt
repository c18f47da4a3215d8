package com.zoho.shapes.editor.bboxView.bboxShapeView

import android.graphics.PointF
import com.zoho.shapes.editor.GridLines
import com.zoho.shapes.editor.ITalkToZoomView
import com.zoho.shapes.editor.bboxView.BBoxView
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Snaps a bounding box being resized to nearby grid lines. The allowance fields keep their values
 * from one call to the next, so each call builds on what the previous drag step left.
 */
class SnapHandler(
    private val iTalkToZoomView: ITalkToZoomView,
    private val gridLines: GridLines
){

    private var bBoxPadding = 0f

    private var initialWidth = 0f
    private var initialHeight = 0f

    private var xOffsetSR = 0f
    private var yOffsetSR = 0f

    private var totalWidthSR = 0f
    private var totalHeightSR = 0f

    private var totalWidthDuplicateSR = 0f
    private var totalHeightDuplicateSR = 0f

    private lateinit var bBoxTouchModeSR : BBoxView.BBoxTouchMode

    private var minEmbededWidth : Float = 0f
    private var minEmbededHeight : Float = 0f

    private var hResizeAllowanceEmbed: Float = 0f
    private var vResizeAllowanceEmbed: Float = 0f

    private var hResizeAllowanceAsp: Float = 0f
    private var vResizeAllowanceAsp: Float = 0f

    private var hResizeAllowance: Float = 0f
    private var vResizeAllowance: Float = 0f

    private var maintainAspectRatio : Boolean = false

    private var rotation = 0f

    private var snapVolume = 0f

    /**
     * Snaps the bounding box being resized to nearby grid lines, with or without a kept
     * aspect ratio, and returns the new width and height ratios with the snapped grid points.
     */
    fun snapResize(diffX: Float, diffY: Float, gridRotation: Float?): Pair<Pair<Float, Float>, Pair<ArrayList<Pair<PointF, PointF>>, ArrayList<Pair<PointF, PointF>>>> {
        // When gridRotation is given, updateRotation(0f) runs before any snap math.
        // updateRotation(it) runs again only at the end of the branch without a kept aspect ratio.
        gridRotation?.let { updateRotation(0f) }
        var hGrids : ArrayList<Pair<Float, Pair<Float, Float>>>
        var vGrids : ArrayList<Pair<Float, Pair<Float, Float>>>
        var newWidthR : Float
        var newHeightR : Float

        // initialWidth * diffX is the dragged width at the current zoom; dividing by the zoom
        // scale takes it out of zoom. This runs before the box fields below are read, so they
        // reflect whatever it sets.
        handleSnapResize(bBoxTouchModeSR, (initialWidth * diffX) / (iTalkToZoomView.getZoomScale()), (initialHeight * diffY) / (iTalkToZoomView.getZoomScale()))

        // The axis-aligned extent of the rotated box, with padding removed from both sides.
        // Example: width 100, height 40, rotation 90 gives reqWidth 40, reqHeight 100 and reqLeft
        // = xOffsetSR + bBoxPadding + 30. At 30 degrees the extent is 106.6 by 84.6.
        val phi = Math.toRadians(rotation.toDouble())
        val totalWidthSRActual = totalWidthSR - 2 * bBoxPadding
        val totalHeightSRActual = totalHeightSR - 2 * bBoxPadding
        val reqWidth = (Math.abs(Math.cos(phi)) * totalWidthSRActual + Math.abs(Math.sin(phi)) * totalHeightSRActual).toFloat()
        val reqHeight = (Math.abs(Math.sin(phi)) * totalWidthSRActual + Math.abs(Math.cos(phi)) * totalHeightSRActual).toFloat()
        val reqLeft = xOffsetSR + bBoxPadding + (totalWidthSRActual - reqWidth) / 2
        val reqTop = yOffsetSR + bBoxPadding + (totalHeightSRActual - reqHeight) / 2

        // Snapping happens only when this gives null. Any other mode returns diffX and diffY
        // unchanged with empty grid lists.
        val bBoxMode = getShapeTouchMode(bBoxTouchModeSR)

            when (bBoxMode) {
                null -> {
                    if (maintainAspectRatio) {
                        val reqAspRatio : Float
                        // Only exactly 90 or 270 swap the ratio. Every other angle uses width /
                        // height.
                        when (rotation) {
                            90f, 270f -> {
                                reqAspRatio = initialHeight / initialWidth
                            }
                            else -> {
                                reqAspRatio = initialWidth / initialHeight
                            }
                        }
                        // The longer side gets the full snap volume and the shorter side a scaled
                        // one. With snapVolume 10 and ratio 2, hAspVolume is 10 and vAspVolume is
                        // 5. With ratio 0.5 they are 5 and 10, and with ratio 1 both are 10.
                        val hAspVolume = if (reqAspRatio > 1f) snapVolume else snapVolume * reqAspRatio
                        val vAspVolume = if (reqAspRatio < 1f) snapVolume else snapVolume / reqAspRatio
                        // Maps the touched handle back to the unrotated frame, so top, bottom,
                        // left and right below refer to the shape's own sides.
                        val defaultBBoxMode = getRotatedBboxTouchMode(360 - rotation, bBoxTouchModeSR)
                        val isTop = (defaultBBoxMode == BBoxTouchMode.TOP_LEFT || defaultBBoxMode == BBoxTouchMode.TOP_MIDDLE || defaultBBoxMode == BBoxTouchMode.TOP_RIGHT)
                        val isBottom = (defaultBBoxMode == BBoxTouchMode.BOTTOM_LEFT || defaultBBoxMode == BBoxTouchMode.BOTTOM_MIDDLE || defaultBBoxMode == BBoxTouchMode.BOTTOM_RIGHT)
                        val isLeft = (defaultBBoxMode == BBoxTouchMode.TOP_LEFT || defaultBBoxMode == BBoxTouchMode.MIDDLE_LEFT || defaultBBoxMode == BBoxTouchMode.BOTTOM_LEFT)
                        val isRight = (defaultBBoxMode == BBoxTouchMode.TOP_RIGHT || defaultBBoxMode == BBoxTouchMode.MIDDLE_RIGHT || defaultBBoxMode == BBoxTouchMode.BOTTOM_RIGHT)
                        // False only for the top-middle and bottom-middle handles, and isCenterY
                        // only for the middle-left and middle-right ones. Both true means a corner
                        // handle.
                        val isCenterX = !(defaultBBoxMode == BBoxTouchMode.TOP_MIDDLE || defaultBBoxMode == BBoxTouchMode.BOTTOM_MIDDLE)
                        val isCenterY = !(defaultBBoxMode == BBoxTouchMode.MIDDLE_LEFT || defaultBBoxMode == BBoxTouchMode.MIDDLE_RIGHT)
                        // For the top-middle and bottom-middle handles the side edges snap within
                        // half the volume. Center lines always use half.
                        val leftGridInfo = if (isCenterX) nearestGrid(reqLeft, gridLines.cornerVLines, hAspVolume) else nearestGrid(reqLeft, gridLines.cornerVLines, hAspVolume / 2)
                        val rightGridInfo = if (isCenterX) nearestGrid(reqLeft + reqWidth, gridLines.cornerVLines, hAspVolume) else nearestGrid(reqLeft + reqWidth, gridLines.cornerVLines, hAspVolume / 2)
                        val centerXGridInfo = nearestGrid(reqLeft + reqWidth / 2, gridLines.centerVLines, hAspVolume / 2)
                        val topGridInfo = if (isCenterY) nearestGrid(reqTop, gridLines.cornerHLines, vAspVolume) else nearestGrid(reqTop, gridLines.cornerHLines, vAspVolume / 2)
                        val bottomGridInfo = if (isCenterY) nearestGrid(reqTop + reqHeight, gridLines.cornerHLines, vAspVolume) else nearestGrid(reqTop + reqHeight, gridLines.cornerHLines, vAspVolume / 2)
                        val centerYGridInfo = nearestGrid(reqTop + reqHeight / 2, gridLines.centerHLines, vAspVolume / 2)

                        val xRangeWSnapLine = Pair(reqLeft, reqLeft + reqWidth)
                        val yRangeWSnapLine = Pair(reqTop, reqTop + reqHeight)

                        if (isCenterX && isCenterY) {
                            val hGridInfo = if (isRight) rightGridInfo else leftGridInfo
                            val hSnappedPoint = if (isRight) reqLeft + reqWidth else reqLeft
                            val vGridInfo = if (isBottom) bottomGridInfo else topGridInfo
                            val vSnappedPoint = if (isBottom) reqTop + reqHeight else reqTop

                            // The raw dragged width plus the carried allowance, rotated into the
                            // box axes by phi and scaled by zoom, plus the min-size allowance. At
                            // phi 0 this is initialWidth * diffX + (hResizeAllowance +
                            // hResizeAllowanceEmbed) * zoom.
                            val finalWidth = ((initialWidth * diffX) + (hResizeAllowance * cos(phi) + vResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()) + hResizeAllowanceEmbed*iTalkToZoomView.getZoomScale()
                            val finalHeight = ((initialHeight * diffY) + (vResizeAllowance * cos(phi) - hResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()) + vResizeAllowanceEmbed*iTalkToZoomView.getZoomScale()

                            // True for the top-left and bottom-right handles
                            val isMainDiagonal = (isTop && isLeft) || (isBottom && isRight)

                            val gridDiff = nearestGrid(centerYGridInfo, centerXGridInfo, vGridInfo, hGridInfo,
                                reqTop + reqHeight / 2, reqLeft + reqWidth / 2, vSnappedPoint, hSnappedPoint,
                                xRangeWSnapLine, yRangeWSnapLine, isMainDiagonal)

                            val preferHorizontal = (hResizeAllowance <= 0 && isRight) || (hResizeAllowance >= 0 && isLeft)
                            val dupeWidth = if (rotation == 90f || rotation == 270f) totalHeightDuplicateSR else totalWidthDuplicateSR
                            val currWidth = if (rotation == 90f || rotation == 270f) totalHeightSR else totalWidthSR
                            val dupeHeight = if (rotation == 90f || rotation == 270f) totalWidthDuplicateSR else totalHeightDuplicateSR
                            val currHeight = if (rotation == 90f || rotation == 270f) totalWidthSR else totalHeightSR

                            val widthDiff = dupeWidth - currWidth
                            // The 0.005 tolerance absorbs float noise. When the width changed, the
                            // horizontal allowance moves to the vertical axis, divided by the
                            // ratio. For example, 6 with ratio 2 becomes 3, negated to -3 on the
                            // top-right and bottom-left handles, where one axis grows as the other
                            // shrinks.
                            if (abs(widthDiff) > 0.005) {
                                // Move the horizontal allowance to the vertical axis to keep the aspect ratio
                                vResizeAllowance = hResizeAllowance / reqAspRatio
                                if (!isMainDiagonal) vResizeAllowance = -vResizeAllowance
                                hResizeAllowance = 0f
                            } else {
                                vResizeAllowance = 0f
                            }

                            val heightDiff = dupeHeight - currHeight

                            // Keeps the previous aspect allowances so the change made below can be
                            // taken out of the allowances at hResizeAllowanceDiff.
                            val hRI = hResizeAllowanceAsp
                            val vRI = vResizeAllowanceAsp
                            if (preferHorizontal) {
                                hResizeAllowanceAsp = 0f
                                vResizeAllowanceAsp = 0f
                            } else {
                                if (abs(widthDiff) > 0.005) {
                                    if (abs(widthDiff) < abs(vResizeAllowance * reqAspRatio)) {
                                        // The part of the ratio-scaled vertical allowance that the
                                        // width change has not already covered. Example:
                                        // vResizeAllowance 3, ratio 2, currWidth 104, dupeWidth
                                        // 102 gives 6 - 2 = 4.
                                        hResizeAllowanceAsp = abs(vResizeAllowance * reqAspRatio) - (currWidth - dupeWidth)
                                        vResizeAllowanceAsp = 0f
                                    } else {
                                        hResizeAllowanceAsp = 0f
                                        vResizeAllowanceAsp = 0f
                                    }
                                } else {
                                    if (abs(heightDiff) < abs(hResizeAllowance / reqAspRatio)) {
                                        vResizeAllowanceAsp = abs(hResizeAllowance / reqAspRatio) - (currHeight - dupeHeight)
                                        hResizeAllowanceAsp = 0f
                                    } else {
                                        hResizeAllowanceAsp = 0f
                                        vResizeAllowanceAsp = 0f
                                    }
                                }
                            }
                            // Allowances on the left or top side point the opposite way, so their
                            // sign flips.
                            if (isLeft) hResizeAllowanceAsp = -hResizeAllowanceAsp
                            if (isTop) vResizeAllowanceAsp = -vResizeAllowanceAsp


                            hGrids = gridDiff.first
                            vGrids = gridDiff.second

                            // The edge that stays put and the center lines are also reported:
                            // edges go first in the list, center lines last. Each range is widened
                            // by modifiedRange to span the box.
                            if (isRight && leftGridInfo != null) {
                                vGrids.add(0, Pair(leftGridInfo.key, modifiedRange(leftGridInfo.value, Pair(reqTop, reqTop + reqHeight))))
                            }
                            if (isLeft && rightGridInfo != null) {
                                vGrids.add(0, Pair(rightGridInfo.key, modifiedRange(rightGridInfo.value, Pair(reqTop, reqTop + reqHeight))))
                            }
                            if (!isCenterX && centerXGridInfo != null) {
                                vGrids.add(Pair(centerXGridInfo.key, modifiedRange(centerXGridInfo.value, Pair(reqTop, reqTop + reqHeight))))
                            }
                            if (isBottom && topGridInfo != null) {
                                hGrids.add(0, Pair(topGridInfo.key, modifiedRange(topGridInfo.value, Pair(reqLeft, reqLeft + reqWidth))))
                            }
                            if (isTop && bottomGridInfo != null) {
                                hGrids.add(0, Pair(bottomGridInfo.key, modifiedRange(bottomGridInfo.value, Pair(reqLeft, reqLeft + reqWidth))))
                            }
                            if (!isCenterY && centerYGridInfo != null) {
                                hGrids.add(Pair(centerYGridInfo.key, modifiedRange(centerYGridInfo.value, Pair(reqLeft, reqLeft + reqWidth))))
                            }

                            val hResizeAllowanceDiff = hRI - hResizeAllowanceAsp
                            val vResizeAllowanceDiff = vRI - vResizeAllowanceAsp
                            val hResizeAllowanceNoAsp = hResizeAllowance - hResizeAllowanceDiff
                            val vResizeAllowanceNoAsp = vResizeAllowance - vResizeAllowanceDiff

                            // Enforces the minimum inner width. Example: minEmbededWidth 50,
                            // totalWidthSR 44 and bBoxPadding 2 give a shortfall of 10, negated
                            // unless the left side is dragged. The current allowance is then taken
                            // off, and the aspect change is added back.
                            hResizeAllowanceEmbed = if (totalWidthSR - 2*bBoxPadding < minEmbededWidth) {
                                hResizeAllowanceEmbed = minEmbededWidth - totalWidthSR + 2*bBoxPadding
                                hResizeAllowanceEmbed = if (!isLeft) -hResizeAllowanceEmbed else hResizeAllowanceEmbed
                                hResizeAllowanceEmbed - hResizeAllowance + hResizeAllowanceDiff
                            } else 0f


                            vResizeAllowanceEmbed = if (totalHeightSR - 2*bBoxPadding < minEmbededHeight) {
                                vResizeAllowanceEmbed = minEmbededHeight - totalHeightSR + 2*bBoxPadding
                                vResizeAllowanceEmbed = if (!isTop) -vResizeAllowanceEmbed else vResizeAllowanceEmbed
                                vResizeAllowanceEmbed - vResizeAllowance + vResizeAllowanceDiff
                            } else 0f

                            val hRA = (hResizeAllowanceNoAsp * cos(phi) + vResizeAllowanceNoAsp * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()
                            val vRA = (vResizeAllowanceNoAsp * cos(phi) - hResizeAllowanceNoAsp * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()
                            // The snapped width as a ratio of initialWidth. With every allowance
                            // zero this equals diffX. initialWidth and initialHeight must not be
                            // zero.
                            newWidthR = ((finalWidth - hRA - hResizeAllowanceEmbed*iTalkToZoomView.getZoomScale()) ) / initialWidth
                            newHeightR = ((finalHeight - vRA - vResizeAllowanceEmbed*iTalkToZoomView.getZoomScale()) ) / initialHeight

                        } else {
                            // For an edge handle, the dragged edge is snapped together with the
                            // center line and the two edges across it. For top-middle and
                            // bottom-middle handles the dragged edge is measured on the y axis,
                            // otherwise on the x axis.
                            val extremeGridInfo = when {
                                !isCenterX -> if (isTop) topGridInfo else bottomGridInfo
                                isRight -> rightGridInfo
                                else -> leftGridInfo
                            }
                            val extremePoint = when {
                                !isCenterX -> if (isTop) reqTop else reqTop + reqHeight
                                isRight -> reqLeft + reqWidth
                                else -> reqLeft
                            }
                            val centerGridInfo = if (!isCenterX) centerYGridInfo else centerXGridInfo
                            val centerPoint = if (!isCenterX) reqTop + reqHeight / 2 else reqLeft + reqWidth / 2
                            val startGridInfo = if (!isCenterX) leftGridInfo else topGridInfo
                            val startPoint = if (!isCenterX) reqLeft else reqTop
                            val endGridInfo = if (!isCenterX) rightGridInfo else bottomGridInfo
                            val endPoint = if (!isCenterX) reqLeft + reqWidth else reqTop + reqHeight
                            val finalWidth = ((initialWidth * diffX) + (hResizeAllowance * cos(phi) + vResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()) + hResizeAllowanceEmbed*iTalkToZoomView.getZoomScale()
                            val finalHeight = ((initialHeight * diffY) + (vResizeAllowance * cos(phi) - hResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()) + vResizeAllowanceEmbed*iTalkToZoomView.getZoomScale()

                            val gridDiff = nearestGrid(centerGridInfo, extremeGridInfo, startGridInfo, endGridInfo, centerPoint, extremePoint, startPoint, endPoint,
                                xRangeWSnapLine, yRangeWSnapLine, !isCenterX, if (!isCenterX) !isTop else !isLeft)

                            hGrids = gridDiff.first
                            vGrids = gridDiff.second

                            if (isRight && leftGridInfo != null) {
                                vGrids.add(0, Pair(leftGridInfo.key, modifiedRange(leftGridInfo.value, Pair(reqTop, reqTop + reqHeight))))
                            }
                            if (isLeft && rightGridInfo != null) {
                                vGrids.add(0, Pair(rightGridInfo.key, modifiedRange(rightGridInfo.value, Pair(reqTop, reqTop + reqHeight))))
                            }
                            if (!isCenterX && centerXGridInfo != null) {
                                vGrids.add(Pair(centerXGridInfo.key, modifiedRange(centerXGridInfo.value, Pair(reqTop, reqTop + reqHeight))))
                            }
                            if (isBottom && topGridInfo != null) {
                                hGrids.add(0, Pair(topGridInfo.key, modifiedRange(topGridInfo.value, Pair(reqLeft, reqLeft + reqWidth))))
                            }
                            if (isTop && bottomGridInfo != null) {
                                hGrids.add(0, Pair(bottomGridInfo.key, modifiedRange(bottomGridInfo.value, Pair(reqLeft, reqLeft + reqWidth))))
                            }
                            if (!isCenterY && centerYGridInfo != null) {
                                hGrids.add(Pair(centerYGridInfo.key, modifiedRange(centerYGridInfo.value, Pair(reqLeft, reqLeft + reqWidth))))
                            }

                            // Unlike the corner case, no aspect change is added back here, because
                            // this branch keeps no aspect allowances.
                            hResizeAllowanceEmbed = if (totalWidthSR - 2*bBoxPadding < minEmbededWidth) {
                                hResizeAllowanceEmbed = minEmbededWidth - totalWidthSR + 2*bBoxPadding
                                hResizeAllowanceEmbed = if (!isLeft) -hResizeAllowanceEmbed else hResizeAllowanceEmbed
                                hResizeAllowanceEmbed - hResizeAllowance
                            } else 0f


                            vResizeAllowanceEmbed = if (totalHeightSR - 2*bBoxPadding < minEmbededHeight) {
                                vResizeAllowanceEmbed = minEmbededHeight - totalHeightSR + 2*bBoxPadding
                                vResizeAllowanceEmbed = if (!isTop) -vResizeAllowanceEmbed else vResizeAllowanceEmbed
                                vResizeAllowanceEmbed - vResizeAllowance
                            } else 0f

                            val hRA = (hResizeAllowance * cos(phi) + vResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()
                            val vRA = (vResizeAllowance * cos(phi) - hResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()
                            newWidthR = ((finalWidth - hRA) - hResizeAllowanceEmbed*iTalkToZoomView.getZoomScale()) / initialWidth
                            newHeightR = ((finalHeight - vRA) - vResizeAllowanceEmbed*iTalkToZoomView.getZoomScale()) / initialHeight
                        }
                    } else {
                        val defaultBBoxMode = getRotatedBboxTouchMode(360 - rotation, bBoxTouchModeSR)
                        val isBottom = (defaultBBoxMode == BBoxTouchMode.BOTTOM_LEFT || defaultBBoxMode == BBoxTouchMode.BOTTOM_MIDDLE || defaultBBoxMode == BBoxTouchMode.BOTTOM_RIGHT)
                        val isTop = (defaultBBoxMode == BBoxTouchMode.TOP_LEFT || defaultBBoxMode == BBoxTouchMode.TOP_MIDDLE || defaultBBoxMode == BBoxTouchMode.TOP_RIGHT)
                        val isLeft = (defaultBBoxMode == BBoxTouchMode.TOP_LEFT || defaultBBoxMode == BBoxTouchMode.MIDDLE_LEFT || defaultBBoxMode == BBoxTouchMode.BOTTOM_LEFT)
                        val isRight = (defaultBBoxMode == BBoxTouchMode.TOP_RIGHT || defaultBBoxMode == BBoxTouchMode.MIDDLE_RIGHT || defaultBBoxMode == BBoxTouchMode.BOTTOM_RIGHT)
                        // The let block ignores isTop, so the value is isLeft || isRight.
                        val isHResize = isTop.let { isLeft || isRight }
                        val isVResize = isTop || isBottom

                        // No volume is passed for the corner lines here, unlike the aspect branch.
                        // Center lines still use half of snapVolume.
                        val leftGridInfo = nearestGrid(reqLeft, gridLines.cornerVLines)
                        val rightGridInfo = nearestGrid(reqLeft + reqWidth, gridLines.cornerVLines)
                        val centerXGridInfo = nearestGrid(reqLeft + reqWidth / 2, gridLines.centerVLines, snapVolume / 2)
                        val topGridInfo = nearestGrid(reqTop, gridLines.cornerHLines)
                        val bottomGridInfo = nearestGrid(reqTop + reqHeight, gridLines.cornerHLines)
                        val centerYGridInfo = nearestGrid(reqTop + reqHeight / 2, gridLines.centerHLines, snapVolume / 2)

                            val finalWidth = ((initialWidth * diffX) + (hResizeAllowance * cos(phi) + vResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale())
                            val finalHeight = ((initialHeight * diffY) + (vResizeAllowance * cos(phi) - hResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale())

                            // Only the edges being dragged are snap candidates. The others are
                            // passed as null, so they cannot move the box.
                            vGrids = nearestGrid(if (isHResize) centerXGridInfo else null, if (isRight) rightGridInfo else null, if (isLeft) leftGridInfo else null,
                                reqLeft + reqWidth / 2, reqLeft + reqWidth, reqLeft,
                                Pair(reqTop, reqTop + reqHeight), true, true)

                            hGrids = nearestGrid(if (isVResize) centerYGridInfo else null, if (isBottom) bottomGridInfo else null, if (isTop) topGridInfo else null,
                                reqTop + reqHeight / 2, reqTop + reqHeight, reqTop,
                                Pair(reqLeft, reqLeft + reqWidth), false, true)


                            // Lines touching edges that are not being dragged are still reported,
                            // so they can be drawn.
                            if (!isLeft && leftGridInfo != null) {
                                vGrids.add(0, Pair(leftGridInfo.key, modifiedRange(leftGridInfo.value, Pair(reqTop, reqTop + reqHeight))))
                            }
                            if (!isRight && rightGridInfo != null) {
                                vGrids.add(0, Pair(rightGridInfo.key, modifiedRange(rightGridInfo.value, Pair(reqTop, reqTop + reqHeight))))
                            }
                            if (!isHResize && centerXGridInfo != null) {
                                vGrids.add(Pair(centerXGridInfo.key, modifiedRange(centerXGridInfo.value, Pair(reqTop, reqTop + reqHeight))))
                            }
                            if (!isTop && topGridInfo != null) {
                                hGrids.add(0, Pair(topGridInfo.key, modifiedRange(topGridInfo.value, Pair(reqLeft, reqLeft + reqWidth))))
                            }
                            if (!isBottom && bottomGridInfo != null) {
                                hGrids.add(0, Pair(bottomGridInfo.key, modifiedRange(bottomGridInfo.value, Pair(reqLeft, reqLeft + reqWidth))))
                            }
                            if (!isVResize && centerYGridInfo != null) {
                                hGrids.add(Pair(centerYGridInfo.key, modifiedRange(centerYGridInfo.value, Pair(reqLeft, reqLeft + reqWidth))))
                            }

                            val hRA = (hResizeAllowance * cos(phi) + vResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()
                            val vRA = (vResizeAllowance * cos(phi) - hResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()

                            newWidthR = (finalWidth - hRA) / initialWidth
                            newHeightR = (finalHeight - vRA) / initialHeight
                            gridRotation?.let { updateRotation(it) }
                    }
                }
                else -> {
                        // With no snapping, both lists stay empty.
                        val hPoints = ArrayList<Pair<Float, Pair<Float, Float>>>()
                        val vPoints = ArrayList<Pair<Float, Pair<Float, Float>>>()
                    newWidthR = diffX
                    newHeightR = diffY
                    hGrids = hPoints
                    vGrids = vPoints
                    }

        }

        // Turns each line position and its range into the point pairs that are returned.
        return Pair(Pair(newWidthR, newHeightR), Pair(getHSnappedPoints(hGrids), getVSnappedPoints(vGrids)))
    }
}
