package gridrange

/**
 * Whether the other range lies wholly inside the first one (bounds inclusive), as the sheet's
 * RangeImpl.isSubset reads it.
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
        return input.otherStartRow >= input.startRow && input.otherEndRow <= input.endRow &&
            input.otherStartCol >= input.startCol && input.otherEndCol <= input.endCol
    }
}
