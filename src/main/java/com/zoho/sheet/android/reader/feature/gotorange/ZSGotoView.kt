/*
 * Shows a "go to" input in two layouts, a bottom sheet (Goto with SuggestionBar and GotoEditView)
 * and a positioned popup (ZSGotoExpanded with ZSGotoExpandedContent). Both read the same
 * ZSGotoViewModel state: visibility, the current input, whether submit is enabled, the
 * invalid-range flag and the list of named expressions offered as suggestions. Edits go back
 * through setGotoRange, and submitting typed text or tapping a suggestion name calls gotoRange.
 * Every close path calls showGoto(false, isEdit = true), including the close icon, back press,
 * Escape and popup dismissal. GotoView looks up the view model from the ReaderViewModelContainer
 * of the current ViewModelStoreOwner and shows the bottom-sheet layout.
 */
package com.zoho.sheet.android.reader.feature.gotorange

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.sheet.android.viewer.R
import android.view.KeyEvent
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zoho.sheet.android.data.workbook.range.type.namedRange.NamedExpression
import com.zoho.sheet.android.reader.ReaderViewModelContainer
import com.zoho.sheet.android.reader.feature.ui.theme.zsGreen
import com.zoho.sheet.android.zscomponents.LocalHardKeyboardInfo
import com.zoho.sheet.android.zscomponents.ZSPopup

/**
 * Error text for the bottom-sheet layout, used as AnimatedVisibility content in GotoEditView with
 * a 4dp top gap. It is held in a top-level val, so every recomposition passes the same lambda
 * object.
 */
private val LambdaOne: @Composable AnimatedVisibilityScope.() -> Unit =
    {
        Text(
            stringResource(R.string.goto_dialog_invalid_range_error),
            modifier = Modifier.padding(top = 4.dp),
            color = Color.Gray,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

/**
 * Same error text as LambdaOne but with an 8dp top gap. It is the AnimatedVisibility content under
 * the popup's input row in ZSGotoExpandedContent.
 */
private val LambdaTwo: @Composable AnimatedVisibilityScope.() -> Unit =
    {
        Text(
            stringResource(R.string.goto_dialog_invalid_range_error),
            modifier = Modifier.padding(top = 8.dp),
            color = Color.Gray,
            style = MaterialTheme.typography.bodyMedium,
        )
    }


/**
 * Single-line rounded input with a submit icon at its end, fully controlled by the caller: it
 * never stores text itself, and every change, including arrow-key caret moves, goes out through
 * onValueChange. Submission can come from the icon, a hardware Enter or the IME Done action.
 * isNumberKeyboard switches to a numeric keyboard and centred text, and isEditable = false makes
 * the field read-only.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CustomTextField(
    value: TextFieldValue,
    isSubmitEnabled: Boolean = true,
    @DrawableRes submitIcon: Int,
    onValueChange: (TextFieldValue) -> Unit,
    isNumberKeyboard: Boolean = false,
    isEditable: Boolean = true,
    onSubmit: () -> Unit = {},

    ) {

    // The same shape is used for background, border and clip, so the green outline and the clipped
    // content share one rounded outline.
    val shape = RoundedCornerShape(14.dp)
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested once when the field first enters composition, not again
    // on later recompositions.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    val localFocus = LocalFocusManager.current
    Row(
        modifier = Modifier
            .run { if (isNumberKeyboard) width(100.dp) else fillMaxWidth() }
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White, shape)
            .border(width = 1.dp, color = zsGreen, shape = shape)
            .clip(shape)
            .padding(start = 10.dp, end = 4.dp, top = 6.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 9 takes the row's remaining width after the fixed 24dp submit box.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .weight(9f)
                .focusRequester(focusRequester)
                .onPreviewKeyEvent { keyEvent ->
                    if (keyEvent.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) {
                        // Only ACTION_DOWN events reach this branch. Key-up events return false
                        // and pass through unchanged.
                        when (keyEvent.nativeKeyEvent.keyCode) {
                            // The result of moveFocus is returned, so Back counts as handled only
                            // when focus actually left the field.
                            KeyEvent.KEYCODE_BACK -> localFocus.moveFocus(FocusDirection.Exit)

                            KeyEvent.KEYCODE_ENTER -> {
                                // Enter submits only while submit is enabled, then returns false,
                                // so the event is not consumed here and still reaches the text
                                // field.
                                if (isSubmitEnabled) onSubmit()
                                false
                            }

                            // Up and down are swallowed so a single-line field keeps focus instead
                            // of letting a D-pad move it away.
                            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> true // consume and ignore vertical motion
                            // Collapses any selection to a caret one place before its start,
                            // clamped at 0. With "A1:B2" and 3..5 selected the caret goes to 2,
                            // and a caret at 0 stays at 0.
                            KeyEvent.KEYCODE_DPAD_LEFT -> {
                                onValueChange(
                                    value.copy(
                                        selection = TextRange((value.selection.min - 1).coerceAtLeast(0))
                                    )
                                )
                                // Returning true stops the field's own handling, so the caret
                                // moves exactly once per press.
                                true
                            }

                            // Collapses the selection to a caret one place past its end, clamped
                            // at the text length. With "A1:B2" (length 5) and the caret at 4 it
                            // moves to 5, and at 5 it stays at 5.
                            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                                onValueChange(
                                    value.copy(
                                        selection = TextRange((value.selection.max + 1).coerceAtMost(value.text.length))
                                    )
                                )
                                // Consumed for the same reason as the left arrow, so the field
                                // does not also move the caret.
                                true
                            }

                            else -> false
                        }
                    } else false
                }
                .onFocusChanged { }
                .onGloballyPositioned { }
                .pointerHoverIcon(PointerIcon.Hand),
            readOnly = !isEditable,
            textStyle = MaterialTheme.typography.bodyLarge.copy(
                textAlign = if (isNumberKeyboard) TextAlign.Center else TextAlign.Start,
                textIndent = TextIndent(4.sp, 4.sp),
            ),
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = if (isNumberKeyboard) KeyboardType.Number else KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    if (value.text.isBlank()) return@KeyboardActions
                    onSubmit()
                }
            ),
            singleLine = true,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary)
        )

        // A 24dp tap target for the submit icon. When isSubmitEnabled is false the click is
        // disabled rather than hidden. The IME Done action above checks for blank text instead of
        // this flag.
        Box(
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = true),
                    enabled = isSubmitEnabled,
                    onClick = { onSubmit() }
                ),
            contentAlignment = Alignment.CenterEnd
        ) {
            // tint = Unspecified draws the drawable in its own colours. A disabled state only
            // lowers opacity to 0.38.
            Icon(
                painter = painterResource(id = submitIcon),
                contentDescription = null,
                modifier = Modifier.alpha(if (isSubmitEnabled) 1f else 0.38f),
                tint = Color.Unspecified
            )

        }
    }
}

/**
 * Bottom-sheet layout: while showGotoLiveData is true it draws a dimmed full-screen scrim with a
 * sheet pinned to the bottom. onSizeChanged passes the sheet's measured size out to the caller.
 */
@Composable
fun Goto(viewModel: ZSGotoViewModel, onSizeChanged: (IntSize) -> Unit = {}) {
    // Null before the LiveData has a value. Every check compares with true, so null behaves as
    // hidden.
    val show by viewModel.showGotoLiveData.observeAsState()
    // Read directly as a list, not observed as state, and handed unchanged to SuggestionBar, which
    // requires it to be non-null.
    val nameRangeList = viewModel.nameRangeSuggestionLiveData
    val range by viewModel.gotoInputValueLiveData.observeAsState()

    // Runs on first composition and again each time show changes. The range it checks is the value
    // captured in the composition that launched it.
    LaunchedEffect(show) {
        if (show == true) {
            // Reset only when we explicitly transition to visible
            if (range?.text?.isEmpty() == true) {
                // An empty input is replaced with a fresh empty value whose caret is at 0, which
                // also clears any leftover selection. Non-empty text from an earlier session is
                // kept as it is.
                viewModel.setGotoRange(TextFieldValue("", TextRange.Zero))
            }
        }
    }
    // Enabled only while shown, so Back reaches other handlers when the sheet is hidden.
    BackHandler(enabled = show == true) {
        viewModel.showGoto(show = false, isEdit = true)
    }
    if (show == true) {
        // Black at 66% opacity dims the content behind the sheet.
        Surface(color = Color(0xFF000000).copy(alpha = 0.66f)) {
            // imePadding lifts the bottom-aligned sheet above the soft keyboard while it is open.
            Box(
                modifier = Modifier
                    .imePadding()
                    .fillMaxHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Reports the sheet's own size, not the scrim's, because the modifier sits on the
                // inner Surface.
                Surface(
                    modifier = Modifier
                        .wrapContentHeight()
                        .onSizeChanged { onSizeChanged(it) }
                ) {
                    Column {
                        // Suggestion chips sit above the input row within the same Column.
                        SuggestionBar(nameRangeList = nameRangeList, viewModel = viewModel)
                        GotoEditView(viewModel = viewModel)
                    }
                }
            }
        }
    }
}

/**
 * Input area of the bottom sheet: a header with the label and a close icon, the input field, and
 * an animated error line. It reads the input, submit-enabled and invalid-range LiveData, and null
 * values count as false or empty.
 */
@Composable
fun GotoEditView(viewModel: ZSGotoViewModel) {
    val range by viewModel.gotoInputValueLiveData.observeAsState()
    val submitEnabled by viewModel.gotoSubmitIconEnabledLiveData.observeAsState()
    val validRangeErrorLiveData by viewModel.validRangeErrorLiveData.observeAsState()

    Column(
        modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 4.dp)
    ) {
        // Header row
        Row(
            modifier = Modifier
                .padding(bottom = 9.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.goto_label),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge
            )
            // An 18dp close target that hides the sheet through the same showGoto call as Back.
            Box(
                modifier = Modifier
                    .size(18.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = true),
                        onClick = {
                            viewModel.showGoto(show = false, isEdit = true)
                        }
                    )
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.zs_ic_close_new),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.76f)
                )
            }
        }

        // Input
        val rangeValue = range ?: TextFieldValue("", TextRange.Zero)
        // Submit is enabled only when the LiveData holds exactly true, so null disables it.
        CustomTextField(
            value = rangeValue,
            isSubmitEnabled = submitEnabled == true,
            submitIcon = R.drawable.zs_ic_done,
            onValueChange = { new ->
                if (!new.text.contains("\n")) viewModel.setGotoRange(new)
            },
            onSubmit = {
                val rangeString = range?.text ?: ""
                viewModel.gotoRange(rangeString)
            }

        )

        // The error line animates in and out as the flag changes. A null flag is treated as false.
        AnimatedVisibility(visible = validRangeErrorLiveData == true, content = LambdaOne)
    }
}


/**
 * Entry point for the bottom-sheet layout that needs no arguments. It finds the shared
 * ReaderViewModelContainer through the composition's ViewModelStoreOwner.
 */
@Composable
fun GotoView() {
    // checkNotNull throws IllegalStateException with this message when no ViewModelStoreOwner is
    // in the composition.
    val readerViewModel: ReaderViewModelContainer = viewModel(checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" })
    // Each recomposition asks the container's component for the goto view model again. Whether
    // that returns the same instance depends on gotoViewModel.
    Goto(viewModel = readerViewModel.viewModelComponent.gotoViewModel())
}

/**
 * Horizontally scrolling row of named-expression chips. Tapping a chip sends that name to
 * gotoRange, the same call used when typed text is submitted.
 */
@Composable
fun SuggestionBar(nameRangeList: List<NamedExpression>?, viewModel: ZSGotoViewModel) {
    LazyRow(
        modifier = Modifier
            .height(36.dp)
            .fillMaxWidth(),
        state = rememberLazyListState(),
        contentPadding = PaddingValues(start = 10.dp, end = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The !! makes a non-null list a precondition: a null nameRangeList throws
        // NullPointerException here. An empty list composes a row with no chips.
        items(nameRangeList?.size!!) { idx ->
            SuggestionTag(
                title = (nameRangeList!![idx] as NamedExpression).name,
                icon = 0,
                onClick = { viewModel.gotoRange(nameRangeList[idx].name) }
            )
        }
    }
}

/**
 * A single clickable chip. An icon value of 0 means no icon is drawn, but the 12dp icon box is
 * still laid out, so text stays aligned across chips.
 */
@Composable
fun SuggestionTag(
    title: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {
    // clip comes before clickable, so the ripple stays inside the rounded corners. padding comes
    // after clickable, so the padding area also responds to taps.
    Row(
        modifier = Modifier
            .height(24.dp)
            .wrapContentWidth()
            .clip(RoundedCornerShape(5.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline,
                shape = RoundedCornerShape(5.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(12.dp)
        ) {
            // 0 is used as "no drawable" and skips painterResource, which needs a real resource
            // id.
            if (icon != 0) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = "",
                    tint = Color.Unspecified
                )
            }
        }
        // The 6dp start padding separates the text from the reserved icon box even when no icon is
        // drawn.
        Text(
            text = title,
            modifier = Modifier.padding(start = 6.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.76f),
            style = MaterialTheme.typography.labelLarge
        )
    }
}
/**
 * Popup layout: it animates a ZSPopup in and out at the offset held by the view model. It uses the
 * same visibility flag, reset-on-show effect and close call as Goto.
 */
@Composable
fun ZSGotoExpanded( viewModel: ZSGotoViewModel) {
    // State from live data
    val offsetX by viewModel.offsetXLiveData.observeAsState()
    // Null offsets become 0, so before the view model supplies a position the popup is placed at
    // the origin.
    val offsetY by viewModel.offsetYLiveData.observeAsState()
    val show by viewModel.showGotoLiveData.observeAsState()
    val range by viewModel.gotoInputValueLiveData.observeAsState()

    // Same rule as in Goto: on show, an empty input is reset to an empty value with the caret at
    // 0, and non-empty text is kept.
    LaunchedEffect(show) {
        if (show == true) {
            // Reset only when we explicitly transition to visible
            if (range?.text?.isEmpty() == true) {
                viewModel.setGotoRange(TextFieldValue("", TextRange.Zero))
            }
        }
    }
    // Enabled only while visible. ZSPopup also receives dismissOnBackPress, and both routes end in
    // the same showGoto call.
    BackHandler(enabled = show == true) {
        viewModel.showGoto(false, isEdit = true)
    }
    // Animate visibility using Compose
    AnimatedVisibility(
        visible = show == true,
        enter = scaleIn(
            animationSpec = tween(easing = LinearOutSlowInEasing)
        ),
        exit = scaleOut(
            animationSpec = tween(durationMillis = 150, easing = LinearOutSlowInEasing)
        )
    ) {
        // Computed inside the AnimatedVisibility content, so new offsets from the view model move
        // the popup on recomposition.
        val position = Offset(offsetX?.toFloat() ?: 0f, offsetY?.toFloat() ?: 0f)
        // Back-press and other dismiss requests from the popup all route to showGoto(false, isEdit
        // = true).
        ZSPopup(
            offset = position,
            dismissOnBackPress = true,
            onDismissRequest = { viewModel.showGoto(false, isEdit = true) },
            modifier = Modifier
                .onKeyEvent {
                    // An Escape key down that reaches the popup unconsumed by its content closes
                    // it and is reported as handled. Other keys pass on.
                    if (it.type == KeyEventType.KeyDown && it.key == Key.Escape) {
                        // Closes the popup, then returns true so Escape does not travel further
                        // up.
                        viewModel.showGoto(false, isEdit = true)
                        true
                    } else false
                }
                .focusable()
        ) {
            // enableFocus = true lets the content request focus for its field when a hardware
            // keyboard is present.
            ZSGotoExpandedContent(viewModel = viewModel, enableFocus = true)
        }
    }
}

/**
 * Body of the popup: a 352dp-wide card with a header, an input row with an overlaid submit icon,
 * an error line and, when names exist, a scrollable list of defined names. Enter, IME Done, the
 * icon and each list row all call gotoRange, but only hardware Enter also clears focus.
 */
@Composable
fun ZSGotoExpandedContent(viewModel: ZSGotoViewModel, enableFocus: Boolean) {
    val range by viewModel.gotoInputValueLiveData.observeAsState()
    val suggestionList = viewModel.nameRangeSuggestionLiveData
    val submitEnabled by viewModel.gotoSubmitIconEnabledLiveData.observeAsState()
    val isInvalidRange by viewModel.validRangeErrorLiveData.observeAsState()

    // This requester is attached to the field only. Focus is requested in code only for
    // hardware-keyboard users.
    val focusRequester = remember { FocusRequester() }
    val isHardKeyboardConnected = LocalHardKeyboardInfo.current.isConnected

    // Keyed on enableFocus alone. The keyboard state is read in the composition that launches it,
    // so a keyboard connected after that does not trigger a new request unless enableFocus
    // changes.
    LaunchedEffect(enableFocus) {
        if (isHardKeyboardConnected && enableFocus) {
            focusRequester.requestFocus()
        }
    }
    // Runs once when the content first enters composition, asking the view model to set up the
    // popup position.
    LaunchedEffect(Unit) {
        viewModel.initPopupPosition()
    }
    val focusManager = LocalFocusManager.current
    val shape = RoundedCornerShape(18.dp)
    // Local state fed by onFocusChanged. It switches the border between zsGreen when focused and
    // the theme outline otherwise.
    var isFocused by remember { mutableStateOf(false) }
    Surface(
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.background,
        shadowElevation = 6.dp
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .width(352.dp)
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(8.dp))
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 16.dp)
        ) {
            // Header
            Row(
                modifier = Modifier
                    .padding(bottom = 14.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.goto_label),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Medium)
                )
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(bounded = false),
                            onClick = { viewModel.showGoto(false, isEdit = true) }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.zs_ic_close_new),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.76f)
                    )
                }
            }

            // Input
            Column(
                modifier = Modifier.padding(bottom = 20.dp)
            ) {
                // The Box stacks its children, so the submit icon is drawn over the right end of
                // the input row instead of beside it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(Color.White, shape)
                            .border(
                                width = 1.dp,
                                color = if (isFocused) zsGreen else MaterialTheme.colorScheme.outline,
                                shape = shape
                            )
                            .clip(shape)
                            .padding(horizontal = 13.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Unlike GotoEditView, every value is passed straight to setGotoRange
                        // without a newline filter. Only singleLine keeps the field to one line.
                        BasicTextField(
                            value = range ?: TextFieldValue("", TextRange.Zero),
                            onValueChange = { viewModel.setGotoRange(it) },
                            modifier = Modifier
                                .padding(end = 24.dp)
                                .fillMaxWidth()
                                .focusRequester(focusRequester)
                                .onFocusChanged {
                                    // Tracks focus only to drive the border colour.
                                    isFocused = it.isFocused
                                }
                                .onKeyEvent { keyEvent ->
                                    if (keyEvent.type == KeyEventType.KeyDown && keyEvent.key == Key.Enter) {
                                        // Hardware Enter submits whatever text is in the field,
                                        // with no check of the submit-enabled flag. It then clears
                                        // focus and consumes the key.
                                        viewModel.gotoRange(range?.text ?: "")
                                        focusManager.clearFocus()
                                        true
                                    } else false
                                }
                                .pointerHoverIcon(PointerIcon.Hand),
                            textStyle = MaterialTheme.typography.titleMedium.copy(
                                letterSpacing = 0.12.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 17.5.sp
                            ),
                            keyboardOptions = KeyboardOptions(
                                autoCorrect = false,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = { viewModel.gotoRange(range?.text ?: "") }
                            ),
                            singleLine = true,
                            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary)
                        )
                    }
                    // The 4dp end padding together with the row's 13dp horizontal padding places
                    // the icon inside the rounded border.
                    Box(
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(24.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(bounded = false),
                                enabled = submitEnabled == true,
                                onClick = { viewModel.gotoRange(range?.text ?: "") }
                            ),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.zs_ic_done),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize()
                                .alpha(if (submitEnabled == true) 1f else 0.38f),
                            tint = Color.Unspecified
                        )
                    }
                }

                // The same error text as the bottom sheet, animated in while isInvalidRange is
                // true, with null treated as false.
                AnimatedVisibility(visible = isInvalidRange == true, content = LambdaTwo)
            }

            // The label and the list are composed only when at least one name exists. An empty
            // list removes both.
            if (suggestionList.size > 0) {
                Text(
                    text = stringResource(R.string.defined_name_list_label),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.54f),
                    style = MaterialTheme.typography.labelLarge
                )
                // Height grows with the names up to 172dp and then scrolls. clip before border
                // keeps rows inside the rounded corners.
                LazyColumn(
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .fillMaxWidth()
                        .heightIn(max = 172.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .border(0.8.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(4.dp))
                        .padding(vertical = 12.dp)
                ) {
                    // Each row captures its own name, so a tap submits exactly that name through
                    // gotoRange, as if it had been typed.
                    items(suggestionList.size) { index ->
                        val name = suggestionList[index].name
                        // The row is clickable across its full width, and the padding is applied
                        // after clickable, so the padded area responds to taps too.
                        Text(
                            text = name,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { viewModel.gotoRange(name) }
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            }
        }
    }
}
