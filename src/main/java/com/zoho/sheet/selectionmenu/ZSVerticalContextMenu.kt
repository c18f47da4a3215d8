/*
 * Shows a vertical context menu of ZSContextMenuItem rows beside an anchor rect, with at most one
 * cascading submenu. ZSVerticalContextMenu owns focus, Back/Escape dismissal and the submenu
 * state. ContextMenuSubCompositionLayout measures a CustomContextMenuLayout and chooses an x/y so
 * it fits the available space. Each row records its root-space bounds and reports clicks and hover
 * changes upward. A row with subOptions calls toggleSecondaryMenu with its rect and children, and
 * the outer composable then places a second menu next to that row.
 */
package com.zoho.sheet.selectionmenu

import android.annotation.SuppressLint
import android.view.KeyEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import kotlin.math.max
import kotlin.math.min

/**
 * Measures the menu with the incoming constraints, then picks an offset next to rect: prefer the
 * side with room, else centre on the rect. The size is the largest width and height over all
 * measured placeables.
 */
@Composable
private fun ContextMenuSubCompositionLayout(
    optionsList: List<ZSContextMenuItem>,
    isRtlEnabled: Boolean,
    rect: Rect,
    toggleSecondaryMenu: (Boolean?, Rect?, List<ZSContextMenuItem>?) -> Unit = { _, _, _ -> },
    onItemClicked: (ZSContextMenuItem) -> Unit,
    isSecondary : Boolean = false
) {
    SubcomposeLayout { constraints: Constraints ->
        val contentPlaceables = subcompose("Primary") {
            CustomContextMenuLayout(optionsList, isRtlEnabled, toggleSecondaryMenu, onItemClicked)
        }.map {
            it.measure(constraints)
        }
        var size = IntSize.Zero
        contentPlaceables.forEach {
            size = IntSize(
                max(size.width, it.width),
                max(size.height, it.height),
            )
        }
        // The menu starts at the anchor's bottom but is pushed up to fit: maxHeight 1000, height
        // 300, rect.bottom 800 gives y = 700.
        val y: Int = min(rect.bottom.toInt(), constraints.maxHeight - size.height)
        var x: Int = min(rect.right.toInt(), constraints.maxWidth - size.width)
        // In LTR the menu goes right of the rect if more than its width remains there, else left
        // of it, else centred. Example: maxWidth 1080, width 400, rect 500..700 leaves only 380 on
        // the right, so x = 500 - 400 = 100.
        if (isRtlEnabled) {
            // The secondary rect is reflected across the width: with maxWidth 1080, rect 100..300
            // becomes 780..980.
            if(isSecondary){
                // Mirror the parent rect horizontally before positioning the secondary menu
                val newSecondaryMenuRect = rect.copy(
                    left = (constraints.maxWidth - rect.left) - rect.width,
                    right = constraints.maxWidth - rect.left
                )
                // Prefer ending at the mirrored left edge, then starting at the mirrored right
                // edge, then the mirrored centre.
                x = if (newSecondaryMenuRect.left > size.width) {
                    (newSecondaryMenuRect.left - size.width).toInt()
                } else if ((constraints.maxWidth - newSecondaryMenuRect.right) > size.width) {
                    newSecondaryMenuRect.right.toInt()
                } else {
                    ((newSecondaryMenuRect.left + newSecondaryMenuRect.right) / 2).toInt()
                }
            }
            else if (!(rect.left > size.width)) {
                // For the RTL primary menu with room left of rect.left, x keeps its clamped min
                // value. Otherwise it goes right of the rect, or centred if that side is also too
                // narrow.
                x = if ((constraints.maxWidth - rect.right) > size.width) rect.right.toInt()
                else ((rect.left + rect.right) / 2).toInt()
            }


        } else if (((constraints.maxWidth - rect.right) > size.width)) x = rect.right.toInt()
        else if (rect.left > size.width) x = (rect.left - size.width).toInt()
        else x = ((rect.left + rect.right) / 2).toInt()

        val offset = IntOffset(
            x = x,
            y = y,
        )
        // The reported size is the menu's own size, while the position comes only from the offset
        // passed to place.
        layout(size.width, size.height) {
            contentPlaceables.forEach { placeable ->
                placeable.place(offset)
            }

        }

    }

}


/**
 * Shows the menu only while isVisible is true. It routes every leaf click to onItemClicked and
 * calls onDismiss on Back or Escape key-down.
 */
@Composable
fun ZSVerticalContextMenu(
    optionsList: List<ZSContextMenuItem>,
    isVisible: Boolean,
    rect: Rect,
    isRtlEnabled: Boolean = false,
    onItemClicked: (ZSContextMenuItem) -> Unit,
    onDismiss: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }

    if (isVisible) {
        // Runs once each time the menu enters composition, so the full-size Box holds focus and
        // receives key events.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        // Keyed on optionsList, so a new list hides any open submenu. The rect and options below
        // are not keyed and keep their last values while hidden.
        var isSecondaryMenuVisible by remember(optionsList) {
            mutableStateOf(false)
        }
        var secondaryMenuRect by remember {
            mutableStateOf(Rect.Zero)
        }
        var secondaryOptions by remember {
            mutableStateOf<List<ZSContextMenuItem>?>(emptyList())
        }

        Box(
            Modifier
                .fillMaxSize()
                .focusRequester(focusRequester)
                .focusable()
                .onKeyEvent {
                    // Only key-down is handled. Back and Escape are consumed; all other keys
                    // return false and pass on.
                    if (it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) {
                        when (it.nativeKeyEvent.keyCode) {
                            KeyEvent.KEYCODE_BACK -> {
                                onDismiss()
                                true
                            }

                            KeyEvent.KEYCODE_ESCAPE -> {
                                onDismiss()
                                true
                            }

                            else -> false
                        }
                    } else {
                        false
                    }

                },

            contentAlignment = Alignment.TopStart

        ) {
            // A null visible comes from a click: the submenu shows exactly when a rect is
            // supplied. True or false comes from hover. On hide, or when there is no rect, the
            // stored rect and options stay unchanged.
            val toggleSecondaryMenu = toggle@{ visible: Boolean?, childComponentRect: Rect?, list: List<ZSContextMenuItem>? ->
                if (visible == null){
                    isSecondaryMenuVisible = childComponentRect != null
                    if (childComponentRect == null) return@toggle
                }
                else {
                    isSecondaryMenuVisible = visible
                    if(!isSecondaryMenuVisible || childComponentRect == null) return@toggle
                }
                // The rect is moved up by one row height, so its bottom equals the row's top. With
                // row top 400 and height 48 it spans 352..400, and the sublayout's y = rect.bottom
                // aligns the submenu top with the row.
                secondaryMenuRect = Rect(
                    offset = Offset(
                        x = childComponentRect.left,
                        y = childComponentRect.top - childComponentRect.height
                    ),
                    size = Size(
                        childComponentRect.width,
                        childComponentRect.height
                    )
                )
                secondaryOptions = list

            }

            // Only the primary menu receives toggleSecondaryMenu. The secondary one uses the no-op
            // default, so its items cannot open a further level.
            ContextMenuSubCompositionLayout(
                optionsList = optionsList,
                isRtlEnabled = isRtlEnabled,
                rect = rect,
                toggleSecondaryMenu = toggleSecondaryMenu,
                onItemClicked = onItemClicked,
                isSecondary = false
            )

            if(isSecondaryMenuVisible) {
                ContextMenuSubCompositionLayout(
                    optionsList = secondaryOptions ?: emptyList(),
                    isRtlEnabled = isRtlEnabled,
                    rect = secondaryMenuRect,
                    isSecondary = true,
                    onItemClicked = onItemClicked
                )
            }
        }
    }
}

/**
 * Lays out the rows in a column sized to the widest row. selectedItem is the parent whose submenu
 * was last opened, and it drives that row's highlight.
 */
@SuppressLint("MutableCollectionMutableState")
@Composable
internal fun CustomContextMenuLayout(
    list: List<ZSContextMenuItem>,
    isRtlEnabled: Boolean,
    toggleSecondaryMenu: (Boolean?, Rect?, List<ZSContextMenuItem>?) -> Unit,
    onItemClicked: (ZSContextMenuItem) -> Unit
) {
    // Keyed on list, so a new list clears the selection.
    var selectedItem by remember(list) {
        mutableStateOf<ZSContextMenuItem?>(null)
    }

    Column(
        modifier = Modifier
            .wrapContentSize()
            .width(IntrinsicSize.Max)
            .shadowBorder(
                4.dp,
                2.dp,
                MaterialTheme.colorScheme.surface.copy(0.6f)
            )
            .clip(RoundedCornerShape(4.dp))
            .background(
                color = MaterialTheme.colorScheme.background
            ).graphicsLayer {
                // A negative scaleX mirrors the drawn column around its centre without changing
                // its measured bounds or position.
                if(isRtlEnabled) scaleX = -1F
                else scaleX = 1F
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows with subOptions select themselves and open the submenu. Other rows clear the
        // selection and report the click.
        list.forEach { item ->
            val isItemSelected = selectedItem == item
            ZSVerticalContextMenuItemLayout(
                item = item,
                onItemClick = { rect, list ->
                    if(!item.subOptions.isNullOrEmpty()) {
                        selectedItem = item
                        toggleSecondaryMenu(null, rect, list)
                    }
                    else{
                        selectedItem = null
                        onItemClicked(item)
                    }
                },
                onHoverAction = { isHovered, rect, list ->
                    if (!item.subOptions.isNullOrEmpty()){
                        // Only hover entry opens the submenu. Hover exit does nothing, so the
                        // submenu stays open while the pointer moves away from the parent row.
                        if(isHovered) {
                            selectedItem = item
                            toggleSecondaryMenu(true, rect, list)
                        }
                    }
                    else if(isHovered) {
                        // A plain row closes the submenu only when some item is selected and this
                        // row is not one of its subOptions. With nothing selected, contains yields
                        // null and nothing happens.
                        if(selectedItem?.subOptions?.contains(item) == false){
                            selectedItem = null
                            toggleSecondaryMenu(false, rect, list)
                        }
                    }
                },
                isItemSelected = isItemSelected
            )
        }
    }
}

/**
 * One clickable, hoverable row: label plus a trailing arrow slot. It reports its root-space rect
 * and subOptions on click and on every hover change.
 */
@Composable
private fun ZSVerticalContextMenuItemLayout(
    item: ZSContextMenuItem,
    onItemClick: (Rect?, List<ZSContextMenuItem>?) -> Unit,
    onHoverAction : (Boolean, Rect?, List<ZSContextMenuItem>?) -> Unit,
    isItemSelected: Boolean = false
) {
    // Stays a zero rect until the first global positioning, so a callback fired before placement
    // passes Rect.Zero.
    var itemRect by remember {
        mutableStateOf(Rect(Offset.Zero, Size.Zero))
    }
    val interactionSource = remember { MutableInteractionSource() }


    val isHovered by interactionSource.collectIsHoveredAsState()
    // Fires on every hover change, including once with false on first composition. It sends
    // whatever itemRect holds at that moment.
    LaunchedEffect(isHovered) {
        onHoverAction(isHovered, itemRect, item.subOptions)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // Root coordinates match the space the sublayouts place into when the outer Box
                // fills the root.
                itemRect = Rect(it.positionInRoot(), it.size.toSize())
            }
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(),
                onClick = {
                    onItemClick(itemRect, item.subOptions)
                }
            )
            .pointerHoverIcon(PointerIcon.Hand)
            .hoverable(interactionSource = interactionSource)
            .then(
                if(isItemSelected) Modifier.background(
                    MaterialTheme.colorScheme.surfaceContainerLowest
                )
                else Modifier
            ).padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // textResIdArg fills the string's format argument, with "" used when it is null.
        Text(
            text = stringResource(item.itemTextResId, item.textResIdArg ?: ""),
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleLarge
        )
        // The 24dp slot is always reserved, so labels line up whether or not an arrow is drawn.
        Box(
            modifier = Modifier.padding(end = 2.dp).size(24.dp),
            contentAlignment = Alignment.Center
        ){
            // The arrow marks rows that open a submenu.
            if(!item.subOptions.isNullOrEmpty()){
                Image(painter = painterResource(id = R.drawable.sm_ic_arrow_tip_right), contentDescription = null)
            }
        }
    }
}
