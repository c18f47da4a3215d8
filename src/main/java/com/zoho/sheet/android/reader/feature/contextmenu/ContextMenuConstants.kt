/*
 * Integer codes 0 through 13 for context menu actions, kept in the companion object so callers
 * compare a menu item against these constants.
 */
package com.zoho.sheet.android.reader.feature.contextmenu

interface ContextMenuConstants {
    /**
     * The marker annotation is kept only in source and is gone from compiled classes.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ContextMenuItem

    companion object {
        const val CUT = 0
        const val COPY = 1
        const val PASTE = 2
        const val FILL = 3
        const val PASTE_CLIPBOARD = 4
        const val CLEAR = 5
        const val SHOW_NOTE = 6
        const val EDIT_LINK = 7
        const val INSERT_DELETE = 8
        const val PASTE_SPECIAL = 9
        const val OPEN_LINK = 10
        const val REFRESH_PIVOT = 11
        const val LOCK_CELLS = 12
        const val CELL_SIZE = 13
    }
}
