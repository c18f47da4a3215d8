/*
 * Converts a StorageInfo to a JSON object string and back, with the key fields below naming the
 * entries on both sides. The four text fields are written only when non-null and read with
 * getString. The two byte counts are put without a null check and read with getLong. Any exception
 * is logged and gives null.
 */
package com.zoho.work.drive.kit.core.data.db.converter

import android.util.Log
import com.zoho.teamdrive.sdk.util.StorageInfo
import com.zoho.work.drive.kit.core.utils.Logger

import org.json.JSONObject

internal class StorageInfoConverter {

    /*StorageInfo JSON keys*/
    var size = "size"
    /**
     * Only size is visible outside the class. These five keys are private but used the same way by
     * both methods.
     */
    private var storageUsed = "storageUsed"
    private var filesCount = "filesCount"
    private var foldersCount = "foldersCount"
    private var sizeInBytes = "sizeInBytes"
    private var storageUsedInBytes = "storageUsedInBytes"

    /**
     * Returns null for a null storageInfo without logging, unlike the read side. Example: a
     * StorageInfo whose four text fields are null and whose byte counts are 0 gives an object with
     * only sizeInBytes 0 and storageUsedInBytes 0.
     */
    fun createStorageInfoJson(storageInfo : StorageInfo?):String?{
        try {
            if (storageInfo==null) {
                return null
            }else{
                val jsonObject = JSONObject()
                if (storageInfo.size != null)
                    jsonObject.put(size, storageInfo.size)
                if (storageInfo.storageUsed != null)
                    jsonObject.put(storageUsed, storageInfo.storageUsed)
                if (storageInfo.filesCount != null)
                    jsonObject.put(filesCount, storageInfo.filesCount)
                if (storageInfo.foldersCount != null)
                    jsonObject.put(foldersCount, storageInfo.foldersCount)

                // The byte counts are put with no null check, unlike the four fields above.
                jsonObject.put(sizeInBytes, storageInfo.sizeInBytes)
                jsonObject.put(storageUsedInBytes, storageInfo.storageUsedInBytes)
                return jsonObject.toString()
            }

        } catch (exception: Exception) {
            Logger.print(
                    "-----Check StorageInfoConverter createStorageInfoJson String Exception:$exception",
                    "----StorageInfoConverter----",
                    Log.DEBUG
            )
            return null
        }
    }

    /**
     * Returns null for a null string, for text that is not a JSON object, or when a byte count
     * cannot be read as a long, so one bad entry drops the whole StorageInfo.
     */
    fun setStorageInfoObject(storageInfoJson: String?): StorageInfo?{
        if (storageInfoJson==null) {
            Logger.print(
                "-----Check StorageInfoConverter setStorageInfoObject String NULL-------",
                "----StorageInfoConverter----",
                Log.DEBUG
            )
            return null
        } else {
            try {
                val jsonObject = JSONObject(storageInfoJson)
                val storageInfo = StorageInfo()

                if (jsonObject.has(size)) {
                    storageInfo.size = jsonObject.getString(size)
                }
                if (jsonObject.has(storageUsed)) {
                    storageInfo.storageUsed = jsonObject.getString(storageUsed)
                }
                if (jsonObject.has(filesCount)) {
                    storageInfo.filesCount = jsonObject.getString(filesCount)
                }
                if (jsonObject.has(foldersCount)) {
                    storageInfo.foldersCount = jsonObject.getString(foldersCount)
                }
                // getLong pairs with the numeric byte counts put by createStorageInfoJson. A
                // missing key leaves the field as the new StorageInfo has it.
                if (jsonObject.has(sizeInBytes)) {
                    storageInfo.sizeInBytes = jsonObject.getLong(sizeInBytes)
                }
                if (jsonObject.has(storageUsedInBytes)) {
                    storageInfo.storageUsedInBytes = jsonObject.getLong(storageUsedInBytes)
                }
                return storageInfo
            } catch (exception: Exception) {
                Logger.print(
                    "-----Check StorageInfoConverter setStorageInfoObject JSONException:$exception",
                    "----StorageInfoConverter----",
                    Log.DEBUG
                )
                return null
            }
        }
    }
}
