/*
 * Holds banner display state: visibility, a message resource with format arguments, and an
 * optional labelled action.
 */
package com.zoho.sheet.android.reader.feature.toolbar

/**
 * As a data class with an Array field, equality compares args by reference, not content.
 */
data class BannerState (
    var show : Boolean = false,
    var messageResourceId : Int = -1,
    var args : Array<Any?> = arrayOf(),
    var labelResId : Int = -1,
    var isPublish : Boolean = false,
    var labelAction : () -> Unit = { }
        )
