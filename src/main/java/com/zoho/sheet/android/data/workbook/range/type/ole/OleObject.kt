package com.zoho.sheet.android.data.workbook.range.type.ole

import androidx.annotation.IntDef
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.sheet.Sheet

interface OleObject {

    companion object {

        const val IMAGE = 0
        const val CHART = 1
        const val BUTTON = 2
    }

    @IntDef(IMAGE, CHART, BUTTON)
    @Retention(AnnotationRetention.SOURCE)
    annotation class OleType

    val type: Int

    var startRow: Int
    var startCol: Int

    var width: Float
    var height: Float

    var rowDiff: Float
    var colDiff: Float

    val isSplit: Boolean
    val splitQuadrants: IntArray

    val zIndex: Int

    fun getRange(sheet: Sheet): Range<Any>
}
