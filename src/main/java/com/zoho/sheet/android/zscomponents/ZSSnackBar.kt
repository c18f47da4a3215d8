/*
 * Shows snackbars from a caller-supplied SnackbarHostState in a custom style. ZSSnackBar wraps the
 * caller's modifier in a Box, and the private holder inside it hosts each snackbar posted to that
 * state. For each snackbar, the holder picks one of two layouts based on the action label. A
 * missing or empty label gives a pill-shaped bar with only the centred message. Any other label
 * gives a 12dp-rounded bar with the message and an uppercase action button that runs
 * onActionClick.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import b0.r0_2

import com.zoho.sheet.android.zscomponents.ui.ZSSnackbarActionColor

import java.util.Locale

/**
 * Places the snackbar host inside a Box. The caller's modifier sets the Box's size and position
 * after passing through r0_2.a and then r0_2.b. Colours and the action callback are passed
 * straight to the holder.
 */
@Composable
fun ZSSnackBar(
    modifier: Modifier,
    snackbarHostState: SnackbarHostState,
    widthRatio: Float = 1f,
    containerColor: Color,
    textColor: Color,
    onActionClick: () -> Unit
) {

    //Surface dimentions and position properties
    Box(
        modifier = r0_2.b(r0_2.a(modifier))
    ) {
        // widthRatio is not passed on, so the holder always uses its own modifier and
        // actionOnNewLine defaults.
        ZSSnackBarHolder(
            snackbarHostState = snackbarHostState,
            containerColor = containerColor,
            textColor = textColor,
            onActionClick = onActionClick
        )
    }
}


/**
 * Renders whichever snackbar the host state currently shows. actionOnNewLine only affects the
 * layout with an action, because the layout without one hard-codes false.
 */
@Composable
private fun ZSSnackBarHolder(
    snackbarHostState: SnackbarHostState,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color,
    textColor: Color,
    actionOnNewLine: Boolean = false
) {

    // Created once per composition and reused by the action button's clip.
    val actionBtnShape = RoundedCornerShape(6.dp)

    // The host's 60dp vertical padding keeps the bar clear of the top and bottom edges of the Box.
    // The 8dp horizontal padding combines with each Snackbar's own 24dp padding.
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
            .padding(
                horizontal = 8.dp,
                vertical = 60.dp
            ),
        snackbar = { snackBarData: SnackbarData ->
            val actionLabel = snackBarData.visuals.actionLabel
            if (actionLabel.isNullOrEmpty()) {
                // RoundedCornerShape(50) is a percentage, so each corner is half the bar's height.
                // This gives fully rounded ends.
                Snackbar(
                    modifier = Modifier
                        .padding(horizontal = 24.dp),
                    containerColor = containerColor,
                    actionOnNewLine = false,
                    shape = RoundedCornerShape(50)
                ) {
                    // Filling the width with the intrinsic maximum height lets Alignment.Center
                    // centre the message both ways inside the bar.
                    Box(
                        modifier = Modifier
                            .height(IntrinsicSize.Max)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = snackBarData.visuals.message,
                            color = textColor,
                            style = MaterialTheme.typography.titleMedium,
                            letterSpacing = 0.2.sp
                        )
                    }
                }
            } else {

                // Reached only for a non-empty actionLabel.
                Snackbar(
                    modifier = Modifier
                        .padding(horizontal = 24.dp),
                    action = {
                        if (snackBarData.visuals.actionLabel != null) {

                            // Modifiers apply in order: background comes before clip, and clip
                            // comes before clickable. The clip therefore bounds the clickable area
                            // but not the background colour drawn before it.
                            Box(
                                modifier = Modifier
                                    .wrapContentSize()
                                    .background(Color.f())
                                    .clip(actionBtnShape)
                                    .clickable(
                                        interactionSource = remember {
                                            // Remembered so the same interaction source survives
                                            // recomposition of the action slot.
                                            MutableInteractionSource()
                                        },
                                        indication = rememberRipple(bounded = false),
                                        onClick = onActionClick
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                // This branch only runs when the label is non-empty, so the !!
                                // never sees null here. Locale.ROOT makes the uppercasing the same
                                // on every device locale. For example, "undo" always becomes
                                // "UNDO", even under a Turkish locale.
                                Text(
                                    text = snackBarData.visuals.actionLabel!!.uppercase(Locale.ROOT),
                                    color = ZSSnackbarActionColor,
                                    style = MaterialTheme.typography.titleSmall,
                                    fontWeight = FontWeight.Medium,
                                    modifier = Modifier
                                        .padding(
                                            horizontal = 16.dp,
                                            vertical = 8.dp
                                        )
                                )
                            }
                        }
                    },
                    content = {
                        Text(
                            text = snackBarData.visuals.message,
                            color = textColor,
                            style = MaterialTheme.typography.titleMedium,
                            letterSpacing = 0.2.sp,
                            lineHeight = 20.sp,
                            modifier = Modifier
                                .fillMaxWidth(0.9f)
                        )
                    },
                    dismissAction = null,
                    actionOnNewLine = actionOnNewLine,
                    shape = RoundedCornerShape(12.dp),
                    containerColor = containerColor,
                )
            }
        }
    )
}
