/*
 * Holds cell styles parsed from definition strings, keyed by style name, and gives each name a
 * short mapped key: m0 for Default, and m1, m2 and so on for other names in the order they are
 * first added. initStyles feeds each JSON entry through addStyle. getStyleDefinition follows a
 * mapped key to a name and then to a style, and getMappedKey goes back from a name. mergeStyles
 * renames a style but keeps its mapped key.
 */
package com.zoho.sheet.android.data.workbook.style.definitions

import com.zoho.sheet.android.data.workbook.style.CellStyle
import com.zoho.sheet.android.data.workbook.style.CellStyleImpl

import org.json.JSONObject

class CellStyleDefinition {
    private val default_key = "Default"

    var mappedStyles = HashMap<String, String>()
    var styles: HashMap<String, CellStyle> = HashMap()

    private var styleCount: Int = 0

    //adds style and creates mapped key.
    fun addStyle(key: String, styleDefinition: String) {
        var style: CellStyle?
        if(styles.containsKey(key)) {
            style = CellStyleImpl(styleDefinition)
            if(default_key == key || key == "Heading" || key == "Heading1" || key == "Result"  || key == "Result1"){
                style.backgroundColor = ""
            }
        } else {
            if(default_key == key){
                style = CellStyleImpl(styleDefinition)
                style.backgroundColor = ""
                mappedStyles["m0"] = key
            } else {
                style = CellStyleImpl(styleDefinition)
                if(key == "Heading" || key == "Heading1" || key == "Result"  || key == "Result1"){
                    style.backgroundColor = ""
                }
                // For example, adding Default, Heading and Result in that order maps them to m0,
                // m1 and m2.
                styleCount+=1
                var s = "m$styleCount"
                mappedStyles[s] = key
            }
        }
        styles[key] = style
    }

    fun getMappedKey(styleName: String) : String? {
        val keys = mappedStyles.keys
        // Scans every mapped key in turn and returns null when no key maps to the name.
        keys.forEach {
            if(mappedStyles.get(it) == styleName) {
                return it
            }
        }
        return null
    }

    fun getStyleDefinition(mappedKey: String) : CellStyle? {
        if(mappedStyles.containsKey(mappedKey)) {
            val s = mappedStyles.get(mappedKey)
            return styles.get(s)
        }
        return null
    }

    /**
     * {"Default":"styleDefinition","Heading":"styleDefinition",...}
     * adds it to the styles hashmap
     */

    fun initStyles(styleJson : JSONObject) {
        val keys : Iterator<String> = styleJson.keys()
        keys.forEach {
            addStyle(it, styleJson.getString(it))
        }
    }

    // Intentionally empty.
    fun replaceKey(mappedKey: String, newKey: String) {

    }

    fun mergeStyles(prevKey: String, newKey: String) {
        // Only the first mapped key that points at prevKey is moved, and any style already stored
        // under newKey is overwritten.
        mappedStyles.entries.forEach {
            if(it.value == prevKey) {
                it.setValue(newKey)
                val style = styles.get(prevKey)
                // a missing style is stored as null under the new key
                @Suppress("UNCHECKED_CAST")
                (styles as HashMap<String, CellStyle?>)[newKey] = style
                styles.remove(prevKey)
                return
            }
        }
    }
}
