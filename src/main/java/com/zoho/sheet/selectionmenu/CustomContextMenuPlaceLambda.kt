/*
 * Places one measured child at the top-left corner, mirrored in right-to-left layouts.
 */
package com.zoho.sheet.selectionmenu

import androidx.compose.ui.layout.Placeable

internal class CustomContextMenuPlaceLambda(
    val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layout: Placeable.PlacementScope) {
        with(layout) { placeable.placeRelative(0, 0) }
    }
}
