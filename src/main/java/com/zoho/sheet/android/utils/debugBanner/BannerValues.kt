/*
 * Holds action-id counters, a connection flag and queue counts for the debug banner; the id fields
 * can be reassigned, the two counts cannot.
 */
package com.zoho.sheet.android.utils.debugBanner

data class BannerValues(
    var qaid: Long? = null,
    var xaid: Long? = null,
    var lastSavedActionId: Long? = null,
    var isPexConnected: Boolean = false,// check pex is connected

    var lastSavedId: Long? = null,
    var lastXaidId: Long? = null,
    var reloadXaid: Long? = null,

    val clientFirstActionCount: Int = 0,
    val responseQueueSize: Int = 0,
)
