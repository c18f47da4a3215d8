/*
 * Renders a modal dialog that lists radio options inside a bordered, rounded box. It can add a
 * title bar with a close icon and a row of negative and positive buttons. ZSRadioButtonGroup opens
 * the Dialog and passes its arguments down through DialogContent, DialogBody and either
 * OptionsListing with Option or ActionLayout, and no layer keeps state of its own. The checked row
 * is the option whose itemText equals selectedOption. A tap only reports the item through
 * onItemSelected, and the radio moves once the caller recomposes with a new selectedOption. The
 * buttons and the close icon likewise only call back, so closing the dialog is the caller's job.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zoho.sheet.android.zscomponents.dialog.ZSDialogNegativeButton
import com.zoho.sheet.android.zscomponents.dialog.ZSDialogPositiveButton
import com.zoho.sheet.android.zscomponents.ui.ZSDialogShape

/**
 * Public entry point. By default a back press does not dismiss but an outside tap does. In both
 * cases onDismiss only reports the request, because the dialog stays on screen while the caller
 * keeps composing it. An empty title hides the title bar and with it the close icon, and an empty
 * button label hides that button.
 */
@Composable
fun ZSRadioButtonGroup(
    title: String = "",
    selectedOption: String,
    positiveButtonLabel: String = "",
    negativeButtonLabel: String = "",
    dismissOnBackPress : Boolean = false,
    dismissOnClickOutside : Boolean = true,
    options: ArrayList<RadioButtonGroupItem>,
    onCloseIconClick: () -> Unit = {},
    onItemSelected: (RadioButtonGroupItem) -> Unit,
    onPositiveButtonClick: () -> Unit = {},
    onNegativeButtonClick: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside
        )
    ) {
            // The dismiss flags and onDismiss stop at the Dialog, so the content only receives
            // labels, options and click callbacks.
            DialogContent(
                title = title,
                selectedOption = selectedOption,
                positiveButtonLabel = positiveButtonLabel,
                negativeButtonLabel = negativeButtonLabel,
                options = options,
                onCloseIconClick = onCloseIconClick,
                onItemSelected = onItemSelected,
                onPositiveButtonClick = onPositiveButtonClick,
                onNegativeButtonClick = onNegativeButtonClick
            )
    }
}

/**
 * Puts the title bar, when present, above the body in a column of fixed 320dp width whose height
 * follows its content. The column sits on a surface shaped by ZSDialogShape and colored from the
 * current theme.
 */
@Composable
private fun DialogContent(
    title: String,
    selectedOption: String,
    options: ArrayList<RadioButtonGroupItem>,
    positiveButtonLabel: String = "",
    negativeButtonLabel: String = "",
    onCloseIconClick: () -> Unit = {},
    onItemSelected: (RadioButtonGroupItem) -> Unit,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
) {

    val backgroundModifier: Color = MaterialTheme.colorScheme.surface
    Surface(
        shape = ZSDialogShape,
        color = backgroundModifier
    ) {

        Column(
            modifier = Modifier
                .width(width = 320.dp)
                .wrapContentHeight()
        ) {

            // With an empty title the whole 52dp header and its divider are left out, so the close
            // icon can only be reached when a title is given.
            if (title.isNotEmpty()){
                Title(
                    title = title,
                    onCloseIconClick = onCloseIconClick
                )
            }
            DialogBody(
                selectedOption = selectedOption,
                positiveButtonLabel = positiveButtonLabel,
                negativeButtonLabel = negativeButtonLabel,
                options = options,
                onItemSelected = onItemSelected,
                onPositiveButtonClick = onPositiveButtonClick,
                onNegativeButtonClick = onNegativeButtonClick
            )

        }


    }

}

/**
 * Header bar 52dp tall on the background color, followed by a 1dp outline divider that separates
 * it from the options.
 */
@Composable
private fun Title(title:String,onCloseIconClick: () -> Unit){

    Column {

        // Both inner boxes fill the full width and are stacked inside this Box. One aligns the
        // title to the start edge and the other aligns the close button to the end edge, so the
        // two share one line without a Row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(color = MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.Center
        ) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 14.dp)
                    .wrapContentHeight(),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.displaySmall,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Medium
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 12.dp)
                    .wrapContentHeight(),
                contentAlignment = Alignment.CenterEnd
            ) {
                // A 32dp touch square around the icon. The unbounded ripple spreads as a circle
                // beyond the square rather than being clipped to it, and the remembered
                // interaction source survives recomposition.
                Box(
                    modifier = Modifier
                        .width(32.dp)
                        .height(32.dp)
                        .clickable(
                            indication = rememberRipple(bounded = false),
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = { onCloseIconClick() }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon is tinted onSurface, the same color as the title text.
                    Icon(
                        painter = painterResource(id = R.drawable.zs_comp_ic_close),
                        contentDescription = null,
                        tint =  MaterialTheme.colorScheme.onSurface
                    )
                }
            }
        }
        HorizontalDivider(
            thickness = 1.dp,
            color =  MaterialTheme.colorScheme.outline
        )
    }

}

/**
 * Stacks the options box above the action row. The action row is left out entirely when both
 * labels are empty, so neither its top divider nor its 4dp gap is drawn.
 */
@Composable
private fun DialogBody(
    positiveButtonLabel: String = "",
    negativeButtonLabel: String = "",
    selectedOption: String,
    options: ArrayList<RadioButtonGroupItem>,
    onItemSelected: (RadioButtonGroupItem) -> Unit,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit
) {

    Column(
        modifier = Modifier
            .wrapContentWidth()
            .background(color = MaterialTheme.colorScheme.surface)
    ) {
        OptionsListing(
            selectedOption = selectedOption,
            options = options,
            onItemSelected = onItemSelected
        )
        if (positiveButtonLabel.isNotEmpty() || negativeButtonLabel.isNotEmpty()) {
            ActionLayout(
                positiveButtonLabel = positiveButtonLabel,
                negativeButtonLabel = negativeButtonLabel,
                onPositiveButtonClick = onPositiveButtonClick,
                onNegativeButtonClick = onNegativeButtonClick
            )
        }
    }

}

/**
 * Wraps the options in a box inset by 12dp, with 7dp rounded corners and a 1dp outline border.
 * Each item draws a divider above itself except the first, so n items give n-1 dividers inside the
 * border.
 */
@Composable
private fun OptionsListing(
    selectedOption: String,
    options: ArrayList<RadioButtonGroupItem>,
    onItemSelected: (RadioButtonGroupItem) -> Unit
) {

    Box(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 12.dp)
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // Modifier order matters here. Background and border are drawn first, then clip rounds the
        // corners of what the rows draw, so row ripples stay within the rounded border.
        Column(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = MaterialTheme.colorScheme.background, shape = RoundedCornerShape(7.dp))
            .border(width = 1.dp, shape = RoundedCornerShape(7.dp), color = MaterialTheme.colorScheme.outline)
            .clip(RoundedCornerShape(7.dp))) {
            // Selection is by text equality. If selectedOption matches no itemText, no row is
            // checked, and two items sharing the matched text would both show as checked.
            options.forEach { item ->
                Option(
                    isSelected = (selectedOption == item.itemText),
                    menuItem = item,
                    onItemSelected = onItemSelected,
                    isFirstItem = options.indexOf(item) == 0
                )
            }
        }
    }

}

/**
 * One 42dp row made of a divider (unless first), a radio and single-line text that is ellipsized
 * when too long. isSelected only drives the visuals and the selectable semantics, and the item
 * itself holds no checked state.
 */
@Composable
private fun Option(isSelected: Boolean = false,menuItem: RadioButtonGroupItem, onItemSelected: (RadioButtonGroupItem) -> Unit,isFirstItem : Boolean = false) {

    // Fixed green/grey radio colors, also used when the item is disabled
    val radioButtonColors = RadioButtonColors(
        selectedColor = Color(0xFF1AA658),
        unselectedColor = Color(0xFFBEBEBE),
        disabledSelectedColor = rememberUpdatedState(Color(0xFF1AA658)).value,
        disabledUnselectedColor = animateColorAsState(
            targetValue = Color(0xFFBEBEBE),
            animationSpec = tween(durationMillis = 100)
        ).value
    )

    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()) {

        if (!isFirstItem) {
            HorizontalDivider(
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.outline
            )
        }

        // The whole row is the click target with radio semantics. This selectable reads
        // isEnabled, so taps on a disabled item do not reach onItemSelected.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp)
                .selectable(
                    selected = isSelected,
                    enabled = menuItem.isEnabled(),
                    role = Role.RadioButton,
                    onClick = { onItemSelected(menuItem) }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onClick is null, so the radio handles no input of its own and taps go to the row's
            // selectable. enabled mirrors the row, so the disabled colors apply to disabled items.
            RadioButton(
                selected = isSelected,
                onClick = null,
                modifier = Modifier.padding(start = 10.dp),
                enabled = menuItem.isEnabled(),
                colors = radioButtonColors
            )

            // The text uses onSurface whatever isEnabled returns, so only the radio's colors mark
            // a disabled item.
            Text(
                text = menuItem.itemText,
                style = MaterialTheme.typography.titleLarge,
                color =  MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.padding(start = 20.dp, end = 12.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1)
        }
    }


}

/**
 * Bottom bar made of a 4dp gap, a 1dp divider, then a 44dp row where each present button gets
 * weight 1f. With both labels, each button takes half the width and a vertical divider separates
 * them. With only one label, that button is the only weighted child and fills the row.
 */
@Composable
private fun ActionLayout(positiveButtonLabel: String = "",
                         negativeButtonLabel: String = "",
                         onPositiveButtonClick: () -> Unit,
                         onNegativeButtonClick: () -> Unit){


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
            .background(color = MaterialTheme.colorScheme.background)
    ) {
        HorizontalDivider(thickness = 1.dp,color = MaterialTheme.colorScheme.outline)
        // requiredHeight pins the row to 44dp even when the parent's constraints would allow a
        // different height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Always called, but NegativeButton draws nothing for an empty label, so its weight
            // then claims no space.
            NegativeButton(
                modifier = Modifier.weight(1f),
                label = negativeButtonLabel,
                onClick = onNegativeButtonClick
            )

            // This check and the same check inside PositiveButton both skip an empty positive
            // label. The divider needs both labels, so a negative label alone gives one full-width
            // button with no divider.
            if (positiveButtonLabel.isNotEmpty()) {
                if (negativeButtonLabel.isNotEmpty()) {
                    VerticalDivider(
                        modifier = Modifier.fillMaxHeight(),
                        color = MaterialTheme.colorScheme.outline
                    )
                }
                PositiveButton(
                    modifier = Modifier.weight(1f),
                    label = positiveButtonLabel,
                    onClick = onPositiveButtonClick
                )
            }
        }
    }
}

/**
 * Forwards to the shared dialog positive button only for a non-empty label. The modifier carries
 * the row weight set by ActionLayout.
 */
@Composable
private fun PositiveButton(
    modifier: Modifier,
    label: String,
    onClick: () -> Unit,
) {
    if (label.isNotEmpty()) {
        ZSDialogPositiveButton(
            label = label,
            modifier = modifier,
            onClick = onClick
        )
    }
}

/**
 * Same shape as PositiveButton but for the negative action. An empty label composes nothing, which
 * lets ActionLayout call it unconditionally.
 */
@Composable
private fun NegativeButton(
    modifier: Modifier,
    label: String,
    onClick: () -> Unit,
) {
    if (label.isNotEmpty()) {
        ZSDialogNegativeButton(
            label = label,
            modifier = modifier,
            onClick = onClick
        )
    }
}
