/*
 * Holds the in-memory state of one open spreadsheet workbook: document identity, permission and
 * publish flags, locale settings, style and theme definitions, sheets, named expressions, pivots,
 * pick lists, images and two selection lists. Most members read or write a single field; the rest
 * delegate to collaborators. Sheet lookups and per-sheet flags go through the WorkSheet in
 * workbookSheets, named expressions are kept both in expMap and in the NamedRangeManager, and
 * pivot target ranges are stored in pivotMap and registered on their target Sheet. Style calls
 * force-unwrap their definitions, so the matching init method must run first, and several
 * named-range and sheet operations only reach the manager when the active sheet has an active cell
 * range.
 */
package com.zoho.sheet.android.data.workbook

import android.graphics.Bitmap

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.data.workbook.range.selection.RangeList
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.range.type.collaboratorDetails.CollaboratorInfo
import com.zoho.sheet.android.data.workbook.range.type.comments.DiscussionDetails
import com.zoho.sheet.android.data.workbook.range.type.namedRange.NamedExpression
import com.zoho.sheet.android.data.workbook.range.type.namedRange.NamedExpressionImpl
import com.zoho.sheet.android.data.workbook.range.type.namedRange.NamedRangeManager
import com.zoho.sheet.android.data.workbook.range.type.namedRange.NamedRangeManagerImpl
import com.zoho.sheet.android.data.workbook.range.type.ole.WorkbookImage
import com.zoho.sheet.android.data.workbook.range.type.picklist.PickListData
import com.zoho.sheet.android.data.workbook.range.type.picklist.PickListItems
import com.zoho.sheet.android.data.workbook.range.type.pivot.Pivot
import com.zoho.sheet.android.data.workbook.range.type.pivot.PivotFilter
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.data.workbook.style.CellStyle
import com.zoho.sheet.android.data.workbook.style.definitions.CellStyleDefinition
import com.zoho.sheet.android.data.workbook.style.definitions.StyleDefinition
import com.zoho.sheet.android.data.workbook.themes.ThemeValues

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONArray
import org.json.JSONObject

/**
 * resourceId is a StringBuffer held by reference: setResourceId rewrites it in place rather than
 * replacing it, and initNamedExpressions hands this same buffer object to each NamedExpressionImpl
 * instead of a string copy.
 */
open class WorkbookImpl(private var resourceId:StringBuffer) : Workbook {
    private var cellStyleDefinition:CellStyleDefinition?=null
    private var colStyleDefinition: StyleDefinition?=null
    private var rowStyleDefinition: StyleDefinition?=null
    private var themeDefinition:ThemeValues?=null
    private var pivotStyleDefintion:JSONObject?=null
    private var workbookName:String  = ""
    private var timeZone:String?=null
    private var dateTimeFormat:String?=null
    private var regionalFormat:String?=null

    private var allowCopy:Boolean=true
    private var allowExport:Boolean=true

    private var isRemote:Boolean=false
    private var activeSheetId:String?=null
    private var accessType:String?=null
    private var accessIdentity:String?=null
    private var enableEdit:Boolean=false
    private var collabId:String?=null
    /**
     * isEditable, isCommentable, isDocOwner and isSharable are Int flags, not Booleans; reset and
     * setPublishedDoc set them to 0.
     */
    private var isEditable:Int=0
    private var isCommentable:Int=0
    private var isDocOwner:Int=0
    private var isOpen:Boolean=false
    private var isSharable:Int=0
    /**
     * lastSavedActionId and executedActionId start at 0 and are set only through their setters or
     * cleared by reset.
     */
    private var lastSavedActionId:Long=0
    private var executedActionId:Long=0
    private var docId:String?=null
    private var responseKey:String?=null
    private var oauthId:String?=null
    private var cloudDriveAccountId:String?=null
    private var cloudDriveName:String?=null
    private var cloudFileFolderId:String?=null
    private var cloudDriveFileName:String?=null
    private var cloudDriveFileId:String?=null
    private var extn: String?=null
    private var path: String?=null
    private var isTeamResource: Boolean = false
    private var documentBakeStatus: Boolean = false
    private var workbookLockedBy: String?=null
    private var isWorkbookLocked: Boolean = false
    private var tempContainerId:String?=null
    private var remoteZuid:String?=null
    private var modifiedTime: Long=0
    private var offline: Boolean = false
    private var isPublishedDoc: Boolean=false
    /**
     * Created during field initialization with a reference to this workbook, so when
     * WorkSheetImpl's constructor runs, the fields declared below this line are not yet
     * initialized.
     */
    private var workbookSheets: WorkSheet = WorkSheetImpl(this)
    /**
     * Insertion-ordered map from a string key to that key's list of discussions;
     * setDiscussionDetails replaces the whole map object.
     */
    private var discussionDetails: LinkedHashMap<String,ArrayList<DiscussionDetails>> = LinkedHashMap()
    private var namedRangeManager: NamedRangeManager = NamedRangeManagerImpl(this)
    /**
     * Keyed by the value of getExpressionName() at insertion; isRangeNameExists scans these keys.
     */
    private var expMap: HashMap<String, NamedExpression> = HashMap()
    private var pivotMap: HashMap<String, Pivot> = HashMap()
    private var sharedUserInfo: LinkedHashMap<String,CollaboratorInfo> = LinkedHashMap()
    /**
     * selectionlist holds formula-selection ranges and selectorRangelist (declared further down)
     * holds multi-range selections; each has its own add, remove, lookup-by-id and clear methods.
     */
    private var selectionlist= RangeList()
    /**
     * Sheet ids whose ActiveInfo holds a multi-selection; addMultiSelectionSheet keeps it free of
     * duplicates and flushMultiSelectionList empties it.
     */
    private var multiSelectionSheets= mutableListOf<String>()
    private var imageIdList= mutableListOf<WorkbookImage>()
    /**
     * Stays null until initPickList or the first addPickList, so the lookup and edit methods below
     * are no-ops before then.
     */
    private var pickListData: MutableList<PickListData>?=null
    /**
     * Default limits of 65536 rows and 256 columns, changed through the setters and passed to
     * every NamedExpressionImpl built in initNamedExpressions.
     */
    private var maxPermittedRows:Int = 65536
    private var maxPermittedCols:Int = 256
    private var fontFamilyList = ArrayList<String>()
    private var publishedDomain: String? = null
    private var containsFallbackFonts: Boolean = false
    private var tabId : String?=null
    private var isExternalShare : Boolean = false
    /**
     * Default zoom factor of 1.2; reset does not restore it.
     */
    private var zoom: Float=1.2F
    private var showFormulas: Boolean = false
    private var unreadCommentsCount: Int = 0
    private var selectorRangelist=RangeList()
    private var lastSheetTapForSwitch: String?=null
    private var isClientFirstEnable: Boolean = false
    private var isOrgPublished: Boolean = true
    private var checkedOutUserZuid: String?=null

    /**
     * Locale defaults; reset writes these same four values back.
     */
    private var language: String="en"
    private var country:String="US"
    private var separator:String=","
    private var decimalSeparator:String="."
    /**
     * Returns true when any filter of the pivot has a non-null filterRange containing both row and
     * col; filters without a range are skipped. Example: a filter covering rows 2 to 4 and columns
     * 1 to 3 matches (3, 2) but not (5, 2).
     */
    private fun doesPivotContainFilterRng(pivot: Pivot, row:Int, col:Int): Boolean {
        pivot.filtersList.forEach { filter ->
            val filterRange= filter.filterRange
            if (filterRange!=null) {
                if (filterRange.containsRow(row) && filterRange.containsColumn(col)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Requires initCellStyles to have run; otherwise the null definition throws on the
     * force-unwrap.
     */
    override fun addCellStyle(cellStyleName: String, styleDefinition: String) {
        cellStyleDefinition!!.addStyle(cellStyleName, styleDefinition)
    }

    /**
     * Requires initColumnStyles first, for the same force-unwrap reason.
     */
    override fun addColumnStyle(styleName: String, dimension: Int) {
        colStyleDefinition!!.addStyle(styleName, dimension)
    }

    /**
     * Returns whatever RangeList.add returns for this range, id and sheet.
     */
    override fun addFormulaSelection(range:Range<SelectionProps>, id:Int, sheetId:String): Range<SelectionProps>? {
        return selectionlist.add(range,id,sheetId)
    }

    /**
     * Appends every given image to the current list without checking for repeated ids.
     */
    override fun addImageData(image: List<WorkbookImage>) {
        image.forEach {
            imageIdList.add(it)
        }
    }

    /**
     * Attaches the bitmap to every stored image whose id matches, not just the first; an id with
     * no match changes nothing.
     */
    override fun addImageResource(imageId: Int, image: Bitmap){
        imageIdList.forEach {
            if (it.getId() == imageId) {
                it.setImageResource(image)
            }
        }
    }

    override fun addMultiRangeSelection(range:Range<SelectionProps>, id:Int, sheetId:String): Range<SelectionProps>? {
        return selectorRangelist.add(range,id,sheetId)
    }

    /**
     * Returns true only when the sheet id was newly added, false when it was already listed.
     */
    override fun addMultiSelectionSheet(sheetId: String):Boolean {
        if(multiSelectionSheets.contains(sheetId)==false) {
            multiSelectionSheets.add(sheetId)
            return true
        }
        return false
    }

    /**
     * The expression name must be non-null; an existing expMap entry with the same name is
     * replaced, and the manager receives the expression as well.
     */
    override fun addNamedExpression(exp: NamedExpression) {
        expMap.put(exp.getExpressionName()!!,exp)
        namedRangeManager.addRangeOrExp(exp)
    }

    /**
     * Creates the list on first use, so a pick list can be added without calling initPickList
     * beforehand.
     */
    override fun addPickList(plId: Int, defaultId: Int, itemList:List<PickListItems>) {
        if (pickListData==null) {
            initPickList()
        }
        pickListData?.add(PickListData(plId, defaultId, itemList.toMutableList()))
    }

    /**
     * Links the target range back to its pivot, registers the ordered target range on the target
     * sheet if that sheet object exists, then stores the pivot by id, replacing any pivot with the
     * same id. getOrderedRange() must return non-null here.
     */
    override fun addPivot(pivotObj: Pivot) {
        pivotObj.target.setProperty(pivotObj)
        val sheet = getSheet(pivotObj.target.getSheetId())
        if (sheet!=null) {
            sheet.addPivotRange(pivotObj.target.getOrderedRange()!!)
        }
        pivotMap.put(pivotObj.id, pivotObj)
    }

    /**
     * Requires initRowStyles first, for the same force-unwrap reason.
     */
    override fun addRowStyle(styleName: String, dimension: Int) {
        rowStyleDefinition!!.addStyle(styleName, dimension)
    }

    /**
     * A sheet id that already has properties is ignored, so repeated entries keep their first
     * values. sheetName must be non-null. Only the active sheet gets a Sheet object at once; the
     * others exist only as properties until instantiateSheet is called for them.
     */
    override fun addSheet(sheetId: String, sheetName: String?, position: Int, styleName: String?, isHidden: Boolean) {
        if (!workbookSheets.doesSheetPropertyExists(sheetId)) {
            workbookSheets.create(sheetName!!, sheetId, position, styleName, isHidden)
            if (sheetId== activeSheetId) {
                instantiateSheet(sheetId)
            }
        }
    }

    override fun clearAllFormulaSelection() {
        selectionlist.removeAll()
    }

    override fun clearAllMultiRangeSelection() {
        selectorRangelist.removeAll()
    }

    override fun containsFallbackFonts(): Boolean {
        return containsFallbackFonts
    }

    /**
     * The manager is updated only when the active sheet has an active cell range; the expMap entry
     * is removed either way, so the two maps can disagree when no sheet is active.
     */
    override fun deleteNamedExpression(name: String) {
        if(expMap.containsKey(name))
        {
            expMap.get(name)?.let{ expression ->
                getActiveSheet()?.getActiveInfo()?.getActiveCellRange()?.let { activeCellRange ->
                    namedRangeManager.removeRangeOrExp(expression, activeCellRange)
                }
            }
            expMap.remove(name)
        }
    }

    /**
     * Removes only the first pick list with a matching id and returns at once; an unknown id or an
     * uninitialized list changes nothing.
     */
    override fun deletePickList(plId: Int) {
        pickListData?.forEach { pickListItem ->
            if (pickListItem.pl_id==plId) {
                pickListData?.remove(pickListItem)
                return
            }
        }
    }

    override fun doesPivotTableExists(pivotId: String): Boolean {
        return pivotMap.containsKey(pivotId)
    }

    /**
     * Updates only the first pick list with a matching id, replacing its default item and storing
     * a fresh mutable copy of the items.
     */
    override fun editPickList(plId: Int, defaultId: Int, editedItemList:List<PickListItems>) {
        pickListData?.forEach { pickListItem ->
            if (pickListItem.pl_id == plId) {
                pickListItem.default_item = defaultId
                pickListItem.itemList = editedItemList.toMutableList()
                return
            }
        }
    }

    override fun enableClientFirstOperation(isClientFirstEnable: Boolean) {
        this.isClientFirstEnable = isClientFirstEnable
    }

    /**
     * Clears the multi-selection on each listed sheet that currently has a Sheet object, then
     * empties the list.
     */
    override fun flushMultiSelectionList() {
        multiSelectionSheets.forEach { sheetId ->
            getSheet(sheetId)?.getActiveInfo()?.clearMultiSelection()
        }
        multiSelectionSheets.clear()
    }

    /**
     * Returns the stored identity when one was set; otherwise it returns one of two fixed
     * fallbacks chosen by isRemote, which setRemoteMode controls.
     */
    override fun getAccessIdentity(): String? {
        return accessIdentity ?: if(isRemote){
            "h/r/"
        } else{
            "h/a/"
        }
    }

    override fun getAccessType(): String? {
        return accessType
    }

    override fun getActiveInfoMap(): MutableMap<String, ActiveInfo> {
        return workbookSheets.getActiveInfoMap()
    }

    /**
     * The range that RangeList reports as last modified in the formula-selection list.
     */
    override fun getActiveRange(): Range<SelectionProps>? {
        return selectionlist.getLastModifiedRange()
    }

    override fun getActiveSheet(): Sheet? {
        return getSheet(activeSheetId)
    }

    override fun getActiveSheetId(): String? {
        return activeSheetId
    }

    override fun getAllFormulaRanges(): MutableList<Range<SelectionProps>?>? {
        return selectionlist.getRangeList()
    }

    /**
     * Requires initCellStyles first; otherwise the force-unwrap throws.
     */
    override fun getCellStyle(styleName: String): CellStyle? {
        return cellStyleDefinition!!.getStyleDefinition(styleName)
    }

    fun getCellStyleDefinition(): CellStyleDefinition?{
        return cellStyleDefinition
    }

    override fun getCheckedOutUserZuid(): String? {
        return checkedOutUserZuid
    }

    override fun getCloudDriveAccountId(): String? {
        return cloudDriveAccountId
    }

    override fun getCloudDriveFileId(): String? {
        return cloudDriveFileId
    }

    override fun getCloudDriveFileName(): String? {
        return cloudDriveFileName
    }

    override fun getCloudDriveName(): String? {
        return cloudDriveName
    }

    override fun getCloudFileFolderId(): String? {
        return cloudFileFolderId
    }

    fun getColStyleDefinition(): StyleDefinition?{
        return colStyleDefinition
    }

    override fun getCollabId(): String? {
        return collabId
    }

    /**
     * Both the column style definition and colStyleName must be non-null.
     */
    override fun getColumnDimension(colStyleName: String?): Int {
        return colStyleDefinition!!.getDimension(colStyleName!!)
    }

    override fun getCookie(): String? {
        return cookie
    }

    override fun getCountry(): String {
        return country
    }

    override fun getDecimalSeparator(): String {
        return decimalSeparator
    }

    override fun getDefaultDateFormat(): String? {
        return dateTimeFormat
    }

    override fun getDiscussionDetails(): LinkedHashMap<String, ArrayList<DiscussionDetails>> {
        return discussionDetails
    }

    override fun getDocId(): String? {
        return docId
    }

    override fun getExecutedActionId(): Long {
        return executedActionId
    }

    override fun getExpMap(): HashMap<String, NamedExpression> {
        return expMap
    }

    override fun getFontFamilyList(): ArrayList<String> {
        return fontFamilyList
    }

    override fun getImageData(id: Int): WorkbookImage? {
        imageIdList.forEach {
            if (it.getId() == id) {
                return it
            }
        }
        return null
    }

    override fun getImageData(): List<WorkbookImage>{
        return imageIdList
    }

    /**
     * Returns false when the properties map is null, the sheet id is absent, or its isVisited flag
     * is null.
     */
    override fun getIsVisited(sheetId:String): Boolean {
        workbookSheets.getSheetPropertiesMap()?.let { map ->
            map[sheetId]?.let { properties ->
                return properties.isVisited!=null && properties.isVisited!!
            }
        }
        return false
    }

    override fun getLanguage(): String {
        return language
    }

    override fun getLastSavedActionId(): Long {
        return lastSavedActionId
    }

    override fun getLastSheetTapForSwitch(): String? {
        return lastSheetTapForSwitch
    }

    /**
     * Requires initCellStyles first; returns whatever key the cell style definition maps styleName
     * to.
     */
    override fun getMappedStyleName(styleName: String): String? {
        return cellStyleDefinition!!.getMappedKey(styleName)
    }

    override fun getMaxPermittedCols(): Int {
        return maxPermittedCols
    }

    override fun getMaxPermittedRows(): Int {
        return maxPermittedRows
    }

    override fun getModifiedTime(): Long {
        return modifiedTime
    }

    override fun getMultiSelectionSheetList(): MutableList<String> {
        return multiSelectionSheets
    }

    override fun getNamedRangeManager(): NamedRangeManager {
        return namedRangeManager
    }

    override fun getOAuthId(): String? {
        return oauthId
    }

    override fun getOrderedSheetPropertiesList(): ArrayList<SheetProperties> {
        return workbookSheets.getOrderedSheetList()
    }

    override fun getPickList(plId: Int): PickListData? {
        pickListData?.forEach {
            if (it.pl_id==plId) {
                return it
            }
        }
        return null
    }

    fun getPickListData(): List<PickListData>? {
        return pickListData
    }

    /**
     * Returns null for an unknown id, the same result as a plain pivotMap lookup.
     */
    override fun getPivotById(pivotId: String): Pivot? {
       return if (pivotMap.isNotEmpty() && pivotMap.containsKey(pivotId)) {
                pivotMap[pivotId]
        } else null
    }

    /**
     * Needs three things: the given sheet reports a pivot id for the range, isPivotFilter is true
     * for the range's start cell, and that pivot id is in pivotMap. isPivotFilter consults the
     * active sheet rather than the sheet named by sheetId.
     */
    override fun getPivotFilterByRange(sheetId: String, range: Range<Any>): PivotFilter? {
        var pivotId: String? = getSheet(sheetId)?.getPivotId(range)
        if (isPivotFilter(range.getStartRow(), range.getStartCol()) && pivotId != null) {
            val pivot = pivotMap[pivotId]
            if (pivot != null) {
                return pivot.getPivotFilterByRange(range)
            }
        }
        return null
    }

    fun getPivotMap(): HashMap<String, Pivot>{
        return pivotMap
    }

    /**
     * Returns the same field as getPivotStyleDefintion below.
     */
    override fun getPivotStyleDefinition(): JSONObject?{
        return pivotStyleDefintion
    }

    fun getPivotStyleDefintion(): JSONObject? {
        return pivotStyleDefintion
    }

    override fun getPublishedHost(): String? {
        return publishedDomain
    }

    override fun getQuotedSheetName(sheetId: String): String {
        return workbookSheets.getQuotedSheetNameFromId(sheetId)
    }

    override fun getRangeById(id: Int): Range<SelectionProps>? {
        return selectionlist.getRange(id)
    }

    override fun getRegionalFormat(): String? {
        return regionalFormat
    }

    override fun getRemoteZuid(): String? {
        return remoteZuid
    }

    /**
     * Returns a string copy of the buffer's current contents; later setResourceId calls do not
     * change an already returned value.
     */
    override fun getResourceId(): String {
        return resourceId.toString()
    }

    override fun getResponseKey(): String? {
        return responseKey
    }

    /**
     * Both the row style definition and rowStyleName must be non-null.
     */
    override fun getRowDimension(rowStyleName: String?): Int {
        return rowStyleDefinition!!.getDimension(rowStyleName!!)
    }

    fun getRowStyleDefinition(): StyleDefinition?{
        return rowStyleDefinition
    }

    override fun getSelectorActiveRange(): Range<SelectionProps>? {
        return selectorRangelist.getLastModifiedRange()
    }

    override fun getSelectorRangeById(id: Int): Range<SelectionProps>? {
        return selectorRangelist.getRange(id)
    }

    override fun getSeparator(): String {
        return separator
    }

    override fun getSharedUserInfo(): LinkedHashMap<String,CollaboratorInfo> {
        return sharedUserInfo
    }

    /**
     * A null id gives null without asking workbookSheets.
     */
    override fun getSheet(sheetId: String?): Sheet? {
        return if (sheetId != null) {
            workbookSheets.getSheetById(sheetId)
        } else null

    }

    override fun getSheetByName(sheetName: String): Sheet? {
        return workbookSheets.getSheetByName(sheetName)
    }

    override fun getSheetByPosition(position: Int): Sheet {
        return workbookSheets.getSheetByPosition(position)
    }

    override fun getSheetId(sheetName: String): String {
        return workbookSheets.getWorksheetId(sheetName)
    }

    override fun getSheetList(): MutableList<SheetProperties>? {
         return if(workbookSheets!=null)
         {
             workbookSheets.getSheetList()
         } else {
             null
         }
    }

    override fun getSheetName(sheetId: String): String {
        return workbookSheets.getSheetNameFromId(sheetId)
    }

    override fun getSheets(): CopyOnWriteArrayList<Sheet> {
        return workbookSheets.getSheets()
    }

    override fun getTabId(): String? {
        return tabId
    }

    override fun getTempContainerId(): String? {
        return tempContainerId
    }

    override fun getTheme(): ThemeValues? {
        return themeDefinition
    }

    fun getThemeDefinition(): ThemeValues? {
        return themeDefinition
    }

    override fun getTimeZone(): String? {
        return timeZone
    }

    override fun getUnreadCommentsCount(): Int {
        return unreadCommentsCount
    }

    override fun getWorkSheet(): WorkSheet {
        return workbookSheets
    }

    override fun getWorkbookLockedBy(): String? {
        return workbookLockedBy
    }

    override fun getWorkbookName(): String {
        return workbookName
    }

    fun getWorkbookSheets(): WorkSheet{
        return workbookSheets
    }

    override fun getZoom(): Float {
        return zoom
    }

    /**
     * The properties map must be non-null; the flag is written both to the sheet's properties and,
     * when it exists, to the Sheet object. The sheetname argument is not read.
     */
    override fun hideSheet(sheetId: String, sheetname: String, isHidden: Boolean) {
        workbookSheets.getSheetPropertiesMap()!!.get(sheetId)?.isHiddenSheet = isHidden
        getSheet(sheetId)?.setIsHidden(isHidden)
    }

    /**
     * Replaces any earlier cell style definition with a new one built from this JSON.
     */
    override fun initCellStyles(style: JSONObject) {
        cellStyleDefinition=CellStyleDefinition()
        cellStyleDefinition!!.initStyles(style)
    }

    override fun initColumnStyles(style: JSONObject) {
        colStyleDefinition= StyleDefinition("default_co")
        colStyleDefinition!!.initStyles(style)
    }

    /**
     * Clears expMap and the manager's expression map, then rebuilds both from rangeArray. Each
     * item is read as a JSON array: index 0 a string, index 1 an int, index 2 a JSON object.
     */
    override fun initNamedExpressions(rangeArray: JSONArray) {
        expMap.clear()
        namedRangeManager.getNamedExpMap()?.let { exp ->
            exp.clear()
        }

        // The declaration sits outside the loop, but exp is reassigned on every pass, so an item
        // that cannot be built is skipped rather than re-adding the previous expression.
        var exp:NamedExpression?=null
        for(index in 0 until rangeArray.length()) {
            val item=rangeArray.getJSONArray(index)
            // An expression is built only when there is an active sheet with an active info and an
            // active cell range. With no active sheet every item is skipped, so three input items
            // leave both maps empty.
            exp=getActiveSheet()?.let { sheet ->
                sheet.getActiveInfo()?.let {
                    it.getActiveCellRange()?.let { rangeImpl ->
                        NamedExpressionImpl( workbookSheets.getSheetPropertiesMap()!!
                            ,rangeImpl, activeSheetId, getActiveSheet()!!.getName()!!,
                            resourceId, item.getString(0), item.getInt(1),
                            item.getJSONObject(2),  workbookSheets.getSheetList(), maxPermittedRows, maxPermittedCols)
                    }
                }
            }
            exp?.let {
                addNamedExpression(it)
            }
        }
    }

    override fun initPickList() {
        pickListData= mutableListOf()
    }

    override fun initRowStyles(style: JSONObject) {
        rowStyleDefinition= StyleDefinition("default_ro")
        rowStyleDefinition!!.initStyles(style)
    }

    /**
     * Each entry is a JSON array of sheet id, name, position, style name and an optional hidden
     * flag. Example: ["s1","Sheet1",0,"st"] has length 4 and is added as not hidden.
     */
    override fun initSheetList(sheetList: JSONArray) {
        for(index in 0 until sheetList.length())  {
            val key = sheetList.getJSONArray(index)
            addSheet(key.getString(0),key.getString(1),key.getInt(2),key.getString(3),
            if(key.length()==5){  key.getBoolean(4) } else { false })
        }
    }

    override fun initWorkBookImages(){
        imageIdList=mutableListOf()
    }

    /**
     * The sheet id must be non-null; the WorkSheet creates the Sheet object for a sheet known only
     * by its properties.
     */
    override fun instantiateSheet(sheetId: String?) {
        workbookSheets.createSheetObject(sheetId!!)
    }

    override fun isAllowCopy(): Boolean {
        return allowCopy
    }

    override fun isAllowExport(): Boolean {
        return allowExport
    }

    override fun isClientFirstOperationEnabled(): Boolean {
        return isClientFirstEnable
    }

    /**
     * True when four of the cloud drive fields are non-null; cloudDriveFileId is not part of the
     * check.
     */
    override fun isCloudDriveDoc(): Boolean {
        return  cloudDriveAccountId !=null && cloudDriveName !=null && cloudFileFolderId !=null && cloudDriveFileName !=null
    }

    /**
     * Reports documentBakeStatus, the field that setCollabJoined writes.
     */
    override fun isCollabJoined(): Boolean {
        return documentBakeStatus
    }

    override fun isCommentable(): Int {
        return this.isCommentable
    }

    override fun isDocOwner(): Int {
        return this.isDocOwner
    }

    override fun isEditEnabled(): Boolean {
        return enableEdit
    }

    override fun isEditable(): Int {
        return isEditable
    }

    override fun isExternalShare(): Boolean {
        return this.isExternalShare
    }

    /**
     * Returns false when the properties map is null, the id is absent, or isProtected is null.
     */
    override fun isLocked(sheetId: String): Boolean {
        workbookSheets.getSheetPropertiesMap()?.let { map ->
            map[sheetId]?.let { properties ->
                return properties.isProtected!=null && properties.isProtected!!
            }
        }
        return false
    }

    override fun isOffline(): Boolean {
        return offline
    }

    override fun isOpen(): Boolean {
        return isOpen
    }

    override fun isOrgPublishedDoc(): Boolean {
        return isOrgPublished
    }

    /**
     * Checks only the active sheet. The sheet must have a pivot and report the cell as under a
     * pivot filter range, and then some pivot in pivotMap must have a filter range containing the
     * cell.
     */
    override fun isPivotFilter(row: Int, col: Int): Boolean {
        var sheet = getSheet(activeSheetId)
        if (sheet!=null && sheet.hasPivot()) {
            if (sheet.isFilterUnderPivotRange(row,col)) {
                pivotMap.values.forEach { pivot ->
                    if (doesPivotContainFilterRng(pivot, row,col)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun isPublishedDoc(): Boolean {
        return isPublishedDoc
    }

    /**
     * Compares each stored name with the given one ignoring case, after trimming characters at or
     * below a space from both ends. Example: a stored " Sales " matches "sales".
     */
    override fun isRangeNameExists(name: String): Boolean {
        if(!expMap.isEmpty()) {
            val names=expMap.keys
            names.forEach{
                if(it.trim { p->p<=' ' }.compareTo(name.trim { p->p<=' ' }, true)==0 ) {
                    return true
                }
            }
        }
        return false
    }

    override fun isRemote(): Boolean {
        return this.isRemote
    }

    override fun isSharable(): Int {
        return isSharable
    }

    /**
     * The properties map must be non-null; a null or unknown sheet id gives false.
     */
    override fun isSheetFaulty(sheetId: String?): Boolean {
        workbookSheets.getSheetPropertiesMap()!!.let { map ->
            map[sheetId]?.let { properties ->
                return properties.isFaulty!=null && properties.isFaulty!!
            }
        }
        return false
    }

    override fun isShowFormulas(): Boolean {
        return showFormulas
    }

    override fun isTeamResource(): Boolean {
        return isTeamResource
    }

    override fun isWorkbookLocked(): Boolean {
        return isWorkbookLocked
    }

    /**
     * Both the properties map and the sheet's entry must exist, or the force-unwraps throw; the
     * loaded Sheet object, if any, is updated as well.
     */
    override fun lockSheet(sheetId:String, lock: Boolean) {
        workbookSheets.getSheetPropertiesMap()!!.get(sheetId)!!.isProtected = lock
        getSheet(sheetId)?.setIsLocked(lock)
    }

    /**
     * Both removals use exp's own name, so this replaces the stored expression that has the same
     * name before re-adding exp through addNamedExpression.
     */
    override fun modifyNamedExpression(exp: NamedExpression) {
        expMap.remove(exp.getExpressionName())
        if(namedRangeManager.getNamedExpMap()?.containsKey(exp.getExpressionName()) == true ) {
            namedRangeManager.getNamedExpMap()!!.remove(exp.getExpressionName())
        }
        addNamedExpression(exp)
    }

    /**
     * Updates the pivot's existing source and target range objects in place instead of replacing
     * them; an unknown pivot id does nothing.
     */
    override fun modifyPivot(pivotId:String, source: WRange<Any>, target: WRange<Any>) {
        val pivot: Pivot? = pivotMap[pivotId]
        if (pivot!=null) {
            pivot.source.apply {
                // A null sheet id in the new range keeps the current sheet id while the four
                // bounds are still overwritten.
                source.getSheetId()?.let {
                    this.setSheetId(it)
                }
                this.setStartRow(source.getStartRow())
                this.setStartCol(source.getStartCol())
                this.setEndRow(source.getEndRow())
                this.setEndCol(source.getEndCol())
            }
            pivot.target.apply {
                // The old target range must be unregistered from its sheet before the bounds are
                // overwritten, because afterwards the old bounds are gone.
                val sheet = getSheet(this.sheetId)
                if (sheet!=null) {
                    sheet.removePivotRange(RangeImpl(this.startRow,this.startCol,this.endRow,this.endCol))
                }
                target.getSheetId()?.let {
                    this.setSheetId(it)
                }
                this.setStartRow(target.getStartRow())
                this.setStartCol(target.getStartCol())
                this.setEndRow(target.getEndRow())
                this.setEndCol(target.getEndCol())
                // Registration looks up the sheet through the target argument's sheet id, so a
                // null id there means the new range is not registered on any sheet.
                val sheetObj = getSheet(target.getSheetId())
                if(sheetObj!=null) {
                    sheetObj.addPivotRange(pivot.target.getOrderedRange()!!)
                }
            }
        }
    }

    /**
     * The sheet id must be non-null.
     */
    override fun moveSheet(sheetId: String?, newPosition: Int) {
        workbookSheets.moveById(sheetId!!,newPosition)
    }

    override fun removeFormulaSelection(id: Int) {
        selectionlist.remove(id)
    }

    override fun removeMultiRangeSelection(id: Int) {
        selectorRangelist.remove(id)
    }

    /**
     * Unregisters the target range from its sheet when that sheet exists, then drops the pivot; an
     * unknown id does nothing.
     */
    override fun removePivot(pivotId: String) {
        var pivot =  pivotMap.get(pivotId)
        if (pivot!=null) {
            val sheet = getSheet(pivot.target.getSheetId())
            if (sheet!=null) {
                sheet.removePivotRange(RangeImpl(pivot.target.getStartRow(),pivot.target.getStartCol(),pivot.target.getEndRow(),pivot.target.getEndCol()))
            }
            pivotMap.remove(pivotId)
        }
    }

    /**
     * The manager is told about the deletion before the sheet is removed, and only when the active
     * sheet has an active cell range.
     */
    override fun removeSheet(sheetId: String) {
        getActiveSheet()?.getActiveInfo()?.getActiveCellRange()?.let {
            namedRangeManager.onSheetDelete(sheetId,it)
        }
        workbookSheets.removeById(sheetId)
    }

    /**
     * The WorkSheet rename runs first, then the manager is told only when the active sheet has an
     * active cell range; both arguments must be non-null.
     */
    override fun renameSheet(sheetId: String?, newName: String?) {
        workbookSheets.renameById(sheetId!!,newName!!)
        getActiveSheet()?.getActiveInfo()?.getActiveCellRange()?.let{ range->
            namedRangeManager.renameSheet(sheetId,newName,range)
        }
    }

    /**
     * Clears document, permission, locale and state fields. allowCopy and allowExport become
     * false, unlike their initial true. Sheets, style definitions, expressions, pivots, pick
     * lists, images, selections, cloud drive fields, zoom, limits, resource id and cookie are left
     * unchanged.
     */
    override fun reset() {
        isDocOwner=0
        unreadCommentsCount=0
        this.isCommentable=0
        this.isSharable=0
        isEditable=0
        executedActionId=0
        lastSavedActionId=0
        this.modifiedTime=0
        workbookName=""
        language="en"
        country="US"
        separator=","
        decimalSeparator="."
        docId=null
        accessType=null
        tabId=null
        accessIdentity=null
        workbookLockedBy=null
        responseKey=null
        regionalFormat=null
        timeZone=null
        dateTimeFormat=null
        checkedOutUserZuid=null
        collabId=null
        this.enableEdit=false
        this.isRemote=false
        documentBakeStatus=false
        allowCopy=false
        this.isClientFirstEnable=false
        this.isOpen=false
        this.isTeamResource=false
        offline=false
        isPublishedDoc=false
        showFormulas=false
        allowExport=false
        isWorkbookLocked=false
    }

    override fun setAccessIdentity(accessIdentity: String) {
        this.accessIdentity=accessIdentity
    }

    override fun setAccessType(accessType: String) {
        this.accessType=accessType
    }

    override fun setActiveSheet(sheetId: String) {
        activeSheetId=sheetId
    }

    override fun setAllowCopy(value: Boolean) {
        allowCopy=value
    }

    override fun setAllowExport(value: Boolean) {
        allowExport=value
    }

    fun setCellStyleDefinition(cellStyleDefinition: CellStyleDefinition?){
        this.cellStyleDefinition=cellStyleDefinition
    }

    override fun setCheckedOutUserZuid(zuid: String?) {
        checkedOutUserZuid = zuid
    }

    override fun setCloudDrive(cloudDriveAccountId: String?, cloudDriveName: String?, cloudFileFolderId: String?, cloudDriveFileName: String?, cloudDriveFileId: String?) {
        this.cloudDriveAccountId = cloudDriveAccountId
        this.cloudDriveName = cloudDriveName
        this.cloudFileFolderId = cloudFileFolderId
        this.cloudDriveFileName = cloudDriveFileName
        this.cloudDriveFileId = cloudDriveFileId
    }

    fun setColStyleDefinition(colStyleDefinition: StyleDefinition?){
        this.colStyleDefinition=colStyleDefinition
    }

    override fun setCollabId(collabId: String) {
        this.collabId = collabId
    }

    override fun setCollabJoined(value: Boolean) {
       documentBakeStatus=value
    }

    override fun setCookie(cookie: String?) {
        this.cookie=cookie
    }

    override fun setCountry(country: String) {
        this.country=country
    }

    override fun setDecimalSeparator(separator: String) {
        this.decimalSeparator=separator
    }

    override fun setDefaultDateFormat(format: String) {
        this.dateTimeFormat=format
    }

    override fun setDiscussionDetails(discussionDetails: LinkedHashMap<String, ArrayList<DiscussionDetails>>) {
        this.discussionDetails = discussionDetails
    }

    override fun setDocId(docId: String) {
        this.docId=docId
    }

    override fun setEnableEdit(enableEdit: Boolean) {
        this.enableEdit=enableEdit
    }

    override fun setExecutedActionId(executedActionId: Long) {
        this.executedActionId=executedActionId
    }

    override fun setExternalShare(isExternalShare: Boolean) {
        this.isExternalShare = isExternalShare
    }

    override fun setFontFamilyList(userFontsList:ArrayList<String>, containsFallbackFonts:Boolean){
        this.fontFamilyList = userFontsList
        this.containsFallbackFonts = containsFallbackFonts
    }

    override fun setIsCommentable(isCommentable: Int) {
        this.isCommentable=isCommentable
    }

    override fun setIsDocOwner(value: Int) {
        this.isDocOwner=value
    }

    override fun setIsEditable(isEditable: Int) {
        this.isEditable=isEditable
    }

    override fun setIsOpen(isOpen: Boolean) {
        this.isOpen=isOpen
    }

    override fun setIsSharable(isSharable: Int) {
        this.isSharable=isSharable
    }

    override fun setIsTeamResource(value: Boolean) {
        this.isTeamResource=value
    }

    /**
     * The visited flag goes to both the sheet's properties and its Sheet object; either step is
     * skipped when missing.
     */
    override fun setIsVisited(sheetId:String) {
        workbookSheets.getSheetPropertiesMap()?.let { map ->
            map[sheetId]?.let { properties ->
                properties.isVisited = true
            }
        }
        getSheet(sheetId)?.setIsVisited(true)
    }

    override fun setLanguage(language: String) {
        this.language=language
    }

    override fun setLastSavedId(lastSavedId: Long) {
        lastSavedActionId=lastSavedId
    }

    override fun setLastSheetTapForSwitch(sheetId: String) {
        lastSheetTapForSwitch = sheetId
    }

    override fun setMaxPermittedCols(maxCols: Int) {
        this.maxPermittedCols = maxCols
    }

    override fun setMaxPermittedRows(maxRows: Int) {
        this.maxPermittedRows = maxRows
    }

    override fun setModifiedTime(modifiedTime: Long) {
        this.modifiedTime = modifiedTime
    }

    override fun setOAuthId(token: String?) {
        this.oauthId=token
    }

    override fun setOffline(value: Boolean) {
        offline=value
    }

    /**
     * Replaces the list reference; passing null returns pick lists to their uninitialized state.
     */
    fun setPickListData(pickListData: MutableList<PickListData>?) {
        this.pickListData = pickListData
    }

    /**
     * Replaces the map without touching sheets, so pivot ranges registered from the old map stay
     * registered on their sheets.
     */
    fun setPivotMap(pivotMap: HashMap<String, Pivot>){
        this.pivotMap=pivotMap
    }

    override fun setPivotStyleDefinition(pivotStyle: JSONObject?) {
        pivotStyleDefintion=pivotStyle
    }

    fun setPivotStyleDefintion(pivotStyleDefintion: JSONObject?){
        this.pivotStyleDefintion=pivotStyleDefintion
    }

    override fun setPublishType(type: Boolean) {
        this.isOrgPublished = type
    }

    override fun setPublishedDoc(publishedDoc: Boolean) {
        // All three permission flags are set to 0 whatever publishedDoc is.
        this.isEditable=0;this.isCommentable=0;this.isSharable=0
        this.isPublishedDoc=publishedDoc
    }

    override fun setPublishedHost(host: String?) {
        this.publishedDomain = host
    }

    override fun setRegionalFormat(format: String) {
        this.regionalFormat=format
    }

    /**
     * Also selects which fallback getAccessIdentity returns when no access identity has been set.
     */
    override fun setRemoteMode(isScratchMode: Boolean){
        this.isRemote = isScratchMode
    }

    override fun setRemoteZuid(zuid: String?) {
        this.remoteZuid = zuid
    }

    /**
     * Clears the shared buffer and appends the new id in place; StringBuffer.append writes the
     * text "null" for a null String.
     */
    override fun setResourceId(rid: String?) {
        this.resourceId.delete(0, this.resourceId.length)
        this.resourceId.append(rid)
    }

    override fun setResponseKey(key: String) {
        responseKey = key
    }

    fun setRowStyleDefinition(rowStyleDefinition: StyleDefinition?){
        this.rowStyleDefinition=rowStyleDefinition
    }

    override fun setSeparator(separator: String) {
        this.separator=separator
    }

    override fun setSharedUserInfo(sharedUserInfo: LinkedHashMap<String, CollaboratorInfo>) {
        this.sharedUserInfo = sharedUserInfo
    }

    /**
     * The properties map must be non-null; the flag is written to the sheet's properties and to
     * the Sheet object when either exists.
     */
    override fun setSheetFaulty(sheetId: String) {
        workbookSheets.getSheetPropertiesMap()!!.let { map ->
            map[sheetId]?.let { properties ->
                properties.isFaulty = true
            }
        }
        getSheet(sheetId)?.setIsFaulty(true)
    }

    override fun setShowFormulas(showFormulas: Boolean) {
        this.showFormulas = showFormulas
    }

    override fun setTabId(tabId: String) {
        this.tabId=tabId
    }

    /**
     * Both arguments must be non-null.
     */
    override fun setTabcolor(sheetId: String?, color: String?) {
        workbookSheets.setTabColor(sheetId!!,color!!)
    }

    override fun setTempContainerId(tempId: String?) {
        this.tempContainerId = tempId
    }

    /**
     * Only themeValue is stored; themeName is not kept.
     */
    override fun setTheme(themeName: String, themeValue: ThemeValues) {
        themeDefinition=(themeValue)
    }

    fun setThemeDefinition(themeDefinition: ThemeValues?){
        this.themeDefinition=themeDefinition
    }

    override fun setTimeZone(timeZone: String) {
        this.timeZone=timeZone
    }

    override fun setUnreadCommentsCount(unreadCommentsCount: Int) {
        this.unreadCommentsCount = unreadCommentsCount
    }

    override fun setWorkbookLocked(isWorkbookLocked: Boolean) {
        this.isWorkbookLocked = isWorkbookLocked
    }

    override fun setWorkbookLockedBy(workbookLockedBy: String?) {
        this.workbookLockedBy = workbookLockedBy
    }

    override fun setWorkbookName(workbookName: String) {
        this.workbookName = workbookName
    }

    /**
     * Replaces the WorkSheet that every sheet lookup and sheet-property method delegates to.
     */
    fun setWorkbookSheets(workbookSheets: WorkSheet){
        this.workbookSheets=workbookSheets
    }

    override fun setZoom(zoomFactor: Float) {
        this.zoom = zoomFactor
    }

    /**
     * Requires initCellStyles first; asks the cell style definition to merge the previous style
     * name with the new one.
     */
    override fun syncCellStyles(prevStyleName: String, newStyleName: String) {
        cellStyleDefinition!!.mergeStyles(prevStyleName, newStyleName)
    }

    override fun syncColumnStyle(prevStyleName: String, newStyleName: String) {
    }

    override fun syncRowStyle(prevStyleName: String, newStyleName: String) {
    }

    /**
     * Backs getCookie and setCookie; reset leaves it unchanged.
     */
    private var cookie: String? = null


}
