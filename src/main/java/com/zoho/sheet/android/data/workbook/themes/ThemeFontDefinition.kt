/*
 * Mutable holder for a theme's heading and body font strings.
 */
package com.zoho.sheet.android.data.workbook.themes

data class ThemeFontDefinition(var heading: String, var body: String)
