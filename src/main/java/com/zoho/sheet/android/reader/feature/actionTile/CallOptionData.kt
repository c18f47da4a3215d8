/*
 * One call option row: label, drawable resource id, click action, and an enabled flag that
 * defaults to true.
 */
package com.zoho.sheet.android.reader.feature.actionTile

data class CallOptionData(
    val label: String,
    val drawable: Int,
    val onClick: () -> Unit,
    val enable : Boolean = true)
