/*
 * Holds one data bar's style as a plain value: two integer points, fill, axis and border settings,
 * and a content-hiding flag.
 */
package com.zoho.sheet.android.data.workbook.range.type.dataBar

/**
 * No parameter has a default, so callers must supply all eight values.
 */
data class DataBarStyle(var leftPoint: Int,
                        var rightPoint: Int,
                        var fillType: String,
                        var fillTypeColor: String,
                        var axisColor: String,
                        var borderType: String,
                        var borderColor: String,
                        var hideCellContent: Boolean)
