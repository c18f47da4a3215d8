/*
 * Backs a document properties panel: a properties task fetches the document's metadata,
 * parseResponse turns the returned map into display strings on this view model, and Compose
 * snapshot lists and maps live on ZSPropertiesViewState. Collaborator lists and per-sheet usage
 * details are parsed on Dispatchers.Default and copied into that shared state. Photos for the
 * owner and collaborators come from a second task, guarded by a shared request map so each zuid is
 * requested once. Setup order matters: context, view state and tasks must be assigned, then
 * initLiveData and injectObservers must run before initObserver, and initSelectedItem sets the
 * spinner selection.
 */
package com.zoho.sheet.android.reader.feature.properties

import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.text.format.DateUtils
import android.widget.Toast

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.LiveData

import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.common.NetworkConnectionState
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.feature.toolbar.ZSToolbarViewState
import com.zoho.sheet.android.reader.model.user.CollaboratorHolder
import com.zoho.sheet.android.reader.task.FetchPhotoUsingZUIDTask
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.properties.PropertiesTask
import com.zoho.sheet.android.utils.ClipBoardManagerUtil
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

/**
 * Every lateinit dependency below must be assigned before the init methods run, or the first
 * access throws UninitializedPropertyAccessException.
 */
@ViewModelScope
open class ZSPropertiesViewModel : ZSBaseViewModel() {
    lateinit var context: Context

    lateinit var propertiesObserver: TaskObserver<PropertiesTask>

    lateinit var propertiesTask: PropertiesTask

    lateinit var fetchPhotoTaskObserver: TaskObserver<FetchPhotoUsingZUIDTask>

    lateinit var fetchPhotoUsingZUIDTask: FetchPhotoUsingZUIDTask

    lateinit var zsPropertiesViewState: ZSPropertiesViewState

    lateinit var zsToolbarViewState: ZSToolbarViewState

    lateinit var networkConnectionState: NetworkConnectionState

    /**
     * Supplies resId, the document id sent with each properties request; setShowProperties sends
     * an empty id when this is null.
     */
    var document: DocumentProperties? = null

    lateinit var showPropertiesLiveData: LiveData<Boolean>
    lateinit var ownerDpLiveData: LiveData<Bitmap>
    lateinit var selectedSpinnerItemLiveData: LiveData<String>
    lateinit var showLoadingLiveData: LiveData<Boolean>
    lateinit var docThumbnailLiveData: LiveData<Bitmap>
    lateinit var activeListLiveData: SnapshotStateList<CollaboratorsInfo>
    lateinit var inActiveListLiveData: SnapshotStateList<CollaboratorsInfo>
    lateinit var sheetInfoLiveData: SnapshotStateMap<String, SheetInfo>
    lateinit var documentInfoLiveData: SnapshotStateMap<String, DocumentInfo>
    lateinit var usageDetailsVisibilityLiveData: LiveData<Boolean>
    lateinit var photoFetchTaskCompletedLiveData: LiveData<Boolean>
    lateinit var triggerRequestLiveData: LiveData<Boolean>
    /**
     * Read lazily by the request data's zuid() and used as the cache key when a finished photo
     * fetch sets the owner picture.
     */
    var zuid = ""
    /**
     * resetResponse blanks all of these except zuid and currentUserDisplayName, and parseResponse
     * refills all of them except accessType, so they always reflect the latest response or stay
     * empty.
     */
    var currentUserDisplayName = ""
    var sheetName = ""
    var ownerName = ""
    var createdTime = ""
    var accessType = ""
    var modifiedBy = ""
    var modifiedTime = ""
    var isToday = false
    var fileLink = ""
    var version = ""
    var versionTime = ""
    var downloadCount = ""
    var viewCount = ""
    var shareCount = ""
    var shareRole = ""
    var productType = ""
    var folderLink = ""
    var ownerZuid = ""
    var publishType = ""
    var orgName = ""

    fun getNetworkStatus(): LiveData<Boolean> = networkConnectionState.isConnected

    /**
     * Only aliases the view state's holders so the UI reads one shared instance; it must run
     * before initObserver, which observes triggerRequestLiveData. The spinner selection holder is
     * assigned separately in initSelectedItem.
     */
    fun initLiveData() {
        showPropertiesLiveData = zsPropertiesViewState.showPropertiesData
        triggerRequestLiveData = zsPropertiesViewState.triggerRequestData
        ownerDpLiveData = zsPropertiesViewState.dpData
        docThumbnailLiveData = zsPropertiesViewState.docThumbnail
        photoFetchTaskCompletedLiveData = zsPropertiesViewState.photoFetchTaskCompletedData
        showLoadingLiveData = zsPropertiesViewState.showLoadingData
        activeListLiveData = zsPropertiesViewState.activeListData
        inActiveListLiveData = zsPropertiesViewState.inActiveListData
        sheetInfoLiveData = zsPropertiesViewState.sheetInfoData
        documentInfoLiveData = zsPropertiesViewState.documentInfoData
        usageDetailsVisibilityLiveData = zsPropertiesViewState.usageDetailsVisibilityData
    }

    /**
     * Must run before initObserver, which registers on propertiesObserver without creating it.
     */
    fun injectObservers() {
        propertiesObserver = TaskObserver(propertiesTask)
    }

    /**
     * All three registrations use observeForever, so they stay active regardless of any lifecycle
     * owner. A properties result is parsed only when taskStatus is 1, and a true trigger value
     * issues a fresh request for the current document.
     */
    fun initObserver() {
        fetchPhotoTaskObserver = TaskObserver(fetchPhotoUsingZUIDTask)
        propertiesObserver.apply {
            observeForever {
                if (it.taskStatus == 1) {
                    parseResponse(it.taskResult.result, it.data.zuid())
                }
            }
        }
        triggerRequestLiveData.apply {
            observeForever {
                if (it == true) {
                    triggerPropertiesTask(document?.resId!!)
                }
            }
        }
        fetchPhotoTaskObserver.apply {
            observeForever {
                // The cache is trimmed to 2800 before the lookup, and the owner picture is set
                // only if none is shown yet, so later collaborator fetches don't replace it.
                if (fetchPhotoUsingZUIDTask.taskStatus == 1) {
                    SpreadsheetHolder.getInstance().cachedImages?.trimToSize(2800)
                    if (zsPropertiesViewState.dpData.value == null) {
                        setOwnerDp(SpreadsheetHolder.getInstance().cachedImages.get(this@ZSPropertiesViewModel.zuid))
                    }
                    // Flips the flag on each completion so every finished fetch produces a changed
                    // value: null becomes true, then false, then true again on the third fetch.
                    if (zsPropertiesViewState.photoFetchTaskCompletedData.value == null) {
                        zsPropertiesViewState.photoFetchTaskCompletedData.value = true
                    } else {
                        zsPropertiesViewState.photoFetchTaskCompletedData.value =
                            !zsPropertiesViewState.photoFetchTaskCompletedData.value!!
                    }
                }
            }
        }
    }


    fun initSelectedItem() {
        zsPropertiesViewState.apply {
            selectedSpinnerItemData.value =
                context.resources.getString(R.string.whole_document_label)
        }
        selectedSpinnerItemLiveData = zsPropertiesViewState.selectedSpinnerItemData
    }

    /**
     * Opening shows the spinner and requests fresh data. Closing empties the collaborator and
     * usage collections, resets the spinner to the whole-document label and drops the thumbnail;
     * the string fields are left as they are until the next parse resets them.
     */
    open fun setShowProperties(showProperties: Boolean) {
        zsPropertiesViewState.showPropertiesData.value = showProperties
        if (showProperties) {
            showLoading(true)
            triggerPropertiesTask(document?.resId ?: "")
        } else {
            zsPropertiesViewState.apply {
                activeListData.clear()
                inActiveListData.clear()
                sheetInfoData.clear()
                documentInfoData.clear()
                selectedSpinnerItemData.value =
                    context.resources.getString(R.string.whole_document_label)
                docThumbnail.value = null
            }
        }
    }

    /**
     * If the observer holds no task, prepare is never called and nothing is dispatched. zuid()
     * reads the view model's field when the task calls it, not when this object is built.
     */
    open fun triggerPropertiesTask(documentId: String) {
        (propertiesObserver.value)?.prepare(object :
            PropertiesTask.PropertiesTaskData() {
            override fun documentId(): String {
                return documentId
            }

            override fun zuid(): String {
                return zuid
            }
        })?.dispatch()
    }

    /**
     * Returns true when the back press closed an open panel, so the caller knows it was consumed;
     * it returns false otherwise.
     */
    fun handleBackPress(): Boolean {
        if (zsPropertiesViewState.showPropertiesData.value == true) {
            setShowProperties(false)
            return true
        }
        return false
    }

    /**
     * Resets first, so a null map or a parse failure leaves the fields blank instead of showing
     * the previous document. Any exception stops parsing at that point: fields assigned earlier
     * keep their values and later ones stay empty. The spinner is hidden in every case because
     * showLoading(false) comes after the try.
     */
    open fun parseResponse(responseMap: HashMap<String, Any>?, zuid: String) {
        resetResponse()
        if (responseMap != null) try {
            sheetName = responseMap["name"].toString()
            ownerName = responseMap["ownerName"].toString()
            // A missing key yields the string "null" through toString(), which is why both the
            // empty and "null" cases skip the formatting.
            if (responseMap["createdTime"].toString().isNotEmpty() && responseMap["createdTime"].toString() != "null") {
                createdTime = "Created On " + DateUtils.formatDateTime(
                    context,
                    responseMap["createdTime"].toString().toLong(),
                    DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
                )
            }
            modifiedBy = responseMap["lastModifiedByName"].toString()
            // These two have no "null" guard, so a missing lastModifiedTime throws
            // NumberFormatException on toLong() and ends parsing through the catch.
            modifiedTime = getModifiedTime(responseMap["lastModifiedTime"].toString().toLong())
            isToday = getFormattedTime(responseMap["lastModifiedTime"].toString().toLong())
                .equals(getFormattedTime(Calendar.getInstance().timeInMillis))
            // Only the last path segment of the permalink is passed on; for example "a/b/xyz"
            // gives "xyz", and a trailing slash gives an empty segment.
            val link = responseMap["permaLink"].toString().split("/")
            fileLink = ReaderNetworkUtil.getPropertiesUrl(
                context,
                link[link.lastIndex],
                zuid
            )
            // A missing versionNo is concatenated as the text "null", giving "#null".
            version = "#" + responseMap["versionNo"]
            // Combines an abbreviated date with year and the time of day, joined by ", ".
            if (responseMap["versionTime"].toString().isNotEmpty() && responseMap["versionTime"].toString() != "null") {
                versionTime = DateUtils.formatDateTime(
                    context,
                    responseMap["versionTime"].toString().toLong(),
                    DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_YEAR
                ) + ", " + DateUtils.formatDateTime(
                    context,
                    responseMap["versionTime"].toString().toLong(),
                    DateUtils.FORMAT_SHOW_TIME
                )
            }
            downloadCount = responseMap["downloadCount"].toString()
            viewCount = responseMap["viewCount"].toString()
            shareCount = responseMap["shareCount"].toString()
            publishType = responseMap["publishType"].toString()
            orgName = responseMap["orgName"].toString()
            // publishType must be assigned before this call because getRole checks it first;
            // productType is read straight from the map, so its later assignment doesn't matter.
            shareRole =
                getRole(responseMap["shareRole"].toString(), responseMap["productType"].toString(), publishType)
            productType = responseMap["productType"].toString()
            folderLink = responseMap["folderPermaLink"].toString()
            ownerZuid = responseMap["ownerZuid"].toString()
            // The cache lookup uses the zuid passed in from the request data; on a miss,
            // setOwnerDp starts a fetch for ownerZuid, which was assigned just above.
            setOwnerDp(SpreadsheetHolder.getInstance().cachedImages.get(zuid))
            // The collaborator and usage parsers run only when their JSON is non-empty, and both
            // finish asynchronously after this method returns.
            if (JSONArray(responseMap["collaboratorsInfo"].toString()).length() != 0) {
                parseCollabList(responseMap["collaboratorsInfo"].toString())
            }
            if (JSONObject(responseMap["extraProperties"].toString()).length() != 0) {
                parseUsageDetails(responseMap["extraProperties"].toString())
            }
        } catch (e: Exception) {
            ZSLogger.LOGD("ZSPropertiesParsingException", e.stackTraceToString())
        }
        showLoading(false)
    }

    /*
    * Returns the date with year and abbreviated month in the device locale format
    * @param time in milliseconds
    * */
    private fun getFormattedTime(time: Long): String {
        return DateUtils.formatDateTime(
            context, time,
            DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
        )
    }

    /**
     * Chooses one of three shapes. If the formatted date equals today's, only the time is shown.
     * If the last five characters match today's, as when both end in a space and a four-digit
     * year, the date minus those characters is followed by the time. Otherwise the full date with
     * year, a comma and the time is shown.
     */
    private fun getModifiedTime(modifiedTime: Long): String {

        return if (getFormattedTime(modifiedTime) == (getFormattedTime(Calendar.getInstance().timeInMillis))) "${
            DateUtils.formatDateTime(
                context,
                modifiedTime,
                DateUtils.FORMAT_SHOW_TIME
            )
        }"
        else if (getFormattedTime(modifiedTime).substring(getFormattedTime(modifiedTime).length - 5) ==
            getFormattedTime(Calendar.getInstance().timeInMillis)
                .substring(getFormattedTime(Calendar.getInstance().timeInMillis).length - 5)
        ) "${getFormattedTime(modifiedTime).substring(0, getFormattedTime(modifiedTime).length - 5)} ${
            DateUtils.formatDateTime(
                context,
                modifiedTime,
                DateUtils.FORMAT_SHOW_TIME
            )
        }"
        else "${
            DateUtils.formatDateTime(
                context,
                modifiedTime,
                DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
            )
        }, ${
            DateUtils.formatDateTime(
                context,
                modifiedTime,
                DateUtils.FORMAT_SHOW_TIME
            )
        }"
    }


    /**
     * Clearing dpData lets the photo observer set the owner picture again for the new document,
     * and usage details are made visible again until parseUsageDetails fails.
     */
    private fun resetResponse() {
        sheetName = ""
        ownerName = ""
        createdTime = ""
        accessType = ""
        modifiedBy = ""
        modifiedTime = ""
        isToday = false
        fileLink = ""
        version = ""
        versionTime = ""
        downloadCount = ""
        viewCount = ""
        shareCount = ""
        shareRole = ""
        productType = ""
        folderLink = ""
        ownerZuid = ""
        publishType = ""
        orgName = ""
        zsPropertiesViewState.dpData.value = null
        zsPropertiesViewState.usageDetailsVisibilityData.value = true
    }

    /**
     * An "org" publishType overrides everything and returns the view-only label. Otherwise DOCS
     * products map named roles and other products map ROLE codes. An empty role gives the
     * edit-share label in both branches, and an unknown role gives an empty string.
     */
    private fun getRole(role: String, product: String, publishType: String): String {
        return if (publishType.isNotEmpty() && publishType == "org") context.resources.getString(R.string.view_only_label) else when (product) {
            "DOCS" -> when (role) {
                "" -> context.resources.getString(R.string.edit_share_label)
                "COOWNER" -> context.resources.getString(R.string.edit_share_label)
                "VIEWER" -> context.resources.getString(R.string.view_only_label)
                "COMMENTOR" -> context.resources.getString(R.string.view_comment_label)
                "COLLABORATOR" -> context.resources.getString(R.string.edit_comment_label)
                else -> ""
            }
            else -> when (role) {
                "ROLE9" -> context.resources.getString(R.string.edit_comment_label)
                "" -> context.resources.getString(R.string.edit_share_label)
                "ROLE10" -> context.resources.getString(R.string.edit_share_label)
                "ROLE5" -> context.resources.getString(R.string.edit_share_label)
                "ROLE4" -> context.resources.getString(R.string.view_comment_label)
                "ROLE3" -> context.resources.getString(R.string.edit_comment_label)
                "ROLE17" -> context.resources.getString(R.string.view_only_label)
                else -> ""
            }
        }
    }

    /**
     * When viewModelScope is null, the safe call skips the launch and the lists keep their
     * previous contents.
     */
    private fun parseCollabList(collabDetailsResponse: String) {
        ZSLogger.LOGD("CollabDetails", collabDetailsResponse)
        viewModelScope?.launch {
            val result = parseCollabListInBg(collabDetailsResponse)
            setCollabLists(result[0], result[1])
        }
    }

    /**
     * Deduplicates by collaboratorZuid: every zuid is recorded after its entry is checked, even
     * entries without an email, so only the first entry per zuid counts. Entries without
     * collaboratorEmail are dropped. For example, A active, A inactive and B with no email give
     * active [A] and inactive []. The color defaults to "#444444", and a supplied code gets a "#"
     * prefix. The result is always the active list followed by the inactive list, which the caller
     * reads by index.
     */
    private suspend fun parseCollabListInBg(collabDetailsResponse: String): List<List<CollaboratorsInfo>> {
        return withContext(Dispatchers.Default) {
            val activeList = ArrayList<CollaboratorsInfo>()
            val inActiveList = ArrayList<CollaboratorsInfo>()
            val dpList = ArrayList<String>()
            val collaboratorsInfo = JSONArray(collabDetailsResponse)
            var colorCode: String
            for (i in 0 until collaboratorsInfo.length()) {
                val userInfo = JSONObject(collaboratorsInfo.get(i).toString())
                if (!dpList.contains(userInfo.getString("collaboratorZuid"))) {
                    if (userInfo.has("collaboratorEmail")) {
                        if (userInfo.getBoolean("isCollaboratorActive")) {
                            val name = userInfo.getString("collaboratorName")
                            val zuid = userInfo.getString("collaboratorZuid")
                            val email = userInfo.getString("collaboratorEmail")
                            colorCode = "#444444"
                            if (userInfo.has("collaboratorColorCode")) {
                                colorCode = "#" + userInfo.getString("collaboratorColorCode")
                            }
                            activeList.add(
                                CollaboratorsInfo(
                                    isCollaboratorActive = true,
                                    collaboratorName = name,
                                    collaboratorZuid = zuid,
                                    collaboratorEmail = email,
                                    collaboratorColorCode = colorCode
                                )
                            )
                        } else {
                            val name = userInfo.getString("collaboratorName")
                            val zuid = userInfo.getString("collaboratorZuid")
                            val email = userInfo.getString("collaboratorEmail")
                            colorCode = "#444444"
                            if (userInfo.has("collaboratorColorCode")) {
                                colorCode = "#" + userInfo.getString("collaboratorColorCode")
                            }
                            inActiveList.add(
                                CollaboratorsInfo(
                                    isCollaboratorActive = false,
                                    collaboratorName = name,
                                    collaboratorZuid = zuid,
                                    collaboratorEmail = email,
                                    collaboratorColorCode = colorCode
                                )
                            )
                        }
                    }
                }
                dpList.add(userInfo.getString("collaboratorZuid"))
            }
            listOf(activeList, inActiveList)
        }
    }

    /**
     * Called on the launching coroutine after the background parse, so the snapshot lists are
     * changed outside Dispatchers.Default.
     */
    private fun setCollabLists(
        activeList: List<CollaboratorsInfo>,
        inActiveList: List<CollaboratorsInfo>
    ) {
        zsPropertiesViewState.apply {
            // The lists are replaced with the latest parsed collaborators. They are also cleared
            // when the panel is hidden in setShowProperties(false).
            activeListData.clear()
            activeListData.addAll(activeList)
            inActiveListData.clear()
            inActiveListData.addAll(inActiveList)
        }
    }

    /**
     * A photo is fetched only when the cache has nothing for this zuid, sized to the avatar
     * dimension resource converted to whole pixels.
     */
    fun getCollabImage(zuid: String?) {
        if (zuid == null) {
            // no collab image parsed from response
            return
        }
        if (SpreadsheetHolder.getInstance().cachedImages?.get(zuid) == null) {
            fetchPhotoUsingZUID(
                zuid,
                context.resources.getDimension(R.dimen.user_avatar_dimension).toInt()
            )
        }
    }

    /**
     * The shared imageRequestStatus map marks each zuid with "1" once a request is prepared, so
     * later calls for the same zuid do nothing while the mark remains. This also stops the
     * owner-picture path from requesting the same photo again after a fetch completes without a
     * cached image.
     */
    private fun fetchPhotoUsingZUID(zuid: String, imagesize: Int) {
        val collabImageRequestedMap = CollaboratorHolder.getInstance().imageRequestStatus
        if (!collabImageRequestedMap.containsKey(zuid)) {
            (fetchPhotoTaskObserver.value)?.prepare(object :
                FetchPhotoUsingZUIDTask.FetchPhotoUsingZUIDTaskData() {
                override fun imageSize(): Int {
                    return imagesize
                }

                override fun ownerZuid(): String {
                    return ownerZuid
                }

                override fun zuid(): String {
                    return zuid
                }
            })?.dispatch()
            collabImageRequestedMap[zuid] = "1"
            CollaboratorHolder.getInstance().imageRequestStatus = collabImageRequestedMap
        }
    }

    /**
     * Document-wide figures are stored synchronously under the whole-document label, the same
     * string the spinner uses as its default selection. Per-sheet figures are parsed on
     * Dispatchers.Default and keyed by sheet name, so a repeated name keeps the later entry. A
     * missing document-level key hides the usage section by setting its visibility to false.
     */
    private fun parseUsageDetails(usageDetailResponse: String) {
        ZSLogger.LOGD("UsageDetails", usageDetailResponse)
        val sheetInfoResult: SnapshotStateMap<String, SheetInfo> = mutableStateMapOf()
        val docInfoResult: MutableMap<String, DocumentInfo> = mutableStateMapOf()
        val usageDetailsResponseObject = JSONObject(usageDetailResponse.toString())
        try {
            docInfoResult[context.resources.getString(R.string.whole_document_label)] =
                DocumentInfo(
                    totalFormulae = usageDetailsResponseObject.getInt("tf"),
                    tc = usageDetailsResponseObject.getInt("tcd"),
                    activeCellCol = usageDetailsResponseObject.getInt("activeCellCI"),
                    activeCellRow = usageDetailsResponseObject.getInt("activeCellRI"),
                    totalPivots = usageDetailsResponseObject.getInt("tp"),
                    totalCharts = usageDetailsResponseObject.getInt("tc"),
                    ts = usageDetailsResponseObject.getInt("ts")
                )
            zsPropertiesViewState.documentInfoData.putAll(docInfoResult)
            // When viewModelScope is null the sheet entries are never added, but the document
            // entry above is already stored.
            viewModelScope?.launch {
                val results = withContext(Dispatchers.Default) {
                    val sheetProperties = usageDetailsResponseObject.getJSONArray("sp")
                    for (i in 0 until sheetProperties.length()) {
                        val sheetInfo = JSONObject(sheetProperties.get(i).toString())
                        sheetInfoResult[sheetInfo.getString("sn")] = SheetInfo(
                            totalFormulae = sheetInfo.getInt("tf"),
                            tc = sheetInfo.getInt("tcd"),
                            activeCellName = sheetInfo.getString("h"),
                            activeCellCol = sheetInfo.getInt("lastUsedCellCI"),
                            sheetName = sheetInfo.getString("sn"),
                            totalPivot = sheetInfo.getInt("tp"),
                            activeCellValue = sheetInfo.getString("asn"),
                            activeCellRow = sheetInfo.getInt("lastUsedCellRI"),
                            tcharts = sheetInfo.getInt("tc")
                        )
                    }
                    sheetInfoResult
                }
                zsPropertiesViewState.sheetInfoData.putAll(results)
            }
        } catch (e: Exception) {
            zsPropertiesViewState.usageDetailsVisibilityData.value = false
            ZSLogger.LOGD("PropertyParseException", "parseUsageDetails: ${e.stackTraceToString()}")
        }
    }

    /**
     * A null bitmap starts a fetch for ownerZuid; when that fetch completes, the photo observer
     * sets the picture from the cache if it is still empty.
     */
    private fun setOwnerDp(dp: Bitmap?) {
        if (dp == null) {
            getCollabImage(ownerZuid)
        } else {
            zsPropertiesViewState.dpData.value = dp
        }
    }

    private fun showLoading(state: Boolean) {
        zsPropertiesViewState.showLoadingData.value = state
    }

    /**
     * True exactly when getRole produced the edit-share label, which covers an empty role,
     * COOWNER, ROLE10 and ROLE5, and never an "org" publish type.
     */
    fun isTypeOfOwner(): Boolean =
        shareRole == (context.resources.getString(R.string.edit_share_label))

    fun getColumn(column: Int): String {
        val alphabet = "abcdefghijklmnopqrstuvwxyz"
        if (column / '\u001a'.code == 0) {
            return alphabet[column % '\u001a'.code].toString()
        } else {
            var firstAlpha = ""
            firstAlpha += alphabet[column % '\u001a'.code]
            // After the last letter is taken, the remaining quotient minus one indexes the next
            // letter. When that value is still at least 26, it is split again into a middle letter
            // and a first letter.
            var secondVal = column / '\u001a'.code - 1
            if (secondVal >= '\u001a'.code) {
                firstAlpha += alphabet[secondVal % '\u001a'.code]
                firstAlpha += alphabet[secondVal / '\u001a'.code - 1]
            } else {
                firstAlpha += alphabet[secondVal]
            }
            // Letters are collected from last to first, so the string is reversed before it is
            // returned.
            return firstAlpha.reversed()
        }
    }

    /*
    * Returns the list shown in the properties spinner
    * @param docName document entries
    * @param sheetNameList List of sheet names
    * @return List<String> Full list
    * */
    fun sheetList(docName: Set<String>, sheetNameList: Set<String>): List<String> {
        val fullList = ArrayList<String>()
        // Document entries go in ahead of sheet names, so they head the spinner; a name present in
        // both sets appears twice.
        fullList.addAll(docName)
        fullList.addAll(sheetNameList)
        return fullList
    }

    /**
     * Each selection change also logs one analytics event for usage-detail views.
     */
    fun changeSelectedSheet(sheetName: String) {
        zsPropertiesViewState.selectedSpinnerItemData.value = sheetName
        JanalyticsEventUtil.addEvent(
            "PROPERTIES_USAGE_DETAILS",
            "zsandroid_properties"
        )
    }

    /**
     * The confirmation toast is shown only when ClipBoardManagerUtil reports that the clip was
     * set.
     */
    fun copyFilePath(link: String) {
        val clipData = ClipData.newPlainText("filePath", link)
        with(context) {
            if (ClipBoardManagerUtil.setPrimaryClip(
                    this,
                    clipData,
                    true
                )
            ) Toast.makeText(this, R.string.message_after_copy_sheet_link, Toast.LENGTH_SHORT).show()
        }
    }

}
