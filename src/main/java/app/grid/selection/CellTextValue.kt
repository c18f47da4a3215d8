/*
 * SelectionEvent for SelectionEventFilter whose kind is the string last passed to setText, empty
 * by default.
 */
package app.grid.selection

import grid.SelectionEventFilter

class CellTextValue : SelectionEventFilter.SelectionEvent() {
    private var kind: String = ""

    override fun getKind(): String = kind

    fun setText(value: String) { this.kind = value }
}
