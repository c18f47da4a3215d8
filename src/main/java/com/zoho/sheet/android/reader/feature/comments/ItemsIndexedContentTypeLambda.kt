package com.zoho.sheet.android.reader.feature.comments

// No item has a content type; the item is still read so a bad index fails as before.
class ItemsIndexedContentTypeLambda(private val items : List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
