/*
 * Turns an AppShareData into a JSON string and back, so it can be kept as one text value.
 * createAppShareDataJson writes only the non-null fields, and setAppShareDataObject fills only the
 * keys that are present, so a field that was null comes back unset. Both methods return null on
 * null input or on any exception, after logging the cause.
 */
package com.zoho.work.drive.kit.core.data.db.converter

import com.google.gson.Gson
import com.zoho.teamdrive.sdk.model.AppData
import com.zoho.teamdrive.sdk.util.AppShareData
import com.zoho.work.drive.kit.core.utils.Logger

import org.json.JSONObject

class AppShareDataConverter {

    /**
     * The writer and the reader share these key names. Renaming one after data is stored makes
     * that field silently missing when existing strings are read.
     */
    var appData: String = "appData"
    var association_id: String = "association_id"
    var entity_id: String = "entity_id"
    var entity_label: String = "entity_label"
    var entity_value: String = "entity_value"

    fun createAppShareDataJson(appShareData: AppShareData?): String? {
        try {
            if (appShareData == null) {
                Logger.print(
                    "-----Check AppShareDataConverter createAppShareDataJson appShareData NULL-------",
                    "----AppShareDataConverter----",
                    3
                )
                return null
            }
            val jsonObject = JSONObject()
            if (appShareData.appData != null)
                // The nested AppData is serialized with Gson and stored as a string value, not as
                // a nested object, so the reader must call getString before parsing it with Gson.
                jsonObject.put(appData, Gson().toJson(appShareData.appData))
            if (appShareData.association_id != null)
                jsonObject.put(association_id, appShareData.association_id)
            if (appShareData.entity_id != null)
                jsonObject.put(entity_id, appShareData.entity_id)
            if (appShareData.entity_label != null)
                jsonObject.put(entity_label, appShareData.entity_label)
            if (appShareData.entity_value != null)
                jsonObject.put(entity_value, appShareData.entity_value)

            // Example: association_id 5 and entity_id "a", with the other fields null, give a JSON
            // object holding only those two keys.
            return jsonObject.toString()
        }catch (ex: Exception) {
            Logger.print("-----Check UnzipConverter createUnzipJson String Exception:" + ex.toString(), "----UnzipConverter----", 3)
            return null
        }
    }

    fun setAppShareDataObject(jsonString: String?): AppShareData? {
        if (jsonString == null) {
            Logger.print(
                "-----Check AppShareDataConverter setAppShareDataObject String NULL-------",
                "----AppShareDataConverter----",
                3
            )
            return null
        }
        try {
            val obj = JSONObject(jsonString)
            val appShareData = AppShareData()
            if (obj.has(appData))
                appShareData.appData = Gson().fromJson(obj.getString(appData), AppData::class.java)
            if (obj.has((association_id)))
                // getLong takes a number or a numeric string. Any other value throws, and the
                // whole result becomes null rather than a partly filled object.
                appShareData.association_id = obj.getLong(association_id)
            if (obj.has((entity_id)))
                appShareData.entity_id = obj.getString(entity_id)
            if (obj.has((entity_label)))
                appShareData.entity_label = obj.getString(entity_label)
            if (obj.has((entity_value)))
                appShareData.entity_value = obj.getString(entity_value)

            return appShareData
        }catch (ex: Exception) {
            Logger.print("-----Check AppShareDataConverter setAppShareDataObject JSONException:" + ex.toString(), "----AppShareDataConverter----", 3)
            return null
        }
    }

}
