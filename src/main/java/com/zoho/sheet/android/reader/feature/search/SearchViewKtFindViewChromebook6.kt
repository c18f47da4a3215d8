/*
 * Singleton callback that takes a t_2 argument and has no effect.
 */
package com.zoho.sheet.android.reader.feature.search

import i0.t_2

internal object SearchViewKtFindViewChromebook6 : ((t_2) -> Unit) {
    override fun invoke(scope: t_2) {

    }
}
