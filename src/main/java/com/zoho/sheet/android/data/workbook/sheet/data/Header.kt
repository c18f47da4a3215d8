/*
 * Linked node with an index, a vertical repeat count, prev/next links, and up/down header links.
 */
package com.zoho.sheet.android.data.workbook.sheet.data

class Header : Node() {
    var index = 0
    var vRepeat = 0
    override var prev: Node? = null
    override var next: Node? = null
    var up: Header? = null
    var down: Header? = null
}
