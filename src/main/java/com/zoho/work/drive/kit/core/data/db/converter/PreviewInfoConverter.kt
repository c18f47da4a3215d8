/*
 * Turns a PreviewInfo into a JSON object string and parses such a string back into a new
 * PreviewInfo. The key fields below give the JSON names used on both sides. The writer skips null
 * fields, and the reader sets only keys that are present, so a missing key leaves that field as a
 * freshly constructed PreviewInfo has it. Both methods return null for a null input and catch
 * every exception, logging it and returning null instead of a partial result. The two flag keys
 * are the exception to skipping: a null flag is written as false and so reads back as false, not
 * null.
 */
package com.zoho.work.drive.kit.core.data.db.converter

import android.util.Log
import com.zoho.teamdrive.sdk.model.PreviewInfo
import com.zoho.work.drive.kit.core.utils.Logger

import org.json.JSONObject

internal class PreviewInfoConverter {

    /*PreviewInfo JSON keys*/
    var id = "id"
    /**
     * JSON key names. Both methods read these same fields, so changing a value here makes strings
     * written under the old name lose that field when read back.
     */
    var previewUrl = "previewUrl"
    var printUrl = "printUrl"
    var statusCode = "statusCode"
    var thumbUrl = "thumbUrl"
    var posterImage = "posterImage"
    var downloadUrl = "downloadUrl"
    var pubsubKey = "pubsubKey"
    var pubsubUri = "pubsubUri"
    var previewDataUrl = "previewDataUrl"
    var fileSizeBytes = "fileSizeBytes"
    var fileSize = "fileSize"
    var pubsubConfig = "pubsubConfig"
    var password = "password"
    var conversionSizeLimit = "conversionSizeLimit"
    var isdeveloperFile = "isdeveloperFile"
    var iscopyprotectedFile = "iscopyprotectedFile"
    var previewStatus = "previewStatus"

    /**
     * Returns null for a null previewInfo or when building the JSON throws. Example: a PreviewInfo
     * with only id "a1" and previewStatus 2 gives an object holding id "a1", isdeveloperFile
     * false, iscopyprotectedFile false and previewStatus 2.
     */
    fun createPreviewInfoJson(previewInfo: PreviewInfo?):String?{
        try {
            if (previewInfo==null) {
                Logger.print(
                    "-----Check PreviewInfoConverter createPreviewInfoJson previewInfo NULL-------",
                    "----PreviewInfoConverter----",
                    Log.DEBUG
                )
                return null
            }else{
                val jsonObject = JSONObject()
                // Each of these fields is put only when non-null, so the output has no key for an
                // unset field rather than a JSON null.
                if (previewInfo.id != null)
                    jsonObject.put(id, previewInfo.id)
                if (previewInfo.previewUrl != null)
                    jsonObject.put(previewUrl, previewInfo.previewUrl)
                if (previewInfo.printUrl != null)
                    jsonObject.put(printUrl, previewInfo.printUrl)
                if (previewInfo.statusCode != null)
                    jsonObject.put(statusCode, previewInfo.statusCode)
                if (previewInfo.thumbUrl != null)
                    jsonObject.put(thumbUrl, previewInfo.thumbUrl)
                if (previewInfo.posterImage != null)
                    jsonObject.put(posterImage, previewInfo.posterImage)
                if (previewInfo.downloadUrl != null)
                    jsonObject.put(downloadUrl, previewInfo.downloadUrl)
                if (previewInfo.pubsubKey != null)
                    jsonObject.put(pubsubKey, previewInfo.pubsubKey)
                if (previewInfo.pubsubUri != null)
                    jsonObject.put(pubsubUri, previewInfo.pubsubUri)
                if (previewInfo.previewDataUrl != null)
                    jsonObject.put(previewDataUrl, previewInfo.previewDataUrl)
                if (previewInfo.fileSizeBytes != null)
                    jsonObject.put(fileSizeBytes, previewInfo.fileSizeBytes)
                if (previewInfo.fileSize != null)
                    jsonObject.put(fileSize, previewInfo.fileSize)
                if (previewInfo.pubsubConfig != null)
                    jsonObject.put(pubsubConfig, previewInfo.pubsubConfig)
                if (previewInfo.password != null)
                    jsonObject.put(password, previewInfo.password)
                if (previewInfo.conversionSizeLimit != null)
                    jsonObject.put(conversionSizeLimit, previewInfo.conversionSizeLimit)

                // Both flags are written on every call, an unset flag as false. The output
                // therefore always has these two keys, even for an otherwise empty PreviewInfo.
                jsonObject.put(isdeveloperFile, previewInfo.isIsdeveloperFile() == true)
                jsonObject.put(iscopyprotectedFile, previewInfo.isIscopyprotectedFile() == true)

                // previewStatus is stored as an Int via toInt(), matching the getInt used by
                // setPreviewInfoObject.
                if (previewInfo.previewStatus != null)
                    jsonObject.put(previewStatus, previewInfo.previewStatus.toInt())

                return jsonObject.toString()
            }

        } catch (exception: Exception) {
            Logger.print(
                "-----Check PreviewInfoConverter createPreviewInfoJson String Exception:$exception",
                "----PreviewInfoConverter----",
                Log.DEBUG
            )
            return null
        }
    }

    /**
     * Builds a new PreviewInfo from a string made by createPreviewInfoJson. Returns null for a
     * null string, for text that is not a JSON object, and for any value that getString,
     * getBoolean or getInt cannot convert, so one bad field discards the whole object.
     */
    fun setPreviewInfoObject(previewInfoJson: String?): PreviewInfo?{
        if (previewInfoJson==null) {
            Logger.print(
                "-----Check PreviewInfoConverter setPreviewInfoObject String NULL-------",
                "----PreviewInfoConverter----",
                Log.DEBUG
            )
            return null
        } else {
            try {
                val jsonObject = JSONObject(previewInfoJson)
                val previewInfo = PreviewInfo()
                // Each field is assigned only when its key exists, so "{}" yields a PreviewInfo
                // with nothing set by this method.
                if (jsonObject.has(id)) {
                    previewInfo.id = jsonObject.getString(id)
                }
                if (jsonObject.has(previewUrl)) {
                    previewInfo.previewUrl = jsonObject.getString(previewUrl)
                }
                if (jsonObject.has(printUrl)) {
                    previewInfo.printUrl = jsonObject.getString(printUrl)
                }
                if (jsonObject.has(statusCode)) {
                    previewInfo.statusCode = jsonObject.getString(statusCode)
                }
                if (jsonObject.has(thumbUrl)) {
                    previewInfo.thumbUrl = jsonObject.getString(thumbUrl)
                }
                if (jsonObject.has(posterImage)) {
                    previewInfo.posterImage = jsonObject.getString(posterImage)
                }
                if (jsonObject.has(downloadUrl)) {
                    previewInfo.downloadUrl = jsonObject.getString(downloadUrl)
                }
                if (jsonObject.has(pubsubKey)) {
                    previewInfo.pubsubKey = jsonObject.getString(pubsubKey)
                }
                if (jsonObject.has(pubsubUri)) {
                    previewInfo.pubsubUri = jsonObject.getString(pubsubUri)
                }
                if (jsonObject.has(previewDataUrl)) {
                    previewInfo.previewDataUrl = jsonObject.getString(previewDataUrl)
                }
                if (jsonObject.has(fileSizeBytes)) {
                    previewInfo.fileSizeBytes = jsonObject.getString(fileSizeBytes)
                }
                if (jsonObject.has(fileSize)) {
                    previewInfo.fileSize = jsonObject.getString(fileSize)
                }
                if (jsonObject.has(pubsubConfig)) {
                    previewInfo.pubsubConfig = jsonObject.getString(pubsubConfig)
                }
                if (jsonObject.has(password)) {
                    previewInfo.password = jsonObject.getString(password)
                }
                if (jsonObject.has(conversionSizeLimit)) {
                    previewInfo.conversionSizeLimit = jsonObject.getString(conversionSizeLimit)
                }

                // The writer always puts both flags, so strings it produced set them here even
                // when the original flag was null, which comes back as false.
                if (jsonObject.has(isdeveloperFile)) {
                    previewInfo.isdeveloperFile = jsonObject.getBoolean(isdeveloperFile)
                }
                if (jsonObject.has(iscopyprotectedFile)) {
                    previewInfo.iscopyprotectedFile = jsonObject.getBoolean(iscopyprotectedFile)
                }
                // getInt pairs with the toInt() write. A previewStatus that is not numeric throws,
                // and the method returns null.
                if (jsonObject.has(previewStatus)) {
                    previewInfo.previewStatus = jsonObject.getInt(previewStatus)
                }
                return previewInfo
            } catch (exception: Exception) {
                Logger.print(
                    "-----Check PreviewInfoConverter setPreviewInfoObject JSONException:$exception",
                    "----PreviewInfoConverter----",
                    Log.DEBUG
                )
                return null
            }
        }
    }
}
