package com.zoho.sheet.android.data.workbook.sheet.data

/**
 * A link in the doubly linked rows and cells of the sheet data structures.
 */
abstract class Node {
    abstract var prev: Node?
    abstract var next: Node?
}
