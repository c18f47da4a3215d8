/*
 * Shows popup content at a given offset inside a full-size box, keeping it within the available
 * area. ZSPopup fills the space, detects taps on the box and calls onDismissRequest only when
 * dismissOnClickOutside is true. It passes content and offset to PopupSubCompositionLayout, which
 * measures the content and places every piece at one clamped position.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import b0.r0_2

import kotlin.math.roundToInt

@Composable
fun ZSPopup(
    modifier:Modifier=Modifier,
    offset:Offset=Offset.Zero,
    dismissOnClickOutside:Boolean=false,
    onDismissRequest:()->Unit={},
    content:@Composable ()->Unit){

    Box(
        modifier = r0_2.a(Modifier)
            .then(modifier)
            .fillMaxSize()
            .pointerInput(Unit){
                detectTapGestures {
                    // Taps are always detected; this flag only decides whether they dismiss.
                    if (dismissOnClickOutside)
                    onDismissRequest()
                }
            },

        contentAlignment = Alignment.TopStart
    ) {

        PopupSubCompositionLayout(content, offset)
    }


}

@Composable
private fun PopupSubCompositionLayout(
    content: @Composable () -> Unit,
    offset: Offset,
) {
    SubcomposeLayout { constraints ->
        val contentPlaceables = subcompose("PopupContent") {
            content()
        }.map { it.measure(constraints) }

        // Takes the widest and tallest placeable, e.g. 100x40 and 80x60 give 100x60.
        val contentSize = contentPlaceables.fold(IntSize.Zero) { size, placeable ->
            IntSize(
                maxOf(size.width, placeable.width),
                maxOf(size.height, placeable.height)
            )
        }

        var x = IntOffset(offset.x.roundToInt(), offset.y.roundToInt()).x
        // Capped so the bottom edge stays within maxHeight, with no lower bound.
        val y = IntOffset(offset.x.roundToInt(), offset.y.roundToInt()).y
            .coerceAtMost(constraints.maxHeight - contentSize.height)



        // Keep the popup inside the horizontal bounds with a 12dp margin
        val padding =12.dp.roundToPx()
        // The lower bound runs last, so x ends at padding when content is too wide. With maxWidth
        // 400, width 300 and padding 36, x 100 becomes 64.
        x = x.coerceAtMost(constraints.maxWidth - contentSize.width - padding)
            .coerceAtLeast(padding)

        val position = IntOffset(x, y)

        layout(
            width = contentSize.width,
            height = contentSize.height
        ) {
            contentPlaceables.forEach { placeable ->
                placeable.place(position)
            }
        }
    }
}
