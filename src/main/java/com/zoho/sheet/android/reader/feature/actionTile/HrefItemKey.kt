/*
 * Turns a list position into an item key by passing the pair at that position to the wrapped
 * function.
 */
package com.zoho.sheet.android.reader.feature.actionTile

internal class HrefItemKey(private val key: Function1<Any?, Any>, private val items : List<Pair<String , String>>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
