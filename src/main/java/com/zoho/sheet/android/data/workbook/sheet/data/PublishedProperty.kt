/*
 * Mutable data holder pairing a published ID string with an integer type code.
 */
package com.zoho.sheet.android.data.workbook.sheet.data

data class PublishedProperty(var publishedId : String, var publishedType : Int)
