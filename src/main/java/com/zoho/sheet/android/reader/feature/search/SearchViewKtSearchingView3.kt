/*
 * Singleton identity function on Int: it returns its argument unchanged, so 5 gives 5.
 */
package com.zoho.sheet.android.reader.feature.search

internal object SearchViewKtSearchingView3 : ((Int) -> Int) {
    override fun invoke(value: Int)=value
}
