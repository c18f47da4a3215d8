/*
 * Keeps parsed text styles by key and gives each new key a short alias such as "t1", "t2" in
 * mappedStyles, numbered from one. initStyles passes every JSON entry through addStyle, and
 * mergeStyles renames a key in both maps.
 */
package com.zoho.sheet.android.data.workbook.style.definitions

import com.zoho.sheet.android.data.workbook.style.TextStyle
import com.zoho.sheet.android.data.workbook.style.TextStyleImpl

import org.json.JSONObject

class TextStyleDefinition{

    var styles: HashMap<String, TextStyle> = HashMap()
    private var styleCount : Int = 0
    var mappedStyles : HashMap<String, String> = HashMap()

    @Throws(Exception::class)
    fun addStyle(key: String, styleDefinition: String){
        var textStyleImpl : TextStyleImpl

        // Re-adding a known key only replaces its parsed style and makes no new alias, so adding
        // "a", "b", then "a" again leaves t1→a and t2→b.
        if(styles.containsKey(key)){
            textStyleImpl = TextStyleImpl(styleDefinition)
        }
        else{
            textStyleImpl = TextStyleImpl(styleDefinition)
            styleCount+=1
            val mappedKey: String = "t$styleCount"
            mappedStyles[mappedKey] = key
        }

        styles.put(key, textStyleImpl)
    }

    @Throws(Exception::class)
    fun initStyles(styleJson: JSONObject){
        val keys = styleJson.keys()

        while(keys.hasNext()){
            val key = keys.next()
            addStyle(key, styleJson.getString(key))
        }
    }

    /**
     * Acts only when some alias points at prevKey: that alias is repointed, the style moves under
     * newKey, and the loop stops at the first match.
     */
    fun mergeStyles(prevKey: String, newKey: String){
        for(entry in mappedStyles.entries){
            if(entry.value == prevKey) {
                entry.setValue(newKey)
                styles[prevKey]?.let { styles.put(newKey, it) }
                styles.remove(prevKey)
                break
            }
        }
    }

    @Throws(Exception::class)
    fun removeStyle(key : String){
        if(styles.containsKey(key)){
            styles.remove(key)
        }
    }
}
