/*
 * Paints one spreadsheet grid cell onto a Canvas per drawCell call, layering background, lock
 * pattern, note marker, sparkline, checkbox or text, text overflowing from another column,
 * pick-list arrow, filter icons, icon set, borders and an in-cell image, in that order. Cell
 * styles come from GridMetaData and per-cell flags from the optional GridStateQuery. When that
 * query is null, every flag it supplies reads as false and the padding falls back to density-based
 * values. Icon placement goes through layout objects fed by small reusable state adapters nested
 * at the end, each refilled before every layout call. The three border lists go to the border
 * renderer for each unmerged cell and persist until clearCaches empties them.
 */
package grid.cellrender

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import androidx.core.content.ContextCompat
import app.grid6.BitmapGridDrawer
import app.grid6.GridBorderRenderer
import app.grid6.SparklineRenderer
import com.zoho.grid.android.zgridview.grid.ComputeGridData
import grid.model.ColorIds
import grid.model.GridMetaData
import grid.model.GridStateQuery
import grid.render.ColorParser
import grid.render.GridDefaults
import grid.render.GridRenderUtils
import grid.render.ZoomState
import grid.render.fillPaint
import grid.render.scaleByZoom
import grid.render.strokePaintNoWidth
import grid.text.CellTextRenderer3
import layout.BoxLayout
import layout.FontSizeParser
import layout.LabelLayout
import layout.LegendLayout
import layout.TextBoxLayout
import sheet.render2.CellIconPainter
import sparkline.model.SparklineIcon
import style.CellStyle2

class CellRenderer(
    private val gridMetaData: GridMetaData,
    private val sheetGridMeta: GridStateQuery?,
    val context: Context,
) {
    /**
     * These are handed to GridBorderRenderer.drawCellBorders for every unmerged cell. This class
     * only creates and clears them, so their contents are whatever the border renderer adds
     * between clearCaches calls.
     */
    var borderRowItems: ArrayList<Any>
    var borderColumnItems: ArrayList<Any>
    var borderCornerItems: ArrayList<Any>

    /**
     * Built lazily on first use, so a sheet with no sparklines or in-cell images never constructs
     * these renderers. Once built, each one is reused for every later cell.
     */
    private val drawSparkline: SparklineRenderer by lazy { SparklineRenderer(context) }
    private val drawCellImage: BitmapGridDrawer by lazy { BitmapGridDrawer() }

    /**
     * Recomputed on every read. Without a sheet query it is 2 dp converted to pixels, for example
     * 4 px at density 2.0. Otherwise it is the query's integer padding as a float.
     */
    val horizontalPadding: Float
        get() {
            return if (sheetGridMeta != null) {
                sheetGridMeta.getHorizontalTextPadding().toFloat()
            } else {
                2 * context.resources.displayMetrics.density
            }
        }

    /**
     * With no sheet query this is zero at any density, because the density is multiplied by 0.
     */
    val verticalPadding: Float
        get() {
            return if (sheetGridMeta != null) {
                sheetGridMeta.getVerticalTextPadding().toFloat()
            } else {
                0 * context.resources.displayMetrics.density
            }
        }

    /**
     * A single paint serves faulty cells: drawCell reconfigures it as a fill and then as a stroke
     * before each of its two rectangles.
     */
    private val greyAreaPaint: Paint = Paint()

    /**
     * Each layout is paired with one state object that is overwritten field by field before every
     * call, so no input objects are allocated per cell. Because the state is shared, interleaved
     * calls would see each other's values.
     */
    private val fontSizeMeasure = FontSizeParser()
    private val fontSizeState = FontSizeState()

    private val pickListLayout = TextBoxLayout()
    private val pickListState = PickListState()

    private val pivotFilterLayout = LegendLayout()
    private val pivotFilterState = PivotFilterState()

    private val iconSetLayout = BoxLayout()
    private val iconSetState = IconSetState()

    private val filterIconLayout = LabelLayout()
    private val filterIconState = FilterIconState()

    /**
     * The lists start empty, and within this class they are only ever cleared.
     */
    init {
        borderRowItems = ArrayList()
        borderColumnItems = ArrayList()
        borderCornerItems = ArrayList()
    }

    /**
     * Fills the cell rectangle only when the style's background colour passes ColorParser.isValid,
     * and reports whether it did. drawCell forwards that result to the border renderer as
     * isBorder.
     */
    private fun drawCellBackground(
        canvas: Canvas,
        cellContent: CellStyle2,
        leftPoint: Float,
        topPoint: Float,
        rightPoint: Float,
        bottomPoint: Float,
        row: Int,
        col: Int,
        drawGridComponent: CellIconPainter
    ): Boolean {
        var draw = false
        val bgColor = cellContent.backgroundColor
        if (ColorParser.isValid(bgColor)) {
            draw = true
            val color = GridRenderUtils.parseColorAny(bgColor)
            drawGridComponent.fillRect(
                canvas, color, leftPoint, topPoint,
                rightPoint, bottomPoint
            )
        }
        return draw
    }

    /**
     * Feeds the cell bounds, padding, icon size, alignment and hidden flag into BoxLayout, then
     * draws only when an icon property is given; the layout runs even when it is null. The layout
     * outputs are passed to the painter along with the icon's name, colour, rotation and
     * drawables.
     */
    private fun drawIconSet(
        canvas: Canvas, leftPoint: Float, rightPoint: Float,
        topPoint: Float, bottomPoint: Float, cellAlign: String, isCellContentHidden: Boolean,
        iconWidth: Float, iconHeight: Float, iconSetProperty: SparklineIcon?,
        drawGridComponent: CellIconPainter
    ) {
        iconSetState.left = leftPoint
        iconSetState.rightEdge = rightPoint
        iconSetState.top = topPoint
        iconSetState.bottomEdge = bottomPoint
        iconSetState.horizontalPadding = horizontalPadding
        iconSetState.verticalPadding = verticalPadding
        iconSetState.iconHeight = iconHeight
        iconSetState.iconWidth = iconWidth
        iconSetState.alignment = cellAlign
        iconSetState.contentHidden = isCellContentHidden
        val output = iconSetLayout.layout(iconSetState)
        if (iconSetProperty != null) {
            val scale = output.left; val scaleheight = output.top; val left = output.bottom
            drawGridComponent.drawIconSet(
                canvas, iconSetProperty.getIconName(), iconSetProperty.getIconColor(),
                iconSetProperty.getRotation().toFloat(), iconWidth, iconHeight, scale, scaleheight, left,
                output.bottom, iconSetProperty.getDrawable() as Array<android.graphics.drawable.Drawable?>
            )
        }
    }

    /**
     * Only the vertical bounds, alignment and vertical padding feed the layout. The horizontal
     * bounds go straight to the painter, with a fixed scale of 1.
     */
    private fun drawPickList(
        canvas: Canvas, leftPoint: Float, topPoint: Float,
        rightPoint: Float, bottomPoint: Float, cellAlign: String, drawGridComponent: CellIconPainter
    ) {
        pickListState.top = topPoint
        pickListState.bottom = bottomPoint
        pickListState.align = cellAlign
        pickListState.verticalPadding = verticalPadding
        val output = pickListLayout.layout(pickListState)
        // TextBoxLayout hands the arrow's top in left, its bottom in top and its size in lineCount.
        drawGridComponent.drawPickListArrow(
            canvas, 1f, leftPoint, output.left, rightPoint,
            output.top, output.lineCount
        )
    }

    /**
     * The layout always runs, but the icon is drawn only when the sheet query exists and reports a
     * filter type other than -1; that type selects the icon. ZoomState.instance is read with !!,
     * so the zoom state must be initialised before any cell is drawn.
     */
    private fun drawPivotFilter(
        canvas: Canvas, leftPoint: Float, topPoint: Float,
        rightPoint: Float, bottomPoint: Float, row: Int, col: Int, cellAlign: String,
        drawGridComponent: CellIconPainter
    ) {
        val filterType = sheetGridMeta?.getPivotFilterType(row, col)
        pivotFilterState.bottom = bottomPoint
        pivotFilterState.right = rightPoint
        pivotFilterState.left = leftPoint
        pivotFilterState.top = topPoint
        pivotFilterState.verticalPadding = verticalPadding
        pivotFilterState.horizontalPadding = horizontalPadding
        pivotFilterState.scale = ZoomState.instance!!.zoom
        pivotFilterState.align = cellAlign
        val output = pivotFilterLayout.layout(pivotFilterState)
        if (filterType != null && filterType != -1) {
            drawGridComponent.drawFilterIconByType(
                canvas, filterType, 1.0f,
                output.left, output.right, output.bottom, output.top
            )
        }
    }

    /**
     * Returns a fresh anti-aliased paint on each call. drawCell calls it once for every cell that
     * has a note.
     */
    private fun createPaint(color: Int, paintStyle: Paint.Style): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isAntiAlias = true
        paint.color = color
        paint.style = paintStyle
        return paint
    }

    private fun getDrawCellImage2(): BitmapGridDrawer {
        return drawCellImage
    }

    private fun getDrawSparkline2(): SparklineRenderer {
        return drawSparkline
    }

    /**
     * Routes the style's font size string through the shared FontSizeState into FontSizeParser. A
     * null style passes a null size, and the parser's result is used as it is.
     */
    private fun measureFontSize(cellContent: CellStyle2?): Float {
        fontSizeState.fontSize = cellContent?.fontSize
        return fontSizeMeasure.parse(fontSizeState)
    }

    /**
     * Lays out the icon on every call but paints only when isFilterApplied is true. The zoom comes
     * from ZoomState.instance with !!, so it must already be set.
     */
    fun drawFilterIcon(
        canvas: Canvas, leftPoint: Float, topPoint: Float, rightPoint: Float,
        bottomPoint: Float, row: Int, col: Int, cellAlign: String, isFilterApplied: Boolean, drawGridComponent: CellIconPainter
    ) {
        filterIconState.scale = ZoomState.instance!!.zoom
        filterIconState.bottom = bottomPoint
        filterIconState.right = rightPoint
        filterIconState.left = leftPoint
        filterIconState.top = topPoint
        filterIconState.horizontalPadding = horizontalPadding
        filterIconState.verticalPadding = verticalPadding
        // The alignment string is stored in the state's text field, which the state exposes to
        // LabelLayout as align.
        filterIconState.text = cellAlign
        val layoutOutput = filterIconLayout.layout(filterIconState)

        if (isFilterApplied) {
            var isGrey = false
            if (sheetGridMeta?.isFilterCriteriaAppliedHeader(col) == true) {
                isGrey = true
            }
            // The first style argument is the string "TRUE" when the sheet query reports filter
            // criteria on this column's header. It is "FALSE" otherwise, including when the query
            // is null.
            val grey = "FALSE"
            val blue = "TRUE"
            drawGridComponent.drawFilterIcon(
                canvas, if (isGrey) blue else grey, 1f,
                layoutOutput.left, layoutOutput.top, layoutOutput.right,
                layoutOutput.bottom, layoutOutput.lineCount
            )
        }
    }

    /**
     * A row or column past the last one returns false without reading a style. Otherwise the
     * result is true only for a stored style whose colour ColorParser accepts. drawCell uses it on
     * the cells below and to the right to compute isDown and isRight.
     */
    fun hasCellBackground(row: Int, col: Int): Boolean {
        var cell: CellStyle2? = null
        if (row <= gridMetaData.getRowCount() - 1 && col <= gridMetaData.getColCount() - 1) {
            cell = gridMetaData.getCellContent(row, col)
        } else {
            return false
        }

        if (cell != null && ColorParser.isValid(cell.backgroundColor)) {
            return true
        }
        return false
    }

    /**
     * Empties only the border lists. The lazily built renderers and the layout state objects are
     * kept.
     */
    fun clearCaches() {
        borderRowItems.clear()
        borderColumnItems.clear()
        borderCornerItems.clear()
    }

    /**
     * Exits without drawing when the cell lies past the last row or column or has no stored style,
     * and a faulty cell gets only the grey box. The key is converted to a string and forwarded
     * unchanged to each text draw.
     */
    fun drawCell(
        drawGridComponent: CellIconPainter,
        canvas: Canvas, leftPoint: Float, rightPoint: Float, topPoint: Float,
        bottomPoint: Float, row: Int, col: Int, isMerged: Boolean, colEndPaint: Int,
        scrollTop: Float, scrollLeft: Float, drawText: CellTextRenderer3,
        drawBorder: GridBorderRenderer, key: StringBuilder,
    ) {
        // Faulty cells are checked before the bounds test, so they get a grey fill and outline and
        // none of their content, even when their indexes lie past the stored grid.
        if (sheetGridMeta?.isFaulty(row, col) == true) {
            fillPaint(greyAreaPaint, ContextCompat.getColor(context, ColorIds.grey_area_bg_color), true)
            canvas.drawRect(leftPoint, topPoint, rightPoint, bottomPoint, greyAreaPaint)
            strokePaintNoWidth(greyAreaPaint, ContextCompat.getColor(context, ColorIds.grey_area_rect), false)
            canvas.drawRect(leftPoint, topPoint, rightPoint, bottomPoint, greyAreaPaint)
        } else {
            if (row > gridMetaData.getRowCount() - 1 || col > gridMetaData.getColCount() - 1) {
                return
            }
            val cellContent = gridMetaData.getCellContent(row, col)
            if (cellContent != null) {
                // Records whether a background was painted; the border renderer receives this
                // later as isBorder.
                val isBorder = drawCellBackground(
                    canvas, cellContent, leftPoint, topPoint, rightPoint,
                    bottomPoint, row, col, drawGridComponent
                )
                // The display value drives the checkbox and own-text branches below. A null or
                // empty one falls through to the overflow lookup.
                val idValue = cellContent.displayValue
                if (sheetGridMeta?.cellContainsLock(row, col) == true) {
                    drawGridComponent.drawPatternFill(canvas, leftPoint, topPoint, rightPoint, bottomPoint)
                }
                // The note marker is drawn with a new paint in the note colour, a 2-pixel stroke
                // and a fresh Path each time.
                if (cellContent.hasNote()) {
                    val colour = createPaint(context.resources.getColor(ColorIds.cell_note_color), Paint.Style.FILL_AND_STROKE)
                    colour.strokeWidth = 2f
                    drawGridComponent.drawTrianglePath(
                        canvas,
                        colour,
                        Path(),
                        leftPoint,
                        topPoint,
                        rightPoint,
                        bottomPoint
                    )
                }
                // Sparkline drawing is delegated to the lazily built renderer with the style's
                // sparkline property. Text and icons drawn afterwards sit on top of it.
                if (cellContent.containsSparkline()) {
                    getDrawSparkline2().draw(
                        drawGridComponent,
                        canvas,
                        leftPoint,
                        topPoint,
                        rightPoint,
                        bottomPoint,
                        cellContent.sparklineProperty
                    )
                }
                // Hidden content stops this cell's own text from being drawn, and it makes the
                // icon-set layout snap to bounds.
                var isEncrypt = false
                isEncrypt = sheetGridMeta?.isCellContentHidden(row, col) == true

                val cell2 = gridMetaData.getCellContent(row, col)
                // cellStyleText starts as the cell's alignment, or top-left when it has none, and
                // may be replaced by the overflow source's alignment. That final value positions
                // the pick-list, filter and icon-set glyphs.
                var cellStyleText: String = cell2?.align ?: GridDefaults.DEFAULTS.topLeft
                val n = measureFontSize(cellContent)
                var isCheckboxApplied = false
                isCheckboxApplied = sheetGridMeta?.hasCheckbox(row, col) == true
                var doesPickListExist = false
                doesPickListExist = sheetGridMeta?.hasPickList(row, col) == true
                val hyperLink = cellContent.hyperLink
                var isHyperLink = false
                // A checkbox cell with a non-empty hyperlink is treated as a hyperlink. The
                // checkbox is then skipped, and the flow falls to the text or overflow branches.
                if (isCheckboxApplied && (hyperLink != null && hyperLink.isNotEmpty())) {
                    isHyperLink = true
                }
                val isIconSetApplied: Boolean = cellContent.isIconSetApplied
                val isFilterApplied = sheetGridMeta?.isFilterApplied(row, col) == true
                // The checkbox takes precedence over text. Its display value is passed to the
                // painter, and nothing is drawn when that value is null.
                if (isCheckboxApplied && !isHyperLink) {
                    if (idValue != null) {
                        drawGridComponent.drawCheckBox(
                            canvas, idValue, 1f, leftPoint, topPoint, rightPoint, bottomPoint
                        )
                    }
                } else if ((idValue != null && idValue.isNotEmpty()) && !isEncrypt) {
                    drawText.drawCell(
                        leftPoint, topPoint, rightPoint, bottomPoint, row, col, cellContent,
                        n, isMerged, idValue, cellStyleText,
                        isIconSetApplied, doesPickListExist, false,
                        key.toString(), isFilterApplied
                    )
                } else {
                    // Null, empty or hidden text leads here. The cell's overflow map, keyed by
                    // "row:col", names the column whose text spills into this cell, or holds -1
                    // for none.
                    val cellOverLaySourceVal: Int = cellContent.getCellOverLaySourceVal("$row:$col")
                    if (cellOverLaySourceVal != -1) {
                        // A source column past the last one ends drawCell at once. This cell's
                        // pick list, filter icons, icon set, borders and image are then not drawn
                        // on that call.
                        if (cellOverLaySourceVal > gridMetaData.getColCount() - 1) {
                            return
                        }
                        val mergeCell = sheetGridMeta?.getMergeCell(row, cellOverLaySourceVal)

                        // A faulty, merged or hidden source column cancels the overflow by writing
                        // -1 back to the map. Later draws then treat this cell as having no
                        // overflow source.
                        if (sheetGridMeta?.isFaulty(row, cellOverLaySourceVal) == true || mergeCell != null || sheetGridMeta?.isColumnHidden(cellOverLaySourceVal) == true) {
                            cellContent.setCellOverLayMapVal("$row:$col", -1)
                        } else {
                            val cellOverLayContent: CellStyle2? = gridMetaData.getCellContent(row, cellOverLaySourceVal)
                            if (cellOverLayContent != null) {
                                var cellStyleTextOverlay: String? =
                                    gridMetaData.getCellContent(row, cellOverLaySourceVal)?.align
                                if (cellStyleTextOverlay == null) {
                                    cellStyleTextOverlay = GridDefaults.DEFAULTS.topLeft
                                }
                                var contentCellValue: String? = null
                                val styleConstant = GridDefaults.DEFAULTS
                                // Left and right alignments always overflow; centred ones only from another column
                                if (cellStyleTextOverlay != styleConstant.bottomLeft) {
                                    if (cellStyleTextOverlay != styleConstant.topLeft) {
                                        if (cellStyleTextOverlay != styleConstant.centerLeft) {
                                            if (cellStyleTextOverlay != styleConstant.bottomRight) {
                                                if (cellStyleTextOverlay != styleConstant.topRight) {
                                                    if (cellStyleTextOverlay != styleConstant.centerRight) {
                                                        // For example, a centred source in column 3 yields
                                                        // its alignment when drawn from column 4. A centred
                                                        // cell whose map names its own column gets null, and
                                                        // nothing overflows.
                                                        if ((cellStyleTextOverlay == styleConstant.center || cellStyleTextOverlay == styleConstant.topCenter || cellStyleTextOverlay == styleConstant.bottomCenter) && cellOverLaySourceVal != col) {
                                                            contentCellValue = cellStyleTextOverlay
                                                        }
                                                    } else {
                                                        contentCellValue = cellStyleTextOverlay
                                                    }
                                                } else {
                                                    contentCellValue = cellStyleTextOverlay
                                                }
                                            } else {
                                                contentCellValue = cellStyleTextOverlay
                                            }
                                        } else {
                                            contentCellValue = cellStyleTextOverlay
                                        }
                                    } else {
                                        contentCellValue = cellStyleTextOverlay
                                    }
                                } else {
                                    contentCellValue = cellStyleTextOverlay
                                }
                                val cellNewLeft: Float
                                val cellNewRight: Float
                                // When no alignment qualifies, nothing overflows and cellStyleText
                                // keeps this cell's own alignment.
                                if (contentCellValue != null) {
                                    // The overflow text uses the source column's full screen-space
                                    // rectangle rather than this cell's. Right to left, the start
                                    // is scrollLeft plus GridDefaults.DEFAULTS.maxCells minus the
                                    // source's scaled right edge.
                                    if (gridMetaData.renderRtl()) {
                                        val left = scaleByZoom(
                                            gridMetaData.getColLeft(cellOverLaySourceVal) + gridMetaData.getColWidth(
                                                cellOverLaySourceVal
                                            )
                                        )
                                        cellNewLeft = scrollLeft + GridDefaults.DEFAULTS.maxCells - left
                                    } else {
                                        // Left to right: for a source whose scaled left edge is
                                        // 200 with scrollLeft 50, the box starts at 150 and ends
                                        // at 150 plus the scaled width.
                                        cellNewLeft =
                                            scaleByZoom(gridMetaData.getColLeft(cellOverLaySourceVal)) - scrollLeft
                                    }
                                    cellNewRight = cellNewLeft + scaleByZoom(
                                        gridMetaData.getColWidth(
                                            cellOverLaySourceVal
                                        )
                                    ).toFloat()
                                    // Font size, text, icon-set flag and pick-list flag all come
                                    // from the source cell. The true argument after the pick-list
                                    // flag marks this as overflow text, where the own-text call
                                    // passes false.
                                    val overlayFontSize = measureFontSize(cellOverLayContent)
                                    val overlayDisplayValue = cellOverLayContent.displayValue
                                    val isIconSetAppliedOverlay: Boolean = gridMetaData.getCellContent(row, cellOverLaySourceVal)?.isIconSetApplied == true

                                    if (overlayDisplayValue != null) {
                                        val doesPickListApplied =
                                            sheetGridMeta?.hasPickList(row, cellOverLaySourceVal) == true
                                        drawText.drawCell(
                                            cellNewLeft,
                                            topPoint,
                                            cellNewRight,
                                            bottomPoint, row, cellOverLaySourceVal,
                                            cellOverLayContent, overlayFontSize, isMerged, overlayDisplayValue, contentCellValue,
                                            isIconSetAppliedOverlay, doesPickListApplied, true,
                                            key.toString(), sheetGridMeta?.isFilterApplied(row, cellOverLaySourceVal) == true
                                        )
                                        // cellStyleText takes the source alignment whether or not
                                        // text was drawn. A null source text also clears the map
                                        // entry.
                                        cellStyleText = contentCellValue
                                    } else {
                                        cellContent.setCellOverLayMapVal("$row:$col", -1)
                                        cellStyleText = contentCellValue
                                    }
                                }
                            } else {
                                cellContent.setCellOverLayMapVal("$row:$col", -1)
                            }
                        }
                    }
                }
                // The pick-list arrow, filter icon and pivot filter are placed by cellStyleText,
                // which may now be the overflow source's alignment.
                if (sheetGridMeta?.hasPickList(row, col) == true) {
                    drawPickList(
                        canvas, leftPoint, topPoint, rightPoint,
                        bottomPoint, cellStyleText, drawGridComponent
                    )
                }
                drawFilterIcon(
                    canvas, leftPoint, topPoint, rightPoint, bottomPoint, row,
                    col, cellStyleText, isFilterApplied, drawGridComponent
                )
                drawPivotFilter(
                    canvas, leftPoint, topPoint, rightPoint, bottomPoint,
                    row, col, cellStyleText, drawGridComponent
                )
                val iconSetProperty: SparklineIcon? = cellContent.iconSetStyle
                // Icon sets are skipped on checkbox cells and need both a style and the applied
                // flag. Icon sizes are zoom-scaled first.
                if (iconSetProperty != null && !isCheckboxApplied && isIconSetApplied) {
                    val width = scaleByZoom(iconSetProperty.getIconWidth())
                    val height = scaleByZoom(iconSetProperty.getIconHeight())

                    // The right bound is the text renderer's textOffsetY when it is not -1;
                    // otherwise it is the cell's right edge.
                    drawIconSet(
                        canvas,
                        leftPoint,
                        if (drawText.textOffsetY != -1f) drawText.textOffsetY else rightPoint,
                        topPoint,
                        bottomPoint,
                        cellStyleText,
                        isEncrypt,
                        width,
                        height,
                        cellContent.iconSetStyle,
                        drawGridComponent
                    )
                }
                // Borders are drawn only for unmerged cells. isDown and isRight need a neighbour
                // that exists, has a background and is known not to be hidden. With a null sheet
                // query the hidden test compares null to false, so both stay false.
                if (!isMerged) {
                    var isDown = false
                    isDown = !(row == gridMetaData.getRowCount() - 1) && hasCellBackground(row + 1, col)
                            && sheetGridMeta?.isRowHidden(row + 1) == false

                    var isRight = false
                    isRight = !(col == gridMetaData.getColCount() - 1) && hasCellBackground(row, col + 1)
                            && sheetGridMeta?.isColumnHidden(col + 1) == false

                    // In right-to-left rendering the horizontal edges are swapped
                    val renderRtl = gridMetaData.renderRtl()
                    drawBorder.drawCellBorders(
                        cellContent, if (renderRtl) rightPoint else leftPoint, topPoint,
                        if (renderRtl) leftPoint else rightPoint, bottomPoint,
                        isBorder, row, col,
                        ComputeGridData.BorderType.BOTTOM_RIGHT_BORDER,
                        borderRowItems, borderColumnItems, borderCornerItems, isDown, isRight
                    )
                }
                // The image is painted last, over text and borders, placed by the style's vertical
                // and horizontal alignment at scale 1.
                val imgBitobj = cellContent.imageInCell
                if (imgBitobj != null) {
                    getDrawCellImage2().drawImage(
                        drawGridComponent, canvas,
                        cellContent.verticalAlign, cellContent.horizontalAlign,
                        leftPoint, topPoint, rightPoint, bottomPoint,
                        imgBitobj, 1f
                    )
                }
            }
        }
    }

    /**
     * Adapter for LabelLayout: bottom becomes maxHeight, zoom becomes lineHeightScale, horizontal
     * padding becomes the gap and vertical padding becomes the box padding. drawFilterIcon sets
     * every field before each layout.
     */
    class FilterIconState : LabelLayout.Input() {
        var scale = 0f
        var bottom = 0f
        var right = 0f
        var left = 0f
        var horizontalPadding = 0f
        var top = 0f
        var verticalPadding = 0f

        var text: String = ""

        override val maxHeight: Float get() = bottom
        override val lineHeightScale: Float get() = scale

        override val align: String get() = text

        override val gapSize: Float get() = horizontalPadding

        override val minX: Float get() = left
        override val maxX: Float get() = right

        override val minY: Float get() = top
        override val boxPadding: Float get() = verticalPadding
    }

    /**
     * Wraps the font size string as FontSizeParser's text input, which is null when the style has
     * none.
     */
    class FontSizeState : FontSizeParser.Input() {
        var fontSize: String? = null

        override val text: String?
            get() = fontSize
    }

    /**
     * Adapter for BoxLayout. Every getter returns a field that drawIconSet sets, and contentHidden
     * reaches the layout as isSnapToBounds.
     */
    class IconSetState : BoxLayout.Input() {
        var left = 0f
        var top = 0f
        var rightEdge = 0f
        var bottomEdge = 0f
        var horizontalPadding = 0f
        var verticalPadding = 0f
        var iconHeight = 0f
        var iconWidth = 0f
        var alignment: String = ""
        var contentHidden = false

        override fun getRight(): Float = rightEdge
        override fun getBottom(): Float = bottomEdge
        override fun getAlign(): String = alignment

        override fun getMarginX(): Float = horizontalPadding
        override fun getMarginY(): Float = verticalPadding
        override fun getX(): Float = left
        override fun getY(): Float = top
        override fun getWidth(): Float = iconWidth
        override fun getHeight(): Float = iconHeight
        override fun isSnapToBounds(): Boolean = contentHidden
    }

    /**
     * Adapter for TextBoxLayout, in which right reports the bottom edge and left reports the top
     * edge. fontScale reads the current zoom on each access and throws if ZoomState.instance is
     * null.
     */
    class PickListState : TextBoxLayout.Input() {
        var top = 0f
        var bottom = 0f
        override var align: String = ""
        var verticalPadding = 0f
        override val fontScale: Float
            get() = ZoomState.instance!!.zoom
        override val right: Float
            get() = bottom
        override val left: Float
            get() = top
        override val padding: Float
            get() = verticalPadding
    }

    /**
     * Adapter for LegendLayout. It maps left, right and top onto minX, maxX and minY, vertical
     * padding onto heightPadding and horizontal padding onto gap, while bottom and align are
     * overridden directly.
     */
    class PivotFilterState : LegendLayout.Input() {
        override var bottom = 0f
        var right = 0f
        var left = 0f
        var top = 0f
        var verticalPadding = 0f
        var horizontalPadding = 0f
        var scale = 0f
        override var align: String = ""

        override val minX: Float
            get() = left
        override val maxX: Float
            get() = right
        override val minY: Float
            get() = top
        override val heightPadding: Float
            get() = verticalPadding
        override val gap: Float
            get() = horizontalPadding
        override val fontScale: Float
            get() = scale
    }
}
