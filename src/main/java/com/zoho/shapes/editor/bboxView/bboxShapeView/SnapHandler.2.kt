package com.zoho.shapes.editor.bboxView.bboxShapeView

import com.zoho.shapes.editor.bboxView.BBoxView
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode.BOTTOM_LEFT
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode.BOTTOM_MIDDLE
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode.BOTTOM_RIGHT
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode.MIDDLE_LEFT
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode.MIDDLE_RIGHT
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode.TOP_LEFT
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode.TOP_MIDDLE
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode.TOP_RIGHT
import com.zoho.shapes.util.MathUtil
import kotlin.math.cos
import kotlin.math.sin

class SnapHandler {
    private var width = 300
    private var height = 200
    private var yOffsetSR = 0F
    private var xOffsetSR = 0F
    private var flipVSR = false
    private var flipHSR = false
    /**
     * The defaults work out to 200 * 1.6 = 320 and 300 * 1.6 = 480. The duplicates start at the
     * same values, so both pairs describe the same box until the first drag.
     */
    private var totalHeightSR = (height * 1.6f)
    private var totalWidthSR = (width * 1.6f)
    /**
     * Holds the handle recorded after a flip. It is written only when an axis flips.
     */
    private var bBoxTouchModeSR: BBoxView.BBoxTouchMode? = null
    private var totalHeightDuplicateSR = (height * 1.6f)
    private var totalWidthDuplicateSR = (width * 1.6f)

    /**
     * Only the ratio of these two matters here; it becomes mRatio for every aspect-ratio step.
     */
    var initialWidth = 20000F
    var initialHeight = 30000F

    var rotation: Float = 0f
    /**
     * This is a quarter of SHConstants.POINT_HEIGHT. handleSnapResize doubles it before comparing
     * sizes.
     */
    private var bBoxPadding = SHConstants.POINT_HEIGHT / 4
    private var maintainAspectRatio: Boolean = false

    /**
     * Resizes the box for one drag step of the given handle. A null mode, or a mode not listed
     * below, changes nothing. Corner handles can flip either axis. Middle handles change, and can
     * flip, only their own axis.
     */
    private fun handleSnapResize(bBoxTouchMode: BBoxView.BBoxTouchMode?, distX: Float, distY: Float) {
        if (bBoxTouchMode != null) {
            var tempTouchMode: BBoxView.BBoxTouchMode = bBoxTouchMode
            var isWidthFlipped = false
            var isHeightFlipped = false
            var distance: Float
            // Rotation is rounded to whole degrees once, so MathUtil.getRotatedValue and the sin
            // and cos shifts below work from the same angle.
            val degree = Math.round(rotation)
            // Every stored size includes this doubled padding. Content size is therefore total
            // minus bBoxPadding throughout, and any size below it counts as flipped.
            val bBoxPadding = 2 * this.bBoxPadding
            // The defaults give 20000 / 30000, about 0.667. A zero initialHeight makes this
            // Infinity, and every aspect-ratio step below divides or multiplies by it.
            var mRatio:Float = initialWidth/initialHeight

            when (tempTouchMode) {
                BOTTOM_RIGHT -> {
                    // This is taken before any size changes, because the rotation centre is the
                    // box centre, which moves as soon as totalWidthSR or totalHeightSR change.
                    val origPosNew = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR, yOffsetSR + totalHeightSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    val fixedPosX = Math.abs(totalWidthDuplicateSR - bBoxPadding)
                    val fixedPosY = Math.abs(totalHeightDuplicateSR - bBoxPadding)

                    // The dragged corner is the size minus distX, so a negative distX grows the
                    // width on right-side handles; left-side handles add distX instead. abs keeps
                    // both points non-negative once the handle has passed the opposite edge.
                    val mobilePosX = Math.abs(totalWidthDuplicateSR - bBoxPadding - distX)
                    val mobilePosY = Math.abs(totalHeightDuplicateSR - bBoxPadding - distY)
                    var deltaX = mobilePosX - fixedPosX
                    var deltaY = mobilePosY - fixedPosY

                    // In aspect-ratio mode totalWidthSR and totalHeightSR move together through
                    // mRatio instead of copying the duplicates. Only the duplicates go on to the
                    // flip test.
                    if (maintainAspectRatio) {
                        val result1 = lineFunction(fixedPosX, fixedPosY, mRatio)
                        val result2 = lineFunction(mobilePosX, mobilePosY, mRatio)
                        // A negative product means lineFunction gives opposite signs for the fixed
                        // point and the dragged point. In that case the delta is corrected by the
                        // difference between the point and the value getXVal or getYVal returns
                        // for it, and the width-to-height link through mRatio is kept.
                        if (result1 * result2 < 0) {
                            if (result2 > 0) {
                                if (getXVal(fixedPosY, mRatio) < mobilePosX) {
                                    totalWidthSR += (deltaX - (getXVal(fixedPosY, mRatio) - fixedPosX))
                                    totalHeightSR += ((deltaX - (getXVal(fixedPosY, mRatio) - fixedPosX)) / mRatio)
                                } else {
                                    totalHeightSR += (deltaY + (getYVal(mobilePosX, mRatio) - mobilePosY))
                                    totalWidthSR += (deltaY + (getYVal(mobilePosX, mRatio) - mobilePosY)) * mRatio
                                }
                            }else {
                                if (getYVal(totalWidthSR - bBoxPadding, mRatio) > mobilePosY) {
                                    totalWidthSR += (deltaX + (getXVal(mobilePosY, mRatio) - mobilePosX))
                                    totalHeightSR += ((deltaX + (getXVal(mobilePosY, mRatio) - mobilePosX)) / mRatio)
                                } else {
                                    totalHeightSR += (deltaY - (getYVal(fixedPosX, mRatio) - fixedPosY))
                                    totalWidthSR += (deltaY - (getYVal(fixedPosX, mRatio) - fixedPosY))* mRatio
                                }
                            }

                        }else if(result1 * result2 >= 0) {
                            if (result2 > 0 || result1 > 0) {
                                totalWidthSR += deltaX
                                totalHeightSR += (deltaX/mRatio)
                            }
                            else {
                                totalHeightSR += deltaY
                                totalWidthSR += deltaY * mRatio
                            }
                        }
                        val newRatio = ((totalWidthSR-bBoxPadding)/(totalHeightSR-bBoxPadding))
                        StringBuilder().append("::::").append(mRatio).append("____").append(newRatio).append("::::")

                    }
                    // The duplicates follow the raw drag even when the aspect ratio is kept, and
                    // it is their value that decides whether a flip happens. With the aspect ratio
                    // off, the displayed size simply copies them.
                    totalWidthDuplicateSR += -distX
                    totalHeightDuplicateSR += -distY
                    if (!maintainAspectRatio) {
                        totalWidthSR = totalWidthDuplicateSR
                        totalHeightSR =  totalHeightDuplicateSR
                    }

                    // Shift the offsets so the fixed handle stays in place after the size change
                    val recalOfPosition = getRotatedPosSR(tempTouchMode, origPosNew)
                    xOffsetSR += recalOfPosition.x
                    yOffsetSR += recalOfPosition.y

                    // This is taken after the first offset correction but before any flip, so the
                    // second correction starts from the unflipped box.
                    val origPosMobile = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR, yOffsetSR + totalHeightSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    // Exactly bBoxPadding is a zero content width. Taking one off pushes it below
                    // the padding, so the flip branch just below handles it and the box is never
                    // left at zero size. With padding 10, 10 becomes 9, distance is -2 and the
                    // width ends at 11.
                    if (totalWidthDuplicateSR == bBoxPadding) {
                        totalWidthDuplicateSR -= 1
                        if (totalWidthSR == bBoxPadding) {
                            totalWidthSR -= 1
                        }

                    }
                    // Falling below bBoxPadding means the dragged handle has crossed the opposite
                    // edge. distance is twice the negative overshoot, so subtracting it mirrors
                    // the size around the padding. With bBoxPadding 10 and a duplicate width of 4,
                    // distance is -12 and the width becomes 16: a content width of 6 on the other
                    // side.
                    if (totalWidthDuplicateSR < bBoxPadding) {
                        flipHSR = !flipHSR
                        distance = (totalWidthDuplicateSR - bBoxPadding) * 2
                        totalWidthDuplicateSR -= distance
                        if (!maintainAspectRatio) {
                            totalWidthSR -= distance
                        }
                        isWidthFlipped = true
                    }

                    if (totalHeightDuplicateSR == bBoxPadding) {
                        totalHeightDuplicateSR -= 1
                        if (totalHeightSR == bBoxPadding) {
                            totalHeightSR -= 1
                        }


                    }
                    if (totalHeightDuplicateSR < bBoxPadding) {
                        flipVSR = !flipVSR
                        distance = (totalHeightDuplicateSR - bBoxPadding) * 2
                        totalHeightDuplicateSR -= distance
                        if (!maintainAspectRatio) {
                            totalHeightSR -= distance
                        }
                        isHeightFlipped = true
                    }
                    // The second correction uses the handle position measured before the flip, so
                    // the box is placed relative to where the unflipped handle was.
                    val recalOfAspectRatio = getRotatedPosSR(tempTouchMode, origPosMobile)
                    xOffsetSR += recalOfAspectRatio.x
                    yOffsetSR += recalOfAspectRatio.y

                    val radian = Math.toRadians(degree.toDouble())
                    // After a flip the offsets move by the content size along the rotated axes:
                    // width along (cos, sin) and height along (-sin, cos). At 0 degrees a width
                    // flip moves xOffsetSR by totalWidthSR minus bBoxPadding and leaves yOffsetSR
                    // unchanged. When neither axis flipped, the method returns here and
                    // bBoxTouchModeSR keeps its previous value.
                    when {
                        isWidthFlipped && isHeightFlipped -> {
                                yOffsetSR += (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                                xOffsetSR += (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                                yOffsetSR += (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                                xOffsetSR -= (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                        }
                        isWidthFlipped -> {
                                yOffsetSR += (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                                xOffsetSR += (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                                // A width-only flip records a different handle in bBoxTouchModeSR.
                                // When both axes flip, tempTouchMode keeps the mode that was
                                // passed in.
                                tempTouchMode = TOP_RIGHT
                        }
                        isHeightFlipped -> {
                                yOffsetSR += (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                                xOffsetSR -= (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                                tempTouchMode = BOTTOM_LEFT
                        }
                        else -> return
                    }
                    bBoxTouchModeSR = tempTouchMode

                }
                // The bottom-left handle grows the width with a positive distX and the height with
                // a negative distY. The fixed-and-dragged logic otherwise matches BOTTOM_RIGHT.
                BOTTOM_LEFT -> {
                    val origPosNew = MathUtil.getRotatedValue(degree, xOffsetSR, yOffsetSR + totalHeightSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    val fixedPosX = Math.abs(totalWidthDuplicateSR - bBoxPadding)
                    val fixedPosY = Math.abs(totalHeightDuplicateSR - bBoxPadding)

                    val mobilePosX = Math.abs(totalWidthDuplicateSR - bBoxPadding + distX)
                    val mobilePosY = Math.abs(totalHeightDuplicateSR - bBoxPadding - distY)
                    var deltaX = mobilePosX - fixedPosX
                    var deltaY = mobilePosY - fixedPosY

                    if (maintainAspectRatio) {
                        val result1 = lineFunction(fixedPosX, fixedPosY, mRatio)
                        val result2 = lineFunction(mobilePosX, mobilePosY, mRatio)
                        if (result1 * result2 < 0) {
                            if (result2 > 0) {
                                if (getXVal(fixedPosY, mRatio) < mobilePosX) {
                                    totalWidthSR += (deltaX - (getXVal(fixedPosY, mRatio) - fixedPosX))
                                    totalHeightSR += ((deltaX - (getXVal(fixedPosY, mRatio) - fixedPosX)) / mRatio)
                                } else {
                                    totalHeightSR += (deltaY + (getYVal(mobilePosX, mRatio) - mobilePosY))
                                    totalWidthSR += (deltaY + (getYVal(mobilePosX, mRatio) - mobilePosY)) * mRatio
                                }
                            }else {
                                if (getYVal(totalWidthSR - bBoxPadding, mRatio) > mobilePosY) {
                                    totalWidthSR += (deltaX + (getXVal(mobilePosY, mRatio) - mobilePosX))
                                    totalHeightSR += ((deltaX + (getXVal(mobilePosY, mRatio) - mobilePosX)) / mRatio)
                                } else {
                                    totalHeightSR += (deltaY - (getYVal(fixedPosX, mRatio) - fixedPosY))
                                    totalWidthSR += (deltaY - (getYVal(fixedPosX, mRatio) - fixedPosY))*mRatio
                                }
                            }

                        }else if(result1 * result2 >= 0) {
                            if (result2 > 0 || result1 > 0) {
                                totalWidthSR += deltaX
                                totalHeightSR += (deltaX/mRatio)
                            }
                            else {
                                totalHeightSR += deltaY
                                totalWidthSR += deltaY * mRatio
                            }
                        }
                        val newRatio = ((totalWidthSR-bBoxPadding)/(totalHeightSR-bBoxPadding))
                        StringBuilder().append("::::").append(mRatio).append("____").append(newRatio).append("::::")

                    }

                    // The signs here must match mobilePosX and mobilePosY above. Otherwise the
                    // duplicates and the aspect-ratio path move in opposite directions.
                    totalWidthDuplicateSR += distX
                    totalHeightDuplicateSR += -distY
                    if (!maintainAspectRatio) {
                        totalWidthSR = totalWidthDuplicateSR
                        totalHeightSR =  totalHeightDuplicateSR
                    }

                    val recalOfPosition = getRotatedPosSR(tempTouchMode, origPosNew)
                    xOffsetSR += recalOfPosition.x
                    yOffsetSR += recalOfPosition.y

                    val origPosMobile = MathUtil.getRotatedValue(degree, xOffsetSR, yOffsetSR + totalHeightSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    if (totalWidthDuplicateSR == bBoxPadding) {
                        totalWidthDuplicateSR -= 1
                        if (totalWidthSR == bBoxPadding) {
                            totalWidthSR -= 1
                        }

                    }
                    if (totalWidthDuplicateSR < bBoxPadding) {
                        flipHSR = !flipHSR
                        distance = (totalWidthDuplicateSR - bBoxPadding) * 2
                        totalWidthDuplicateSR -= distance
                        if (!maintainAspectRatio) {
                            totalWidthSR -= distance
                        }

                        isWidthFlipped = true
                    }

                    if (totalHeightDuplicateSR == bBoxPadding) {
                        totalHeightDuplicateSR -= 1
                        if (totalHeightSR == bBoxPadding) {
                            totalHeightSR -= 1
                        }

                    }
                    if (totalHeightDuplicateSR < bBoxPadding) {
                        flipVSR = !flipVSR
                        distance = (totalHeightDuplicateSR - bBoxPadding) * 2
                        totalHeightDuplicateSR -= distance
                        if (!maintainAspectRatio) {
                            totalHeightSR -= distance
                        }
                        isHeightFlipped = true
                    }
                    val recalOfAspectRatio = getRotatedPosSR(tempTouchMode, origPosMobile)
                    xOffsetSR += recalOfAspectRatio.x
                    yOffsetSR += recalOfAspectRatio.y

                    val radian = Math.toRadians(degree.toDouble())
                    when {
                        isWidthFlipped && isHeightFlipped -> {
                                // The left edge is the one that flipped, so the width shift runs
                                // opposite to BOTTOM_RIGHT. The height shift keeps the same
                                // direction because the bottom edge is still being dragged.
                                yOffsetSR -= (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                                xOffsetSR -= (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                                yOffsetSR += (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                                xOffsetSR -= (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                        }
                        isWidthFlipped -> {
                                yOffsetSR -= (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                                xOffsetSR -= (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                                tempTouchMode = TOP_LEFT
                        }
                        isHeightFlipped -> {
                                yOffsetSR += (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                                xOffsetSR -= (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                                tempTouchMode = BOTTOM_RIGHT
                        }
                        else -> return
                    }
                    bBoxTouchModeSR = tempTouchMode

                }
                // The top-left handle grows both sizes with positive distX and distY.
                TOP_LEFT -> {
                    val origPosNew = MathUtil.getRotatedValue(degree, xOffsetSR, yOffsetSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    val fixedPosX = Math.abs(totalWidthDuplicateSR - bBoxPadding)
                    val fixedPosY = Math.abs(totalHeightDuplicateSR - bBoxPadding)

                    val mobilePosX = Math.abs(totalWidthDuplicateSR - bBoxPadding + distX)
                    val mobilePosY = Math.abs(totalHeightDuplicateSR - bBoxPadding + distY)
                    var deltaX = mobilePosX - fixedPosX
                    var deltaY = mobilePosY - fixedPosY

                    if (maintainAspectRatio) {
                        val result1 = lineFunction(fixedPosX, fixedPosY, mRatio)
                        val result2 = lineFunction(mobilePosX, mobilePosY, mRatio)
                        if (result1 * result2 < 0) {
                            if (result2 > 0) {
                                if (getXVal(fixedPosY, mRatio) < mobilePosX) {
                                    totalWidthSR += (deltaX - (getXVal(fixedPosY, mRatio) - fixedPosX))
                                    totalHeightSR += ((deltaX - (getXVal(fixedPosY, mRatio) - fixedPosX)) / mRatio)
                                } else {
                                    totalHeightSR += (deltaY + (getYVal(mobilePosX, mRatio) - mobilePosY))
                                    totalWidthSR += (deltaY + (getYVal(mobilePosX, mRatio) - mobilePosY)) * mRatio
                                }
                            }else {
                                if (getYVal(totalWidthSR - bBoxPadding, mRatio) > mobilePosY) {
                                    totalWidthSR += (deltaX + (getXVal(mobilePosY, mRatio) - mobilePosX))
                                    totalHeightSR += ((deltaX + (getXVal(mobilePosY, mRatio) - mobilePosX)) / mRatio)
                                } else {
                                    totalHeightSR += (deltaY - (getYVal(fixedPosX, mRatio) - fixedPosY))
                                    totalWidthSR += (deltaY - (getYVal(fixedPosX, mRatio) - fixedPosY))*mRatio
                                }
                            }

                        }else if(result1 * result2 >= 0) {
                            if (result2 > 0 || result1 > 0) {
                                totalWidthSR += deltaX
                                totalHeightSR += (deltaX/mRatio)
                            }
                            else {
                                totalHeightSR += deltaY
                                totalWidthSR += deltaY * mRatio
                            }
                        }
                        val newRatio = ((totalWidthSR-bBoxPadding)/(totalHeightSR-bBoxPadding))
                        StringBuilder().append("::::").append(mRatio).append("____").append(newRatio).append("::::")
                    }

                    totalWidthDuplicateSR += distX
                    totalHeightDuplicateSR += distY
                    if (!maintainAspectRatio) {
                        totalWidthSR = totalWidthDuplicateSR
                        totalHeightSR =  totalHeightDuplicateSR
                    }

                    val recalOfPosition = getRotatedPosSR(tempTouchMode, origPosNew)
                    xOffsetSR += recalOfPosition.x
                    yOffsetSR += recalOfPosition.y

                    val origPosMobile = MathUtil.getRotatedValue(degree, xOffsetSR, yOffsetSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)
                    if (totalWidthDuplicateSR == bBoxPadding) {
                        totalWidthDuplicateSR -= 1
                        if (totalWidthSR == bBoxPadding) {
                            totalWidthSR -= 1
                        }

                    }
                    if (totalWidthDuplicateSR < bBoxPadding) {
                        flipHSR = !flipHSR
                        distance = (totalWidthDuplicateSR - bBoxPadding) * 2
                        totalWidthDuplicateSR -= distance
                        if (!maintainAspectRatio) {
                            totalWidthSR -= distance
                        }

                        isWidthFlipped = true
                    }

                    if (totalHeightDuplicateSR == bBoxPadding) {
                        totalHeightDuplicateSR -= 1
                        if (totalHeightSR == bBoxPadding) {
                            totalHeightSR -= 1
                        }

                    }
                    if (totalHeightDuplicateSR < bBoxPadding) {
                        flipVSR = !flipVSR
                        distance = (totalHeightDuplicateSR - bBoxPadding) * 2
                        totalHeightDuplicateSR -= distance
                        if (!maintainAspectRatio) {
                            totalHeightSR -= distance
                        }
                        isHeightFlipped = true
                    }
                    val recalOfAspectRatio = getRotatedPosSR(tempTouchMode, origPosMobile)
                    xOffsetSR += recalOfAspectRatio.x
                    yOffsetSR += recalOfAspectRatio.y

                    val radian = Math.toRadians(degree.toDouble())
                    when {
                        isWidthFlipped && isHeightFlipped -> {
                                // Both shifts are the reverse of BOTTOM_RIGHT, because the top and
                                // left edges are the ones being dragged.
                                yOffsetSR -= (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                                xOffsetSR -= (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                                yOffsetSR -= (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                                xOffsetSR += (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                        }
                        isWidthFlipped -> {
                                yOffsetSR -= (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                                xOffsetSR -= (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                                tempTouchMode = BOTTOM_LEFT
                        }
                        isHeightFlipped -> {
                                yOffsetSR -= (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                                xOffsetSR += (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                                tempTouchMode = TOP_RIGHT
                        }
                        else -> return
                    }
                    bBoxTouchModeSR = tempTouchMode
                }
                // The top-right handle grows the width with a negative distX and the height with a
                // positive distY.
                TOP_RIGHT -> {
                    val origPosNew = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR, yOffsetSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    val fixedPosX = Math.abs(totalWidthDuplicateSR - bBoxPadding)
                    val fixedPosY = Math.abs(totalHeightDuplicateSR - bBoxPadding)

                    val mobilePosX = Math.abs(totalWidthDuplicateSR - bBoxPadding - distX)
                    val mobilePosY = Math.abs(totalHeightDuplicateSR - bBoxPadding + distY)
                    var deltaX = mobilePosX - fixedPosX
                    var deltaY = mobilePosY - fixedPosY

                    if (maintainAspectRatio) {
                        val result1 = lineFunction(fixedPosX, fixedPosY, mRatio)
                        val result2 = lineFunction(mobilePosX, mobilePosY, mRatio)
                        if (result1 * result2 < 0) {
                            if (result2 > 0) {
                                if (getXVal(fixedPosY, mRatio) < mobilePosX) {
                                    totalWidthSR += (deltaX - (getXVal(fixedPosY, mRatio) - fixedPosX))
                                    totalHeightSR += ((deltaX - (getXVal(fixedPosY, mRatio) - fixedPosX)) / mRatio)
                                } else {
                                    totalHeightSR += (deltaY + (getYVal(mobilePosX, mRatio) - mobilePosY))
                                    totalWidthSR += (deltaY + (getYVal(mobilePosX, mRatio) - mobilePosY)) * mRatio
                                }
                            }else {
                                if (getYVal(totalWidthSR - bBoxPadding, mRatio) > mobilePosY) {
                                    totalWidthSR += (deltaX + (getXVal(mobilePosY, mRatio) - mobilePosX))
                                    totalHeightSR += ((deltaX + (getXVal(mobilePosY, mRatio) - mobilePosX)) / mRatio)
                                } else {
                                    totalHeightSR += (deltaY - (getYVal(fixedPosX, mRatio) - fixedPosY))
                                    totalWidthSR += (deltaY - (getYVal(fixedPosX, mRatio) - fixedPosY))*mRatio
                                }
                            }

                        }else if(result1 * result2 >= 0) {
                            if (result2 > 0 || result1 > 0) {
                                totalWidthSR += deltaX
                                totalHeightSR += (deltaX/mRatio)
                            }
                            else {
                                totalHeightSR += deltaY
                                totalWidthSR += deltaY * mRatio
                            }
                        }
                        val newRatio = ((totalWidthSR-bBoxPadding)/(totalHeightSR-bBoxPadding))
                        StringBuilder().append("::::").append(mRatio).append("____").append(newRatio).append("::::")
                    }

                    totalWidthDuplicateSR += -distX
                    totalHeightDuplicateSR += distY
                    if (!maintainAspectRatio) {
                        totalWidthSR = totalWidthDuplicateSR
                        totalHeightSR = totalHeightDuplicateSR
                    }

                    val recalOfPosition = getRotatedPosSR(tempTouchMode, origPosNew)
                    xOffsetSR += recalOfPosition.x
                    yOffsetSR += recalOfPosition.y

                    val origPosMobile = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR, yOffsetSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    if (totalWidthDuplicateSR == bBoxPadding) {
                        totalWidthDuplicateSR -= 1
                        if (totalWidthSR == bBoxPadding) {
                            totalWidthSR -= 1
                        }

                    }
                    if (totalWidthDuplicateSR < bBoxPadding) {
                        flipHSR = !flipHSR
                        distance = (totalWidthDuplicateSR - bBoxPadding) * 2
                        totalWidthDuplicateSR -= distance
                        if (!maintainAspectRatio) {
                            totalWidthSR -= distance
                        }

                        isWidthFlipped = true
                    }

                    if (totalHeightDuplicateSR == bBoxPadding) {
                        totalHeightDuplicateSR -= 1
                        if (totalHeightSR == bBoxPadding) {
                            totalHeightSR -= 1
                        }

                    }
                    if (totalHeightDuplicateSR < bBoxPadding) {
                        flipVSR = !flipVSR
                        distance = (totalHeightDuplicateSR - bBoxPadding) * 2
                        totalHeightDuplicateSR -= distance
                        if (!maintainAspectRatio) {
                            totalHeightSR -= distance
                        }
                        isHeightFlipped = true
                    }
                    val recalOfAspectRatio = getRotatedPosSR(tempTouchMode, origPosMobile)
                    xOffsetSR += recalOfAspectRatio.x
                    yOffsetSR += recalOfAspectRatio.y

                    val radian = Math.toRadians(degree.toDouble())
                    when {
                        isWidthFlipped && isHeightFlipped -> {
                                yOffsetSR += (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                                xOffsetSR += (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                                yOffsetSR -= (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                                xOffsetSR += (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                        }
                        isWidthFlipped -> {
                                yOffsetSR += (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                                xOffsetSR += (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                                tempTouchMode = BOTTOM_RIGHT
                        }
                        isHeightFlipped -> {
                                yOffsetSR -= (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                                xOffsetSR += (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                                tempTouchMode = TOP_LEFT
                        }
                        else -> return
                    }
                    bBoxTouchModeSR = tempTouchMode
                }
                MIDDLE_RIGHT -> {
                    val origPosNew = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR, yOffsetSR + totalHeightSR /2, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    // Middle handles have no duplicate size. totalWidthSR follows distX directly,
                    // and with the aspect ratio kept the height follows by distX / mRatio.
                    totalWidthSR -= distX
                    if (maintainAspectRatio) {
                        totalHeightSR -= (distX/mRatio)
                        val newRatio = ((totalWidthSR-bBoxPadding)/(totalHeightSR-bBoxPadding))
                        StringBuilder().append("::::").append(mRatio).append("____").append(newRatio).append("::::")
                    }

                    val recalOfPosition = getRotatedPosSR(MIDDLE_RIGHT, origPosNew)
                    xOffsetSR += recalOfPosition.x
                    yOffsetSR += recalOfPosition.y

                    val origPosMobile = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR, yOffsetSR + totalHeightSR /2, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    // This is the same zero-size nudge as the corners. The height also drops by 1
                    // / mRatio so the ratio holds through the flip.
                    if (totalWidthSR == bBoxPadding) {
                        totalWidthSR -= 1
                        if (maintainAspectRatio) {
                            totalHeightSR -= 1 / mRatio
                        }
                    }

                    // Only when this axis flips are the offsets corrected a second time and
                    // bBoxTouchModeSR set. A plain drag leaves bBoxTouchModeSR as it was, and the
                    // handle recorded after a flip is the same one.
                    if (totalWidthSR < bBoxPadding) {
                        flipHSR = !flipHSR
                        distance = (totalWidthSR - bBoxPadding) * 2
                        // The mirroring matches the corner case. With the aspect ratio kept, the
                        // height is mirrored by the same amount divided by mRatio, so both sizes
                        // change proportionally.
                        totalWidthSR -= distance
                        if (maintainAspectRatio) {
                            totalHeightSR -= (distance/mRatio)
                        }
                        val recalOfAspectRatio = getRotatedPosSR(MIDDLE_RIGHT, origPosMobile)
                        xOffsetSR += recalOfAspectRatio.x
                        yOffsetSR += recalOfAspectRatio.y
                        val radian = Math.toRadians(degree.toDouble())
                        // After a flip the origin moves by the new content width along the rotated
                        // x axis. MIDDLE_LEFT moves it the other way.
                        yOffsetSR += (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                        xOffsetSR += (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                        bBoxTouchModeSR = MIDDLE_RIGHT
                    }
                }
                MIDDLE_LEFT -> {
                    val origPosNew = MathUtil.getRotatedValue(degree, xOffsetSR, yOffsetSR + totalHeightSR /2, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    // The left handle grows the width with a positive distX, the reverse of
                    // MIDDLE_RIGHT.
                    totalWidthSR += distX
                    if (maintainAspectRatio) {
                        totalHeightSR += (distX/mRatio)
                        val newRatio = ((totalWidthSR-bBoxPadding)/(totalHeightSR-bBoxPadding))
                        StringBuilder().append("::::").append(mRatio).append("____").append(newRatio).append("::::")
                    }

                    val recalOfPosition = getRotatedPosSR(MIDDLE_LEFT, origPosNew)
                    xOffsetSR += recalOfPosition.x
                    yOffsetSR += recalOfPosition.y

                    val origPosMobile = MathUtil.getRotatedValue(degree, xOffsetSR, yOffsetSR + totalHeightSR /2, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    if (totalWidthSR == bBoxPadding) {
                        totalWidthSR -= 1
                        if (maintainAspectRatio) {
                            totalHeightSR -= 1 / mRatio
                        }
                    }

                    if (totalWidthSR < bBoxPadding) {
                        flipHSR = !flipHSR
                        distance = (totalWidthSR - bBoxPadding) * 2
                        totalWidthSR -= distance
                        if (maintainAspectRatio) {
                            totalHeightSR -= (distance/mRatio)
                        }
                        val recalOfAspectRatio = getRotatedPosSR(MIDDLE_LEFT, origPosMobile)
                        xOffsetSR += recalOfAspectRatio.x
                        yOffsetSR += recalOfAspectRatio.y
                        val radian = Math.toRadians(degree.toDouble())
                        yOffsetSR -= (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                        xOffsetSR -= (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                        bBoxTouchModeSR = MIDDLE_LEFT
                    }
                }
                BOTTOM_MIDDLE -> {
                    val origPosNew = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR/2, yOffsetSR + totalHeightSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    // With mRatio 2/3 and a distY of -30, the height grows by 30 and the width by
                    // 20.
                    totalHeightSR -= distY
                    if (maintainAspectRatio) {
                        totalWidthSR -= (distY*mRatio)
                        val newRatio = ((totalWidthSR-bBoxPadding)/(totalHeightSR-bBoxPadding))
                        StringBuilder().append("::::").append(mRatio).append("____").append(newRatio).append("::::")
                    }

                    val recalOfPosition = getRotatedPosSR(BOTTOM_MIDDLE, origPosNew)
                    xOffsetSR += recalOfPosition.x
                    yOffsetSR += recalOfPosition.y

                    val origPosMobile = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR/2, yOffsetSR + totalHeightSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    if (totalHeightSR == bBoxPadding) {
                        totalHeightSR -= 1
                        if (maintainAspectRatio) {
                            // The width is nudged by mRatio, not 1 / mRatio, because height is the
                            // driving axis for this handle.
                            totalWidthSR -= (1 * mRatio)
                        }
                    }

                    if (totalHeightSR < bBoxPadding) {
                        flipVSR = !flipVSR
                        distance = (totalHeightSR - bBoxPadding) * 2
                        totalHeightSR -= distance
                        if (maintainAspectRatio) {
                            totalWidthSR -= (distance*mRatio)
                        }
                        val recalOfAspectRatio = getRotatedPosSR(BOTTOM_MIDDLE, origPosMobile)
                        xOffsetSR += recalOfAspectRatio.x
                        yOffsetSR += recalOfAspectRatio.y
                        val radian = Math.toRadians(degree.toDouble())
                        // A vertical flip moves the origin by the content height along the rotated
                        // y axis, (-sin, cos). TOP_MIDDLE moves it the other way.
                        yOffsetSR += (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                        xOffsetSR -= (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                        bBoxTouchModeSR = BOTTOM_MIDDLE
                    }
                }
                TOP_MIDDLE -> {
                    val origPosNew = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR/2, yOffsetSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    // The top handle grows the height with a positive distY, the reverse of
                    // BOTTOM_MIDDLE.
                    totalHeightSR += distY
                    if (maintainAspectRatio) {
                        totalWidthSR += (distY*mRatio)
                        val newRatio = ((totalWidthSR-bBoxPadding)/(totalHeightSR-bBoxPadding))
                        StringBuilder().append("::::").append(mRatio).append("____").append(newRatio).append("::::")
                    }

                    val recalOfPosition = getRotatedPosSR(TOP_MIDDLE, origPosNew)
                    xOffsetSR += recalOfPosition.x
                    yOffsetSR += recalOfPosition.y

                    val origPosMobile = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR/2, yOffsetSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    if (totalHeightSR == bBoxPadding) {
                        totalHeightSR -= 1
                        if (maintainAspectRatio) {
                            totalWidthSR -= (1 * mRatio)
                        }
                    }

                    if (totalHeightSR < bBoxPadding) {
                        flipVSR = !flipVSR
                        distance = (totalHeightSR - bBoxPadding) * 2
                        totalHeightSR -= distance
                        if (maintainAspectRatio) {
                            totalWidthSR -= (distance*mRatio)
                        }
                        val recalOfAspectRatio = getRotatedPosSR(TOP_MIDDLE, origPosMobile)
                        xOffsetSR += recalOfAspectRatio.x
                        yOffsetSR += recalOfAspectRatio.y
                        val radian = Math.toRadians(degree.toDouble())
                        yOffsetSR -= (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                        xOffsetSR += (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                        bBoxTouchModeSR = TOP_MIDDLE
                    }
                }
                else -> {
                }
            }
        }
    }

}
