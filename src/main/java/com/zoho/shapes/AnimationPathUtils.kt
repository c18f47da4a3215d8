/*
 * Builds android.graphics.Path outlines for staged shape animations: each make* function takes a
 * progress value, optional mode integers and a target rectangle (x, y, width, height), and returns
 * a Path for the area covered at that progress. The builders do not call each other. Their only
 * shared state is the mPath field: every call puts a fresh Path in it, draws move/line contours or
 * a Path.op result into it, and returns it. Most builders only add rectangles, triangles or fans
 * whose size grows with progress. makeGeometricPath intersects or subtracts a centred shape
 * against the full rectangle, and makeWedge subtracts its fans from it.
 */
package com.zoho.shapes

import android.graphics.Path

/**
 * Holds no instance state; every builder lives in the companion and is called as
 * AnimationPathUtils.makeX(...).
 */
class AnimationPathUtils {
    companion object {
        // Rebuilt by every make* call and handed back to the caller
        lateinit var mPath: Path
        /**
         * Draws two rectangles whose combined height or width is progress times the full side, so
         * at progress 1 they tile the box. Type 0 closes in from the top and bottom edges, 1 opens
         * up and down from the horizontal centre line, 2 closes in from the left and right edges,
         * and 3 opens left and right from the vertical centre line. Any other type returns an
         * empty Path. Example: type 0, y 0, height 100, progress 0.4 gives bands 0..20 and
         * 80..100.
         */
        fun makeSplit(progress: Float, type: Int, x: Float, y: Float, width: Float,
                      height: Float): Path? {
            val w2 = width / 2
            val h2 = height / 2
            mPath = Path()
            if (type == 0) {
                mPath.moveTo(x, y)
                mPath.lineTo(x + width, y)
                mPath.lineTo(x + width, y + h2 * progress)
                mPath.lineTo(x, y + h2 * progress)
                mPath.lineTo(x, y)
                mPath.moveTo(x, y + height)
                mPath.lineTo(x + width, y + height)
                // height * progress / 2 equals h2 * progress, so the bottom band grows at the same
                // rate as the top one.
                mPath.lineTo(x + width, y + height - height * progress / 2)
                mPath.lineTo(x, y + height - height * progress / 2)
                mPath.lineTo(x, y + height)
            } else if (type == 1) {
                mPath.moveTo(x, y + h2)
                mPath.lineTo(x + width, y + h2)
                mPath.lineTo(x + width, y + h2 - h2 * progress)
                mPath.lineTo(x, y + h2 - h2 * progress)
                mPath.lineTo(x, y + h2)
                mPath.moveTo(x, y + h2)
                mPath.lineTo(x + width, y + h2)
                mPath.lineTo(x + width, y + h2 + h2 * progress)
                mPath.lineTo(x, y + h2 + h2 * progress)
                mPath.lineTo(x, y + h2)
            } else if (type == 2) {
                mPath.moveTo(x, y)
                mPath.lineTo(x, y + height)
                mPath.lineTo(x + w2 * progress, y + height)
                mPath.lineTo(x + w2 * progress, y)
                mPath.lineTo(x, y)
                mPath.moveTo(x + width, y)
                mPath.lineTo(x + width, y + height)
                mPath.lineTo(x + (width - w2 * progress), y + height)
                mPath.lineTo(x + (width - w2 * progress), y)
                mPath.lineTo(x + width, y)
            } else if (type == 3) {
                // These two contours have no lineTo back to their start point. Filling a Path
                // closes each contour implicitly, so they still fill as two rectangles.
                mPath.moveTo(x + w2, y)
                mPath.lineTo(x + w2, y + height)
                mPath.lineTo(x + w2 - w2 * progress, y + height)
                mPath.lineTo(x + w2 - w2 * progress, y)
                mPath.moveTo(x + w2, y)
                mPath.moveTo(x + w2, y)
                mPath.lineTo(x + w2, y + height)
                mPath.lineTo(x + w2 + w2 * progress, y + height)
                mPath.lineTo(x + w2 + w2 * progress, y)
                mPath.moveTo(x + w2, y)
            }
            return mPath
        }

        /**
         * Splits the width into six equal strips. In each strip one rectangle grows inward from
         * the strip's left edge and one from its right edge, each per * progress / 2 wide, and
         * they meet at the strip's centre at progress 1. Example: width 120, progress 0.5 gives
         * per 20 and each side 5 wide, so half of every strip is covered.
         */
        fun makeVerticalBlinds(progress: Float, x: Float, y: Float, width: Float,
                               height: Float): Path? {
            val blinds = 6
            val per = width / blinds
            mPath = Path()
            var i = 0
            while (i < blinds) {
                mPath.moveTo(x + i * per, y)
                mPath.lineTo(x + i * per, y + height)
                mPath.lineTo(x + i * per + per * progress / 2, y + height)
                mPath.lineTo(x + i * per + per * progress / 2, y)
                mPath.lineTo(x + i * per, y)
                mPath.moveTo(x + (i + 1) * per, y)
                mPath.lineTo(x + (i + 1) * per, y + height)
                mPath.lineTo(x + (i + 1) * per - per * progress / 2, y + height)
                mPath.lineTo(x + (i + 1) * per - per * progress / 2, y)
                mPath.lineTo(x + (i + 1) * per, y)
                i++
            }
            return mPath
        }

        /**
         * Horizontal counterpart of makeVerticalBlinds: six equal rows, each filled from its top
         * and bottom edges by per * progress / 2, meeting mid-row at progress 1.
         */
        fun makeHorizontalBlinds(progress: Float, x: Float, y: Float, width: Float,
                                 height: Float): Path? {
            val blinds = 6
            val per = height / blinds
            mPath = Path()
            var i = 0
            while (i < blinds) {
                mPath.moveTo(x, y + i * per)
                mPath.lineTo(x + width, y + i * per)
                mPath.lineTo(x + width, y + i * per + per * progress / 2)
                mPath.lineTo(x, y + i * per + per * progress / 2)
                mPath.lineTo(x, y + i * per)
                mPath.moveTo(x, y + (i + 1) * per)
                mPath.lineTo(x + width, y + (i + 1) * per)
                mPath.lineTo(x + width, y + (i + 1) * per - per * progress / 2)
                mPath.lineTo(x, y + (i + 1) * per - per * progress / 2)
                mPath.lineTo(x, y + (i + 1) * per)
                i++
            }
            return mPath
        }

        /**
         * Lays out a six by six grid. Columns 0, 2 and 4 hold cells aligned to the grid rows, and
         * columns 1, 3 and 5 hold cells shifted down by half a cell. Every cell grows downward
         * from its top edge by checkerHeight * progress, so the whole box is covered at progress
         * 1.
         */
        fun makeVerticalCheckers(progress: Float, x: Float, y: Float, width: Float,
                                 height: Float): Path? {
            val total = 6
            val checkerWidth = width / total
            val checkerHeight = height / total
            val checkerHalfHeight = checkerHeight / 2
            var prog = progress
            // prog is capped at 0.5 and only drives the bottom cell of an offset column, which
            // grows by prog * 2 * checkerHalfHeight, at most half a checkerHeight.
            if (progress > 0.5) prog = 0.5f
            mPath = Path()
            var i = 0
            // Each pass draws an aligned column and the following offset column
            while (i < total) {
                // Aligned cells start on each grid line j * checkerHeight and fill their cell
                // exactly at progress 1.
                for (j in 0 until total) {
                    mPath.moveTo(x + i * checkerWidth, y + j * checkerHeight)
                    mPath.lineTo(x + i * checkerWidth, y + j * checkerHeight + checkerHeight * progress)
                    mPath.lineTo(x + i * checkerWidth + checkerWidth, y + j * checkerHeight + checkerHeight * progress)
                    mPath.lineTo(x + i * checkerWidth + checkerWidth, y + j * checkerHeight)
                    mPath.lineTo(x + i * checkerWidth, y + j * checkerHeight)
                }
                // This increment moves to the offset column. The second increment at the end of
                // the pass skips to the next aligned column, so the loop body runs three times.
                i++
                if (progress >= 0.5) {
                    mPath.moveTo(x + i * checkerWidth, y)
                    mPath.lineTo(x + i * checkerWidth, y + (progress - 0.5f) * 2 * checkerHalfHeight)
                    mPath.lineTo(x + i * checkerWidth + checkerWidth, y + (progress - 0.5f) * 2 * checkerHalfHeight)
                    mPath.lineTo(x + i * checkerWidth + checkerWidth, y)
                    mPath.lineTo(x + i * checkerWidth, y)
                }
                // Offset cells 1 to 5 start half a cell above each grid line, at j * checkerHeight
                // - checkerHalfHeight.
                for (j in 1 until total) {
                    mPath.moveTo(x + i * checkerWidth, y + j * checkerHeight - checkerHalfHeight)
                    mPath.lineTo(x + i * checkerWidth, y + j * checkerHeight + checkerHeight * progress - checkerHalfHeight)
                    mPath.lineTo(x + i * checkerWidth + checkerWidth, y + j * checkerHeight + checkerHeight * progress - checkerHalfHeight)
                    mPath.lineTo(x + i * checkerWidth + checkerWidth, y + j * checkerHeight - checkerHalfHeight)
                    mPath.lineTo(x + i * checkerWidth, y + j * checkerHeight - checkerHalfHeight)
                }
                // The bottom offset cell starts half a cell above y + height and grows by prog *
                // checkerHeight, so it stops at the bottom edge.
                mPath.moveTo(x + i * checkerWidth, y + total * checkerHeight - checkerHalfHeight)
                mPath.lineTo(x + i * checkerWidth, y + total * checkerHeight + (prog * 2 * checkerHalfHeight) - checkerHalfHeight)
                mPath.lineTo(x + i * checkerWidth + checkerWidth, y + total * checkerHeight + (prog * 2 * checkerHalfHeight) - checkerHalfHeight)
                mPath.lineTo(x + i * checkerWidth + checkerWidth, y + total * checkerHeight - checkerHalfHeight)
                mPath.lineTo(x + i * checkerWidth, y + total * checkerHeight - checkerHalfHeight)
                i++
            }
            return mPath
        }

        /**
         * Same scheme as makeVerticalCheckers turned sideways. Rows 0, 2 and 4 are aligned, rows
         * 1, 3 and 5 are shifted right by half a cell, and every cell grows rightward from its
         * left edge by checkerWidth * progress.
         */
        fun makeHorizontalCheckers(progress: Float, x: Float, y: Float, width: Float,
                                   height: Float): Path? {
            val total = 6
            val checkerWidth = width / total
            val checkerHalfWidth = checkerWidth / 2
            val checkerHeight = height / total
            var prog = progress
            // prog caps the rightmost offset cell at half a cell of growth so it stops at x +
            // width. Past progress 0.5 the remainder appears as the piece at the row's left edge.
            if (progress > 0.5) prog = 0.5f
            mPath = Path()
            var i = 0
            // Each pass draws an aligned row and the following offset row
            while (i < total) {
                // Aligned cells start on each column line j * checkerWidth and fill their cell
                // exactly at progress 1.
                for (j in 0 until total) {
                    mPath.moveTo(x + j * checkerWidth, y + i * checkerHeight)
                    mPath.lineTo(x + j * checkerWidth, y + i * checkerHeight + checkerHeight)
                    mPath.lineTo(x + j * checkerWidth + checkerWidth * progress, y + i * checkerHeight + checkerHeight)
                    mPath.lineTo(x + j * checkerWidth + checkerWidth * progress, y + i * checkerHeight)
                    mPath.lineTo(x + j * checkerWidth, y + i * checkerHeight)
                }
                i++
                if (progress >= 0.5) {
                    mPath.moveTo(x, y + i * checkerHeight)
                    mPath.lineTo(x, y + i * checkerHeight + checkerHeight)
                    mPath.lineTo(x + (progress - 0.5f) * 2 * checkerHalfWidth, y + i * checkerHeight + checkerHeight)
                    mPath.lineTo(x + (progress - 0.5f) * 2 * checkerHalfWidth, y + i * checkerHeight)
                    mPath.lineTo(x, y + i * checkerHeight)
                }
                for (j in 1 until total) {
                    mPath.moveTo(x + j * checkerWidth - checkerHalfWidth, y + i * checkerHeight)
                    mPath.lineTo(x + j * checkerWidth - checkerHalfWidth, y + i * checkerHeight + checkerHeight)
                    mPath.lineTo(x + j * checkerWidth + checkerWidth * progress - checkerHalfWidth, y + i * checkerHeight + checkerHeight)
                    mPath.lineTo(x + j * checkerWidth + checkerWidth * progress - checkerHalfWidth, y + i * checkerHeight)
                    mPath.lineTo(x + j * checkerWidth - checkerHalfWidth, y + i * checkerHeight)
                }
                // The rightmost offset cell starts half a cell left of x + width.
                mPath.moveTo(x + total * checkerWidth - checkerHalfWidth, y + i * checkerHeight)
                mPath.lineTo(x + total * checkerWidth - checkerHalfWidth, y + i * checkerHeight + checkerHeight)
                mPath.lineTo(x + total * checkerWidth + (prog * 2 * checkerHalfWidth) - checkerHalfWidth, y + i * checkerHeight + checkerHeight)
                mPath.lineTo(x + total * checkerWidth + (prog * 2 * checkerHalfWidth) - checkerHalfWidth, y + i * checkerHeight)
                mPath.lineTo(x + total * checkerWidth - checkerHalfWidth, y + i * checkerHeight)
                i++
            }
            return mPath
        }

        /**
         * Starts from the full rectangle and combines it with a centred shape sized by progress: 1
         * a diamond, 2 a plus made of two crossing bars, 3 an ellipse, 4 an inset rectangle. Any
         * other animationType returns an empty Path. The op is INTERSECT, keeping only the inside
         * of the shape, when time equals (trans != 0). Otherwise it is DIFFERENCE, keeping the
         * part of the rectangle outside the shape.
         */
        fun makeGeometricPath(progress: Float, animationType: Int, trans: Int, time: Boolean, x: Float, y: Float, width: Float, height: Float): Path? {
            val w2 = width / 2
            val h2 = height / 2
            mPath = Path()
            when (animationType) {
                1 -> {
                    var mProgress: Float = progress
                    // A non-zero trans runs the shape size backwards, from its progress-1 size to
                    // its progress-0 size.
                    if (trans != 0) mProgress = 1 - mProgress
                    val edge = Path()
                    // Each vertex offset works out to w2 * (2 * mProgress - 1) or the same with
                    // h2. At mProgress 0 the diamond's edges pass through the rectangle's corners.
                    // At 0.5 its vertices sit on the edge midpoints, and at 1 it collapses to the
                    // centre.
                    edge.moveTo(x + mProgress * w2 - w2 * (1 - mProgress), y + h2)
                    edge.lineTo(x + w2, y + h2 * mProgress - h2 * (1 - mProgress))
                    edge.lineTo(x + width - mProgress * w2 + w2 * (1 - mProgress), y + h2)
                    edge.lineTo(x + w2, y + height - h2 * mProgress + h2 * (1 - mProgress))
                    mPath.moveTo(x, y)
                    mPath.lineTo(x + width, y)
                    mPath.lineTo(x + width, y + height)
                    mPath.lineTo(x, y + height)
                    mPath.lineTo(x, y)
                    var operation: Path.Op = Path.Op.DIFFERENCE
                    if (time && trans != 0
                            || !time && trans == 0) {
                        operation = Path.Op.INTERSECT
                    }
                    // Path.op writes the combined result back into mPath; edge is only an operand.
                    mPath.op(edge, operation)
                }

                2 -> {
                    var mProgress: Float = progress
                    if (trans != 0) mProgress = 1 - mProgress
                    val edge = Path()
                    // Both bars are added clockwise into one Path, so under the default winding
                    // fill they act as their union. At mProgress 0 each bar spans the whole
                    // rectangle, and at 1 each has zero thickness.
                    edge.addRect(x + mProgress * w2, y, x + width - mProgress * w2, y + height, Path.Direction.CW)
                    edge.addRect(x, y + mProgress * h2, x + width, y + height - mProgress * h2, Path.Direction.CW)
                    mPath.moveTo(x, y)
                    mPath.lineTo(x + width, y)
                    mPath.lineTo(x + width, y + height)
                    mPath.lineTo(x, y + height)
                    mPath.lineTo(x, y)
                    var operation: Path.Op = Path.Op.DIFFERENCE
                    if (time && trans != 0
                            || !time && trans == 0) {
                        operation = Path.Op.INTERSECT
                    }
                    mPath.op(edge, operation)
                }

                3 -> {
                    var mProgress: Float = progress
                    if (trans != 0) mProgress = 1 - mProgress
                    val edge = Path()
                    // Each bound is pushed outward by a quarter side times (1 - mProgress). At
                    // mProgress 0 the ellipse spans x - width / 4 to x + width * 5 / 4, which puts
                    // the rectangle's corners inside it. At 1 it shrinks to the centre point.
                    edge.addOval(x + mProgress * w2 - w2 / 2 * (1 - mProgress),
                            y + h2 * mProgress - h2 / 2 * (1 - mProgress),
                            x + width - mProgress * w2 + w2 / 2 * (1 - mProgress),
                            y + height - h2 * mProgress + h2 / 2 * (1 - mProgress),
                            Path.Direction.CW)
                    mPath.moveTo(x, y)
                    mPath.lineTo(x + width, y)
                    mPath.lineTo(x + width, y + height)
                    mPath.lineTo(x, y + height)
                    mPath.lineTo(x, y)
                    var operation: Path.Op = Path.Op.DIFFERENCE
                    if (time && trans != 0
                            || !time && trans == 0) {
                        operation = Path.Op.INTERSECT
                    }
                    mPath.op(edge, operation)
                }

                4 -> {
                    var mProgress: Float = progress
                    if (trans != 0) mProgress = 1 - mProgress
                    val edge = Path()

                    // Insets every side by mProgress times half that side: the full rectangle at
                    // 0, a point at the centre at 1. Example: width 200, mProgress 0.25 insets
                    // left and right by 25 each.
                    edge.addRect(x + mProgress * w2, y + mProgress * h2,
                            x + width - mProgress * w2, y + height - mProgress * h2,
                            Path.Direction.CW)
                    mPath.moveTo(x, y)
                    mPath.lineTo(x + width, y)
                    mPath.lineTo(x + width, y + height)
                    mPath.lineTo(x, y + height)
                    mPath.lineTo(x, y)
                    var operation: Path.Op = Path.Op.DIFFERENCE
                    if (time && trans != 0
                            || !time && trans == 0) {
                        operation = Path.Op.INTERSECT
                    }
                    mPath.op(edge, operation)
                }

            }
            return mPath
        }

        /**
         * Grows one rectangle in from a single edge by progress times the side: direction 0 from
         * the right, 1 from the top, 2 from the left, 3 from the bottom. Other values give an
         * empty Path. Example: direction 0, width 200, progress 0.3 covers x + 140 to x + 200.
         */
        fun makePeek(progress: Float, direction: Int, x: Float, y: Float, width: Float,
                     height: Float): Path? {
            mPath = Path()
            when (direction) {
                0 -> {
                    mPath.moveTo(x + width, y)
                    mPath.lineTo(x + width, y + height)
                    mPath.lineTo(x + width * (1 - progress), y + height)
                    mPath.lineTo(x + width * (1 - progress), y)
                    mPath.lineTo(x + width, y)
                }

                1 -> {
                    mPath.moveTo(x, y)
                    mPath.lineTo(x + width, y)
                    mPath.lineTo(x + width, y + height * progress)
                    mPath.lineTo(x, y + height * progress)
                    mPath.lineTo(x, y)
                }

                2 -> {
                    mPath.moveTo(x, y)
                    mPath.lineTo(x, y + height)
                    mPath.lineTo(x + width * progress, y + height)
                    mPath.lineTo(x + width * progress, y)
                    mPath.lineTo(x, y)
                }
                3 -> {
                    mPath.moveTo(x, y + height)
                    mPath.lineTo(x + width, y + height)
                    mPath.lineTo(x + width, y + height * (1 - progress))
                    mPath.lineTo(x, y + height * (1 - progress))
                    mPath.lineTo(x, y + height)
                }
            }
            return mPath
        }

        /**
         * Builds two fans from the centre that both start at the bottom-centre, one sweeping left
         * and one sweeping right along the border. REVERSE_DIFFERENCE then leaves rectPath minus
         * those fans. The fans are driven by invertProg = 1 - progress, so they cover the whole
         * box at progress 0 and vanish at 1, which opens the area downward from the top-centre.
         */
        fun makeWedge(progress: Float, x: Float, y: Float, width: Float, height: Float): Path? {
            val invertProg = 1 - progress
            val w2 = width / 2
            val h2 = height / 2
            mPath = Path()
            mPath.moveTo(x + w2, y + h2)
            mPath.lineTo(x + w2, y + height)
            // sweep moves four half-widths per unit of invertProg: along the bottom while
            // invertProg < 0.25, up the side until 0.75, then along the top toward the centre.
            // Example: progress 0.5 gives invertProg 0.5 and sweep equal to width, so the else
            // branch runs with edge = height / 2. Each fan then covers a bottom quadrant, leaving
            // the top half.
            val sweep = w2 * invertProg * 4.0f
            if (w2 - sweep > 0.0f)
                mPath.lineTo(w2 - sweep + x, y + height)
            else {
                // The 0.25 literal makes this expression a Double, hence the toFloat calls on the
                // coordinates below.
                val edge = height - height * ((invertProg - 0.25) * 2.0f)
                if (edge > 0.0) {
                    mPath.lineTo(x, y + height)
                    mPath.lineTo(x, (y + edge).toFloat())
                } else {
                    mPath.lineTo(x, y + height)
                    mPath.lineTo(x, y)
                    // On the top edge, x + w2 * (invertProg - 0.75) * 4 reaches the centre x + w2
                    // at invertProg 1, closing the whole left half.
                    mPath.lineTo((x + w2 * ((invertProg - 0.75) * 4)).toFloat(), y)
                }
            }
            mPath.lineTo(x + w2, y + h2)
            mPath.moveTo(x + w2, y + h2)
            mPath.lineTo(x + w2, y + height)
            // Mirror of the left fan. w2 + sweep <= width holds exactly when sweep <= w2, so both
            // fans change border edges at the same sweep.
            if (w2 + sweep <= width)
                mPath.lineTo(x + w2 + sweep, y + height)
            else {
                val edge = height - (invertProg - 0.25) * 2.0f * height
                if (edge > 0.0) {
                    mPath.lineTo(x + width, y + height)
                    mPath.lineTo(x + width, (y + edge).toFloat())
                } else {
                    mPath.lineTo(x + width, y + height)
                    mPath.lineTo(x + width, y)
                    mPath.lineTo((x + (width - w2 * ((invertProg - 0.75) * 4))).toFloat(), y)
                }
            }
            mPath.lineTo(x + w2, y + h2)
            val rectPath = Path()
            rectPath.moveTo(x, y)
            rectPath.lineTo(x, y + height)
            rectPath.lineTo(x + width, y + height)
            rectPath.lineTo(x + width, y)
            rectPath.lineTo(x, y)
            mPath.op(rectPath, Path.Op.REVERSE_DIFFERENCE)
            return mPath
        }

        /**
         * Fills the rectangle with fans that start at the centre and move clockwise around the
         * border as progress grows. spoke selects 1, 2, 3, 4 or 8 fans, and any other value
         * returns an empty Path. In each border walk a sweep of 0.25 takes a fan from an edge
         * midpoint to the next corner, 0.75 to the following corner, and 1 to the opposite
         * midpoint.
         */
        fun makeWheel(progress: Float, spoke: Int, x: Float, y: Float, width: Float, height: Float): Path {
            val w2 = width / 2
            val h2 = height / 2
            mPath = Path()
            // A single fan from the top-centre. Up to progress 0.5 it covers part of the right
            // half with sweep = progress * 2. From 0.5 on it draws the whole right half and then
            // sweeps the left half from the bottom-centre. At exactly 0.5 both blocks run.
            if (spoke == 1) {
                if (progress <= 0.5f) {
                    mPath.moveTo(x + w2, y + h2)
                    mPath.lineTo(x + w2, y)
                    val sweep = progress * 2
                    // Example: progress 0.25 gives sweep 0.5 and reach = width, so w2 + reach
                    // passes width and drop = height / 2, covering the top-right quadrant.
                    val reach = w2 * sweep * 4.0f
                    if (w2 + reach <= width)
                        mPath.lineTo(reach + x + w2, y)
                    else {
                        val drop = (sweep - 0.25) * 2.0f * height
                        if (drop <= height) {
                            mPath.lineTo(x + width, y)
                            mPath.lineTo(x + width, (y + drop).toFloat())
                        } else {
                            mPath.lineTo(x + width, y)
                            mPath.lineTo(x + width, y + height)
                            mPath.lineTo((x + (width - w2 * ((sweep - 0.75) * 4))).toFloat(), y + height)
                        }
                    }
                    mPath.lineTo(x + w2, y + h2)
                }
                if (progress >= 0.5f) {
                    mPath.moveTo(x + w2, y + h2)
                    mPath.lineTo(x + w2, y)
                    mPath.lineTo(x + width, y)
                    mPath.lineTo(x + width, y + height)
                    mPath.lineTo(x + w2, y + height)
                    val half = progress - 0.5f
                    // Equals w2 - w2 * sweep * 4 with sweep = half * 2. It stays positive while
                    // the fan is still on the bottom edge, left of the centre.
                    val reach = w2 - w2 * half * 8.0f
                    if (reach > 0.0f)
                        mPath.lineTo(x + reach, y + height)
                    else {
                        val sweep = half * 2
                        // Distance of the fan's end from the top along the left edge. Once it is
                        // no longer positive the fan turns right along the top toward x + w2.
                        val rise = height - (sweep - 0.25) * 2.0f * height
                        if (rise > 0.0) {
                            mPath.lineTo(x, y + height)
                            mPath.lineTo(x, (y + rise).toFloat())
                        } else {
                            mPath.lineTo(x, y + height)
                            mPath.lineTo(x, y)
                            mPath.lineTo((x + w2 * ((sweep - 0.75) * 4)).toFloat(), y)
                        }
                    }
                    mPath.lineTo(x + w2, y + h2)
                }
            } else if (spoke == 2) {
                mPath.moveTo(x + w2, y + h2)
                mPath.lineTo(x + w2, y + height)
                val sweep = w2 * progress * 4.0f
                if (w2 - sweep > 0.0f)
                    mPath.lineTo(w2 - sweep + x, y + height)
                else {
                    val rise = height - (progress - 0.25) * 2.0f * height
                    if (rise > 0.0) {
                        mPath.lineTo(x, y + height)
                        mPath.lineTo(x, (y + rise).toFloat())
                    } else {
                        mPath.lineTo(x, y + height)
                        mPath.lineTo(x, y)
                        mPath.lineTo((x + w2 * ((progress - 0.75) * 4)).toFloat(), y)
                    }
                }
                mPath.lineTo(x + w2, y + h2)
                mPath.lineTo(x + w2, y + h2)
                mPath.moveTo(x + w2, y + h2)
                mPath.lineTo(x + w2, y)
                if (w2 + sweep <= width)
                    mPath.lineTo(w2 + sweep + x, y)
                else {
                    val drop = (progress - 0.25) * 2.0f * height
                    if (drop <= height) {
                        mPath.lineTo(x + width, y)
                        mPath.lineTo(x + width, (y + drop).toFloat())
                    } else {
                        mPath.lineTo(x + width, y)
                        mPath.lineTo(x + width, y + height)
                        mPath.lineTo((x + (width - w2 * ((progress - 0.75) * 4))).toFloat(), y + height)
                    }
                }
                mPath.lineTo(x + w2, y + h2)
            } else if (spoke == 3) {
                // Three fans, each advanced by s = progress / 3. The first starts at the
                // top-centre, the second at a fixed point on the right edge and the third at a
                // fixed point on the left edge. For progress up to 1 the first fan's sweep 2 * s
                // stays at most 2/3, which keeps firstDrop below height.
                val s = progress / 3
                mPath.moveTo(x + w2, y + h2)
                mPath.lineTo(x + w2, y)
                // Example: progress 0.75 gives s = 0.25 and firstSweep = 0.5. firstReach = 3 * w2
                // then exceeds width, and firstDrop = height / 2, so the first fan ends at the
                // right-edge midpoint.
                val firstSweep = s * 2
                val firstReach = w2 * firstSweep * 4.0f + w2
                if (firstReach <= width)
                    mPath.lineTo(firstReach + x, y)
                else {
                    val firstDrop = (firstSweep - 0.25) * 2.0f * height
                    if (firstDrop <= height) {
                        mPath.lineTo(x + width, y)
                        mPath.lineTo(x + width, (y + firstDrop).toFloat())
                    }
                }
                mPath.lineTo(x + w2, y + h2)
                // second runs from one third to two thirds as progress goes from 0 to 1. Its sweep
                // is measured from the top-centre, like the first fan's, so secondDrop starts at
                // 5/6 of height and the fan moves to the bottom edge once secondDrop passes
                // height.
                val second = s + 0.333333f
                mPath.moveTo(x + w2, y + h2)
                mPath.lineTo(x + width, (y + 0.8200000524520874 * height).toFloat())
                val secondSweep = (second * 2).toDouble()
                val secondDrop = (secondSweep - 0.25) * 2.0 * height
                if (secondDrop <= height)
                    mPath.lineTo(x + width, (y + secondDrop).toFloat())
                else {
                    val reachBack = width - w2 * ((secondSweep - 0.75) * 4)
                    if (reachBack >= 0.0) {
                        mPath.lineTo(x + width, y + height)
                        mPath.lineTo((x + reachBack).toFloat(), y + height)
                    } else {
                        mPath.lineTo(x + width, y + height)
                        mPath.lineTo(x, y + height)
                        mPath.lineTo(x, (y + (height - height * (((second - 0.5f) * 2 - 0.25) * 2.0))).toFloat())
                    }
                }
                mPath.lineTo(x + w2, y + h2)
                mPath.moveTo(x + w2, y + h2)
                mPath.lineTo(x, (y + (height - height * 0.1400001049041748)).toFloat())
                // thirdSweep works out to about 2 * s + 1/3 and is measured from the
                // bottom-centre. thirdRise therefore starts near 5/6 of height on the left edge,
                // and once it is no longer positive the fan turns along the top.
                val thirdSweep = ((second + 0.3333333f - 0.5f) * 2).toDouble()
                val thirdRise = height - height * ((thirdSweep - 0.25) * 2.0)
                if (thirdRise > 0.0)
                    mPath.lineTo(x, (y + thirdRise).toFloat())
                else {
                    mPath.lineTo(x, y)
                    mPath.lineTo((x + w2 * ((thirdSweep - 0.75) * 4)).toFloat(), y)
                }
                mPath.lineTo(x + w2, y + h2)
            } else if (spoke == 4) {
                mPath.moveTo(x + w2, y + h2)
                mPath.lineTo(x + w2, y)
                if (progress <= 0.5f)
                    mPath.lineTo(progress * 2 * w2 + w2 + x, y)
                else {
                    mPath.lineTo(x + width, y)
                    mPath.lineTo(x + width, (progress - 0.5f) * 2 * h2 + y)
                }
                mPath.lineTo(x + w2, y + h2)
                mPath.moveTo(x + w2, y + h2)
                mPath.lineTo(x + width, y + h2)
                if (progress <= 0.5f)
                    mPath.lineTo(x + width, h2 + progress * 2 * h2 + y)
                else {
                    mPath.lineTo(x + width, y + height)
                    mPath.lineTo(width - (progress - 0.5f) * 2 * w2 + x, y + height)
                }
                mPath.lineTo(x + w2, y + h2)
                mPath.moveTo(x + w2, y + h2)
                mPath.lineTo(x + w2, y + height)
                if (progress <= 0.5f)
                    mPath.lineTo(w2 - progress * 2 * w2 + x, y + height)
                else {
                    mPath.lineTo(x, y + height)
                    mPath.lineTo(x, height - h2 * ((progress - 0.5f) * 2) + y)
                }
                mPath.lineTo(x + w2, y + h2)
                mPath.moveTo(x + w2, y + h2)
                mPath.lineTo(x, y + h2)
                if (progress <= 0.5f)
                    mPath.lineTo(x, y + (h2 - h2 * (progress * 2)))
                else {
                    mPath.lineTo(x, y)
                    mPath.lineTo(x + w2 * ((progress - 0.5f) * 2), y)
                }
                mPath.lineTo(x + w2, y + h2)
            } else if (spoke == 8) {
                mPath.moveTo(x + w2, y + h2)
                mPath.lineTo(x + w2, y)
                mPath.lineTo(x + w2 + w2 * progress, y)
                mPath.lineTo(x + w2, y + h2)
                mPath.moveTo(x + w2, y + h2)
                mPath.lineTo(x + width, y)
                mPath.lineTo(x + width, y + h2 * progress)
                mPath.lineTo(x + w2, y + h2)
                mPath.moveTo(x + w2, y + h2)
                mPath.lineTo(x + width, y + h2)
                mPath.lineTo(x + width, y + h2 + h2 * progress)
                mPath.lineTo(x + w2, y + h2)
                mPath.moveTo(x + w2, y + h2)
                mPath.lineTo(x + width, y + height)
                mPath.lineTo(x + width - w2 * progress, y + height)
                mPath.lineTo(x + w2, y + h2)
                mPath.moveTo(x + w2, y + h2)
                mPath.lineTo(x + w2, y + height)
                mPath.lineTo(x + w2 - w2 * progress, y + height)
                mPath.lineTo(x + w2, y + h2)
                mPath.moveTo(x + w2, y + h2)
                mPath.lineTo(x, y + height)
                mPath.lineTo(x, y + height - h2 * progress)
                mPath.lineTo(x + w2, y + h2)
                mPath.moveTo(x + w2, y + h2)
                mPath.lineTo(x, y + h2)
                mPath.lineTo(x, y + h2 - h2 * progress)
                mPath.lineTo(x + w2, y + h2)
                mPath.moveTo(x + w2, y + h2)
                mPath.lineTo(x, y)
                mPath.lineTo(x + w2 * progress, y)
                mPath.lineTo(x + w2, y + h2)
            }
            return mPath
        }
    }
}
