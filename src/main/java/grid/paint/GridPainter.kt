/*
 * Paints row and column header cells for a grid canvas across several panes, and records each
 * drawn cell in a TableLayout that is checked before the next draw. paintHeaders walks the whole
 * current viewport ranges. paint compares the viewport ranges from the gesture handler with the
 * ranges stored by the previous pass and walks only rows or columns that newly came into view, or
 * the full ranges while the pane loader is pending. Every walk turns indices into zoomed canvas
 * coordinates, then either draws a header through the lazily created TableHeaderRenderer or
 * records a border cell for a run of hidden rows or columns. The two TableLayout records and the
 * eight stored range bounds are the shared state, and resetBoundaries, updateBoundaries and
 * clearPaneInfos resync or empty them.
 */
package grid.paint

import app.grid.freeze.FreezeController
import app.grid.scroll.GridView2
import app.grid3.GridController
import grid.render.GridDefaults
import grid.render.GridRenderUtils
import sheet.render.TableLayout
import style.CellDimensions

/**
 * gridViewController answers every row, column, zoom, hidden-state and header-text query, while
 * canvas is read only for its width in right-to-left column layout.
 */
class GridPainter(private val canvas: GridView2, val gridViewController: GridController) {

  /**
   * Last committed leftPadding..rowSpan row range; paintColumnArea, paintFrozenRowArea and
   * paintAllFrozenAreas compare against it, and paint rewrites it only when topRegionDirty is set.
   */
  private var prevRowStartTop = 0
  private var prevRowEndTop = 0
  /**
   * Last committed columnSpan..rowIndex column range, rewritten by paint only when leftRegionDirty
   * is set.
   */
  private var prevColStartLeft = 0
  private var prevColEndLeft = 0
  /**
   * Last committed cellType..lineSpacing row range, used by paintRowArea and paintAllFrozenAreas
   * and rewritten only when bottomRegionDirty is set.
   */
  private var prevRowStartBottom = 0
  private var prevRowEndBottom = 0
  /**
   * Last committed wrapMode..verticalAlign column range, used by paintFrozenRowArea and
   * paintAllFrozenAreas and rewritten only when rightRegionDirty is set.
   */
  private var prevColStartRight = 0
  private var prevColEndRight = 0

  /**
   * Walks columns colStartPaint..colEndPaint left to right for paintHeaders, starting x at addLeft
   * plus the zoomed left edge of the first column, so each column's left is the previous column's
   * right.
   */
  private fun paintLeftColumns(
    colStartPaint: Int,
    colEndPaint: Int,
    addLeft: Float,
    paneArea: String
  ) {
    // Pane names are compared by reference, so only the GridDefaults pane0Name and pane1Name
    // objects themselves pass; any other pane returns without painting.
    if (paneArea !== GridDefaults.pane0Name && paneArea !== GridDefaults.pane1Name) return
    // A negative bound means there is no column range to walk.
    if (colStartPaint < 0 || colEndPaint < 0) return

    // Right-to-left layouts are handed off whole, with the same arguments, to paintRightColumns.
    if (gridViewController.isRtlLayout) {
      paintRightColumns(colStartPaint, colEndPaint, addLeft, paneArea)
      return
    }

    var colWidth: Float
    var previousColRight = addLeft + GridRenderUtils.scaleToZoom(gridViewController.getColLeft(colStartPaint), gridViewController.canvasZoom)

    var index = colStartPaint
    while (index <= colEndPaint) {
      colWidth = GridRenderUtils.scaleToZoom(gridViewController.getColWidth(index), gridViewController.canvasZoom)
      val colLeft = previousColRight
      val colRight = previousColRight + colWidth

      // Only a column whose zoomed width is negative is skipped here.
      if (colRight - colLeft >= 0) {
        // The first hidden column after a visible one records a border cell with its own bounds,
        // then index jumps to one before the next visible column so the increment lands on it;
        // e.g. with columns 3 to 5 hidden and 6 visible, index becomes 5 then 6, and x advances
        // only by column 3's width.
        if (gridViewController.isColumnHidden(index) && index > 0 && !gridViewController.isColumnHidden(index - 1)) {
          paintColumnBorder(colLeft, colRight, index, primaryPaneInfo)
          // Continue right before the next visible column
          index = gridViewController.getNextVisibleColumn(index) - 1
        } else {
          // Any other column, including a hidden column at index 0 or one where the range starts
          // inside a hidden run, is drawn as a header in the pane's own layout.
          if (paneArea === GridDefaults.pane0Name) {
            paintColumnCell(colLeft, colRight, index, primaryPaneInfo)
          } else if (paneArea === GridDefaults.pane1Name) {
            paintColumnCell(colLeft, colRight, index, secondaryPaneInfo)
          }
        }
        // When the range starts just after a hidden column, a zero-width border cell is recorded
        // at its left edge so the hidden run before it is still marked; it always goes to
        // primaryPaneInfo.
        if (index > 0 && index == colStartPaint && gridViewController.isColumnHidden(index - 1)) {
          paintColumnBorder(colLeft, colLeft, index, primaryPaneInfo)
        }
      }
      // Stops once no visible column follows; column 0 is exempt from this check.
      if (index > 0 && gridViewController.getNextVisibleColumn(index) == -1) break

      index++
      previousColRight = colRight
    }
  }

  /**
   * Row counterpart of paintLeftColumns for paintHeaders: walks rows top to bottom from addTop
   * plus the zoomed top of the first row, with no right-to-left branch because paintRowCell and
   * paintRowBorder place the row header horizontally themselves.
   */
  private fun paintRows(
    rowStartPaint: Int,
    rowEndPaint: Int,
    addTop: Float,
    paneArea: String
  ) {
    if (paneArea !== GridDefaults.pane0Name && paneArea !== GridDefaults.pane1Name) return
    if (rowStartPaint < 0 || rowEndPaint < 0) return

    var rowHeight: Float
    var rowStart = addTop + GridRenderUtils.scaleToZoom(gridViewController.getRowTop(rowStartPaint), gridViewController.canvasZoom)
    var rowEnd: Float
    var r = rowStartPaint
    while (r <= rowEndPaint) {
      rowHeight = GridRenderUtils.scaleToZoom(gridViewController.getRowHeight(r), gridViewController.canvasZoom)
      rowEnd = rowStart + rowHeight
      // Same hidden-run jump as for columns: a border cell for the first hidden row, then r moves
      // to one before the next visible row.
      if (gridViewController.isRowHidden(r) && r > 0 && !gridViewController.isRowHidden(r - 1)) {
        paintRowBorder(rowStart, rowEnd, r, primaryPaneInfo)
        r = gridViewController.getNextVisibleRow(r) - 1
      } else {
        if (paneArea === GridDefaults.pane0Name) {
          paintRowCell(rowStart, rowEnd, r, primaryPaneInfo)
        } else if (paneArea === GridDefaults.pane1Name) {
          paintRowCell(rowStart, rowEnd, r, secondaryPaneInfo)
        }
      }
      // The leading border here is recorded only when no visible row precedes the first row of the
      // range, whereas paintRegion checks whether the row just above is hidden.
      if (r > 0 && r == rowStartPaint && gridViewController.getPrevVisibleRow(r) == -1) {
        paintRowBorder(rowStart, rowStart, r, primaryPaneInfo)
      }
      // Unlike paintLeftColumns, this stop check also applies to row 0.
      if (gridViewController.getNextVisibleRow(r) == -1) break
      // The next row starts where this one ended, so rowStart stays a running sum of zoomed
      // heights.
      rowStart = rowEnd
      r++
    }
  }

  /**
   * Mirror of the left-to-right walk: x is measured from the canvas's right edge, so each column's
   * right is the previous column's left; e.g. canvas width 1000, addLeft 50 and a zoomed
   * first-column left of 200 give colRight 750, and a zoomed width of 80 gives colLeft 670, which
   * becomes the next column's right.
   */
  private fun paintRightColumns(
    colStartPaint: Int,
    colEndPaint: Int,
    addLeft: Float,
    paneArea: String
  ) {
    var colWidth: Float
    var colRight = canvas.width - addLeft - GridRenderUtils.scaleToZoom(gridViewController.getColLeft(colStartPaint), gridViewController.canvasZoom)

    var index = colStartPaint
    while (index <= colEndPaint) {
      colWidth = GridRenderUtils.scaleToZoom(gridViewController.getColWidth(index), gridViewController.canvasZoom)
      val colLeft = colRight - colWidth
      if (colRight - colLeft >= 0) {
        // Hidden-run handling matches the left-to-right walk, using the mirrored bounds.
        if (gridViewController.isColumnHidden(index) && index > 0 && !gridViewController.isColumnHidden(index - 1)) {
          paintColumnBorder(colLeft, colRight, index, primaryPaneInfo)
          index = gridViewController.getNextVisibleColumn(index) - 1
        } else {
          if (paneArea === GridDefaults.pane0Name) {
            paintColumnCell(colLeft, colRight, index, primaryPaneInfo)
          } else if (paneArea === GridDefaults.pane1Name) {
            paintColumnCell(colLeft, colRight, index, secondaryPaneInfo)
          }
        }
        if (index > 0 && index == colStartPaint && gridViewController.isColumnHidden(index - 1)) {
          paintColumnBorder(colLeft, colLeft, index, primaryPaneInfo)
        }
      }
      if (index > 0 && gridViewController.getNextVisibleColumn(index) == -1) break

      index++
      colRight = colLeft
    }
  }

  /**
   * Used by paint when freezeState is alignCenter: keeps the pane1Name headers for the
   * leftPadding..rowSpan rows and wrapMode..verticalAlign columns current, offset by
   * headerHeightFromMeta and effectiveRowHeaderWidth with no scroll.
   */
  private fun paintFrozenRowArea(viewportBoundaries: CellDimensions, paintFullViewPort: Boolean) {
    // While the pane loader is pending, the full ranges are painted and no dirty flag is set, so
    // the stored ranges stay as they were.
    if (paintFullViewPort) {
      paintRegion(
        viewportBoundaries.leftPadding, viewportBoundaries.rowSpan,
        viewportBoundaries.wrapMode, viewportBoundaries.verticalAlign, 0f, 0f,
        gridViewController.headerHeightFromMeta, gridViewController.effectiveRowHeaderWidth, GridDefaults.pane1Name
      )
    } else {
      // Scrolling down walks only rows from the old end to the new end; e.g. old 10..30 and new
      // 12..40 walk 30..40, so row 30 goes through again and relies on the already-drawn check in
      // paintRowCell.
      if (viewportBoundaries.rowSpan > prevRowEndTop) {
        // After a jump past the old range, e.g. old 10..30 and new 80..100, the start is raised to
        // 80 so rows between the ranges are not walked; this write to the stored field is replaced
        // when paint commits the new range.
        if (prevRowEndTop < viewportBoundaries.leftPadding) {
          prevRowEndTop = viewportBoundaries.leftPadding
        }
        // The full column range goes along with the new rows, so columns already drawn also pass
        // through paintColumnCell and its check.
        paintRegion(
          prevRowEndTop, viewportBoundaries.rowSpan,
          viewportBoundaries.wrapMode,
          viewportBoundaries.verticalAlign, 0f, 0f,
          gridViewController.headerHeightFromMeta, gridViewController.effectiveRowHeaderWidth, GridDefaults.pane1Name
        )
        topRegionDirty = true
      } else if (viewportBoundaries.leftPadding < prevRowStartTop) {
        // Scrolling up walks rows from the new start to the old start, with the old start lowered
        // to the new end after a jump; e.g. old 10..30 and new 0..5 walk 0..5.
        if (prevRowStartTop > viewportBoundaries.rowSpan) {
          prevRowStartTop = viewportBoundaries.rowSpan
        }
        paintRegion(
          viewportBoundaries.leftPadding, prevRowStartTop,
          viewportBoundaries.wrapMode,
          viewportBoundaries.verticalAlign, 0f, 0f,
          gridViewController.headerHeightFromMeta, gridViewController.effectiveRowHeaderWidth, GridDefaults.pane1Name
        )
        topRegionDirty = true
      }

      // Columns are checked independently of rows with the same scheme against the stored
      // wrapMode..verticalAlign range; per axis only one direction is walked per call, because the
      // start is checked only when the end did not grow.
      if (viewportBoundaries.verticalAlign > prevColEndRight) {
        if (prevColEndRight < viewportBoundaries.wrapMode) {
          prevColEndRight = viewportBoundaries.wrapMode
        }
        paintRegion(
          viewportBoundaries.leftPadding, viewportBoundaries.rowSpan,
          prevColEndRight, viewportBoundaries.verticalAlign,
          0f, 0f,
          gridViewController.headerHeightFromMeta, gridViewController.effectiveRowHeaderWidth, GridDefaults.pane1Name
        )
        rightRegionDirty = true
      } else if (viewportBoundaries.wrapMode < prevColStartRight) {
        if (prevColStartRight > viewportBoundaries.verticalAlign) {
          prevColStartRight = viewportBoundaries.verticalAlign
        }
        paintRegion(
          viewportBoundaries.leftPadding, viewportBoundaries.rowSpan,
          viewportBoundaries.wrapMode, prevColStartRight,
          0f, 0f,
          gridViewController.headerHeightFromMeta, gridViewController.effectiveRowHeaderWidth, GridDefaults.pane1Name
        )
        rightRegionDirty = true
      }
    }
  }

  // Paints a column header cell if its text is not already present.
  private fun paintColumnCell(
    leftPoint: Float,
    rightPoint: Float,
    col: Int,
    paneInfo: TableLayout
  ) {
    // Looks up this column with its current header text before drawing, then records it after
    // drawing, so a later walk over the same column can find it.
    if (!paneInfo.hasColumnHeader(col, gridViewController.getColHeaderText(col))) {
      computeHeaderLabel.drawHeader(
        leftPoint,
        rightPoint,
        0f,
        gridViewController.colHeaderHeight,
        paneInfo,
        col, 2
      )
      addColumnPaint(rightPoint, rightPoint, 0f, gridViewController.colHeaderHeight, paneInfo, col)
    }
  }

  // Records the column header bounds in the pane info.
  private fun addColumnPaint(
    leftPoint: Float,
    rightPoint: Float,
    topPoint: Float,
    bottomPoint: Float,
    paneInfo: TableLayout,
    col: Int
  ) {
    paneInfo.updateColumnHeaderBounds(
      leftPoint, rightPoint, topPoint, bottomPoint,
      gridViewController.getColHeaderText(col)
    )
  }

  // Paints the row and column headers of a region.
  private fun paintRegion(
    rowStartPaint: Int,
    rowEndPaint: Int,
    colStartPaint: Int,
    colEndPaint: Int,
    scrollTop: Float,
    scrollLeft: Float,
    addTop: Float,
    addLeft: Float,
    paneArea: String
  ) {
    // Nothing is drawn or recorded while headers are hidden.
    if (gridViewController.hideHeaders) return
    // Same reference check on the pane name as in the other walks; only pane0Name and pane1Name
    // get past it.
    if (paneArea !== GridDefaults.pane0Name && paneArea !== GridDefaults.pane1Name) return

    // --- Vertical (row) Painting ---
    if (rowStartPaint >= 0 && rowEndPaint >= 0) {
      // scrollTop is subtracted from the zoomed row top, but every caller passes 0, so addTop
      // alone places the rows.
      var rowTop = GridRenderUtils.scaleToZoom(gridViewController.getRowTop(rowStartPaint), gridViewController.canvasZoom) - scrollTop + addTop
      var r = rowStartPaint
      while (r <= rowEndPaint) {
        val rowHeight = GridRenderUtils.scaleToZoom(gridViewController.getRowHeight(r), gridViewController.canvasZoom)
        val rowBottom = rowTop + rowHeight

        // Hidden rows get the same border-then-jump handling as in paintRows.
        if (gridViewController.isRowHidden(r) && r > 0 && !gridViewController.isRowHidden(r - 1)) {
          paintRowBorder(rowTop, rowBottom, r, primaryPaneInfo)
          // Continue right before the next visible row
          r = gridViewController.getNextVisibleRow(r) - 1
        } else {
          if (paneArea === GridDefaults.pane0Name) {
            paintRowCell(rowTop, rowBottom, r, primaryPaneInfo)
          } else if (paneArea === GridDefaults.pane1Name) {
            paintRowCell(rowTop, rowBottom, r, secondaryPaneInfo)
          }
        }
        // Here the leading border is recorded when the row just above the range is hidden.
        if (r > 0 && r == rowStartPaint && gridViewController.isRowHidden(r - 1)) {
          paintRowBorder(rowTop, rowTop, r, primaryPaneInfo)
        }
        if (r > 0 && gridViewController.getNextVisibleRow(r) == -1) break
        rowTop = rowBottom
        r++
      }
    }

    // --- Horizontal (column) Painting ---
    if (colStartPaint < 0 || colEndPaint < 0) return

    // Right-to-left columns go to paintRightColumnCells, which is not given scrollLeft.
    if (gridViewController.isRtlLayout) {
      paintRightColumnCells(colStartPaint, colEndPaint, paneArea, addLeft)
      return
    }
    // colLeft is the zoomed left of the first column minus scrollLeft plus addLeft; each later
    // column starts at the previous column's right.
    var colLeft = GridRenderUtils.scaleToZoom(gridViewController.getColLeft(colStartPaint), gridViewController.canvasZoom) - scrollLeft + addLeft
    var c = colStartPaint
    while (c <= colEndPaint) {
      val colWidth = GridRenderUtils.scaleToZoom(gridViewController.getColWidth(c), gridViewController.canvasZoom)
      val colRight = colLeft + colWidth
      if (colRight - colLeft >= 0) {
        if (gridViewController.isColumnHidden(c) && c > 0 && !gridViewController.isColumnHidden(c - 1)) {
          paintColumnBorder(colLeft, colRight, c, primaryPaneInfo)
          c = gridViewController.getNextVisibleColumn(c) - 1
        } else {
          if (paneArea === GridDefaults.pane0Name) {
            paintColumnCell(colLeft, colRight, c, primaryPaneInfo)
          } else if (paneArea === GridDefaults.pane1Name) {
            paintColumnCell(colLeft, colRight, c, secondaryPaneInfo)
          }
        }
        // The leading column border is recorded only when no visible column precedes the range.
        if (c > 0 && c == colStartPaint && gridViewController.getPrevVisibleColumn(c) == -1) {
          paintColumnBorder(colLeft, colLeft, c, primaryPaneInfo)
        }
      }
      // Unlike paintRightColumnCells, this stop check also applies to column 0.
      if (gridViewController.getNextVisibleColumn(c) == -1) break
      colLeft = colRight
      c++
    }
  }

  // Records a column header cell at a hidden column boundary.
  private fun paintColumnBorder(
    leftPoint: Float,
    rightPoint: Float,
    col: Int,
    paneInfo: TableLayout
  ) {
    // Records the given bounds from y 0 to colHeaderHeight with the header text through
    // putColumnCell, without drawing anything.
    if (gridViewController.isRtlLayout) {
      paneInfo.putColumnCell(
        leftPoint, rightPoint, 0f,
        gridViewController.colHeaderHeight, gridViewController.getColHeaderText(col)
      )
    } else {
      paneInfo.putColumnCell(
        leftPoint, rightPoint, 0f,
        gridViewController.colHeaderHeight, gridViewController.getColHeaderText(col)
      )
    }
  }

  // Records a row header cell at a hidden row boundary.
  private fun paintRowBorder(
    topPoint: Float,
    bottomPoint: Float,
    row: Int,
    paneInfo: TableLayout
  ) {
    // Filtered rows get no border cell.
    if (gridViewController.isRowFiltered(row)) return
    // In right-to-left layouts the row header occupies the last rowHeaderWidth of the canvas
    // width, otherwise the first; e.g. canvasWidth 800 and rowHeaderWidth 40 give x 760..800.
    if (gridViewController.isRtlLayout) {
      paneInfo.putRowCell(
        gridViewController.canvasWidth - gridViewController.rowHeaderWidth,
        gridViewController.canvasWidth.toFloat(), topPoint, bottomPoint, gridViewController.getRowHeaderText(row)
      )
    } else {
      paneInfo.putRowCell(
        0f, gridViewController.rowHeaderWidth, topPoint, bottomPoint,
        gridViewController.getRowHeaderText(row)
      )
    }
  }

  // Paints a row header cell if its text is not already present.
  private fun paintRowCell(
    topPoint: Float,
    bottomPoint: Float,
    row: Int,
    paneInfo: TableLayout
  ) {
    // Same lookup-before-draw as paintColumnCell, keyed by row and its header text, with the x
    // span chosen by layout direction as in paintRowBorder.
    if (!paneInfo.hasRowHeader(row, gridViewController.getRowHeaderText(row))) {
      if (gridViewController.isRtlLayout) {
        computeHeaderLabel.drawHeader(
          gridViewController.canvasWidth - gridViewController.rowHeaderWidth,
          gridViewController.canvasWidth.toFloat(), topPoint, bottomPoint, paneInfo, row, 1
        )
        addRowPaint(
          gridViewController.canvasWidth - gridViewController.rowHeaderWidth,
          gridViewController.canvasWidth.toFloat(), bottomPoint, bottomPoint, paneInfo, row
        )
      } else {
        computeHeaderLabel.drawHeader(0f, gridViewController.rowHeaderWidth, topPoint, bottomPoint, paneInfo, row, 1)
        addRowPaint(0f, gridViewController.rowHeaderWidth, bottomPoint, bottomPoint, paneInfo, row)
      }
    }
  }

  // Records the row header bounds in the pane info.
  private fun addRowPaint(
    leftPoint: Float,
    rightPoint: Float,
    topPoint: Float,
    bottomPoint: Float,
    paneInfo: TableLayout,
    row: Int
  ) {
    paneInfo.updateRowHeaderBounds(
      leftPoint, rightPoint, topPoint, bottomPoint,
      gridViewController.getRowHeaderText(row)
    )
  }

  // Helper for painting right-to-left columns.
  private fun paintRightColumnCells(
    colStartPaint: Int,
    colEndPaint: Int,
    paneArea: String,
    addLeft: Float
  ) {
    // Same mirrored start and walk as paintRightColumns, reached from paintRegion after its
    // pane-name check.
    var colRight = canvas.width - addLeft - GridRenderUtils.scaleToZoom(gridViewController.getColLeft(colStartPaint), gridViewController.canvasZoom)
    var c = colStartPaint
    while (c <= colEndPaint) {
      val colWidth = GridRenderUtils.scaleToZoom(gridViewController.getColWidth(c), gridViewController.canvasZoom)
      val colLeft = colRight - colWidth
      if (colRight - colLeft >= 0) {
        if (gridViewController.isColumnHidden(c) && c > 0 && !gridViewController.isColumnHidden(c - 1)) {
          paintColumnBorder(colLeft, colRight, c, primaryPaneInfo)
          c = gridViewController.getNextVisibleColumn(c) - 1
        } else {
          if (paneArea === GridDefaults.pane0Name) {
            paintColumnCell(colLeft, colRight, c, primaryPaneInfo)
          } else if (paneArea === GridDefaults.pane1Name) {
            paintColumnCell(colLeft, colRight, c, secondaryPaneInfo)
          }
        }
        if (c > 0 && c == colStartPaint && gridViewController.isColumnHidden(c - 1)) {
          paintColumnBorder(colLeft, colLeft, c, primaryPaneInfo)
        }
      }
      if (c > 0 && gridViewController.getNextVisibleColumn(c) == -1) break
      colRight = colLeft
      c++
    }
  }

  /**
   * Header record for pane0Name, which also receives every border cell whatever the pane; readable
   * from outside but assigned only here.
   */
  var primaryPaneInfo = TableLayout()
    private set
  /**
   * Header record used by paintColumnCell and paintRowCell when the pane is pane1Name.
   */
  var secondaryPaneInfo = TableLayout()
    private set
  /**
   * Created on the first header draw and reused for all later draws.
   */
  internal val computeHeaderLabel by lazy { TableHeaderRenderer(gridViewController) }

  /**
   * Empties both header records without touching the stored ranges.
   */
  fun clearPaneInfos() {
    primaryPaneInfo.clearAll()
    secondaryPaneInfo.clearAll()
  }

  /**
   * Copies all eight current viewport bounds into the stored ranges and empties both header
   * records, so later incremental passes compare against this viewport.
   */
  fun resetBoundaries() {
    prevRowStartTop = gridViewController.gestureHandler.getViewportBoundaries().leftPadding
    prevRowEndTop = gridViewController.gestureHandler.getViewportBoundaries().rowSpan
    prevColStartLeft = gridViewController.gestureHandler.getViewportBoundaries().columnSpan
    prevColEndLeft = gridViewController.gestureHandler.getViewportBoundaries().rowIndex
    prevRowStartBottom = gridViewController.gestureHandler.getViewportBoundaries().cellType
    prevRowEndBottom = gridViewController.gestureHandler.getViewportBoundaries().lineSpacing
    prevColStartRight = gridViewController.gestureHandler.getViewportBoundaries().wrapMode
    prevColEndRight = gridViewController.gestureHandler.getViewportBoundaries().verticalAlign
    primaryPaneInfo.clearAll()
    secondaryPaneInfo.clearAll()
  }

  /**
   * Same range copy as resetBoundaries, but the header records are kept.
   */
  fun updateBoundaries() {
    prevRowStartTop = gridViewController.gestureHandler.getViewportBoundaries().leftPadding
    prevRowEndTop = gridViewController.gestureHandler.getViewportBoundaries().rowSpan
    prevColStartLeft = gridViewController.gestureHandler.getViewportBoundaries().columnSpan
    prevColEndLeft = gridViewController.gestureHandler.getViewportBoundaries().rowIndex
    prevRowStartBottom = gridViewController.gestureHandler.getViewportBoundaries().cellType
    prevRowEndBottom = gridViewController.gestureHandler.getViewportBoundaries().lineSpacing
    prevColStartRight = gridViewController.gestureHandler.getViewportBoundaries().wrapMode
    prevColEndRight = gridViewController.gestureHandler.getViewportBoundaries().verticalAlign
  }

  /**
   * Full header walk over the current viewport that bypasses the stored-range comparison; returns
   * early when the gesture handler has no freeze controller.
   */
  fun paintHeaders() {
    val freezeCellsInfo = gridViewController.gestureHandler.freezeController
    val cellDimensions = gridViewController.gestureHandler.getViewportBoundaries()
    if (freezeCellsInfo == null) return

    // Resetting first means the walks below start from emptied records, and the next paint reacts
    // only to movement away from this viewport.
    resetBoundaries()

    // Paint main header rows and columns
    paintRows(
      cellDimensions.leftPadding, cellDimensions.rowSpan,
      freezeCellsInfo.scrollY + gridViewController.headerHeightFromMeta, GridDefaults.pane0Name
    )
    // Both pane0Name walks add the freeze controller's scroll offset to the header offset: scrollY
    // for the rows above and scrollX for these columns.
    paintLeftColumns(
      cellDimensions.columnSpan, cellDimensions.rowIndex,
      freezeCellsInfo.scrollX + gridViewController.effectiveRowHeaderWidth, GridDefaults.pane0Name
    )

    // alignEnd and alignStart add the cellType..lineSpacing rows in pane1Name, and alignCenter and
    // alignStart add the wrapMode..verticalAlign columns, each with no scroll offset.
    if (freezeCellsInfo.freezeState == GridDefaults.alignEnd ||
      freezeCellsInfo.freezeState == GridDefaults.alignStart
    ) {
      paintRows(
        cellDimensions.cellType, cellDimensions.lineSpacing,
        gridViewController.headerHeightFromMeta, GridDefaults.pane1Name
      )
    }

    if (freezeCellsInfo.freezeState == GridDefaults.alignCenter ||
      freezeCellsInfo.freezeState == GridDefaults.alignStart
    ) {
      paintLeftColumns(
        cellDimensions.wrapMode, cellDimensions.verticalAlign,
        gridViewController.effectiveRowHeaderWidth, GridDefaults.pane1Name
      )
    }
  }

  // region-painting flags
  private var topRegionDirty = false
  /**
   * All four flags are cleared at the start of paint and set by the area methods that walked newly
   * exposed rows or columns; each decides whether paint commits its matching stored range.
   */
  private var leftRegionDirty = false
  private var bottomRegionDirty = false
  private var rightRegionDirty = false

  /**
   * Incremental pass: paintColumnArea for pane0Name always runs, then one more area method chosen
   * by freezeState; any freezeState other than alignEnd, alignCenter or alignStart paints
   * pane0Name only.
   */
  fun paint(
    viewportBoundaries: CellDimensions,
    freezeCellsInfo: FreezeController
  ) {
    // A pending pane loader makes every area method walk its full ranges instead of the
    // difference.
    val paneLoader = gridViewController.gridCanvas.gridDataController.paneLoader

    topRegionDirty = false; leftRegionDirty = false
    bottomRegionDirty = false; rightRegionDirty = false

    // The stored ranges are not committed until all area methods have run, so each compares
    // against the same previous viewport, apart from the clamping done inside them.
    paintColumnArea(viewportBoundaries, paneLoader.isPending)
    if (freezeCellsInfo.freezeState == GridDefaults.alignEnd) {
      paintRowArea(viewportBoundaries, paneLoader.isPending)
    } else if (freezeCellsInfo.freezeState == GridDefaults.alignCenter) {
      paintFrozenRowArea(viewportBoundaries, paneLoader.isPending)
    } else if (freezeCellsInfo.freezeState == GridDefaults.alignStart) {
      paintAllFrozenAreas(viewportBoundaries, paneLoader.isPending, freezeCellsInfo)
    }

    // Only ranges whose region was walked are committed; e.g. a purely vertical scroll leaves both
    // stored column ranges untouched.
    if (topRegionDirty) {
      prevRowStartTop = viewportBoundaries.leftPadding
      prevRowEndTop = viewportBoundaries.rowSpan
    }
    if (leftRegionDirty) {
      prevColStartLeft = viewportBoundaries.columnSpan
      prevColEndLeft = viewportBoundaries.rowIndex
    }
    if (bottomRegionDirty) {
      prevRowStartBottom = viewportBoundaries.cellType
      prevRowEndBottom = viewportBoundaries.lineSpacing
    }
    if (rightRegionDirty) {
      prevColStartRight = viewportBoundaries.wrapMode
      prevColEndRight = viewportBoundaries.verticalAlign
    }
  }

  /**
   * Keeps the pane0Name headers in step with the leftPadding..rowSpan rows and
   * columnSpan..rowIndex columns, using colHeaderHeight plus leftOffset as the top offset and
   * rowHeaderWidth plus topOffset as the left offset.
   */
  private fun paintColumnArea(
    viewportBoundaries: CellDimensions,
    paintFullViewPort: Boolean
  ) {
    if (paintFullViewPort) {
      paintRegion(
        viewportBoundaries.leftPadding, viewportBoundaries.rowSpan,
        viewportBoundaries.columnSpan, viewportBoundaries.rowIndex,
        0f, 0f, gridViewController.colHeaderHeight + gridViewController.leftOffset, gridViewController.rowHeaderWidth + gridViewController.topOffset, GridDefaults.pane0Name
      )
    } else {
      // Per axis at most one direction is walked per call: a growing end is handled first, and a
      // shrinking start is checked only when the end did not grow.
      if (viewportBoundaries.rowSpan > prevRowEndTop) {
        if (prevRowEndTop < viewportBoundaries.leftPadding) {
          prevRowEndTop = viewportBoundaries.leftPadding
        }
        paintRegion(
          prevRowEndTop, viewportBoundaries.rowSpan, viewportBoundaries.columnSpan,
          viewportBoundaries.rowIndex, 0f, 0f,
          gridViewController.colHeaderHeight + gridViewController.leftOffset, gridViewController.rowHeaderWidth + gridViewController.topOffset, GridDefaults.pane0Name
        )
        topRegionDirty = true
      } else if (viewportBoundaries.leftPadding < prevRowStartTop) {
        if (prevRowStartTop > viewportBoundaries.rowSpan) {
          prevRowStartTop = viewportBoundaries.rowSpan
        }
        paintRegion(
          viewportBoundaries.leftPadding, prevRowStartTop,
          viewportBoundaries.columnSpan, viewportBoundaries.rowIndex, 0f, 0f,
          gridViewController.colHeaderHeight + gridViewController.leftOffset, gridViewController.rowHeaderWidth + gridViewController.topOffset, GridDefaults.pane0Name
        )
        topRegionDirty = true
      }

      // Column changes use the stored columnSpan..rowIndex range and raise leftRegionDirty; e.g.
      // old 5..20 and new 8..25 walk columns 20..25 over the full row range.
      if (viewportBoundaries.rowIndex > prevColEndLeft) {
        if (prevColEndLeft < viewportBoundaries.columnSpan) {
          prevColEndLeft = viewportBoundaries.columnSpan
        }
        paintRegion(
          viewportBoundaries.leftPadding,
          viewportBoundaries.rowSpan,
          prevColEndLeft,
          viewportBoundaries.rowIndex,
          0f,
          0f,
          gridViewController.colHeaderHeight + gridViewController.leftOffset,
          gridViewController.rowHeaderWidth + gridViewController.topOffset,
          GridDefaults.pane0Name
        )
        leftRegionDirty = true
      } else if (viewportBoundaries.columnSpan < prevColStartLeft) {
        if (prevColStartLeft > viewportBoundaries.rowIndex) {
          prevColStartLeft = viewportBoundaries.rowIndex
        }
        paintRegion(
          viewportBoundaries.leftPadding,
          viewportBoundaries.rowSpan,
          viewportBoundaries.columnSpan,
          prevColStartLeft,
          0f,
          0f,
          gridViewController.colHeaderHeight + gridViewController.leftOffset,
          gridViewController.rowHeaderWidth + gridViewController.topOffset,
          GridDefaults.pane0Name
        )
        leftRegionDirty = true
      }
    }
  }

  /**
   * Handles freezeState alignStart, passing three range pairs: pane1Name for the
   * cellType..lineSpacing rows with wrapMode..verticalAlign columns, pane2Name for those rows with
   * columnSpan..rowIndex columns, and pane3Name for the leftPadding..rowSpan rows with
   * wrapMode..verticalAlign columns.
   */
  private fun paintAllFrozenAreas(
    viewportBoundaries: CellDimensions,
    paintFullViewPort: Boolean,
    freezeCellsInfo: FreezeController
  ) {
    // In the full pass, pane2Name gets scrollX added to its left offset and pane3Name gets scrollY
    // added to its top offset.
    if (paintFullViewPort) {
      paintRegion(
        viewportBoundaries.cellType, viewportBoundaries.lineSpacing,
        viewportBoundaries.wrapMode, viewportBoundaries.verticalAlign,
        0f, 0f, gridViewController.headerHeightFromMeta, gridViewController.effectiveRowHeaderWidth, GridDefaults.pane1Name
      )
      paintRegion(
        viewportBoundaries.cellType, viewportBoundaries.lineSpacing,
        viewportBoundaries.columnSpan, viewportBoundaries.rowIndex,
        0f, 0f, gridViewController.headerHeightFromMeta, gridViewController.effectiveRowHeaderWidth + freezeCellsInfo.scrollX, GridDefaults.pane2Name
      )
      paintRegion(
        viewportBoundaries.leftPadding, viewportBoundaries.rowSpan,
        viewportBoundaries.wrapMode, viewportBoundaries.verticalAlign,
        0f, 0f,
        gridViewController.headerHeightFromMeta + freezeCellsInfo.scrollY, gridViewController.effectiveRowHeaderWidth, GridDefaults.pane3Name
      )
    } else {
      // The scroll offsets are read once, so every incremental call below uses the same values.
      val flagScrollPosX = freezeCellsInfo.scrollX
      val flagScrollPosY = freezeCellsInfo.scrollY

      if (viewportBoundaries.rowSpan > prevRowEndTop) {
        if (prevRowEndTop < viewportBoundaries.leftPadding) {
          prevRowEndTop = viewportBoundaries.leftPadding
        }
        paintRegion(
          prevRowEndTop, viewportBoundaries.rowSpan,
          viewportBoundaries.wrapMode, viewportBoundaries.verticalAlign,
          0f, 0f, gridViewController.headerHeightFromMeta + flagScrollPosY, gridViewController.effectiveRowHeaderWidth, GridDefaults.pane3Name
        )
        topRegionDirty = true
      } else if (viewportBoundaries.leftPadding < prevRowStartTop) {
        if (prevRowStartTop > viewportBoundaries.rowSpan) {
          prevRowStartTop = viewportBoundaries.rowSpan
        }
        paintRegion(
          viewportBoundaries.leftPadding, prevRowStartTop,
          viewportBoundaries.wrapMode, viewportBoundaries.verticalAlign,
          0f, 0f, gridViewController.headerHeightFromMeta + flagScrollPosY, gridViewController.effectiveRowHeaderWidth, GridDefaults.pane3Name
        )
        topRegionDirty = true
      }

      // This first wrapMode..verticalAlign check pairs the columns with the leftPadding..rowSpan
      // rows; a second check below repeats it for the cellType..lineSpacing rows.
      if (viewportBoundaries.verticalAlign > prevColEndRight) {
        if (prevColEndRight < viewportBoundaries.wrapMode) {
          prevColEndRight = viewportBoundaries.wrapMode
        }
        paintRegion(
          viewportBoundaries.leftPadding,
          viewportBoundaries.rowSpan,
          prevColEndRight,
          viewportBoundaries.verticalAlign,
          0f,
          0f,
          gridViewController.headerHeightFromMeta + flagScrollPosY,
          gridViewController.effectiveRowHeaderWidth,
          GridDefaults.pane3Name
        )
        rightRegionDirty = true
      } else if (viewportBoundaries.wrapMode < prevColStartRight) {
        if (prevColStartRight > viewportBoundaries.verticalAlign) {
          prevColStartRight = viewportBoundaries.verticalAlign
        }
        paintRegion(
          viewportBoundaries.leftPadding,
          viewportBoundaries.rowSpan,
          viewportBoundaries.wrapMode,
          prevColStartRight,
          0f,
          0f,
          gridViewController.headerHeightFromMeta + flagScrollPosY,
          gridViewController.effectiveRowHeaderWidth,
          GridDefaults.pane3Name
        )
        rightRegionDirty = true
      }

      // The cellType..lineSpacing row check runs twice, first for pane2Name and again for
      // pane1Name; the second sees the stored bound after any clamp by the first, e.g. old 10..30
      // and new 80..100 raise it to 80 and both walk rows 80..100.
      if (viewportBoundaries.lineSpacing > prevRowEndBottom) {
        if (prevRowEndBottom < viewportBoundaries.cellType) {
          prevRowEndBottom = viewportBoundaries.cellType
        }
        paintRegion(
          prevRowEndBottom, viewportBoundaries.lineSpacing,
          viewportBoundaries.columnSpan, viewportBoundaries.rowIndex,
          0f, 0f, gridViewController.headerHeightFromMeta, gridViewController.effectiveRowHeaderWidth + flagScrollPosX, GridDefaults.pane2Name
        )
        bottomRegionDirty = true
      } else if (viewportBoundaries.cellType < prevRowStartBottom) {
        if (prevRowStartBottom > viewportBoundaries.lineSpacing) {
          prevRowStartBottom = viewportBoundaries.lineSpacing
        }
        paintRegion(
          viewportBoundaries.cellType, prevRowStartBottom,
          viewportBoundaries.columnSpan, viewportBoundaries.rowIndex,
          0f, 0f, gridViewController.headerHeightFromMeta, gridViewController.effectiveRowHeaderWidth + flagScrollPosX, GridDefaults.pane2Name
        )
        bottomRegionDirty = true
      }

      if (viewportBoundaries.rowIndex > prevColEndLeft) {
        if (prevColEndLeft < viewportBoundaries.columnSpan) {
          prevColEndLeft = viewportBoundaries.columnSpan
        }
        paintRegion(
          viewportBoundaries.cellType,
          viewportBoundaries.lineSpacing,
          prevColEndLeft,
          viewportBoundaries.rowIndex,
          0f,
          0f,
          gridViewController.headerHeightFromMeta,
          gridViewController.effectiveRowHeaderWidth + flagScrollPosX,
          GridDefaults.pane2Name
        )
        leftRegionDirty = true
      } else if (viewportBoundaries.columnSpan < prevColStartLeft) {
        if (prevColStartLeft > viewportBoundaries.rowIndex) {
          prevColStartLeft = viewportBoundaries.rowIndex
        }
        paintRegion(
          viewportBoundaries.cellType,
          viewportBoundaries.lineSpacing,
          viewportBoundaries.columnSpan,
          prevColStartLeft,
          0f,
          0f,
          gridViewController.headerHeightFromMeta,
          gridViewController.effectiveRowHeaderWidth + flagScrollPosX,
          GridDefaults.pane2Name
        )
        leftRegionDirty = true
      }

      // Second row check, for pane1Name, against the stored bounds as left by the first.
      if (viewportBoundaries.lineSpacing > prevRowEndBottom) {
        if (prevRowEndBottom < viewportBoundaries.cellType) {
          prevRowEndBottom = viewportBoundaries.cellType
        }
        paintRegion(
          prevRowEndBottom, viewportBoundaries.lineSpacing,
          viewportBoundaries.wrapMode, viewportBoundaries.verticalAlign,
          0f, 0f, gridViewController.headerHeightFromMeta, gridViewController.effectiveRowHeaderWidth, GridDefaults.pane1Name
        )
        bottomRegionDirty = true
      } else if (viewportBoundaries.cellType < prevRowStartBottom) {
        if (prevRowStartBottom > viewportBoundaries.lineSpacing) {
          prevRowStartBottom = viewportBoundaries.lineSpacing
        }
        paintRegion(
          viewportBoundaries.cellType, prevRowStartBottom,
          viewportBoundaries.wrapMode, viewportBoundaries.verticalAlign,
          0f, 0f, gridViewController.headerHeightFromMeta, gridViewController.effectiveRowHeaderWidth, GridDefaults.pane1Name
        )
        bottomRegionDirty = true
      }

      // Second wrapMode..verticalAlign check, now with the cellType..lineSpacing rows in
      // pane1Name.
      if (viewportBoundaries.verticalAlign > prevColEndRight) {
        if (prevColEndRight < viewportBoundaries.wrapMode) {
          prevColEndRight = viewportBoundaries.wrapMode
        }
        paintRegion(
          viewportBoundaries.cellType,
          viewportBoundaries.lineSpacing,
          prevColEndRight,
          viewportBoundaries.verticalAlign,
          0f,
          0f,
          gridViewController.headerHeightFromMeta,
          gridViewController.effectiveRowHeaderWidth,
          GridDefaults.pane1Name
        )
      } else {
        // Returning here only skips the flag assignment below; rightRegionDirty may already be set
        // by the earlier column check.
        if (viewportBoundaries.wrapMode >= prevColStartRight) return
        if (prevColStartRight > viewportBoundaries.verticalAlign) {
          prevColStartRight = viewportBoundaries.verticalAlign
        }
        paintRegion(
          viewportBoundaries.cellType,
          viewportBoundaries.lineSpacing,
          viewportBoundaries.wrapMode,
          prevColStartRight,
          0f,
          0f,
          gridViewController.headerHeightFromMeta,
          gridViewController.effectiveRowHeaderWidth,
          GridDefaults.pane1Name
        )
      }
      // Set after either branch of the second column check has walked columns.
      rightRegionDirty = true
    }
  }

  /**
   * Handles freezeState alignEnd: the pane1Name headers for the cellType..lineSpacing rows and
   * columnSpan..rowIndex columns, offset by headerHeightFromMeta and effectiveRowHeaderWidth with
   * no scroll.
   */
  private fun paintRowArea(
    viewportBoundaries: CellDimensions,
    paintFullViewPort: Boolean
  ) {
    if (paintFullViewPort) {
      paintRegion(
        viewportBoundaries.cellType, viewportBoundaries.lineSpacing,
        viewportBoundaries.columnSpan, viewportBoundaries.rowIndex,
        0f, 0f, gridViewController.headerHeightFromMeta, gridViewController.effectiveRowHeaderWidth, GridDefaults.pane1Name
      )
    } else {
      // Rows use the stored cellType..lineSpacing range and raise bottomRegionDirty, with the same
      // end-then-start order as the other areas.
      if (viewportBoundaries.lineSpacing > prevRowEndBottom) {
        if (prevRowEndBottom < viewportBoundaries.cellType) {
          prevRowEndBottom = viewportBoundaries.cellType
        }
        paintRegion(
          prevRowEndBottom, viewportBoundaries.lineSpacing,
          viewportBoundaries.columnSpan, viewportBoundaries.rowIndex,
          0f,
          0f,
          gridViewController.headerHeightFromMeta,
          gridViewController.effectiveRowHeaderWidth,
          GridDefaults.pane1Name
        )
        bottomRegionDirty = true
      } else if (viewportBoundaries.cellType < prevRowStartBottom) {
        if (prevRowStartBottom > viewportBoundaries.lineSpacing) {
          prevRowStartBottom = viewportBoundaries.lineSpacing
        }
        paintRegion(
          viewportBoundaries.cellType,
          prevRowStartBottom,
          viewportBoundaries.columnSpan,
          viewportBoundaries.rowIndex,
          0f,
          0f,
          gridViewController.headerHeightFromMeta,
          gridViewController.effectiveRowHeaderWidth,
          GridDefaults.pane1Name
        )
        bottomRegionDirty = true
      }

      // Columns share the stored columnSpan..rowIndex range with paintColumnArea, which ran first
      // in paint and may already have raised prevColEndLeft to columnSpan; both then walk the same
      // new columns.
      if (viewportBoundaries.rowIndex > prevColEndLeft) {
        if (prevColEndLeft < viewportBoundaries.columnSpan) {
          prevColEndLeft = viewportBoundaries.columnSpan
        }
        paintRegion(
          viewportBoundaries.cellType,
          viewportBoundaries.lineSpacing,
          prevColEndLeft,
          viewportBoundaries.rowIndex,
          0f,
          0f,
          gridViewController.headerHeightFromMeta,
          gridViewController.effectiveRowHeaderWidth,
          GridDefaults.pane1Name
        )
        leftRegionDirty = true
      } else if (viewportBoundaries.columnSpan < prevColStartLeft) {
        if (prevColStartLeft > viewportBoundaries.rowIndex) {
          prevColStartLeft = viewportBoundaries.rowIndex
        }
        paintRegion(
          viewportBoundaries.cellType,
          viewportBoundaries.lineSpacing,
          viewportBoundaries.columnSpan,
          prevColStartLeft,
          0f,
          0f,
          gridViewController.headerHeightFromMeta,
          gridViewController.effectiveRowHeaderWidth,
          GridDefaults.pane1Name
        )
        leftRegionDirty = true
      }
    }
  }

}
