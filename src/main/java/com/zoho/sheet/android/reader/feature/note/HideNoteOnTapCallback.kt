package com.zoho.sheet.android.reader.feature.note

import g1.f_2

/**
 * Tap callback for the expanded note view that hides it through
 * `setNoteViewVisibility(false, true)`.
 */
internal class HideNoteOnTapCallback(private val viewModel: NoteViewModel) : (f_2) -> Unit {
    override operator fun invoke(offset: f_2) {
        // Any tap hides the note, wherever it lands, since the offset is ignored.
        viewModel.setNoteViewVisibility(false, true)
    }
}
