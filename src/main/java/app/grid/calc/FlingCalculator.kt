package app.grid.calc

import app.grid.scroll.FlingInput

/**
 * A fling scrolls along the axis the finger travelled most (the other velocity is dropped), the
 * content moving against the finger. No fling while a box selection is being drawn.
 */
class FlingCalculator {

    class Result {
        var isScrollActive = false
        var isFlinging = false
        var isValid = false
        var x = 0f
        var y = 0f
        var velocityX = 0f
        var velocityY = 0f
    }

    private val result = Result()

    fun calculate(input: FlingInput): Result {
        val valid = !input.isBoxSelecting
        val horizontal = Math.abs(input.endX - input.startX) > Math.abs(input.endY - input.startY)
        result.isValid = valid
        result.isScrollActive = valid
        result.isFlinging = valid
        result.x = input.endX
        result.y = input.endY
        result.velocityX = if (horizontal) -input.velocityX else 0f
        result.velocityY = if (horizontal) 0f else -input.velocityY
        return result
    }
}
