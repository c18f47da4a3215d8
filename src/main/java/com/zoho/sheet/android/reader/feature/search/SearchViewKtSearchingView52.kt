/*
 * Chooses one search layout per composition: FindViewExpanded when isExpandedView is true,
 * otherwise FindViewCompact.
 */
package com.zoho.sheet.android.reader.feature.search

import androidx.compose.runtime.Composable

internal class SearchViewKtSearchingView52(private val isExpandedView: Boolean,
private val viewModel: SearchViewModel): (@Composable
(() -> Unit)) {
    @Composable
    override fun invoke() {
        run {
            // The early return stops the compact branch below from also running, so only one of
            // the two views is emitted.
            if (isExpandedView) {
                run {
                    FindViewExpanded(viewModel=viewModel,onClose=SearchViewKtSearchingView521(viewModel))
                    return
                }
            }
        }
        run {
            // Unlike the expanded call, the close callback here is passed by position rather than
            // named as onClose.
            FindViewCompact(viewModel=viewModel,SearchViewKtSearchingView522(viewModel))
            return
        }
    }
}
