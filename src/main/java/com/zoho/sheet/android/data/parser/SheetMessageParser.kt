/*
 * Turns JSON clipboard-sync messages into range or sheet clip objects and reports each clip, or
 * its removal, to a listener. parseMessage is the entry point. It handles a paste notice first,
 * then stores the clip object in cc, taken either from a nested "cC" object or from the whole
 * message when it carries "rtc". parseCopyClipboard chooses a range or sheet clip, fills it
 * through parseRangeClip or parseSheetClip, and then updateClip adds the shared metadata and calls
 * the listener. The fields hold the last message's state between these steps, so each step reads
 * cc as parseMessage left it.
 */
package com.zoho.sheet.android.data.parser

import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.type.serverclip.RangeServerClip
import com.zoho.sheet.android.data.workbook.range.type.serverclip.RangeServerClipImpl
import com.zoho.sheet.android.data.workbook.range.type.serverclip.ServerClip
import com.zoho.sheet.android.data.workbook.range.type.serverclip.SheetServerClip
import com.zoho.sheet.android.data.workbook.range.type.serverclip.SheetServerClipImpl
import com.zoho.sheet.android.utils.ZSLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SheetMessageParser() {
    var responseObject: JSONObject? = null
    var rtc: JSONObject? = null
    var cc: JSONObject? = null
    var stc: JSONArray? = null
    /**
     * Set to "Range" or "Sheet" just before updateClip, which reads it with a non-null assertion.
     */
    var serverClipType: String? = null
    /**
     * Only parseRangeClip writes this, so a sheet clip reports whatever value the previous range
     * clip left.
     */
    var inopAvailabilityStatus: Boolean = false
    var listener: SheetMessageParserListener? = null

    interface SheetMessageParserListener {
        fun serverClipData(
            serverClipType: String,
            inopAvailabilityStatus: Boolean,
            serverClip: ServerClip,
            isFromPostDocLoad: Boolean,
            zuid: String?,
        )

        fun removeClipData(
            removeAfterPaste: Boolean,
            rsid: String?,
            zuid: String?,
        )
    }

    /**
     * "rtc" is checked before "stc", so an object carrying both is parsed as a range clip. An
     * object with neither is reported as removed, with its rsid when present, and not as an
     * after-paste removal.
     */
    private fun parseCopyClipboard(isFromPostDocLoad: Boolean, zuid: String?) {
        lateinit var serverClip: ServerClip
        if (cc!!.has("rtc")) {
            rtc = cc!!.getJSONObject("rtc")
            stc = null
            serverClip = RangeServerClipImpl()
            parseRangeClip(serverClip)
            serverClipType = "Range"
            updateClip(serverClip, isFromPostDocLoad, zuid)
        } else if (cc!!.has("stc")) {
            rtc = null
            stc = cc!!.getJSONArray("stc")
            serverClip = SheetServerClipImpl()
            parseSheetClip(serverClip)
            serverClipType = "Sheet"
            updateClip(serverClip, isFromPostDocLoad, zuid)
        } else {
            rtc = null
            stc = null
            listener?.removeClipData(false, cc!!.takeIf { it.has("rsid") }?.getString("rsid"), zuid)
        }
    }

    private fun parseRangeClip(rangeServerClip: RangeServerClip) {
        try {
            // Only the first inner list of "rangeList" is read. A missing key or malformed entry
            // ends this method quietly, and updateClip still reports the partly filled clip.
            val rangeArr: JSONArray = cc!!.getJSONArray("rangeList").getJSONArray(0)
            val rangeList = ArrayList<RangeImpl<Any>>()
            for (i in 0 until rangeArr.length()) {
                val range = rangeArr.getJSONObject(i)

                // Entries lacking any of the four bounds are skipped; for example {sr:0,sc:0,er:5}
                // adds nothing.
                if (range.has("sr") && range.has("sc") && range.has("er") && range.has("ec"))
                    rangeList.add(
                        RangeImpl<Any>(
                            range.getInt("sr"),
                            range.getInt("sc"),
                            range.getInt("er"),
                            range.getInt("ec")
                        )
                    )
            }
            rangeServerClip.range = rangeList

            try {
                if (cc!!.has("sheetList")) {
                    val sheetList = cc!!.getJSONArray("sheetList")
                    val sheet = sheetList.getJSONArray(0)
                    rangeServerClip.sheetId = sheet.getString(0)
                }
            } catch (e: JSONException) {
                if (cc!!.has("sheetList")) {
                    val sheetList = cc!!.getJSONArray("sheetList")
                    val sheet = sheetList.getJSONArray(0)
                    rangeServerClip.sheetId = sheet.getString(0)
                }
            }

            if (cc!!.has("inop")) {
                rangeServerClip.isInsertOption = cc!!.getBoolean("inop")
                inopAvailabilityStatus = true
            } else {
                inopAvailabilityStatus = false
            }

            // Runs after isInsertOption may have been set from "inop", so it sees that value.
            rangeServerClip.setInsertType()

            // Any other action code is stored, but isCopy and isCut are then both left unchanged.
            if (cc!!.has("a")) {
                rangeServerClip.action = cc!!.getInt("a")
                // 760 marks a copy action, 761 a cut action
                if (rangeServerClip.action == 760) {
                    rangeServerClip.isCopy = true
                } else if (rangeServerClip.action == 761) {
                    rangeServerClip.isCut = true
                }
            }
        } catch (e: JSONException) {
        }
    }

    private fun parseSheetClip(sheetServerClip: SheetServerClip) {
        try {
            // The first element of "stc" is used as both the stc value and the sheetId. An empty
            // array leaves both unset, but the clip is still reported.
            if (cc!!.has("stc")&&cc!!.getJSONArray("stc").length()>0) {
                sheetServerClip.stc = cc!!.getJSONArray("stc").get(0).toString()
                sheetServerClip.sheetId = cc!!.getJSONArray("stc").get(0).toString()
            }
            if (cc!!.has("a")) {
                sheetServerClip.action = cc!!.getInt("a")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Each optional key is copied only when present; "ts" is read as a long. The listener is
     * called last, so it receives the fully filled clip, and a JSONException before that point
     * skips the call.
     */
    private fun updateClip(serverClip: ServerClip, isFromPostDocLoad: Boolean, zuid: String?) {
        try {
            ZSLogger.LOGD("updateClip ","ServerClip "+cc)
            if (cc!!.has("rsid")) {
                serverClip.rsid = cc!!.getString("rsid")
            }
            if (cc!!.has("rid")) {
                serverClip.resourceId = cc!!.getString("rid")
            }
            if (cc!!.has("docId")) {
                serverClip.docId = cc!!.getString("docId")
            }
            if (cc!!.has("dn")) {
                serverClip.docName = cc!!.getString("dn")
            }
            if (cc!!.has("sn")) {
                serverClip.sheetName = cc!!.getString("sn")
            }
            if (cc!!.has("ts")) {
                serverClip.timeStamp = cc!!.getLong("ts")
            }
            if (cc!!.has("fl")) {
                serverClip.language = cc!!.getString("fl")
            }
            if (cc!!.has("ccttl")) {
                serverClip.copyClip_TimeToLive = cc!!.getInt("ccttl")
            }
            listener?.serverClipData(
                serverClipType!!,
                inopAvailabilityStatus,
                serverClip,
                isFromPostDocLoad,
                zuid
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun parseMessage(message: String, isFromPostDocLoad: Boolean, zuid: String?) {
        // This constructor sits outside the try block, so invalid JSON text throws to the caller.
        responseObject = JSONObject(message)
        // A paste notice takes precedence: any clip in the same message is ignored and the removal
        // is flagged as after-paste.
        if (responseObject!!.has("pasteAction")) {
            rtc = null
            stc = null
            listener?.removeClipData(true, null, zuid)
            return
        }
        try {
            if (responseObject!!.has("cC")) {
                cc = responseObject!!.getJSONObject("cC")
                parseCopyClipboard(isFromPostDocLoad, zuid)
            } else {
                if (responseObject!!.has("rtc")) {
                    // When there is no "cC" key, the whole message serves as the clip object, but
                    // only if it has "rtc". Any other message is ignored.
                    cc = responseObject
                    parseCopyClipboard(isFromPostDocLoad, zuid)
                }
            }
        } catch (e: JSONException) {
            // "cC" may be sent as a boolean; false means the clip was removed
            try {
                if (!responseObject!!.getBoolean("cC")) {
                    // getJSONObject failed before cc was assigned, so cc still holds the previous
                    // message's clip, and the rsid comes from that clip.
                    listener?.removeClipData(false, cc?.takeIf { it.has("rsid") }?.getString("rsid"), zuid)
                }
            } catch (e: Exception) {
            }
        }
    }
}
