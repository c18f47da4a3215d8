/*
 * Mutable holder for a theme's twelve named color strings: six accents, two backgrounds, two text
 * colors and both hyperlink states.
 */
package com.zoho.sheet.android.data.workbook.themes

data class ThemeColorDefinition(var accent1: String, var accent2: String, var accent3: String,
                                var accent4: String, var accent5: String, var accent6: String,
                                var background1: String, var background2: String, var text1: String,
                                var text2: String, var hyperlink: String, var followed_hyperlink: String)
