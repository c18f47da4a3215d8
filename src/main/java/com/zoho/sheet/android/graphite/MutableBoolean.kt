package com.zoho.sheet.android.graphite

/** A boolean that a request sets once its image has loaded (written from its callers). */
class MutableBoolean(var value: Boolean)
