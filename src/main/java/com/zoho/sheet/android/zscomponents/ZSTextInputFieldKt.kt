/*
 * Draws a Material 3 filled-style text field on top of BasicTextField, with the caller holding the
 * text and selection state. Key presses are intercepted before the inner editor sees them, so
 * focus exit, cursor moves and select-all are turned into new TextFieldValue objects sent through
 * onValueChange. One remembered interaction source is shared by the indicator line, the editor and
 * the decoration box, so focus and hover changes drive all three. The label and content padding
 * are picked from whether the text is empty.
 */
package com.zoho.sheet.android.zscomponents

import android.view.KeyEvent

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The field keeps no text state of its own. Typed edits and the cursor moves made by the key
 * handler only show up if the caller stores the TextFieldValue passed to onValueChange and passes
 * it back as value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZSFilledTextField(
        modifier: Modifier = Modifier,
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit = {},
        maxLines: Int = 1,
        enabled: Boolean = true,
        colors: TextFieldColors = ZSTextFieldDefaults.filledTextFieldColors(),
        placeHolder: (@Composable () -> Unit)? = null,
        label: (@Composable () -> Unit)? = null,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(autoCorrect = false),
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        onFocusChanged: (Boolean) -> Unit = {},
        paddingWithLabel: PaddingValues = ZSTextFieldDefaults.paddingWithLabel,
        paddingWithoutLabel: PaddingValues = ZSTextFieldDefaults.paddingWithOutLabel,
        style: TextStyle? = null,
        singleLine: Boolean? = true,
) {
    // Remembered so the same source survives recomposition. Focus and press interactions seen by
    // BasicTextField then reach indicatorLine and DecorationBox.
    val interactionSource = remember { MutableInteractionSource() }
    // Read during composition because the key lambda below runs outside composition and cannot
    // read composition locals itself.
    val focusManager = LocalFocusManager.current

    // Used only when style is null. A disabled field draws onSurface at 0.38 alpha instead of full
    // opacity.
    val defaultTextStyle =
            MaterialTheme.typography.bodyLarge.merge(
                    TextStyle(
                            color = MaterialTheme.colorScheme.onSurface
                                    .copy(alpha = if (enabled) 1f else 0.38f)
                    )
            )

    // Fills the width, paints the surface colour in the text field shape and adds the bottom
    // indicator line. isError is fixed to false, so the error colours in colors are never used
    // here.
    val textFieldModifier =
            with(TextFieldDefaults) {
                Modifier.fillMaxWidth()
                        .wrapContentHeight()
                        .background(MaterialTheme.colorScheme.surface, TextFieldDefaults.shape)
                        .indicatorLine(
                                enabled = enabled,
                                isError = false,
                                interactionSource = interactionSource,
                                colors = colors
                        )
            }

    // The caller's modifier is applied first, then the styling, focus, hover and key handling are
    // chained after it.
    BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier =
                    modifier.then(
                            textFieldModifier
                                    .onFocusChanged { onFocusChanged(it.isFocused) }
                                    .pointerHoverIcon(PointerIcon.Text)
                                    // Keyboard navigation: Back/Escape leaves the field, arrows move
                                    // the cursor by one character, Ctrl+A selects all text.
                                    .onPreviewKeyEvent { event ->
                                        val nativeEvent = event.nativeKeyEvent
                                        // Only key-down events are handled. Key-up events, and the
                                        // repeats of any key not matched below, reach the final
                                        // false and pass through.
                                        if (nativeEvent.action == KeyEvent.ACTION_DOWN) {
                                            val ctrlPressed = event.isCtrlPressed
                                            val keyCode = nativeEvent.keyCode
                                            // Without Ctrl, the when returns for every key code.
                                            // So the Ctrl+A check below runs only while Ctrl is
                                            // held, and unmatched keys return false so the editor
                                            // still types them.
                                            if (!ctrlPressed) {
                                                return@onPreviewKeyEvent when (keyCode) {
                                                    KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE -> {
                                                        // Returning true after moving focus keeps the
                                                        // editor, and anything above it, from also acting on
                                                        // the key.
                                                        focusManager.moveFocus(FocusDirection.Next)
                                                        true
                                                    }
                                                    // Up and down are consumed with no change, so they
                                                    // neither move the cursor nor move focus.
                                                    KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> true
                                                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                                                        // The selection collapses to one position before its
                                                        // start. For example, selection 3..7 becomes a
                                                        // cursor at 2, and a cursor at 0 stays at 0 because
                                                        // of coerceAtLeast.
                                                        onValueChange(
                                                                value.copy(
                                                                        selection =
                                                                                TextRange(
                                                                                        (value.selection.start - 1)
                                                                                                .coerceAtLeast(0)
                                                                                )
                                                                )
                                                        )
                                                        true
                                                    }
                                                    // The selection collapses to one position past its
                                                    // end, capped at the text length. For example, in
                                                    // "abc" selection 0..2 becomes a cursor at 3, and a
                                                    // cursor at 3 stays at 3.
                                                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                                                        onValueChange(
                                                                value.copy(
                                                                        selection =
                                                                                TextRange(
                                                                                        (value.selection.end + 1)
                                                                                                .coerceAtMost(
                                                                                                        value.text.length
                                                                                                )
                                                                                )
                                                                )
                                                        )
                                                        true
                                                    }
                                                    else -> false
                                                }
                                            }
                                            // This is reached only with Ctrl held. For "hello" the
                                            // selection becomes 0..5. Other Ctrl combinations fall
                                            // through to false and are left to the editor.
                                            if (keyCode == KeyEvent.KEYCODE_A) {
                                                onValueChange(
                                                        value.copy(selection = TextRange(0, value.text.length))
                                                )
                                                return@onPreviewKeyEvent true
                                            }
                                        }
                                        // Returning false lets the editor and other handlers
                                        // process the key as usual.
                                        false
                                    }
                    ),
            enabled = enabled,
            textStyle = style ?: defaultTextStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = maxLines == 1,
            maxLines = maxLines,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                        value = value.text,
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = singleLine == true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        isError = false,
                        // The label is shown only once there is text; otherwise the placeholder is used.
                        label =
                                if (value.text.isNotEmpty() && enabled) {
                                    // The label also requires the field to be enabled. A disabled
                                    // field with text shows no label.
                                    label
                                } else {
                                    null
                                },
                        placeholder = placeHolder,
                        leadingIcon = leadingIcon,
                        trailingIcon = trailingIcon,
                        colors = colors,
                        contentPadding =
                                if (value.text.isNotEmpty()) {
                                    // The padding depends only on whether there is text, not on
                                    // whether a label is supplied or enabled. So a disabled field
                                    // with text still gets paddingWithLabel.
                                    paddingWithLabel
                                } else {
                                    paddingWithoutLabel
                                }
                )
            }
    )
}
