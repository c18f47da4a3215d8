/*
 * Renders grid tiles into square bitmaps and stores them in a memory cache keyed by
 * "row:col:pane". loadTiles walks a block of tile indices, maps each to its cell bounds, checks
 * data availability and, for tiles whose key is not already active, calls cacheTile. buildTile
 * takes a pooled or new bitmap, fills it white and hands it to paintRows or paintRowsRtl. Those
 * walk the visible rows and columns, paint plain cells through CellRenderer and merged ranges once
 * through drawMergedRange, and collect border segments that drawGridLines strokes at the end.
 * Fields hold the current tile's bounds, canvas and reused layout adapters, so one object paints
 * one tile at a time, and canvas must be set before painting.
 */
package com.zoho.grid.android.zgridview.grid

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import androidx.core.content.ContextCompat
import app.grid6.GridBorderRenderer
import grid.cellrender.CellRenderer
import grid.cellrender.MemoryCache2
import sheet.render2.CellIconPainter
import sheet.render.CachedBitmap
import sheet.render.TableCell
import layout.BorderResolver
import layout.HorizontalBarLayout
import layout.OverlapClassifier
import layout.VerticalBarLayout
import layout.ViewportMapper
import grid.model.ColorIds
import grid.model.GridMetaData
import grid.model.GridStateQuery
import app.grid.VisibleKeyLoader
import grid.model2.CellRange
import grid.render.GridDefaults
import grid.render.GridRenderUtils
import grid.render.clearBitmap
import grid.render.clearBuilder
import grid.render.fillPaint
import grid.render.scaleByZoom
import grid.render.strokePaint
import grid.text.CellTextRenderer3

/**
 * An object built with the first constructor paints one tile. One built with the second walks a
 * block of tiles through loadTiles and overwrites the tile fields for each.
 */
class ComputeGridData {
	private lateinit var drawGridComponent: CellIconPainter
	private lateinit var drawText: CellTextRenderer3
	private lateinit var drawBorder: GridBorderRenderer
	lateinit var canvas: Canvas
	/**
	 * Set when the painting thread is interrupted and never cleared. Once set, every later
	 * cacheTile or buildTileIfNotCancelled call on this object drops its result.
	 */
	private var cancelled = false
	/**
	 * Merged ranges already painted in the current tile. buildTile replaces the list, so a range
	 * spanning two tiles is painted in each. contains compares entries with equals in a linear
	 * scan.
	 */
	private var drawnRanges = ArrayList<Any?>()
	private var startRow = 0
	private var endRow = 0
	/**
	 * Tile indices. buildTile multiplies them by the tile size to get the tile's pixel offset, and
	 * they form the cache key.
	 */
	private var tileRow = 0
	private var tileCol = 0
	private var endCol = 0
	/**
	 * Inclusive tile-index bounds read only by loadTiles. The second constructor sets them; the
	 * first leaves them at 0.
	 */
	private var rangeStartRow = 0
	private var rangeEndRow = 0
	private var rangeStartCol = 0
	private var rangeEndCol = 0
	lateinit var context: Context
	private var paneArea: String? = null
	private var startCol = 0
	/**
	 * Reused for every cache key. buildTile and loadTiles overwrite its content, so callers read
	 * it with toString before the next build.
	 */
	private var keyBuilder: StringBuilder = StringBuilder()
	private var tileCache: MemoryCache2? = null
	private lateinit var gridMetaData: GridMetaData
	/**
	 * Cache entry that receives the painted bitmap. When it is null, buildTile still paints but
	 * returns no entry, and cacheTile stores nothing.
	 */
	private var tile: CachedBitmap? = null
	private var sheetGridMeta: GridStateQuery? = null
	private var redrawList: ArrayList<Pair<Int, Int>>? = null
	/**
	 * Cell being edited; isEditingCell compares against both coordinates.
	 */
	private var editStartRow: Int? = null
	private var editStartCol: Int? = null
	private var redrawPane: VisibleKeyLoader? = null
	lateinit var paintCellComponent: CellRenderer
	private val whitePaint: Paint by lazy {
		Paint()
	}
	private var dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
	/**
	 * Each calculator and adapter is a single reused instance. Every call sets the adapter's
	 * fields and then runs the layout, so a second thread using this object would overwrite those
	 * inputs mid-layout.
	 */
	private var borderResolver = OverlapClassifier()
	private var borderInfo = BorderInfo()
	private var rangeCalculator = HorizontalBarLayout()
	private var rangeSource = RangeAdapter()
	private var cellCalculator = VerticalBarLayout()
	private var cellSource = CellAdapter()
	private var borderCalculator = BorderResolver()
	private var visibilitySource = VisibilityAdapter()
	private var headerCalculator = ViewportMapper()
	private var headerSource = HeaderAdapter()
	/**
	 * Tells GridBorderRenderer which edges of a cell to draw. drawMergedRange picks the value from
	 * the classifier's result.
	 */
	enum class BorderType{
		BOTTOM_BORDER, RIGHT_BORDER, BOTTOM_RIGHT_BORDER
	}
	/**
	 * Single-tile form: cells rowSt..rowEnd and colSt..colEnd are painted into tile bmRow,bmCol of
	 * the given pane. The range fields stay 0, so loadTiles on this object visits only tile 0,0.
	 */
	constructor(context: Context, rowSt: Int, rowEnd: Int, colSt: Int, colEnd: Int, bmRow: Int, bmCol: Int, paneArea: String, tileInfo: CachedBitmap?, gridMetaData: GridMetaData, sheetGridMeta: GridStateQuery?, mMemoryCache: MemoryCache2?, redrawList: ArrayList<Pair<Int, Int>>?, editStartRow: Int?, editStartCol: Int?, redrawPane: VisibleKeyLoader) {
		fillPaint(whitePaint, Color.WHITE,false)
		this.context = context
		startRow = rowSt
		endRow = rowEnd
		this.startCol = colSt
		endCol = colEnd
		tileRow = bmRow
		tileCol = bmCol
		this.paneArea = paneArea
		this.tile = tileInfo
		this.gridMetaData = gridMetaData
		this.sheetGridMeta = sheetGridMeta
		this.tileCache = mMemoryCache
		this.redrawList = redrawList
		this.editStartRow = editStartRow
		this.editStartCol = editStartCol
		this.redrawPane = redrawPane
		// drawGridLines uses this paint for the plain grid lines, with a stroke width of 1.5.
		strokePaint(dividerPaint,1.5f, ContextCompat.getColor(context,ColorIds.long_header_divider),true)
		paintCellComponent = CellRenderer(gridMetaData,sheetGridMeta,context)
	}

	/**
	 * Multi-tile form for loadTiles. The tile bounds and tile entry stay unset until loadTiles
	 * fills them for each tile.
	 */
	constructor(context: Context, rangeStartRow: Int, rangeEndRow: Int, rangeStartCol: Int, rangeEndCol: Int, paneArea: String, gridMetaData: GridMetaData, sheetGridMeta: GridStateQuery?, mMemoryCache: MemoryCache2?, redrawList: ArrayList<Pair<Int, Int>>?, editStartRow: Int?, editStartCol:Int?, redrawPane: VisibleKeyLoader) {
		fillPaint(whitePaint, Color.WHITE,false)
		this.context = context
		this.gridMetaData = gridMetaData
		this.rangeStartRow = rangeStartRow
		this.rangeEndRow = rangeEndRow
		this.rangeStartCol = rangeStartCol
		this.rangeEndCol = rangeEndCol
		this.paneArea = paneArea
		this.sheetGridMeta = sheetGridMeta
		this.tileCache = mMemoryCache
		this.redrawList = redrawList
		this.editStartRow = editStartRow
		this.editStartCol = editStartCol
		this.redrawPane = redrawPane
		strokePaint(dividerPaint,1.5f, ContextCompat.getColor(context,ColorIds.long_header_divider),true)
		paintCellComponent = CellRenderer(gridMetaData,sheetGridMeta,context)
	}

	/**
	 * Skips cells outside the sheet and cells with no content, then takes the border visibility
	 * spec from BorderResolver fed by visibilitySource. In right-to-left mode the left and right x
	 * values are swapped before the call. Needs drawBorder, which only paintRows or paintRowsRtl
	 * set.
	 */
	private fun drawCellBorder(leftPoint: Float, topPoint: Float, rightPoint: Float, bottomPoint: Float, row: Int, col: Int, isBgApplied: Boolean, borderType: BorderType) {
		if(row > gridMetaData.getRowCount() -1){
			return
		}
		if(col > gridMetaData.getColCount() -1){
			return
		}
		val cellObj = gridMetaData.getCellContent(row, col)
		if (cellObj != null) {
			visibilitySource.setColumn(col)
			visibilitySource.setRow(row)
			val spec = borderCalculator.resolve(visibilitySource)
			val borderBottom = spec.bottom
			val borderRight = spec.right
			if(gridMetaData.renderRtl()){
				drawBorder.drawCellBorders(cellObj,rightPoint,topPoint,leftPoint,bottomPoint,isBgApplied,row,col,borderType, paintCellComponent.borderRowItems,paintCellComponent.borderColumnItems,paintCellComponent.borderCornerItems, borderBottom, borderRight)
			}else{
				drawBorder.drawCellBorders(cellObj,leftPoint,topPoint,rightPoint,bottomPoint,isBgApplied,row,col,borderType, paintCellComponent.borderRowItems,paintCellComponent.borderColumnItems,paintCellComponent.borderCornerItems, borderBottom, borderRight)
			}
		}
	}
	/**
	 * The pixel offsets tileRow*size and tileCol*size become scrollTop and scrollLeft. With a tile
	 * size of 512, tile 2,1 puts the cell content at y 1024 and x 512 at the bitmap origin. The
	 * border lists and drawnRanges are reset first, so nothing carries over from the previous
	 * tile.
	 */
	private fun buildTile(): Pair<String, CachedBitmap?> {
		val size = GridDefaults.DEFAULTS.maxCells.toFloat()
		val tileTop = tileRow * size
		val tileLeft = tileCol * size
		drawnRanges = ArrayList()
		paintCellComponent.borderRowItems = ArrayList()
		paintCellComponent.borderColumnItems = ArrayList()
		paintCellComponent.borderCornerItems = ArrayList()
		keyBuilder.clearBuilder()
		keyBuilder.append(tileRow, ":", tileCol, ":", paneArea)
		// Reuses a bitmap handed back by the cache when one is available; otherwise allocates a
		// size-by-size ARGB_8888 bitmap.
		var tileCanvas: Bitmap? = tileCache?.pollBitmap()

		if (tileCanvas == null) {
			tileCanvas = Bitmap.createBitmap(size.toInt(), size.toInt(), Bitmap.Config.ARGB_8888)
		}
		var canvas: Canvas? = null
		if (tileCanvas != null) {
			// A pooled bitmap still holds an earlier tile, so it is cleared and painted white
			// before any cells are drawn.
			tileCanvas.clearBitmap()
			canvas = Canvas(tileCanvas)
			this.canvas = canvas
			canvas.drawRect(0f,0f,tileCanvas.width.toFloat(),tileCanvas.height.toFloat(), whitePaint)
			if(gridMetaData.renderRtl()) {
				// paintRowsRtl takes the end column before the start column. Passing startCol,
				// endCol therefore makes it walk from endCol down to startCol.
				paintRowsRtl(startRow, endRow, startCol, endCol, tileTop, tileLeft, false)
			}else {
				paintRows(startRow, endRow, startCol, endCol, tileTop, tileLeft, false)
			}
			tile?.bitmap = tileCanvas
		}
		return Pair<String, CachedBitmap?>(keyBuilder.toString(), tile)
	}
	/**
	 * Spans act as offsets from the start, so the last row is startRow+rowSpan. For example, start
	 * row 3 with span 2 covers rows 3 to 5, and only cells on row 5 or on the last column draw a
	 * border. The whole range is painted once, followed by filter icons for each column of its
	 * first row.
	 */
	private fun drawMergedRange(mGRange: CellRange<Any>, leftPoint: Float, rightPoint: Float, topPoint: Float, bottomPoint: Float, row: Int, col: Int, scrollTop: Float, scrollLeft: Float, colEndPaint: Int, forRange: Boolean) {
		val width = GridDefaults.DEFAULTS.maxCells.toFloat()
		val nStartRow = mGRange.startRow
		val nRowSpan = mGRange.rowSpan
		val nStartCol = mGRange.startCol
		val nColSpan = mGRange.colSpan
		if (row == nStartRow + nRowSpan || col == nStartCol + nColSpan) {
			var borderType = BorderType.BOTTOM_RIGHT_BORDER
			borderInfo.col = col
			borderInfo.row = row
			borderInfo.colSpan = nColSpan
			borderInfo.rowSpan = nRowSpan
			borderInfo.setStartCol(nStartCol)
			borderInfo.setStartRow(nStartRow)
			// classify returns 0 for a bottom edge only and 1 for a right edge only. Any other
			// value keeps both bottom and right.
			val state = borderResolver.classify(borderInfo)
			if (state == 0) {
				borderType = BorderType.BOTTOM_BORDER
			} else if (state == 1) {
				borderType = BorderType.RIGHT_BORDER
			}
			drawCellBorder(leftPoint,topPoint,rightPoint,bottomPoint,row,col, false,borderType)
		}
		// A merged range is painted only once, from its first visited cell
		if (!drawnRanges.contains(mGRange)) {
			drawnRanges.add(mGRange)
			rangeSource.setColSpan(nColSpan)
			rangeSource.setStartCol(nStartCol)
			rangeSource.setRowSpan(nRowSpan)
			rangeSource.setStartRow(nStartRow)
			rangeSource.setScrollLeft(scrollLeft)
			// The available width is the tile size plus scrollLeft, which is the tile's right
			// pixel edge in sheet space.
			rangeSource.setLeftEdge(width + scrollLeft)
			rangeSource.setScrollTop(scrollTop)
			val frame = rangeCalculator.layout(rangeSource)
			// HorizontalBarLayout holds the range's top in left, its bottom in top and its left in bottom.
			paintCellComponent.drawCell(drawGridComponent,canvas, frame.bottom, frame.right, frame.left, frame.top, nStartRow, nStartCol, true, colEndPaint,scrollTop,scrollLeft, drawText, drawBorder,keyBuilder)

			var tmpCls = nStartCol
			// The bound is inclusive: a range starting at column 4 with colSpan 2 checks columns
			// 4, 5 and 6 for filter icons.
			while(tmpCls <= nStartCol + nColSpan) {
				var  isFilterApplied = false
				if(sheetGridMeta != null){
					isFilterApplied = sheetGridMeta?.isFilterApplied(nStartRow,tmpCls) == true
				}
				if(isFilterApplied) {
					val shAlign = getCellAlign(nStartRow,tmpCls)
					// The icon frame uses the same tile size and scroll offsets as the range
					// frame.
					cellSource.setCell(nStartRow, tmpCls, scrollTop, scrollLeft, width + scrollLeft)
					val iconFrame = cellCalculator.layout(cellSource)
					val iconLeft = iconFrame.left
					val iconRight = iconFrame.right
					val iconTop = iconFrame.top
					val iconBottom = iconFrame.bottom
					paintCellComponent.drawFilterIcon(canvas,iconLeft, iconRight, iconTop,iconBottom,nStartRow,tmpCls,shAlign,isFilterApplied, drawGridComponent)
				}
				tmpCls++
			}
		}
	}

	//Draws the grid lines, the collected cell borders and the diagonal lines
	private fun drawGridLines() {
		// Strokes the border data gathered while cells were painted; because this runs after every
		// cell, the lines sit above cell backgrounds. Canvas.drawLines reads borderRowItems as
		// groups of four floats, one segment per group. CellRenderer.clearCaches is called at the
		// end.
		var bottom = 0f
		var top = 0f
		var left = 0f
		var right = 0f
		// Only the plain grid lines depend on this setting. Custom borders and diagonals below are
		// drawn either way.
		if(gridMetaData.isGridLineVisible()) {
			if (paintCellComponent.borderRowItems.size > 0) canvas.drawLines(toFloatArray(paintCellComponent.borderRowItems), dividerPaint)
		}
		for(obj in paintCellComponent.borderColumnItems){
			// borderColumnItems and borderCornerItems must hold only TableCell entries. Entries
			// with no paint are skipped.
			val cell = obj as TableCell
			val mStroke = cell.paint
			bottom = cell.bottomPoint
			top = cell.topPoint
			left = cell.leftPoint
			right = cell.rightPoint
			if(mStroke != null) {
				drawGridComponent.drawBorderLine(canvas,left,top,right,bottom,mStroke)
			}
		}
		for(obj in paintCellComponent.borderCornerItems){
			val cell = obj as TableCell
			val mStroke = cell.paint
			bottom = cell.bottomPoint
			top = cell.topPoint
			left = cell.leftPoint
			right = cell.rightPoint
			if(mStroke != null) {
				drawGridComponent.drawDiagonalLine(canvas,Path(),left,top,right,bottom,mStroke)
			}
		}
		paintCellComponent.clearCaches()
	}
	/**
	 * The text renderer's Y offset, which shouldClipText compares with a right edge; -1 means
	 * unset.
	 */
	private val textSize: Float
		private get() {
			return  drawText.textOffsetY
		}
	/**
	 * Null when there is no sheet state or when getMergeCell returns an empty array.
	 */
	private fun getMergeRange(rowIndex: Int, colIndex: Int): CellRange<Any>? {
		val rangeCoor = sheetGridMeta?.getMergeCell(rowIndex,colIndex) ?: IntArray(0)
		return if (rangeCoor.isNotEmpty()) {
			GridRenderUtils.createRange(rangeCoor)
		} else {
			null
		}
	}
	/**
	 * Falls back to the default top-left alignment when the cell has no content or no alignment.
	 */
	private fun getCellAlign(rowIndex: Int, colIndex: Int): String {
		val cellObj = gridMetaData.getCellContent(rowIndex, colIndex)
		if(cellObj != null){
			val align = cellObj.align
			if(align != null){
				return align
			}
		}
		return GridDefaults.DEFAULTS.topLeft
	}
	/**
	 * Writes the value into the text renderer's Y offset. shouldClipText passes -1 to clear it.
	 */
	private fun setTextAlign(dummyAlign: Int) {
		drawText.setTextOffsetY(dummyAlign)
	}
	private fun putTileInCache(key: String, tile: CachedBitmap) {
		tileCache?.put(key, tile)
	}

	/**
	 * Stores nothing if painting was interrupted or no tile entry was set.
	 */
	fun cacheTile() {
		val bitmapPair = buildTile()
		if (!cancelled && bitmapPair.second != null) {
			putTileInCache(bitmapPair.first,bitmapPair.second!!)
		}
	}

	/**
	 * Cell coordinates are zoom-scaled sheet offsets minus the scroll offsets. canvas must be set
	 * first, because the painters are rebuilt here around it. Rows and columns of zero size are
	 * stepped over without painting. On interruption the loop stops, but grid lines are still
	 * stroked and the active key is still removed.
	 */
	fun paintRows(rowStartPaint: Int, rowEndPaint: Int, colStartPaint: Int, colEndPaint: Int, scrollTop: Float, scrollLeft: Float, forRange: Boolean) {
		var rowIndex = rowStartPaint
		val myGridMeta = gridMetaData
		drawGridComponent = CellIconPainter(context)
		drawText = CellTextRenderer3(this, canvas, myGridMeta,sheetGridMeta,drawGridComponent)
		drawBorder = GridBorderRenderer(context, myGridMeta, this)
		var top = scaleByZoom(myGridMeta.getRowTop(rowIndex)) - scrollTop
		while (rowIndex <= rowEndPaint) {
			// Resetting the text offsets each row keeps clipping state from the previous row's
			// cells from carrying over.
			drawText.setTextOffsetX(-1)
			drawText.setTextOffsetY(-1)
			// If scaleByZoom leaves values unchanged, a row at top 100 with height 20 and
			// scrollTop 90 spans y 10 to 30 in the tile.
			val bottom = top + scaleByZoom(myGridMeta.getRowHeight(rowIndex))
			val t = Thread.currentThread()
			if (t.isInterrupted) {
				cancelled = true
				break
			}
			if (bottom - top > 0) {
				var xtmp = scaleByZoom(myGridMeta.getColLeft(colStartPaint)) - scrollLeft
				var columnIndex = colStartPaint
				while (columnIndex <= colEndPaint) {
					val right = xtmp + scaleByZoom(myGridMeta.getColWidth(columnIndex))
					if (right - xtmp > 0) {
						val mergeRange = getMergeRange(rowIndex, columnIndex)
						if (mergeRange != null) drawMergedRange(mergeRange, xtmp, right, top, bottom, rowIndex, columnIndex, scrollTop, scrollLeft, colEndPaint, forRange)
						else {
							paintCellComponent.drawCell(drawGridComponent, canvas, xtmp, right, top, bottom, rowIndex, columnIndex, false, colEndPaint,scrollTop,scrollLeft, drawText, drawBorder,keyBuilder)
						}
					}
					// Skips hidden columns: the increment below lands on the next visible one
					if(sheetGridMeta != null){
                        // -1 means no visible column follows, which ends the row.
                        if (sheetGridMeta?.getNextVisibleColumn(columnIndex) == -1){
                            break
                        }
                        columnIndex = sheetGridMeta?.getNextVisibleColumn(columnIndex)!!-1
					}
					columnIndex++
					xtmp = right
				}
			}
			// Stops after rowEndPaint or once rowIndex passes rowCount. Otherwise the next row
			// starts at this row's bottom.
			if (rowIndex <= myGridMeta.getRowCount() && (rowIndex != rowEndPaint)) {
				top = bottom
			} else {
				break
			}
			rowIndex++
		}
		drawGridLines()
		// The key uses the same row:col:pane format as buildTile and loadTiles. Painted, the tile is no longer
		// pending, so a later refresh may build it again (PaneLoader builds only keys not pending).
		tileCache?.removeActiveKey("$tileRow:$tileCol:$paneArea")
	}

	/**
	 * colStartPaint is the highest column, and the loop counts down to colEndPaint, placing each
	 * column directly after the previous one in mirrored x. The row loop, interruption handling
	 * and final grid-line pass match paintRows.
	 */
	fun paintRowsRtl(rowStartPaint: Int, rowEndPaint: Int, colEndPaint: Int, colStartPaint: Int, scrollTop: Float, scrollLeft: Float, forRange: Boolean) {
		val size = GridDefaults.DEFAULTS.maxCells.toFloat()
		var rowIndex = rowStartPaint
		val myGridMeta = gridMetaData
		drawGridComponent = CellIconPainter(context)
		drawText = CellTextRenderer3(this, canvas, myGridMeta,sheetGridMeta,drawGridComponent)
		drawBorder = GridBorderRenderer(context, myGridMeta, this)
		var top = scaleByZoom(myGridMeta.getRowTop(rowIndex)) - scrollTop
		while (rowIndex <= rowEndPaint){
			drawText.setTextOffsetX(-1)
			drawText.setTextOffsetY(-1)
			val bottom = top + scaleByZoom(myGridMeta.getRowHeight(rowIndex))
			val cond = Thread.currentThread().isInterrupted
			if (cond) {
				cancelled = true
				break
			}

			if (bottom - top > 0) {
				// Columns are laid out from the right edge of the tile towards the left
				var nScrollX = size + scrollLeft
				var  rightScroll = scaleByZoom(myGridMeta.getColLeft(colStartPaint)) + scaleByZoom(myGridMeta.getColWidth(colStartPaint))
				// With size 512, scrollLeft 0 and a column at 400 of width 100, the cell spans x
				// 12 to 112, and the next, lower column starts at 112.
				nScrollX -= rightScroll
				var columnIndex = colStartPaint
				while (columnIndex >= colEndPaint) {
					val xtmp = nScrollX + scaleByZoom(myGridMeta.getColWidth(columnIndex))
					if (xtmp - nScrollX > 0) {
						val mergeRange = getMergeRange(rowIndex, columnIndex)
						if (mergeRange != null) {
							drawMergedRange(mergeRange, nScrollX, xtmp, top, bottom, rowIndex, columnIndex, scrollTop, scrollLeft, colEndPaint, forRange)
						} else {
							paintCellComponent.drawCell(drawGridComponent,canvas, nScrollX, xtmp, top, bottom, rowIndex, columnIndex, false, colEndPaint,scrollTop,scrollLeft, drawText, drawBorder,keyBuilder)
						}
					}
					// -1 means no visible column precedes this one.
					if (sheetGridMeta != null && sheetGridMeta?.getPrevVisibleColumn(columnIndex) == -1) {
						break
					}
					// Steps to the previous visible column, or one column back without sheet state
					columnIndex = (sheetGridMeta?.getPrevVisibleColumn(columnIndex)?.plus(1) ?: columnIndex) - 1
					nScrollX = xtmp
				}
			}
			if (rowIndex <= myGridMeta.getRowCount() && (rowIndex != rowEndPaint)) {
				top = bottom
			} else {
				break
			}
			rowIndex++
		}
		drawGridLines()
		tileCache?.removeActiveKey("$tileRow:$tileCol:$paneArea")
	}

	/**
	 * Visits every tile in the inclusive range, row by row. A cached tile with isRecycled set is
	 * skipped. That flag is set here when all of the tile's data was available, so partly loaded
	 * tiles are painted again on later calls. A tile is built synchronously through cacheTile, and
	 * only when its key is not already active.
	 */
	fun loadTiles() {
		var row = rangeStartRow
		val maxRow = rangeEndRow
		while (row <= maxRow) {
			var col = rangeStartCol
			val maxCol = rangeEndCol
			while (col <= maxCol) {
				keyBuilder.clearBuilder()
				keyBuilder.append(row, ":", col, ":", paneArea)
				var loadedTile = tileCache?.get(keyBuilder.toString())
				if(loadedTile == null || !loadedTile.isRecycled) {
					if (loadedTile == null) {
						loadedTile = CachedBitmap()
					}
					tile = loadedTile
					tileRow = row
					tileCol = col
					headerSource.setColIndex(tileCol)
					headerSource.setRowIndex(tileRow)
					// Converts the tile indices to the inclusive cell bounds that the painters
					// use.
					val headerRect = headerCalculator.map(headerSource)
					// ViewportMapper reports the rows in left/right and the columns in top/bottom.
					startRow = headerRect.left
					endRow = headerRect.right
					startCol = headerRect.top
					endCol = headerRect.bottom

					// Without sheet state, availability defaults to 1 and goes through the same
					// checks.
					val avail = sheetGridMeta?.getDataAvailability(startRow, startCol, endRow, endCol) ?: 1
					loadedTile.isRecycled = GridRenderUtils.isFullyAvailable(avail)

					if (GridRenderUtils.isAvailableOrPartial(avail)) {
						val cache = tileCache
						if (cache != null) {
							// Marking the key active before painting keeps another pass from
							// building the same tile; paintRows removes the key when done.
							if (!cache.isActive(keyBuilder.toString())) {
								cache.addActiveKey(keyBuilder.toString())
								cacheTile()
							}
						}
					}
				}
				// Breaking on equality, instead of in the while test, avoids incrementing past
				// maxCol, so a maxCol of Int.MAX_VALUE cannot overflow.
				if (col == maxCol) {
					break
				}
				col += 1
			}
			if (row == maxRow) {
				break
			}
			row += 1
		}
	}

	/**
	 * Unboxes each entry; any entry that is not a Float throws ClassCastException.
	 */
	private fun toFloatArray(gridLineArray: ArrayList<Any>): FloatArray {
		val gridLineFloatArray = FloatArray(gridLineArray.size)
		var i = 0
		for (`object` in gridLineArray) {
			gridLineFloatArray[i++] = `object` as Float
		}
		return gridLineFloatArray
	}

	/**
	 * Inclusive on both ends over the current tile's columns. Returns false for every column when
	 * endCol is below startCol.
	 */
	fun isColumnInRange(column: Int): Boolean {
		return column in startCol..endCol
	}

	/**
	 * True only when both edit coordinates match. A null editStartCol makes every cell
	 * non-editing.
	 */
	fun isEditingCell(row: Int, column: Int): Boolean {
		return editStartCol != null && editStartRow == row && editStartCol == column
	}

	/**
	 * Like cacheTile, but hands the result to the caller without storing it. Returns null once the
	 * interruption flag is set.
	 */
	fun buildTileIfNotCancelled(): Pair<String, CachedBitmap?>? {
		val bitmapPair = buildTile()
		return if (!cancelled) bitmapPair else null
	}
	/**
	 * Does nothing without a cache; otherwise passes the cell to redrawPane along with the cache.
	 * Both constructors take redrawPane as non-null, so the !! holds for objects built through
	 * them.
	 */
	fun redrawCell(row: Int, col: Int) {
		val cache = tileCache ?: return
		redrawPane!!.queueVisibleKeys(row, col, true, cache)
	}

	/**
	 * True when a text offset is set and rightPoint lies before it. For example, offset 120 with
	 * rightPoint 100 gives true, while rightPoint 130 resets the offset to -1 and gives false.
	 */
	fun shouldClipText(rightPoint: Float):Boolean{
		if (textSize == -1f || rightPoint >= textSize) {
			setTextAlign(-1)
			return false
		}
		return true
	}
	/**
	 * Feeds a merged range to HorizontalBarLayout. Columns go through getStartEdge and getEndEdge
	 * as left and width, and rows through getLeadingSize and getTrailingSize as top and height,
	 * all raw gridMetaData values without scaleByZoom. drawMergedRange sets the scroll offsets and
	 * available width just before each layout.
	 */
	inner class RangeAdapter: HorizontalBarLayout.Input() {
		private var startRow = 0
		private var startCol = 0
		private var scrollTop = 0f
		private var rowSpan = 0
		private var leftEdge = 0f
		private var colSpan = 0
		private var scrollLeft = 0f
		override fun getStartEdge(count: Int): Float {
			return gridMetaData.getColLeft(count)
		}
		override fun getEndEdge(count: Int): Float {
			return gridMetaData.getColWidth(count)
		}
		override val count: Int get() {
			return colSpan
		}
		override val index: Int get() {
			return startCol
		}
		override val span: Int get() {
			return rowSpan
		}
		override val firstIndex: Int get() {
			return startRow
		}
		override fun getTrailingSize(count: Int): Float {
			return gridMetaData.getRowHeight(count)
		}
		override fun getLeadingSize(rowIndex: Int): Float {
			return gridMetaData.getRowTop(rowIndex)
		}
		override val lowerSpace: Float get() {
			return scrollLeft
		}
		override val availableSize: Float get() {
			return leftEdge
		}
		override val padding: Float get() {
			return scrollTop
		}
		override val reversed: Boolean get() {
			return gridMetaData.renderRtl()
		}

		fun setColSpan(nColSpan: Int) {
			colSpan = nColSpan
		}

		fun setRowSpan(nRowSpan: Int) {
			rowSpan = nRowSpan
		}

		fun setStartCol(nStartCol: Int) {
			startCol = nStartCol
		}

		fun setStartRow(nStartRow: Int) {
			startRow = nStartRow
		}

		fun setScrollLeft(nTop: Float) {
			scrollLeft = nTop
		}

		fun setLeftEdge(nLeft: Float) {
			leftEdge = nLeft
		}

		fun setScrollTop(top: Float) {
			scrollTop = top
		}
	}
	/**
	 * Feeds one cell to VerticalBarLayout to get a filter icon frame. getRowStart returns the row
	 * height and getRowEnd the row top; size holds scrollLeft and offset holds the tile's right
	 * edge.
	 */
	inner class CellAdapter: VerticalBarLayout.Input() {
		private var startCol = 0
		private var endCol = 0
		private var scrollTop = 0f
		private var leftEdge = 0f
		override var size = 0f
		override fun getColStart(cls: Int): Float {
			return gridMetaData.getColLeft(cls)
		}
		override fun getColEnd(cls: Int): Float {
			return gridMetaData.getColWidth(cls)
		}
		override val count: Int get() {
			return endCol
		}
		override val index: Int get() {
			return startCol
		}
		override fun getRowStart(rowStart: Int): Float {
			return gridMetaData.getRowHeight(rowStart)
		}
		override fun getRowEnd(rws: Int): Float {
			return gridMetaData.getRowTop(rws)
		}
		override val offset: Float get() {
			return leftEdge
		}
		override val space: Float get() {
			return scrollTop
		}
		override val reversed: Boolean get() {
			return gridMetaData.renderRtl()
		}

		// The row goes in as the index, the column as the count, as VerticalBarLayout reads them.
		fun setCell(row: Int, col: Int, top: Float, left: Float, edge: Float) {
			startCol = row
			endCol = col
			scrollTop = top
			size = left
			leftEdge = edge
		}
	}
	/**
	 * Answers BorderResolver for the cell last set by drawCellBorder. A cell counts as visible
	 * when CellRenderer reports a background for it. isColumnSpanned and isRowSpanned report
	 * hidden columns and rows, and throw NullPointerException through !! when sheetGridMeta is
	 * null.
	 */
	inner class VisibilityAdapter: BorderResolver.Input() {
		private var rowIndex = 0
		private var colIndex = 0
		override fun isCellVisible(row: Int, col: Int): Boolean {
			return paintCellComponent.hasCellBackground(row,col)
		}
		override val col: Int get() {
			return colIndex
		}
		override val colCount: Int get() {
			return gridMetaData.getColCount()
		}
		override val row: Int get() {
			return rowIndex
		}
		override val rowCount: Int get() {
			return gridMetaData.getRowCount()
		}
		override fun isColumnSpanned(column: Int): Boolean {
			return sheetGridMeta?.isColumnHidden(column)!!
		}
		override fun isRowSpanned(row: Int): Boolean {
			return sheetGridMeta?.isRowHidden(row)!!
		}

		fun setColumn(targetCol: Int) {
			colIndex = targetCol
		}

		fun setRow(targetRow: Int) {
			rowIndex = targetRow
		}
	}
	/**
	 * Used only by loadTiles; the position lookups go to gridMetaData's header-position methods.
	 */
	inner class HeaderAdapter: ViewportMapper.Input() {
		private var rowIndex = 0
		private var colIndex = 0
		// ViewportMapper turns the horizontal scroll into rows (getRowAt) and the vertical one into columns
		// (getColumnAt): the tile's row index goes in as the first, its column index as the second.
		override val horizontalScroll: Int get() {
			return rowIndex
		}

		override fun getColumnAt(left: Float): Int {
			return gridMetaData.getColHeaderPosition(left)
		}

		override val verticalScroll: Int get() {
			return colIndex
		}

		override fun getRowAt(top: Float): Int {
			return gridMetaData.getRowHeaderPosition(top)
		}

		fun setColIndex(targetCol: Int) {
			colIndex = targetCol
		}

		fun setRowIndex(targetRow: Int) {
			rowIndex = targetRow
		}
	}
	/**
	 * Describes one merged cell for OverlapClassifier; getColEnd and getRowEnd return the range's
	 * start column and row. As a nested rather than inner class it reads nothing from
	 * ComputeGridData, and one instance is refilled for each call.
	 */
	class BorderInfo: OverlapClassifier.Input() {
		override var row = 0
		override var col = 0
		private var startRow = 0
		private var startCol = 0
		override var rowSpan = 0
		override var colSpan = 0
		override fun getColEnd(): Int {
			return startCol
		}
		override fun getRowEnd(): Int {
			return startRow
		}

		fun setStartCol(nStartCol: Int) {
			startCol = nStartCol
		}

		fun setStartRow(nStartRow: Int) {
			startRow = nStartRow
		}

	}
}
