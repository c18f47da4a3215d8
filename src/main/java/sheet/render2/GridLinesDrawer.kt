/*
 * Paints the backdrop of a spreadsheet grid, its header bands and header dividers onto a Canvas,
 * then passes the pane content to a GridPainter in a layout chosen by the freeze state. Each
 * drawGrid call reads header sizes, offsets, zoom and cell dimensions from the GridController and
 * the view size from GridView2, so those values must be current before the call. Right-to-left
 * layouts go entirely to a HeaderDividerDrawer. On the left-to-right path the order is fixed:
 * backgrounds, then headers, row and column panes, cell panes, freeze dividers and selections,
 * with the lock icon last, so each later layer paints over the earlier ones.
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
 * Holds the paints and the lazily built painters for one grid view. The Context is used for colors
 * and for building the helpers, and the GridController supplies all geometry on every draw.
 */
class GridLinesDrawer(
    private val context: Context,
    private val canvasCellView: GridView2,
    private var gridViewController: GridController
) {
    /**
     * Assigned on every left-to-right call, but read only when the GridPainter is first built, so
     * the painter keeps the PaneManager from that first call.
     */
    private lateinit var gridData: PaneManager
    /**
     * Created once on the first left-to-right draw and then reused. Every drawing call goes
     * through ?., so a null renderer would skip the pane content and still draw the backgrounds
     * and header lines.
     */
    private var cellRenderer: GridPainter?=null
    private val headerBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val greyAreaPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Serves as the stroke width for the divider paint and as the amount each divider line is
     * pulled back from its header or freeze edge.
     */
    private val dividerWidth = 1.5f
    /**
     * Resolved once at construction, so a color change after that is not picked up.
     */
    private val dividerColor = ContextCompat.getColor(context, ColorIds.header_divider)
    /**
     * One CellIconPainter, built on first use, is shared: it goes into the GridPainter and also
     * draws the lock icon directly.
     */
    private val drawGridComponent by lazy { CellIconPainter(context) }
    /**
     * Built only if a right-to-left draw happens. It receives the same view and controller and
     * performs the whole right-to-left draw itself.
     */
    private val clipGridLayoutRtl by lazy {
        HeaderDividerDrawer(context, canvasCellView, gridViewController)
    }

    init {
       // Sets up the three paints once, each with the flag true. drawGrid re-applies the divider
       // paint with the flag false on every left-to-right frame.
       strokePaint(borderPaint, dividerWidth, dividerColor, true)
       fillPaint(headerBgPaint, ContextCompat.getColor(context, ColorIds.header_bg_color), true)
       fillPaint(greyAreaPaint, ContextCompat.getColor(context, ColorIds.grey_area_bg_color), true)
    }

    /**
     * The PaneManager argument is read directly by the branches below, through
     * cellLayout.primaryPaneInfo for unfrozen bands and cellBuffer for frozen ones, not through
     * gridData.
     */
    fun drawGrid(canvas: Canvas, gridDataController: PaneManager) {
        // In a right-to-left layout the delegate draws everything and the method returns, so none
        // of the steps below run, including the lock icon.
        if (gridViewController.isRtlLayout) {
            clipGridLayoutRtl.draw(canvas,gridDataController)
            return
        } else {
            gridData = gridDataController
        }

        // Built here and not in the constructor because the painter needs a PaneManager, which
        // only arrives with drawGrid.
        if (cellRenderer == null) {
            cellRenderer =
                GridPainter(context, canvasCellView, gridViewController, gridData,drawGridComponent)
        }

        val rowHeaderWidth = gridViewController.rowHeaderWidth
        val columnHeaderHeight = gridViewController.colHeaderHeight

        // Below, topOffset is added only to x values and leftOffset only to y values. They size
        // the frozen bands after the headers: rowHeaderWidth 50 with topOffset 120 puts the
        // vertical freeze edge at x 170.
        val topOffset = gridViewController.topOffset
        val leftOffset = gridViewController.leftOffset

        // The view size is an Int. It becomes Float for the rectangle and line bounds and stays an
        // Int for the lock icon.
        val width = canvasCellView.width
        val height = canvasCellView.height
        val availableHeight = height.toFloat()
        val availableWidth = width.toFloat()

        //Drawing the Grey Area
        canvas.drawRect(
            rowHeaderWidth,
            columnHeaderHeight,
            availableWidth,
            availableHeight,
            greyAreaPaint
        )

        // Drawing Row and Column Headers background
        canvas.drawRect(0f, 0f, availableWidth, columnHeaderHeight, headerBgPaint)
        // Both header strips cover the top-left corner box. The grey area starts past both header
        // strips, so it overlaps neither.
        canvas.drawRect(0f, 0f, rowHeaderWidth, availableHeight, headerBgPaint)

        // Runs every frame before the header lines, with the last flag false where init passed
        // true.
        strokePaint(borderPaint, dividerWidth, dividerColor, false)

        //Horizontal Line after column headers
       canvas.save()
       // Placed at y = columnHeaderHeight - dividerWidth so the line stays inside the header band.
       // A header height of 40 gives y 38.5, drawn across the full view width.
       canvas.drawLine(
           0F,
           columnHeaderHeight - dividerWidth,
           canvasCellView.width.toFloat(),
           columnHeaderHeight - dividerWidth,
           borderPaint
       )
       // No transform or clip is applied between save and restore, so restore returns the canvas
       // to the state it had before this line.
       canvas.restore()

       canvas.save()
       // The vertical counterpart sits at x = rowHeaderWidth - dividerWidth, so a 50 wide row
       // header gives x 48.5, drawn over the full view height.
       canvas.drawLine(
           rowHeaderWidth - dividerWidth,
           0F,
           rowHeaderWidth - dividerWidth,
           canvasCellView.height.toFloat(),
           borderPaint
       )
       canvas.restore()

        // Read from the gesture handler each frame. Width and height are scaled by canvasZoom to
        // give the column width and row height of the unfrozen panes.
        val cellDims = gridViewController.gestureHandler.cellDimensions
        val columnWidth = GridRenderUtils.scaleToZoom(cellDims.width, gridViewController.canvasZoom)
        val rowHeight = GridRenderUtils.scaleToZoom(cellDims.height, gridViewController.canvasZoom)
        // These four values pass unchanged as the index arguments of drawRowPane and
        // drawFrozenColumns, and they are the same in every branch.
        val leftUnfrozenCellStartColumnInPane = cellDims.leftPadding
        val pane3EndRowIndex = cellDims.rowSpan
        val pane3EndColumnIndex = cellDims.columnSpan
        val pane1EndRowIndex = cellDims.rowIndex


        // If freezeHandler is null, no branch matches and the frame shows only the backgrounds,
        // header lines and possibly the lock icon. A matched ?. comparison proves the local val is
        // non-null, so freezeHandler.freezeState compiles inside each branch.
        val freezeHandler = gridViewController.gestureHandler.freezeController
        when {
            (freezeHandler?.freezeState == 0) -> {
                // State 0 has no frozen bands. One row pane, one column pane and pane0 each start
                // at the header edge and run to the view edge.
                cellRenderer?.drawHeaders(canvas, rowHeaderWidth, columnHeaderHeight)
                // rowHeaderWidth is cut to an Int here, so 50.8 becomes 50. The last argument is 0
                // in every branch.
                cellRenderer?.drawHeaderSelectionBox(
                    canvas,
                    rowHeaderWidth.toInt(),
                    columnHeaderHeight,
                    gridViewController.canvasZoom,
                    0
                )
                //Drawing Row Pane
                cellRenderer?.drawRowPane(
                    canvas,
                    0f,
                    columnHeaderHeight,
                    canvasCellView.height.toFloat(),
                    rowHeight,
                    gridDataController.cellLayout.primaryPaneInfo,
                    leftUnfrozenCellStartColumnInPane,
                    pane3EndRowIndex
                )
                //Drawing Column Pane
                cellRenderer?.drawFrozenColumns(
                    canvas,
                    rowHeaderWidth,
                    0f,
                    canvasCellView.width.toFloat(),
                    columnWidth,
                    gridDataController.cellLayout.primaryPaneInfo,
                    pane3EndColumnIndex,
                    pane1EndRowIndex,
                    freezeHandler.freezeState
                )

                //Drawing Cell Pane
                cellRenderer?.drawCellPane(
                    canvas,
                    rowHeaderWidth,
                    columnHeaderHeight,
                    canvasCellView.width.toFloat(),
                    canvasCellView.height.toFloat(),
                    rowHeight,
                    columnWidth,
                    GridDefaults.DEFAULTS.pane0Name
                )

                //Drawing Borders
                cellRenderer?.drawSelections(
                    canvas,
                    rowHeaderWidth,
                    columnHeaderHeight
                )
            }

            (freezeHandler?.freezeState == GridDefaults.DEFAULTS.alignEnd) -> {
                // Horizontal split. A top band of height leftOffset sits under the column header,
                // with its row height taken from marginTop scaled by zoom and its data from
                // cellBuffer together with cellType and lineSpacing. The unfrozen rows below use
                // rowHeight and primaryPaneInfo. pane1 fills the band across the full width, and
                // pane0 starts at x rowHeaderWidth + topOffset and y columnHeaderHeight +
                // leftOffset.
                val zoomedPamePadding = GridRenderUtils.scaleToZoom(cellDims.marginTop, gridViewController.canvasZoom)
                val pane1CellType = cellDims.cellType
                val pane1LineSpacing = cellDims.lineSpacing

                // The headers and the header selection box are drawn the same way in all four
                // branches.
                cellRenderer?.drawHeaders(canvas, rowHeaderWidth, columnHeaderHeight)

                cellRenderer?.drawHeaderSelectionBox(
                    canvas,
                    rowHeaderWidth.toInt(),
                    columnHeaderHeight,
                    gridViewController.canvasZoom,
                    0
                )

                //Drawing Pane1
                cellRenderer?.drawRowPane(
                    canvas,
                    0f,
                    columnHeaderHeight,
                    columnHeaderHeight + leftOffset,
                    zoomedPamePadding,
                    gridDataController.cellBuffer,
                    pane1CellType,
                    pane1LineSpacing
                )

                //Drawing Row Pane3
                cellRenderer?.drawRowPane(
                    canvas,
                    0f,
                    columnHeaderHeight + leftOffset,
                    canvasCellView.height.toFloat(),
                    rowHeight,
                    gridDataController.cellLayout.primaryPaneInfo,
                    leftUnfrozenCellStartColumnInPane,
                    pane3EndRowIndex
                )

                //Drawing Column Pane
                cellRenderer?.drawFrozenColumns(
                    canvas,
                    rowHeaderWidth + topOffset,
                    0f,
                    canvasCellView.width.toFloat(),
                    columnWidth,
                    gridDataController.cellLayout.primaryPaneInfo,
                    pane3EndColumnIndex,
                    pane1EndRowIndex,
                    freezeHandler.freezeState
                )

                //Drawing Pane 1
                cellRenderer?.drawCellPane(
                    canvas,
                    rowHeaderWidth,
                    columnHeaderHeight,
                    canvasCellView.width.toFloat(),
                    columnHeaderHeight + leftOffset,
                    zoomedPamePadding,
                    columnWidth,
                    GridDefaults.DEFAULTS.pane1Name
                    )

                //Drawing f0
                cellRenderer?.drawCellPane(
                    canvas,
                    rowHeaderWidth + topOffset,
                    columnHeaderHeight + leftOffset,
                    canvasCellView.width.toFloat(),
                    canvasCellView.height.toFloat(),
                    rowHeight,
                    columnWidth,
                    GridDefaults.DEFAULTS.pane0Name
                )

                //Drawing borders
                cellRenderer?.drawFreezeDivider(
                    canvas,
                    0f,
                    columnHeaderHeight + leftOffset - dividerWidth,
                    canvasCellView.width.toFloat(),
                    columnHeaderHeight + leftOffset - dividerWidth
                )

                // Selections come last in every branch, so they lie over the panes and the freeze
                // divider.
                cellRenderer?.drawSelections(
                    canvas,
                    rowHeaderWidth,
                    columnHeaderHeight
                )
            }

            (freezeHandler?.freezeState == GridDefaults.DEFAULTS.alignCenter) -> {
                // Vertical split. A left band of width topOffset sits past the row header, with
                // its column width taken from marginLeft scaled by zoom and its data from
                // cellBuffer together with wrapMode and verticalAlign. The unfrozen columns to its
                // right use columnWidth. Only the lower row pane is drawn, starting at
                // columnHeaderHeight + leftOffset. pane1 is the full-height left band, and pane0
                // starts at both offsets.
                val pane2CellType = cellDims.wrapMode
                val pane2Alignment = cellDims.verticalAlign
                val zoomedPamePadding = GridRenderUtils.scaleToZoom(cellDims.marginLeft, gridViewController.canvasZoom)

                cellRenderer?.drawHeaders(canvas, rowHeaderWidth, columnHeaderHeight)
                cellRenderer?.drawHeaderSelectionBox(
                    canvas,
                    rowHeaderWidth.toInt(),
                    columnHeaderHeight,
                    gridViewController.canvasZoom,
                    0
                )

                //Drawing Row Pane3
                cellRenderer?.drawRowPane(
                    canvas,
                    0f,
                    columnHeaderHeight + leftOffset,
                    canvasCellView.height.toFloat(),
                    rowHeight,
                    gridDataController.cellLayout.primaryPaneInfo,
                    leftUnfrozenCellStartColumnInPane,
                    pane3EndRowIndex
                )

                //Drawing Pane2
                cellRenderer?.drawFrozenColumns(
                    canvas,
                    rowHeaderWidth,
                    0f,
                    rowHeaderWidth + topOffset,
                    zoomedPamePadding,
                    gridDataController.cellBuffer,
                    pane2CellType,
                    pane2Alignment,
                    freezeHandler.freezeState
                )

                //Drawing Column Pane3
                cellRenderer?.drawFrozenColumns(
                    canvas,
                    rowHeaderWidth + topOffset,
                    0f,
                    canvasCellView.width.toFloat(),
                    columnWidth,
                    gridDataController.cellLayout.primaryPaneInfo,
                    pane3EndColumnIndex,
                    pane1EndRowIndex,
                    freezeHandler.freezeState
                )

                //Drawing f1
                cellRenderer?.drawCellPane(
                    canvas,
                    rowHeaderWidth,
                    columnHeaderHeight,
                    rowHeaderWidth + topOffset,
                    canvasCellView.height.toFloat(),
                    rowHeight,
                    zoomedPamePadding,
                    GridDefaults.DEFAULTS.pane1Name
                )

                //Drawing f0
                cellRenderer?.drawCellPane(
                    canvas,
                    rowHeaderWidth + topOffset,
                    columnHeaderHeight + leftOffset,
                    canvasCellView.width.toFloat(),
                    canvasCellView.height.toFloat(),
                    rowHeight,
                    columnWidth,
                    GridDefaults.DEFAULTS.pane0Name
                )

                //Drawing borders
                cellRenderer?.drawFreezeDivider(
                    canvas,
                    rowHeaderWidth + topOffset - dividerWidth,
                    0f,
                    rowHeaderWidth + topOffset - dividerWidth,
                    canvasCellView.height.toFloat()
                )

                // This branch has one freeze divider, vertical at x = rowHeaderWidth + topOffset -
                // dividerWidth, and it is drawn before the selections.
                cellRenderer?.drawSelections(
                    canvas,
                    rowHeaderWidth,
                    columnHeaderHeight
                )
            }

            (freezeHandler?.freezeState == GridDefaults.DEFAULTS.alignStart) -> {
                // Both splits at once. The top band takes its row height from marginTop, and the
                // left band takes its column width from marginLeft, both scaled by zoom. Take
                // rowHeaderWidth 50, columnHeaderHeight 40, topOffset 120 and leftOffset 80. Then
                // pane1 is the corner at x 50..170 and y 40..120, pane2 is x 170..width and y
                // 40..120, pane3 is x 50..170 and y 120..height, and pane0 starts at (170, 120).
                val zoomedPamePadding = GridRenderUtils.scaleToZoom(cellDims.marginTop, gridViewController.canvasZoom)
                val pane1CellType = cellDims.cellType
                val pane1LineSpacing =  cellDims.lineSpacing
                val pane2CellType = cellDims.wrapMode
                val pane2Alignment = cellDims.verticalAlign

                // Sets the column width of the frozen left band, used both for its column header
                // strip and for the pane1 and pane3 cells.
                val zoomedPane3Padding = GridRenderUtils.scaleToZoom(cellDims.marginLeft, gridViewController.canvasZoom)

                //Drawing the headers
                cellRenderer?.drawHeaders(canvas, rowHeaderWidth, columnHeaderHeight)
                cellRenderer?.drawHeaderSelectionBox(
                    canvas,
                    rowHeaderWidth.toInt(),
                    columnHeaderHeight,
                    gridViewController.canvasZoom,
                    0
                )

                //Drawing Pane 1
                cellRenderer?.drawRowPane(
                    canvas,
                    0f,
                    columnHeaderHeight,
                    columnHeaderHeight + leftOffset,
                    zoomedPamePadding,
                    gridDataController.cellBuffer,
                    pane1CellType,
                    pane1LineSpacing
                )

                //Drawing Pane 3
                cellRenderer?.drawRowPane(
                    canvas,
                    0f,
                    columnHeaderHeight + leftOffset,
                    canvasCellView.height.toFloat(),
                    rowHeight,
                    gridDataController.cellLayout.primaryPaneInfo,
                    leftUnfrozenCellStartColumnInPane,
                    pane3EndRowIndex
                )

                //Drawing freeze Pane 2
                cellRenderer?.drawFrozenColumns(
                    canvas,
                    rowHeaderWidth,
                    0f,
                    rowHeaderWidth + topOffset,
                    zoomedPane3Padding,
                    gridDataController.cellBuffer,
                    pane2CellType,
                    pane2Alignment,
                    freezeHandler.freezeState
                )

                //Drawing freeze Column Pane 3
                cellRenderer?.drawFrozenColumns(
                    canvas,
                    rowHeaderWidth + topOffset,
                    0f,
                    canvasCellView.width.toFloat(),
                    columnWidth,
                    gridDataController.cellLayout.primaryPaneInfo,
                    pane3EndColumnIndex,
                    pane1EndRowIndex,
                    freezeHandler.freezeState
                )

                //Draw Pane1
                cellRenderer?.drawCellPane(
                    canvas,
                    rowHeaderWidth,
                    columnHeaderHeight,
                    rowHeaderWidth + topOffset,
                    columnHeaderHeight + leftOffset,
                    zoomedPamePadding,
                    zoomedPane3Padding,
                    GridDefaults.DEFAULTS.pane1Name
                )

                //Drawing Pane 2
                cellRenderer?.drawCellPane(
                    canvas,
                    rowHeaderWidth + topOffset,
                    columnHeaderHeight,
                    canvasCellView.width.toFloat(),
                    columnHeaderHeight + leftOffset,
                    zoomedPamePadding,
                    columnWidth,
                    GridDefaults.DEFAULTS.pane2Name
                )

                //Drawing freeze Pane 3
                cellRenderer?.drawCellPane(
                    canvas,
                    rowHeaderWidth,
                    columnHeaderHeight + leftOffset,
                    rowHeaderWidth + topOffset,
                    canvasCellView.height.toFloat(),
                    rowHeight,
                    zoomedPane3Padding,
                    GridDefaults.DEFAULTS.pane3Name
                )

                //drawing freeze pane 0
                cellRenderer?.drawCellPane(
                    canvas,
                    rowHeaderWidth + topOffset,
                    columnHeaderHeight + leftOffset,
                    canvasCellView.width.toFloat(),
                    canvasCellView.height.toFloat(),
                    rowHeight,
                    columnWidth,
                    GridDefaults.DEFAULTS.pane0Name
                )

                // Freeze  divider
                cellRenderer?.drawFreezeDivider(
                    canvas,
                    rowHeaderWidth + topOffset - dividerWidth,
                    0f,
                    rowHeaderWidth + topOffset - dividerWidth,
                    canvasCellView.height.toFloat()
                )


                // The second divider is horizontal at y = columnHeaderHeight + leftOffset -
                // dividerWidth, which is 118.5 in the example above. It spans the full width and
                // crosses the vertical divider drawn just before.
                cellRenderer?.drawFreezeDivider(
                    canvas,
                    0f,
                    columnHeaderHeight + leftOffset - dividerWidth,
                    canvasCellView.width.toFloat(),
                    columnHeaderHeight + leftOffset - dividerWidth
                )

                cellRenderer?.drawSelections(
                    canvas,
                    rowHeaderWidth,
                    columnHeaderHeight
                )

            }
        }
        // Drawn after every branch, so the icon sits over all panes and selections. It appears
        // only on the left-to-right path and uses the Int view size.
        if (gridViewController.isLocked()) {
            drawGridComponent.drawLockSheetIcon(canvas, width, height)
        }
    }

}
