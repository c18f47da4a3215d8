/*
 * Holds a document's final-status flag along with its last-modification timestamp and the user who
 * made it.
 */
package com.zoho.sheet.android.data.workbook

data class DocumentFinalStatusInfo ( var lastModifiedTimeStamp : Long = -1,
                                     var finalStatus : Boolean = false,
                                     var lastModifiedByUserName : String? = null,
                                     var lastModifiedByZuid : String? = null)
