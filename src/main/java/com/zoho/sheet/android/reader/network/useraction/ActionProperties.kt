/*
 * Turns an integer action code into the settings for one request: an ordered list of parameter
 * names and the endpoint name the request is sent to. The Int constructor calls init once. Its
 * when block picks the single branch whose labels contain the code and assigns both params and
 * url. Codes that need the same names and endpoint share one branch. The no-arg constructor
 * assigns nothing, so callers must set params and url themselves before reading them.
 * isDocSpecificUrl and action keep their declared defaults for every code that init handles.
 */
package com.zoho.sheet.android.reader.network.useraction

/**
 * Holds plain mutable state with no validation. Any caller can overwrite params, url or the flags
 * after construction, and the class keeps no link between the code it was built with and the
 * values it now holds.
 */
class ActionProperties {
    /**
     * Lists parameter names in the order written in the chosen branch. The order is not shared
     * across branches: "rid" is last in most lists, but first in the 231 to 236 and comment
     * branches, so look names up by value rather than by position.
     */
    lateinit var params: List<String>
    /**
     * Holds a bare endpoint name such as "gridaction", "chartaction" or "sheetaction", not a full
     * address. Several codes with identical params differ only in this value, so it is part of
     * what sets one action apart from another.
     */
    lateinit var url: String
    /**
     * Starts as true, and nothing in this class changes it, whichever constructor or code is used.
     */
    var isDocSpecificUrl: Boolean = true
    /**
     * Starts as false. The only branch that writes it is 904, which also writes false, so every
     * object built here holds false until outside code changes it.
     */
    var action: Boolean = false
    /**
     * Leaves both lateinit fields uninitialized. Reading params or url before assigning them
     * throws UninitializedPropertyAccessException.
     */
    constructor()

    /**
     * Builds the object for one action code. For example, ActionProperties(41) gives params
     * ["sheetList", "rangeList", "activeCell", "value", "isOptimal", "rid"] and url "gridaction".
     */
    constructor(webViewCallOptions: Int) {
        init(webViewCallOptions)
    }

    /**
     * Assigns params and url together inside the same branch, so a handled code never ends up with
     * only one of the two set. The when has no else branch. For a code such as 11, which no branch
     * lists, both fields stay uninitialized, and the first read of either field throws.
     */
    private fun init(webViewCallOptions: Int) {
        // Action codes not listed here leave params and url unset.
        when (webViewCallOptions) {
            // Code 0 is the only branch whose list carries "validateDV". It is also one of two
            // lists, with 56, that send "cellValue" rather than "value".
            0 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "cellValue", "isCSE", "colWidth", "rid", "validateDV", "plid")
                url = "gridaction"
            }
            // Twenty codes share this five-name list. Changing it changes the request for all of
            // them, so split a code into its own branch before giving it different parameters.
            1, 2, 3, 4, 5, 6, 7, 8, 9, 31, 32, 38, 61, 77, 129, 322, 667, 754, 905, 10023 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "value", "rid")
                url = "gridaction"
            }
            // Same as the shared five-name list, with "isOptimal" added just before "rid".
            10, 41 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "value", "isOptimal", "rid")
                url = "gridaction"
            }
            // The only list with "borderStyle". Its "type" entry sits between "activeCell" and
            // that name.
            36 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "type", "borderStyle", "rid")
                url = "gridaction"
            }
            // Twenty-three codes share this four-name list to "gridaction". The branch for 155,
            // 195, 695 and 10057 has the same names but sends them to "useraction", so only url
            // tells those two groups apart.
            37, 44, 45, 109, 110, 149, 150, 151, 152, 162, 167, 170, 172, 173, 196, 321, 323, 324, 325,
            673, 674, 675, 676 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "rid")
                url = "gridaction"
            }
            42, 43 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "style", "rid")
                url = "gridaction"
            }
            // Code 54 sends eight names, with "isCtrlPressed", "srcCount", "fillDirection" and
            // "type" between "activeCell" and "rid".
            54 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "isCtrlPressed", "srcCount", "fillDirection", "type", "rid")
                url = "gridaction"
            }
            // Code 55 leaves out "activeCell" and puts "value" before "rangeList", unlike the
            // other "value" lists.
            55 -> {
                params = listOf("sheetList", "value", "rangeList", "rid")
                url = "gridaction"
            }
            56 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "subMode", "cellValue", "url", "rid")
                url = "gridaction"
            }
            // Code 57 is one of the lists where "currSheetName" follows "rid" rather than coming
            // before it.
            57 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "subMode", "comment", "rid", "currSheetName")
                url = "gridaction"
            }
            // Code 60 sends four sort settings between "sortAndIndex" and "rid".
            60 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "sortAndIndex", "numberOfColumns", "isSortColumns", "containsHeader", "isCaseSensitive", "rid")
                url = "gridaction"
            }
            // The first branch sent to "chartaction". It identifies the chart by "id" and adds
            // "currSheetName" after "rid".
            73 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "id", "rid", "currSheetName")
                url = "chartaction"
            }
            // Code 74 adds the grid anchor names "sr", "sc", "srd", "scd" and the "left" and "top"
            // offsets to the 73 list, plus "isReadChartOptions".
            74 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "id", "sr", "sc", "srd", "scd", "left", "top", "isReadChartOptions", "rid", "currSheetName")
                url = "chartaction"
            }
            // Codes 75 and 652 share this long list. The 696 branch repeats the same names in the
            // same order, starting from "currentSheet" and without the leading "sheetList" and
            // "activeCell". A name added here must be added there as well for the two requests to
            // stay alike.
            75, 652 -> {
                params = listOf(
                        "sheetList",
                        "activeCell",
                        "currentSheet",
                        "id",
                        "chartType",
                        "dataRange",
                        "seriesIn",
                        "frl",
                        "fcl",
                        "lpos",
                        "sr",
                        "sc",
                        "srd",
                        "scd",
                        "left",
                        "top",
                        "wd",
                        "ht",
                        "title",
                        "subTitle",
                        "xTitle",
                        "tooltip",
                        "zoom",
                        "animation",
                        "trendline",
                        "isFloating",
                        "majorGridLineWidth",
                        "minorTickInterval",
                        "xLabel",
                        "yLabel",
                        "isSingleYAxis",
                        "isIncludeHiddenCells",
                        "labelFormat",
                        "spline",
                        "appedingWay",
                        "isMarker",
                        "trendlineType",
                        "threshold",
                        "degree",
                        "autoExpand",
                        "actionList",
                        "isPivotChart",
                        "isCloned",
                        "comboChartTypes",
                        "yAxis",
                        "lineStyles",
                        "isFromZia",
                        "rid",
                        "aggregation",
                        "filter",
                        "titleAlign",
                        "subTitleAlign",
                        "inverted",
                        "reversed",
                        "binning",
                        "sortingOrder",
                        "labelPosition",
                        "isDataSorted",
                        "defaultColorsState",
                        "defaultColors"
                  )
                // Sends the full chart settings list to "chartaction", whereas 696 sends nearly
                // the same list to "previewaction".
                url = "chartaction"
            }
            // Codes 100 to 104 form the first "sheetaction" group. Each list starts with
            // "sheetList" and carries one to three extra names.
            100 -> {
                params = listOf("sheetList", "formDeleteUrl", "rid")
                url = "sheetaction"
            }
            101 -> {
                params = listOf("sheetList", "position", "rid")
                url = "sheetaction"
            }
            102 -> {
                params = listOf("sheetList", "oldSheetName", "newSheetName", "rid")
                url = "sheetaction"
            }
            103 -> {
                params = listOf("sheetList", "rid", "isHide")
                url = "sheetaction"
            }
            104 -> {
                params = listOf("sheetList", "insertAtEnd", "isPivotSheet", "rid")
                url = "sheetaction"
            }
            // Codes 123 and 124 add "isDragDrop" and "srcRangeList" to the basic selection names.
            123, 124 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "isDragDrop", "srcRangeList", "rid")
                url = "gridaction"
            }
            137, 138 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "rangeName", "range", "rid")
                url = "gridaction"
            }
            139 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "rangeName", "rid")
                url = "gridaction"
            }
            147 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "type", "formatString", "frmtCellsParam", "rid")
                url = "gridaction"
            }
            // Code 148 names both a source ("srcSheetList", "srcRangeList") and a target
            // ("sheetList", "rangeList"), with "isSameSheet" between them.
            148 -> {
                params = listOf("srcSheetList", "srcRangeList", "activeCell", "type", "isSameSheet", "sheetList", "rangeList", "rid")
                url = "gridaction"
            }
            // Identical names to the twenty-three-code gridaction branch above, but routed to
            // "useraction".
            155, 195, 695, 10057 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "rid")
                url = "useraction"
            }
            163, 164 -> {
                params = listOf("sheetList", "rid")
                url = "gridaction"
            }
            // Code 166 is the only branch sent to "sendMessage", and the only one with
            // "loginname", "userid", "color" and "editstatus".
            166 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "loginname", "userid", "color", "editstatus", "rid", "currSheetName")
                url = "sendMessage"
            }
            168, 169, 171 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "type", "rid")
                url = "gridaction"
            }
            // Code 177 goes to "hpostdocloadaction" and does not send "sheetList". It uses
            // "currentSheet" instead.
            177 -> {
                params = listOf("currentSheet", "isCurrentVersion", "isCloseVersionHistory", "readCharts", "affectedCharts", "rid")
                url = "hpostdocloadaction"
            }
            // Code 181 is the only branch sent to "macro". It places "currSheetName" second.
            181 -> {
                params = listOf("sheetList" ,"currSheetName", "rangeList", "macroName", "moduleName", "rid")
                url = "macro"
            }
            200 -> {
                params = listOf("sheetList", "activeCell", "rangeList", "currSheetName", "imageJsonArray", "isCellImage", "rid")
                url = "gridaction"
            }
            // These five codes use the same names as 200, minus "isCellImage", and move
            // "rangeList" to the end.
            202, 203, 204, 214, 218 -> {
                params = listOf("sheetList", "activeCell", "imageJsonArray", "currSheetName", "rid","rangeList")
                url = "gridaction"
            }
            // Codes 210 and 213 send the same two names, "newDocName" and "rid", but to different
            // endpoints: "save" here and "copydoc" below.
            210 -> {
                params = listOf("newDocName", "rid")
                url = "save"
            }
            // Code 212 sends no sheet or range names, only document-level values, to
            // "savetomyacc".
            212 -> {
                params = listOf("saveChanges", "remoteView", "sheetName", "RMNAME", "doc", "mode", "rid")
                url = "savetomyacc"
            }
            213 -> {
                params = listOf("newDocName", "rid")
                url = "copydoc"
            }
            // Codes 231 to 236 start with "rid" and give position and size as "left", "top",
            // "height" and "width". 236 keeps only "rid", "currentSheet", "name", "sheetList" and
            // "activeCell".
            231 -> {
                params = listOf("rid", "currentSheet", "left", "top", "height", "width", "caption", "function", "cloneType", "sheetList", "activeCell")
                url = "gridaction"
            }
            232, 233 -> {
                params = listOf("rid", "currentSheet", "left", "top", "height", "width", "name", "sheetList", "activeCell")
                url = "gridaction"
            }
            234 -> {
                params = listOf("rid", "currentSheet", "left", "top", "height", "width", "name", "caption", "sheetList", "activeCell")
                url = "gridaction"
            }
            236 -> {
                params = listOf("rid", "currentSheet", "name", "sheetList", "activeCell")
                url = "gridaction"
            }
            // These five codes share one list whose only extra name is "conditionsparam".
            238, 239, 240, 752, 753 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "conditionsparam", "rid")
                url = "gridaction"
            }
            // Codes 241 to 243 send "dateFormat" and "timeFormat" without "rangeList".
            241, 242, 243 -> {
                params = listOf("sheetList", "dateFormat", "timeFormat", "activeCell", "currSheetName", "rid")
                url = "useraction"
            }
            245, 246 -> {
                params = listOf("sheetList", "rid", "currSheetName")
                url = "gridaction"
            }
            // Code 254 goes to "useraction". Codes 255 and 256 below send the same names plus
            // "replaceString" to "gridaction".
            254 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "cellContent", "isNext", "isCaseSensitive", "isExactMatch", "traverseMode", "rid")
                url = "useraction"
            }
            255, 256 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "cellContent", "replaceString", "isNext", "isCaseSensitive", "isExactMatch", "traverseMode", "rid")
                url = "gridaction"
            }
            // Codes 260, 262, 645 and 2700 send the basic four selection names to "filterAction".
            260, 262, 645, 2700 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "rid")
                url = "filterAction"
            }
            261 -> {
                params = listOf("sheetList", "index", "dt", "fv1", "fc1", "fv2", "fc2", "fo", "rangeList", "activeCell", "filtertype", "rid")
                url = "filterAction"
            }
            // Code 263 adds "filterCol", "index", "temp_container_identity", "RMNAME" and "cid" to
            // "sheetList" and "rid".
            263 -> {
                params = listOf("sheetList", "filterCol", "index", "rid", "temp_container_identity", "RMNAME", "cid")
                url = "filterAction"
            }
            277 -> {
                params = listOf("sheetList", "sheetTabColor", "currSheetName", "rid")
                url = "sheetaction"
            }
            // Code 282 and code 284 share the five user, group and org names. 282 adds the range
            // and active cell and goes to "gridaction", while 284 goes to "sheetaction".
            282 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "authUsers", "unAuthUsers", "authGroups", "authOrgs", "unAuthOrgs", "rid")
                url = "gridaction"
            }
            283 -> {
                params = listOf("sheetList", "activeCell", "rangeList", "rid")
                url = "gridaction"
            }
            284 -> {
                params = listOf("sheetList", "authUsers", "unAuthUsers", "authGroups", "authOrgs", "unAuthOrgs", "rid")
                url = "sheetaction"
            }
            285 -> {
                params = listOf("sheetList", "rid")
                url = "sheetaction"
            }
            // Code 286 sends "validateSharedUsers" after "rid", to "useraction".
            286 ->{
                params = listOf("currentSheet", "sheetList", "rid", "validateSharedUsers")
                url = "useraction"
            }
            287 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "isSheet", "isExtend", "rid")
                url = "useraction"
            }
            288 -> {
                params = listOf("sheetList", "prObj", "isSheet", "rid")
                url = "gridaction"
            }
            289 -> {
                params = listOf("sheetList", "rid")
                url = "useraction"
            }
            // Code 455 is the only branch sent to "getstatus". It sends no sheet names at all.
            455 -> {
                params = listOf("rid", "collabstatus", "bv")
                url = "getstatus"
            }
            // Code 650 repeats the 74 list with "wd" and "ht" inserted after "id".
            650 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "id", "wd", "ht", "sr", "sc", "srd", "scd", "left", "top",  "isReadChartOptions", "rid", "currSheetName")
                url = "chartaction"
            }
            661 -> {
                params = listOf("srcSheet", "currentSheet", "startRow", "startCol", "endRow", "endCol", "delimiters", "enclosure", "isMergeDelimitersChecked", "destStartRow", "destStartCol", "columnHeads", "cellContent", "countryName", "startsFromRow", "rid", "currSheetName")
                url = "gridaction"
            }
            664 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "tparts", "partnum", "rid")
                url = "useraction"
            }
            679 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "validateFor", "valCFInpsJson", "rid")
                url = "useraction"
            }
            // Code 680 has the longest "gridaction" list. It carries source ("src"), target and
            // destination ("dstn") sheet and range names together.
            680 -> {
                params = listOf("srcSheetList", "srcRangeList", "activeCell", "sheetList", "rangeList", "dstnSheetList", "dstnRangeList", "fields", "pivotFunctions", "pivotId", "groups", "overwriteData", "isNewSheet", "pivotTemplateID", "totalOption", "rid")
                url = "gridaction"
            }
            // Code 682 sends just "pivotId", "overwriteData" and "rid", with no sheet or range
            // names.
            682 -> {
                params = listOf("pivotId", "overwriteData", "rid")
                url = "gridaction"
            }
            // Codes 684 and 687 start with "rid" and share "pivotId", "fieldType", "headerIndex",
            // "overwriteData" and "sortMode".
            684 -> {
                params = listOf("rid", "sheetList", "activeCell", "pivotId", "fieldType", "headerIndex", "pivotFilterJsonParam", "selectAll", "overwriteData", "filtertype", "fc1", "fv1", "fv2", "sortMode")
                url = "gridaction"
            }
            687 -> {
                params = listOf("rid", "sheetList", "activeCell", "pivotId", "fieldType", "headerIndex", "isAscending", "overwriteData", "sortMode")
                url = "gridaction"
            }
            689 -> {
                params = listOf("rid", "currentSheet", "pivotId", "value", "row", "column")
                url = "useraction"
            }
            // Same chart names as the 75 and 652 list, minus its first two, and sent to
            // "previewaction".
            696 -> {
                params = listOf(
                        "currentSheet",
                        "id",
                        "chartType",
                        "dataRange",
                        "seriesIn",
                        "frl",
                        "fcl",
                        "lpos",
                        "sr",
                        "sc",
                        "srd",
                        "scd",
                        "left",
                        "top",
                        "wd",
                        "ht",
                        "title",
                        "subTitle",
                        "xTitle",
                        "tooltip",
                        "zoom",
                        "animation",
                        "trendline",
                        "isFloating",
                        "majorGridLineWidth",
                        "minorTickInterval",
                        "xLabel",
                        "yLabel",
                        "isSingleYAxis",
                        "isIncludeHiddenCells",
                        "labelFormat",
                        "spline",
                        "appedingWay",
                        "isMarker",
                        "trendlineType",
                        "threshold",
                        "degree",
                        "autoExpand",
                        "actionList",
                        "isPivotChart",
                        "isCloned",
                        "comboChartTypes",
                        "yAxis",
                        "lineStyles",
                        "isFromZia",
                        "rid",
                        "aggregation",
                        "filter",
                        "titleAlign",
                        "subTitleAlign",
                        "inverted",
                        "reversed",
                        "binning",
                        "sortingOrder",
                        "labelPosition",
                        "isDataSorted",
                        "defaultColorsState",
                        "defaultColors"
                  )
                url = "previewaction"
            }
            697 -> {
                params = listOf("sheetList", "activeCell", "dataRange", "isCol", "rid")
                url = "previewaction"
            }
            759 -> {
                params = listOf("sheetList", "stc", "currSheetName", "rid")
                url = "useraction"
            }
            // Codes 760 and 761 share this list, which ends in "rid" and then "currSheetName".
            760, 761 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "isSolidCopy", "isRequiredTabSeparatedValues", "ver", "rid", "currSheetName")
                url = "useraction"
            }
            762 -> {
                params = listOf("sheetList", "crs", "currSheetName", "rid")
                url = "gridaction"
            }
            // Code 763 puts "type" after "rid", unlike most lists, where "rid" comes last.
            763 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "PasteType", "isTranspose", "isSameSheet", "rid", "type")
                url = "gridaction"
            }
            // Codes 767 and 783 both give a start cell by "startRow" and "startCol" plus
            // "cellContent" and "isFormatApply", but list them in different orders.
            767 -> {
                params = listOf("currentSheet", "startRow", "startCol", "cellContent", "rid", "currSheetName", "isHtmlData", "isFormatApply")
                url = "gridaction"
            }
            768 -> {
                params = listOf("sheetList", "subMode", "insertAfter", "copyLocks", "rid")
                url = "sheetaction"
            }
            783 -> {
                params = listOf("rid", "startRow", "startCol", "currentSheet", "currSheetName", "cellContent", "isFormatApply")
                url = "gridaction"
            }
            888 -> {
                params = listOf("sheetList", "isRTL", "rid")
                url = "sheetaction"
            }
            890 -> {
                params = listOf("currentSheet", "query", "holderID", "sheetList", "activeCell", "rid")
                url = "useraction"
            }
            // Code 902 is the only branch sent to "fetchdata". It names its sheet
            // "associatedSheetName" rather than "sheetList".
            902 -> {
                params = listOf("associatedSheetName", "ranges", "meta", "rid", "isPersist", "isTruncateViewPort", "isDataNeeded", "isCachedViewPort")
                url = "fetchdata"
            }
            // Code 903 is the only branch sent to "hjoincollab".
            903 -> {
                params = listOf("currentSheet", "oldrsid", "sid", "ranges", "rid", "meta")
                url = "hjoincollab"
            }
            // Code 904 assigns action before params and url. The value written is false, the same
            // as the field's default.
            904 -> {
                action = false
                params = listOf("activeSheetId", "workBookDetails", "copyDoc", "versionNo", "rid")
                url = "hclosedoc"
            }
            908 -> {
                params = listOf("rid", "sheetList", "activeCell", "srcSheetList", "srcRangeList", "rangeList", "isCopy", "currSheetName")
                url = "gridaction"
            }
            // The "commentAction" codes all start with "rid" and "sheetList". They differ only in
            // which of "content", "disId" and "cid" follow.
            1000 -> {
                params = listOf("rid" , "sheetList" , "content" , "rangeList" , "activeCell")
                url = "commentAction"
            }
            1001, 1007 -> {
                params = listOf("rid" , "sheetList" , "disId" , "rangeList" , "content")
                url = "commentAction"
            }
            1003, 1004, 1005, 1006, 1012 -> {
                params = listOf("rid" , "sheetList" , "disId" , "rangeList")
                url = "commentAction"
            }
            1008, 1009 -> {
                params = listOf("rid" , "sheetList" , "disId" , "rangeList" , "content" , "cid")
                url = "commentAction"
            }
            1010, 1013 -> {
                params = listOf("rid", "sheetList", "rangeList", "cid", "disId")
                url = "commentAction"
            }
            // Codes 1011, 1014 and 1015 send only "rid", to "discussionaction".
            1011, 1014, 1015 -> {
                params = listOf("rid")
                url = "discussionaction"
            }
            1281 -> {
                params = listOf("sheetList", "rid", "prevSheetView", "sheet_view", "cellRespNeeded")
                url = "gridaction"
            }
            // Code 2002 is the only branch sent to "getwmsusers", with "subaction" before "rid".
            2002 -> {
                params = listOf("subaction", "rid")
                url = "getwmsusers"
            }
            // Codes 2703 to 2708 go to "filterAction", and most of them identify their item by
            // "filterName". 2705 uses "oldName" and "newName" instead.
            2703 -> {
                params = listOf("sheetList", "activeCell", "rid", "filterName")
                url = "filterAction"
            }
            2704 -> {
                params = listOf("sheetList", "rid", "filterName")
                url = "filterAction"
            }
            2705 -> {
                params = listOf("sheetList", "rid", "oldName", "newName", "isDefault")
                url = "filterAction"
            }
            2706 -> {
                params = listOf("sheetList", "rid", "filterName", "isDefault")
                url = "filterAction"
            }
            2708 -> {
                params = listOf("sheetList", "rid")
                url = "filterAction"
            }
            // Code 6005 is the only list with "isAndroidClient". It also reuses the chart names
            // "seriesIn", "dataRange", "appedingWay", "fcl" and "frl".
            6005 -> {
                params = listOf("sheetList", "activeCell", "currentSheet", "rid", "seriesIn", "dataRange", "appedingWay", "fcl", "frl", "isIncludeHiddenCells", "isAndroidClient")
                url = "useraction"
            }
            9000 -> {
                params = listOf("currentSheet", "rangeList", "sheetList", "activeCell", "rid")
                url = "useraction"
            }
            9004 -> {
                params = listOf("currentSheet", "query", "dataRange", "sheetList", "activeCell", "rid")
                url = "useraction"
            }
            9007 -> {
                params = listOf("sheetList", "activeCell", "rangeList", "rid")
                url = "useraction"
            }
            // Codes 9008 to 9010 share "currentSheet", "holderID", "sheetList" and "activeCell".
            // Each adds one name of its own before "rid".
            9008 -> {
                params = listOf("currentSheet", "holderID", "sheetList", "activeCell", "limit", "rid")
                url = "useraction"
            }
            9009 -> {
                params = listOf("currentSheet", "holderID", "sheetList", "activeCell", "resetAction", "rid")
                url = "useraction"
            }
            9010 -> {
                params = listOf("currentSheet", "holderID", "sheetList", "activeCell", "fRanges", "rid")
                url = "useraction"
            }
            // Codes 10025 to 10032 build on "plits", "pld", "plid" and "pldi". Those with no
            // range-specific names go to "useraction".
            10025 -> {
                params = listOf("rid", "sheetList", "rangeList", "plits", "pld")
                url = "gridaction"
            }
            10028 -> {
                params = listOf("rid", "sheetList", "rangeList", "plits", "pld", "plid", "pldi")
                url = "gridaction"
            }
            10029 -> {
                params = listOf("rid", "sheetList", "rangeList", "plid")
                url = "gridaction"
            }
            10030, 10033 -> {
                params = listOf("rid", "sheetList", "rangeList")
                url = "useraction"
            }
            10031 -> {
                params = listOf("rid")
                url = "useraction"
            }
            10032 -> {
                params = listOf("rid", "sheetList", "plid")
                url = "gridaction"
            }
            10059 -> {
                params = listOf("sheetList", "rangeList", "activeCell", "pns", "isCustom", "rid")
                url = "gridaction"
            }
            10060 -> {
                params = listOf("sheetList", "activeCell", "rangeList", "id", "rid")
                url = "useraction"
            }
            // Codes 10111, 10112 and 10115 send image data in "imageJsonArray", or in
            // "imgValueAry" for 10115, to "gridaction".
            10111 -> {
                params = listOf("sheetList", "activeCell", "rangeList", "currSheetName", "imageJsonArray", "rid")
                url = "gridaction"
            }
            10112 -> {
                params = listOf("sheetList", "srcSheetList", "activeCell", "rid", "rangeList", "imageJsonArray")
                url = "gridaction"
            }
            10115 -> {
                params = listOf("sheetList", "activeCell", "rangeList", "rid", "imgValueAry")
                url = "gridaction"
            }
        }
    }
}
