package com.zoho.sheet.android.data.workbook.range.type

/** Marks cells drawn as check boxes. */
class CheckBox
