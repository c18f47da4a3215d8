/*
 * Shows two modal, indeterminate progress dialogs built on Compose's Dialog. ZSProgressDialog
 * wraps the private DialogContent, which puts a spinner beside a one-line title and a one-line
 * description. ZSActionProgressDialog stacks a centred title with an optional close icon, a
 * description and a linear bar. Both pass their back-press and outside-tap flags to
 * DialogProperties, so onDialogDismiss is requested only for gestures that are enabled. The dialog
 * stays visible while it remains in composition, so the caller must stop composing it to close it.
 */
package com.zoho.sheet.android.zscomponents.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zoho.sheet.android.zscomponents.R
import com.zoho.sheet.android.zscomponents.ui.ZSDialogShape

/**
 * Compact body with no dismissal logic of its own. Empty title or description defaults still
 * reserve their rows, so the layout height stays the same.
 */
@Composable
private fun DialogContent(
    title: String = "",
    description: String = "",
) {
    Surface(
        shape = ZSDialogShape,
        color = MaterialTheme.colorScheme.surface,
    ) {
        // The fixed 64dp height minus 12dp padding on each side leaves 40dp of inner height,
        // shared by the spinner and the whole text column.
        Row(
            modifier = Modifier
                .height(64.dp)
                .widthIn(max = 320.dp)
                .background(MaterialTheme.colorScheme.surface)
                .padding(12.dp)
        ) {
            // No progress value is passed, so the spinner animates indefinitely.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.CenterVertically),
                color = MaterialTheme.colorScheme.primary
            )
            // The 32dp start padding spaces the text from the spinner. The end padding adds to the
            // Row's own 12dp padding.
            Column(
                modifier = Modifier.padding(
                    start = 32.dp,
                    end = 12.dp
                ),
                verticalArrangement = Arrangement.Center
            ) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomStart) {
                    // maxLines = 1 with Ellipsis truncates a long title instead of letting it
                    // wrap, which keeps the text inside the 40dp height.
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                    Text(
                        text = description,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}

/**
 * Both dismiss flags default to false, so by default neither back press nor an outside tap
 * requests a dismiss. The close icon calls onCloseIconClicked, never onDialogDismiss, so the
 * caller must handle closing in both callbacks.
 */
@Composable
fun ZSActionProgressDialog(
    title: String,
    description: String,
    onDialogDismiss: () -> Unit = {},
    onCloseIconClicked: () -> Unit = {},
    isCloseIconVisible: Boolean = false,
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = false,
) {
    Dialog(
        onDismissRequest = onDialogDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside
        )
    ) {
        Surface(
            shape = ZSDialogShape,
            color = MaterialTheme.colorScheme.surface,
        ) {
            // The padding is applied before widthIn, so the 320dp cap limits only the content
            // inside the padding.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = 12.dp,
                        vertical = 16.dp
                    )
                    .wrapContentSize()
                    .widthIn(max = 320.dp)
                    .background(MaterialTheme.colorScheme.surface),
                verticalArrangement = Arrangement.Center
            ) {
                // The title and close icon share one Box. The icon is aligned to the end, so it
                // does not shift the centred title off centre.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // The icon is composed only when isCloseIconVisible is true. When it is false,
                    // no tap target is shown.
                    if (isCloseIconVisible) {
                        Image(
                            painter = painterResource(R.drawable.zs_comp_ic_close),
                            contentDescription = "",
                            modifier = Modifier
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = rememberRipple(bounded = false),
                                    onClick = onCloseIconClicked
                                )
                                .align(Alignment.CenterEnd)
                        )
                    }
                }
                Spacer(Modifier.height(24.dp))
                // This text sets no maxLines, so a long description wraps onto more lines and
                // makes the dialog taller.
                Text(
                    text = description,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The bar has no progress value, so it runs indefinitely. Because clip comes after
                // padding, RoundedCornerShape(50) rounds the bar itself into a pill shape, not the
                // 12dp gap above it. The track uses the primary colour at 0.215 alpha.
                LinearProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 12.dp)
                        .clip(RoundedCornerShape(50)),
                    color = MaterialTheme.colorScheme.primary,
                    trackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.215f)
                )
            }
        }
    }
}

/**
 * Unlike the action dialog, an outside tap requests a dismiss by default (dismissOnClickOutside =
 * true), while back press does not.
 */
@Composable
fun ZSProgressDialog(
    onDialogDismiss: () -> Unit = {},
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = true,
    title: String = "",
    description: String = "",
) {
    Dialog(
        onDismissRequest = onDialogDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside
        )
    ) {
        DialogContent(title, description)
    }
}
