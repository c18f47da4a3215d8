/*
 * Computes the animated size and position of a context menu that morphs between a primary menu and
 * a secondary menu, and supplies a vertical fading-edge draw modifier. animateContextMenuOffset
 * keeps a remembered transition state and pushes the input's target into it on every
 * recomposition. Two floats animate between 1 and 0 over 300 ms and interpolate width, height, X
 * and Y. Placement comes from isMenuAboveAnchor, isMenuBelowAnchor and a right-edge overflow
 * check. The result carries the size, an integer offset and whether the transition is still
 * running.
 */
package com.zoho.sheet.selectionmenu

import android.annotation.SuppressLint
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.max

val fadingEdgeLength = 20.dp

@Composable
internal fun animateContextMenuOffset(menuInput: ContextMenuTransitionInput): ContextMenuTransitionOutput {
    val transitionState =
        remember {
            // The initial state equals the first target, so the first display does not animate.
            MutableTransitionState(menuInput.targetState)
        }
    // Reassigning on every recomposition starts the transition whenever the input's target
    // changes.
    transitionState.targetState = menuInput.targetState

    val verticalMargin = menuInput.menuVerticalMargin
    val horizontalMargin = menuInput.menuMarginRight
    val anchorRect = menuInput.anchorRect

    val primaryMenuSize: Size = menuInput.primaryMenuSize
    val secondaryMenuSize: IntSize = menuInput.secondaryMenuSize
    val screenWidth: Float = menuInput.screenSize.width.toFloat()
    val parentWidth: Float = menuInput.parentSize.width.toFloat()

    val primaryWidth: Float = primaryMenuSize.width

    // Falls back to the default menu height until the primary menu has been measured
    val primaryHeight: Float = if (primaryMenuSize.height == 0f)
        with(LocalDensity.current) {
            dimensionResource(id = R.dimen.selection_menu_height).toPx()
        }
    else
        primaryMenuSize.height
    val secondaryWidth: Float = secondaryMenuSize.width.toFloat()
    val secondaryHeight: Float = secondaryMenuSize.height.toFloat()

    val startX: Float = anchorRect.left
    val startY: Float = anchorRect.top
    val endY: Float = anchorRect.bottom
    val maxRight: Float = anchorRect.left + primaryWidth

    // Example: anchor left 300, primary width 200, margin 16 and parent width 500 give 516 > 500,
    // so the menu shifts left.
    val shouldShiftLeft: Boolean = (maxRight + horizontalMargin) > parentWidth
    // Both checks use secondaryMenuMaxHeight rather than a measured height, so the chosen side can
    // hold for either menu.
    val isMenuAboveAnchor: Boolean =  isMenuAboveAnchor(
        startY, verticalMargin, menuInput.secondaryMenuMaxHeight
    )
    val isMenuBelowAnchor = isMenuBelowAnchor(
        endY, verticalMargin, menuInput.secondaryMenuMaxHeight,
        menuInput.screenSize.height.toFloat()
    )

    val dimensionTransition = updateTransition(transitionState, label = "dimensionTransition")

    // The value is 0 for SECONDARY and 1 for any other state.
    val dimensionMultiplier by dimensionTransition.animateFloat(
        transitionSpec = {
            tween(durationMillis = 300)
        }, label = ""
    ) { transitionState: MenuTransitionTargetState ->
        if (transitionState == MenuTransitionTargetState.SECONDARY) 0f else 1f
    }
    val shiftingOffset by dimensionTransition.animateFloat(
        transitionSpec = {
            tween(durationMillis = 300)
        }, label = ""
    ) { transitionState: MenuTransitionTargetState ->
        if (transitionState == MenuTransitionTargetState.SECONDARY) 0f else 1f
    }

    // Width shrinks from the primary width toward the secondary width but never below it. Example:
    // primary 400, secondary 250 and multiplier 0.5 give max(250, 200) = 250.
    val menuWidth = max(secondaryWidth, dimensionMultiplier * primaryWidth)
    // While the secondary menu is visible but unmeasured, the height is 0. Otherwise the height
    // grows toward the secondary height and never drops below the primary height.
    val menuHeight = if (menuInput.isSecondaryMenuVisible && secondaryHeight == 0f) 0f else
        max(primaryHeight, secondaryHeight * (1 - dimensionMultiplier))
    val menuY: Float = when {
        isMenuAboveAnchor -> {
            // The bottom edge stays a margin above the anchor top, so a taller secondary menu
            // grows upward.
            if ((1 - shiftingOffset) * secondaryHeight > primaryHeight)
                startY - verticalMargin - secondaryHeight * (1 - shiftingOffset)
            else
                startY - verticalMargin - primaryHeight
        }

        // Below the anchor, the top edge sits one margin under the anchor's bottom.
        isMenuBelowAnchor -> endY + verticalMargin
        else -> startY + verticalMargin + primaryHeight
    }

    val menuX: Float = when {
        // Pins the menu's right edge to the parent width minus the margin.
        shouldShiftLeft -> {
            if (shiftingOffset * primaryMenuSize.width > secondaryMenuSize.width)
                // The right edge stays pinned while the width narrows from the scaled primary
                // width to the secondary width.
                parentWidth - horizontalMargin - primaryMenuSize.width * shiftingOffset
            else
                parentWidth - horizontalMargin - secondaryMenuSize.width
        }

        else -> {
            // This picks startX + min(primaryWidth * (1 - offset), primaryWidth - secondaryWidth).
            // Example: primary 400, secondary 250 and offset 0 give startX + 150, so the right
            // edge stays at maxRight.
            if (startX + (1 - shiftingOffset) * primaryWidth < maxRight - secondaryWidth)
                startX + primaryWidth * (1 - shiftingOffset)
            else
                startX + (primaryWidth - secondaryWidth)
        }
    }
    // toInt truncates the coordinates toward zero.
    return ContextMenuTransitionOutput(
        menuWidth, menuHeight, IntOffset(menuX.toInt(), menuY.toInt()),
        dimensionTransition.isRunning
    )
}

/**
 * True when a menu of the maximum height fits between y = 0 and the anchor top minus the margin.
 */
fun isMenuAboveAnchor(anchorStart: Float, verticalMargin: Float, secondaryMenuMaxHeight: Float) =
    anchorStart - verticalMargin - secondaryMenuMaxHeight >= 0f

/**
 * The comparison is strict, so a menu that exactly reaches the height counts as not fitting.
 */
fun isMenuBelowAnchor(
    anchorEnd: Float, verticalMargin: Float,
    secondaryMenuMaxHeight: Float, parentHeight: Float
) =
    anchorEnd + verticalMargin + secondaryMenuMaxHeight < parentHeight

@Composable
@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.verticalFadingEdge(
    length: Dp = fadingEdgeLength,
    color: Color = MaterialTheme.colorScheme.surface,
    visibleAtStart: Boolean = true,
    visibleAtEnd: Boolean = true
): Modifier {
    // The remember keys are all four parameters, so the draw lambda is rebuilt only when one of
    // them changes.
    val onBuildDrawCache = remember<CacheDrawScope.() -> DrawResult>(
        visibleAtEnd, color, length, visibleAtStart
    ) {
        {
            onDrawWithContent {
                // Content is drawn first so that the gradients overlay it.
                drawContent()
                // The bottom band fades from transparent to the given color over the last length
                // pixels.
                if (visibleAtEnd) {
                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color.Transparent, color),
                            startY = size.height - length.toPx(),
                            endY = size.height
                        )
                    )
                }
                if (visibleAtStart) {
                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = listOf(color, Color.Transparent),
                            startY = 0f,
                            endY = length.toPx()
                        )
                    )
                }
            }
        }
    }
    return this.drawWithCache(onBuildDrawCache)
}
