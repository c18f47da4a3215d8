/*
 * ClassifyInput for CellEditClassifier whose kind is the label last set, empty by default.
 */
package app.grid.selection

import grid.CellEditClassifier

class CellLabelValue : CellEditClassifier.ClassifyInput() {
    private var label: String = ""

    override fun getKind(): String = label

    fun setLabel(value: String) { this.label = value }
}
