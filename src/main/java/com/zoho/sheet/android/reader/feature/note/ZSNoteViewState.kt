package com.zoho.sheet.android.reader.feature.note

import androidx.compose.ui.text.f0_2
import androidx.compose.ui.text.input.p0_2
import androidx.lifecycle.h0_2

import com.zoho.sheet.android.di.ViewModelScope

/**
 * State holder for the note popup; each value is exposed as observable data seeded with
 * its default.
 */
@ViewModelScope
class ZSNoteViewState {
    private val noteTitle = ""
    private val noteContent = p0_2("", f0_2.a(0))
    private var noteVisibility = false
    private var noteEditable = false
    private val doneEnabled = true
    /**
     * Delete starts visible but disabled, while done starts enabled but hidden.
     */
    private var deleteEnabled = false
    private var doneVisibility = false
    private val deleteVisibility = true
    private var doneClicked = false
    private var deleteClicked = false
    private var noteDismissed = false
    private var offsetX = 0
    private var offsetY = 0
    /**
     * Properties initialise in declaration order, so each field must stay above the observable it
     * seeds. The observables copy these values at construction, so later writes to the fields
     * never reach them.
     */
    val noteVisibilityData = h0_2<Boolean>(noteVisibility)
    val noteTitleData = h0_2<String>(noteTitle)
    val noteContentData = h0_2<p0_2>(noteContent)
    val noteEditableData = h0_2<Boolean>(noteEditable)
    val doneEnabledData = h0_2<Boolean>(doneEnabled)
    val deleteEnabledData = h0_2<Boolean>(deleteEnabled)
    val doneVisibilityData = h0_2<Boolean>(doneVisibility)
    val deleteVisibilityData = h0_2<Boolean>(deleteVisibility)
    val doneClickedData = h0_2<Boolean>(doneClicked)
    val deleteClickedData = h0_2<Boolean>(deleteClicked)
    val noteDismissedData = h0_2<Boolean>(noteDismissed)
    val offsetXData = h0_2<Int>(offsetX)
    val offsetYData = h0_2<Int>(offsetY)
}
