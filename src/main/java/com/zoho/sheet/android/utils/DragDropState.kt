/*
 * Keeps the state of a drag-to-reorder gesture over a lazy list and computes how fast the list
 * should auto-scroll while the held item nears an edge. onDragStart picks the visible item under
 * the touch point and records its offset. onDrag adds up pointer movement, looks for a visible
 * item the dragged one has passed, and reports the swap through onMove. onDragInterrupted ends the
 * drag and animates the released item back. calcAutoScrollOffset reads the same delta and layout
 * info, so onDragStart must run first; until then the other calls return zero or false.
 */
package com.zoho.sheet.android.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.min
import kotlin.math.sign

/**
 * Tracks the dragging of an item in a lazy list so it can be reordered,
 * and computes the auto-scroll offset while the item is held near an edge.
 */
class DragDropState internal constructor(
    val state: LazyListState,
    val orientation: Orientation,
    private val scope: CoroutineScope,
    private val onMove: (Int, Int) -> Unit,
    private val onDragStart:(columnIndex:Int)->Unit = {},
    private val onDragEnd:()->Unit = {}
) {
    // Null when no drag is active. onDrag moves it to the target index after each swap, so it
    // keeps pointing at the dragged item's current slot.
    var draggingItemIndex by mutableStateOf<Int?>(null)
        private set

    internal val scrollChannel = Channel<Float>()

    // Pointer movement along the list axis since the drag began, summed across onDrag calls and
    // reset to zero when the drag ends.
    private var draggingItemDraggedDelta by mutableStateOf(0f)
    private var draggingItemInitialOffset by mutableStateOf(0)

    // Set only while a released item springs back to its slot, and cleared when the animation
    // finishes.
    internal var previousIndexOfDraggedItem by mutableStateOf<Int?>(null)
        private set
    internal var previousItemOffset = Animatable(0f)
        private set

    private val draggingItemLayoutInfo: LazyListItemInfo?
        get() = draggingItemIndex?.let { all ->
            state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == all }
        }

    // How far the dragged item must be drawn from its laid-out slot. For example, initial offset
    // 200 plus delta 50, with the item now laid out at 220, gives 30. Returns zero when the item
    // is not visible.
    internal val draggingItemOffset: Float
        get() = draggingItemLayoutInfo?.let { item ->
            draggingItemInitialOffset + draggingItemDraggedDelta - item.offset
        } ?: 0f

    // Returns zero when nothing is dragged or the dragged item has scrolled out of the visible
    // items.
    internal fun calcAutoScrollOffset(time: Long, maxScroll: Float): Float {

        val draggingItem = draggingItemLayoutInfo ?: return 0f
        val startOffset = draggingItemInitialOffset + draggingItemDraggedDelta

        // Scrolling starts 100px before the dragged item reaches the viewport edge
        val scroll = when {
            // Moving toward the start: for example, startOffset 60 with viewport start 0 gives 60
            // - 0 - 100 = -40, a backward scroll. Values of zero or more mean no scroll.
            draggingItemDraggedDelta  < 0 -> {
                (startOffset - state.layoutInfo.viewportStartOffset - 100)
                    .takeIf { it < 0 }

            }
            draggingItemDraggedDelta  > 0 -> {
                (startOffset + draggingItem.size - state.layoutInfo.viewportEndOffset + 100)
                    .takeIf { it > 0 }
            }
            else -> null
        }

        // The signed overshoot is eased by both its size relative to the item and how long the
        // drag has lasted.
        val scrollOffset = scroll?.takeIf { it != 0f }?.let {
            interpolateOutOfBoundsScroll(
                draggingItem.size,
                it,
                time,
                maxScroll
            )
        } ?: 0f
        return scrollOffset
    }

    internal fun onDrag(offset: Offset): Boolean {
        draggingItemDraggedDelta += if (orientation == Orientation.Vertical) offset.y else offset.x

        val draggingItem = draggingItemLayoutInfo ?: return false

        val draggingItemInitialStartOffset = draggingItemInitialOffset + draggingItemDraggedDelta
        // The clamp keeps the computed start between one item-size before the viewport and the
        // viewport end, so the overlap test below only sees positions near visible items.
        val startOffset = draggingItemInitialStartOffset
            .coerceIn(
                minimumValue = state.layoutInfo.viewportStartOffset.toFloat() - draggingItem.size,
                maximumValue = state.layoutInfo.viewportEndOffset.toFloat()
            )

        val endOffset = (startOffset + draggingItem.size)
            .coerceIn(
                state.layoutInfo.viewportStartOffset.toFloat(),
                state.layoutInfo.viewportEndOffset.toFloat() + draggingItem.size
            )

        // The first visible item that the dragged item has moved past in its direction of travel
        val targetItem = state.layoutInfo.visibleItemsInfo.find { item ->
            item.index != draggingItem.index &&
                startOffset <= getOffsetEnd(item) &&
                item.offset <= endOffset &&
                (startOffset - draggingItem.offset).let {
                    // A positive value means moving forward. A forward candidate must end past the
                    // dragged item's laid-out end but before its clamped end. A backward candidate
                    // must start before the dragged item's laid-out start but after its clamped
                    // start.
                    if (it > 0) {
                        (getOffsetEnd(item) - endOffset)
                            .takeIf { delta -> delta < 0 && getOffsetEnd(item) > getOffsetEnd(draggingItem) }
                    } else {
                        (item.offset - startOffset)
                            .takeIf { delta -> delta > 0 && item.offset < draggingItem.offset }
                    }
                }?.let { delta ->
                    delta.absoluteValue.takeIf { it >= 0 }
                } != null
        }

        val targetIndex = targetItem?.index
        draggingItemIndex?.let {
        if (targetIndex != null) {
            onMove.invoke(draggingItem.index,targetIndex)
            // Whenever the swap involves position 0, the list is scrolled to item 0.
            if(targetIndex==0 || draggingItem.index==0){
                scope.launch {
                    state.scrollToItem(0)
                }
            }
            draggingItemIndex = targetIndex
        }
            // Returns true for any active drag, even when no swap happened. Returns false only
            // when no item is being dragged.
            return true
        }
        return false
    }

    private fun getOffsetEnd(it: LazyListItemInfo): Int = it.offset + it.size

    internal fun onDragInterrupted() {
        if (draggingItemIndex != null) {
            previousIndexOfDraggedItem = draggingItemIndex
            // Read before the reset below, because draggingItemOffset depends on
            // draggingItemIndex, which is nulled afterwards.
            val startOffset = draggingItemOffset
            // Animate the released item back into its slot
            scope.launch {
                previousItemOffset.snapTo(startOffset)
                previousItemOffset.animateTo(
                    0f,
                    spring(stiffness = 400f, visibilityThreshold = 1f)
                )
                previousIndexOfDraggedItem = null
            }
        }
        // onDragEnd is called even if no drag was active.
        onDragEnd()
        draggingItemDraggedDelta = 0f
        draggingItemIndex = null
        draggingItemInitialOffset = 0
    }

    internal fun onDragStart(offset: Offset) {
        val dragPos = if (orientation == Orientation.Vertical) {
            offset.y.toInt()
        } else {
            offset.x.toInt()
        }
        // Both ends of the range are inclusive, so a touch exactly on a boundary selects the first
        // matching item in visibleItemsInfo.
        state.layoutInfo.visibleItemsInfo.firstOrNull { item ->
            dragPos in item.offset..(item.offset + item.size)
        }?.also {
            draggingItemIndex = it.index
            draggingItemInitialOffset = it.offset
            onDragStart.invoke(it.index)
        }
    }

    companion object {
        fun interpolateOutOfBoundsScroll(
            viewSize: Int,
            viewSizeOutOfBounds: Float,
            time: Long,
            maxScroll: Float
        ): Float {
            // Example: viewSize 100 and overshoot -40 give a ratio of 0.4. The ease gives 1 -
            // 0.6^4 = 0.8704, so cappedScroll is -0.8704 times maxScroll. At time 750, timeRatio
            // is 0.5 and 0.5^5 = 0.03125, so the result is about -0.027 times maxScroll.
            val outOfBoundsRatio = min(1f, 1f * abs(viewSizeOutOfBounds) / viewSize)
            val cappedScroll = sign(viewSizeOutOfBounds) * maxScroll * EaseOutQuadInterpolator(outOfBoundsRatio)
            // After 1500 ms the time factor stays at 1, so speed then depends only on the
            // overshoot.
            val timeRatio = if (time > ACCELERATION_LIMIT_TIME_MS) 1f else time.toFloat() / ACCELERATION_LIMIT_TIME_MS
            val verticalScroll = cappedScroll * EaseInQuintInterpolator(timeRatio)
            return when {
                // At time 0 the eased value is zero, so a minimum step of 1 or -1 is returned in
                // the overshoot's direction.
                verticalScroll != 0f -> verticalScroll
                viewSizeOutOfBounds > 0 -> 1f
                else -> -1f
            }
        }

        /**
         * Computes 1 - (1 - f)^4, which rises fast near zero and flattens toward 1.
         */
        private val EaseOutQuadInterpolator = { fraction: Float -> 1 - (1 - fraction) * (1 - fraction) * (1 - fraction) * (1 - fraction) }
        private val EaseInQuintInterpolator = { fraction: Float -> fraction * fraction * fraction * fraction * fraction }
        private const val ACCELERATION_LIMIT_TIME_MS = 1500L
    }
}
