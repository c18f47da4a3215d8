package com.zoho.sheet.android.data.workbook.range.type.namedRange

/** What a named expression stands for. */
enum class Type {
    CONSTANT, RANGE, REFERENCE, FUNCTION, OPERATION, ERROR
}
