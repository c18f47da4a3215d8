package com.zoho.zennonix.core.exceptions

/** One stored crash (table CrashStats) of a device and user (-1: none), until the server takes it. */
class CrashStats(val deviceRowId: Int, val userRowId: Int) {
    var rowId = 0
    var crashJson = ""
    var syncFailedCounter = 0
    var sessionStartTime = 0L
}
