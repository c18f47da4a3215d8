package com.zoho.sheet.android.reader.feature.sheetlist

// Every sheet tab shares the same (null) content type.
class SheetTabsListDefaultKey(private val items: List<ZSSheetTabItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws IndexOutOfBoundsException for an index outside items.
        items[index]
        return null
    }
}
