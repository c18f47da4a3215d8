/*
 * Paints a grid view each frame: a grey backdrop, a header band along the top and a header strip
 * at the right edge with divider lines, then hands headers, panes and selections to a GridPainter
 * according to the freeze state read from the controller's gesture handler. The painter is built
 * on the first draw call and reused, so it keeps the PaneManager given to that first call, while
 * later calls only update the field. Freeze state 0 gives one cell pane, alignEnd splits off a top
 * row band, alignCenter splits off a right column band, and alignStart does both, giving four cell
 * panes. Later draws cover earlier ones, so backgrounds lie under panes, and dividers, selections
 * and the lock icon lie on top.
 */
package sheet.render2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import app.grid.scroll.GridView2
import app.grid3.GridController
import app.grid4.PaneManager
import grid.model.ColorIds
import grid.render.GridDefaults
import grid.render.GridRenderUtils
import grid.render.fillPaint
import grid.render.strokePaint

/**
 * Holds the view whose width and height bound every rectangle, and the controller that supplies
 * header sizes, offsets, zoom, gesture metadata and the lock flag.
 */
internal class HeaderDividerDrawer(
    private val context: Context,
    private val canvasCellView: GridView2,
    private var gridViewController: GridController,
) {

    /**
     * Overwritten on every draw call; the painter itself is built from the parameter passed on the
     * first call only.
     */
    private var gridDataController: PaneManager? = null
    /**
     * Null until the first draw call creates it; the null check there keeps one painter for the
     * life of this drawer.
     */
    private var gridRenderer: GridPainter? = null

    /**
     * The header paint is shared by the top band and the right strip; the grey paint covers the
     * rest of the view behind the cells.
     */
    private val headerBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val greyAreaPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Stroke width in pixels. It is also subtracted from every divider coordinate so each line
     * sits just inside the boundary it marks, e.g. a header height of 40 puts the line at y 38.5.
     */
    private val dividerWidth = 1.5f
    /**
     * Resolved once at construction, so a colour change in resources takes effect only for a new
     * drawer.
     */
    private val dividerColor = ContextCompat.getColor(context, ColorIds.header_divider)
    /**
     * Lazy, so the icon painter is created on first use, which is the GridPainter construction in
     * the first draw call.
     */
    private val drawGridComponent by lazy { CellIconPainter(context) }

    /**
     * Configures the three paints once; draw then calls strokePaint again on the divider paint
     * with a different final flag before the divider lines.
     */
    init {
        strokePaint(dividerPaint, dividerWidth, dividerColor, true)
        fillPaint(headerBgPaint, ContextCompat.getColor(context, ColorIds.header_bg_color), true)
        fillPaint(greyAreaPaint, ContextCompat.getColor(context, ColorIds.grey_area_bg_color), true)
    }

    //========================================================================//
    //                            Public API                                  //
    //========================================================================//

    fun draw(
        canvas: Canvas,
        gridDataController: PaneManager,
    ) {
        // Kept before the painter check so the field always holds the latest PaneManager, even
        // though the branches below read the parameter directly.
        this.gridDataController = gridDataController
        // The painter is created only here, which is why any method of the painter is reached
        // through a safe call.
        if (gridRenderer == null) {
            gridRenderer = GridPainter(
                context,
                canvasCellView,
                gridViewController,
                gridDataController,
                drawGridComponent
            )
        }

        // -------- Metrics from controller --------
        val headerMargin = gridViewController.rowHeaderWidth
        // Height of the top header band; every pane and divider below starts at or below this y.
        val widthFromTop = gridViewController.colHeaderHeight
        // Used as a horizontal width: the width of the frozen column band left of the right header
        // strip in the alignCenter and alignStart branches.
        val fromBottom = gridViewController.topOffset
        // Used as a vertical height: the height of the frozen row band below the top header in the
        // alignEnd and alignStart branches.
        val widthFromLeft = gridViewController.leftOffset
        val viewWidth = canvasCellView.width
        val viewHeight = canvasCellView.height
        // Left edge of the right header strip. With viewWidth 1080 and rowHeaderWidth 60 it is
        // 1020, so the grey area spans x 0 to 1020 below the header and the strip spans x 1020 to
        // 1080 at full height.
        val childX = viewWidth - headerMargin

        // -------- Background + Headers --------
        canvas.drawRect(childX, widthFromTop, 0f, viewHeight.toFloat(), greyAreaPaint)
        // The top header band covers the full width from y 0 to the header height, drawn after the
        // grey area so the two never overlap in the visible result.
        canvas.drawRect(viewWidth.toFloat(), 0f, 0f, widthFromTop, headerBgPaint)
        canvas.drawRect(viewWidth.toFloat(), 0f, childX, viewHeight.toFloat(), headerBgPaint)

        // -------- Dividers --------
        strokePaint(dividerPaint, dividerWidth, dividerColor, false)
        // Horizontal divider under the top header, pulled up by the stroke width; the second line
        // is the vertical divider left of the right header strip.
        canvas.save()
        canvas.drawLine(
            0f,
            widthFromTop - dividerWidth,
            viewWidth.toFloat(),
            widthFromTop - dividerWidth,
            dividerPaint
        )
        canvas.restore()
        canvas.save()
        canvas.drawLine(
            childX - dividerWidth,
            0f,
            childX - dividerWidth,
            viewHeight.toFloat(),
            dividerPaint
        )
        canvas.restore()

        // -------- Read frequently used gesture metadata once --------
        val gestureManager2 = gridViewController.gestureHandler
        // Cell width and height are scaled by the canvas zoom once here and shared by all branches
        // as the sizes for the scrolling panes.
        val dimensionHolder = gestureManager2.cellDimensions
        val gridWidth =
            GridRenderUtils.scaleToZoom(dimensionHolder.width.toFloat(), gridViewController.canvasZoom)
        val gridHeight =
            GridRenderUtils.scaleToZoom(dimensionHolder.height.toFloat(), gridViewController.canvasZoom)
        val leftPadding = dimensionHolder.leftPadding
        val rowSpan = dimensionHolder.rowSpan
        val columnSpan = dimensionHolder.columnSpan
        // Row index handed to drawFrozenColumns along with the column span in every branch.
        val startRow =
            dimensionHolder.rowIndex

        // -------- Dynamic grid rendering based on freeze state --------
        val freezeController = gestureManager2.freezeController
        // Freeze state 0 draws a single pane without freeze dividers
        if (freezeController != null && freezeController.freezeState == 0) {
            // Single pane: headers, header selection box, one row pane from the header down to the
            // bottom, one column set across the width left of the strip, and one cell pane over
            // the whole grey area.
            gridRenderer?.drawHeaders(canvas, headerMargin, widthFromTop)
            gridRenderer?.drawHeaderSelectionBox(
                canvas,
                viewWidth,
                widthFromTop,
                gridViewController.canvasZoom,
                viewWidth - headerMargin.toInt()
            )
            gridRenderer?.drawRowPane(
                canvas,
                viewWidth.toFloat(),
                widthFromTop,
                viewHeight.toFloat(),
                gridHeight,
                gridDataController.cellLayout.primaryPaneInfo,
                leftPadding,
                rowSpan
            )
            gridRenderer?.drawFrozenColumns(
                canvas,
                0f,
                0f,
                viewWidth - headerMargin,
                gridWidth,
                gridDataController.cellLayout.primaryPaneInfo,
                columnSpan,
                startRow,
                freezeController.freezeState
            )
            gridRenderer?.drawCellPane(
                canvas,
                viewWidth - headerMargin,
                widthFromTop,
                0f,
                viewHeight.toFloat(),
                gridHeight,
                gridWidth,
                GridDefaults.DEFAULTS.pane0Name
            )
            // Selections come last in each branch so they are drawn over every pane.
            gridRenderer?.drawSelections(canvas, headerMargin, widthFromTop)
        } else if (freezeController != null && freezeController.freezeState == GridDefaults.DEFAULTS.alignEnd) {
            // Row freeze: a band of height leftOffset sits below the header, with its own row pane
            // and cell pane sized by the zoomed top margin, while the rest keeps the regular row
            // height.
            val cellType = dimensionHolder.cellType
            val lineSpacing = dimensionHolder.lineSpacing
            val marginTopZoom =
                GridRenderUtils.scaleToZoom(dimensionHolder.marginTop.toFloat(), gridViewController.canvasZoom)
            gridRenderer?.drawHeaders(canvas, headerMargin, widthFromTop)
            gridRenderer?.drawHeaderSelectionBox(
                canvas,
                viewWidth,
                widthFromTop,
                gridViewController.canvasZoom,
                viewWidth - headerMargin.toInt()
            )
            // Top band rows come from the cell buffer with cell type and line spacing; the next
            // call draws the remaining rows from primaryPaneInfo.
            gridRenderer?.drawRowPane(
                canvas,
                viewWidth.toFloat(),
                widthFromTop,
                widthFromTop + widthFromLeft,
                marginTopZoom,
                gridDataController.cellBuffer,
                cellType,
                lineSpacing
            )
            gridRenderer?.drawRowPane(
                canvas,
                viewWidth.toFloat(),
                widthFromTop + widthFromLeft,
                viewHeight.toFloat(),
                gridHeight,
                gridDataController.cellLayout.primaryPaneInfo,
                leftPadding,
                rowSpan
            )
            gridRenderer?.drawFrozenColumns(
                canvas,
                0f,
                0f,
                viewWidth - headerMargin,
                gridWidth,
                gridDataController.cellLayout.primaryPaneInfo,
                columnSpan,
                startRow,
                freezeController.freezeState
            )
            // pane1 is the frozen top band, from the header bottom to header height plus
            // leftOffset; pane0 fills from that line to the bottom.
            gridRenderer?.drawCellPane(
                canvas,
                viewWidth - headerMargin,
                widthFromTop,
                0f,
                widthFromTop + widthFromLeft,
                marginTopZoom,
                gridWidth,
                GridDefaults.DEFAULTS.pane1Name
            )
            // The left edge here subtracts topOffset as well as the header width, unlike the pane1
            // call above which uses the full width left of the strip.
            gridRenderer?.drawCellPane(
                canvas,
                viewWidth - (fromBottom + headerMargin),
                widthFromTop + widthFromLeft,
                0f,
                viewHeight.toFloat(),
                gridHeight,
                gridWidth,
                GridDefaults.DEFAULTS.pane0Name
            )
            // Horizontal freeze line from the right edge to x 0. With header height 40 and
            // leftOffset 120 the pane boundary is at y 160 and the line at y 158.5.
            gridRenderer?.drawFreezeDivider(
                canvas,
                viewWidth.toFloat(),
                widthFromTop + widthFromLeft - dividerWidth, 0f, widthFromTop + widthFromLeft - dividerWidth
            )
            gridRenderer?.drawSelections(canvas, headerMargin, widthFromTop)
        } else if (freezeController != null && freezeController.freezeState == GridDefaults.DEFAULTS.alignCenter) {
            // Column freeze: a band of width topOffset sits left of the right header strip, drawn
            // with the zoomed left margin as its column width, and the rest scrolls with the
            // regular width.
            val wrapMode = dimensionHolder.wrapMode
            val verticalAlign = dimensionHolder.verticalAlign
            val marginLeftZoom =
                GridRenderUtils.scaleToZoom(dimensionHolder.marginLeft.toFloat(), gridViewController.canvasZoom)
            gridRenderer?.drawHeaders(canvas, headerMargin, widthFromTop)
            gridRenderer?.drawHeaderSelectionBox(
                canvas,
                viewWidth,
                widthFromTop,
                gridViewController.canvasZoom,
                viewWidth - headerMargin.toInt()
            )
            gridRenderer?.drawRowPane(
                canvas,
                viewWidth.toFloat(),
                widthFromTop + widthFromLeft,
                viewHeight.toFloat(),
                gridHeight,
                gridDataController.cellLayout.primaryPaneInfo,
                leftPadding,
                rowSpan
            )
            // Frozen columns span from the strip edge leftward by topOffset and read from the cell
            // buffer with wrap mode and vertical align; the next call draws the remaining columns
            // from primaryPaneInfo out to x 0.
            gridRenderer?.drawFrozenColumns(
                canvas,
                viewWidth - headerMargin,
                0f,
                viewWidth - (headerMargin + fromBottom),
                marginLeftZoom,
                gridDataController.cellBuffer,
                wrapMode,
                verticalAlign,
                freezeController.freezeState
            )
            gridRenderer?.drawFrozenColumns(
                canvas,
                viewWidth - (headerMargin + fromBottom),
                0f,
                0f,
                gridWidth,
                gridDataController.cellLayout.primaryPaneInfo,
                columnSpan,
                startRow,
                freezeController.freezeState
            )
            // pane1 is the frozen column band for the full height below the header, pane0 the area
            // to its left starting below the frozen row height.
            gridRenderer?.drawCellPane(
                canvas,
                viewWidth - headerMargin,
                widthFromTop,
                viewWidth - (headerMargin + fromBottom),
                viewHeight.toFloat(),
                gridHeight,
                marginLeftZoom,
                GridDefaults.DEFAULTS.pane1Name
            )
            gridRenderer?.drawCellPane(
                canvas,
                viewWidth - (headerMargin + fromBottom),
                widthFromTop + widthFromLeft,
                0f,
                viewHeight.toFloat(),
                gridHeight,
                gridWidth,
                GridDefaults.DEFAULTS.pane0Name
            )
            // Vertical freeze line. With viewWidth 1080, rowHeaderWidth 60 and topOffset 200 the
            // band edge is at x 820 and the line at x 821.5, moved right by the stroke width into
            // the band.
            gridRenderer?.drawFreezeDivider(
                canvas,
                viewWidth.toFloat() - (headerMargin + fromBottom - dividerWidth), 0f,
                viewWidth.toFloat() - (headerMargin + fromBottom - dividerWidth), viewHeight.toFloat()
            )
            gridRenderer?.drawSelections(canvas, headerMargin, widthFromTop)
        } else if (freezeController != null && freezeController.freezeState == GridDefaults.DEFAULTS.alignStart) {
            // Both frozen: reads the inputs of the two single-freeze branches together and splits
            // the cells into four panes around the row band and column band.
            val cellType2 = dimensionHolder.cellType
            val lineSpacing2 = dimensionHolder.lineSpacing
            val wrapMode2 = dimensionHolder.wrapMode
            val verticalAlign2 = dimensionHolder.verticalAlign
            val marginLeftZoom2 =
                GridRenderUtils.scaleToZoom(dimensionHolder.marginLeft.toFloat(), gridViewController.canvasZoom)
            val marginTopZoom2 =
                GridRenderUtils.scaleToZoom(dimensionHolder.marginTop.toFloat(), gridViewController.canvasZoom)
            gridRenderer?.drawHeaders(canvas, headerMargin, widthFromTop)
            gridRenderer?.drawHeaderSelectionBox(
                canvas,
                viewWidth,
                widthFromTop,
                gridViewController.canvasZoom,
                viewWidth - headerMargin.toInt()
            )
            gridRenderer?.drawRowPane(
                canvas,
                viewWidth.toFloat(),
                widthFromTop,
                widthFromTop + widthFromLeft,
                marginTopZoom2,
                gridDataController.cellBuffer,
                cellType2,
                lineSpacing2
            )
            gridRenderer?.drawRowPane(
                canvas,
                viewWidth.toFloat(),
                widthFromTop + widthFromLeft,
                viewHeight.toFloat(),
                gridHeight,
                gridDataController.cellLayout.primaryPaneInfo,
                leftPadding,
                rowSpan
            )
            gridRenderer?.drawFrozenColumns(
                canvas,
                viewWidth - headerMargin,
                0f,
                viewWidth - (headerMargin + fromBottom),
                marginLeftZoom2,
                gridDataController.cellBuffer,
                wrapMode2,
                verticalAlign2,
                freezeController.freezeState
            )
            gridRenderer?.drawFrozenColumns(
                canvas,
                viewWidth - (headerMargin + fromBottom),
                0f,
                0f,
                gridWidth,
                gridDataController.cellLayout.primaryPaneInfo,
                columnSpan,
                startRow,
                freezeController.freezeState
            )
            // pane1 is the corner where the frozen rows meet the frozen columns, sized by both
            // zoomed margins.
            gridRenderer?.drawCellPane(
                canvas,
                viewWidth - headerMargin,
                widthFromTop,
                viewWidth - (headerMargin + fromBottom),
                widthFromTop + widthFromLeft,
                marginTopZoom2,
                marginLeftZoom2,
                GridDefaults.DEFAULTS.pane1Name
            )
            // pane2 is the frozen row band to the left of the column band, using the zoomed top
            // margin and the regular width.
            gridRenderer?.drawCellPane(
                canvas,
                viewWidth - (headerMargin + fromBottom),
                widthFromTop,
                0f,
                widthFromTop + widthFromLeft,
                marginTopZoom2,
                gridWidth,
                GridDefaults.DEFAULTS.pane2Name
            )
            // pane3 is the frozen column band below the row band, using the regular height and the
            // zoomed left margin.
            gridRenderer?.drawCellPane(
                canvas,
                viewWidth - headerMargin,
                widthFromTop + widthFromLeft,
                viewWidth - (fromBottom + headerMargin),
                viewHeight.toFloat(),
                gridHeight,
                marginLeftZoom2,
                GridDefaults.DEFAULTS.pane3Name
            )
            // pane0 is the remaining area, left of the column band and below the row band, drawn
            // with the regular zoomed sizes.
            gridRenderer?.drawCellPane(
                canvas,
                viewWidth - (headerMargin + fromBottom),
                widthFromTop + widthFromLeft,
                0f,
                viewHeight.toFloat(),
                gridHeight,
                gridWidth,
                GridDefaults.DEFAULTS.pane0Name
            )
            // Two freeze lines, vertical at the column band edge and horizontal at the row band
            // edge, using the same offsets as the single-freeze branches.
            gridRenderer?.drawFreezeDivider(
                canvas,
                viewWidth.toFloat() - (headerMargin + fromBottom - dividerWidth), 0f,
                viewWidth.toFloat() - (headerMargin + fromBottom - dividerWidth), viewHeight.toFloat()
            )
            gridRenderer?.drawFreezeDivider(
                canvas,
                0f,
                widthFromTop + widthFromLeft - dividerWidth,
                viewWidth.toFloat(),
                widthFromTop + widthFromLeft - dividerWidth
            )
            // Also runs when no branch matches, a null freeze controller or an unknown state, in
            // which case only backgrounds and header dividers are drawn.
            gridRenderer?.drawSelections(canvas, headerMargin, widthFromTop)
        }

        // -------- DrawGrid Component --------
        if(gridViewController.isLocked()){
            // Drawn after everything else so the lock icon stays on top of panes and selections,
            // sized by the view's width and height.
            canvas.let {
                drawGridComponent?.drawLockSheetIcon(it,viewWidth, viewHeight)
            }
        }
    }
}
