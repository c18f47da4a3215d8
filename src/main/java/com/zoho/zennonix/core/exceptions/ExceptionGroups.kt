package com.zoho.zennonix.core.exceptions

/** A device and user that have stored exceptions. */
class ExceptionGroups(val deviceRowId: Int, val userRowId: Int)
