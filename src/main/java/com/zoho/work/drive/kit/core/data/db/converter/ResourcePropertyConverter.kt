package com.zoho.work.drive.kit.core.data.db.converter

import android.util.Log
import com.google.gson.Gson
import com.zoho.teamdrive.sdk.model.ResourceProperty
import com.zoho.teamdrive.sdk.util.CountInfo
import com.zoho.teamdrive.sdk.util.StorageInfo
import com.zoho.work.drive.kit.core.utils.Logger

import org.json.JSONObject

/**
 * Converts a ResourceProperty to a JSON string and back. It uses the three keys below, which must
 * stay the same in both directions.
 */
internal class ResourcePropertyConverter {

    /*ResourceProperty JSON keys*/
    var resourceId = "resourceId"
    var storageInfo = "storageInfo"
    var countInfo = "countInfo"

    /**
     * Returns null for a null input or on any exception. Otherwise only non-null fields become
     * keys.
     */
    fun createResourcePropertyJson(resourceProperty : ResourceProperty?):String?{
        try {
            if (resourceProperty==null) {
                Logger.print(
                    "-----Check ResourcePropertyConverter createResourcePropertyJson resourceProperty NULL-------",
                    "----ResourcePropertyConverter----",
                    Log.DEBUG
                )
                return null
            }else{
                val jsonObject = JSONObject()
                if (resourceProperty.resourceId != null)
                    jsonObject.put(resourceId, resourceProperty.resourceId)
                if (resourceProperty.storageInfo != null)
                    // storageInfo and countInfo are put as their Gson JSON text, which the read side
                    // parses back into the model types.
                    jsonObject.put(storageInfo, Gson().toJson(resourceProperty.storageInfo))
                if (resourceProperty.countInfo != null)
                    jsonObject.put(countInfo, Gson().toJson(resourceProperty.countInfo))
                return jsonObject.toString()
            }

        } catch (exception: Exception) {
            Logger.print(
                "-----Check ResourcePropertyConverter createResourcePropertyJson String Exception:$exception",
                "----ResourcePropertyConverter----",
                Log.DEBUG
            )
            return null
        }
    }

    /**
     * Returns null for a null string. Any exception, including storageInfo or countInfo text that
     * does not parse, also returns null instead of a partial object.
     */
    fun setResourcePropertyObject(resourcePropertyJson: String?): ResourceProperty?{
        if (resourcePropertyJson==null) {
            Logger.print(
                "-----Check ResourcePropertyConverter setResourcePropertyObject String NULL-------",
                "----ResourcePropertyConverter----",
                Log.DEBUG
            )
            return null
        } else {
            try {
                val jsonObject = JSONObject(resourcePropertyJson)
                val resourceProperty = ResourceProperty()
                if (jsonObject.has(resourceId)) {
                    resourceProperty.resourceId = jsonObject.getString(resourceId)
                }
                if (jsonObject.has(storageInfo)) {
                    // The stored Gson text is parsed back into a StorageInfo. Text that does not
                    // parse makes the whole read return null.
                    resourceProperty.storageInfo = Gson().fromJson(jsonObject.getString(storageInfo), StorageInfo::class.java)
                }
                if (jsonObject.has(countInfo)) {
                    resourceProperty.countInfo = Gson().fromJson(jsonObject.getString(countInfo), CountInfo::class.java)
                }
                return resourceProperty
            } catch (exception: Exception) {
                Logger.print(
                    "-----Check ResourcePropertyConverter setResourcePropertyObject JSONException:$exception",
                    "----ResourcePropertyConverter----",
                    Log.DEBUG
                )
                return null
            }
        }
    }
}
