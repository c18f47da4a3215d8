package com.zoho.shapes.editor.bboxView.bboxShapeView

import android.graphics.PointF
import com.zoho.shapes.editor.ConnectorPointsMap
import com.zoho.shapes.editor.GridLines
import com.zoho.shapes.editor.ITalkToZoomView
import com.zoho.shapes.editor.bboxView.BBoxView
import com.zoho.shapes.util.MathUtil
import kotlin.math.abs

internal class SnapHandler(
    private val iTalkToZoomView: ITalkToZoomView,
    private val connectorPointsMap: ConnectorPointsMap,
    private val gridLines: GridLines
) {

    private var vCropMoveAllowance: Float = 0f
    private var hCropMoveAllowance: Float = 0f

    private var snapVolume: Float = 0f

    private var yOffset: Float = 0f
    private var xOffset: Float = 0f
    private var yOffsetSR: Float = 0f
    private var xOffsetSR: Float = 0f

    private var minEmbededWidth: Float = 0f
    private var minEmbededHeight: Float = 0f

    private var bBoxPadding: Float = 0f

    private var initialWidth: Float = 0f
    private var initialHeight: Float = 0f

    private var rotation: Float = 0f

    private var hResizeAllowanceAsp = 0f
    private var vResizeAllowanceAsp = 0f
    private var hResizeAllowanceEmbed = 0f
    private var vResizeAllowanceEmbed = 0f
    private var hResizeAllowanceConnector = 0f
    private var vResizeAllowanceConnector = 0f

    private var hResizeAllowance = 0f
    private var vResizeAllowance = 0f

    private var hMoveAllowance = 0f
    private var vMoveAllowance = 0f

    // Picks the edge, opposite and centre grid lines closest to the resized shape, keeps only those
    // at the smallest distance and stores that distance as the resize allowance for the motion's axis.
    private fun nearestGrid(
        cG: Map.Entry<Float, Pair<Float, Float>>?,
        tG: Map.Entry<Float, Pair<Float, Float>>?,
        eG1: Map.Entry<Float, Pair<Float, Float>>?,
        eG2: Map.Entry<Float, Pair<Float, Float>>?,
        oCG: Float,
        oTG: Float,
        oEG1: Float,
        oEG2: Float,
        cHR: Pair<Float, Float>,
        cVR: Pair<Float, Float>,
        verticalMotion: Boolean,
        pOrNBool: Boolean,
    ): Pair<ArrayList<Pair<Float, Pair<Float, Float>>>, ArrayList<Pair<Float, Pair<Float, Float>>>> {
        val centerGrids = ArrayList<Pair<Float, Pair<Float, Float>>>()
        val edgeGrids = ArrayList<Pair<Float, Pair<Float, Float>>>()

        val width: Float
        val height: Float
        // At 90 or 270 degrees the stored width and height swap, so the aspect ratio follows the
        // box as drawn. Any other angle uses them unswapped.
        if (this.rotation == 90f || this.rotation == 270f) {
            width = this.initialHeight
            height = initialWidth
        } else {
            width = this.initialWidth
            height = this.initialHeight
        }

        // A zero initial height makes this infinite or NaN, which spoils every later comparison
        // with delta.
        val aspectRatio = width / height

        val currentVerticalRange = if (verticalMotion) cVR else cHR
        val main = if (verticalMotion) cHR else cVR

        var delta = 0f
        eG1?.let {
            val distanceFromEG = oEG1 - it.key
            edgeGrids.add(Pair(it.key, modifiedRange(it.value, currentVerticalRange)))
            // eG1 stores key minus oEG1, while eG2 stores oEG2 minus key. The comparisons below
            // depend on these signs.
            delta = -distanceFromEG
        }
        eG2?.let {
            if (edgeGrids.size > 0) {
                // Distances within 0.005 count as a tie, so both edge lines are kept. A strictly
                // closer line replaces the list and delta.
                if (abs((oEG2 - it.key) - delta) < 0.005f) {
                    edgeGrids.add(Pair(it.key, modifiedRange(it.value, currentVerticalRange)))
                } else if (abs(oEG2 - it.key) < abs(delta)) {
                    edgeGrids.clear()
                    edgeGrids.add(Pair(it.key, modifiedRange(it.value, currentVerticalRange)))
                    delta = (oEG2 - it.key)
                }
            } else {
                val distanceFromEG = oEG2 - it.key
                edgeGrids.add(Pair(it.key, modifiedRange(it.value, currentVerticalRange)))
                delta = distanceFromEG
            }
        }

        // Edge distance is doubled and converted to the other axis through the aspect ratio.
        // Vertical motion with an edge 3 away and aspectRatio 2 gives 6 / 2 = 3.
        delta *= 2
        delta = if (verticalMotion) {
            delta / aspectRatio
        } else {
            delta * aspectRatio
        }
        // pOrNBool sets the direction, so the tG and cG comparisons below use the sign matching
        // this resize.
        delta =
            if (pOrNBool) {
                delta
            } else {
                -delta
            }

        tG?.let {
            if (edgeGrids.size > 0) {
                if (abs((oTG - it.key) - delta) < 0.005f) {
                    centerGrids.add(Pair(it.key, modifiedRange(it.value, main)))
                } else if (abs(oTG - it.key) < abs(delta)) {
                    // A strictly closer centre-side line drops the edge candidates. Only centre
                    // lines within the tolerance keep them.
                    edgeGrids.clear()
                    centerGrids.add(Pair(it.key, modifiedRange(it.value, main)))
                    delta = oTG - it.key
                }
            } else {
                val distanceFromCG = oTG - it.key
                centerGrids.add(Pair(it.key, modifiedRange(it.value, main)))
                delta = distanceFromCG
            }
        }
        cG?.let {
            if (edgeGrids.size > 0 || centerGrids.size > 0) {
                // The centre line moves half as far as the edges during a resize, so its distance
                // is doubled before comparison: oCG 10 and key 7 give delta 6.
                if (abs(2 * (oCG - it.key) - delta) < 0.005f) {
                    centerGrids.add(Pair(it.key, modifiedRange(it.value, main)))
                } else if (abs(2 * (oCG - it.key)) < abs(delta)) {
                    edgeGrids.clear()
                    centerGrids.clear()
                    centerGrids.add(Pair(it.key, modifiedRange(it.value, main)))
                    delta = 2 * (oCG - it.key)
                }
            } else {
                val distanceFromCG = oCG - it.key
                centerGrids.add(Pair(it.key, modifiedRange(it.value, main)))
                delta = 2 * distanceFromCG
            }
        }

        if (verticalMotion) {
            vResizeAllowance = delta
        } else {
            hResizeAllowance = delta
        }
        // The pair order swaps by axis, so the first list always holds the lines for one fixed
        // axis.
        return if (verticalMotion) {
            Pair(centerGrids, edgeGrids)
        } else {
            Pair(edgeGrids, centerGrids)
        }
    }

    private fun nearestMaxLimitGrid(
        start: Float,
        end: Float,
        currentPosition: Pair<Float, Float>,
        isVertical: Boolean
    ): Pair<Float, Pair<Float, Float>>? {
        val grid: Pair<Float, Pair<Float, Float>>?
        val lowestGrid = if (isVertical) {
            // firstEntry and lastEntry return null on an empty map, so .key below would throw.
            gridLines.cornerVLines.firstEntry()
        } else {
            gridLines.cornerHLines.firstEntry()
        }
        val highestGrid = if (isVertical) {
            gridLines.cornerVLines.lastEntry()
        } else {
            gridLines.cornerHLines.lastEntry()
        }
        // snapVolume divided by zoomScale gives the threshold in shape units. snapVolume 10 at
        // zoom 2 allows 5.
        if (start >= highestGrid.key + (snapVolume / iTalkToZoomView.zoomScale)) {
            // Vertical lines limit horizontal movement, so the vertical case writes the horizontal
            // crop allowance.
            if (isVertical) {
                hCropMoveAllowance = start - highestGrid.key
            } else {
                vCropMoveAllowance = start - highestGrid.key
            }
            grid = Pair(highestGrid.key, modifiedRangeForCropPicture(highestGrid.value, currentPosition))
        } else if (end <= lowestGrid.key - (snapVolume / iTalkToZoomView.zoomScale)) {
            if (isVertical) {
                hCropMoveAllowance = end - lowestGrid.key
            } else {
                vCropMoveAllowance = end - lowestGrid.key
            }
            grid = Pair(lowestGrid.key, modifiedRangeForCropPicture(lowestGrid.value, currentPosition))
        } else {
            // A position inside the outer lines plus the threshold clears the allowance and
            // returns no grid.
            if (isVertical) {
                hCropMoveAllowance = 0f
            } else {
                vCropMoveAllowance = 0f
            }
            grid = null
        }
        return grid
    }

    internal fun getGridLines(): GridLines {
        return gridLines
    }

    internal fun getNearestConnectorPointPair(
        from: PointF,
        shapeId: String
    ): Pair<PointF, Int> {
        var minDistance = Float.MAX_VALUE
        val nearestPoint = PointF()
        var index = Int.MAX_VALUE
        // Throws if shapeId has no entry. With no points the result is (0, 0) and index
        // Int.MAX_VALUE.
        connectorPointsMap[shapeId]!!.shapeConnectorPoints.forEachIndexed { idx, point ->
            val distance =
                MathUtil.distanceBetweenPoints(
                    point[0],
                    point[1],
                    from.x,
                    from.y
                )
            // Strict comparison keeps the first of equally near points.
            if (distance < minDistance) {
                minDistance = distance
                nearestPoint.set(point[0], point[1])
                index = idx
            }
        }
        return Pair(nearestPoint, index)
    }

    fun increaseSnapVolume() {
        // Multiplies rather than sets, so two calls give 25 times the value.
        snapVolume *= 5f
    }

    /**
     * Crop move allowances are not cleared here; nearestMaxLimitGrid overwrites them on every
     * call.
     */
    fun resetAllowances() {
        hResizeAllowance = 0f
        vResizeAllowance = 0f

        hResizeAllowanceAsp = 0f
        vResizeAllowanceAsp = 0f

        hResizeAllowanceEmbed = 0f
        vResizeAllowanceEmbed = 0f

        hMoveAllowance = 0f
        vMoveAllowance = 0f

        hResizeAllowanceConnector = 0f
        vResizeAllowanceConnector = 0f
    }

    private var bBoxTouchModeSR: BBoxView.BBoxTouchMode? = null

    private var totalWidthSR: Float = 0f
    private var totalHeightSR: Float = 0f

    private var totalWidthDuplicateSR: Float = 0f
    private var totalHeightDuplicateSR: Float = 0f

    private var maintainAspectRatio: Boolean = false

    private var flipHSR: Boolean = false
    private var flipVSR: Boolean = false


    fun setBBoxTouchMode(bBoxTouchMode: BBoxView.BBoxTouchMode?) {
        bBoxTouchModeSR = bBoxTouchMode
    }

    fun setFlip(flipH: Boolean, flipV: Boolean) {
        flipHSR = flipH
        flipVSR = flipV
    }

    fun setInitialWidthAndHeight(initialWidth: Float, initialHeight: Float) {
        this.initialWidth = initialWidth
        this.initialHeight = initialHeight
    }

    fun setMaintainAspectRatio(maintainAspectRatio: Boolean) {
        this.maintainAspectRatio = maintainAspectRatio
    }

    fun setMinEmbedDimensions(width: Float, height: Float) {
        this.minEmbededWidth = width
        this.minEmbededHeight = height
    }

    /**
     * The SR copies start equal to the offsets, so later code can change one set while the other
     * keeps the original.
     */
    fun setOffset(xOffset: Float, yOffset: Float) {
        this.xOffset = xOffset
        this.yOffset = yOffset
        this.xOffsetSR = xOffset
        this.yOffsetSR = yOffset
    }

    /**
     * The duplicates keep the starting totals alongside the working values.
     */
    fun setTotalWidthAndTotalHeight(totalWidth: Float, totalHeight: Float) {
        totalWidthSR = totalWidth
        totalHeightSR = totalHeight
        totalWidthDuplicateSR = totalWidth
        totalHeightDuplicateSR = totalHeight
    }

    fun setbBoxPadding(bBoxPadding: Float) {
        this.bBoxPadding = bBoxPadding
    }

}
