package com.zoho.sheet.android.data.workbook.range.type

/** Marks a protected range. */
class Protect(var isProtected: Boolean)
