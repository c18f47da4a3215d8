package com.zoho.sheet.android.reader.feature.note

import androidx.compose.ui.input.pointer.c0_2
import g1.f_2
import state.ObservableValue

/**
 * Drag handler for the floating note popup.
 *
 * Moves the popup by the drag delta and clamps the new position:
 *  - X: `0` … `screenWidth − cardWidth − rightPadding`.
 *  - Y: `appbarHeightPX` … `screenHeight − cardHeight`.
 */
internal class PopupDragCallback(
    private val viewModel: NoteViewModel,
    private val offsetX: ObservableValue<Int?>,
    private val screenWidth: Int,
    private val cardWidth: Int,
    private val rightPadding: Int,
    private val offsetY: ObservableValue<Int?>,
    private val screenHeight: Int,
    private val cardHeight: Int,
) : (c0_2, f_2) -> Unit {
    override fun invoke(change: c0_2, dragAmount: f_2) {
        change.a()
        // Both offsets must be non-null before a drag or `!!` throws. Fractional drag deltas are
        // truncated toward zero. coerceIn throws if its upper bound is below its lower bound.
        // Example: width 1080, card 600, padding 40 caps X at 440, so 400 + 100 becomes 440.
        viewModel.changePopupPosition(
            (offsetX.value!! + dragAmount.x.toInt())
                .coerceIn(0, screenWidth - cardWidth - rightPadding),
            (offsetY.value!! + dragAmount.y.toInt())
                .coerceIn(viewModel.zsToolbarViewModel.appbarHeightPX, screenHeight - cardHeight)
        )
    }
}
