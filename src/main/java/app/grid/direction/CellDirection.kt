package app.grid.direction

/**
 * The handles of a selection box a touch can hit: the two corner handles (start = top-left,
 * end = bottom-right) and the four fill arrows, with -1 for none.
 */
object CellDirection {
    const val NONE = -1
    private const val START_HANDLE = 1
    private const val END_HANDLE = 2
    val left = 3
    val right = 4
    val top = 5
    val bottom = 6

    fun defaultHitIndex(): Int = NONE
    fun startHandle(): Int = START_HANDLE
    fun endHandle(): Int = END_HANDLE
    fun topHandle(): Int = START_HANDLE
    fun bottomHandle(): Int = END_HANDLE
    fun left(): Int = left
    fun right(): Int = right
    fun top(): Int = top
    fun bottom(): Int = bottom
}
