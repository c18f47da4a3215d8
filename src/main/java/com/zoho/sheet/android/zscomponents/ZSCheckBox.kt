/*
 * Draws a round Compose checkbox on a Canvas and connects it to click handling. ZSCheckBox turns a
 * Boolean into a ToggleableState and a callback, then hands both to ZSTriStateCheckbox. That
 * function adds a tri-state toggleable modifier with a ripple only when a callback exists, then
 * pads the result. ZSCheckBoxImpl animates a draw fraction from the state, picks colours from the
 * theme, dark mode and the enabled flag, and paints either an outline or a filled circle with a
 * check or dash. The stroke paths come from a remembered CheckPathCache, so every frame resets and
 * refills the same objects.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zoho.sheet.android.zscomponents.ui.ZSCheckBoxBorderColor
import com.zoho.sheet.android.zscomponents.ui.ZSCheckBoxUnCheckedBgColor
import kotlin.math.floor

private const val CheckAnimationDuration = 100
private const val UnCheckDuration = 100
private val CheckboxSize = 20.dp
private val StrokeWidth = 2.dp
private val CheckBoxRadius = 10.dp
private val CheckboxRippleRadius = 24.dp
private val CheckboxDefaultPadding = 2.dp

@Composable
fun ZSTriStateCheckbox(
    state: ToggleableState,
    property: ZSCheckBoxProperty = ZSCheckBoxProperty(),
    onClick: ((ToggleableState) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    val toggleableModifier =
        if (onClick != null) {
            // The ripple is unbounded, so it spreads to property.CheckboxRippleRadius around the
            // centre instead of being clipped to the box.
            val rippleIndication = rememberRipple(bounded = false, radius = property.CheckboxRippleRadius)
            // Keyed on state and onClick so the lambda is rebuilt when either changes; otherwise
            // it would keep reporting the next state computed from an old state. Off and
            // Indeterminate both lead to On, so clicking a dash checks the box.
            val onClickLabel = remember(state, onClick) {
                {
                    onClick(
                        when (state) {
                            ToggleableState.Off, ToggleableState.Indeterminate -> ToggleableState.On
                            ToggleableState.On -> ToggleableState.Off
                        }
                    )
                }
            }
            Modifier.triStateToggleable(
                state = state,
                interactionSource = interactionSource,
                indication = rippleIndication,
                enabled = enabled,
                role = Role.Checkbox,
                onClick = onClickLabel
            )
        } else {
            // Without a callback the box gets no click handling, ripple or checkbox role from
            // here.
            Modifier
        }
    // Padding comes after the toggleable modifier, so the padded margin is still part of the
    // clickable area.
    ZSCheckBoxImpl(
        property,
        enabled,
        state,
        modifier = modifier.then(toggleableModifier).padding(property.CheckboxDefaultPadding),
    )
}

private fun DrawScope.drawCheckBox(boxBackgroundColor: Color, radius: Dp) {
    drawCircle(
        color = boxBackgroundColor,
        radius = radius.toPx()
    )
}

/**
 * The stroke is centred on the circle's edge, so half of its width falls outside the given radius.
 */
private fun DrawScope.drawCheckBoxBorder(
    borderColor: Color,
    radius: Dp
) {
    // Border width is a fixed 4 px, independent of density and property.StrokeWidth.
    val stroke = 4f
    drawCircle(
        color = borderColor,
        radius = radius.toPx(),
        style = Stroke(width = stroke)
    )
}

/**
 * For a 40 px canvas the check runs (10,20) to (16,28) to (30,12). The indeterminate dash runs
 * (10,20) to (20,20) to (30,20), which is one straight line.
 */
private fun DrawScope.drawCheckMark(
    checkColor: Color,
    checkFraction: Float,
    isInterMediateState: Boolean,
    strokeWidthPx: Float,
    pathCache: CheckPathCache
) {
    val stroke = Stroke(width = strokeWidthPx, cap = StrokeCap.Square)
    val width = size.minDimension
    val leftX = width * 0.25f
    val checkMarkSize = if (isInterMediateState) 0.5f else 0.4f
    val leftY = if (isInterMediateState) 0.5f else 0.7f
    val rightX = width * 0.75f
    val rightY = if (isInterMediateState) 0.5f else 0.3f
    pathCache.checkPath.reset()
    pathCache.checkPath.moveTo(leftX, width * 0.5f)
    pathCache.checkPath.lineTo(width * checkMarkSize, width * leftY)
    pathCache.checkPath.lineTo(rightX, width * rightY)
    pathCache.pathMeasure.setPath(pathCache.checkPath, false)
    pathCache.pathToDraw.reset()
    // Only the first length times checkFraction of the path is copied. At 0.5, half the polyline
    // is drawn; at 0, nothing is drawn.
    pathCache.pathMeasure.getSegment(
        0f, pathCache.pathMeasure.length * (checkFraction), pathCache.pathToDraw, true
    )
    drawPath(pathCache.pathToDraw, checkColor, style = stroke)
}


@Composable
fun ZSCheckBox(
    checked: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true,
    property: ZSCheckBoxProperty = ZSCheckBoxProperty()
) {
    // true maps to On and false maps to Off, so this wrapper never produces Indeterminate.
    val toggleableState = ToggleableState(checked)
    val onClick = if (onCheckedChange != null) {
        // The state argument passed in is ignored; the callback always receives the negation of
        // the current checked value.
        val lambda = remember(checked, onCheckedChange) { { _: ToggleableState -> onCheckedChange(!checked) } }
        lambda
    } else {
        null
    }
    ZSTriStateCheckbox(toggleableState, property, onClick, enabled = enabled)
}

@Composable
private fun ZSCheckBoxImpl(
    property: ZSCheckBoxProperty = ZSCheckBoxProperty(),
    enabled: Boolean,
    state: ToggleableState,
    modifier: Modifier
) {
    val transition = updateTransition(state, label = "")

    // Moving to Off uses CheckAnimationDuration, moving out of Off uses UnCheckDuration, and On to
    // Indeterminate uses a spring. Both of those states target 1, so switching between them
    // changes the shape at once without animating the fraction.
    val checkDrawFraction by transition.animateFloat(
        label = "",
        transitionSpec = {
            when {
                targetState == ToggleableState.Off -> tween(
                    property.CheckAnimationDuration
                )

                initialState == ToggleableState.Off -> tween(property.UnCheckDuration)
                else -> spring()
            }
        }
    ) {
        when (it) {
            ToggleableState.On -> 1f
            ToggleableState.Indeterminate -> 1f
            ToggleableState.Off -> 0f
        }
    }

    val cache = remember { CheckPathCache() }
    // The tick and fill colours swap between dark and light theme, so the tick always contrasts
    // with the filled circle.
    val tick = if (isSystemInDarkTheme()) MaterialTheme.colorScheme.primary else {
        ZSCheckBoxUnCheckedBgColor
    }
    val bgColor = if (enabled) {
        when (state) {
            ToggleableState.On, ToggleableState.Indeterminate -> if (isSystemInDarkTheme()) ZSCheckBoxUnCheckedBgColor else MaterialTheme.colorScheme.primary
            ToggleableState.Off -> Color.Transparent
        }
    } else {
        // When disabled, any non-Off state uses primary at 38% alpha regardless of theme.
        when (state) {
            ToggleableState.On, ToggleableState.Indeterminate -> MaterialTheme.colorScheme.primary.copy(
                alpha = 0.38f
            )

            ToggleableState.Off -> Color.Transparent
        }
    }
    val strokeColor = ZSCheckBoxBorderColor
    Canvas(
        modifier
            .wrapContentSize(Alignment.Center)
            .size(property.CheckboxSize)
    ) {
        //Height and width are fixed
        val strokeWidth = floor(property.StrokeWidth.toPx())
        // Off draws only the border, and the other states draw only the fill. The mark is still
        // drawn while Off, so as the fraction animates toward 0 it shrinks over the bare outline.
        if (state == ToggleableState.Off) {
            drawCheckBoxBorder(strokeColor, property.CheckBoxRadius)
        } else {
            drawCheckBox(bgColor, property.CheckBoxRadius)
        }
        drawCheckMark(
            tick,
            checkDrawFraction,
            state == ToggleableState.Indeterminate,
            strokeWidth,
            cache
        )
    }
}
