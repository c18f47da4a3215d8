/*
 * Pairs a target sheet id with a flag saying whether the switch happened.
 */
package com.zoho.sheet.android.reader.feature.sheetlist

data class SheetSwitchState(
    val targetSheetId :String,
    val isSheetSwitched : Boolean
)
