/*
 * Names a go-to target sheet id and range, both null by default, with two flags that default to
 * false.
 */
package com.zoho.sheet.android.reader.feature.grid

import com.zoho.sheet.android.data.workbook.range.Range

data class GotoRange(
    var sheetId : String? = null,
    var rng: Range<Any?>? = null,
    var doCheckForHiddenRange: Boolean = false,
    var isUndoRedo: Boolean = false,
)
