package com.zoho.work.drive.kit.core.data.db.converter

import android.util.Log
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
                    // storageInfo and countInfo are put as the objects themselves, not flattened
                    // through another converter.
                    jsonObject.put(storageInfo, resourceProperty.storageInfo)
                if (resourceProperty.countInfo != null)
                    jsonObject.put(countInfo, resourceProperty.countInfo)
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
     * Returns null for a null string. Any exception, including a failed cast of storageInfo or
     * countInfo, also returns null instead of a partial object.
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
                    // The stored value is cast straight to StorageInfo. Whatever the parser holds
                    // under this key must be that type, or the whole read returns null.
                    resourceProperty.storageInfo = jsonObject.get(storageInfo) as StorageInfo
                }
                if (jsonObject.has(countInfo)) {
                    resourceProperty.countInfo = jsonObject.get(countInfo) as CountInfo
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
