package com.zoho.sheet.selectionmenu

/**
 * Props
 * @param itemTextResId String resource to be displayed as the menu item
 * @param textResIdArg Argument used to format the item text
 * @param subOptions Sub options accessible from the item
 */
data class ZSContextMenuItem(
    val itemTextResId: Int,
    val textResIdArg: String?=null,
    val subOptions: List<ZSContextMenuItem>?=null
)
