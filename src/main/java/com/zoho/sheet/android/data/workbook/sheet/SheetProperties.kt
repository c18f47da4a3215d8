/*
 * Holds one sheet's settings (name, position, style, zoom, tab colour and hidden, visited,
 * protected and faulty flags) as mutable fields with defaults.
 */
package com.zoho.sheet.android.data.workbook.sheet

data class SheetProperties(
    var id: String? = null,
    var name:String? = null,
    var position:Int = -1,
    var styleName:String? = null,
    var zoomFactor:Float = 1.2f,
    var tabcolor:String? = null,
    var isHiddenSheet:Boolean = false,
    var isVisited:Boolean = false,
    var isProtected:Boolean = false,
    var isFaulty:Boolean = false // data faulty info
) {

    /**
     * Builds a new instance from all ten current fields, so reassigning a field on the result
     * leaves this one unchanged.
     */
    fun copy(): SheetProperties {
        return SheetProperties(id, name, position, styleName, zoomFactor, tabcolor, isHiddenSheet, isVisited,
            isProtected, isFaulty)
    }

    /**
     * Only name, id, position and styleName appear in the text.
     */
    override  fun toString(): String {
        var s: String =(" " + "Name : " + name) +
                (" " + "Id : " + id) +
                (" " + "Position : " + position + " ") +
                (" " + "StyleName : " + styleName)
        return s
    }

}
