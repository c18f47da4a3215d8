/*
 * Holds the state for a cell note screen: the target sheet, cell and note text, plus a bindable
 * flag that tells data-bound views whether the note dialog is showing. The lock checks read the
 * workbook's active sheet rather than the stored sheet field, so workbook must be assigned before
 * either check is read.
 */
package com.zoho.sheet.android.reader.feature.note

import androidx.databinding.Bindable
import binding.BR
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.type.Protect
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.utils.ZSLogger

@ViewModelScope
class NoteViewModel : ZSBaseViewModel() {

    private val tag = NoteViewModel::class.java.simpleName

    var sheet: Sheet? = null
    var noteText: String? = null
    var activeCell: Range<*>? = null
    var accessedFromHomeView = false
    lateinit var workbook: Workbook

    @Bindable
    var isNoteDialogShown = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.noteDialogShown)
        }

    init {
        ZSLogger.LOGD(tag, "NoteViewModel")
    }

    val isLockedSheet: Boolean
        get() {
            val sheet = workbook.activeSheet
            return sheet?.associatedName?.let {
                // A sheet counts as locked only when it has an associated name and isLocked
                // returns true; a null answer is treated as unlocked.
                workbook.isLocked(it) == true
            } ?: false
        }

    val activeSheet: Sheet?
        get() = workbook.activeSheet

    val isLockedCell: Boolean
        get() {
            val sheet = workbook.activeSheet
            val activeCell = sheet?.activeInfo?.activeCellRange
            // False when there is no active sheet or it has no protected ranges; otherwise true
            // when the active cell overlaps a protected range.
            return sheet?.protectedRanges?.isIntersects(activeCell as Range<Protect>) ?: false
        }
}
