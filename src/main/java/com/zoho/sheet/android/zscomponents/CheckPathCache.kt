/*
 * Bundles a check Path, a PathMeasure and a drawing Path, each defaulting to a new empty instance.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure

internal class CheckPathCache(
    val checkPath: Path = Path(),
    val pathMeasure: PathMeasure = PathMeasure(),
    val pathToDraw: Path = Path()
)
