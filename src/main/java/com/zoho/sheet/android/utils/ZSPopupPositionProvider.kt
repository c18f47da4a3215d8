/*
 * Places a Compose popup next to an anchor, shifted by entries of selectionBoxAnchor plus a fixed
 * padding. It first offsets the popup from the anchor's top edge. It then pulls the popup back
 * inside the window horizontally. If the popup would run past the bottom, it moves above the
 * anchor, and if that goes above the top it returns to the anchor's top.
 */
package com.zoho.sheet.android.utils

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class ZSPopupPositionProvider(
    val selectionBoxAnchor:IntArray,
    val alignment: Alignment.Horizontal = Alignment.End
) : PopupPositionProvider {
    val padding = 10

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
       // With Alignment.Start the popup's right edge meets the anchor's right edge; any other
       // alignment starts it at the anchor's left.
       val x = if (alignment == Alignment.Start)anchorBounds.right - popupContentSize.width else anchorBounds.left
        val y = anchorBounds.top
        val initialPosition = IntOffset(0, 0).plus(IntOffset(x,y))

        // Example: left 100, selectionBoxAnchor[0] 20, padding 10 gives x 130.
        var correctedPosition = initialPosition + IntOffset(selectionBoxAnchor[0] + padding ,selectionBoxAnchor[3] + padding)

        if (correctedPosition.x < 0) {
            correctedPosition = correctedPosition.copy(
                x = anchorBounds.left,
            )
        } else if (correctedPosition.x + popupContentSize.width > windowSize.width) {
            correctedPosition = correctedPosition.copy(
                x = windowSize.width - popupContentSize.width,
            )
        }

        // Example: y 500, selectionBoxAnchor[1] 40, height 200 gives 330.
        if (correctedPosition.y + popupContentSize.height > windowSize.height){
            correctedPosition = correctedPosition.copy(
                y = y - padding + selectionBoxAnchor[1] - popupContentSize.height
            )
        }

        // This runs after the move above, so a move that goes past the top falls back to the
        // anchor's top.
        if (correctedPosition.y < 0){
            correctedPosition = correctedPosition.copy(
                y = y
            )
        }
        return correctedPosition
    }
}
