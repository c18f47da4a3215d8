/*
 * Mutable data holder tying a style name and a hyperlink to a start and end index.
 */
package com.zoho.sheet.android.data.workbook.sheet.data

data class RichTextProperty(var stIndex : Int, var endIndex : Int, var styleName : String, var hyperlink : String)
