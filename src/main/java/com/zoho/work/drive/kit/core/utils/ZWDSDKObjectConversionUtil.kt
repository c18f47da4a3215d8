/*
 * Turns Files and Permission model objects into JSON text, and maps a permission type code to a
 * localized share label. Whole objects are written with Jackson's ObjectMapper, while the error
 * summary and the permission array are built with org.json. Each method catches and logs its own
 * serialization failures. A failure therefore shows up as a null result, a missing list entry or a
 * partial object rather than an exception. Every call creates a new ObjectMapper.
 */
package com.zoho.work.drive.kit.core.utils

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.teamdrive.sdk.model.Permission
import com.zoho.work.drive.kit.core.R

import java.io.IOException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ZWDSDKObjectConversionUtil {

    /**
     * Builds a JSON object that holds only the non-null fields. A JSONException stops further
     * fields from being added, but the object built so far is still returned. With no usable
     * input, the result is an empty object.
     */
    fun getErrorObjectAsJSON(files: Files?, resourceId: String?, wdException: String?): String {
        val mErrorObject = JSONObject()
        var mResourceId = resourceId
        try {
            files?.let {
                // The file's own resourceId takes precedence over the parameter: with
                // files.resourceId "a" and resourceId "b", the output holds "a". The value "b" is
                // used only when the file has no resourceId.
                if (it.resourceId != null) {
                    mResourceId = it.resourceId
                    mErrorObject.put("resourceId", mResourceId)
                } else if (mResourceId != null) {
                    mErrorObject.put("resourceId", mResourceId)
                }

                if (it.name != null) {
                    mErrorObject.put("name", it.name)
                }
                if (it.type != null) {
                    mErrorObject.put("type", it.type)
                }
                if (it.extn != null) {
                    mErrorObject.put("extn", it.extn)
                }
                if (it.iconClass != null) {
                    mErrorObject.put("iconClass", it.iconClass)
                }
            } ?: run {
                if (mResourceId != null) {
                    mErrorObject.put("resourceId", mResourceId)
                }
            }

            if (wdException != null) {
                mErrorObject.put("wdException", wdException)
            }
        } catch (e: JSONException) {
            Logger.print("-----Check getErrorObjectAsJSON JSONException:" + e, javaClass.name, 3)
        }

        return mErrorObject.toString()
    }

    /**
     * Returns null when Jackson throws an IOException while writing the object.
     */
    fun getFilesObjectAsJSON(mFilesObject: Files): String? {
        var mFilesValue: String? = null
        try {
            mFilesValue = ObjectMapper().writeValueAsString(mFilesObject)
        } catch (e: IOException) {
            Logger.print("-----Check ZWDSDKObjectConversionUtil getFilesObjectAsJSON Exception:" + e, javaClass.name, 3)
        }

        return mFilesValue
    }

    /**
     * The output keeps the input order. A file that fails to serialize is logged and left out, so
     * the result can be shorter than the input, and an empty input gives an empty list.
     */
    fun getFilesObjectAsJSONList(mFilesObjectList: List<Files>): List<String> {
        val mFilesValueList = ArrayList<String>()

        for (file in mFilesObjectList) {
            try {
                val mFiles = ObjectMapper().writeValueAsString(file)
                Logger.print("-----Check ZWDSDKObjectConversionUtil getFilesObjectAsJSONList Files JSON:$mFiles", javaClass.name,1)
                mFilesValueList.add(mFiles)
            } catch (e: IOException) {
                Logger.print("-----Check ZWDSDKObjectConversionUtil getFilesObjectAsJSONList Exception:" + e, javaClass.name, 3)
            }
        }

        Logger.print("-----Check ZWDSDKObjectConversionUtil getFilesObjectAsJSONList:" + mFilesValueList.size, javaClass.name, 1)
        return mFilesValueList
    }

    /**
     * Works like the Files list version: each permission becomes its own JSON string, and failures
     * are skipped rather than rethrown.
     */
    fun getPermissionObjectAsJSONList(permissionObjectList: List<Permission>): List<String> {
        val mPermissionValueList = ArrayList<String>()

        for (permission in permissionObjectList) {
            try {
                val mPermissionJSONValue = ObjectMapper().writeValueAsString(permission)
                Logger.print("-----Check ZWDSDKObjectConversionUtil getPermissionObjectAsJSONList Permission JSON:$mPermissionJSONValue")
                mPermissionValueList.add(mPermissionJSONValue)
            } catch (e: IOException) {
                Logger.print("-----Check ZWDSDKObjectConversionUtil getPermissionObjectAsJSONList Exception:" + e, "", 3)
            }
        }

        Logger.print("-----Check ZWDSDKObjectConversionUtil getPermissionObjectAsJSONList:" + mPermissionValueList.size, javaClass.name, 1)
        return mPermissionValueList
    }

    /**
     * Returns null when serialization throws an IOException; on success the JSON is also logged.
     */
    fun getPermissionObjectAsJSON(permissionObject: Permission): String? {
        var mPermissionJSONValue: String? = null
        try {
            mPermissionJSONValue = ObjectMapper().writeValueAsString(permissionObject)
            Logger.print("-----Check ZWDSDKObjectConversionUtil getPermissionObjectAsJSON:$mPermissionJSONValue")
        } catch (e: IOException) {
            Logger.print("-----Check ZWDSDKObjectConversionUtil getPermissionObjectAsJSON Exception:$e")
        }

        return mPermissionJSONValue
    }

    /**
     * Each element is put into the JSONArray as a string, not as a nested object. The result is
     * therefore an array of quoted JSON texts that a reader must parse a second time. Entries that
     * fail to serialize are omitted.
     */
    fun getPermissionListAsJSONArray(permissionObjectList: List<Permission>): String {
        val mPermissionJSONArray = JSONArray()

        for (permission in permissionObjectList) {
            try {
                val mPermissionJSONValue = ObjectMapper().writeValueAsString(permission)
                Logger.print("-----Check ZWDSDKObjectConversionUtil getPermissionListAsJSONArray Permission JSON:$mPermissionJSONValue")
                mPermissionJSONArray.put(mPermissionJSONValue)
            } catch (e: IOException) {
                Logger.print("-----Check ZWDSDKObjectConversionUtil getPermissionListAsJSONArray Exception:$e","",3)
            }
        }

        Logger.print("-----Check ZWDSDKObjectConversionUtil getPermissionListAsJSONArray:" + mPermissionJSONArray.length(), javaClass.name, 1)
        return mPermissionJSONArray.toString()
    }

    /**
     * Returns an empty string when context is null or when the code matches no branch; codes 6701
     * and 6704 share one label.
     */
    fun getShareSelectedType(context: Context?, permissionType: Int): String {
        var shareSelectedType = ""
        context?.let {
            when (permissionType) {
                6701,
                6704 ->  shareSelectedType = it.resources.getString(R.string.wd_recipients_only)
                6702 ->  shareSelectedType = it.resources.getString(R.string.wd_any_one_in_team)
                6703 ->  shareSelectedType = it.resources.getString(R.string.wd_any_one_in_org)
                // Joins two resources as "<wd_public_txt> (<wd_any_one_with_link>)".
                6705 ->  shareSelectedType = it.resources.getString(R.string.wd_public_txt) + " (" + it.resources.getString(R.string.wd_any_one_with_link) + ")"
                6706 ->  shareSelectedType = it.resources.getString(R.string.wd_file_attachment)
                else -> shareSelectedType

            }
        }
        return shareSelectedType
    }
}
