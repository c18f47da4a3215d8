/*
 * Turns collaborator-presence JSON from the server into UserPresenceState snapshots and publishes
 * them through userPresenceObservable. parseInitList and parseUserPresenceResponse build one of
 * three kinds of event: a collaborator list (INIT_LIST), one collaborator with a selection range
 * (ADD), or a removal (REMOVE). Each UserPresence is filled by setUpValues, which reads the
 * workbook's row and column limits, so workbook must be assigned before any parse call. Results
 * reach observers through postToMainThreadQueue, and observers tell events apart by the state
 * field and the isAdd and isRemove flags.
 */
package com.zoho.sheet.android.network

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.di.PanelScope
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.model.user.UserPresence

import org.json.JSONArray
import org.json.JSONObject

@PanelScope
class UserPresenceParser {

    /**
     * Read by every parse path, both when building a UserPresence and in setUpValues, so parsing
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var workbook: Workbook

    lateinit var rid : StringBuffer

    /**
     * Each parse builds a new UserPresenceState, so observers never receive an instance that is
     * mutated again later.
     */
    var userPresenceObservable : MutableLiveData<UserPresenceState> = MutableLiveData()

    @Suppress("ConstantConditionIf")
    inner class UserPresenceState{
        var addUser : UserPresence? = null
        var removeUserId : String? = null
        var createCsbList : MutableList<UserPresence> = ArrayList()
        var state : Int = 0
        var userColor : String? = null
        var isAdd = false
        var isRemove = false
        var addUserRange : Range<*>? = null
    }

    /**
     * rsid takes precedence over tabid. If neither key is present, an event with a null
     * removeUserId is still posted.
     */
    private fun parseRemoveUser(responseObj: JSONObject) {
        var userPresences = UserPresenceState()
        userPresences.state = REMOVE
        if(responseObj.has("rsid") || responseObj.has("tabid")) {
            if (responseObj.has("rsid")) {
                userPresences.removeUserId = responseObj.getString("rsid")
            } else if (responseObj.has("tabid")) {
                userPresences.removeUserId = responseObj.getString("tabid")
            }
        }
        postToMainThreadQueue(userPresences)
    }

    private fun postToMainThreadQueue(userPresences: UserPresenceState) {
        // Hops to the main looper first. postValue then schedules the actual LiveData update for a
        // later main-thread turn.
        Handler(Looper.getMainLooper()).post {
            userPresenceObservable.postValue(userPresences)
        }

    }

    /**
     * Mutates the given UserPresence and returns that same object, so callers can add the result
     * to a list directly. Row and column arguments of -1 are used by list parsing for a
     * collaborator with no known selection yet.
     */
    private fun setUpValues(userPresence: UserPresence, rsid: String, sheetName: String?, startRow: Int, startColumn: Int, endRow: Int, endCol: Int, collaboratorName: String, zuid: String, colorCode: String, isInEditStatus: Boolean, tabid: String?, sheetId : String?) : UserPresence {
        userPresence.rsid = rsid
        userPresence.sheetName = sheetName
        userPresence.startRow = startRow
        userPresence.startColumn = startColumn
        userPresence.endRow = endRow
        userPresence.endCol = endCol
        userPresence.collaboratorName = collaboratorName
        userPresence.zuid = zuid
        // Normalises the colour to a leading '#'. For example, "ae3800" becomes "#ae3800", while
        // "#ae3800" is kept unchanged.
        if(!colorCode.contains("#")) {
            userPresence.colorCode = "#" + colorCode
        } else {
            userPresence.colorCode = colorCode
        }

        userPresence.isInEditStatus = isInEditStatus
        userPresence.upSheetId = sheetId
        // The selection type string is derived only from the edit flag set just above.
        userPresence.selectiontypeUserpresence = if(userPresence.isInEditStatus) "UserPresenceEditSelection" else "UserPresenceSelection"
        userPresence.tabid = tabid
        // Limits are copied from the workbook at parse time.
        userPresence.maxRows = workbook.maxPermittedRows
        userPresence.maxCols = workbook.maxPermittedCols
        return userPresence
    }

    /**
     * Builds an INIT_LIST event from the "2002" array and also finds the colour of the local user
     * (stored without '#') from "2002" and "657".
     */
    fun parseInitList(response: JSONObject){
        val userPresences = UserPresenceState()
        userPresences.state = UserPresenceParser.INIT_LIST
        var userColor : String? = null
        if(response.has("2002")) {
            val  array = response.getJSONArray("2002")
            val size = array.length()
            for(i in 0 until size) {
                val jsonUser = array.getJSONObject(i)
                // Entries missing rsid, zuid or dname are skipped silently, unlike the loops in
                // parseUserPresenceResponse.
                if(jsonUser.has("rsid") && jsonUser.has("zuid") && jsonUser.has("dname")) {
                    val userPresence = UserPresence(jsonUser.getString("rsid"),workbook,workbook.sheetList)
                    val colorCode = if(jsonUser.has("color")) jsonUser.getString("color") else "#ae3800"
                    // An empty zuid falls back to "uname". If that key is absent too, getString
                    // throws JSONException.
                    val zuid = if(jsonUser.getString("zuid").isNotEmpty()) jsonUser.getString("zuid") else  jsonUser.getString("uname")
                    userPresences.createCsbList.add(setUpValues(userPresence,jsonUser.getString("rsid"),null,-1,-1,-1,-1,
                        jsonUser.getString("dname"),zuid,colorCode,false,null, null))
                    // The workbook's remoteZuid wins when it is non-null. Otherwise the signed-in
                    // user's zuid is compared.
                    val remoteZuid = workbook.remoteZuid ?: UserDataContainer.getInstance().userZuid
                    if(remoteZuid == userPresence.zuid) {
                        userColor = userPresence.colorCode?.replace("#","")
                    }
                }
            }
        }
        // Runs after "2002", so a matching "657" entry overrides the colour found there. Among
        // several matches, the last one wins.
        if(response.has("657")){
            val metaarray : JSONArray = response.getJSONArray("657")
            for(i in 0 until metaarray.length()){
                val metaobj : JSONObject = metaarray.getJSONObject(i)
                if(metaobj.has("colorCode") && metaobj.has("zuid")){
                    val remoteZuid = workbook.remoteZuid ?: UserDataContainer.getInstance().userZuid
                    if(remoteZuid == metaobj.getString("zuid")){
                        userColor = metaobj.getString("colorCode").replace("#","")
                    }
                }
            }
        }
        // Stays null when no entry matched the local user.
        userPresences.userColor = userColor
        postToMainThreadQueue(userPresences)
    }

    /**
     * Delegates unchanged to parseUserPresenceResponse.
     */
    fun parseUserPresenceResp(responseObj: JSONObject) {
        parseUserPresenceResponse(responseObj)
    }

    /**
     * Dispatches on "a": "2000" yields a list event, "198" a removal, and an object holding "166"
     * a single ADD. Any other value posts nothing.
     */
    fun parseUserPresenceResponse(responseObj: JSONObject) {
        if (responseObj.has("a")) {
            var jsonArray : JSONArray? = null
            if(responseObj.has("msg")) {
                jsonArray = responseObj.getJSONArray("msg")
            }
            if (responseObj.getString("a") == "2000") {
                val userPresences = UserPresenceState()
                userPresences.state = UserPresenceParser.INIT_LIST
                // "init" sets isAdd and "refresh" sets isRemove, and each flag becomes true only
                // when the array has at least one entry. Missing rsid, zuid or dname keys throw
                // JSONException here.
                if (jsonArray!=null && responseObj.has("subaction") && responseObj.getString("subaction")=="init") {
                    for (i in 0 until jsonArray.length()) {
                        val jsonUser= jsonArray.getJSONObject(i)
                        val userPresence = UserPresence(jsonUser.getString("rsid"),workbook,workbook.sheetList)
                        val colorCode = if(jsonUser.has("color")) jsonUser.getString("color") else "#ae3800"
                        val zuid = if(jsonUser.getString("zuid").isNotEmpty()) jsonUser.getString("zuid") else  jsonUser.getString("uname")
                        userPresences.createCsbList.add(setUpValues(userPresence,jsonUser.getString("rsid"),null,-1,-1,-1,-1,
                            jsonUser.getString("dname"),zuid,colorCode,false,null, null))
                        userPresences.isAdd = true
                    }
                }
                else if(jsonArray!=null && responseObj.has("subaction") && responseObj.getString("subaction") =="refresh") {
                    for (i in 0 until jsonArray.length()) {
                        val jsonUser= jsonArray.getJSONObject(i)
                        val userPresence = UserPresence(jsonUser.getString("rsid"),workbook,workbook.sheetList)
                        val colorCode = if(jsonUser.has("color")) jsonUser.getString("color") else "#ae3800"
                        val zuid = if(jsonUser.getString("zuid").isNotEmpty()) jsonUser.getString("zuid") else  jsonUser.getString("uname")
                        userPresences.createCsbList.add(setUpValues(userPresence,jsonUser.getString("rsid"),null,-1,-1,-1,-1,
                            jsonUser.getString("dname"),zuid,colorCode,false,null, null))
                        userPresences.isRemove = true
                    }
                }
                else if(responseObj.has("subaction") && responseObj.getString("subaction") =="delete" && responseObj.has("user")){
                    val jsonobj = responseObj.getJSONObject("user")
                    parseRemoveUser(jsonobj)
                }
                // Reached for every "2000" message, including an unknown subaction, in which case
                // an empty list is posted.
                postToMainThreadQueue(userPresences)
            }
            else if(responseObj.has("a") && responseObj.getString("a") == "198"){
                parseRemoveUser(responseObj)
                return
            }
            else if(responseObj.has("a") && responseObj.get("a") is JSONObject && responseObj.getJSONObject("a")!=null && responseObj.getJSONObject("a").has("166")){
                val jsonArray = responseObj.getJSONObject("a").getJSONArray("166")
                val userPresences = UserPresenceState()
                userPresences.state = ADD
                // Array layout: 0 is rsid, 1 is sheet name, 2 to 5 are start row, start column,
                // end row and end column, 6 is display name, 7 is zuid, 8 is colour, 9 is the edit
                // flag, 10 is tabid and 11 is sheet id. The same four ints feed both the range and
                // setUpValues.
                val addUserRange = RangeImpl<Any>(jsonArray.getInt(2),jsonArray.getInt(3),jsonArray.getInt(4),jsonArray.getInt(5))
                userPresences.addUser = setUpValues(UserPresence(jsonArray.getString(0),workbook,workbook.sheetList), jsonArray.getString(0),
                    jsonArray.getString(1), jsonArray.getInt(2), jsonArray.getInt(3), jsonArray.getInt(4), jsonArray.getInt(5),
                    jsonArray.getString(6), jsonArray.getString(7), jsonArray.getString(8), jsonArray.getBoolean(9),
                    jsonArray.getString(10), jsonArray.getString(11))
                userPresences.addUserRange = addUserRange
                postToMainThreadQueue(userPresences)
            }
        }
    }

    companion object {
        /**
         * Values stored in UserPresenceState.state for observers to switch on.
         */
        const val INIT_LIST = 0
        const val ADD = 1
        const val REMOVE = 2
    }
}
