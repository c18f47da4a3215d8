package com.zoho.sheet.selectionmenu

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

//Measure lambda used as the default measure policy for the Horizontal Context Menu
internal object ZSHorizontalContextMenuDefaultMeasurePolicyLambda : Function3<MeasureScope, List<Measurable>, Constraints, MeasureResult> {
    override fun invoke(
        measurescope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Every child is measured with the parent's constraints unchanged, so each may grow as
        // large as the menu itself.
        val placeable = measurables.map {
            val childConstraints = constraints
            //measuring the child layout using the incoming constraints
            it.measure(childConstraints)
        }

        // The layout is as wide as its widest child and as tall as its tallest; maxOf throws on an
        // empty list, so at least one child is required.
        val layoutWidth = placeable.maxOf {
            it.width
        }

        val layoutHeight = placeable.maxOf {
            it.height
        }

        return measurescope.layout(layoutWidth, layoutHeight, placementBlock = DefaultMeasurePolicyPlaceLambda(placeable))
    }
}
