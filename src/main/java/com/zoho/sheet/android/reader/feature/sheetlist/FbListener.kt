package com.zoho.sheet.android.reader.feature.sheetlist

/** The formula bar, told when a sheet change may change whether the active cell can be edited. */
interface FbListener {
    fun updateEditStatus()
}
