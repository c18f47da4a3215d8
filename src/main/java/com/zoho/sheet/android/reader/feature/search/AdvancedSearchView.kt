/*
 * Builds the Compose UI for the advanced find options: a find-mode list, a search-scope list and
 * three match toggles. The same option rows are hosted three ways: inside a modal bottom sheet, in
 * a fixed-height popup placed above its anchor for the expanded layout, and in a dropdown popup
 * below its anchor that takes key focus. Every row reads its state from SearchViewModel LiveData
 * through observeAsState and writes changes back through view model properties or setters. The
 * composables therefore hold no option state of their own and redraw when the view model emits.
 * Visibility of each host follows isAdvancedSearchViewVisible, and closing is requested from the
 * view model.
 */
package com.zoho.sheet.android.reader.feature.search

import android.content.res.Configuration
import android.view.KeyEvent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.ZSModelBottomSheet
import com.zoho.sheet.android.zscomponents.ZSSwitch

/**
 * Shows the compact options inside ZSModelBottomSheet while the visibility LiveData holds true; a
 * LiveData with no value yet gives null, which the == true checks treat as hidden. Sheet state
 * changes are forwarded to onBottomSheetStateChange so the view model hears about them.
 */
@Composable
fun AdvancedSearchViewBottomSheet(viewModel: SearchViewModel, isEnabled: Boolean) {
    val isAdvancedSearchViewVisible by viewModel.isAdvancedSearchViewVisible
        .observeAsState()
    // The handler is enabled only while the sheet is visible, so when it is hidden, back presses
    // fall through to other handlers instead of being swallowed here.
    BackHandler(isAdvancedSearchViewVisible == true) {
        ZSLogger.LOGD("BackCheck", "advanced search")
        viewModel.advanceSearchHandleBackPress()
    }
    // Positional arguments in order: visibility, sheet-state callback, sheet content, and a final
    // flag.
    ZSModelBottomSheet(
        isAdvancedSearchViewVisible == true,
        {
            viewModel.onBottomSheetStateChange(it)
        },
        {
            AdvancedSearchView(viewModel, isEnabled)
        },
        false
    )
}

/**
 * Fixed-height popup used by the expanded layout; it shows the option groups without the header
 * and without dividers, and is dismissed by back or an outside tap through
 * closeAdvancedSearchView.
 */
@Composable
fun AdvancedSearchViewExpanded(viewModel: SearchViewModel, isEnabled: Boolean) {
    // Runs on every composition and only ever raises the replace-options flag, when the caller
    // enables it and the workbook's isEditable equals 1; nothing here lowers it again.
    if (isEnabled && viewModel.workbook.isEditable == 1) {
        viewModel.replaceOptionsVisibilityState = true
    }
    val isAdvancedSearchViewVisible by viewModel.isAdvancedSearchViewVisible
        .observeAsState()
    // Remembered outside the visibility check, so the scroll position survives hiding and
    // reshowing the popup as long as this composable stays composed.
    val scrollState = rememberScrollState()
    if (isAdvancedSearchViewVisible == true) {
        val configuration = LocalConfiguration.current
        // Example: in landscape with screenHeightDp of 400 the popup is 160dp tall; in portrait it
        // is 410dp whatever the screen size.
        val height = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val density = LocalDensity.current
            // Landscape: Use a percentage of the available height
            configuration.screenHeightDp.dp * 0.4f
        } else {
            // Portrait: Use a fixed height
            410.dp
        }
        // The y offset is minus the popup's own height, so the popup's bottom edge lines up with
        // the top of its anchor and it opens upward; x shifts it 22dp right. At density 2.0 in
        // portrait that is 44 px right and 820 px up.
        Popup(
            offset = IntOffset(
                with(LocalDensity.current) { 22.dp.toPx() }.toInt(),
                -with(LocalDensity.current) { height.toPx() }.toInt()
            ),
            onDismissRequest = { viewModel.closeAdvancedSearchView() },
            properties = PopupProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
        ) {
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = MaterialTheme.colorScheme.surface,
                elevation = 4.dp
            ) {
                // The fixed height with verticalScroll lets the four sections scroll when they are
                // taller than the popup instead of being cut off.
                Column(
                    modifier = Modifier
                        .height(height)
                        .verticalScroll(scrollState)
                ) {
                    // Every section gets isExpandedView = true, which selects the smaller text
                    // style and shorter rows and leaves out the dividers between rows.
                    SearchMode(viewModel = viewModel, isExpandedView = true)
                    SearchInLabel()
                    SearchInOptionsView(viewModel, isExpandedView = true)
                    MatchOptionsView(viewModel, isExpandedView = true)
                }
            }
        }
    }
}

/**
 * Compact option sheet shared by the bottom sheet and the dropdown; the dropdown passes isEnabled
 * = false, so only the bottom-sheet path can raise the replace-options flag here.
 */
@Composable
private fun AdvancedSearchView(viewModel: SearchViewModel, isEnabled: Boolean) {
    if (isEnabled && viewModel.workbook.isEditable == 1) {
        viewModel.replaceOptionsVisibilityState = true
    }
    val scrollState = rememberScrollState()
    // Bottom-centre alignment with navigation bar padding keeps the sheet resting on the bottom
    // edge above the system navigation bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentHeight()
            .navigationBarsPadding()
            .background(color = Color.Transparent),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Only the top corners are rounded so the panel matches a sheet that rises from the bottom
        // of the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = MaterialTheme.colorScheme.background,
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                )
        ) {
            // The header sits outside the scrolling column, so the Done action stays visible while
            // the option groups scroll beneath it.
            AdvancedSearchViewHeader(
                stringResource(R.string.find_options_label),
                viewModel = viewModel
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .background(color = MaterialTheme.colorScheme.background)
            ) {
                val dividerColor = MaterialTheme.colorScheme.outlineVariant
                Column {
                    // Each section is wrapped in a bordered, rounded card; isExpandedView = false
                    // gives taller rows, larger text and dividers between rows.
                    AdvancedSearchOptionsGroupingView(
                        modifier = Modifier.padding(
                            start = 10.dp,
                            top = 15.dp,
                            end = 10.dp
                        )
                    ) {
                        SearchMode(viewModel = viewModel, isExpandedView = false)
                    }
                }
                Column {
                    // Section caption drawn at 56% alpha; the expanded popup uses SearchInLabel
                    // instead, which has a different text style and start padding.
                    Text(
                        text = stringResource(R.string.search_in),
                        modifier = Modifier
                            .padding(start = 10.dp, top = 12.dp)
                            .alpha(0.56f),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleSmall.copy(
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.sp,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                }
                Column {
                    AdvancedSearchOptionsGroupingView(
                        modifier = Modifier.padding(
                            start = 10.dp,
                            top = 6.dp,
                            end = 10.dp
                        )
                    ) {
                        SearchInOptionsView(viewModel, isExpandedView = false)
                    }
                }
                // Only this last card carries bottom padding, leaving space below the final group
                // when scrolled to the end.
                Column {
                    AdvancedSearchOptionsGroupingView(
                        modifier = Modifier.padding(
                            start = 10.dp,
                            top = 15.dp,
                            end = 10.dp,
                            bottom = 15.dp
                        )
                    ) {
                        MatchOptionsView(viewModel, isExpandedView = false)
                    }
                }
            }
        }
    }
}

/**
 * Card container for one option group: content is clipped to an 8dp rounded shape, filled with the
 * surface colour and outlined with a 1dp border.
 */
@Composable
private fun AdvancedSearchOptionsGroupingView(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    val borderColor = MaterialTheme.colorScheme.outlineVariant
    // Clipping comes first so row ripples and backgrounds stay inside the rounded corners, and the
    // border is drawn after the background so it stays visible on top.
    Column(
        modifier = modifier
            .clip(shape)
            .background(color = MaterialTheme.colorScheme.surface, shape = shape)
            .border(BorderStroke(1.dp, borderColor), shape)
    ) {
        content()
    }
}

/**
 * One selectable option row. Expanded rows are 40dp with titleSmall text and compact rows are 46dp
 * with titleMedium; a disabled row ignores taps and dims its label, and a tinted tick appears at
 * the end only when selected.
 */
@Composable
private fun AdvancedSearchOptionsItemView(
    label: String,
    enabled: Boolean,
    isSelected: Boolean,
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    val textStyle = if (isExpanded) {
        MaterialTheme.typography.titleSmall
    } else {
        MaterialTheme.typography.titleMedium
    }
    // Passing enabled into clickable is what blocks taps on disabled rows; the dimmed alpha below
    // only changes how the label looks.
    Row(
        modifier = Modifier
            .height(if (isExpanded) 40.dp else 46.dp)
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(),
                enabled = enabled,
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all the width left over, which pushes the tick to the row's
        // end edge.
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp)
                .alpha(if (enabled) ContentAlpha.high else ContentAlpha.disabled),
            color = MaterialTheme.colorScheme.onSurface,
            style = textStyle.copy(
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
        if (isSelected) {
            Box(
                modifier = Modifier.padding(end = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.zs_ic_tick),
                    contentDescription = "find_options ",
                    modifier = Modifier,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary)
                )
            }
        }
    }
}

/**
 * A 57dp header with three overlapping full-size boxes inside the Surface: a drag-handle pill at
 * the top centre, the title at the start and a Done action at the end. They differ only in
 * alignment.
 */
@Composable
private fun AdvancedSearchViewHeader(label: String, viewModel: SearchViewModel) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(57.dp)
            .background(
                color = MaterialTheme.colorScheme.surfaceVariant,
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            ),
        color = MaterialTheme.colorScheme.surfaceVariant,
        elevation = 4.dp
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.TopCenter
        ) {
            Box(
                modifier = Modifier
                    .height(3.dp)
                    .width(32.dp)
                    .background(
                        color = MaterialTheme.colorScheme.outlineVariant,
                        shape = RoundedCornerShape(2.5.dp)
                    )
            )
        }
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = label,
                modifier = Modifier.padding(
                    start = 16.dp
                ),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge.copy(
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.sp
                )
            )
        }
        Box(
            modifier = Modifier
                .padding(end = 4.dp)
                .fillMaxHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The padding is applied before clickable, so the 12dp margin around the text is part
            // of the touch target; the unbounded ripple may spread past the text bounds.
            Text(
                text = stringResource(R.string.done_label),
                modifier = Modifier
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = false)
                    ) {
                        viewModel.closeAdvancedSearchView()
                    },
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.sp
                )
            )
        }
    }
}

/**
 * Dropdown host that shows the compact options in a popup 30dp below its anchor and closes them on
 * back, Escape or an outside tap. The wrapping Box must hold focus for the key handler to receive
 * events.
 */
@Composable
fun FindOptionsDropdown(viewModel: SearchViewModel) {
    val isViewVisible by viewModel.isAdvancedSearchViewVisible.observeAsState()
    val focusRequester = remember { FocusRequester() }
    BackHandler(isViewVisible == true) {
        viewModel.closeAdvancedSearchView()
    }
    // Keyed on visibility, so the effect reruns each time it changes and asks for focus only when
    // the dropdown becomes visible; without focus the Escape handling below would never fire.
    LaunchedEffect(isViewVisible) {
        if (isViewVisible == true) {
            focusRequester.requestFocus()
        }
    }

    Box(
        modifier = Modifier
            .onKeyEvent { keyEvent ->
                // Escape or back key closes the dropdown
                when (keyEvent.nativeKeyEvent.keyCode) {
                    // Returning true consumes Escape and back so no other handler acts on them;
                    // every other key returns false and keeps propagating.
                    KeyEvent.KEYCODE_ESCAPE, KeyEvent.KEYCODE_BACK -> {
                        viewModel.closeAdvancedSearchView()

                        true
                    }

                    else -> false
                }
            }
            .focusRequester(focusRequester)
            .focusable()
    ) {
        if (isViewVisible == true) {
            // roundToPx turns the 30dp offset into whole pixels, for example 90 px at density 3.0,
            // placing the popup just below the anchor's top.
            Popup(
                offset = IntOffset(0, with(LocalDensity.current) { 30.dp.roundToPx() }),
                onDismissRequest = { viewModel.closeAdvancedSearchView() }
            ) {
                // Enter and exit both animate height over 100ms from and toward the top edge, so
                // the panel appears to unfold downward from the anchor.
                AnimatedVisibility(
                    visible = isViewVisible == true,
                    enter = expandVertically(
                        animationSpec = tween(durationMillis = 100),
                        expandFrom = Alignment.Top
                    ),
                    exit = shrinkVertically(
                        animationSpec = tween(durationMillis = 100),
                        shrinkTowards = Alignment.Top
                    )
                ) {
                    // isEnabled = false means opening the dropdown never raises the
                    // replace-options flag; mode rows use whatever flag value the view model
                    // already holds.
                    AdvancedSearchView(viewModel = viewModel, isEnabled = false)
                }
            }
        }
    }
}

/**
 * A toggle row with a switch at its end. Tapping the row sends the negation of isChecked, while
 * tapping the switch sends the switch's own new value, so onClick always receives the wanted
 * target state rather than a toggle request.
 */
@Composable
private fun MatchCaseAndMatchCellSwitch(
    label: String,
    isChecked: Boolean,
    isExpandedView: Boolean,
    onClick: (Boolean) -> Unit
) {
    val textStyle = if (isExpandedView) {
        MaterialTheme.typography.titleSmall
    } else {
        MaterialTheme.typography.titleMedium
    }
    // The height is 40dp in both modes; only the text style depends on isExpandedView.
    Row(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(0.dp))
            .background(color = MaterialTheme.colorScheme.surface)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(),
                enabled = true
            ) {
                onClick(!isChecked)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(start = 13.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = textStyle
        )
        // The box takes the width left after the label and aligns the switch to the end edge.
        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            ZSSwitch(isChecked) {
                onClick(it)
            }
        }
    }
}

/**
 * Three toggles, each shown from its LiveData and written through its own view model property; a
 * null LiveData value shows as unchecked. Dividers appear between toggles only in the compact
 * layout.
 */
@Composable
fun MatchOptionsView(viewModel: SearchViewModel, isExpandedView: Boolean) {
    val isMatchCaseChecked by viewModel.matchCaseLiveData.observeAsState()
    val isMatchCellChecked by viewModel.matchCellLiveData.observeAsState()
    val isIncludeFormulasChecked by viewModel.includeFormulasLiveData.observeAsState()
    val dividerColor = MaterialTheme.colorScheme.outlineVariant
    MatchCaseAndMatchCellSwitch(
        label = stringResource(R.string.find_options_section_3_match_case_label),
        isChecked = isMatchCaseChecked == true, isExpandedView = isExpandedView
    ) {
        // The switch reads isChecked from matchCaseLiveData, so it shows the new value only once
        // that LiveData emits it after this write.
        viewModel.matchCaseState = it
    }
    if (!isExpandedView) {
        Divider(color = dividerColor, thickness = 1.dp)
    }
    MatchCaseAndMatchCellSwitch(
        label = stringResource(R.string.find_options_section_3_match_cell_label),
        isChecked = isMatchCellChecked == true, isExpandedView = isExpandedView
    ) {
        viewModel.matchCellState = it
    }
    if (!isExpandedView) {
        Divider(color = dividerColor, thickness = 1.dp)
    }
    MatchCaseAndMatchCellSwitch(
        label = stringResource(R.string.find_options_section_3_include_formulas),
        isChecked = isIncludeFormulasChecked == true, isExpandedView = isExpandedView
    ) {
        viewModel.includeFormulasState = it
    }
}

/**
 * Caption above the scope list in the expanded popup, styled smaller than the compact sheet's
 * caption.
 */
@Composable
fun SearchInLabel() {
    Column {
        Text(
            text = stringResource(R.string.search_in),
            modifier = Modifier
                .padding(start = 13.dp, top = 12.dp)
                .alpha(0.56f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

/**
 * Five single-choice scope rows, each tied to a fixed integer code. A tap passes that code to
 * setSelectedTraversalMode, and the tick shows on the row whose code equals the observed mode; a
 * mode equal to none of the five codes ticks no row. The observed value is asserted non-null, so
 * the LiveData must already hold a value when this first composes.
 */
@Composable
fun SearchInOptionsView(viewModel: SearchViewModel, isExpandedView: Boolean) {
    val traversalMode by viewModel.getSelectedTraversalMode().observeAsState()
    val dividerColor = MaterialTheme.colorScheme.outlineVariant
    AdvancedSearchOptionsItemView(
        label = stringResource(R.string.find_options_section_2_spreadsheet_label),
        enabled = true,
        isSelected = traversalMode!! == 250,
        onClick = {
            viewModel.setSelectedTraversalMode(250)
        },
        isExpanded = isExpandedView,
    )
    // Dividers are drawn only between rows and only in the compact layout, so none appears after
    // the last row.
    if (!isExpandedView) {
        Divider(color = dividerColor, thickness = 1.dp)
    }
    AdvancedSearchOptionsItemView(
        label = stringResource(R.string.find_options_section_2_this_sheet_label),
        enabled = true,
        isSelected = traversalMode!! == 251,
        onClick = {
            viewModel.setSelectedTraversalMode(251)
        },
        isExpanded = isExpandedView,
    )
    if (!isExpandedView) {
        Divider(color = dividerColor, thickness = 1.dp)
    }
    AdvancedSearchOptionsItemView(
        label = stringResource(R.string.find_options_section_2_this_row_label),
        enabled = true,
        isSelected = traversalMode!! == 252,
        onClick = {
            viewModel.setSelectedTraversalMode(252)
        },
        isExpanded = isExpandedView,
    )
    if (!isExpandedView) {
        Divider(color = dividerColor, thickness = 1.dp)
    }
    AdvancedSearchOptionsItemView(
        label = stringResource(R.string.find_options_section_2_this_column_label),
        enabled = true,
        isSelected = traversalMode!! == 253,
        onClick = {
            viewModel.setSelectedTraversalMode(253)
        },
        isExpanded = isExpandedView,
    )
    if (!isExpandedView) {
        Divider(color = dividerColor, thickness = 1.dp)
    }
    AdvancedSearchOptionsItemView(
        label = stringResource(R.string.find_options_section_2_this_range_label),
        enabled = true,
        isSelected = traversalMode!! == 290,
        onClick = {
            viewModel.setSelectedTraversalMode(290)
        },
        isExpanded = isExpandedView,
    )
}

/**
 * Draws one row per pair in viewModel.searchMode, using the first element as a string resource and
 * the second as the mode value. A row is selected when findActionLiveData equals its value. A row
 * whose value is 1 is always enabled; any other row is enabled only while
 * replaceOptionVisibilityLiveData holds true, so null disables it. For pairs with values 1 and 2
 * and the flag false, only the first row accepts taps.
 */
@Composable
fun SearchMode(viewModel: SearchViewModel, isExpandedView: Boolean) {
    val findModeState by viewModel.findActionLiveData.observeAsState()
    val isEnabled by viewModel.replaceOptionVisibilityLiveData.observeAsState()
    val dividerColor = MaterialTheme.colorScheme.outlineVariant
    viewModel.searchMode.forEachIndexed { index, it ->
        if (!isExpandedView) {
            // In the compact layout a divider goes before every row except the first, which puts
            // dividers only between rows.
            if (index != 0) {
                Divider(color = dividerColor, thickness = 1.dp)
            }
        }
        // A tap sets the search view's focus state to true first and then stores the row's value
        // as the find action.
        AdvancedSearchOptionsItemView(
            label = stringResource(it.first),
            enabled = if (it.second != 1) isEnabled == true else true,
            isSelected = findModeState == it.second,
            onClick = {
                viewModel.searchViewState.getFocusState().setValue(true)
                viewModel.findActionState = it.second
            },
            isExpanded = isExpandedView,
        )
    }
}
