/*
 * Turns a list position into a content type by passing the pair at that position to the wrapped
 * function.
 */
package com.zoho.sheet.android.reader.feature.actionTile

internal class HrefItemContentType(private val contentType: Function1<Any?, Any?>, private val items: List<Pair<String , String>> ) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
