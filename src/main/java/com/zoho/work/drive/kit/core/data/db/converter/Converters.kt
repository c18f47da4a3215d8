/*
 * Lets Room keep a list of ServiceStorageInfo in one text column by writing it as JSON with Gson
 * and reading it back.
 */
package com.zoho.work.drive.kit.core.data.db.converter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.teamdrive.sdk.util.ServiceStorageInfo

object Converters {
    @TypeConverter
    @JvmStatic
    fun convertServiceStorageInfoListFromString(value: String?): List<ServiceStorageInfo>? {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ServiceStorageInfo objects; a null string yields null.
        val type = object : TypeToken<List<ServiceStorageInfo>>() {}.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun convertStringFromServiceStorageInfoList(value: List<ServiceStorageInfo>?): String? {
        val type = object : TypeToken<List<ServiceStorageInfo>>() {}.type
        return Gson().toJson(value, type)
    }
}
