/*
 * Collects snapping guide lines for shapes in four sorted maps: corner and center lines in each
 * direction, keyed by offset and holding the span each line covers. Rectangles add their edges and
 * middles. Points add themselves, plus midpoints to earlier points. Separate sets merge, so equal
 * offsets widen one span.
 */
package com.zoho.shapes.editor

import java.util.TreeMap

class GridLines {
    val cornerHLines = Line()
    val centerHLines = Line()
    val cornerVLines = Line()
    val centerVLines = Line()

    class Line : TreeMap<Float,Pair<Float,Float>>() {
        // Widens the stored range when the offset is already present
        fun add(offSet: Float, minVertex: Float, maxVertex: Float) {
            // Keys must match exactly as floats; with (5, 10) stored, adding (3, 8) gives (3, 10).
            this[offSet] = if (!this.contains(offSet)) {
                Pair(minVertex, maxVertex)
            } else {
                val currentMinVertex = this.getValue(offSet).first
                val currentMaxVertex = this.getValue(offSet).second
                Pair(if (currentMinVertex > minVertex) minVertex else currentMinVertex,
                        if (currentMaxVertex < maxVertex) maxVertex else currentMaxVertex)
            }
        }
    }

    internal fun add(left:Float,top:Float) {
        // Midpoints use corner lines recorded before this point, so corners 10 and 30 with top 20
        // add centers 15 and 25, each with a zero span.
        for ((offset) in cornerHLines) centerHLines.add((top + offset) / 2, 0f, 0f)
        for ((offset) in cornerVLines) centerVLines.add((left + offset) / 2, 0f, 0f)

        cornerHLines.add(top, left, left)
        cornerVLines.add(left, top, top)

    }

    internal fun add(left:Float,top:Float,width:Float,height:Float) {
        // A 100 by 40 box at (10, 20) adds horizontal lines at 20, 40 and 60 over 10..110, and
        // vertical ones at 10, 60 and 110 over 20..60.
        cornerHLines.add(top,left,left+width)
        centerHLines.add(top+height/2,left,left+width)
        cornerHLines.add(top+height,left,left+width)
        cornerVLines.add(left,top,top+height)
        centerVLines.add(left+width/2,top,top+height)
        cornerVLines.add(left+width,top,top+height)
    }

    fun addAll(gridLines: GridLines) {
        for ((offset, lines) in gridLines.cornerHLines) cornerHLines.add(offset, lines.first, lines.second)
        for ((offset, lines) in gridLines.centerHLines) centerHLines.add(offset, lines.first, lines.second)
        for ((offset, lines) in gridLines.cornerVLines) cornerVLines.add(offset, lines.first, lines.second)
        for ((offset, lines) in gridLines.centerVLines) centerVLines.add(offset, lines.first, lines.second)
    }

    fun clearAllLines() {
        cornerHLines.clear()
        centerHLines.clear()
        cornerVLines.clear()
        centerVLines.clear()
    }

}
