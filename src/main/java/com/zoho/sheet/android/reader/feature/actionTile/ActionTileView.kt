/*
 * Draws the cell action tile and the popups that follow it: a small round tile near the touched
 * cell, a list of call options shown as an anchored dropdown or as a bottom sheet, and hyperlink
 * rows. Each composable reads its visibility and content from ActionTileViewModel LiveData through
 * observeAsState, so the view model decides what is shown, and user actions go back to it through
 * calls such as showActionTile, handleBackPress and showHrefView. Popup positions are worked out
 * in pixels from cell geometry, app bar height and screen size. ZSActionTile also runs the
 * contacts permission request and starts a pending call intent once, then clears it.
 */
package com.zoho.sheet.android.reader.feature.actionTile

import android.Manifest
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.zoho.sheet.android.reader.feature.permissionrequests.CheckForPermission
import com.zoho.sheet.android.reader.feature.ui.theme.HrefIconTintDark
import com.zoho.sheet.android.reader.feature.ui.theme.HrefIconTintLight
import com.zoho.sheet.android.utils.DropDownUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.utils.ZSPopupPositionProvider
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.ZSModelBottomSheet
import kotlin.math.roundToInt

/**
 * Shows the call options in a popup anchored to the current selection, and composes nothing while
 * the visible flag is false or not yet emitted. The items come from callOptionList on every
 * recomposition, so a change in the new-contact state changes the rows while the popup stays open.
 */
@Composable
fun CallOptionDropDown(callViewModel: ActionTileViewModel) {
    // observeAsState yields null until the LiveData emits, which is why the check below compares
    // with true instead of reading a plain Boolean.
    val isCallOptionsVisible by callViewModel.isCallOptionsVisible().observeAsState()
    // Passed to callOptionList as it is, so a null value before the first emission reaches the
    // view model unchanged.
    val isNewContact =  callViewModel.isNewContactState().observeAsState().value
    if (isCallOptionsVisible == true) {
        val context = LocalContext.current
        // Either a right-to-left active sheet or a right-to-left device layout is enough to mirror
        // the anchor side.
        val isRTL =
            callViewModel.getWorkbook().activeSheet?.isRtl == true || (LocalConfiguration.current.layoutDirection == View.LAYOUT_DIRECTION_RTL)
        // Turns the screen width, the app bar height and the main selection box into a pixel
        // location array, which ZSPopupPositionProvider then uses to place the popup.
        val location: IntArray = DropDownUtil.calculateLocationWithSelectionType(
            context,
            isRTL,
            LocalContext.current.resources.displayMetrics.widthPixels,
            callViewModel.getZsToolbarViewModel().appbarHeightPX,
            callViewModel.getGridViewViewModel().mainSelectionBoxProperty
        )

        // Because the popup is focusable, a back press or a tap outside it reaches
        // onDismissRequest and is routed to handleBackPress. With clipping disabled, the popup may
        // extend past the window edges.
        Popup(
            popupPositionProvider = ZSPopupPositionProvider(location),
            onDismissRequest = { callViewModel.handleBackPress() },
            properties = PopupProperties(
                focusable = true,
                clippingEnabled = false
            )
        ) {
            Surface(
                shape = RoundedCornerShape(8.dp),
                contentColor = MaterialTheme.colorScheme.surface,
                elevation = 4.dp
            ) {
                Column {
                    // Adds one row per option, passing its label, icon, enabled flag and click
                    // handler through unchanged.
                    callViewModel.callOptionList(isNewContact).forEach {
                        CallOptionItem(
                            label = it.label,
                            drawable = it.drawable,
                            enable = it.enable,
                            onClick = it.onClick
                        )
                    }
                }
            }

        }

    }
}

/**
 * Draws one full-width option row, 56dp tall by default, with an icon and a label. When enable is
 * false the click is switched off, the icon loses its tint and keeps its own drawable colours, and
 * the label uses onSurfaceVariant to look dimmed.
 */
@Composable
private fun CallOptionItem(
    height: Dp = Dp(56f),
    label: String,
    drawable: Int,
    enable: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(),
                enabled = enable,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = drawable),
            contentDescription = "call_option_item",
            modifier = Modifier.padding(start = 16.dp),
            colorFilter = if (enable) ColorFilter.tint(
                MaterialTheme.colorScheme.primary.copy(alpha = 0.76f)
            ) else null
        )
        Text(
            text = label,
            modifier = Modifier.padding(start = 20.dp, end = 16.dp),
            color = if (enable) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Content of the call options bottom sheet: a 56dp title, a divider, then the same rows the
 * dropdown builds. It reads the new-contact state itself, so the rows refresh while the sheet is
 * open.
 */
@Composable
private fun CallOptionLayout(model: ActionTileViewModel) {
    val isEditable = model.isNewContactState().observeAsState().value
    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        horizontalAlignment = Alignment.Start
    ) {
        // call options title
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = stringResource(id = R.string.call_option_header_title),
                modifier = Modifier.padding(start = 16.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Divider(color = MaterialTheme.colorScheme.outlineVariant)
        // call options
        model.callOptionList(isEditable).forEach {
            CallOptionItem(
                label = it.label,
                drawable = it.drawable,
                enable = it.enable,
                onClick = it.onClick
            )
        }
    }
}

/**
 * Bottom sheet version of the call options. The arguments are passed by position: the visible
 * flag, a callback for sheet state changes, the content, a false flag and a shape with rounded top
 * corners. State changes made by the sheet itself are reported through onBottomSheetStateChanged.
 */
@Composable
fun CallOptionsBottomSheet(callViewModel: ActionTileViewModel) {
    val isCallOptionsVisible by callViewModel.isCallOptionsVisible().observeAsState()
    // The handler is on only while the sheet is visible, so the view model takes back presses only
    // when the sheet is open. At other times the press passes on to other handlers.
    BackHandler(enabled = isCallOptionsVisible == true) {
        callViewModel.handleBackPress()
    }
    ZSModelBottomSheet(
        isCallOptionsVisible == true,
        { callViewModel.onBottomSheetStateChanged(it) },
        { CallOptionLayout(callViewModel) },
        false,
        RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
    )

}

/**
 * Places a popup beside a cell using hrefTileLocation, where index 0 is read as the left x, 1 as
 * the top and 3 as the bottom. popupSize starts at zero, so the first placement uses a zero size.
 * Once onSizeChanged reports the measured size, the position is computed again with the real width
 * and height.
 */
@Composable
fun HrefLayout(viewModel: ActionTileViewModel) {
    val hrefState = viewModel.getHrefVisibleState().observeAsState().value
    val hrefTileLocation = viewModel.getHrefTileLocation()
    val context = LocalContext.current
    val isEditable = viewModel.isEditableState().observeAsState()
    // Kept across recompositions; writing it from onSizeChanged brings on a recomposition that
    // repositions the popup.
    var popupSize by remember { mutableStateOf(IntSize.Zero) }
    if (hrefState != null && hrefState.visible) {
        val screenHeight = context.resources.displayMetrics.heightPixels
        val screenWidth = context.resources.displayMetrics.widthPixels
        // The ideal top is the app bar height plus the cell bottom plus a 10px gap, for example
        // 150 + 600 + 10 = 760.
        val yInitial = viewModel.getZsToolbarViewModel().appbarHeightPX + (hrefTileLocation.get(3)) + 10
        val xInitial = (hrefTileLocation.get(0)) + 10
        // keep the popup on screen, placing it above the cell when there is no room below
        var x = if ((xInitial + popupSize.width) > screenWidth) {
            screenWidth - popupSize.width
        } else {
            xInitial
        }
        // If the popup would run past the screen bottom, the code tries to place it above the cell
        // at top − 10 − height, provided that stays at or below the app bar. Otherwise it pins the
        // popup 10px under the app bar. For example, with height 200 and top 1700 the result is
        // 1490; with top 300 it is 90, which is under an app bar of 150, so y becomes 160. When
        // there is room, y is the cell bottom plus 10.
        val y = if ((yInitial + popupSize.height) > screenHeight) {
            if ((hrefTileLocation.get(1)) - 10 - popupSize.height >= viewModel.getZsToolbarViewModel().appbarHeightPX) {
                (hrefTileLocation.get(1)) - 10 - popupSize.height
            }else{viewModel.getZsToolbarViewModel().appbarHeightPX+10}
        } else {
            (hrefTileLocation.get(3)) + 10
        }
        // A dismissal, by an outside tap or a back press, hides the view through
        // showHrefView(false).
        Popup(
            offset = IntOffset(x, y),
            onDismissRequest = {
                viewModel.showHrefView(show = false)

            },
            properties = PopupProperties(
                focusable = true,
                clippingEnabled = false
            )
        ) {
            Surface(
                modifier = Modifier.onSizeChanged {
                    popupSize = it
                },
                shape = RoundedCornerShape(4.dp),
                color = MaterialTheme.colorScheme.surface,
                elevation = 4.dp,
                content = {
                    Box {
                        Text(text = "", modifier = Modifier.clickable { })
                    }

                })

        }
    }
}

/**
 * Draws a 40dp row with a link limited to one ellipsized line in a 146dp width, followed by an
 * icon button that calls onLinkClick. Only the icon box is clickable, not the text.
 */
@Composable
fun HrefView(
    drawable: Int,
    link: String,
    onLinkClick: () -> Unit
) {
    // Picked from the system dark theme setting, not from the app's colour scheme.
    val tintColor = if(isSystemInDarkTheme()) HrefIconTintDark else HrefIconTintLight
    Row(
        modifier = Modifier
            .wrapContentSize()
            .height(40.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = link,
            modifier = Modifier
                .width(146.dp)
                .padding(start = 18.dp),
            color = tintColor,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 12.dp, end = 12.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(),
                    onClick = onLinkClick
                ),
            contentAlignment = Alignment.Center
        ) {
            // Color.Unspecified leaves the drawable's own colours untinted.
            Icon(
                painter = painterResource(drawable),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }

    }
}

/**
 * Draws a hyperlink card: a leading icon, then the display text above the link, then action icons.
 * Both the display text and the navigation icon call onLinkClick. The edit and remove buttons are
 * composed only when isEditable is true, so a read-only cell offers only the open action.
 */
@Composable
fun HyperlinkForCell(
    isEditable: Boolean,
    drawable: Int,
    navigationIcon: Int,
    displayText: String,
    link: String,
    onLinkClick: () -> Unit,
    onEditLinkClick: () -> Unit,
    onRemoveLinkClick: () -> Unit
) {
    val tintColor = if(isSystemInDarkTheme()) HrefIconTintDark else HrefIconTintLight
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .height(64.dp)
            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
    ) {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(end = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(drawable),
                contentDescription = "HrefView_$drawable",
                tint = Color.Unspecified
            )
        }
        // Capping the text column at 131dp makes long text ellipsize instead of pushing the action
        // icons out of the row.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .widthIn(max = 131.dp)
        ) {
            // Tapping the display text opens the link, the same as the navigation icon further on.
            Text(
                text = displayText,
                modifier = Modifier
                    .padding(bottom = 6.dp)
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(),
                        onClick = onLinkClick
                    ),
                color = tintColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
            // The link line is not clickable and is shown at 76% opacity under the display text.
            Text(
                text = link,
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.76f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The unbounded ripple lets the touch feedback spread past the small icon box.
        if (isEditable) Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 20.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = false),
                    onClick = { onEditLinkClick() }
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.zs_ic_edit),
                contentDescription = "HrefView_edit",
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.76f))
            )
        }
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 12.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = false),
                    onClick = { onLinkClick() }
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(navigationIcon),
                contentDescription = "HrefView_$drawable",
                modifier = Modifier.size(18.dp),
                colorFilter = ColorFilter.tint(tintColor)
            )
        }
        // Remove button, present only in edit mode, like the edit button.
        if (isEditable) Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 12.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = false),
                    onClick = { onRemoveLinkClick() }
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.zs_ic_remove_link),
                contentDescription = "HrefView_$drawable",
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.76f))
            )
        }
    }


}

/**
 * Does three jobs, all driven by view model state: it runs the contacts permission check while one
 * is requested, starts a pending call intent when the launch flag turns true, and draws the round
 * tile at the touch position, shifted by the grid margin, the status bar and the tile size.
 */
@Composable
fun ZSActionTile(viewModel: ActionTileViewModel) {
    val menu = viewModel.getActionTileVisibleState().observeAsState().value
    val actionTilePosition by
        viewModel.getActionTilePosition().observeAsState()
    val margin = viewModel.getGridViewState().getGridLayoutMargin().observeAsState().value
        ?: Rect(0f, 0f, 0f, 0f)
    val isPermissionRequested =
        viewModel.getPermissionRequestCallState().observeAsState().value

    val launchActivity = viewModel.getLaunchActivity().observeAsState().value
    val shape = RoundedCornerShape(50)
    val context = LocalContext.current
    // CheckForPermission stays in the composition only while the request flag is true;
    // onResetRequestPermission sets it back to false and so removes it. When the permission is
    // granted, updateView(true) is called; when it is denied, a long snackbar explains why and
    // offers an enable action.
    if(isPermissionRequested == true){
        // The labels are looked up here because stringResource is composable and cannot be called
        // from inside the callbacks.
        val permissionSnackBarLabels = Pair(
            stringResource(R.string.call_needs_contacts_permission),
            stringResource(R.string.enable_label)
        )
            CheckForPermission(permission = isPermissionRequested,
                onPermissionGranted = {
                    viewModel.updateView(true)
                },
                onPermissionDenied = {
                    viewModel.showSnackBarAlert(permissionSnackBarLabels.first,
                        permissionSnackBarLabels.second, SnackbarDuration.Long)
                },
                actionPermission = Manifest.permission.READ_CONTACTS,
                onResetRequestPermission = {
                    viewModel.getActionTileState().getPermissionRequestCallState()
                        .setValue(false)
                },onSnackBarDismiss = {
                    viewModel.hideSnackBarAlert()
                })
        }
    // Runs again whenever launchActivity changes. It starts the activity only when the flag is
    // true and an intent is stored, then resets the flag and clears the intent so later changes do
    // not start the same intent twice. If no intent is stored, the flag stays true.
    LaunchedEffect(key1 = launchActivity, block = {
        if(launchActivity == true){
            if(viewModel.getCallOptionActionIntent() != null){
                context.startActivity(viewModel.getCallOptionActionIntent())
                viewModel.getActionTileState().getLaunchActivity().value = false
                viewModel.setCallOptionActionIntent(null)
            }
        }
    })
    // menu.type is used directly as a drawable resource id for the tile icon.
    if (menu != null && menu.visible) {
        ZSLogger.LOGD("ATCheck", "position: $actionTilePosition")
        val density = LocalDensity.current
        val statusBarHeight = WindowInsets.statusBars.getTop(density)
        val actionTileSize = 28.dp
        val sheet  = viewModel.getWorkbook().activeSheet
        // distance between the touch position and the tile's top-left corner
        val offset = IntOffset(
            x = if (sheet != null && sheet.isRtl) density.run {
                (actionTileSize.value * 0.95f).dp.roundToPx()
            } else 0,
            y = statusBarHeight + density.run {
                (actionTileSize.value * 0.65f).dp.roundToPx()
            }
        )
        // A missing position falls back to zero, which puts the tile at the margin's top-left
        // corner.
        val position = actionTilePosition ?: IntOffset.Zero
        val topLeft = margin.topLeft
        val marginOffset = IntOffset(topLeft.x.roundToInt(), topLeft.y.roundToInt())
        // The position is shifted by the grid margin's top-left corner, rounded to whole pixels.
        val tilePosition = IntOffset(position.x + marginOffset.x, position.y + marginOffset.y)

        // This popup is not marked focusable. Its dismissal hides the tile through
        // showActionTile(false).
        Popup(
            offset = IntOffset(tilePosition.x - offset.x, tilePosition.y - offset.y),
            onDismissRequest = { viewModel.showActionTile(false) }
        ) {

            // The same 50% rounded shape is used for the background, the border and the clip, so
            // the square 28dp tile is drawn as a circle.
            Box(
                modifier = Modifier
                    .size(actionTileSize)
                    .background(MaterialTheme.colorScheme.surface, shape)
                    .border(1.dp, MaterialTheme.colorScheme.outlineVariant, shape)
                    .clip(shape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = false, radius = 20.dp),
                        onClick = {
                            viewModel.showActionTile(false, 0)
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {

                // The 6dp padding on each side leaves a 16dp area for the icon inside the 28dp
                // tile.
                Image(
                    painter = painterResource(menu.type),
                    contentDescription = "ZSActionTile_${menu.type}",
                    modifier = Modifier.padding(6.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                )
            }


        }
    }
}
