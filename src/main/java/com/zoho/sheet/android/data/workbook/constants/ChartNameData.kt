/*
 * Pairs a chart's display name with its picker section index; the default of -1 matches no
 * section.
 */
package com.zoho.sheet.android.data.workbook.constants

data class ChartNameData(
    val chartName: String? = null,
    var chartCategory: Int = -1 )
