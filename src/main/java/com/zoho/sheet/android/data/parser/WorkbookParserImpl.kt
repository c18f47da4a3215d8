/*
 * Applies JSON fragments from a workbook load or change response to a shared Workbook model and
 * tells a ParsingCompleteListener what changed. Each update method reads numeric string keys; for
 * styles, named ranges, pivots, pick lists, protected sheets, themes and worksheets, the first
 * matching key picks one branch, such as a full load, add, delete, modify or sync. Pivot parsing
 * builds source and target WRangeImpl ranges, then private helpers fill filters, data functions,
 * style and theme on the Pivot. setListener must run before any method that reaches the listener.
 * Several methods swallow JSONException, while the style, metadata, locale, theme and worksheet
 * methods let it propagate.
 */
package com.zoho.sheet.android.data.parser

import com.zoho.sheet.android.data.parser.pivotThemeParser.PivotThemeParser
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.WorkbookUtil
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.range.WRangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.range.type.collaboratorDetails.CollaboratorInfo
import com.zoho.sheet.android.data.workbook.range.type.namedRange.NamedExpressionImpl
import com.zoho.sheet.android.data.workbook.range.type.ole.WorkbookImage
import com.zoho.sheet.android.data.workbook.range.type.serverclip.ServerClip
import com.zoho.sheet.android.data.workbook.range.type.ole.WorkbookImageImpl
import com.zoho.sheet.android.data.workbook.range.type.pivot.Pivot
import com.zoho.sheet.android.data.workbook.range.type.pivot.PivotFilter
import com.zoho.sheet.android.data.workbook.range.type.pivot.PivotStyle
import com.zoho.sheet.android.data.workbook.themes.ThemeValues
import com.zoho.sheet.android.utils.ZSLogger
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the target Workbook and the rsid given at construction; the rsid is only passed on to
 * DiscussionParser when comments are parsed, and all other state lives in workbook or in the
 * listener.
 */
class WorkbookParserImpl(
    val workbook: Workbook,
    val rsid: String?
) : WorkbookParser {
    /**
     * Receiver for every callback in this class; being lateinit, any method that reaches it before
     * setListener has run throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ParsingCompleteListener
    private val TAG = "WorkbookParser"

    override fun setListener(listener: ParsingCompleteListener) {
        this.listener = listener
    }

    override fun updateAccessIdentity(accessIdentity: String) {
        workbook.accessIdentity = accessIdentity
    }

    /**
     * Sets executedActionId from key 116 first, then lets key 95, or key 93 when 95 is absent,
     * overwrite it and also push that value to the logger banner. For {116: 10, 95: 12} the result
     * is executedActionId 12 and banner text "12"; with only 116 present the banner is not
     * touched.
     */
    override fun updateActionIdentifier(actionIdentifier: JSONObject) {
        if (actionIdentifier.has(116.toString())) {
            workbook.executedActionId =
                actionIdentifier.getLong(116.toString())
        }

        if (actionIdentifier.has(95.toString())) {
            workbook.executedActionId =
                actionIdentifier.getLong(95.toString())
            listener.updateLoggerBanner(
                actionIdentifier.getInt(95.toString()).toString() + ""
            )
        } else if (actionIdentifier.has(93.toString())) {
            workbook.executedActionId =
                actionIdentifier.getLong(93.toString())
            listener.updateLoggerBanner(
                actionIdentifier.getInt(93.toString())
                    .toString() + ""
            )
        }
    }

    /**
     * Switches to the sheet named under key 22 only when no sheet tap is pending
     * (lastSheetTapForSwitch is null) or the pending tap names that same sheet; a response naming
     * a different sheet leaves the active sheet unchanged.
     */
    override fun updateActiveSheet(activeInfo: JSONObject) {
        if (activeInfo.has(22.toString()) && (workbook.lastSheetTapForSwitch == null
                    || workbook.lastSheetTapForSwitch!!
                ==
                activeInfo.getString(22.toString()))
        )
            workbook.setActiveSheet(activeInfo.getString(22.toString()))
    }

    /**
     * Only the first of keys 76, 80 and 79 that is present is applied: 76 passes the whole object
     * to initCellStyles, 80 adds each name-to-definition pair, and 79 syncs each pair. A fragment
     * carrying both 80 and 79 has its 79 part ignored.
     */
    override fun updateCellStyleDefinition(cellStyleDefinitions: JSONObject) {
        if (cellStyleDefinitions.has(76.toString())) {
            workbook.initCellStyles(cellStyleDefinitions.getJSONObject(76.toString()))
        } else if (cellStyleDefinitions.has(80.toString())) {
            val cellR_Add = cellStyleDefinitions.getJSONObject(80.toString())
            val iterator: Iterator<String> = cellR_Add.keys()

            while (iterator.hasNext()) {
                val key = iterator.next()
                workbook.addCellStyle(key, cellR_Add.getString(key))
            }
        } else if (cellStyleDefinitions.has(79.toString())) {
            val cellR_Add = cellStyleDefinitions.getJSONObject(79.toString())
            val iterator: Iterator<String> = cellR_Add.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                workbook.syncCellStyles(key, cellR_Add.getString(key))
            }
        }
    }

    /**
     * Same three-way choice as for cell styles, but the 80 branch reads values with getInt while
     * the 79 branch reads them with getString; a non-numeric value in the 80 branch throws
     * JSONException out of this method, since nothing here catches it.
     */
    override fun updateColumnStyleDefinition(columnStylesDefinition: JSONObject) {
        if (columnStylesDefinition.has(76.toString())) {
            workbook.initColumnStyles(columnStylesDefinition.getJSONObject(76.toString()))
        } else if (columnStylesDefinition.has(80.toString())) {
            val columnStyleDef = columnStylesDefinition.getJSONObject(80.toString())
            val iterator: Iterator<String> = columnStyleDef.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                workbook.addColumnStyle(key, columnStyleDef.getInt(key))
            }
        } else if (columnStylesDefinition.has(79.toString())) {
            val columnStyleDef = columnStylesDefinition.getJSONObject(79.toString())
            val iterator: Iterator<String> = columnStyleDef.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                workbook.syncColumnStyle(key, columnStyleDef.getString(key))
            }
        }
    }

    /**
     * Builds a fresh DiscussionParser per call from the constructor rsid and the given uzid, while
     * receivedRsid goes to parseComment; when key 246 is missing or any JSONException occurs, it
     * is swallowed and no comment is applied.
     */
    override fun updateCommentsResponse(
        receivedRsid: String,
        rid: String,
        resourceData: JSONObject,
        uzid: String?
    ) {
        val parser = DiscussionParser(workbook, rsid, uzid)
        try {
            parser.setListener(listener)
            parser.parseComment(resourceData.getJSONObject(246.toString()), receivedRsid)
        } catch (e: JSONException) {
        }
    }

    /**
     * Forwards the raw response string unparsed; all interpretation is left to the listener.
     */
    override fun updateCustomFormulas(delugeFunctionResponse: String) {
        listener.updateCustomFunctions(delugeFunctionResponse)
    }

    override fun updateDocId(docId: String) {
        workbook.docId = docId
    }

    /**
     * Applies document metadata field by field, each key optional and independent of the others.
     * Editable, sharable and commentable flags are taken only for documents that are neither
     * published nor opened with an oAuthId. Because updateSharedUserInfo (key 237) runs before the
     * top-level 217 check, a top-level 217 value overrides the allow-export flag read from the
     * share permissions. updateEditingStatus fires at the end even when no key matched.
     */
    override fun updateDocumentMeta(docMeta: JSONObject) {
        // Row and column limits go through the public update methods, so this path and direct
        // callers reach the same workbook setters.
        if (docMeta.has(350.toString())) {
            updateMaximumPermittedRows(docMeta.getInt(350.toString()))
        }

        if (docMeta.has(349.toString())) {
            updateMaximumPermittedCols(docMeta.getInt(349.toString()))
        }

        if (docMeta.has(24.toString())) {
            workbook.workbookName = docMeta.getString(24.toString())
        }

        if (!workbook.isPublishedDoc && workbook.oAuthId == null) {
            if (docMeta.has(109.toString())) {
                workbook.setIsEditable(docMeta.getInt(109.toString()))
            }
            if (docMeta.has(110.toString())) {
                workbook.setIsSharable(docMeta.getInt(110.toString()))
            }
            if (docMeta.has(294.toString())) {
                workbook.setIsCommentable(docMeta.getInt(294.toString()))
            }
        }

        // isWorkbookLocked is set whenever key 1000 exists and the checked-out user under 1001 is
        // read only in that case; nothing here sets the lock back to false when 1000 is absent.
        if (docMeta.has(1000.toString())) {
            workbook.isWorkbookLocked = true
            workbook.setWorkbookLockedBy(docMeta.getString(1000.toString()))
            if (docMeta.has(1001.toString())) {
                workbook.setCheckedOutUserZuid(docMeta.getString(1001.toString()))
            }
        }

        if (docMeta.has(112.toString())) {
            // The time arrives as a string and is parsed with toLong; a non-numeric value throws
            // NumberFormatException, which this method does not catch.
            workbook.modifiedTime = docMeta.getString(112.toString()).toLong()
        }

        if (docMeta.has(145.toString())) {
            workbook.language = docMeta.getString(145.toString())
        }

        // Setting a country also asks the listener to fetch its country list; updateLocaleInfo
        // does the same for its own country key.
        if (docMeta.has(146.toString())) {
            workbook.country = docMeta.getString(146.toString())
            listener.setFetchCountryList(true)
        }

        if (docMeta.has(143.toString())) {
            workbook.separator = docMeta.getString(143.toString())
        }

        if (docMeta.has(225.toString())) {
            workbook.setIsDocOwner(docMeta.getInt(225.toString()))
        }
        if (docMeta.has(287.toString())) {
            workbook.tabId = docMeta.getString(287.toString())
        }
        if (docMeta.has(237.toString())) {
            updateSharedUserInfo(docMeta.getJSONObject(237.toString()))
        }
        if (docMeta.has(323.toString())) {
            workbook.setIsTeamResource(docMeta.getBoolean(323.toString()))
        }
        if (docMeta.has(326.toString())) {
            workbook.setAllowCopy(docMeta.getBoolean(326.toString()))
        }
        if (docMeta.has(217.toString())) {
            workbook.setAllowExport(docMeta.getBoolean(217.toString()))
        }
        listener.updateEditingStatus()
    }

    /**
     * Reads share permissions under key 215 and the shared-user list under 239 then 270. The
     * publish type counts as org only when the string equals "org" ignoring case, so "ORG" matches
     * too. Collaborators are stored in the workbook's existing sharedUserInfo map keyed by id, so
     * an id seen twice keeps only the later entry; name and email may be null when a user object
     * lacks them.
     */
    private fun updateSharedUserInfo(shareMeta: JSONObject) {
        if (shareMeta.has(215.toString())) {
            val sharePermissions = shareMeta.getJSONObject(215.toString())
            if (sharePermissions.has(217.toString())) {
                workbook.setAllowExport(sharePermissions.getBoolean(217.toString()))
            }
            if (sharePermissions.has(218.toString())) {
                workbook.setShowFormulas(sharePermissions.getBoolean(218.toString()))
            }
            if (sharePermissions.has(216.toString())) {
                val publishType = sharePermissions.getString(216.toString())
                workbook.setPublishType(publishType.equals("org", true))
            }
        }
        // The map is changed in place and then assigned back, so entries from earlier calls stay
        // unless the same id arrives again.
        val sharedUserInfo = workbook.sharedUserInfo
        if (shareMeta.has(239.toString())) {
            val sharedUsers = shareMeta.getJSONObject(239.toString())
            if (sharedUsers.has(270.toString())) {
                val shareUserInfoArray = sharedUsers.getJSONArray(270.toString())
                var id: String? = null
                var name: String? = null
                var email: String? = null
                for (index in 0 until shareUserInfoArray.length()) {
                    val userObj = shareUserInfoArray.getJSONObject(index)
                    if (userObj.has("name")) {
                        name = userObj.getString("name")
                    }
                    if (userObj.has("id")) {
                        id = userObj.getString("id")
                    }
                    if (userObj.has("email")) {
                        email = userObj.getString("email")
                    }
                    if (id != null) {
                        // Every shared user is built with the fixed values "A" and -1 besides the
                        // parsed name, email and id.
                        sharedUserInfo.put(id, CollaboratorInfo(name, email, "A", id, -1))
                    }
                }
            }
        }
        workbook.sharedUserInfo = sharedUserInfo
    }


    /**
     * Marks each sheet named in the array under key 21 as faulty; this method never clears the
     * faulty state, so marks from earlier calls remain.
     */
    override fun updateFaultySheets(faultySheets: JSONObject) {
        if (faultySheets.has(21.toString())) {
            val faultySheetNames: JSONArray = faultySheets.getJSONArray(21.toString())
            for (i in 0 until faultySheetNames.length()) {
                workbook.setSheetFaulty(faultySheetNames.getString(i))
            }
        }
    }

    /**
     * Each value of fontFamilyObj is an object, and only those with a fontFamily field contribute.
     * Each name is passed through WorkbookUtil.getFallbackFont, whose Pair gives the font to use
     * and whether a fallback was taken; the flag stays true once any entry reports a fallback. The
     * list follows the keys' iteration order and is copied into a new ArrayList before being
     * handed to the workbook.
     */
    override fun updateFontFamilyList(fontFamilyObj: JSONObject) {
        val fontFamilyList: MutableList<String> = ArrayList()
        var isAnyFontFamilyMappedToFallBack: Boolean = false
        val iterator: Iterator<String> = fontFamilyObj.keys()
        while (iterator.hasNext()) {
            val localIterator: JSONObject = fontFamilyObj.getJSONObject(iterator.next().toString())
            if (localIterator.has("fontFamily")) {
                val expectedFontFamily: String = localIterator.getString("fontFamily")
                val returnedFontFamily: Pair<String, Boolean> = WorkbookUtil.getFallbackFont(expectedFontFamily, null)
                if (isAnyFontFamilyMappedToFallBack || returnedFontFamily.second) {
                    isAnyFontFamilyMappedToFallBack = true
                }
                fontFamilyList.add(returnedFontFamily.first)
            }
        }
        workbook.setFontFamilyList(ArrayList(fontFamilyList), isAnyFontFamilyMappedToFallBack)
    }

    override fun updateFormSheets(formSheets: JSONObject) {
    }

    /**
     * Builds one WorkbookImage per entry of the image array and gives the batch to the workbook in
     * a single addImageData call. Key 76 first calls initWorkBookImages; if key 48 is also present
     * its array replaces the one from 76. Because the whole loop sits in one catch of Exception, a
     * failure on any entry drops the entire batch silently, though initWorkBookImages has already
     * run.
     */
    override fun updateImageInfo(images: JSONObject) {
        try {
            var imagesArray: JSONArray? = null
            if (images.has(76.toString())) {
                imagesArray = images.getJSONArray(76.toString())
                workbook.initWorkBookImages()
            }
            if (images.has(48.toString())) {
                imagesArray = images.getJSONArray(48.toString())
            }
            // An empty or absent array adds nothing; with key 76 the only effect left is the
            // initWorkBookImages call.
            if (imagesArray != null && imagesArray.length() >= 1) {
                val imageList: MutableList<WorkbookImage> = ArrayList(imagesArray.length())
                for (i in 0 until imagesArray.length()) {
                    val imageObj: JSONObject =
                        imagesArray.getJSONObject(i)
                    val image = WorkbookImageImpl()
                    // Defaults when keys are missing: empty url, no size request, empty name, zero
                    // width and height, and id -1.
                    var url = ""
                    var sizeRequestRequired = false
                    val name =
                        if (imageObj.has(192.toString())) imageObj.getString(192.toString()) else ""
                    val height =
                        if (imageObj.has(199.toString())) imageObj.getInt(
                            199.toString()
                        ) else 0
                    val width =
                        if (imageObj.has(200.toString())) imageObj.getInt(
                            200.toString()
                        ) else 0
                    val id =
                        if (imageObj.has(201.toString())) imageObj.getInt(201.toString()) else -1
                    var isImageData = false
                    // The value under 195 is URL-decoded to decide its kind: an inline base64 JPEG
                    // or PNG keeps the raw, undecoded string, while every other value continues
                    // with its decoded form.
                    if (imageObj.has(195.toString())) {
                        var decodedUrlString: String? = null
                        try {
                            decodedUrlString =
                                URLDecoder.decode(imageObj.getString(195.toString()), "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                        }
                        // An UnsupportedEncodingException leaves decodedUrlString null, so the
                        // image keeps its empty url; other decode errors reach the outer catch and
                        // drop the batch.
                        if (decodedUrlString != null) {
                            if (decodedUrlString.contains("data:image/jpeg;base64,") ||
                                decodedUrlString.contains("data:image/png;base64,")
                            ) {
                                isImageData = true
                                var imageUrl: String? =
                                    imageObj.getString(195.toString())
                                val delimString = ","
                                // Keeps everything after the first comma of the raw value, so
                                // "data:image/png;base64,xyz" becomes "xyz"; the image is flagged
                                // as inline data and keeps sizeRequestRequired false.
                                var index = imageUrl!!.indexOf(delimString) + 1
                                imageUrl = imageUrl.substring(index)
                                url = imageUrl
                            } else {
                                isImageData = false
                                url = decodedUrlString
                                // A url without an http or https scheme is treated as relative:
                                // the listener builds the full address from resource id, remote
                                // zuid, the path and, for documents published publicly rather than
                                // to an org, the published host. Such images are marked for size
                                // validation.
                                if (!url.contains("https://") && !url.contains("http://")) {
                                    url = listener.getCompleteUrl(
                                        workbook.resourceId,
                                        workbook.remoteZuid,
                                        url,
                                        if (workbook.isPublishedDoc && !workbook.isOrgPublishedDoc) workbook.publishedHost else null,
                                        workbook.isExternalShare
                                    )
                                    sizeRequestRequired = true
                                } else {
                                    sizeRequestRequired = false
                                }
                                // URLs containing remoteImageDisplay.do get the document id
                                // appended as a doc query parameter and never request a size.
                                if (url.contains("remoteImageDisplay.do")) {
                                    url = "$url&doc=${workbook.docId}"
                                    sizeRequestRequired = false
                                }
                                // External shares and publicly published documents never request
                                // sizes, overriding the flag set for relative urls above.
                                if (workbook.isExternalShare) {
                                    sizeRequestRequired = false
                                } else if (workbook.isPublishedDoc && !workbook.isOrgPublishedDoc) {
                                    sizeRequestRequired = false
                                }
                            }
                        }
                    }
                    // Width and height are stored as floats of the parsed integers, so a missing
                    // size gives 0f for both.
                    image.setIsValidationRequired(sizeRequestRequired)
                    image.actualWidth = width.toFloat()
                    image.actualHeight = height.toFloat()
                    image.setUrl(url)
                    image.name = name
                    image.id = id
                    image.setImageData(isImageData)
                    imageList.add(image)
                }
                workbook.addImageData(imageList)
            }
        } catch (e: Exception) {
        }
    }

    override fun updateIsContainsOleObj(isContainsOleObj: Boolean) {
        listener.isContainsOleObj(isContainsOleObj)
    }

    /**
     * Keys 219 and 161 are handled independently. Each value is reparsed from its toString form,
     * so it works whether the JSON holds a nested object or a string containing one. Under 219
     * every regional field is optional and applied on its own; under 161 only the first entry of
     * array 165 is used, and the value under its first key becomes the default date format.
     */
    override fun updateLocaleInfo(localeInfo: JSONObject) {
        if (localeInfo.has(219.toString())) {
            val locale =
                JSONObject(localeInfo[219.toString()].toString())
            if (locale.has(145.toString())) {
                workbook.language = locale.getString(145.toString())
            }
            if (locale.has(146.toString())) {
                workbook.country = locale.getString(146.toString())
                listener.setFetchCountryList(true)
            }
            if (locale.has(143.toString())) {
                workbook.separator = locale.getString(143.toString())
            }
            if (locale.has(144.toString())) {
                workbook.decimalSeparator =
                    locale.getString(144.toString())
            }
            if (locale.has(221.toString())) {
                workbook.timeZone = locale.getString(221.toString())
            }
            if (locale.has(300.toString())) {
                workbook.regionalFormat =
                    locale.getString(300.toString())
            }
        }
        if (localeInfo.has(161.toString())) {
            val userLocale =
                JSONObject(localeInfo.get(161.toString()).toString())
            if (userLocale.has(165.toString())) {
                val dateTimeInfo: JSONArray =
                    userLocale.getJSONArray(165.toString())
                if (dateTimeInfo.length() != 0) {
                    val dateTime =
                        JSONObject(dateTimeInfo[0].toString())
                    val iterator: Iterator<String> = dateTime.keys()
                    // Only the first key of that first entry is read; any further keys or entries
                    // are ignored.
                    val key = iterator.next()
                    if (dateTime.has(key)) {
                        workbook.setDefaultDateFormat(dateTime.getString(key))
                    }
                }
            }
        }
    }

    /**
     * Also reached from updateDocumentMeta for key 349.
     */
    override fun updateMaximumPermittedCols(maxCol: Int) {
        workbook.setMaxPermittedCols(maxCol)
    }

    /**
     * Also reached from updateDocumentMeta for key 350.
     */
    override fun updateMaximumPermittedRows(maxRow: Int) {
        workbook.setMaxPermittedRows(maxRow)
    }

    /**
     * Only one of keys 76, 45, 49 and 46 is handled per call. 76 hands the array to
     * initNamedExpressions. 45 and 46 expect entries of at least three items (string, int, object)
     * and build a NamedExpressionImpl around the active sheet's active cell range, which is then
     * added or modified. A JSONException on any entry ends processing and skips the listener
     * callback for that branch.
     */
    override fun updateNamedRanges(namedRangesInfo: JSONObject) {
        try {
            if (namedRangesInfo.has(76.toString())) {
                workbook.initNamedExpressions(namedRangesInfo.getJSONArray(76.toString()))
            } else if (namedRangesInfo.has(45.toString())) {
                val nrAdd =
                    namedRangesInfo.getJSONArray(45.toString())
                for (i in 0 until nrAdd.length()) {
                    val nrInfo =
                        nrAdd.getJSONArray(i)
                    // Entries shorter than three items are skipped; positions 0, 1 and 2 feed the
                    // constructor directly.
                    if (nrInfo.length() > 2) {
                        // Without an active sheet or active cell range, let yields null and the
                        // entry is dropped without notice.
                        val range: Range<SelectionProps>? = workbook.activeSheet?.activeInfo?.activeCellRange
                        val namedExpressionImpl = range?.let {
                            NamedExpressionImpl(
                                workbook.workSheet?.sheetPropertiesMap,
                                range, workbook.activeSheetId,
                                workbook.activeSheet?.name,
                                StringBuffer(workbook.resourceId),
                                nrInfo.getString(0),
                                nrInfo.getInt(1),
                                nrInfo.getJSONObject(2),
                                workbook.sheetList,
                                workbook.maxPermittedRows,
                                workbook.maxPermittedCols
                            )
                        }
                        if (namedExpressionImpl != null) {
                            workbook.addNamedExpression(namedExpressionImpl)
                        }
                    }
                }
                // Fired once after the whole batch, even when every entry was skipped.
                listener.onNameRangeUpdated()
            } else if (namedRangesInfo.has(49.toString())) {
                val jsonArray =
                    namedRangesInfo.getJSONArray(49.toString())

                // Only the name from the last entry reaches onNameRangeDeleted: for [["A"],["B"]]
                // both are deleted and the callback receives "B". An empty array deletes nothing
                // and fires no callback.
                var name: String? = ""
                if (jsonArray.length() > 0) {
                    for (i in 0 until jsonArray.length()) {
                        val ranges = jsonArray.getJSONArray(i)
                        name = ranges.getString(0)
                        workbook.deleteNamedExpression(ranges.getString(0))
                    }
                    listener.onNameRangeDeleted(name)
                }
            } else if (namedRangesInfo.has(46.toString())) {
                val nrUpdate =
                    namedRangesInfo.getJSONArray(46.toString())
                for (i in 0 until nrUpdate.length()) {
                    val nrInfo =
                        nrUpdate.getJSONArray(i)
                    // Same entry rules as the add branch, ending in modifyNamedExpression instead
                    // of addNamedExpression.
                    if (nrInfo.length() > 2) {
                        val range: Range<SelectionProps>? = workbook.activeSheet?.activeInfo?.activeCellRange
                        val namedExpressionImpl = range?.let {
                            NamedExpressionImpl(
                                workbook.workSheet?.sheetPropertiesMap,
                                range,
                                workbook.activeSheetId,
                                workbook.activeSheet!!.name,
                                StringBuffer(workbook.resourceId),
                                nrInfo.getString(0),
                                nrInfo.getInt(1),
                                nrInfo.getJSONObject(2),
                                workbook.sheetList,
                                workbook.maxPermittedRows,
                                workbook.maxPermittedCols
                            )
                        }
                        if (namedExpressionImpl != null) {
                            workbook.modifyNamedExpression(namedExpressionImpl)
                        }
                    }
                }
                listener.onNameRangeUpdated()
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Creates a PickListResponseParser bound to the active sheet id; without an active sheet the
     * parser is null and every branch does nothing, yet onPickListUpdated still fires. Keys 45 and
     * 202 both add from an object and differ only in the boolean passed to addPickListDoc; 47
     * deletes using an array. A JSONException skips the callback.
     */
    override fun updatePickList(pl_object: JSONObject) {
        try {
            val rsParser = workbook.activeSheetId?.let { PickListResponseParser(workbook, it) }

            if (pl_object.has(76.toString())) {
                val pickListJsonArray: JSONArray =
                    pl_object.getJSONArray(76.toString())
                rsParser?.initPickListDoc(pickListJsonArray)
            } else if (pl_object.has(45.toString())) {
                val pickListObj =
                    pl_object.getJSONObject(45.toString())
                rsParser?.addPickListDoc(pickListObj, false)
            } else if (pl_object.has(202.toString())) {
                val pickListObj =
                    pl_object.getJSONObject(202.toString())
                rsParser?.addPickListDoc(pickListObj, true)
            } else if (pl_object.has(47.toString())) {
                val pickListObj =
                    pl_object.getJSONArray(47.toString())
                rsParser?.deletePickListDoc(pickListObj)
            }
            listener.onPickListUpdated()
        } catch (e: JSONException) {
        }
    }

    /**
     * Two modes. Key 76 loads every pivot in the object, reading the source (107) and target (108)
     * range arrays in the form [sheetName, startRow, startCol, endRow, endCol], and does not
     * refresh the grid. Otherwise one of 45 (addPivot), 49 (removePivot by id), 46 or 265 (modify
     * known pivots) is applied and updateGrid fires afterwards; a fragment with none of these
     * keys, or one that throws JSONException, returns before the refresh.
     */
    override fun updatePivotInfo(pivotInfo: JSONObject) {
        if (pivotInfo.has(76.toString())) {
            try {
                // This branch does no length check on the range arrays, so a short array throws
                // and the catch ends the loop, keeping the pivots already added.
                val pivotObj = pivotInfo.getJSONObject(76.toString())
                val iterator: Iterator<String> = pivotObj.keys()
                while (iterator.hasNext()) {
                    val sourceRange: WRangeImpl<Pivot>
                    val targetRange: WRangeImpl<Pivot>
                    val pivotId = iterator.next()
                    val respObj: JSONObject = pivotObj.getJSONObject(pivotId)
                    // Source Range
                    val sourceRangeArray: JSONArray = respObj.getJSONArray(107.toString())
                    // Target Range
                    val targetRangeArray: JSONArray = respObj.getJSONArray(108.toString())
                    // The same locals are filled first from the source array and then overwritten
                    // from the target array; ["Sheet1",0,0,9,3] gives a range from row 0, col 0 to
                    // row 9, col 3 on Sheet1.
                    var sheetName = sourceRangeArray.getString(0)
                    var startRow = sourceRangeArray.getInt(1)
                    var startCol = sourceRangeArray.getInt(2)
                    var endRow = sourceRangeArray.getInt(3)
                    var endCol = sourceRangeArray.getInt(4)
                    sourceRange = WRangeImpl(sheetName, startRow, startCol, endRow, endCol)
                    sheetName = targetRangeArray.getString(0)
                    startRow = targetRangeArray.getInt(1)
                    startCol = targetRangeArray.getInt(2)
                    endRow = targetRangeArray.getInt(3)
                    endCol = targetRangeArray.getInt(4)
                    targetRange = WRangeImpl(sheetName, startRow, startCol, endRow, endCol)
                    // Filters and style are filled after the Pivot is built but before addPivot,
                    // so the workbook receives the pivot already populated.
                    val pivot = Pivot(pivotId, sourceRange, targetRange)
                    updatePivotFilterData(respObj, pivot)
                    updatePivotStyle(respObj, pivot)
                    workbook.addPivot(pivot)
                }

            } catch (e: JSONException) {

            }
        } else {
            try {
                if (pivotInfo.has(45.toString())) {
                    val pivotObj = pivotInfo.getJSONObject(45.toString())
                    val iterator: Iterator<String> = pivotObj.keys()
                    while (iterator.hasNext()) {
                        val sourceRange: WRangeImpl<Pivot>
                        val targetRange: WRangeImpl<Pivot>
                        val pivotId: String = iterator.next()
                        val respObj = pivotObj.getJSONObject(pivotId)

                        // Source Range
                        val sourceRangeArray = respObj.getJSONArray(107.toString())
                        // Target Range
                        val targetRangeArray = respObj.getJSONArray(108.toString())
                        // Entries whose range arrays have fewer than five items are skipped
                        // instead of failing the batch.
                        if (sourceRangeArray.length() > 4 && targetRangeArray.length() > 4) {
                            var sheetName = sourceRangeArray.getString(0)
                            var startRow = sourceRangeArray.getInt(1)
                            var startCol = sourceRangeArray.getInt(2)
                            var endRow = sourceRangeArray.getInt(3)
                            var endCol = sourceRangeArray.getInt(4)
                            sourceRange = WRangeImpl(sheetName, startRow, startCol, endRow, endCol)
                            sheetName = targetRangeArray.getString(0)
                            startRow = targetRangeArray.getInt(1)
                            startCol = targetRangeArray.getInt(2)
                            endRow = targetRangeArray.getInt(3)
                            endCol = targetRangeArray.getInt(4)
                            targetRange = WRangeImpl(sheetName, startRow, startCol, endRow, endCol)
                            val pivot = Pivot(pivotId, sourceRange, targetRange)
                            updatePivotFilterData(respObj, pivot)
                            updatePivotStyle(respObj, pivot)
                            workbook.addPivot(pivot)
                        }
                    }
                } else if (pivotInfo.has(49.toString())) {
                    // Only the keys of the 49 object are used; each one is a pivot id passed to
                    // removePivot.
                    val pivotObj = pivotInfo.getJSONObject(49.toString())
                    val iterator: Iterator<String> = pivotObj.keys()
                    while (iterator.hasNext()) {
                        val pivotId = iterator.next()
                        workbook.removePivot(pivotId)
                    }
                } else if (pivotInfo.has(46.toString())) {
                    val pivotObj = pivotInfo.getJSONObject(46.toString())
                    val iterator: Iterator<String> = pivotObj.keys()
                    while (iterator.hasNext()) {
                        val pivotId = iterator.next()
                        val respObj = pivotObj.getJSONObject(pivotId)

                        // Source Range
                        val sourceRangeArray = respObj.getJSONArray(107.toString())
                        // Target Range
                        val targetRangeArray = respObj.getJSONArray(108.toString())
                        if (sourceRangeArray.length() > 4 && targetRangeArray.length() > 4) {
                            // Changes apply only to pivots the workbook already holds; unknown ids
                            // are ignored rather than added.
                            if (workbook.doesPivotTableExists(pivotId)) {
                                val sourceRange: WRange<Any> = WRangeImpl(
                                    sourceRangeArray.getString(0),
                                    sourceRangeArray.getInt(1),
                                    sourceRangeArray.getInt(2),
                                    sourceRangeArray.getInt(3),
                                    sourceRangeArray.getInt(4)
                                )
                                val targetRange: WRange<Any> = WRangeImpl(
                                    targetRangeArray.getString(0),
                                    targetRangeArray.getInt(1),
                                    targetRangeArray.getInt(2),
                                    targetRangeArray.getInt(3),
                                    targetRangeArray.getInt(4)
                                )
                                // modifyPivot replaces the ranges first, then the pivot is fetched
                                // again by id so filters and style land on the workbook's own
                                // instance.
                                workbook.modifyPivot(pivotId, sourceRange, targetRange)
                                val pivot: Pivot? = workbook.getPivotById(pivotId)
                                if (pivot != null) {
                                    updatePivotFilterData(respObj, pivot)
                                    updatePivotStyle(respObj, pivot)
                                }
                            }
                        }
                    }
                } else if (pivotInfo.has(265.toString())) {
                    // Handled exactly like the 46 branch apart from the debug log of the incoming
                    // object.
                    val pivotObj =
                        pivotInfo.getJSONObject(265.toString())
                    ZSLogger.LOGD("PivotStyle ", "Update call $pivotObj")
                    val iterator: Iterator<String> = pivotObj.keys()
                    while (iterator.hasNext()) {
                        val pivotId = iterator.next()
                        val respObj = pivotObj.getJSONObject(pivotId)
                        // Source Range
                        val sourceRangeArray = respObj.getJSONArray(107.toString())
                        // Target Range
                        val targetRangeArray = respObj.getJSONArray(108.toString())
                        if (sourceRangeArray.length() > 4 && targetRangeArray.length() > 4) {
                            if (workbook.doesPivotTableExists(pivotId)) {
                                val sourceRange: WRange<Any> = WRangeImpl(
                                    sourceRangeArray.getString(0),
                                    sourceRangeArray.getInt(1),
                                    sourceRangeArray.getInt(2),
                                    sourceRangeArray.getInt(3),
                                    sourceRangeArray.getInt(4)
                                )
                                val targetRange: WRange<Any> = WRangeImpl(
                                    targetRangeArray.getString(0),
                                    targetRangeArray.getInt(1),
                                    targetRangeArray.getInt(2),
                                    targetRangeArray.getInt(3),
                                    targetRangeArray.getInt(4)
                                )
                                workbook.modifyPivot(pivotId, sourceRange, targetRange)
                                val pivot: Pivot? = workbook.getPivotById(pivotId)
                                if (pivot != null) {
                                    updatePivotFilterData(respObj, pivot)
                                    updatePivotStyle(respObj, pivot)
                                }
                            }
                        }
                    }
                } else return

            } catch (e: JSONException) {
                // Returning here also skips updateGrid, so a failing change fragment gets no grid
                // refresh even if some pivots were already changed.
                return
            }
            // Reached only when one of the change branches finished without a JSONException.
            listener.updateGrid()
        }
    }

    /**
     * Fills a pivot from its response object in four optional parts. "2901" rebuilds the filter
     * list. Each "af" entry may add a column-index-to-content mapping and a content-to-field-type
     * mapping. "fn" appends the first key of each object as a function name. "df" lists column
     * indexes, and entry i is paired with function i to form a label. A JSONException stops at the
     * failing part, leaving earlier parts applied.
     */
    private fun updatePivotFilterData(respObj: JSONObject, pivotObj: Pivot) {
        try {
            if (respObj.has("2901")) {
                val filtersList = respObj.getJSONArray("2901")
                updatePivotFilterList(filtersList, pivotObj)
            }
            if (respObj.has("af")) {
                val colNames = respObj.getJSONArray("af")
                for (i in 0 until colNames.length()) {
                    val colNameObj = colNames.getJSONObject(i)
                    if (colNameObj != null && colNameObj.has("colIndex") && colNameObj.has(
                            "content"
                        )
                    ) {
                        val colIndex =
                            colNameObj.getInt("colIndex")
                        val content =
                            colNameObj.getString("content")
                        pivotObj.addToColContentMap(colIndex, content)
                    }
                    if (colNameObj != null && colNameObj.has("content") && colNameObj.has(
                            "fieldType"
                        )
                    ) {
                        val content =
                            colNameObj.getString("content")
                        val fieldType =
                            colNameObj.getString("fieldType")
                        pivotObj.addToSourceDataMap(content, fieldType)
                    }
                }
            }

            if (respObj.has("fn")) {
                val funcObj = respObj.getJSONArray("fn")
                for (i in 0 until funcObj.length()) {
                    // Objects with no keys are skipped, and only the first key of each counts, so
                    // {"SUM": ...} contributes "SUM".
                    if (funcObj.getJSONObject(i).keys().hasNext()) {
                        val key = funcObj.getJSONObject(i).keys().next()
                        pivotObj.addToFunctionList(key)
                    }
                }
            }

            if (respObj.has("df")) {
                val vAddArr = respObj.getJSONArray("df")
                for (i in 0 until vAddArr.length()) {
                    // Labels take the form "<function> of <column content>": with function 0 "SUM"
                    // and df [3], where column 3 maps to "Sales", the list gains "SUM of Sales".
                    // Indexes without a function are skipped; fn is read above, so functions from
                    // this same response are available here.
                    if (pivotObj.getFunction(i) != null) pivotObj.addToDataFunctionList(
                        pivotObj.getFunction(
                            i
                        ) + " of " + pivotObj.getContentFromCol(vAddArr.getInt(i))
                    )
                }
            }
        } catch (e: JSONException) {

        }
    }

    /**
     * Clears the pivot's filters and rebuilds them from objects carrying row, col, pft, hidx and
     * an optional pic. A filter is added only when the active sheet has cell content at that cell;
     * with no active sheet, or nothing at that cell, the entry is dropped. A JSONException leaves
     * the list holding only the filters added so far.
     */
    private fun updatePivotFilterList(
        pivotFilterAry: JSONArray,
        pivot: Pivot
    ) {
        try {
            pivot.filtersList.clear()
            for (i in 0 until pivotFilterAry.length()) {
                val filterObj = pivotFilterAry.getJSONObject(i)
                val startRow = filterObj.getInt("row")
                val startCol = filterObj.getInt("col")
                val endRow = filterObj.getInt("row")
                val endCol = filterObj.getInt("col")
                // Start and end are read from the same keys, so the range always covers one cell:
                // row 4, col 2 gives 4,2 to 4,2.
                val range: Range<Any> = RangeImpl(startRow, startCol, endRow, endCol)
                var filter: PivotFilter? = null
                val tapped =
                    (if (workbook.activeSheet != null) workbook.activeSheet!!
                        .getCellContent(range.startRow, range.startCol) else null)
                if (tapped != null) {
                    val iconType: PivotFilter.IconType? = getPivotIconType(filterObj)
                    val filterType = filterObj.getString("pft")
                    val index = filterObj.getInt("hidx")
                    filter = PivotFilter(iconType, range, filterType, index, tapped)
                }
                if (filter != null) {
                    pivot.addFilterToList(filter)
                }
            }
        } catch (e: JSONException) {

        }
    }

    /**
     * Reads the grand-total flags rgto and cgto (false when missing), the template id ptid and the
     * page filters pf, but applies them to the pivot only when a non-empty "pts" object exists.
     * The PivotStyle is created or updated only when gridRange is a non-empty array; its other
     * fields may be null or -1. PivotThemeParser then runs for the pivot whenever the reads
     * succeed, and any exception is printed rather than thrown.
     */
    private fun updatePivotStyle(respObj: JSONObject, pivotObj: Pivot) {
        try {
            var pivotStyle = pivotObj.getPivotTemplateStyle()
            val isRowGrandTotalEnabled =
                if (respObj.has("rgto")) respObj.getBoolean(
                    "rgto"
                ) else false
            val isColGrandTotalEnabled =
                if (respObj.has("cgto")) respObj.getBoolean(
                    "cgto"
                ) else false
            val templateId = if (respObj.has("ptid")) respObj.getString(
                "ptid"
            ) else null
            val pageFilterObj = if (respObj.has("pf")) respObj.getJSONArray(
                "pf"
            ) else null
            if (respObj.has("pts")) {
                val styleObj = respObj.getJSONObject("pts")
                if (styleObj != null && styleObj.length() > 0) {
                    val dfRange = if (styleObj.has("dfRange")) styleObj.getJSONArray(
                        "dfRange"
                    ) else null
                    val gridRange =
                        if (styleObj.has("gridRange")) styleObj.getJSONArray(
                            "gridRange"
                        ) else null
                    val pageFilterStartRow =
                        if (styleObj.has("pageFilterStartRow")) styleObj.getInt(
                            "pageFilterStartRow"
                        ) else -1
                    val rowHeaderMap =
                        if (styleObj.has("rowHeaderRangeMap")) styleObj.getJSONObject(
                            "rowHeaderRangeMap"
                        ) else null
                    val rowSubTotalMap =
                        if (styleObj.has("subTotalRowMap")) styleObj.getJSONObject(
                            "subTotalRowMap"
                        ) else null
                    val colSubTotalMap =
                        if (styleObj.has("subTotalColMap")) styleObj.getJSONObject(
                            "subTotalColMap"
                        ) else null
                    val cellSubTotalMap =
                        if (styleObj.has("subTotalCellMap")) styleObj.getJSONObject(
                            "subTotalCellMap"
                        ) else null
                    pivotObj.setRowGrandTotalEnabled(isRowGrandTotalEnabled)
                    pivotObj.setColGrandTotalEnabled(isColGrandTotalEnabled)
                    pivotObj.setPageFilter(pageFilterObj)
                    pivotObj.setPivotTemplateId(templateId)
                    if (gridRange != null && gridRange.length() > 0) {
                        // An existing style object is reused and overwritten field by field, so a
                        // field missing from this response becomes null or -1 instead of keeping
                        // its old value.
                        if (pivotStyle == null) {
                            pivotStyle = PivotStyle(
                                dfRange,
                                gridRange,
                                pageFilterStartRow,
                                rowHeaderMap,
                                rowSubTotalMap,
                                colSubTotalMap,
                                cellSubTotalMap
                            )
                        } else {
                            pivotStyle.dfRange = dfRange
                            pivotStyle.gridRange = gridRange
                            pivotStyle.pageFilterStartRow = pageFilterStartRow
                            pivotStyle.rowHeaderRangeMap = rowHeaderMap
                            pivotStyle.subTotalRowMap = rowSubTotalMap
                            pivotStyle.subTotalColMap = colSubTotalMap
                            pivotStyle.subTotalCellMap = cellSubTotalMap
                        }
                        pivotObj.setPivotTemplateStyle(pivotStyle)
                    }
                }
            }

            var pivotThemeParser = PivotThemeParser(workbook, pivotObj)
            pivotThemeParser.parseTheme()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the pic string to one of six PivotFilter.IconType values; a missing key, an
     * unrecognised string or a JSONException all yield null, and updatePivotFilterList passes that
     * null on to the filter.
     */
    private fun getPivotIconType(filterObj: JSONObject) : PivotFilter.IconType? {
        try {
            if (filterObj.has("pic")) {
                val pic = filterObj.getString("pic")
                if (pic != null) {
                    when (pic) {
                        "pivot_descending" -> return PivotFilter.IconType.PIVOT_DESCENDING
                        "filter_new" -> return PivotFilter.IconType.FILTER_NEW
                        "filterApplied" -> return PivotFilter.IconType.FILTER_APPLIED
                        "pivot_filter_ascending" -> return PivotFilter.IconType.PIVOT_FILTER_ASCENDING
                        "pivot_ascending" -> return PivotFilter.IconType.PIVOT_ASCENDING
                        "pivot_filter_descending" -> return PivotFilter.IconType.PIVOT_FILTER_DESCENDING
                    }

                }
            }
        } catch (e: JSONException) {

        }
        return null
    }

    /**
     * Stores the definition object as received; no keys are read here.
     */
    override fun updatePivotStyleDefinition(pivotStyleDefintion: JSONObject) {
       workbook.setPivotStyleDefinition(pivotStyleDefintion)
    }

    /**
     * Only one of keys 76, 45, 46 and 47 is handled per call; item 0 of each entry is the sheet
     * passed to lockSheet and item 1 is the lock flag. 76 locks entries whose flag is 1 and asks
     * for a full refresh; 45 does the same and records the sheets in the listener's
     * lockedSheetsList; 46 locks or unlocks by flag and fills both listener lists; 47 unlocks
     * every entry. The listener's lists are changed in place through ArrayList casts.
     */
    override fun updateProtectedSheets(protectedSheet: JSONObject) {
        try {
            if (protectedSheet.has(76.toString())) {
                val sl_init = protectedSheet.getJSONArray(76.toString())
                for (i in 0 until sl_init.length()) {
                    val sheetInfo = sl_init.getJSONArray(i)
                    // Entries with fewer than two items or a flag other than 1 are ignored, and
                    // this branch never unlocks a sheet.
                    if (sheetInfo.length() > 1 && sheetInfo.getInt(1) == 1) {
                        workbook.lockSheet(sheetInfo.getString(0), true)
                    }
                }
                listener.protectedSheetsRefresh()
            } else if (protectedSheet.has(45.toString())) {
                val sl_lock = protectedSheet.getJSONArray(45.toString())
                for (j in 0 until sl_lock.length()) {
                    val sheetInfo = sl_lock.getJSONArray(j)
                    if (sheetInfo.length() > 1 && sheetInfo.getInt(1) == 1) {
                        workbook.lockSheet(sheetInfo.getString(0), true)
                        (listener.lockedSheetsList as ArrayList<String?>).add(sheetInfo.getString(0))
                    }
                }
                // onSheetLocked is skipped when lockedSheetsList is null.
                val lockedSheetsList = listener.lockedSheetsList
                if (lockedSheetsList != null) {
                    listener.onSheetLocked(lockedSheetsList)
                }
            } else if (protectedSheet.has(46.toString())) {
                val sl_lock = protectedSheet.getJSONArray(46.toString())
                for (j in 0 until sl_lock.length()) {
                    val sheetInfo = sl_lock.getJSONArray(j)
                    // This branch has no length check: an entry with fewer than two items throws
                    // JSONException, ending the loop and skipping both callbacks.
                    if (sheetInfo.getInt(1) == 1) {
                        workbook.lockSheet(sheetInfo.getString(0), true)
                        (listener.lockedSheetsList as ArrayList<String?>).add(sheetInfo.getString(0))

                    } else {
                        workbook.lockSheet(sheetInfo.getString(0), false)
                        (listener.unlockedSheetList as ArrayList<String?>).add(sheetInfo.getString(0))
                    }
                }
                // Both callbacks fire after every entry has been applied, even when one of the
                // lists received nothing.
                listener.onSheetLocked(listener.lockedSheetsList as List<String>)
                listener.onSheetUnlocked(listener.unlockedSheetList as List<String>)
            } else if (protectedSheet.has(47.toString())) {
                val sl_unlock =
                    protectedSheet.getJSONArray(47.toString())
                for (k in 0 until sl_unlock.length()) {
                    val sheetInfo = sl_unlock.getJSONArray(k)
                    workbook.lockSheet(sheetInfo.getString(0), false)
                    (listener.unlockedSheetList as ArrayList<String?>).add(sheetInfo.getString(0))
                }
                listener.onSheetUnlocked(listener.unlockedSheetList as List<String>)
            }
        } catch (e: JSONException) {
        }
    }

    override fun updateRevertVersion(isRevertVersion: Boolean) {
        listener.isVersionReverted(isRevertVersion)
    }

    /**
     * Same pattern as column styles: 76 initialises, 80 adds Int values, 79 syncs String values,
     * and only the first key present is used.
     */
    override fun updateRowStylesDefinition(rowStylesDefinition: JSONObject) {
        if (rowStylesDefinition.has(76.toString())) {
            workbook.initRowStyles(rowStylesDefinition.getJSONObject(76.toString()))
        } else if (rowStylesDefinition.has(80.toString())) {
            val rowStylesObj = rowStylesDefinition.getJSONObject(80.toString())
            val iterator: Iterator<String> = rowStylesObj.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                workbook.addRowStyle(key, rowStylesObj.getInt(key))
            }
        } else if (rowStylesDefinition.has(79.toString())) {
            val rowStylesObj = rowStylesDefinition.getJSONObject(79.toString())
            val iterator: Iterator<String> = rowStylesObj.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                workbook.syncRowStyle(key, rowStylesObj.getString(key))
            }
        }
    }

    /**
     * Parses the clip message with a new SheetMessageParser whose listener forwards serverClipData
     * and removeClipData unchanged to this class's listener. The flag true and the workbook's
     * remoteZuid go to parseMessage; a null clip does nothing, and any exception during parsing is
     * swallowed.
     */
    override fun updateServerClip(serverClip: String?) {
        try {
            if (serverClip!=null) {
                val messageParser = SheetMessageParser()
                // Copied into a local, so the anonymous object keeps forwarding to the listener
                // set at this moment even if setListener is called again later.
                val parsingListener = listener
                messageParser.listener = object : SheetMessageParser.SheetMessageParserListener {
                    override fun serverClipData(serverClipType: String, inopAvailabilityStatus: Boolean, serverClip: ServerClip, isFromPostDocLoad: Boolean, zuid: String?) =
                        parsingListener.serverClipData(serverClipType, inopAvailabilityStatus, serverClip, isFromPostDocLoad, zuid)

                    override fun removeClipData(removeAfterPaste: Boolean, rsid: String?, zuid: String?) =
                        parsingListener.removeClipData(removeAfterPaste, rsid, zuid)
                }
                messageParser.parseMessage(serverClip, true, workbook.remoteZuid)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Keys 76 and 46 both go through parseThemeResponse and then setTheme with the parsed name and
     * values; only 46 also reports the theme as modified. A theme lacking either colors or fonts
     * changes nothing.
     */
    override fun updateThemes(themes: JSONObject) {
        if (themes.has(76.toString())) {
            val initThemeObj = themes.getJSONObject(76.toString())
            val parsedValues = parseThemeResponse(initThemeObj)
            if (parsedValues != null) {
                workbook.setTheme(parsedValues.first, parsedValues.second)
            }
        } else if (themes.has(46.toString()))  {
            val addThemeObj = themes.getJSONObject(46.toString())
            val parsedValues = parseThemeResponse(addThemeObj)
            if (parsedValues != null) {
                workbook.setTheme(parsedValues.first, parsedValues.second)
                listener.isThemeModified(true)
            }
        }
    }

    /**
     * Collects the theme name (key 344, "Default" when missing), the twelve listed color slots
     * from 345 and the HEADING and BODY fonts from 346; LinkedHashMap keeps them in the order
     * written here, and unlisted keys are dropped. Returns null unless at least one color and one
     * font were found: a theme with only ACCENT1 and BODY yields two one-entry maps, while colors
     * without fonts yield null.
     */
    fun parseThemeResponse(theme: JSONObject) : Pair<String, ThemeValues>? {
        var name = "Default"
        var colorValues : HashMap<String, String> = LinkedHashMap()
        var fontValues : HashMap<String, String> = LinkedHashMap()
        if (theme.has(344.toString())) {
            name = theme.getString(344.toString())
        }
        if (theme.has(345.toString())) {
            val colorObj = theme.getJSONObject(345.toString())
            if (colorObj.length() > 0) {
                if (colorObj.has("BACKGROUND1")) {
                    colorValues.put("BACKGROUND1", colorObj.getString("BACKGROUND1"))
                }
                if (colorObj.has("TEXT1")) {
                    colorValues.put("TEXT1", colorObj.getString("TEXT1"))
                }
                if (colorObj.has("BACKGROUND2")) {
                    colorValues.put("BACKGROUND2", colorObj.getString("BACKGROUND2"))
                }
                if (colorObj.has("TEXT2")) {
                    colorValues.put("TEXT2", colorObj.getString("TEXT2"))
                }
                if (colorObj.has("ACCENT1")) {
                    colorValues.put("ACCENT1", colorObj.getString("ACCENT1"))
                }
                if (colorObj.has("ACCENT2")) {
                    colorValues.put("ACCENT2", colorObj.getString("ACCENT2"))
                }
                if (colorObj.has("ACCENT3")) {
                    colorValues.put("ACCENT3", colorObj.getString("ACCENT3"))
                }
                if (colorObj.has("ACCENT4")) {
                    colorValues.put("ACCENT4", colorObj.getString("ACCENT4"))
                }
                if (colorObj.has("ACCENT5")) {
                    colorValues.put("ACCENT5", colorObj.getString("ACCENT5"))
                }
                if (colorObj.has("ACCENT6")) {
                    colorValues.put("ACCENT6", colorObj.getString("ACCENT6"))
                }
                if (colorObj.has("HYPERLINK")) {
                    colorValues.put("HYPERLINK", colorObj.getString("HYPERLINK"))
                }
                if (colorObj.has("FOLHYPERLINK")) {
                    colorValues.put("FOLHYPERLINK", colorObj.getString("FOLHYPERLINK"))
                }
            }
        }
        if (theme.has(346.toString())) {
            val fontObj = theme.getJSONObject(346.toString())
            if (fontObj.length() > 0) {
                if (fontObj.has("HEADING")) {
                    fontValues.put("HEADING", fontObj.getString("HEADING"))
                }
                if (fontObj.has("BODY")) {
                    fontValues.put("BODY", fontObj.getString("BODY"))
                }
            }
        }

        // The name is used twice, as the pair's first value, which updateThemes passes as
        // setTheme's first argument, and inside ThemeValues.
        if (colorValues.isNotEmpty() && fontValues.isNotEmpty()) {
            return Pair(name, ThemeValues(name, colorValues, fontValues))
        }
        return null
    }

    /**
     * Only key 34 is read; the value stored on workbook.remoteZuid here is later read by
     * updateImageInfo when building image urls and by updateServerClip.
     */
    override fun updateUserInfo(userInfo: JSONObject?) {
        if (userInfo != null) {
            if (userInfo.has(34.toString())) {
                val remoteZuid = userInfo.getString(34.toString())
                workbook.remoteZuid = remoteZuid
                listener.setRemoteZuid(remoteZuid)
            }
        }
    }

    /**
     * Only one of keys 76, 48, 49, 52, 53, 54, 250 and 251 is handled per call. 76 initialises the
     * sheet list; each other branch applies its change per entry, records the affected sheet in
     * the matching listener list or map, and fires a single listener callback after the loop. JSON
     * errors are not caught here, so a bad entry aborts the call before the callback.
     */
    override fun updateWorksheets(workSheetsInfo: JSONObject) {
        if (workSheetsInfo.has(76.toString())) {
            val wsData = workSheetsInfo.getJSONArray(76.toString())
            workbook.initSheetList(wsData)
        } else if (workSheetsInfo.has(48.toString())) {
            val wsData = workSheetsInfo.getJSONArray(48.toString())
            for (i in 0 until wsData.length()) {
                val sheetData = wsData.getJSONArray(i)
                // Entries with at least five items supply items 3 and 4; shorter ones get "" and
                // false for those, while items 0 to 2 must always be present.
                if (sheetData.length() > 4) {
                    workbook.addSheet(
                        sheetData.getString(0),
                        sheetData.getString(1),
                        sheetData.getInt(2),
                        sheetData.getString(3),
                        sheetData.getBoolean(4)
                    )
                } else {
                    workbook.addSheet(
                        sheetData.getString(0),
                        sheetData.getString(1),
                        sheetData.getInt(2),
                        "",
                        false
                    )
                }
                (listener.sheetInsertList as ArrayList<String?>).add(sheetData.getString(0))
            }
            listener.onSheetInserted()
        } else if (workSheetsInfo.has(49.toString())) {
            val wsData = workSheetsInfo.getJSONArray(49.toString())
            for (i in 0 until wsData.length()) {
                val wsObj = wsData.getJSONArray(i)
                val tempAssociatedName = wsObj.getString(0)
                workbook.removeSheet(tempAssociatedName)
                (listener.sheetDeleteList as ArrayList<String?>).add(tempAssociatedName)
            }
            // Deleting sheets fires onPickListUpdated after onSheetDeleted.
            listener.onSheetDeleted()
            listener.onPickListUpdated()
        } else if (workSheetsInfo.has(52.toString())) {
            val wsData = workSheetsInfo.getJSONArray(52.toString())
            for (i in 0 until wsData.length()) {
                val wsObj = wsData.getJSONArray(i)
                if (wsObj.length() > 2) {
                    val actualAssociatedName = wsObj.getString(0)
                    val position = wsObj.getInt(2)
                    // The position map, when present, records item 0 against item 2, the same
                    // values given to moveSheet; a null map skips the record but the move still
                    // happens.
                    workbook.moveSheet(actualAssociatedName, position)
                    if (listener.sheetPositionMap != null) listener.sheetPositionMap!!.put(
                        wsObj.getString(0),
                        wsObj.getInt(2)
                    )
                }
            }
            listener.onSheetMoved()
        } else if (workSheetsInfo.has(53.toString())) {
            val wsData = workSheetsInfo.getJSONArray(53.toString())
            for (i in 0 until wsData.length()) {
                val wsObj = wsData.getJSONArray(i)
                if (wsObj.length() > 1) {
                    // Renames item 0 to item 1; the rename map, when present, records the same
                    // pair.
                    workbook.renameSheet(wsObj.getString(0), wsObj.getString(1))
                    if ((listener.sheetRenameMap != null)) listener.sheetRenameMap!!.put(
                        wsObj.getString(0),
                        wsObj.getString(1)
                    )
                }
            }
            listener.onSheetRenamed()
        } else if (workSheetsInfo.has(54.toString())) {
            val wsData = workSheetsInfo.getJSONArray(54.toString())
            for (i in 0 until wsData.length()) {
                val wsObj = wsData.getJSONArray(i)
                if (wsObj.length() > 3) {
                    // The color comes from item 3, which is why entries need at least four items.
                    workbook.setTabcolor(wsObj.getString(0), wsObj.getString(3))
                    if ((listener.sheetTabColorMap != null)) listener.sheetTabColorMap!!.put(
                        wsObj.getString(0),
                        wsObj.getString(3)
                    )
                }
            }
            listener.onSheetTabColorChanged()
        } else if (workSheetsInfo.has(250.toString())) {
            val wsData = workSheetsInfo.getJSONArray(250.toString())
            for (i in 0 until wsData.length()) {
                val wsObj = wsData.getJSONArray(i)
                if (wsObj.length() > 4) {
                    // This branch and the 251 branch both call hideSheet with items 0, 1 and 4;
                    // they differ only in which listener list and callback are used.
                    workbook.hideSheet(wsObj.getString(0), wsObj.getString(1), wsObj.getBoolean(4))
                    (listener.sheetHiddenList as ArrayList<String?>).add(wsObj.getString(0))
                }
            }
            listener.onSheetHidden()
        } else if (workSheetsInfo.has(251.toString())) {
            val wsData = workSheetsInfo.getJSONArray(251.toString())
            for (i in 0 until wsData.length()) {
                val wsObj = wsData.getJSONArray(i)
                if (wsObj.length() > 4) {
                    workbook.hideSheet(wsObj.getString(0), wsObj.getString(1), wsObj.getBoolean(4))
                    (listener.sheetUnhiddenList as ArrayList<String?>).add(wsObj.getString(0))
                }
            }
            listener.onSheetUnHidden()
        }
    }
}
