/*
 * Mutable document-wide counters, each starting at zero until the caller assigns it.
 */
package com.zoho.sheet.android.reader.feature.properties

data class DocumentInfo(var formula:Int = 0,var cellWithData:Int = 0,var lastActiveColumn:Int=0,var pivotTable:Int=0,var lastActiveRow:Int=0,var charts:Int=0,var sheetCount:Int=0) {

}
