/*
 * Shows a centred confirmation dialog with an optional title, a description and up to two action
 * buttons. The public composable opens a window-level dialog and hands every label, callback and
 * width to the private content builder. The builder lays out the text block, then a divider and a
 * button area that is stacked or side by side depending on the orientation value. Empty labels
 * drop their button, and the divider between buttons appears only when both labels are present.
 * Tablet detection reads the screen-size bits of the current configuration and only sets the
 * default width.
 */
package com.zoho.sheet.android.zscomponents.dialog

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zoho.sheet.android.zscomponents.ZSDialogButtonOrientation
import com.zoho.sheet.android.zscomponents.ui.ZSDialogShape

@Composable
private fun DialogContent(title: String,
                          description: String,
                          positiveActionLabel: String,
                          negativeActionLabel: String,
                          buttonsOrientation: ZSDialogButtonOrientation,
                          width: Dp,
                          onPositiveButtonClick: () -> Unit = {},
                          onNegativeButtonClick: () -> Unit = {}) {
    Surface(shape = ZSDialogShape, color = MaterialTheme.colorScheme.surface) {
        // widthIn is applied before fillMaxWidth, so the card is 88% of the smaller of the
        // available width and the width cap. For example, a 400dp phone window gives min(400, 360)
        // × 0.88 = 316.8dp, and a 1000dp tablet window gives 560 × 0.88 = 492.8dp.
        Column(modifier = Modifier
            .widthIn(max = width)
            .fillMaxWidth(0.88f)) {
            Column(modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 16.dp)
                .wrapContentHeight(),
                horizontalAlignment = Alignment.CenterHorizontally) {
                // An empty title removes its row entirely. The description below is always
                // composed, even when empty, so the padding still applies.
                if (title.isNotEmpty()) {
                    Text(
                        modifier = Modifier.padding(top = 8.dp), text = title, color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
                Text(
                    modifier = Modifier.padding(top = 14.dp).fillMaxWidth(),
                    text = description, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.76f),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            Column(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                // This divider is drawn even if both labels are empty, in which case it sits above
                // an empty button area.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.outlineVariant
                )
                if (buttonsOrientation == ZSDialogButtonOrientation.VERTICAL) {
                    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center) {
                        // Negative comes first, so it is on top in the stacked layout and on the
                        // left in the row layout.
                        NegativeButton(negativeActionLabel, Modifier.height(44.dp), onNegativeButtonClick)
                        if (positiveActionLabel.isNotEmpty()) {
                            // The separator needs both labels to be non-empty. With one label you
                            // get a single button and no stray divider.
                            if (negativeActionLabel.isNotEmpty()) HorizontalDivider(
                                thickness = 1.dp,
                                color = MaterialTheme.colorScheme.outlineVariant
                            )
                            PositiveButton(positiveActionLabel, Modifier.height(44.dp), onPositiveButtonClick)
                        }
                    }
                } else {
                    // The fixed 44dp row height is what the vertical divider's fillMaxHeight
                    // stretches to.
                    Row(modifier = Modifier.fillMaxWidth().height(44.dp), verticalAlignment = Alignment.CenterVertically) {
                        // Both buttons use weight 1 with fill, so two buttons split the row
                        // equally. When one label is empty, nothing is emitted for it and the
                        // other button takes the full width.
                        NegativeButton(negativeActionLabel, Modifier.weight(1f, true), onNegativeButtonClick)
                        if (positiveActionLabel.isNotEmpty()) {
                            if (negativeActionLabel.isNotEmpty()) VerticalDivider(
                                modifier = Modifier.fillMaxHeight(),
                                color = MaterialTheme.colorScheme.outlineVariant
                            )
                            PositiveButton(positiveActionLabel, Modifier.weight(1f, true), onPositiveButtonClick)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun NegativeButton(label: String, modifier: Modifier, onClick: () -> Unit) {
    // An empty label emits nothing, so the weight or height modifier is simply not used. This lets
    // callers pass the default empty string to omit a button.
    if (label.isNotEmpty()) ZSDialogNegativeButton(text = label, modifier = modifier, onClick = onClick)
}

@Composable
private fun PositiveButton(label: String, modifier: Modifier, onClick: () -> Unit) {
    if (label.isNotEmpty()) ZSDialogPositiveButton(text = label, modifier = modifier, onClick = onClick)
}

/**
 * The button callbacks are passed straight through and do not call onDismiss. Since Compose keeps
 * a Dialog shown while it stays in composition, the caller has to stop composing it to close it.
 * Back press is ignored by default, while a tap outside calls onDismiss.
 */
@Composable
fun ZSConfirmationDialog(title: String,
                         description: String,
                         positiveActionLabel: String = "",
                         negativeActionLabel: String = "",
                         dismissOnBackPress: Boolean = false,
                         dismissOnClickOutside: Boolean = true,
                         buttonOrientation: ZSDialogButtonOrientation,
                         width: Dp = if (LocalContext.current.isTablet()) 560.dp else 360.dp,
                         onDismiss: () -> Unit = {},
                         onPositiveButtonClick: () -> Unit = {},
                         onNegativeButtonClick: () -> Unit = {}) {
    // Turning off usePlatformDefaultWidth lets the content's own width modifiers decide the size
    // instead of the platform dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = false,
        )
    ) {
        DialogContent(title = title,
            description = description,
            positiveActionLabel = positiveActionLabel,
            negativeActionLabel = negativeActionLabel,
            buttonsOrientation = buttonOrientation,
            width = width,
            onPositiveButtonClick = onPositiveButtonClick,
            onNegativeButtonClick = onNegativeButtonClick)
    }
}

// Large and extra-large screen layouts count as tablets.
private fun Context.isTablet(): Boolean {
    val screenLayout = resources.configuration.screenLayout
    // Infix `and` binds tighter than `>=`, so the size bits are masked out before the comparison.
    // Size LARGE (3) or XLARGE (4) passes, and NORMAL (2) fails.
    return screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
}
