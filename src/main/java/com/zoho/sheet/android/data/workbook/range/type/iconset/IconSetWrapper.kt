package com.zoho.sheet.android.data.workbook.range.type.iconset

/**
 * Written from its caller (SheetImpl's conditional-format parsing): turns an icon rule's key
 * ("set name" + "_" + position) into the icon name that the grid's icon painter reads, which has
 * the same "Name_position" form.
 */
object IconSetWrapper {
    @JvmStatic
    fun getIconStyle(key: String): String = key
}
