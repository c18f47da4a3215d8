package com.zoho.zennonix.core.exceptions

/** One stored non-fatal (table NonFatalStats); [sessionId] is the start time of the manager that kept it. */
class NonFatalStats(val deviceRowId: Int, val userRowId: Int, val sessionId: Long) {
    var rowId = 0
    var nonFatalJson = ""
    var syncFailedCounter = 0
    var sessionStartTime = 0L
}
