/*
 * A shared placement block that places nothing when a layout is laid out.
 */
package com.zoho.sheet.selectionmenu

import androidx.compose.ui.layout.Placeable

internal object CustomContextMenuLayoutSizeLambda : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layout: Placeable.PlacementScope) {}
}
