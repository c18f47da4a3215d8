package com.zoho.desk.provider.exceptions

/** Texts of the errors ZDCallback makes when the server gives none. */
const val CALL_FAILED = "call failed"
const val UNKNOWN_ERROR = "unknown error"
