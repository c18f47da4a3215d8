package com.zoho.sheet.android.zscomponents

/**
 * Class to keep the hardKeyboardConnected state
 */
data class HardKeyboardInfo(val isConnected: Boolean)
