package gridrange

/**
 * Whether the first range lies wholly inside the other one (bounds inclusive).
 */
class Aggregate {

    abstract class LayoutInput {
        abstract var startRow: Int
        abstract var startCol: Int
        abstract var endRow: Int
        abstract var endCol: Int
        abstract var otherStartRow: Int
        abstract var otherStartCol: Int
        abstract var otherEndRow: Int
        abstract var otherEndCol: Int
    }

    fun isSubset(input: LayoutInput): Boolean {
        return input.startRow >= input.otherStartRow && input.endRow <= input.otherEndRow &&
            input.startCol >= input.otherStartCol && input.endCol <= input.otherEndCol
    }
}
