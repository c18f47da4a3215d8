/*
 * Pairs a style with its grid position; the no-argument constructor leaves row and column at -1.
 */
package com.zoho.sheet.android.data.workbook.range.type.pivot

class PivotStyleHolder {
    var row = -1
    var col = -1
    var style: PivotStyleValues? = PivotStyleValues()


    constructor(row: Int, col: Int, style: PivotStyleValues) {
        this.row = row
        this.col = col
        this.style = style
    }

    constructor()

}
