/*
 * Holds four mutable floats for one grid scroll: eveX and eveY, plus dx and dy.
 */
package com.zoho.sheet.android.reader.feature.grid

data class GridScrollData(
    var eveX: Float,
    var eveY: Float,
    var dx: Float,
    var dy: Float
)
