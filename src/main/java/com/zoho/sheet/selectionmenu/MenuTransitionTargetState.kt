package com.zoho.sheet.selectionmenu

/**
 * The context menu's transition target: the primary row of options, or the secondary (overflow) list.
 */
enum class MenuTransitionTargetState {
    PRIMARY,
    SECONDARY
}
