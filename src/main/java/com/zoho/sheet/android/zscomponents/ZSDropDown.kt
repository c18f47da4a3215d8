/*
 * Shows a list of arbitrary items in an animated popup card placed next to an anchor. ZSDropDown
 * turns its optional size limits, background colour and Dp offset into a modifier and a pixel
 * offset, then passes every item to ZSAnimatedDropDown inside a clickable ZSDropdownItem.
 * ZSAnimatedDropDown keeps the popup composed while a transition state animates between shown and
 * hidden. It positions the popup with the Alignment helpers below, moving it above the anchor when
 * it would reach the bottom of the window.
 */
package com.zoho.sheet.android.zscomponents

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/**
 * Turns the alignment into the popup's top-left corner relative to the anchor. End puts the
 * child's right edge on the anchor's right edge, and the horizontal centre centres it; anything
 * else starts at the anchor's left. Vertically, Bottom puts the child entirely above the anchor's
 * top, and the Top cases fall to else and sit just under the anchor's bottom. For example, with
 * anchor left 100, right 300 and child width 80, centring gives 100 + 100 - 40 = 160.
 */
private fun Alignment.alignPosition(parentsize: IntRect, childsize: IntSize): IntOffset {
    val vAlignment = this.toVerticalAlignment()
    val hAlignment = this.toHorizontalAlignment()

    val x = when (hAlignment) {
        Alignment.End -> parentsize.right - childsize.width
        Alignment.CenterHorizontally -> parentsize.left + (parentsize.right - parentsize.left) / 2 - childsize.width / 2
        else -> parentsize.left
    }
    val y = when(vAlignment){
        Alignment.Bottom -> parentsize.top - childsize.height
        // Centres the child on the anchor's top edge: with top 500 and child height 100, y is 450.
        Alignment.CenterVertically -> parentsize.top - childsize.height/2
        else -> parentsize.bottom
    }

    return  IntOffset(x,y)
}

/**
 * Only the nine named constants are recognised, so any other Alignment value falls back to Start.
 */
private fun Alignment.toHorizontalAlignment() : Alignment.Horizontal{
    return when(this){
        Alignment.TopStart-> Alignment.Start
        Alignment.BottomStart-> Alignment.Start
        Alignment.CenterStart-> Alignment.Start
        Alignment.TopCenter-> Alignment.CenterHorizontally
        Alignment.BottomCenter-> Alignment.CenterHorizontally
        Alignment.Center-> Alignment.CenterHorizontally
        Alignment.TopEnd-> Alignment.End
        Alignment.BottomEnd-> Alignment.End
        Alignment.CenterEnd-> Alignment.End
        else -> Alignment.Start
    }
}

/**
 * The Center row and any unrecognised alignment map to CenterVertically. The result also sets the
 * edge that the expand and shrink animations grow from.
 */
private fun Alignment.toVerticalAlignment() : Alignment.Vertical{
    return when(this){
        Alignment.TopStart-> Alignment.Top
        Alignment.TopEnd-> Alignment.Top
        Alignment.TopCenter-> Alignment.Top
        Alignment.BottomStart-> Alignment.Bottom
        Alignment.BottomEnd-> Alignment.Bottom
        Alignment.BottomCenter-> Alignment.Bottom
        else -> Alignment.CenterVertically
    }
}

@Composable
private fun ZSAnimatedDropDown(
    modifier: Modifier,
    visible : Boolean,
    onDismissRequest : () -> Unit,
    properties : PopupProperties,
    alignment: Alignment,
    offset: IntOffset,
    content :@Composable () -> Unit){

    // Starts false, so a first composition with visible true still animates in from collapsed.
    // Because it is remembered, animation progress survives recomposition.
    val animateTrigger = remember {
        MutableTransitionState(false)
    }

    // Setting the target during composition lets the check below see the new value in the same
    // pass. The LaunchedEffect sets it again whenever visible changes.
    animateTrigger.targetState = visible

    LaunchedEffect(visible) {
        animateTrigger.targetState = visible
    }

    // The popup stays composed while either the target or the current state is true, so the exit
    // animation can finish after visible turns false. Once both are false the popup leaves
    // composition.
    if (animateTrigger.targetState || animateTrigger.currentState){
        // While enabled, back presses call onDismissRequest. The enabled flag is taken from
        // properties.
        BackHandler(properties.b()) { onDismissRequest() }

        Popup(
            popupPositionProvider =

            object : PopupPositionProvider {
                override fun calculatePosition(
                    anchorBounds: IntRect,
                    windowSize: IntSize,
                    layoutDirection: LayoutDirection,
                    popupContentSize: IntSize
                ): IntOffset {
                    var position = alignment.alignPosition(anchorBounds, popupContentSize)

                    // The test uses the anchor's bottom whatever the alignment, and equality
                    // counts as overflow. Example: bottom 1800 plus height 300 is 2100, which is
                    // at least a window height of 2000, so y becomes the anchor's top minus 300. x
                    // is left unchanged.
                    val exceedsWindow = anchorBounds.bottom + popupContentSize.height >= windowSize.height

                    // Not enough room below the anchor, so show the popup above it
                    if (exceedsWindow){
                        position = position.copy(y = anchorBounds.top - popupContentSize.height)
                    }

                    // The caller's offset is added after any flip, so a positive y still moves the
                    // popup down in both placements.
                    return  IntOffset(position.x + offset.x, position.y + offset.y)
                }
            },
            onDismissRequest = onDismissRequest,
            properties = properties) {
            // Both enter and exit take 200 ms and use the same vertical alignment, so the card
            // grows and shrinks from the same edge.
            AnimatedVisibility(visibleState = animateTrigger, enter = expandVertically(tween(200),
                alignment.toVerticalAlignment()), exit = shrinkVertically(
                tween(200), alignment.toVerticalAlignment()
            )){
                Card(
                    modifier = Modifier.border(
                        0.2.dp,
                        MaterialTheme.colorScheme.y(),
                        RoundedCornerShape(8.dp)
                    ),
                    shape = RoundedCornerShape(8.dp),
                    elevation = CardDefaults.cardElevation(4.dp)
                ){
                    // The caller's width, height cap and background apply to this column.
                    // verticalScroll lets items beyond the height cap scroll.
                    Column(
                        modifier = i_2.b(modifier, IntrinsicSize.Max)
                            .wrapContentHeight()
                            .background(MaterialTheme.colorScheme.F())
                            .verticalScroll(rememberScrollState())
                    ) {
                        content()
                    }
                }
            }

        }
    }

}

/**
 * A zero Dp for maxDropDownHeight or dropDownWidth means wrap content instead of a limit.
 * onItemClick receives the item itself, while canEnableItem and dropDownItemContent receive its
 * index.
 */
@Composable
fun ZSDropDown(
    expanded : Boolean,
    dropDownData : List<Any>,
    onItemClick : (Any) -> Unit,
    onDismiss : (() -> Unit),
    maxDropDownHeight : Dp = 0.dp,
    dropDownWidth : Dp = 0.dp,
    offset : DpOffset = DpOffset(0.dp, 0.dp),
    canEnableItem : (Int) -> Boolean = { true },
    properties : PopupProperties = PopupProperties(false),
    alignment: Alignment = Alignment.TopStart,
    backgroundColor : Color = MaterialTheme.colorScheme.a(),
    dropDownItemContent :@Composable Any.(position : Int) -> Unit,

){

    // Example: width 200.dp with height 0.dp builds
    // Modifier.width(200.dp).wrapContentHeight().background(backgroundColor). The Dp offset is
    // rounded to whole pixels with the current density.
    ZSAnimatedDropDown(modifier = (if (dropDownWidth != 0.dp) Modifier.width(dropDownWidth) else Modifier.wrapContentWidth()).let {
        if (maxDropDownHeight != 0.dp) it.heightIn(max = maxDropDownHeight) else it.wrapContentHeight()
    }.let {
        it.background(color = backgroundColor)
    },
        visible = expanded,
        onDismissRequest =
        onDismiss,
        properties = properties,
        alignment = alignment,
        offset = with(LocalDensity.current){ IntOffset(offset.x.roundToPx(), offset.y.roundToPx()) }){
        // Items are emitted in list order. An empty list still shows an empty card when expanded.
        dropDownData.forEachIndexed { index, any ->

                ZSDropdownItem(
                    onClick = { onItemClick(any) },
                    enabled = canEnableItem(index)
                ){
                    any.dropDownItemContent(index)
               }
        }
    }

}

/**
 * Each row fills the width and is at least 36 dp tall. Disabled rows ignore clicks and show no
 * ripple.
 */
@Composable
private fun ZSDropdownItem(
    onClick: () -> Unit, enabled: Boolean, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().heightIn(min = 36.dp).let {
            // Clickable comes before padding, so the padded border of the row also responds to
            // taps and shows the ripple.
            it.clickable(
                indication = rememberRipple(),
                interactionSource = remember { MutableInteractionSource() },
                enabled = enabled,
                onClick = onClick
            )
        }
            .let { it.padding(16.dp,6.dp) },
        contentAlignment = Alignment.CenterStart,
    ) {
        content()
    }
}
