/*
 * Renders a strip of quick-function results, such as a label and its computed value, for the sheet
 * reader. QuickFunctionsView observes three LiveData streams on FunctionBarViewModel: one that
 * toggles the whole strip, one holding the function list, and one for the enabled flag. It lays
 * each entry out as a compact clickable chip. A tap sends the entry's string resource id back to
 * viewModel.onFunctionSelected. QuickItemExpanded shows the same "name : value" text as a plain,
 * non-clickable, start-aligned row.
 */
package com.zoho.sheet.android.reader.feature.statusbar

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun QuickFunctionsView(
    viewModel: FunctionBarViewModel
) {
    // The strip is drawn only when the flag is exactly true, so a LiveData that has not emitted
    // yet (null) hides it the same way as false.
    if(viewModel.showQuickFunctionLiveData.observeAsState().value == true) {
        viewModel.workbook.isEditable()
        // This may be null before the first emission; the row then gets zero items, not a crash.
        val functions = viewModel.functionResultLiveData.observeAsState().value
        // This keeps the State object instead of its value, so each chip reads the flag itself. A
        // null flag counts as disabled.
        val isQuickFunctionEnabled = viewModel.functionEnabledLiveData.observeAsState()
            Column {
                Divider(color = MaterialTheme.colorScheme.y())

                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.a())
                        .padding(vertical = 4.dp)
                        .height(30.dp),
                    contentPadding = PaddingValues(start = 10.dp, end = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        space = 10.dp,
                        alignment = Alignment.Start
                    )
                ) {
                    // Indexes from items line up with the list because the count comes from the
                    // same snapshot of functions.
                    items(functions?.size ?: 0) {
                        functions?.let { list ->
                            QuickItemCompact(
                                list[it].funcNameResId,
                                list[it].funcValue,
                                isQuickFunctionEnabled.value == true,
                                viewModel::onFunctionSelected
                            )
                        }
                    }
                }
                Divider(color = MaterialTheme.colorScheme.y())
            }
    }
}

/**
 * A pill-shaped chip whose tap reports funcNameResId, so the resource id also identifies which
 * function was chosen.
 */
@Composable
fun QuickItemCompact(
    @StringRes funcNameResId: Int,
    funcValue: String,
    enabled: Boolean,
    onClick: (Int) -> Unit
) {
    // Clip comes before background and clickable, so both the fill and the ripple follow the
    // rounded shape. Padding sits after clickable, so the padded area still takes touches. Alpha
    // is last, so it dims only the text, not the chip background.
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .height(24.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.O())
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(),
                enabled = enabled,
                onClick = { onClick(funcNameResId) }
            )
            .padding(horizontal = 10.dp, vertical = 4.dp)
            .alpha(if (enabled) ContentAlpha.high else ContentAlpha.disabled)
    ) {
        // For example, a name resource reading "Sum" with value "42" is shown as "Sum : 42".
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = funcNameResId) + " : " + funcValue,
            color = MaterialTheme.colorScheme.n(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.o(),
        )
    }
}

/**
 * The same label format as the chip, but full-width, start-aligned, with no click handling or
 * disabled state.
 */
@Composable
fun QuickItemExpanded(
    @StringRes funcNameResId: Int,
    funcValue: String
){
    Text(
        text = "${stringResource(funcNameResId)} : $funcValue",

        color = MaterialTheme.colorScheme.n(),
        modifier = Modifier
            .padding(vertical = 4.dp)
            .fillMaxWidth(),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.n(),
    )
}
