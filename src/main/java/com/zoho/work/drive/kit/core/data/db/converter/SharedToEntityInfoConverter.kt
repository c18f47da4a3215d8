/*
 * Converts a SharedToEntityInformation to a JSON object string and back, using the key fields
 * below as the names on both sides. Null fields are left out on write, and absent keys are left
 * unset on read. Any exception in either direction is logged and gives null.
 */
package com.zoho.work.drive.kit.core.data.db.converter

import android.util.Log
import com.zoho.teamdrive.sdk.util.SharedToEntityInformation
import com.zoho.work.drive.kit.core.utils.Logger

import org.json.JSONObject

internal class SharedToEntityInfoConverter {

    /* SharedToEntityInformation JSON keys*/
    var displayName = "displayName"
    /**
     * Key names shared by both methods. A changed value stops older strings from filling that
     * field.
     */
    var emailId = "emailId"
    var avatarUrl = "avatarUrl"
    var entityLabel = "entityLabel"
    var type = "type"
    var collaboratorsCount = "collaboratorsCount"

    /**
     * The parameter is non-null in Kotlin, so there is no null branch. An object with every field
     * null gives "{}".
     */
    fun createSharedToEntityInfoJson(sharedToEntityInformation: SharedToEntityInformation):String?{
        try {
            val jsonObject = JSONObject()
            if (sharedToEntityInformation.displayName != null)
                jsonObject.put(displayName, sharedToEntityInformation.displayName)
            if (sharedToEntityInformation.emailId != null)
                jsonObject.put(emailId, sharedToEntityInformation.emailId)
            if (sharedToEntityInformation.avatarUrl != null)
                jsonObject.put(avatarUrl, sharedToEntityInformation.avatarUrl)
            if (sharedToEntityInformation.entityLabel != null)
                jsonObject.put(entityLabel, sharedToEntityInformation.entityLabel)
            if (sharedToEntityInformation.type != null)
                // type and collaboratorsCount are written as Int via toInt(), matching the getInt
                // calls on read.
                jsonObject.put(type, sharedToEntityInformation.type.toInt())
            if (sharedToEntityInformation.collaboratorsCount != null)
                jsonObject.put(collaboratorsCount, sharedToEntityInformation.collaboratorsCount.toInt())

            return jsonObject.toString()
        } catch (exception: Exception) {
            Logger.print(
                    "-----Check SharedToEntityInfoConverter createSharedToEntityInfoJson String Exception:$exception",
                    "----SharedToEntityInfoConverter----",
                    Log.DEBUG
            )
            return null
        }
    }

    /**
     * Returns null for a null string, or when parsing or any field read throws. A non-numeric type
     * or collaboratorsCount therefore discards the whole object rather than one field.
     */
    fun setSharedToEntitiyInformationObject(sharedToEntiityJson: String?): SharedToEntityInformation?{
        if (sharedToEntiityJson==null) {
            Logger.print(
                "-----Check SharedToEntityInfoConverter setSharedToEntitiyInformationObject String NULL-------",
                "----SharedToEntityInfoConverter----",
                Log.DEBUG
            )
            return null
        } else {
            try {
                val jsonObject = JSONObject(sharedToEntiityJson)
                val sharedToEntiity = SharedToEntityInformation()

                // Only keys that are present are assigned, so a field the writer left out because
                // it was null stays unset here too.
                if (jsonObject.has(displayName)) {
                    sharedToEntiity.displayName = jsonObject.getString(displayName)
                }
                if (jsonObject.has(emailId)) {
                    sharedToEntiity.emailId = jsonObject.getString(emailId)
                }
                if (jsonObject.has(avatarUrl)) {
                    sharedToEntiity.avatarUrl = jsonObject.getString(avatarUrl)
                }
                if (jsonObject.has(entityLabel)) {
                    sharedToEntiity.entityLabel = jsonObject.getString(entityLabel)
                }
                if (jsonObject.has(type)) {
                    sharedToEntiity.type = jsonObject.getInt(type)
                }
                if (jsonObject.has(collaboratorsCount)) {
                    sharedToEntiity.collaboratorsCount = jsonObject.getInt(collaboratorsCount)
                }
                return sharedToEntiity
            } catch (exception: Exception) {
                Logger.print(
                    "-----Check SharedToEntityInfoConverter setAppShareDataObject JSONException:$exception",
                    "----SharedToEntityInfoConverter----",
                    Log.DEBUG
                )
                return null
            }
        }
    }
}
