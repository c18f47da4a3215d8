/*
 * Linked node carrying optional cell content, a repeat count and neighbour links.
 */
package com.zoho.sheet.android.data.workbook.sheet.data

class Cell : Node() {
    var data: CellContent? = null
    var repeat = 0
    override var prev: Node? = null
    override var next: Node? = null
}
