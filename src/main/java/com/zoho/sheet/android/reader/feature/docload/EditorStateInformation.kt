/*
 * String keys in the companion object that name saved editor-state entries and selection extras.
 */
package com.zoho.sheet.android.reader.feature.docload

interface EditorStateInformation {
    companion object {
        const val EDIT_MODE = "edit_mode"
        const val VIEWS_VISIBLE = "views_visible"
        const val DOCUMENT_RENAME = "document_rename"
        const val FIND_REPLACE = "find_and_replace"
        const val STATE_KEY = "state_key"
        const val SHOW_SAVE_DIALOG = "show_save_dialog"
        /**
         * The stored key text differs from the constant's name, so match on the value when reading
         * saved state.
         */
        const val HOME_VIEW_VISIBLE = "formatting_options_visible"
        const val OLE_SELECTION_EXTRA = "ole_selection_extra"
        const val COPY_SELECTION_EXTRA = "copy_selection_extra"
        const val SELECTION_COPY_CUT = "selection_copy"
        const val SELECTION_FILL = "selection_fill"
        const val SELECTION_OLE = "selection_ole"
    }
}
