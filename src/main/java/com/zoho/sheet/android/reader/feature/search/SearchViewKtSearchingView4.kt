/*
 * Singleton identity function on Int: it returns its argument unchanged, so 7 gives 7.
 */
package com.zoho.sheet.android.reader.feature.search

internal object SearchViewKtSearchingView4 : ((Int) -> Int) {
    override fun invoke(it: Int)=it
}
