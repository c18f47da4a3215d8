/*
 * Chooses what the hyperlink tile shows. When the view model has link content, it shows one
 * hyperlink view with a display value and three actions. When the link content is empty, it shows
 * the list of hyperlinks instead.
 */
package com.zoho.sheet.android.reader.feature.actionTile

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zoho.sheet.android.viewer.R

import o0.x2_2

internal class HrefLayoutContent(private val viewModel : ActionTileViewModel,private val isEditable : x2_2<Boolean>, private val hrefState: ActionTileInfo) {

    @Composable
    operator fun invoke(){

        // An empty link content string selects the list branch below.
        if (viewModel.getLinkContent().isNotEmpty()){

            // The editable flag counts as true only when its value is exactly true. A null display
            // value becomes an empty string, and a link starting with "tel:" gets the telephone
            // icon.
            HyperlinkForCell(isLinkAlreadyAppliedForCell = isEditable.value == true, hrefState.type, if (viewModel.getLinkContent().startsWith("tel:")) R.drawable.zs_ic_telephone_link else R.drawable.zs_ic_link , viewModel.getDisplayValue() ?: "" , viewModel.getLinkContent(), HrefLinkAction1( viewModel), HrefLinkAction2( viewModel), HrefLinkAction3( viewModel))
        }
        else{
            // The height is capped at 120dp and size changes are animated. Longer lists scroll
            // inside the lazy column.
            LazyColumn(Modifier.heightIn(max = 120.dp).animateContentSize(),content = HrefItemsBlock(viewModel))
        }
    }
}
