/*
 * Draws one hyperlink row from a list of string pairs. It shows a telephone icon when the
 * converted second value starts with "tel:" and a plain link icon otherwise.
 */
package com.zoho.sheet.android.reader.feature.actionTile

import androidx.compose.runtime.Composable

import c0.c_2

import com.zoho.sheet.android.viewer.R

internal class HrefItemContent(private val items: List<Pair<String , String>>,
                      private val viewModel: ActionTileViewModel) {
    @Composable
    operator fun invoke(scope: c_2, index: Int) {
        // The index must be inside the list, or the lookup throws.
        val it  = items[index]
        // The converted text picks the icon and is also the shown text. The click handler gets the
        // raw pair.
        HrefView(if (viewModel.checkForPlaceInDocToConvert(it.second).startsWith("tel:")) R.drawable.zs_ic_telephone_link else R.drawable.zs_ic_link, viewModel.checkForPlaceInDocToConvert(it.second), onClick = HrefClickHandler( viewModel = viewModel,data = it) )
    }
}
