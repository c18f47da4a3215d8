/*
 * Builds a Compose tabbed pager and a separate dot indicator, all driven by one shared PagerState.
 * ZSViewPager stacks a divider, a tab row and a HorizontalPager that draws each item's layout. The
 * tab row splits its measured width equally among the tabs, moves its underline with the current
 * page, and scrolls the pager with an animation when a tab is clicked. The dot indicator draws one
 * inactive dot per page and slides a single active dot across them using the current page and its
 * offset fraction.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.layout.onSizeChanged
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * pageIndexMapping turns a pager page into a dot index, so several pages can share one dot; by
 * default each page maps to its own dot.
 */
@Composable
fun ZSHorizontalPagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    pageIndexMapping: (Int) -> Int = { it },
    activeColor: Color = MaterialTheme.colorScheme.primary,
    inactiveColor: Color = activeColor.copy(alpha = 0.38f),
    indicatorWidth: Dp = 8.dp,
    indicatorHeight: Dp = indicatorWidth,
    spacing: Dp = indicatorWidth,
    indicatorShape: Shape = CircleShape
) {
    // Keyed on pagerState so the object is rebuilt only when the state changes; its getters read
    // live values each time the offset lambda runs.
    val stateBridge = remember(pagerState) {
        object : PagerStateBridge {
            override val currentPage: Int
                get() = pagerState.currentPage
            override val currentPageOffset: Float
                get() = pagerState.currentPageOffsetFraction
        }
    }
    // Converted to whole pixels because the offset lambda places in pixels; one dot step is
    // indicatorWidthPx + spacingPx.
    val indicatorWidthPx = LocalDensity.current.run { indicatorWidth.roundToPx() }
    val spacingPx = LocalDensity.current.run { spacing.roundToPx() }
    // Both layers start at the left edge, so an offset of 0 puts the active dot over the first
    // inactive dot.
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val inactiveIndicatorModifier = Modifier
                .size(indicatorWidth, indicatorHeight)
                .background(inactiveColor, indicatorShape)
            // A pageCount of zero draws no dots.
            repeat(pageCount) {
                Box(
                    modifier = inactiveIndicatorModifier
                )
            }
        }
        Box(
            modifier = Modifier
                .offset {
                    // Slides the active dot between the inactive ones while the pager scrolls
                    val position = pageIndexMapping(pagerState.currentPage)
                    val pageOffset = stateBridge.currentPageOffset
                    // sign gives -1, 0 or 1, so next is the neighbouring page in the direction of
                    // scrolling, or the current page when the offset is 0.
                    val next = pageIndexMapping(stateBridge.currentPage + pageOffset.sign.toInt())
                    // Interpolates between the two dots: with position 1, next 2 and offset 0.25
                    // the result is 1.25. Clamped to 0..pageCount-1, which is 0..0 when there are
                    // no pages.
                    val scrollPosition = ((next - position) * pageOffset.absoluteValue + position)
                        .coerceIn(0f, (pageCount - 1).coerceAtLeast(0).toFloat())
                    // With an 8dp dot and 8dp spacing at density 2, a step is 32px, so 1.25 gives
                    // x = 40px.
                    IntOffset(((spacingPx + indicatorWidthPx) * scrollPosition).toInt(), 0)
                }
                .size(indicatorWidth, indicatorHeight)
                .then(
                    if (pageCount > 0) Modifier.background(activeColor, indicatorShape)
                    else Modifier
                )
        )
    }
}

/**
 * Each pager page index is used directly as an index into items, so every page the pagerState
 * reports must be below items.size.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ZSViewPager(
    items: List<ZSViewPagerItem>,
    pagerState: PagerState,
    showOverScrollIndicator: Boolean = false,
    indicatorColor: Color = MaterialTheme.colorScheme.primary,
    tabsBackground: Color = MaterialTheme.colorScheme.surface,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag(stringResource(R.string.zs_viewpager))
    ) {
        // The 1dp divider sits above the tabs.
        HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.outlineVariant)
        PagerTabs(
            items = items,
            pagerState,
            indicatorColor,
            tabsBackground
        )
        // Both branches build the same pager; they differ only in whether the overscroll effect is
        // provided.
        if (showOverScrollIndicator){
            HorizontalPager(
                state = pagerState,
            ) { page->
                items[page].layout()
            }
        }else{
            // Overscroll effect is turned off here
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                HorizontalPager(
                    state = pagerState,
                ) { page->
                    items[page].layout()
                }
            }
        }

    }


}

/**
 * Tabs are indexed like pages, so a tab's index is also its page number for selection and
 * scrolling.
 */
@Composable
private fun PagerTabs(
    items: List<ZSViewPagerItem>,
    pagerState: PagerState,
    indicatorColor: Color = MaterialTheme.colorScheme.primary,
    tabsBackground: Color,
) {
    val scope = rememberCoroutineScope()
    // Starts at 0 and is set by onSizeChanged after the first measure, so tabs have zero width
    // until the row size is known and the next recomposition runs.
    val tabRowWidth = remember { mutableStateOf(0) }
    // Divides the row width by the item count, so items must not be empty; for example, 1080px
    // over 3 items is 360px, or 120dp at density 3.
    val tabWidth = with(LocalDensity.current) { (tabRowWidth.value / items.size).toDp() }
    // edgePadding is 0 so the equal-width tabs start at the row edge and fill the measured width.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        edgePadding = 0.dp,
        modifier = Modifier.onSizeChanged { tabRowWidth.value = it.width },
        containerColor = tabsBackground,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier.pagerIndicatorModifier(
                    pagerState,
                    tabPositions
                ),
                color = indicatorColor
            )
        },
    ) {
        items.forEachIndexed { index, zsViewPagerItem ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                modifier = Modifier.width(tabWidth),
                text = {
                    Text(
                        text = zsViewPagerItem.title,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Normal
                    )
                }
            )
        }
    }
}

/**
 * Uses composed so pagerState is read at composition; if currentPage has no entry in tabPositions,
 * the indicator stays at x = 0.
 */
fun Modifier.pagerIndicatorModifier(
    pagerState: PagerState,
    tabPositions: List<TabPosition>,
    indicatorWidth: Dp = 24.dp,
) = composed {
    // Centers an indicator of the given width under the current tab
    val currentTab = tabPositions.getOrNull(pagerState.currentPage)
    return@composed Modifier
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = currentTab?.let { it.left + (it.width - indicatorWidth) / 2 } ?: 0.dp)
        .width(indicatorWidth)
}
