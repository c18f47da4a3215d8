package com.zoho.sheet.android.data.workbook.range.type

/** Marks the cells of an array formula. */
class ArrayFormula
