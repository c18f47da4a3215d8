/*
 * Returns 0 when the input's kind is exactly "cell_edit" and 1 for any other kind.
 */
package grid

class CellEditClassifier {
    companion object

    fun classify(input: ClassifyInput): Int {
        if (input.kind != "cell_edit") {
            return 1
        }
        return 0
    }

    abstract class ClassifyInput {
        abstract val kind: String
    }
}
