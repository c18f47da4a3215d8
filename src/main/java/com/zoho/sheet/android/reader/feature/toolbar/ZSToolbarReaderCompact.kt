/*
 * Draws the reader's top app bar in two layouts: a compact one with the title above a
 * back/save/more row, and an expanded one with everything in a single row. Both read their state
 * from ZSToolbarViewModel LiveData, animate the toolbar height between full size and zero as
 * showToolbarLiveData changes, and report measured pixel heights back through cacheAppBarHeight
 * and onToolbarSizeChanged. Below the toolbar, both place the shared formula bar and
 * quick-functions container, which stays laid out even when the toolbar has collapsed. A
 * LaunchedEffect refreshes menu and toolbar state when connectivity or the title changes, but only
 * while the toolbar is shown.
 */
package com.zoho.sheet.android.reader.feature.toolbar

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.reader.feature.formulabar.ZSTopFbViewModel
import com.zoho.sheet.android.reader.feature.formulabar.ZSTopFormulaBar
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarViewModel
import com.zoho.sheet.android.reader.feature.statusbar.QuickFunctionsView
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

/**
 * Stacks the formula bar and quick-functions view and insets them from the end by the side bar's
 * width. The observed size is a pixel value turned into dp with the current density. For example,
 * 240 px at density 3 gives 80.dp of end padding. Before the LiveData emits, sideBarSize is null
 * and the padding is 0.dp.
 */
@Composable
private fun ZSFormulaAndQuickFunctionContainer(
    topFbViewModel: ZSTopFbViewModel,
    viewModel: ZSToolbarViewModel,
    functionBarViewModel: FunctionBarViewModel) {
    val sideBarSize by viewModel.sideBarContainerSizeChangeState.observeAsState()
    val density = LocalDensity.current

    // Leaves room on the end side for the side bar container
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = sideBarSize?.let { with(density) { it.toDp() } } ?: 0.dp)
    ) {
        // Box puts both children at top-start with no arrangement, so they overlap, and
        // QuickFunctionsView, composed second, draws on top of the formula bar.
        ZSTopFormulaBar(topFbViewModel)
        QuickFunctionsView(functionBarViewModel)
    }
}
/**
 * Compact layout: the animated toolbar column holds a centred title line and a 34.dp action row,
 * and the formula container sits under it.
 */
@Composable
fun ZSToolbarReaderCompact(
    viewModel: ZSToolbarViewModel,
    topFbViewModel: ZSTopFbViewModel,
    functionBarViewModel: FunctionBarViewModel) {

    val spreadsheetTitleLiveData by viewModel.spreadsheetTitleLiveData.observeAsState()
    // first: save icon visible, second: save icon enabled
    val saveIcon by viewModel.saveIconLiveData.observeAsState()
    val moreOptionEnabled by viewModel.moreOptionEnabledLiveData.observeAsState()
    val showToolbar by viewModel.showToolbarLiveData.observeAsState()
    // This is null until the connectivity LiveData emits; the effect below treats null as not
    // connected.
    val isConnected by viewModel.networkConnectionState.isConnected().observeAsState()

    val context = LocalContext.current
    val density = LocalDensity.current
    // Top status-bar inset in pixels. It is turned into dp for the outer top padding so the bar
    // starts below the status bar.
    val statusBarSize = WindowInsets.statusBars.getTop(density)
    var configuration = LocalConfiguration.current
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    // The effect restarts whenever connectivity, visibility or the title object changes, but does
    // work only while showToolbar is true. It refreshes the menu status, refreshes the toolbar
    // with the connection flag, then closes the overflow menu, so a menu left open does not
    // survive these changes.
    LaunchedEffect(key1 = isConnected, key2 = showToolbar, key3 = spreadsheetTitleLiveData) {
        if(showToolbar == true) {
            viewModel.refreshAppbarMenuStatus()
            viewModel.refreshToolbar(null, isConnected == true, true,
                null, null, true)
            viewModel.editorAppbarMenuShow(showMenu = false)
        }
    }
    // onGloballyPositioned comes after the padding in the chain, so the cached height covers the
    // toolbar plus the formula container but not the status-bar padding. It fires on every layout
    // pass that moves the node, so the cache is updated repeatedly during the height animation.
    Column(
        modifier = Modifier
            .padding(top = with(density){statusBarSize.toDp()})
            .wrapContentSize()
            .background(MaterialTheme.colorScheme.background)
            .onGloballyPositioned {
                viewModel.cacheAppBarHeight(it.size.height)
            }
    ) {
            // Landscape gets a shorter 48.dp bar; portrait gets 65.dp.
            val heightDp = if (isLandscape) 48.dp else 65.dp
            // The listener receives the value the animation settled on together with the full
            // height. Hiding in landscape, for example, ends with (0.dp, 48.dp), which lets the
            // view model tell a collapsed end from an expanded one.
            val height by animateDpAsState(
                targetValue = if (showToolbar == true) heightDp else 0.dp,
                finishedListener = { viewModel.onToolbarAnimationEnded(it, heightDp) }
            )

            // The height follows the animation frame by frame, so onToolbarSizeChanged gets the
            // intermediate pixel heights too, not only 0 and the full height.
            Column(modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .onSizeChanged { intSize: IntSize ->
                    viewModel.onToolbarSizeChanged(intSize.height)
                }
            ) {
                // Falls back to the default new-sheet name when the LiveData has not emitted or
                // its text is null. A long title stays on one line and ends in an ellipsis.
                Text(
                    text = spreadsheetTitleLiveData?.text ?:
                    ZSheetConstants.DEFAULT_NEW_SPREADSHEET_NAME,
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 4.dp, vertical = 4.dp)
                        .padding(top = 5.dp)
                        .testTag("DOCUMENT_TITLE"),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.onSurface)
                )

                // SpaceBetween pins the back icon to the start and the save/more group to the end.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(34.dp)
                    .padding(start = 10.dp, end = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.zs_ic_back_new),
                        contentDescription = "Editor Back",
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(bounded = false)
                            ) {
                                // This needs the composition's LocalContext to be the Activity
                                // itself; any other Context type fails the cast. Finishing the
                                // Activity closes the reader.
                                val activity: Activity = context as Activity
                                activity.finish()
                            }
                            .testTag("DOCUMENT_BACK_PRESS"),
                        tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.76f)
                    )

                    Row(modifier = Modifier
                        .fillMaxHeight()
                        .wrapContentWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null pair or a false first value hides the save icon. The second value
                        // only turns clicking on or off; the tint is the same either way.
                        if (saveIcon?.first == true) {
                            Box(modifier = Modifier
                                .padding(end = 12.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = rememberRipple(bounded = false),
                                    enabled = saveIcon?.second == true
                                ) {
                                    viewModel.showSaveToMyAccDialog(false)
                                },
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.zs_ic_save_doc_new),
                                    contentDescription = "Save Icon",
                                    tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.76f)
                                )
                            }
                        }

                        // AppBarMoreOptions shares this Box with the more icon, so it is laid out
                        // in the icon's bounds.
                        Box {
                            AppBarMoreOptions(viewModel)
                            Icon(
                                painter = painterResource(id = R.drawable.zs_ic_more_new),
                                contentDescription = "More Icon",
                                modifier = Modifier
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = rememberRipple(bounded = false),
                                        enabled = moreOptionEnabled == true
                                    ) {
                                        ZSLogger.LOGD("TESTSDK", "editorAppbarMenuShow view click ---- ")
                                        viewModel.editorAppbarMenuShow(showMenu = true)
                                    },
                                tint = MaterialTheme.colorScheme.onSurface.copy(
                                    alpha = if (moreOptionEnabled == true) 0.76f else 0.56f
                                )
                            )
                        }
                    }

                }
            }

            // This sits outside the animated column, so the formula bar and quick functions stay
            // visible when the toolbar height reaches 0.dp.
            ZSFormulaAndQuickFunctionContainer(topFbViewModel, viewModel, functionBarViewModel)
        }
}

/**
 * Expanded layout: one 65.dp row with back on the left, the title in the middle and actions on the
 * right, followed by the same formula container. Unlike the compact layout, it has no landscape
 * height and no animation-end callback.
 */
@Composable
fun ZSToolbarReaderExpanded(viewModel: ZSToolbarViewModel,
                            topFbViewModel: ZSTopFbViewModel,
                            functionBarViewModel: FunctionBarViewModel) {

    val showToolbar by viewModel.showToolbarLiveData.observeAsState()
    val spreadsheetTitleLiveData by viewModel.spreadsheetTitleLiveData.observeAsState()
    // first: save icon visible, second: save icon enabled
    val saveIcon by viewModel.saveIconLiveData.observeAsState()
    val moreOptionEnabled by viewModel.moreOptionEnabledLiveData.observeAsState()
    val isConnected by viewModel.networkConnectionState.isConnected().observeAsState()
    val statusBarSize = WindowInsets.statusBars.getTop(LocalDensity.current)
    val context = LocalContext.current
    // There is no finishedListener here, so onToolbarAnimationEnded is never called from this
    // layout.
    val toolbarHeight by animateDpAsState(if (showToolbar == true) 65.dp else 0.dp)

    // showToolbar is not a key here. Showing the toolbar on its own does not rerun the effect; it
    // is only checked when connectivity or the title changes.
    LaunchedEffect(key1 = isConnected, key2 = spreadsheetTitleLiveData) {
        if(showToolbar == true) {
            viewModel.refreshAppbarMenuStatus()
            viewModel.refreshToolbar(null, isConnected == true, true,
                null, null, true)
            viewModel.editorAppbarMenuShow(showMenu = false)
        }
    }
    val density = LocalDensity.current

    // Uses the surface colour where the compact layout uses background. Height caching works the
    // same way, excluding the status-bar padding.
    Column(
        modifier = Modifier
            .padding(top = with(density){statusBarSize.toDp()})
            .wrapContentSize()
            .background(MaterialTheme.colorScheme.surface)
            .onGloballyPositioned {
                viewModel.cacheAppBarHeight(it.size.height)
            }
    ) {
        // The horizontal padding is applied before the height and size callback, so
        // onToolbarSizeChanged reports the animated row height in pixels.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(toolbarHeight)
                .onSizeChanged { intSize: IntSize ->
                    viewModel.onToolbarSizeChanged(intSize.height)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights total 10, so each side group takes 15% of the padded width and the title
            // takes 70%. For example, 1000 px leaves 150, 700 and 150 px.
            Row(modifier = Modifier
                .weight(1.5f)
                .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 24.dp clickable box around the back icon, with an unbounded ripple that can
                // spread past the box.
                Box(modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = false)
                    ) {
                        // As in the compact layout, the context must be the Activity for this cast
                        // to succeed.
                        val activity: Activity = context as Activity
                        activity.finish()
                    }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.zs_ic_back_new),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.76f)
                    )


                }
            }

            Text(
                text = spreadsheetTitleLiveData?.text ?:
                ZSheetConstants.DEFAULT_NEW_SPREADSHEET_NAME,
                modifier = Modifier
                    .weight(7f)
                    .padding(horizontal = 4.dp, vertical = 4.dp)
                    .wrapContentHeight(),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.onSurface)
            )

            Row(modifier = Modifier
                .weight(1.5f)
                .fillMaxHeight(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The visible/enabled pair works as in the compact layout: the first value shows
                // the icon, the second value allows the click.
                if (saveIcon?.first == true) {
                    Box(modifier = Modifier
                        .padding(start = 16.dp)
                        .size(24.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(bounded = false),
                            enabled = saveIcon?.second == true
                        ) {
                            viewModel.showSaveToMyAccDialog(false)
                        }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.zs_ic_save_doc_new),
                            contentDescription = "",
                            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.76f)
                        )
                    }
                }

                // Here the click sits on the Box that holds both AppBarMoreOptions and the icon,
                // not on the icon alone. The tint stays at 0.76 alpha even when the click is
                // disabled.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(24.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(bounded = false),
                            enabled = moreOptionEnabled == true
                        ) {
                            viewModel.editorAppbarMenuShow(true)
                        }
                ) {
                    AppBarMoreOptions(viewModel)
                    Icon(
                        painter = painterResource(id = R.drawable.zs_ic_more_new),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.76f)
                    )
                }
            }
        }

        // Placed after the animated row so it keeps its space and stays shown when the toolbar
        // collapses to 0.dp.
        ZSFormulaAndQuickFunctionContainer(topFbViewModel, viewModel, functionBarViewModel)


    }
}
