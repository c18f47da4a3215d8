/*
 * Holds the note popup's UI state as thirteen MutableLiveData values, each seeded at construction
 * from a private default field. After that, callers read and write only the public Data
 * properties, since the private fields are read just once.
 */
package com.zoho.sheet.android.reader.feature.note

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.MutableLiveData

import com.zoho.sheet.android.di.ViewModelScope

/**
 * State holder for the note popup; each value is exposed as observable data seeded with
 * its default.
 */
@ViewModelScope
class ZSNoteViewState {
    private val noteTitle = ""
    /**
     * Content starts empty with a collapsed selection at index 0, so the cursor sits at the start.
     */
    private val noteContent = TextFieldValue("", TextRange(0))
    private var noteVisibility = false
    private var noteEditable = false
    private val doneEnabled = true
    /**
     * By default delete is visible but disabled, while done is enabled but hidden.
     */
    private var deleteEnabled = false
    private var doneVisibility = false
    private val deleteVisibility = true
    private var doneClicked = false
    private var deleteClicked = false
    private var noteDismissed = false
    /**
     * Popup offset starts at the origin, 0,0.
     */
    private var offsetX = 0
    private var offsetY = 0
    /**
     * These must stay below the defaults, because Kotlin initialises properties from top to
     * bottom. Moved above them, they would be seeded with uninitialised values.
     */
    val noteVisibilityData = MutableLiveData<Boolean>(noteVisibility)
    val noteTitleData = MutableLiveData<String>(noteTitle)
    val noteContentData = MutableLiveData<TextFieldValue>(noteContent)
    val noteEditableData = MutableLiveData<Boolean>(noteEditable)
    val doneEnabledData = MutableLiveData<Boolean>(doneEnabled)
    val deleteEnabledData = MutableLiveData<Boolean>(deleteEnabled)
    val doneVisibilityData = MutableLiveData<Boolean>(doneVisibility)
    val deleteVisibilityData = MutableLiveData<Boolean>(deleteVisibility)
    val doneClickedData = MutableLiveData<Boolean>(doneClicked)
    val deleteClickedData = MutableLiveData<Boolean>(deleteClicked)
    val noteDismissedData = MutableLiveData<Boolean>(noteDismissed)
    val offsetXData = MutableLiveData<Int>(offsetX)
    val offsetYData = MutableLiveData<Int>(offsetY)
}
