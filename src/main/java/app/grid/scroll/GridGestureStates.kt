package app.grid.scroll

/**
 * The reused inputs GridSelectionView hands to its calculators (app.grid.calc), one holder per
 * calculator, rewritten before every call.
 */
class DragState {
    var gridMode = 0
    var isLongPress = false
    var rowHeaderWidth = 0f
    var contentWidth = 0f
    var contentHeight = 0f
    var touchX = 0f
    var touchY = 0f
    var colHeaderHeight = 0f
    var isAutoScrolling = false
    var anchorX = 0
    var anchorY = 0
    var velocityX = 0f
    var velocityY = 0f
}

class ScrollState {
    var scrollX = 0
    var scrollY = 0
    var currX = 0
    var currY = 0
    var density = 1f
}

class ScrollDelta {
    var deltaX = 0
    var deltaY = 0
}

class LongPressInput {
    var x = 0f
    var y = 0f
}

class FlingInput {
    var startX = 0f
    var startY = 0f
    var endX = 0f
    var endY = 0f
    var isBoxSelecting = false
    var velocityX = 0f
    var velocityY = 0f
}
