/*
 * Fills a lazy list scope with one row per hyperlink pair from the view model. Each row gets its
 * content type and content from the helper classes.
 */
package com.zoho.sheet.android.reader.feature.actionTile

import c0.y_2

internal class HrefItemsBlock(private val viewModel : ActionTileViewModel) : Function1<y_2, Unit> {
    override fun invoke(it: y_2) {
        // The list is read once, so the count, content types and row content all index the same
        // snapshot.
        val items = viewModel.getHyperLinkList()
        it.b(
            count = items.size,
            key = null,
            contentType = HrefItemContentType(HrefItemDefaultContentType, items),
            itemContent = { index -> HrefItemContent(items, viewModel)(this, index) }
        )
    }
}
