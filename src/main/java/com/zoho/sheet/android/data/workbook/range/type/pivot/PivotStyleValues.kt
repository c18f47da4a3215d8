/*
 * Holds nullable per-cell pivot formatting; data-class equality compares the border array by
 * reference, not by contents.
 */
package com.zoho.sheet.android.data.workbook.range.type.pivot

import com.zoho.sheet.android.data.workbook.style.Border

data class PivotStyleValues(
    var bgColor: String? = null,
    var textColor: String? = null,
    var fontStyle: String? = null,
    var halign: String? = null,
    var border:  Array<Border.BorderProperties?>? = null
)
