/*
 * Draws the sheet's embedded images, charts and buttons as a layer above the grid, split into four
 * quadrants that each get their own position, size, clip and scroll from the view model's state
 * flows. ZSOleContainer pushes pixel sizes derived from screen density into the view model and
 * ZSOleConstants, then draws nothing until a container margin has been emitted. The container
 * reports its own size and position back to the view model, and it mirrors itself horizontally for
 * right-to-left layouts. Each quadrant lays its children out at full size and shifts them by its
 * scroll offset, so only the part inside the quadrant's rectangle shows.
 */
package com.zoho.sheet.android.reader.feature.ole

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.zoho.sheet.android.viewer.R

/**
 * The setters below run on every recomposition, not inside an effect, so the view model and
 * ZSOleConstants always hold values for the current density.
 */
@Composable
fun ZSOleContainer(
    viewModel: ZSOlePresenterViewModel,
    editorContent: @Composable () -> Unit = {}
) {
    // Kept as a State and read through .value, unlike the delegated flows below; index 0 is used
    // as the left margin, index 1 as the right and index 2 as the top.
    val marginState = viewModel.containerMargin.collectAsState()

    // Read only as the key of the LaunchedEffect further down, so a change of sheet re-runs that
    // effect.
    val activeSheetId by viewModel.sheetListViewState.activeSheetId.collectAsState()

    val density = LocalDensity.current
    val strokeWidth = dimensionResource(R.dimen.ole_frame_thickness)

    // Captured during composition and subtracted later in onGloballyPositioned, so the reported
    // container position is measured from below the status bar instead of from the root's top
    // edge.
    var statusBarHeight = WindowInsets.statusBars.getTop(density)
    viewModel.setStatusBarInset(
        WindowInsets.statusBars.getTop(density)
    )


    // Touch circle radius: 18.dp rounded to whole pixels
    val touchCircleRadiusPx = with(density) { 18.dp.roundToPx() }
    ZSOleConstants.setTouchCircleRadius(touchCircleRadiusPx)

    // Selection handle diameter in px
    val handleDiameterPx = with(density) {
        // dimensionResource gives a Dp and roundToPx rounds it to the nearest whole pixel, so
        // 12.dp at density 2.5 becomes 30 px.
        dimensionResource(R.dimen.ole_view_selection_handle_diameter).roundToPx()
    }
    ZSOleConstants.setSelectionHandleDiameter(handleDiameterPx)



    // Keyed on Unit, so this runs once each time the container enters composition; a later density
    // change does not re-run it. At density 3 the 20.dp by 8.dp size becomes Size(60f, 24f).
    LaunchedEffect(Unit) {
        viewModel.initResources(
            with(density) { strokeWidth.toPx() },
            Size(
                with(density) { 20.dp.toPx() },
                with(density) { 8.dp.toPx() }
            )
        )
    }

    // Runs on the first composition and again whenever the active sheet id changes, and only calls
    // the view model when an object was last clicked.
    LaunchedEffect(activeSheetId) {
        if (viewModel.lastClickedObject != null) {
            viewModel.addCurrentSelectionOnSingleTap(false)

        }

    }

    // Until the margin flow emits a non-null list, neither the quadrants nor editorContent are
    // composed.
    if (marginState.value != null) {
        val leftMargin = with(density) { marginState?.value?.get(0)?.toDp() }
        val rightMargin = with(density) { marginState?.value?.get(1)?.toDp() }
        val topMargin = with(density) { marginState?.value?.get(2)?.toDp() }
        // The bottom edge has no margin, so the container reaches the bottom of whatever space its
        // parent gives it.
        val bottomMargin = 0.dp

        // Padding comes before the size and position callbacks in the chain, so the values
        // reported to the view model leave out the margins.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = leftMargin ?: 0.dp,
                    top = topMargin ?: 0.dp,
                    end = rightMargin ?: 0.dp,
                    bottom = bottomMargin
                )
                .clipToBounds()
                .onSizeChanged { containerSize ->
                    viewModel.onOleContainerSizeChanged(
                        containerSize.width,
                        containerSize.height,
                        density.density
                    )
                }
                .onGloballyPositioned { coords ->
                    val containerOffset = coords.positionInRoot()
                    // For example, a root y of 300 px with a 75 px status bar is reported as 225
                    // px.
                    viewModel.setContainerPos(
                        Offset(
                            containerOffset.x,
                            containerOffset.y - statusBarHeight
                        )
                    )
                }
                .graphicsLayer {
                    // A scale of -1 mirrors the whole container, quadrants and editor content
                    // included, about its centre. The check is read inside the layer block, so it
                    // is taken when the layer is updated rather than at composition.
                    scaleX = if (viewModel.isRtl()) -1f else 1f

                },
            contentAlignment = Alignment.TopStart,

            ) {

            // Box children are drawn in order, so later quadrants paint over earlier ones where
            // they overlap, and editorContent is drawn above all four.
            ZSTopLeftQuadrant(viewModel)
            ZSTopRightQuadrant(viewModel)
            ZSBottomLeftQuadrant(viewModel)
            ZSBottomRightQuadrant(viewModel)
            editorContent()
        }


    }
}

/**
 * The quadrant takes exactly the maximum size it is given, which is the width and height set by
 * the caller's modifiers. Its children are measured with no size limit, so they keep their full
 * size however far they scroll.
 */
@Composable
private fun ZSOleQuadrant(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        modifier = modifier
    ) { measurables, constraints ->
        // Children are measured unbounded so they can extend past the quadrant while scrolled
        val scrollConstraints = Constraints(
            minWidth = 0,
            maxWidth = Int.MAX_VALUE,
            minHeight = 0,
            maxHeight = Int.MAX_VALUE
        )
        val placeables = measurables.map { it.measure(scrollConstraints) }
        // Every child starts at the origin; any shift comes from the scroll offset applied inside
        // the child.
        layout(constraints.maxWidth, constraints.maxHeight ) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}

/**
 * Shows only when the visibility flow holds exactly true, so null counts as hidden, and when
 * dimensions are non-null. The other three quadrant functions follow the same steps and differ
 * only in which flows and maps they read.
 */
@Composable
private fun ZSBottomLeftQuadrant(
    model: ZSOlePresenterViewModel
) {
    val isVisible by model.bottomLeftQuadrantVisibility.collectAsState()
    val dimensions by model.bottomLeftQuadrantDimen.collectAsState()
    val scrollOffset by model.bottomLeftQuadrantScrollOffset.collectAsState()

    val olE_images = model.olePresenterState.bottomLeftQuadrantOleImages
    val olE_charts = model.olePresenterState.bottomLeftQuadrantOleCharts
    val olE_buttons = model.olePresenterState.bottomLeftQuadrantOleButtons

    if (isVisible == true && dimensions != null) {
        // A delegated property cannot be smart-cast, so the value is copied into a local after the
        // null check.
        val currentDims = dimensions!!
        val density = LocalDensity.current

        // The offset puts the quadrant at its place inside the container, and the clip matches the
        // width and height that follow, so scrolled content outside the quadrant's rectangle is
        // not drawn.
        ZSOleQuadrant(
            modifier = Modifier
                .offset(
                    x = with(density) { currentDims.containerOffset.x.toDp() },
                    y = with(density) { currentDims.containerOffset.y.toDp() }
                )
                .clipToBounds()
                .width(with(density) { currentDims.size.width.toDp() })
                .height(with(density) { currentDims.size.height.toDp() })
        ) {
            // The lambda form of offset is read during placement, so a new scroll offset moves the
            // content without recomposing it; a null offset means no scroll.
            Box(
                modifier = Modifier.offset {
                    scrollOffset ?: IntOffset.Zero
                },
                contentAlignment = Alignment.TopStart
            ) {

                // Images are drawn first, then charts, then buttons, so buttons appear above
                // charts and charts above images; within each kind the order is that of the map's
                // values.
                olE_images.values.forEach { prop ->
                    ZSOleImageView(prop, model)
                }
                olE_charts.values.forEach { prop ->
                    ZSOleChartView(prop, model)
                }
                olE_buttons.values.forEach { prop ->
                    ZSOleButtonView(prop, model)
                }
            }
        }
    }
}

/**
 * Same steps as the bottom-left quadrant, reading the bottom-right visibility, dimensions, scroll
 * offset and object maps.
 */
@Composable
private fun ZSBottomRightQuadrant(
    model: ZSOlePresenterViewModel
) {
    val isVisible by model.bottomRightQuadrantVisibility.collectAsState()
    val dimensions by model.bottomRightQuadrantDimen.collectAsState()
    val scrollOffset by model.bottomRightQuadrantScrollOffset.collectAsState()

    val olE_images = model.olePresenterState.bottomRightQuadrantOleImages
    val olE_charts = model.olePresenterState.bottomRightQuadrantOleCharts
    val olE_buttons = model.olePresenterState.bottomRightQuadrantOleButtons

    if (isVisible == true && dimensions != null) {
        val currentDims = dimensions!!
        val density = LocalDensity.current

        ZSOleQuadrant(
            modifier = Modifier
                .offset(
                    x = with(density) { currentDims.containerOffset.x.toDp() },
                    y = with(density) { currentDims.containerOffset.y.toDp() }
                )
                .clipToBounds()
                .width(with(density) { currentDims.size.width.toDp() })
                .height(with(density) { currentDims.size.height.toDp() })
        ) {
            // Scroll is applied at placement, as in the bottom-left quadrant, and a null offset
            // means no scroll.
            Box(
                modifier = Modifier.offset {
                    scrollOffset ?: IntOffset.Zero
                },
                contentAlignment = Alignment.TopStart
            ) {

                olE_images.values.forEach { prop ->
                    ZSOleImageView(prop, model)
                }
                olE_charts.values.forEach { prop ->
                    ZSOleChartView(prop, model)
                }
                olE_buttons.values.forEach { prop ->
                    ZSOleButtonView(prop, model)
                }
            }
        }
    }
}

/**
 * Same steps as the bottom-left quadrant, reading the top-left visibility, dimensions, scroll
 * offset and object maps.
 */
@Composable
private fun ZSTopLeftQuadrant(
    model: ZSOlePresenterViewModel
) {
    val isVisible by model.topLeftQuadrantVisibility.collectAsState()
    val dimensions by model.topLeftQuadrantDimen.collectAsState()
    val scrollOffset by model.topLeftQuadrantScrollOffset.collectAsState()

    val olE_images = model.olePresenterState.topLeftQuadrantOleImages
    val olE_charts = model.olePresenterState.topLeftQuadrantOleCharts
    val olE_buttons = model.olePresenterState.topLeftQuadrantOleButtons

    if (isVisible == true && dimensions != null) {
        val currentDims = dimensions!!
        val density = LocalDensity.current

        ZSOleQuadrant(
            modifier = Modifier
                .offset(
                    x = with(density) { currentDims.containerOffset.x.toDp() },
                    y = with(density) { currentDims.containerOffset.y.toDp() }
                )
                .clipToBounds()
                .width(with(density) { currentDims.size.width.toDp() })
                .height(with(density) { currentDims.size.height.toDp() })
        ) {
            // The inner Box holds all of this quadrant's objects, shifted together by one scroll
            // offset.
            Box(
                modifier = Modifier.offset {
                    scrollOffset ?: IntOffset.Zero
                },
                contentAlignment = Alignment.TopStart
            ) {

                olE_images.values.forEach { prop ->
                    ZSOleImageView(prop, model)
                }
                olE_charts.values.forEach { prop ->
                    ZSOleChartView(prop, model)
                }
                olE_buttons.values.forEach { prop ->
                    ZSOleButtonView(prop, model)
                }
            }
        }
    }
}

/**
 * Same steps as the bottom-left quadrant, reading the top-right visibility, dimensions, scroll
 * offset and object maps.
 */
@Composable
private fun ZSTopRightQuadrant(
    model: ZSOlePresenterViewModel
) {
    val isVisible by model.topRightQuadrantVisibility.collectAsState()
    val dimensions by model.topRightQuadrantDimen.collectAsState()
    val scrollOffset by model.topRightQuadrantScrollOffset.collectAsState()

    val olE_images = model.olePresenterState.topRightQuadrantOleImages
    val olE_charts = model.olePresenterState.topRightQuadrantOleCharts
    val olE_buttons = model.olePresenterState.topRightQuadrantOleButtons

    if (isVisible == true && dimensions != null) {
        val currentDims = dimensions!!
        val density = LocalDensity.current

        ZSOleQuadrant(
            modifier = Modifier
                .offset(
                    x = with(density) { currentDims.containerOffset.x.toDp() },
                    y = with(density) { currentDims.containerOffset.y.toDp() }
                )
                .clipToBounds()
                .width(with(density) { currentDims.size.width.toDp() })
                .height(with(density) { currentDims.size.height.toDp() })
        ) {
            Box(
                modifier = Modifier.offset {
                    scrollOffset ?: IntOffset.Zero
                },
                contentAlignment = Alignment.TopStart
            ) {

                // The same drawing order holds here: images, then charts, then buttons on top.
                olE_images.values.forEach { prop ->
                    ZSOleImageView(prop, model)
                }
                olE_charts.values.forEach { prop ->
                    ZSOleChartView(prop, model)
                }
                olE_buttons.values.forEach { prop ->
                    ZSOleButtonView(prop, model)
                }
            }
        }
    }
}
