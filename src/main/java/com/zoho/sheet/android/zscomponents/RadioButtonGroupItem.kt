package com.zoho.sheet.android.zscomponents

/**
 * A data class to represent each element of [RadioButtonGroup]
 * @property itemText [String] value for the item label
 * @property isEnabled [Boolean] value to enable/disable the items
 * */
data class RadioButtonGroupItem(val itemText: String, var isEnabled : Boolean = true)
