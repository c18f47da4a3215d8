package app.grid.gesture

/**
 * Told when the grid starts rebuilding its panes (reset) and once no frame has been drawn for two
 * seconds (onIdle), so a caller can wait for the grid to settle.
 */
interface DrawTestListener {
    fun reset()
    fun onIdle()
}
