/*
 * Draws the compact find bar used in the Chromebook layout, driven entirely by a SearchViewModel.
 * It reads the find text, edit mode, focus state and search view visibility from LiveData, and
 * sends every change back through view model calls. Focus runs in a loop. The text field's focus
 * changes are written into searchViewFocusState, that state retargets the bar's width animation
 * between 150 and 240 dp, and the animation's finish listener then requests or releases focus.
 * Key-down events are intercepted before the field handles them, so Escape, Back, Enter and the
 * arrow keys get custom behaviour.
 */
package com.zoho.sheet.android.reader.feature.search

import android.view.KeyEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.nativeKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.MaterialTheme as M3MaterialTheme
import com.zoho.sheet.android.viewer.R

/**
 * Find bar for the Chromebook layout: a search box that widens while focused, with the
 * advanced search toggle, the find-text field and, while there is text to find, the
 * previous/next, match count and clear controls.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FindViewChromebook(viewModel: SearchViewModel, modifier: Modifier = Modifier) {
    // observeAsState is given no initial value, so findText stays null until the LiveData emits,
    // and the key handlers below use it with non-null assertions.
    val findText by viewModel.findTextLiveData.observeAsState()
    // Kept as a State rather than delegated; its value's first component marks edit mode. While it
    // is null, both "== false" and "== true" checks come out false, so the controls that need edit
    // mode off stay disabled.
    val editModeState = viewModel.editModeViewState.editModeState.observeAsState()
    // A null focus value counts as unfocused, because every check below compares it with true.
    val focusState = viewModel.searchViewState.searchViewFocusState.observeAsState()
    // Controls are enabled only when this is exactly false, so a null value also disables them.
    val searchViewVisibility by viewModel.searchViewVisibilityLiveData.observeAsState()
    // Remembered so that the finish listener and the focusRequester modifier share one requester
    // across recompositions.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // The density scope gives roundToPx and toDp, so the width animates in whole pixels. For
    // example, at density 2.0 the targets are 480 px when focused and 300 px otherwise.
    with(LocalDensity.current) {
        // Focus is taken or released once the width animation has finished
        val animatedWidth by animateIntAsState(
            targetValue = (if (focusState.value == true) 240 else 150).dp.roundToPx(),
            animationSpec = tween(durationMillis = 200, easing = LinearEasing),
            finishedListener = {
                if (focusState.value == true) {
                    // Focus is requested only after the bar has widened to its focused width.
                    focusRequester.requestFocus()
                } else {
                    // Moving focus out first, then freeing the requester, lets the field lose
                    // focus once the bar has shrunk back.
                    focusManager.moveFocus(FocusDirection.Exit)
                    focusRequester.freeFocus()
                }
            }
        )
        // The Box lets the options dropdown and the no-occurrence dialog be laid out over the bar
        // row.
        Box(modifier = Modifier) {
            // The border turns to the primary colour while focused, and the width comes from the
            // animated pixel value converted back to dp.
            Row(
                modifier = modifier
                    .background(Color(0xFFFFFFFF), RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
                    .border(
                        0.6.dp,
                        if (focusState.value == true) M3MaterialTheme.colorScheme.primary else M3MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(16.dp)
                    )
                    .width(animatedWidth.toDp())
                    .height(32.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The search icon and arrow form one clickable toggle. It is enabled only outside
                // edit mode while the search view is hidden.
                Row(
                    modifier = Modifier
                        .pointerHoverIcon(PointerIcon.Hand)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(bounded = false, radius = 16.dp),
                            enabled = editModeState.value?.first == false && searchViewVisibility == false
                        ) {
                            // Clearing focus first feeds onFocusChanged, which marks the bar
                            // unfocused and shrinks it before the advanced search view is shown.
                            focusManager.moveFocus(FocusDirection.Exit)
                            viewModel.showAdvancedSearchView()
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Receives the same enabled condition as the clickable row, so the icon's look
                    // matches whether it responds.
                    SearchIcon(
                        Modifier.padding(start = 8.dp).width(16.dp).height(16.dp),
                        editModeState.value?.first == false && searchViewVisibility == false
                    )
                    // The arrow is dimmed to the disabled alpha under the same condition that
                    // disables the toggle.
                    Icon(
                        painter = painterResource(id = R.drawable.zs_ic_search_drop_down_arrow),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 4.dp, end = 7.dp).alpha(
                            if (editModeState.value?.first == false && searchViewVisibility == false) ContentAlpha.high else ContentAlpha.disabled
                        )
                    )
                }
                // While unfocused, the field shows an empty value even though the view model still
                // holds the find text. That text reappears when focus returns. The field's alpha
                // depends only on edit mode, not on visibility.
                BasicTextField(
                    value = if (focusState.value == true) findText ?: TextFieldValue("") else TextFieldValue(""),
                    enabled = editModeState.value?.first == false && searchViewVisibility == false,
                    modifier = Modifier
                        .padding(vertical = 6.dp)
                        .weight(1f)
                        .wrapContentHeight()
                        .focusRequester(focusRequester)
                        .pointerHoverIcon(PointerIcon.Text)
                        .alpha(if (editModeState.value?.first == false) ContentAlpha.high else ContentAlpha.disabled)
                        .onFocusChanged {
                            // Every focus change is written back to the view model, and this value
                            // retargets the width animation above.
                            viewModel.searchViewState.searchViewFocusState.value = it.isFocused
                            it.isFocused
                        }
                        .onPreviewKeyEvent {
                            // Only key-down events are handled; key-up events return false and
                            // pass on to the field.
                            if (it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) {
                                when (it.nativeKeyEvent.keyCode) {
                                    // Back and Escape leave the field and are consumed. The
                                    // resulting focus loss shrinks the bar.
                                    KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE -> {
                                        focusManager.moveFocus(FocusDirection.Exit)
                                        true
                                    }
                                    KeyEvent.KEYCODE_ENTER -> {
                                        // Enter runs the find and is consumed, so the multi-line
                                        // field with maxLines 1 never receives a newline.
                                        viewModel.findActionPerformed()
                                        true
                                    }
                                    // Up and down are consumed with no action, so they neither
                                    // move the cursor nor move focus.
                                    KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> true
                                    // Left and right arrows move the cursor inside the find text
                                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                                        // Collapses the selection to one before its start, clamped
                                        // at 0. For example, selection 3..5 becomes a cursor at 2,
                                        // and a cursor at 0 stays at 0.
                                        viewModel.setFindTextState(
                                            findText?.copy(selection = TextRange(findText?.selection?.start?.minus(1)?.coerceAtLeast(0)!!))!!
                                        )
                                        true
                                    }
                                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                                        // Collapses the selection to one past its end, clamped at
                                        // the text length. For example, with "abc", selection 1..2
                                        // becomes a cursor at 3, and a cursor at 3 stays at 3.
                                        viewModel.setFindTextState(
                                            findText?.copy(
                                                selection = TextRange((findText?.selection?.end!! + 1).coerceAtMost(findText?.text?.length!!))
                                            ) ?: findText!!
                                        )
                                        true
                                    }
                                    else -> false
                                }
                            } else {
                                // Non-key-down events are not consumed.
                                false
                            }
                        },
                    cursorBrush = SolidColor(M3MaterialTheme.colorScheme.primary),
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = {}),
                    textStyle = M3MaterialTheme.typography.bodyMedium.copy(
                        letterSpacing = (-0.13).sp,
                        fontWeight = FontWeight.Normal,
                        textIndent = TextIndent(4.sp, 4.sp),
                        baselineShift = BaselineShift(0.2f)
                    ),
                    singleLine = false,
                    maxLines = 1,
                    onValueChange = { viewModel.onFindTextStateChange(it) },
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.TextFieldDecorationBox(
                            value = if (focusState.value == true) findText?.text ?: "" else "",
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = remember { MutableInteractionSource() },
                            isError = false,
                            placeholder = {},
                            contentPadding = PaddingValues(0.dp)
                        )
                    }
                )
                // Navigation, match count and clear controls fade in only while the bar is focused
                // and the find text is non-empty.
                AnimatedVisibility(
                    visible = findText?.text?.isNotEmpty() == true && focusState.value == true,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Row(
                        modifier = Modifier.padding(start = 6.dp, end = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Clicking steps to the previous match through the view model. It receives
                        // the edit-mode flag as true when edit mode is on.
                        PreviousIcon(
                            Modifier.pointerHoverIcon(PointerIcon.Hand).width(24.dp).height(24.dp),
                            20,
                            viewModel,
                            editModeState.value?.first == true,
                            false,
                            { viewModel.findPrevious() }
                        )
                        // The current index and the total match count sit side by side, centred
                        // between the arrows.
                        Row(modifier = Modifier.wrapContentSize(), horizontalArrangement = Arrangement.Center) {
                            // Both count views get the same flags, so they reflect edit mode the
                            // same way.
                            SearchIndexView(viewModel, false, false, editModeState.value?.first == true)
                            NoOfMatchTextView(viewModel, false, false, editModeState.value?.first == true)
                        }
                        // Clicking steps to the next match. The end padding separates it from the
                        // clear icon.
                        NextIcon(
                            Modifier.pointerHoverIcon(PointerIcon.Hand).padding(end = 4.dp).width(24.dp).height(24.dp),
                            20,
                            viewModel,
                            editModeState.value?.first == true,
                            onClick = { viewModel.findNext() }
                        )
                        // The clear icon is enabled only outside edit mode, and clicking it asks
                        // the view model to clear the find text.
                        TextClearIconChromebook(
                            findText.toString(),
                            editModeState.value?.first == false,
                            { viewModel.clearFindText() }
                        )
                    }
                }
            }
            // Drawn after the bar row inside the Box, so the options dropdown sits above it.
            AdvancedSearchViewKt.FindOptionsDropdown(viewModel)
            // Drawn in the same Box after the bar and the options dropdown.
            NoOccurrenceAlertDialog(viewModel)
        }
    }
}
