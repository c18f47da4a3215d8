/*
 * Builds a case-insensitive map from each key of a custom font JSON object to a normalized font
 * name, which the parser fills once the asset is read.
 */
package com.zoho.sheet.android.reader.model.fonts

import java.util.Locale
import java.util.TreeMap
import org.json.JSONException
import org.json.JSONObject

class CustomFontsHolder {

    var customFontsMap = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    fun updateMapFromJson(customFontsObj: JSONObject?) {
        if (customFontsObj != null) {
            try {
                val keys = customFontsObj.keys()
                while (keys!!.hasNext()) {
                    val key: String = keys.next().toString()
                    val value = customFontsObj.getJSONObject(key)
                    // The name is lowercased with the default locale and stripped of spaces, and a
                    // "4" value of 1 appends "regular" while 25 appends "roman", so "Open Sans"
                    // with 1 becomes "opensansregular".
                    var lowerCasedKey = key.lowercase(Locale.getDefault())
                    lowerCasedKey = lowerCasedKey.replace(" ", "")
                    if (value.has("4") && !value.has("nsm")) {
                        if (Integer.parseInt(value.getString("4")) == 1) {
                            lowerCasedKey += "regular"
                        } else if (Integer.parseInt(value.getString("4")) == 25) {
                                lowerCasedKey += "roman"
                        }
                    } else if(value.has("nsm")){
                        // When "nsm" is present, the stored name is the "4" value itself.
                        lowerCasedKey = value.getString("4")
                    }
                    customFontsMap[key] = lowerCasedKey
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
