/*
 * Snaps a touch point to the nearest horizontal and vertical grid line within snapVolume.
 * gridLines keeps TreeMaps keyed by line offset, each valued with the line's span (start, end)
 * along its length. nearestGrid takes the closer of the floor and ceiling entries and drops it
 * when it lies beyond the tolerance. Each snapTouchPair call rewrites hAllowance and vAllowance.
 * It sets the lateinit snap indexes only on an axis that snapped, so reading one before its axis
 * first snaps throws. The result pairs the snapped point with (line offset, widened span) lists
 * for drawing guides.
 */
package com.zoho.shapes.editor.container.scribbleContainer

import com.zoho.shapes.editor.GridLines
import java.util.TreeMap
import kotlin.math.abs

internal class SnapHandler(internal var gridLines: GridLines = GridLines(), private val snapVolume: Float) {
    /**
     * LOW_INDEX means the point lies before the line's span start, HIGH_INDEX past its end, and
     * INTERMEDIATE_INDEX within it.
     */
    enum class NearerSnapIndex {
        LOW_INDEX, HIGH_INDEX, INTERMEDIATE_INDEX
    }

    internal lateinit var hSnapIndex: NearerSnapIndex
    internal lateinit var vSnapIndex: NearerSnapIndex

    /**
     * Signed shift from the touch to the snapped line on each axis; 0 when that axis did not snap.
     */
    internal var hAllowance = 0f
    internal var vAllowance = 0f

    /**
     * Smallest covering range of both: (10, 50) and (60, 60) give (10, 60).
     */
    private fun modifiedRange( range1: Pair<Float, Float>, range2: Pair<Float,Float>): Pair<Float, Float> {
        val lower: Float = Math.min(range1.first, range2.first)
        val upper: Float = Math.max(range1.second, range2.second)
        return Pair( lower, upper)
    }
    /**
     * Callers check that the map is non-empty first. With keys 10 and 15 and a tolerance of 3,
     * offset 12 gives 10. Offset 13 gives 15, since 2 < 3.
     */
    private fun nearestGrid(offset: Float, treeMap: TreeMap<Float, Pair<Float, Float>>, snapVolume: Float = this.snapVolume): MutableMap.MutableEntry<Float, Pair<Float, Float>>? {
        val ceilingEntry: MutableMap.MutableEntry<Float, Pair<Float, Float>>? = treeMap.ceilingEntry(offset)
        val floorEntry: MutableMap.MutableEntry<Float, Pair<Float, Float>>? = treeMap.floorEntry(offset)

        val nearestEntry = if (ceilingEntry != null && floorEntry != null) {
            // On equal distances the floor entry wins.
            if (ceilingEntry.key - offset < offset - floorEntry.key) ceilingEntry else floorEntry
        } else {
            ceilingEntry ?: floorEntry!!
        }
        return nearestEntry.takeIf {
            // The tolerance bound is inclusive.
            abs(offset - it.key) <= snapVolume
        }

    }

    fun snapTouchPair(x: Float, y: Float): Pair<Pair<Float, Float>, Pair<ArrayList<Pair<Float, Pair<Float, Float>>>, ArrayList<Pair<Float, Pair<Float, Float>>>>> {
        // Horizontal lines are matched against y and vertical lines against x.
        val nearestHGrid = if (gridLines.cornerHLines.isNotEmpty()) nearestGrid(y, gridLines.cornerHLines) else null
        val nearestVGrid = if (gridLines.cornerVLines.isNotEmpty()) nearestGrid(x, gridLines.cornerVLines) else null

        var newX = x
        var newY = y

        val verticalValueSnapSetupList = ArrayList<Pair<Float, Pair<Float, Float>>>() // List of pairs <End Position, Range> in case shape snaps vertically, i.e if nearestVGrid is not null
        val horizontalValueSnapSetupList = ArrayList<Pair<Float, Pair<Float, Float>>>() // List of pairs <End Position, Range> in case shape snaps Horizontally, i.e if nearestHGrid is not null

        newX = if (nearestVGrid != null) {
            hAllowance = nearestVGrid.key - x
            val modifiedRange = modifiedRange(nearestVGrid.value, Pair(y, y))
            // modifiedRange only widens, so unchanged bounds mean y lies inside the vertical
            // line's span. A span of (10, 50) with y 60 becomes (10, 60), which is HIGH_INDEX.
            vSnapIndex = if (modifiedRange.first == nearestVGrid.value.first && modifiedRange.second == nearestVGrid.value.second) {
                NearerSnapIndex.INTERMEDIATE_INDEX
            } else if (modifiedRange.first < nearestVGrid.value.first) {
                NearerSnapIndex.LOW_INDEX
            } else {
                NearerSnapIndex.HIGH_INDEX
            }
            verticalValueSnapSetupList.add(Pair(nearestVGrid.key, modifiedRange))
            nearestVGrid.key
        } else {
            hAllowance = 0f
            x
        }
        newY = if (nearestHGrid != null) {
            vAllowance = nearestHGrid.key - y
            val modifiedRange = modifiedRange(nearestHGrid.value, Pair(x, x))
            // Same test as the vertical case, using x against the horizontal line's span.
            hSnapIndex = if (modifiedRange.first == nearestHGrid.value.first && modifiedRange.second == nearestHGrid.value.second) {
                NearerSnapIndex.INTERMEDIATE_INDEX
            } else if (modifiedRange.first < nearestHGrid.value.first) {
                NearerSnapIndex.LOW_INDEX
            } else {
                NearerSnapIndex.HIGH_INDEX
            }

            horizontalValueSnapSetupList.add(Pair(nearestHGrid.key, modifiedRange))
            nearestHGrid.key
        } else {
            vAllowance = 0f
            y
        }
        // The horizontal list comes first in the returned pair, then the vertical list.
        return Pair(Pair(newX, newY), Pair(horizontalValueSnapSetupList, verticalValueSnapSetupList))
    }
}
