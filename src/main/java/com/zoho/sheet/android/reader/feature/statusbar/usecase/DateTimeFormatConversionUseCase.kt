package com.zoho.sheet.android.reader.feature.statusbar.usecase

import com.zoho.sheet.android.data.workbook.sheet.data.CellContent
import com.zoho.sheet.android.di.ViewModelScope
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Finds the date/time pattern a cell's displayed value is written in, so the status bar can read
 * the value back as a point in time. The first pattern of the cell type that reads the whole text
 * wins; when none does, the type's first pattern is returned and parsing it fails at the caller.
 */
@ViewModelScope
class DateTimeFormatConversionUseCase {

    private val datePatterns = listOf("MM/dd/yyyy", "dd/MM/yyyy", "yyyy-MM-dd", "d MMM, yyyy", "dd-MMM-yyyy", "MMMM d, yyyy", "dd.MM.yyyy")
    private val timePatterns = listOf("HH:mm:ss", "HH:mm", "hh:mm:ss a", "hh:mm a")

    fun getDateTimeFormatStringForCellType(actualValue: String, cellType: CellContent.Type): SimpleDateFormat {
        val patterns = when (cellType) {
            CellContent.Type.TIME -> timePatterns
            CellContent.Type.DATETIME -> datePatterns.flatMap { date -> timePatterns.map { time -> "$date $time" } }
            else -> datePatterns
        }
        val text = actualValue.trim()
        for (pattern in patterns) {
            val format = SimpleDateFormat(pattern, Locale.US)
            format.isLenient = false
            val position = ParsePosition(0)
            if (format.parse(text, position) != null && position.index == text.length) {
                return format
            }
        }
        return SimpleDateFormat(patterns[0], Locale.US)
    }
}
