/*
 * Draws a spreadsheet-style top formula bar with an fx button, a thin separator, a content slot
 * and an expand toggle. By default the content slot shows the cell text or a hint. The composables
 * observe the view model's LiveData as Compose state, and each click or tap is sent back to the
 * view model. Expanded, the bar is a fixed 90dp tall; collapsed, it wraps its content; when not
 * visible, only the optional top divider is drawn.
 */
package com.zoho.sheet.android.reader.feature.formulabar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.sheet.android.common.rememberNetworkConnectivityState
import com.zoho.sheet.android.zscomponents.LocalHardKeyboardInfo
import com.zoho.sheet.android.viewer.R

/**
 * Callers may pass their own content; it goes into the row after the fx button and separator. The
 * divider above the bar is drawn only when isCompact is true.
 */
@Composable
fun ZSTopFormulaBar(
    viewModel: ZSTopFbViewModel,
    isVisible: Boolean = true,
    content: @Composable () -> Unit = { DefaultTopFormulaBarContent(viewModel) },
    isCompact: Boolean = true
) {
    // observeAsState starts at null until the LiveData emits, so every check below uses == true
    // and treats null as false.
    val mIsFxEnabled by viewModel.fxEnabled.observeAsState()
    val isViewEnabled by viewModel.isViewEnabled.observeAsState()
    val mIsExpanded by viewModel.isExpanded.observeAsState()
    // Connectivity only gates whether the fx button responds to clicks; its alpha depends only on
    // the fx and view flags.
    val isNetworkConnected by rememberNetworkConnectivityState(LocalContext.current)
    // Animates the expand arrow between 0 and 180 degrees, so it points the other way while
    // expanded.
    val degrees by animateFloatAsState(if (mIsExpanded == true) 180f else 0f)

    // The value is recomputed whenever expansion or visibility changes. Visible and expanded gives
    // 90dp, visible and collapsed gives 30dp, and not visible gives 0dp whatever the expansion.
    val barHeight by remember(mIsExpanded, isVisible) {
        derivedStateOf {
            when {
                mIsExpanded == true && isVisible -> 90.dp
                isVisible -> 30.dp
                else -> 0.dp
            }
        }
    }
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(MaterialTheme.colorScheme.tertiary)
    ) {
        if (isCompact) {
            Divider(color = MaterialTheme.colorScheme.surface)
        }
        // At 0dp the whole bar is left out of composition rather than laid out at zero height.
        if (barHeight != 0.dp) {
            // The 30dp collapsed value only matters for this nonzero check, because the collapsed
            // branch below wraps content and never applies barHeight.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        // When collapsed, the bar sizes itself to its content instead of a fixed height
                        (if (isVisible && mIsExpanded != true)
                            Modifier.wrapContentHeight().height(IntrinsicSize.Max)
                        else
                            Modifier.height(barHeight))
                            .padding(vertical = 4.dp)
                    )
            ) {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The fx button responds to clicks only when fx is enabled, the view is
                    // enabled and the network is connected.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(),
                                enabled = mIsFxEnabled == true && isViewEnabled == true && isNetworkConnected,
                                onClick = { viewModel.onFxIconClicked() }
                            )
                            .size(30.dp)
                            .pointerHoverIcon(PointerIcon.Hand),
                        contentAlignment = Alignment.Center
                    ) {
                        // The icon is drawn at disabled alpha unless both fx and view are enabled.
                        Image(
                            painter = painterResource(R.drawable.zs_ic_formula_new),
                            contentDescription = null,
                            alpha = if (mIsFxEnabled == true && isViewEnabled == true)
                                ContentAlpha.high
                            else
                                ContentAlpha.disabled,
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                        )
                    }
                    // A 1dp vertical separator, inset 6dp top and bottom, that fills the row
                    // height.
                    Box(
                        modifier = Modifier
                            .padding(vertical = 6.dp)
                            .fillMaxHeight()
                            .width(1.dp)
                            .background(Color(0xFFE0E0E0))
                    )
                    // The content is placed after the fixed 30dp button and the separator.
                    content()
                }
                // This box is a second child of the outer Box, so it is drawn over the row in the
                // bottom-end corner. The default content's 32dp end padding keeps its text from
                // running under the toggle.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .padding(end = 10.dp, bottom = 4.dp),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    // The toggle is always enabled, even while the fx button is disabled or
                    // offline. Its 12dp unbounded ripple just covers the 24dp target.
                    Box(
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .size(24.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(bounded = false, radius = 12.dp),
                                enabled = true,
                                onClick = { viewModel.toggleExpandedState() }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.zs_ic_expand_new),
                            contentDescription = null,
                            modifier = Modifier.rotate(degrees)
                        )
                    }
                }
            }
        }
        // The bottom divider is tied to visibility only and does not depend on isCompact.
        if (isVisible) {
            Divider(color = MaterialTheme.colorScheme.surface, thickness = 1.dp)
        }
    }
}

/**
 * Shows the current cell content as text and hands taps back to the view model.
 */
@Composable
private fun DefaultTopFormulaBarContent(viewModel: ZSTopFbViewModel) {
    val mContent by viewModel.content.observeAsState()
    val hardKeyboardInfo = LocalHardKeyboardInfo.current
    val isHKConnected = hardKeyboardInfo.isConnected
    val isViewEnabled by viewModel.isViewEnabled.observeAsState()
    // Expansion is read from topFbState here, while the outer bar reads viewModel.isExpanded.
    val mIsExpanded by viewModel.topFbState.isExpanded.observeAsState()
    // Editing needs both the enabled flag and the isEditable integer equal to 1.
    val isEditable = viewModel.workbook.isEditEnabled && viewModel.workbook.isEditable  == 1

    // Non-empty content is shown as it is. An empty or null value shows the hint if the workbook
    // is editable, and an empty string otherwise. For example, null content in a read-only
    // workbook shows nothing.
    val displayText = when {
        !mContent.isNullOrEmpty() -> mContent.toString()
        isEditable -> stringResource(R.string.formula_bar_hint)
        else -> ""
    }

    val finalTextStyle = MaterialTheme.typography.titleSmall
    Text(
        text = displayText,
        modifier = Modifier
            .padding(
                start = 10.dp,
                top = 8.dp,
                end = 32.dp,
                bottom = 0.dp
                )
            .fillMaxWidth()
            .wrapContentHeight()
            .pointerInput(isViewEnabled, isHKConnected) {
                // pointerInput restarts when either key changes. While the view is not enabled no
                // detector is installed, so taps are ignored. Each tap passes whether a hardware
                // keyboard is connected.
                if (isViewEnabled == true) {
                    detectTapGestures(onTap = { viewModel.onTextAreaTapped(isHKConnected) })
                }
            }
            .pointerHoverIcon(PointerIcon.Text),
        color = if (!mContent.isNullOrEmpty()) {
            MaterialTheme.colorScheme.onSurface
        }else {
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
        },
        softWrap = true,
        maxLines = if (mIsExpanded == true) Int.MAX_VALUE else 1,
        style = finalTextStyle,
    )
}
