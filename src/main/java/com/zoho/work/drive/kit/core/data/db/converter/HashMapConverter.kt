/*
 * Converts a string map to Gson JSON text and back. A null map is stored as the empty string,
 * which reads back as null.
 */
package com.zoho.work.drive.kit.core.data.db.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object HashMapConverter {
    @JvmStatic
    fun mapToString(map: Map<String, String>?): String {
        if(map == null)
            return ""
        val gson = Gson()
        val json = gson.toJson(map)
        return json
    }
    @JvmStatic
    fun stringToMap(value: String): Map<String, String>?
    {
        if(value == "")
            return null
        val gson = Gson()
        // The TypeToken keeps the generic key and value types, so Gson builds a String-to-String
        // map.
        val mutableMapType = object : TypeToken<Map<String, String>>() {}.type
        val mutableMap: Map<String, String>? = gson.fromJson(value, mutableMapType)
        return mutableMap
    }
}
