/*
 * Pairs a theme name with string-to-string maps of colors and fonts.
 */
package com.zoho.sheet.android.data.workbook.themes

data class ThemeValues(var name: String, var colors: HashMap<String, String>, var font: HashMap<String, String>)
