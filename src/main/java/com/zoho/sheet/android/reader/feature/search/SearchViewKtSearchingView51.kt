/*
 * Size callback that passes a measured height to the grid view model, tagged FIND_AND_REPLACE,
 * along with the navigation bar height.
 */
package com.zoho.sheet.android.reader.feature.search

import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import com.zoho.sheet.android.reader.feature.grid.GridViewViewModel
import w.t0_2

internal class SearchViewKtSearchingView51(private val animationState: t0_2<Boolean>,
private val viewModel: SearchViewModel,
private val navigationBarHeight: Int,
private val searchViewVisibilityState: State<Boolean>): ((IntSize) -> Unit) {
    override fun invoke(it: IntSize) {
        run {
            // Only the height is used. A size event that arrives while the view is hidden, or
            // while a() or b() is false, is dropped, so the grid keeps its last reported height.
            if ((searchViewVisibilityState.value)==true && (animationState.a() && animationState.b())) {
                run {
                    viewModel.gridViewViewModel.updateViewHeight(GridViewViewModel.GridResizeView.FIND_AND_REPLACE,
                            it.height,navigationBarHeight)
                    return
                }
            }
        }
    }
}
