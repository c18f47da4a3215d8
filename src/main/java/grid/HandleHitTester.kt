/*
 * Finds which of four handle centers a pointer is on, testing a square box around each center in
 * turn. It returns the index 0 to 3 of the first match, so the earlier handle wins where boxes
 * overlap, or -1 when none matches.
 */
package grid

import grid.render.ZoomState

class HandleHitTester {
    companion object

    fun hitHandle(input: HandleInput): Int {
        // This reads the shared ZoomState and throws if no instance is set. For example zoom 2 and
        // baseSlop 10 give 10 + 30 = 40, so the pointer must lie strictly within 40 of a center on
        // both axes. toInt truncates, so zoom 1.5 adds 22, not 22.5.
        val halfSize = 15 * ZoomState.instance!!.zoom
        val threshold = input.baseSlop + halfSize.toInt()
        val padding = threshold.toFloat()

        if (input.pointerX > input.firstCenterX - padding &&
            input.pointerX < input.firstCenterX + padding &&
            input.pointerY > input.firstCenterY - padding &&
            input.pointerY < input.firstCenterY + padding) {
            return 0
        } else if (input.pointerX > input.secondCenterX - padding &&
            input.pointerX < input.secondCenterX + padding &&
            input.pointerY > input.secondCenterY - padding &&
            input.pointerY < input.secondCenterY + padding) {
            return 1
        } else if (input.pointerX > input.thirdCenterX - padding &&
            input.pointerX < input.thirdCenterX + padding &&
            input.pointerY > input.thirdCenterY - padding &&
            input.pointerY < input.thirdCenterY + padding) {
            return 2
        } else if (input.pointerX > input.fourthCenterX - padding &&
            input.pointerX < input.fourthCenterX + padding &&
            input.pointerY > input.fourthCenterY - padding &&
            input.pointerY < input.fourthCenterY + padding) {
            return 3
        }

        return -1
    }

    abstract class HandleInput {
        abstract val pointerX: Float
        abstract val pointerY: Float
        abstract val firstCenterX: Float
        abstract val firstCenterY: Float
        abstract val secondCenterX: Float
        abstract val secondCenterY: Float
        abstract val thirdCenterX: Float
        abstract val thirdCenterY: Float
        abstract val fourthCenterX: Float
        abstract val fourthCenterY: Float
        abstract val baseSlop: Int
    }
}
