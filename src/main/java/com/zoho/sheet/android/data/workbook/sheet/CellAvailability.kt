package com.zoho.sheet.android.data.workbook.sheet

enum class CellAvailability {
    NO_DATA, AVAILABLE, FAULTY
}
