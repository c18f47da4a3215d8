package com.zoho.sheet.android.reader.feature.sheetlist

/** Told when a sheet switch request has finished; switched is false when it failed. */
interface SheetSwitchListener {
    fun onSheetSwitched(switched: Boolean)
}
