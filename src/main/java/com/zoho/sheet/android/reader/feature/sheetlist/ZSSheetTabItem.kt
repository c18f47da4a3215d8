/*
 * One sheet tab. Only position can change; tabColor defaults to null and isProtected to false.
 */
package com.zoho.sheet.android.reader.feature.sheetlist

import h1.u1_2

data class ZSSheetTabItem(
    val id: String,
    val name: String,
    var position: Int,
    val tabColor: u1_2? = null,
    val isProtected: Boolean = false
)
