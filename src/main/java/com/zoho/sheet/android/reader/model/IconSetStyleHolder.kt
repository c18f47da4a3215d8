package com.zoho.sheet.android.reader.model

import org.json.JSONObject

/**
 * Holds the icon-set styles read from the bundled icon-set JSON (IconSetParser) for the workbook
 * parser. Written from its callers.
 */
class IconSetStyleHolder {
    var iconSetStyleStyle: JSONObject? = null

    fun updateListFromJson(iconsetObj: JSONObject?) {
        if (iconsetObj != null) iconSetStyleStyle = iconsetObj
    }
}
