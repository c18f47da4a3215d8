package com.zoho.notebook.editor.composables

/** The edits the table options sheet offers for the table under the cursor. */
enum class TableEditOption {
    ADD_COLUMN_LEFT, ADD_COLUMN_RIGHT, ADD_ROW_ABOVE, ADD_ROW_BELOW, DELETE_TABLE, DELETE_COLUMN, DELETE_ROW
}
