/*
 * Classifies a touch against two handle centers and a mouse area between them, writing the outcome
 * into one PointerState that each call resets and returns. The first handle box takes precedence
 * over the second, and both take precedence over the mouse case. With no match, the state keeps
 * its defaults: zero coordinates, both flags false and cursorId -1.
 */
package grid

import android.view.InputDevice
import app.grid.direction.CellDirection

class PointerStateMachine {
    private var state: PointerState = PointerState()

    private fun resetState() {
        state.lastX = 0
        state.lastY = 0
        state.isSelected = false
        state.cursorId = -1
        state.isDragging = false
    }

    fun update(input: PointerInput): PointerState {
        resetState()

        // Square box of half-width radius plus 30 around the first center. For example radius 20
        // and a center at 100 accept a touchX strictly between 50 and 150.
        if (input.touchX > input.firstCenterX - input.radius - 30 &&
            input.touchX < input.firstCenterX + input.radius + 30 &&
            input.touchY > input.firstCenterY - input.radius - 30 &&
            input.touchY < input.firstCenterY + input.radius + 30) {
            state.lastX = input.pointerX
            state.lastY = input.pointerY
            state.isSelected = true
            state.cursorId = CellDirection.startHandle()
        } else if (input.touchX > input.secondCenterX - input.radius - 30 &&
            input.touchX < input.secondCenterX + input.radius + 30 &&
            input.touchY > input.secondCenterY - input.radius - 30 &&
            input.touchY < input.secondCenterY + input.radius + 30) {
            state.lastX = input.targetX
            state.lastY = input.targetY
            state.isSelected = false
            state.cursorId = CellDirection.endHandle()
        } else if (input.eventAction != null &&
            (input.eventAction == InputDevice.SOURCE_MOUSE && input.touchX > input.firstCenterX + input.radius) &&
            input.touchY > input.firstCenterY + input.radius &&
            input.touchX < input.secondCenterX - input.radius &&
            input.touchY < input.secondCenterY - input.radius) {
            state.lastX = input.targetX
            state.lastY = input.targetY
            state.isDragging = true
            state.cursorId = CellDirection.endHandle()
        }

        return state
    }

    class PointerState {
        var lastX = 0
        var lastY = 0
        var isSelected = false
        var isDragging = false
        var cursorId = -1
    }

    abstract class PointerInput {
        abstract val touchX: Float
        abstract val touchY: Float
        abstract val firstCenterX: Float
        abstract val firstCenterY: Float
        abstract val secondCenterX: Float
        abstract val secondCenterY: Float
        abstract val radius: Float
        abstract val pointerX: Int
        abstract val pointerY: Int
        abstract val targetX: Int
        abstract val targetY: Int
        abstract val eventAction: Int?
    }
}
