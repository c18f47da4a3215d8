package com.zoho.sheet.selectionmenu.usecase

/**
 * Whether the option just added to the primary row must move to the secondary menu: the row is
 * wider than the room left beside "more", or the row already holds the most options allowed
 * (a negative maximum means no limit).
 */
class ContextMenuOptionsCountUseCase {
    fun isSecondaryMenuOption(optCount: Int, maxPrimaryMenuOptions: Int, viewWidth: Int, primaryMenuWidth: Int): Boolean {
        return primaryMenuWidth > viewWidth || (maxPrimaryMenuOptions >= 0 && optCount >= maxPrimaryMenuOptions)
    }
}
