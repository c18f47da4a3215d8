package com.zoho.sheet.selectionmenu

import androidx.compose.ui.layout.Placeable

/**
 * Places every measured menu item at the origin for the default measure policy.
 */
class DefaultMeasurePolicyPlaceLambda(
    val placeables: List<Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layout: Placeable.PlacementScope) {
        // Every item gets the same start corner, so items overlap and later ones draw on top.
        placeables.forEach { placeable -> with(layout) { placeable.placeRelative(0, 0) } }
    }
}
