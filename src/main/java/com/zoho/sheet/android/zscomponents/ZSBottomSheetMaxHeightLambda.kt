package com.zoho.sheet.android.zscomponents

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/**
 * Stores the measured height as [maxHeight] of the [ZSBottomSheet] when no [maximumHeight] is given
 * and the sheet is [expandable].
 */
private class ZSBottomSheetMaxHeightLambda(
    private val maximumHeight: Float,
    private val expandable: Boolean,
    private val maxHeight: MutableState<Float>
) : (IntSize) -> Unit {

    override fun invoke(size: IntSize) {
        // Zero means no fixed maximum. Only then, and only for expandable sheets, the measured
        // height becomes the limit.
        if (maximumHeight == 0f) {
            if (expandable) {
                maxHeight.value = size.height.toFloat()
            }
        }
    }
}
