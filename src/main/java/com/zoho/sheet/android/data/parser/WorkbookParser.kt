package com.zoho.sheet.android.data.parser

import org.json.JSONObject

/** Written from WorkbookParserImpl.kt, the one class that implements it (its override members). */
interface WorkbookParser {
    fun setListener(listener: ParsingCompleteListener)
    fun updateAccessIdentity(accessIdentity: String)
    fun updateActionIdentifier(actionIdentifier: JSONObject)
    fun updateActiveSheet(activeInfo: JSONObject)
    fun updateCellStyleDefinition(cellStyleDefinitions: JSONObject)
    fun updateColumnStyleDefinition(columnStylesDefinition: JSONObject)
    fun updateCommentsResponse(receivedRsid: String, rid: String, resourceData: JSONObject, uzid: String?)
    fun updateCustomFormulas(delugeFunctionResponse: String)
    fun updateDocId(docId: String)
    fun updateDocumentMeta(docMeta: JSONObject)
    fun updateFaultySheets(faultySheets: JSONObject)
    fun updateFontFamilyList(fontFamilyObj: JSONObject)
    fun updateFormSheets(formSheets: JSONObject)
    fun updateImageInfo(images: JSONObject)
    fun updateIsContainsOleObj(isContainsOleObj: Boolean)
    fun updateLocaleInfo(localeInfo: JSONObject)
    fun updateMaximumPermittedCols(maxCol: Int)
    fun updateMaximumPermittedRows(maxRow: Int)
    fun updateNamedRanges(namedRangesInfo: JSONObject)
    fun updatePickList(pl_object: JSONObject)
    fun updatePivotInfo(pivotInfo: JSONObject)
    fun updatePivotStyleDefinition(pivotStyleDefintion: JSONObject)
    fun updateProtectedSheets(protectedSheet: JSONObject)
    fun updateRevertVersion(isRevertVersion: Boolean)
    fun updateRowStylesDefinition(rowStylesDefinition: JSONObject)
    fun updateServerClip(serverClip: String?)
    fun updateThemes(themes: JSONObject)
    fun updateUserInfo(userInfo: JSONObject?)
    fun updateWorksheets(workSheetsInfo: JSONObject)
}
