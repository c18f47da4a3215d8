package gridrange

/**
 * Whether two ranges share at least one cell. Bounds are inclusive and taken in the order given.
 */
class DrawGridComponent {

    abstract class IntersectInput {
        abstract var startRow: Int
        abstract var startCol: Int
        abstract var endRow: Int
        abstract var endCol: Int
        abstract var otherStartRow: Int
        abstract var otherStartCol: Int
        abstract var otherEndRow: Int
        abstract var otherEndCol: Int
    }

    fun intersects(input: IntersectInput): Boolean {
        return input.startRow <= input.otherEndRow && input.otherStartRow <= input.endRow &&
            input.startCol <= input.otherEndCol && input.otherStartCol <= input.endCol
    }
}
