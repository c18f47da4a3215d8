/*
 * Maps style names to integer dimensions read from JSON, and falls back to the constructor's
 * default name for names it does not know.
 */
package com.zoho.sheet.android.data.workbook.style.definitions

import org.json.JSONObject

class StyleDefinition(private val defaultStyleName: String) {
    private var styleMap = HashMap<String, Int>()

    fun addStyle(styleName: String, dimension: Int) {
        styleMap[styleName] = dimension
    }

    fun getDimension(styleName: String) : Int {
        return if(styleMap.containsKey(styleName)) {
            styleMap[styleName]!!
        } else {
            // Throws NullPointerException when neither the name nor the default name has been
            // added.
            styleMap[defaultStyleName]!!
        }
    }
    /**
     * {"Default":dimension,"Heading":dimension,...}
     * adds it to the styles hashmap
     */

    fun initStyles(stylesObj : JSONObject) {
        val keys : Iterator<String> = stylesObj.keys()
        keys.forEach {
            addStyle(it, stylesObj.getInt(it))
        }
    }

}
