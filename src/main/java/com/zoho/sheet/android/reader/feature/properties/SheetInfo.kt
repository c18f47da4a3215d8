/*
 * Per-sheet counters default to zero; isHidden, name and associatedSheetName must be passed, and
 * isHidden is a String.
 */
package com.zoho.sheet.android.reader.feature.properties

data class SheetInfo(var formula:Int = 0,var cellWithData:Int = 0,var isHidden:String,var lastUsedColumn:Int=0,var name:String,var pivotTable:Int=0,var associatedSheetName:String,var lastUsedRow:Int=0,var charts:Int = 0) {
    }
