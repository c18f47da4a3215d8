/*
 * Renders the call options dropdown as a column with one row per option. The view model builds the
 * options from the new-contact flag, which may be null.
 */
package com.zoho.sheet.android.reader.feature.actionTile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CallOptionDropDownContent(private val callViewModel : ActionTileViewModel ,
                                private val isNewContact : Boolean?){

    @Composable
    operator fun invoke(){
        // IntrinsicSize.Max makes the column as wide as its widest row, so all rows share one
        // width. The column adds 8dp of padding above and below.
        Column(Modifier.background(MaterialTheme.colorScheme.a()).padding(vertical = 8.dp).width(IntrinsicSize.Max)){
           // The list is fetched inside the composable, so each recomposition asks the view model
           // again. Every row gets the same 34.dp first argument.
           callViewModel.callOptionList(isNewContact).forEach {
               CallOptionItem(34.dp , it.label , it.drawable , it.enable, it.onClick)
           }
        }
    }
}
