package com.zoho.desk.provider.utils

// Logging is a no-op in this build.

internal fun logDebug(tag: String, message: String) {
}

/**
 * Each logger discards its arguments, but callers still build their messages.
 */
internal fun logInfo(tag: String, message: String) {
}

internal fun logWarning(tag: String, message: String) {
}

internal fun logError(tag: String, message: String) {
}

internal fun logVerbose(tag: String, message: String) {
}
