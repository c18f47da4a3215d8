/*
 * Room type converters that store a string list as one comma-joined string and split it back into
 * a list on read.
 */
package com.zoho.apptics.core

import androidx.room.TypeConverter

import java.util.ArrayList

import kotlin.text.split

class Converters {

    @TypeConverter
    fun fromListToString(list: ArrayList<String>): String {
        var commaString =""
        list.forEachIndexed { index, s ->
            val value = if(list.size-1!=index) "$s," else s
            commaString +=value
        }
        return commaString
    }
    @TypeConverter
    fun fromStringToList(commaString: String): ArrayList<String> {
        val list = arrayListOf<String>()
        // An empty column gives an empty list rather than a list holding one empty string.
        if(commaString.isNotEmpty()) {
            commaString.split(",").forEach {
                list.add(it)
            }
        }
        return list
    }
}
