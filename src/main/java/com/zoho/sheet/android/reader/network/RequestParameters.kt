/*
 * Builds the request parameter map and the target URL for one workbook action. Setting action
 * clears the map and loads the parameter names from ActionProperties. setParameters supplies
 * values that are matched to those names by position. toMap then fills the map from those names
 * and values, plus document, remote-owner, tab and client entries chosen by the workbook's flags.
 * toJsonString and toString format whatever the map holds at that moment, while getURL picks an
 * endpoint from the same flags without touching the map.
 */
package com.zoho.sheet.android.reader.network

import android.content.Context

import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.network.useraction.ActionProperties
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger

/**
 * resourceId is read only by getURL, which turns it into text for the published, external-share or
 * cookbook URL.
 */
class RequestParameters(var resourceId: StringBuffer) {
    var params: List<String>? = null
    var action: Int? = null
        set(action) {
            // The map is cleared before the new action is stored, so entries from a previous
            // action never carry into the next request; a null action builds ActionProperties for
            // 0 while the field itself stays null.
            reset()
            field = action
            this.actionProps = ActionProperties(action ?: 0)
            this.params = actionProps!!.params
        }
    /**
     * Values are paired with params by index, so when toMap runs this list must hold at least as
     * many entries as params.
     */
    var valueAry: List<String?>? = null
    var opType = 0
    var actionProps: ActionProperties? = null
    lateinit var workbook: Workbook
    var map: HashMap<String, String> = HashMap()

    /**
     * Adds to the existing map rather than rebuilding it, so a second toMap call without a new
     * action keeps earlier entries and overwrites equal keys; nothing is added when workbook was
     * never assigned.
     */
    private fun getParametersAsMap() {
        try {
            if (this::workbook.isInitialized) {
                val accessType = workbook.accessType
                var i = 0
                if (params != null && !params!!.isEmpty()) {
                    val params_size = params!!.size
                    var key: String?
                    var value: String?
                    while (i < params_size) {
                        key = params!![i]
                        ZSLogger.LOGD("RequestParameters", "getParametersAsMap " + valueAry)
                        value = valueAry?.get(i)
                        // hasValue decides which pairs are kept; a null value that it lets through
                        // is stored as an empty string.
                        if (hasValue(key!!, value)) {
                            map[key!!] = value.orEmpty()
                        }
                        i++
                    }
                }
                if (workbook.isRemote == true || workbook.isCloudDriveDoc == true) {
                    if (workbook.docId != null) {
                        map.put("doc", workbook.docId.orEmpty())
                    }
                }
                // Doc-specific actions also carry the proxy URL and the action number.
                if (actionProps!!.isDocSpecificUrl) {
                    addDocParams()
                }
                if (workbook.isRemote == true || workbook.isCloudDriveDoc == true) {
                    // With neither a remoteZuid nor a signed-in user zuid the method returns here,
                    // so tabType, rsid and utid are not added on this call.
                    val rmName = (if (workbook.remoteZuid != null) workbook.remoteZuid else UserDataContainer.getInstance().userZuid) ?: return
                    map.put("RMNAME", rmName)
                    // The rid entry is sent only for AUTH_REMOTE access when a response key
                    // exists.
                    if (accessType == ZSheetConstants.AUTH_REMOTE) {
                        if (workbook.responseKey != null) {
                            map.put("rid", workbook.responseKey.orEmpty())
                        }
                    }
                } else if (workbook.isPublishedDoc == true) {
                    if (workbook.isPublishedDoc == true) {
                        if (workbook.tempContainerId != null) {
                            map.put("temp_container_identity", workbook.tempContainerId.orEmpty())
                            workbook.remoteZuid?.let {
                                map.put("RMNAME", it)
                            }
                            workbook.collabId?.let {
                                map.put("cid", it)
                            }
                        }
                    }
                }
                map["tabType"] = "cached"
                // rsid is added only when isRemote is exactly false and a raw client id is stored
                // for remoteZuid.
                if (workbook.isRemote == false && UserDataContainer.getInstance().getRawClientId(workbook.remoteZuid) != null) {
                    map.put("rsid", UserDataContainer.getInstance().getRawClientId(workbook.remoteZuid).orEmpty())
                }
                if (workbook != null && workbook.tabId != null) {
                    map.put("utid", workbook.tabId.orEmpty())
                }
            }
        } catch (e: Workbook.NullException) {
            e.printStackTrace()
        }
    }

    private fun reset() {
        map = HashMap()
    }

    /**
     * Needs the action setter to have run so that actionProps exists; if action was set to null,
     * the action entry becomes the text null.
     */
    fun addDocParams() {
        map["proxyURL"] = actionProps!!.url
        map["action"] = "" + action
    }

    val cookie: String?
        get() = workbook.cookie

    val oAuthId: String?
        get() = workbook.oAuthId

    /**
     * Returns null when context is null or a workbook field throws NullException; otherwise the
     * local branch picks a published, external-share or cookbook URL from resourceId, and the
     * other branch builds a sheets URL from docId.
     */
    fun getURL(context: Context?): String? {
        var url: String? = null
        if (context != null) {
            try {
                // Both flags must be exactly false for the local branch; a null flag sends the
                // workbook down the remote or cloud path.
                if (workbook.isRemote == false && workbook.isCloudDriveDoc == false) {
                    if (workbook.isPublishedDoc == true) {
                        url = ReaderNetworkUtil.getPublishedDocUrl("" + resourceId, workbook.publishedHost)
                    } else if (workbook.isExternalShare == true) {
                        url = ReaderNetworkUtil.getExternalShareUrl("" + resourceId, UserDataContainer.getInstance().getExternalShareInfo(workbook.remoteZuid)?.host)
                    } else {
                        url = ReaderNetworkUtil.getCookbookUrl(context, "" + resourceId, null, null)
                    }
                } else {
                    val url_str: StringBuilder
                    // Signed-in users get accessIdentity placed directly before docId, while
                    // anonymous users get the unauthenticated remote path instead.
                    if (IAMOAuthController.getInstance().isUserSignedIn()) {
                        url_str = ReaderNetworkUtil.getSheetsUrl(context)
                        url_str.append(ZSheetConstants.CONTEXT_PATH).append("/").append(workbook.accessIdentity).append(workbook.docId)
                    } else {
                        url_str = ReaderNetworkUtil.getSheetsUrl(context)
                        url_str.append(ZSheetConstants.CONTEXT_PATH).append(ZSheetConstants.UNAUTHENTICATED_REMOTE_URL_PATH).append("/").append(workbook.docId)
                    }
                    url = url_str.toString()
                }
            } catch (e: Workbook.NullException) {
                ZSLogger.LOGD("RequestParameters", "getURL " + e.message)
            }
        }
        return url
    }

    /**
     * Example: with action 0, key cellValue and value "null" it returns true and "null" is stored;
     * with action 213, key newDocName and value null it returns true and an empty string is
     * stored; any other null or "null" value is dropped.
     */
    fun hasValue(key: String, value: String?): Boolean {
        if (value != null && value != "null") {
            return true
        } else {
            if (value != null && action == 0 && key == "cellValue") {
                return true
            }
        }
        return (action == 213 && key == "newDocName")
    }

    fun setParameters(valueary: List<String>?) {
        this.valueAry = valueary
    }

    /**
     * Formats only the current map, so call toMap first; entries follow HashMap iteration order,
     * for example a map holding a=1 gives {'a':'1'} and an empty map gives {}.
     */
    fun toJsonString(): String {
        val it: Iterator<Map.Entry<String, String>> = map.entries.iterator()
        val sb = StringBuffer()
        sb.append("{")
        while (it.hasNext()) {
            val pair: Map.Entry<String, String> = it.next()
            sb.append("'" + pair.key + "':'" + pair.value + "'")
            if (it.hasNext()) {
                sb.append(",")
            }
        }
        sb.append("}")
        return sb.toString()
    }

    fun toMap(): HashMap<String, String> {
        getParametersAsMap()
        return map
    }

    /**
     * One line per entry in the form key = value, in HashMap iteration order; an empty map gives
     * an empty string.
     */
    override fun toString(): String {
        val it: Iterator<Map.Entry<String, String>> = map.entries.iterator()
        val sb: StringBuffer = StringBuffer()
        while (it.hasNext()) {
            val pair: Map.Entry<String, String> = it.next()
            sb.append(" " + pair.key + " = " + pair.value + " \n")
        }
        return sb.toString()
    }
}
