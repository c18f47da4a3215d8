package app.grid.calc

import app.grid.scroll.LongPressInput

/**
 * A long press starts a drag only when it lies on the grid (not left of or above the view).
 */
class LongPressDetector {
    fun detect(input: LongPressInput): Boolean = input.x >= 0f && input.y >= 0f
}
