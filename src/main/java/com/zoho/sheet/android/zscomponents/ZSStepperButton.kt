/*
 * Draws a compact 30dp-high stepper: a text label, then a minus button, a vertical divider and a
 * plus button, all in one row. The caller owns the value, and each button only calls its callback,
 * so the label changes only when the caller recomposes with a new value. Each button can be
 * disabled on its own, which turns off its clicks and ripple but leaves its look unchanged. Each
 * button rounds only its outer corners, so the pair reads as one segmented control.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Has no state of its own: the value and the enabled flags come in as parameters on every
 * recomposition.
 */
@Composable
fun ZSStepperButton(
    value: String = "",
    suffix: String = "",
    onIncButtonClick: () -> Unit,
    onDecButtonClick: () -> Unit,
    isIncClickable: Boolean = true,
    isDecClickable: Boolean = true,
) {
    // wrapContentWidth sizes the row to the label plus two 35dp buttons and the divider.
    Row(
        modifier = Modifier.wrapContentWidth().height(height = 30.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The value and suffix are joined with one space, so value "12" and suffix "pt" show as
        // "12 pt".
        Text(
            value + " $suffix",
            modifier = Modifier.padding(start = 12.dp, end = 6.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge,
        )

        // The minus button comes before the plus button, so it sits on the left next to the label.
        DecButton(
            onDecButtonClick = onDecButtonClick,
            isDecClickable = isDecClickable,
        )

        // The divider matches the 30dp button height, so it splits the two buttons edge to edge.
        VerticalDivider(
            modifier = Modifier.height(height = 30.dp),
            color = MaterialTheme.colorScheme.outline,
        )

        IncButton(
            onIncButtonClick = onIncButtonClick,
            isIncClickable = isIncClickable,
        )
    }
}

@Composable
private fun IncButton(onIncButtonClick: () -> Unit, isIncClickable: Boolean) {
    // Only the outer (right-hand) corners are rounded
    val shape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
    // remember keeps the same interaction source across recompositions, so a ripple that is
    // running is not reset.
    val mutableInteractionSource = remember { MutableInteractionSource() }
    // The background is drawn in the shape and then clipped, so the ripple stays inside the
    // rounded corners.
    Box(
        modifier = Modifier
            .height(height = 30.dp)
            .width(width = 35.dp)
            .background(
                MaterialTheme.colorScheme.surface,
                shape = shape,
            )
            .clip(shape)
            .clickable(
                interactionSource = mutableInteractionSource,
                indication = rememberRipple(),
                enabled = isIncClickable,
            ) { onIncButtonClick() },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.zs_ic_plus),
            contentDescription = "stepper_plus_icon",
        )
    }
}

/**
 * Mirrors IncButton, with the rounding on the start side and a minus icon.
 */
@Composable
private fun DecButton(onDecButtonClick: () -> Unit, isDecClickable: Boolean) {
    // Only the outer (left-hand) corners are rounded
    val shape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
    val mutableInteractionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .height(height = 30.dp)
            .width(width = 35.dp)
            .background(
                MaterialTheme.colorScheme.surface,
                shape = shape,
            )
            .clip(shape)
            .clickable(
                interactionSource = mutableInteractionSource,
                indication = rememberRipple(),
                enabled = isDecClickable
            ) { onDecButtonClick() },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.zs_ic_minus),
            contentDescription = "stepper_minus_icon",
        )
    }
}
