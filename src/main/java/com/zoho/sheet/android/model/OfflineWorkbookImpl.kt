/*
 * Workbook model for a document held in a local engine workbook, with the server-side features
 * returning fixed values. setEngineWorkbook stores the engine workbook and installs an
 * OfflineWorkSheetImpl, whose createSheetObject builds OfflineSheetImpl objects over it. Sharing,
 * locking, permissions, comments, images and formula selections return constants, and their
 * setters do nothing. Row and column sizes, separators, cell styles and locale come from the
 * engine when isOffline is true and from WorkbookImpl otherwise. reset drops the engine reference.
 */
package com.zoho.sheet.android.model

import com.adventnet.zoho.websheet.model.util.TextUtil
import com.zoho.sheet.android.data.workbook.WorkbookImpl
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.range.type.ole.WorkbookImage
import com.zoho.sheet.android.data.workbook.style.CellStyle
import com.zoho.sheet.android.data.workbook.style.CellStyleImpl

import sheet.json.SheetJsonUtils

import java.text.DecimalFormatSymbols

import org.json.JSONException
import org.json.JSONObject

class OfflineWorkbookImpl(resourceId: StringBuffer) : WorkbookImpl(resourceId) {

    /**
     * This is the same buffer passed to the superclass constructor, so setResourceId, which
     * rewrites it in place, also changes that object.
     */
    private var resourceID: StringBuffer? = resourceId

    /**
     * Null until setEngineWorkbook is called and again after reset; while it is null, the
     * engine-path methods use fixed defaults.
     */
    private var engineWorkbook : com.adventnet.zoho.websheet.model.Workbook? = null

    private var extn:String? = null
    private var path:String? = null

    override fun reset() {
        super.reset()
        engineWorkbook = null
    }


    fun setEngineWorkbook(engineWorkbook: com.adventnet.zoho.websheet.model.Workbook) {
        this.engineWorkbook = engineWorkbook
        super.setWorkbookSheets(OfflineWorkSheetImpl(this ,engineWorkbook))
    }

    fun getDocumentExtension(): String? {
        return extn
    }

    fun setDocumentExtension(extn: String?) {
        this.extn = extn
    }

    fun getDocumentPath(): String? {
        return path
    }

    fun setDocumentPath(path: String?) {
        this.path = path
    }

    /**
     * Formula selections are not tracked: adding one returns null, lookups return null, and
     * removal does nothing.
     */
    override fun addFormulaSelection(
        range: Range<SelectionProps>,
        id: Int,
        sheetId: String
    ): Range<SelectionProps>? {
        return null
    }

    /**
     * Client-first operation always reads as enabled, and enableClientFirstOperation ignores its
     * argument.
     */
    override fun isClientFirstOperationEnabled(): Boolean {
        return true
    }

    override fun enableClientFirstOperation(isClientFirstEnable: Boolean) {

    }

    override fun getAllFormulaRanges(): MutableList<Range<SelectionProps>?>? {
      return  null
    }

    override fun getRangeById(id: Int): Range<SelectionProps>? {
        return null
    }

    override fun removeFormulaSelection(id: Int) {

    }

    override fun clearAllFormulaSelection() {

    }



    override fun getMultiSelectionSheetList(): MutableList<String> {
        return mutableListOf()
    }

    override fun getUnreadCommentsCount(): Int {
        return 0
    }

    override fun initWorkBookImages() {

    }

    override fun getImageData(): List<WorkbookImage> {
        return emptyList()
    }

    override fun addImageData(image: List<WorkbookImage>) {

    }

    override fun getImageData(id: Int): WorkbookImage? {
        return null
    }

    override fun setUnreadCommentsCount(unreadCommentsCount: Int) {
    }

    override fun getResourceId(): String {
        return resourceID.toString()
    }

    /**
     * Clears the existing text and appends rid, so getResourceId returns only the new id.
     */
    override fun setResourceId(rid: String?) {
        resourceID?.delete(0,resourceID!!.length);
        resourceID?.append(rid);
    }

    override fun isTeamResource(): Boolean {
       return false
    }

    override fun setIsTeamResource(isTeamResource: Boolean) {

    }

    /**
     * The permission getters return 0 and their setters discard the value, so the editable,
     * commentable, sharable and owner flags stay at 0.
     */
    override fun isEditable(): Int {
        return 0
    }

    override fun setIsEditable(isEditable: Int) {

    }

    override fun isCommentable(): Int {
       return 0
    }

    override fun setIsCommentable(isCommentable: Int) {

    }

    override fun isSharable(): Int {
    return 0
    }

    override fun setIsSharable(isSharable: Int) {

    }

    override fun isDocOwner(): Int {
        return 0
    }

    override fun setIsDocOwner(isDocOwner: Int) {

    }

    override fun isPublishedDoc(): Boolean {
        return false
    }

    override fun setPublishedDoc(isPublishedDoc: Boolean) {

    }

    override fun isWorkbookLocked(): Boolean {
        return false
    }

    override fun setWorkbookLocked(isWorkbookLocked: Boolean) {

    }

    override fun getWorkbookLockedBy(): String? {
        return  null
    }

    override fun setWorkbookLockedBy(workbookLockedBy: String?) {

    }

    override fun getCheckedOutUserZuid(): String? {
        return null
    }

    override fun setCheckedOutUserZuid(checkedOutUserZuid: String?) {
    }

    /**
     * The engine path never marks a sheet faulty, which agrees with OfflineSheetImpl.isFaulty.
     */
    override fun isSheetFaulty(sheetId: String?): Boolean{
        return  if(isOffline)  false
        else super.isSheetFaulty(sheetId)
    }


    /**
     * Open and collab-joined both read as true whatever is passed to setIsOpen or setCollabJoined.
     */
    override fun isOpen(): Boolean {
        return true
    }

    override fun setIsOpen(isOpen: Boolean) {

    }

    override fun isCollabJoined(): Boolean {
        return true
    }

    override fun setCollabJoined(isCollabJoined: Boolean) {

    }

    /**
     * The engine path starts from the engine's defaultStyleIndex, or 18 with no engine workbook.
     * If the named row style has a height, it converts it with TextUtil.toPixels, and for
     * optimal-height rows raises it to at least that default. For example, a converted 12 with the
     * default at 18 gives 18 when optimal height is on and 12 when it is off.
     */
    override fun getRowDimension(rowStyleName: String?): Int {
        return  if(!isOffline) super.getRowDimension(rowStyleName)
        else {
            val rowStyle = engineWorkbook?.getRowStyle(rowStyleName)
              var rowdim:Int = engineWorkbook?.defaultStyleIndex?:18
               if(rowStyle != null && rowStyle.rowHeight != null){
                rowdim = TextUtil.toPixels(rowStyle.rowHeight, 100)
                val shouldAdjustMinLogicalRowHeight = rowStyle.isUseOptimalRowHeight
                if (shouldAdjustMinLogicalRowHeight) {
                       rowdim = Math.max(rowdim, engineWorkbook?.defaultStyleIndex?:18)
                }
            }
            rowdim
        }
    }

    /**
     * Columns follow the same scheme: the default is defaultColumnWidth or 80, and the optimal
     * flag holds only when the style:use-optimal-column-width field equals "true". For example, a
     * converted 60 with the flag set and a default of 80 gives 80.
     */
    override fun getColumnDimension(colStyleName: String?): Int {
        return   if(!isOffline) super.getColumnDimension(colStyleName)
        else {
            var colStyle = engineWorkbook?.getColumnStyle(colStyleName)
            var coldim:Int = engineWorkbook?.defaultColumnWidth?:80
            if(colStyle!=null && colStyle.columnWidth != null) {
                coldim = TextUtil.toPixels(colStyle.columnWidth, 100)
                val shouldAdjustMinLogicalRowHeight = "true" == colStyle.getFieldValue("style:use-optimal-column-width")
                if (shouldAdjustMinLogicalRowHeight) {
                    coldim = Math.max(coldim, engineWorkbook?.defaultColumnWidth?:80)
                }
            }
            coldim
        }
    }

    /**
     * Copy and export read as disallowed and show-formulas as on, and their setters are ignored.
     */
    override fun isAllowCopy(): Boolean {
        return false
    }

    override fun setAllowCopy(isAllowCopy: Boolean) {

    }

    override fun isAllowExport(): Boolean {
        return false
    }

    override fun setAllowExport(isAllowExport: Boolean) {

    }


    override fun isShowFormulas(): Boolean {
        return true
    }

    override fun setShowFormulas(isShowFormulas: Boolean) {

    }

    /**
     * Uses the grouping separator of the engine locale, or "," when no engine workbook is set.
     */
    override fun getSeparator(): String {
        return if(!isOffline) super.getSeparator()
         else {
            val symbols: DecimalFormatSymbols?
            if (engineWorkbook == null) {
                return  ","
            }
            symbols = DecimalFormatSymbols(engineWorkbook?.locale)
            symbols.groupingSeparator.toString()
        }
    }

    /**
     * Uses the decimal separator of the engine locale, or "." when no engine workbook is set.
     */
    override fun getDecimalSeparator(): String {
        return if(!isOffline) super.getDecimalSeparator()
        else{
            val symbols: DecimalFormatSymbols
            if (engineWorkbook == null) {
                return  "."
            }
            symbols = DecimalFormatSymbols(engineWorkbook?.locale)
            symbols.decimalSeparator.toString()
        }
    }


    override fun getCellStyle(styleName: String): CellStyle? {
        return if(!isOffline) super.getCellStyle(styleName)
              else{
                // Maps styleName through mappedStyles, fetches the style JSON by the resulting
                // name, and builds a CellStyleImpl from the entry stored under that name.
                val sStyleMapTable = engineWorkbook?.cellStyles
                // A mapped key (m0 = Default, ...) names the engine's style it was mapped from.
                val name = getCellStyleDefinition()?.mappedStyles?.get(styleName) ?: styleName
                val values = SheetJsonUtils.getStyleJsonByName(engineWorkbook, sStyleMapTable, name)
                var str: String?
                try {
                    // If the key is missing, str stays null and that null is still passed to
                    // CellStyleImpl.
                    str = JSONObject(values).getString(name)

                } catch (e: JSONException) {
                    e.printStackTrace()
                    str = null
                }
                // A failure while constructing the style is logged and the method returns null.
                try {
                    return CellStyleImpl(str)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                  null
        }
    }

    /**
     * Language and country come from the engine locale, with "en" and "US" used when the engine
     * workbook or its locale is missing.
     */
    override fun getLanguage(): String {
       return  if(!isOffline) super.getLanguage()
          else  engineWorkbook?.locale?.language?:"en"

    }

    override fun getCountry(): String {
        return if (!isOffline) super.getCountry()
                else engineWorkbook?.locale?.country ?: "US"
    }
}
