/*
 * Holds one collaborator's presence in a workbook: identity fields, a selected rectangle given by
 * start/end row and column, and the sheet that rectangle sits on. Setting sheetName or calling
 * updateRange resolves the name to upSheetId through the workbook and refreshes activeSheet.
 * getRange then builds a range on upSheetId and returns it only if the validator accepts it
 * against sheetList and the maxRows/maxCols limits. Equality and hashing depend only on zuid.
 */
package com.zoho.sheet.android.reader.model.user

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.range.WRangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.range.validator.RangeValidatorImpl
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties

class UserPresence(var rsid: String?, var workbook: Workbook, var sheetList: MutableList<SheetProperties>?) {

    var collaboratorName: String? = null
    var colorCode: String? = null
    var zuid: String? = null
    var email: String? = null
    var tabid: String? = null
    var startRow: Int = 0
    var startColumn: Int = 0
    var endRow: Int = 0

    var endCol: Int = 0
    var isInEditStatus: Boolean = false
    var activeSheet: Sheet? = null
        get() {
            // Falls back to the workbook's current active sheet without caching it, so each read
            // repeats the lookup while activeSheet is null.
            var sheet = field
            if (sheet == null) {
                var tempSheet: Sheet? = null
                try {
                    tempSheet = workbook?.getActiveSheet()
                    sheet = tempSheet

                } catch (e: Workbook.NullException) {
                    e.printStackTrace()
                }

            }
            return sheet
        }
    var upSheetId : String? = null
    var maxRows: Int = 0
    var maxCols: Int = 0
    var selectiontypeUserpresence: String? = null
    var sheetName: String? = null
        set(value) {
            // The sheet id is resolved before the name is stored, so upSheetId and sheetName
            // change together; a null name clears upSheetId, and a NullException from the workbook
            // leaves the previous id in place.
            try {
                activeSheet = workbook?.getActiveSheet()
                upSheetId = value?.let { workbook.getSheetId(it) }
            } catch (e: Workbook.NullException) {
                e.printStackTrace()
            }
            field = value
        }

    init {
        try {
            activeSheet = workbook?.getActiveSheet()
            // sheetName is still null during construction, so this leaves upSheetId null; the id
            // is resolved only once sheetName is assigned.
            upSheetId = sheetName?.let { workbook.getSheetId(it) }
        } catch (e: Workbook.NullException) {
            e.printStackTrace()
        }

    }

    /**
     * Returns null when upSheetId is unresolved, or when the validator rejects the text form of
     * the selection for the active sheet's name and the sheetList and row/column limits.
     */
    fun getRange(): WRange<SelectionProps>? {
        var selection: WRangeImpl<SelectionProps>? = upSheetId?.let { WRangeImpl<SelectionProps>(it, startRow, startColumn, endRow, endCol) }
        var range = RangeValidatorImpl(activeSheet?.getAssociatedName(), sheetList, selection.toString(), maxRows,maxCols)
        if (!range.isValidRange)
            selection = null

        return selection
    }




    fun updateRange(sheetName: String, startRow: Int, startColumn: Int, endRow: Int, endCol: Int) {
        // Assigning through the property setter already resolves upSheetId; the lookup below
        // repeats it with the same name.
        this.sheetName = sheetName
        try {
            activeSheet = workbook.getActiveSheet()
            upSheetId = this.sheetName?.let { workbook.getSheetId(it) }
        } catch (e: Workbook.NullException) {
            e.printStackTrace()
        }

        this.startRow = startRow
        this.startColumn = startColumn
        this.endRow = endRow
        this.endCol = endCol
    }

    override fun toString(): String {
        return "rsid : $rsid upSheetId : $upSheetId sheetName: $sheetName collaboratorName: $collaboratorName colorCode: $colorCode zuid: $zuid email: $email tabid: $tabid startRow: $startRow startColumn: $startColumn endRow: $endRow endCol: $endCol isInEditStatus: $isInEditStatus selectiontypeUserpresence: $selectiontypeUserpresence"
    }

    override fun equals(other: Any?): Boolean {
        // zuid is the identity: two presences with the same zuid are equal whatever their ranges
        // or sheet.
        return (other as UserPresence).zuid == this.zuid
    }

    override fun hashCode(): Int {
        // The hash is the numeric value of zuid, so a non-null zuid must be a decimal integer
        // string; a null zuid hashes to 0.
        return if (this.zuid != null) Integer.parseInt(this.zuid) else 0
    }
}
