/*
 * Holds a flag for a regular variant and a list of variant names.
 */
package com.zoho.sheet.android.reader.model.fonts

data class CustomFontInfo(var containsRegular: Boolean = false,
                            var variantsList: ArrayList<String>)
