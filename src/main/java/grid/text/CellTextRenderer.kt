/*
 * Draws one spreadsheet cell's text onto a Canvas, covering plain, multi-line, wrapped,
 * shrink-to-fit and number-formatted text, and lets text spill into empty neighbouring cells.
 * drawCell is the only drawing entry point, and it routes to a drawing path from the cell's number
 * format, its wrap value and whether the text holds newlines. Each path measures first, then
 * draws. The measure* methods fold results from the layout calculators into running fields
 * (maxWidth, maxHeight, spacing, verticalOffset, xPoints, yPoints), and computeRect turns those
 * into the anchor offsetX/offsetY that the gridRenderer draw calls use. Callers must call
 * setCellContent before drawCell, because computeRect and drawSingleLine read cell with !!, and
 * reset between cells, because the running maxima only grow. Overflow writes its extent back into
 * textContext.textOffsetX/textOffsetY and marks absorbed neighbours in their overlay map.
 */
package grid.text

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import app.geometry2.AngledPositionCalculator
import app.geometry2.ArcLayout
import app.geometry2.FrameLayout2
import app.geometry2.LabelLayout
import app.geometry2.ListLayout
import app.geometry2.TextDirectionLayout
import com.zoho.grid.android.zgridview.grid.ComputeGridData
import grid.model.GridMetaData
import grid.model.GridStateQuery
import grid.render.ColorParser
import grid.render.GridDefaults
import grid.render.scaleByZoom
import grid.render.strokePaint
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.tan
import sheet.render2.CellIconPainter
import sparkline.model.SparklineFill
import style.CellStyle2

/**
 * The constructor arguments are copied into the private fields below. The canvas is kept for every
 * draw call made by this instance.
 */
class CellTextRenderer(drawText: CellTextRenderer3, private val canvas: Canvas, drawGridComponent: CellIconPainter, gridMetaData: GridMetaData, computeGridData: ComputeGridData, sheetGridMeta: GridStateQuery?) {

    /**
     * Supplies the paddings once, in init, and also acts as shared output: layoutCell and the
     * spill methods write the overflow extent into its textOffsetX and textOffsetY, and the draw
     * methods read them back as horizontal bounds.
     */
    private var textContext: CellTextRenderer3 = drawText

    private var gridRenderer: CellIconPainter = drawGridComponent

    private val gridMeta: GridMetaData = gridMetaData

    private var computeData: ComputeGridData = computeGridData

    /**
     * Nullable. Every merge check uses ?: false, so without it no neighbour counts as merged and
     * spills are not stopped by merges.
     */
    private var sheetMeta: GridStateQuery? = sheetGridMeta

    private var horizontalPadding = 0f

    private var verticalPadding = 0f

    /**
     * Running maximum from measureParagraph, measureHorizontal and measureLineAt results. It is
     * only raised through updateMaxWidth. It is zeroed by reset and by the shrink loop in
     * drawCell.
     */
    private var maxWidth = 0.0

    /**
     * Running maximum that drawOverflow, drawMultiLine, drawSingleLine and the shrink loop compare
     * against the cell's width, so here it acts as the text's horizontal extent. It only grows
     * until reset.
     */
    private var maxHeight = 0.0

    /**
     * Widest and tallest line bounds found by measureLineWidths. They never shrink before reset,
     * so a taller earlier line still counts for later lines.
     */
    private var textWidth = 0.0

    private var textHeight = 0.0

    /**
     * Draw anchor produced by computeRect through rectCalc. Each computeRect call overwrites it,
     * so the last call made before drawing wins.
     */
    private var offsetX = 0f

    private var offsetY = 0f

    private var textBounds = Rect()

    /**
     * Per-line positions taken from lineCalc in measureLineAt. drawMultiLine indexes them by loop
     * index i, so they must hold at least one entry per split line.
     */
    private var xPoints = ArrayList<Float>()

    private var yPoints = ArrayList<Float>()

    /**
     * Degrees, set in setCellContent as the negated textRotation. The rotation > 0 branches
     * therefore serve a negative textRotation.
     */
    private var rotation = 0.0

    /**
     * Carried from one measureParagraph call into the next one as input, so paragraphs measured in
     * a row affect each other until reset.
     */
    private var verticalOffset = 0.0

    /**
     * Cursor returned by lineCalc and fed back into the next measureLineAt call. measureBlock adds
     * its final value to maxHeight.
     */
    private var spacing = 0f

    /**
     * Set by setPosition. layoutCell uses them when a drawing path spills, so they must match the
     * cell being drawn.
     */
    private var currentRow = 0

    private var currentCol = 0

    private var lastRect = Rect()

    /**
     * Stored by drawCell and passed on to layoutCell. drawOverflow accepts it as key, and
     * spillRight receives it without reading it.
     */
    private var cellKey: String = ""

    /**
     * Persists across drawCell calls. The wrap "0" and "2" branches set it, each spill step clears
     * it, and reset clears it. Other paths use whatever value is left over.
     */
    private var clipText = false

    /**
     * Indent count from the cell, and that count times the width of "#" in the current paint. For
     * example, indent 2 with "#" 8px wide gives 16px.
     */
    private var indentLevel = 0

    private var indentWidth = 0f

    /**
     * Copied from drawCell's isOverlayedCell. While it is true, the spills do not ask computeData
     * to redraw absorbed cells outside the column range.
     */
    private var overlayed = false

    /**
     * Border paint for spillLeft, set up in init with width 2.0 and white.
     */
    private var paint = Paint()

    /**
     * Must be set through setCellContent before any drawing path reaches computeRect or
     * drawSingleLine, which dereference it with !!.
     */
    private var cell: CellStyle2? = null

    private var numberFormat: SparklineFill? = null

    private var layoutCalc = TextDirectionLayout()

    /**
     * Each calculator has one params object that is refilled through its setters on every call and
     * reused, so no allocation happens per cell.
     */
    private var cellParams = CellParams()

    private var paragraphCalc = ArcLayout()

    private var paragraphParams = ParagraphParams()

    private var alignCalc = FrameLayout2()

    private var alignParams = AlignParams()

    private var rectCalc = AngledPositionCalculator()

    private var rectParams = RectParams()

    private var lineCalc = ListLayout()

    private var lineParams = LineParams()

    private var horizontalCalc = LabelLayout()

    private var horizontalParams = HorizontalParams()

    /**
     * Paddings are read from textContext only once here. Later changes to textContext's padding
     * are not seen by this instance.
     */
    init {
        horizontalPadding = textContext.getHorizontalPadding()
        verticalPadding = textContext.getVerticalPadding()
        strokePaint(paint, 2.0f, Color.WHITE, false)
        paint.pathEffect = null
    }

    /**
     * Keeps the larger value. For example, with maxWidth 40, a call with 25 leaves 40 and a call
     * with 55 sets 55.
     */
    private fun updateMaxWidth(value: Double) {
        if (value > maxWidth) {
            maxWidth = value
        }
    }

    /**
     * Measures one piece of text, derives its rectangle and anchor, and draws it rotated unless an
     * icon set is applied. With isIconSetApplied true, only the shared measurement state is
     * updated. bottomPoint is used minus verticalPadding, so callers pass the raw cell bottom.
     */
    private fun drawAlignedText(text: String, leftPoint: Float, rightPoint: Float, topPoint: Float, bottomPoint: Float, align: String, paint: TextPaint, clipRect: Boolean, isIconSetApplied: Boolean) {
        measureHorizontal(text, paint, leftPoint, rightPoint, align)
        val ytext = bottomPoint - verticalPadding
        computeRect(text, paint, topPoint, rightPoint, leftPoint, ytext, align)
        if (!isIconSetApplied)
            gridRenderer.drawRotatedTextAt(canvas, clipRect, text, paint, offsetX, offsetY, leftPoint, topPoint, rightPoint, bottomPoint, rotation)
    }

    /**
     * Scans every line with getTextBounds and keeps the widest width and tallest height in
     * textWidth and textHeight. It must run before measureLineAt, which reads both values.
     */
    private fun measureLineWidths(text: Array<String>, paint: Paint) {
        for (i in text.indices) {
            paint.getTextBounds(text[i], 0, text[i].length, textBounds)
            if (textWidth < textBounds.width()) {
                textWidth = textBounds.width().toDouble()
            }
            if (textHeight < textBounds.height()) {
                textHeight = textBounds.height().toDouble()
            }
        }
    }

    private fun updateMaxHeight(value: Double) {
        if (value > maxHeight) {
            maxHeight = value
        }
    }

    /**
     * Feeds the text bounds, the current rotation, spacing, textHeight and the carried
     * verticalOffset into paragraphCalc. The result's offsetX becomes the next verticalOffset. The
     * result's height raises maxWidth and its width raises maxHeight.
     */
    private fun measureParagraph(text: String, paint: TextPaint, isMultiline: Boolean) {
        paint.getTextBounds(text, 0, text.length, textBounds)
        paragraphParams.setLineHeight(textHeight)
        paragraphParams.setRotation(rotation)
        paragraphParams.setSpacing(spacing)
        paragraphParams.setMultiline(isMultiline)
        paragraphParams.setHeight(textBounds.height())
        paragraphParams.setWidth(textBounds.width())
        paragraphParams.setVerticalOffset(verticalOffset)

        val layout = paragraphCalc.layoutArc(paragraphParams)
        verticalOffset = layout.offsetX
        updateMaxWidth(layout.height)
        updateMaxHeight(layout.width)
    }

    /**
     * Measures the bounds and passes them, with the alignment, the cell edges and the text size,
     * to horizontalCalc. The resulting box then raises both maxima.
     */
    private fun measureHorizontal(text: String, paint: TextPaint, leftPoint: Float, rightPoint: Float, align: String) {
        paint.getTextBounds(text, 0, text.length, textBounds)
        horizontalParams.setAlign(align)
        horizontalParams.setRotation(rotation)
        horizontalParams.setLeftPoint(leftPoint)
        horizontalParams.setRightPoint(rightPoint)
        horizontalParams.setHeight(textBounds.height())
        horizontalParams.setWidth(textBounds.width())
        horizontalParams.setTextSize(paint.textSize)
        val layout = horizontalCalc.computeLabelBox(horizontalParams)
        val xOffset = layout.offsetX
        val widthPart = layout.width
        val heightPart = layout.height
        // For example, at rotation 45 the tan is 1, so a box with height 10 and width 20 gives 30.
        // At rotation 0 the tan is 0, so maxWidth is left unchanged.
        updateMaxWidth(abs(tan(Math.toRadians(rotation)) * (heightPart + widthPart)))
        updateMaxHeight(xOffset + heightPart + widthPart)
    }

    /**
     * Computes one line's placement from the shared textWidth, textHeight and rotation, the line
     * index out of maxIndex, and the running spacing. The returned cursor and position lists
     * replace the fields, so each call builds on the one before.
     */
    private fun measureLineAt(index: Int, textAlign: String, text: String, maxIndex: Int, paint: TextPaint) {
        paint.getTextBounds(text, 0, text.length, textBounds)
        val width = textBounds.width()
        lineParams.setTextHeight(textHeight)
        lineParams.setTextWidth(textWidth)
        lineParams.setRotation(rotation)
        lineParams.setIndex(index)
        lineParams.setSpacing(spacing)
        lineParams.setMaxIndex(maxIndex)
        lineParams.setWidth(width)
        lineParams.setXPoints(xPoints)
        // LineParams keeps the list references it is given, so the lists fed in are those returned
        // by the previous call.
        lineParams.setYPoints(yPoints)
        lineParams.setAlign(textAlign)
        val layout = lineCalc.computeListLayout(lineParams)
        spacing = layout.cursor
        xPoints = layout.startPositions
        yPoints = layout.endPositions
    }

    /**
     * Derives the text rectangle from the frame that alignCalc returns and stores it in lastRect,
     * then asks rectCalc for the draw anchor offsetX/offsetY. Indent is re-read from cell on every
     * call.
     */
    private fun computeRect(text: String, paint: TextPaint, topPoint: Float, rightPoint: Float, leftPoint: Float, bottomPoint: Float, align: String) {
        indentLevel = cell!!.indent
        indentWidth = (indentLevel * paint.measureText("#")).toFloat()

        alignParams.setBottomPoint(bottomPoint)
        alignParams.setMaxWidth(maxWidth)
        alignParams.setMaxHeight(maxHeight)
        alignParams.setIndentLevel(indentLevel)
        alignParams.setIndentWidth(indentWidth)
        alignParams.setLeftPoint(leftPoint)
        alignParams.setAlign(align)
        alignParams.setRightPoint(rightPoint)
        alignParams.setTopPoint(topPoint)

        val layout = alignCalc.computeFrame(alignParams)
        var ytext = layout.x
        var bottom = layout.y
        val left = layout.width
        val right = layout.height
        paint.getTextBounds(text, 0, text.length, textBounds)
        val height = textBounds.height()

        // The frame result's x and y serve as top and bottom, and its width and height serve as
        // left and right. toInt truncates each value.
        val rect = if (rotation > 0) {
            if (ytext > topPoint) {
                Rect(
                    left.toInt(),
                    ytext.toInt(),
                    right.toInt(),
                    bottom.toInt()
                )
            } else {
                // For rotated text whose frame top is at or above the cell top, the rectangle
                // starts at topPoint and is maxWidth tall.
                Rect(
                    left.toInt(),
                    topPoint.toInt(),
                    right.toInt(),
                    (topPoint + maxWidth).toInt()
                )
            }
        } else {
            // Pins a block that is taller than the cell to the cell bottom. For example, with top
            // 100, bottom 120 and maxWidth 30, bottom becomes 120 and the top becomes 90.
            if (bottomPoint - topPoint < maxWidth) {
                bottom = bottomPoint.toDouble()
                ytext = bottom - maxWidth
            }
            Rect(
                left.toInt(),
                ytext.toInt(),
                right.toInt(),
                bottom.toInt()
            )
        }
        lastRect = rect

        rectParams.setBottom(lastRect.bottom)
        rectParams.setLeft(lastRect.left)
        rectParams.setTop(lastRect.top)
        rectParams.setRotation(rotation)
        rectParams.setHeight(height)

        // The anchor depends on lastRect's left, top and bottom, the rotation and the text height.
        val point = rectCalc.calculate(rectParams)
        offsetX = point.x.toFloat()
        offsetY = point.y.toFloat()
    }

    // Lets text wider than its cell run into neighbouring empty cells; otherwise resets the text bounds.
    private fun drawOverflow(text: String, leftPoint: Float, rightPoint: Float, topPoint: Float, bottomPoint: Float, row: Int, col: Int, textAlign: String, tempTextPaint: TextPaint, key: String, horizontalTextPadding: Float) {
        // The right and center branches hand getColCount() to the spills as the last column to
        // visit.
        val maxCol = gridMeta.getColCount()
        // maxHeight is taken as the text's width, plus the indent width when indented.
        var textWidth = maxHeight.toFloat()
        if (indentLevel > 0) {
            textWidth += indentWidth
        }
        // Inside layoutCell, textOffsetY was just set to the placement's y, which arrives here as
        // rightPoint. So cellWt is the width of the placed span.
        var cellWt = textContext.textOffsetY - leftPoint
        if (textWidth > cellWt) {
            val cell = gridMeta.getCellContent(row, col)
            // Only string cells spill. Anything else falls through to the -1 reset below.
            if (cell != null && cell.isTypeString(row, col)) {
                val defaults = GridDefaults
                var xtext = leftPoint
                val centerAlign: Boolean
                // Left alignment spills only to the right, starting at the cell's left edge.
                if (textAlign == defaults.bottomLeft || textAlign == defaults.topLeft || textAlign == defaults.centerLeft) {
                    centerAlign = false
                    xtext = leftPoint
                } else if (textAlign == defaults.bottomRight || textAlign == defaults.topRight || textAlign == defaults.centerRight) {
                    // Right alignment spills only to the left with the full width and text extent,
                    // then returns without a right spill.
                    spillLeft(row, col, cellWt, maxCol, leftPoint, rightPoint, topPoint, bottomPoint, textWidth, false, horizontalTextPadding)
                    return
                } else {
                    // Center alignment splits the text at length / 2, for example "abcdef" into
                    // "abc" and "def". Each half is measured against half the cell width: the
                    // first half spills left from the cell's midpoint, and the second half then
                    // spills right from it.
                    centerAlign = true
                    val subStringOne = text.substring(0, text.length / 2)
                    val subStringTwo = text.substring(text.length / 2, text.length)
                    xtext = leftPoint + (rightPoint - leftPoint) / 2f
                    textWidth = measureText(tempTextPaint, subStringOne)
                    cellWt = cellWt / 2f
                    spillLeft(row, col, cellWt, maxCol, leftPoint, xtext, topPoint, bottomPoint, textWidth, true, horizontalTextPadding)
                    textWidth = measureText(tempTextPaint, subStringTwo)
                }
                // For center alignment, textWidth is now the second half's width, and cellWt is
                // already halved.
                spillRight(row, col, cellWt, maxCol, xtext, rightPoint, textWidth, key, centerAlign)
                return
            }
        }
        // -1 in both offsets records that no spill happened.
        textContext.textOffsetY = -1f
        textContext.textOffsetX = -1f
    }

    /**
     * Absorbs neighbours one at a time in the right direction: to higher columns, or to lower
     * columns when renderRtl is set. Each absorbed cell extends textOffsetY by its zoomed width,
     * is marked in the overlay map with the source col, and may be redrawn. The walk stops at the
     * first neighbour that cannot take text, or once the absorbed width exceeds textWidth.
     */
    private fun spillRight(row: Int, col: Int, cellWt: Float, maxCol: Int, leftPoint: Float, rightPoint: Float, textWidth: Float, key: String, centerAlign: Boolean) {
        var spillRightEdge = rightPoint
        var spillWidth = cellWt
        val progression = if (gridMeta.renderRtl()) col - 1 downTo 0 else col + 1..maxCol
        for (i in progression) {
            val cell = gridMeta.getCellContent(row, i)
            val isMergeMeta = sheetMeta?.isMergeCell(row, i) ?: false
            // A neighbour qualifies only if it exists, shows nothing, is not merged and is not
            // being edited.
            if (cell != null && (cell.displayValue == null || cell.displayValue == "")
                && !isMergeMeta && !computeData.isEditingCell(row, i)) {
                val cellWidth = gridMeta.getColWidth(i)
                val zCellWidth = scaleByZoom(cellWidth)
                clipText = false
                // scaleByZoom converts the column width to screen units before it is added. For
                // example, with cellWt 60, text 150 and 50px neighbours, the width runs 110, then
                // 160, and the loop stops after two neighbours.
                spillRightEdge += zCellWidth
                textContext.textOffsetY = spillRightEdge
                spillWidth += zCellWidth
                val dcKey = "$row:$i"
                // The key has the form "row:col", for example "4:7". The stored value is the
                // source column, which the cleanup loops later read back through
                // getCellOverLaySourceVal.
                cell.setCellOverLayMapVal(dcKey, col)
                if(!overlayed) {
                    if(!computeData.isColumnInRange(i)) {
                        computeData.redrawCell(row, i)
                    }
                }
            } else {
                break
            }
            if (spillWidth > textWidth) {
                break
            }
        }
        if (!centerAlign) {
            // Clears overlay marks left from an earlier spill on the other side.
            val progressiveBounds = if (gridMeta.renderRtl()) col..maxCol else col downTo 0
            // Includes col itself. Empty cells with a mark are cleared to -1 and redrawn. The loop
            // stops at the first empty cell without a mark, and non-empty cells are passed over.
            for (i in progressiveBounds) {
                val cell = gridMeta.getCellContent(row, i)
                val isMergeMeta = sheetMeta?.isMergeCell(row, i) ?: false
                if (cell != null && (cell.displayValue == null || cell.displayValue == "")
                    && !isMergeMeta && !computeData.isEditingCell(row, i)) {
                    val dcKey = "$row:$i"
                    val prevMap = cell.getCellOverLaySourceVal(dcKey)
                    if (prevMap != -1) {
                        computeData.redrawCell(row, i)
                        cell.setCellOverLayMapVal(dcKey, -1)
                    } else {
                        break
                    }
                }
            }
        }
    }

    /**
     * Mirror of spillRight toward lower columns, or higher ones under renderRtl. textOffsetX is
     * moved left by each absorbed zoomed width. Before the edge moves, a border line is drawn at
     * the current edge for neighbours that have no right border.
     */
    private fun spillLeft(row: Int, col: Int, cellWt: Float, maxCol: Int, leftPoint: Float, rightPoint: Float, topPoint: Float, bottomPoint: Float, textWidth: Float, centerAlign: Boolean, horizontalTextPadding: Float) {
        var spillLeftEdge = leftPoint
        var spillWidth = cellWt
        val progression = if (gridMeta.renderRtl()) col + 1..maxCol else col - 1 downTo 0
        for (i in progression) {
            val cell = gridMeta.getCellContent(row, i)
            val isMergeMeta = sheetMeta?.isMergeCell(row, i) ?: false
            if (cell != null && (cell.displayValue == null || cell.displayValue == "")
                && !isMergeMeta && !computeData.isEditingCell(row, i)) {
                // The line runs from topPoint to bottomPoint at spillLeftEdge minus the padding,
                // using the white paint from init.
                if (cell.borderRight == null) {
                    gridRenderer.drawBorderLine(
                        canvas,
                        spillLeftEdge - horizontalTextPadding,
                        topPoint,
                        spillLeftEdge - horizontalTextPadding,
                        bottomPoint,
                        paint
                    )
                }
                val cellWidth = gridMeta.getColWidth(i)
                val zCellWidth = scaleByZoom(cellWidth)
                clipText = false
                // textOffsetX ends at the left edge of the last absorbed cell, which drawMultiLine
                // and drawSingleLine then use as their left bound.
                spillLeftEdge -= zCellWidth
                textContext.textOffsetX = spillLeftEdge
                spillWidth += zCellWidth

                val dcKey = "$row:$i"
                cell.setCellOverLayMapVal(dcKey, col)
                if(!overlayed) {
                    if(!computeData.isColumnInRange(i)) {
                        computeData.redrawCell(row, i)
                    }
                }
            } else {
                break
            }
            if (spillWidth > textWidth) {
                break
            }
        }
        if (!centerAlign) {
            // Clears overlay marks left from an earlier spill on the other side.
            val progressionRtl = if (gridMeta.renderRtl()) col downTo 0 else col..maxCol
            for (i in progressionRtl) {
                val cell = gridMeta.getCellContent(row, i)
                val isMergeMeta = sheetMeta?.isMergeCell(row, i) ?: false
                if (cell != null && (cell.displayValue == null || cell.displayValue == "")
                    && !isMergeMeta && !computeData.isEditingCell(row, i)) {
                    val dcKey = "$row:$i"
                    val prevMap = cell.getCellOverLaySourceVal(dcKey)
                    if (prevMap != -1) {
                        computeData.redrawCell(row, i)
                        cell.setCellOverLayMapVal(dcKey, -1)
                    } else {
                        break
                    }
                }
            }
        }
    }

    /**
     * Draws number-formatted text. Text wider than the cell becomes a row of '#'. A fill character
     * is repeated at repeatIndex to fill the width. Otherwise text split at its last space is
     * drawn as two pieces. Every branch adds verticalPadding to ytext, which drawSingleLine
     * removes again, so the final text sits at bottomPoint.
     */
    private fun drawNumber(leftPoint: Float, rightPoint: Float, topPoint: Float, bottomPoint: Float, drawText: String, tempTextPaint: TextPaint, textAlign: String) {
        var ytext = bottomPoint
        var drawText1 = drawText
        // Width of one '#', used as the unit for the overflow row.
        val centerOffset = tempTextPaint.measureText("#")
        val fillCharacter = numberFormat?.getFillCharacter() ?: ""
        val repeatIndex = numberFormat?.getRepeatIndex() ?: -1
        val cellWt = measureText(tempTextPaint, drawText)
        val sum = rightPoint - leftPoint

        val drawnText: String = when {
            // For example, a 50px cell with a 10px '#' gives "#####". The row is always drawn
            // instead of the number.
            cellWt > sum -> CharArray((sum / centerOffset).toInt()).apply { fill('#') }.concatToString()
                .also { ytext += verticalPadding }
            // Repeats the fill character at repeatIndex to fill the cell width.
            fillCharacter.isNotEmpty() && repeatIndex > 0 && repeatIndex < drawText1.length -> {
                // The character at repeatIndex itself is dropped. For example, "12*34" with
                // repeatIndex 2 splits into "12" and "34".
                val numberFormats = arrayOf(
                    drawText1.substring(0, repeatIndex),
                    drawText1.substring(repeatIndex + 1, drawText1.length)
                )
                val remainingSpace =
                    sum - (measureText(tempTextPaint, numberFormats[0]) + measureText(
                        tempTextPaint,
                        numberFormats[1]
                    ))
                // Each fill copy is counted as its width plus 0.7. For example, 20px left with a
                // 4.3px fill character gives floor(20 / 5) = 4.
                val characterCount = floor(
                    (remainingSpace / (measureText(
                        tempTextPaint,
                        fillCharacter
                    ) + 0.7f)).toDouble()
                ).toFloat().toInt()
                // The range 0..characterCount is inclusive, so characterCount + 1 copies are
                // appended. In the example above that is 5.
                val fillCharacters = buildString {
                    (0..characterCount).forEach { _ -> append(fillCharacter) }
                }
                val generatedString = "${numberFormats[0]}${fillCharacters}${numberFormats[1]}"
                ytext += verticalPadding
                generatedString
            }
            else -> {
                // After trimming, text with an inner space is drawn as two pieces. For example, "$
                // 1,234" draws "$" through drawAlignedText and then "1,234" through
                // drawSingleLine.
                val drawText = drawText1.trim()
                val spaceIndex = drawText.lastIndexOf(" ")
                if (spaceIndex < drawText.length && spaceIndex > 0) {
                    val drawTexts = arrayOf(
                        drawText.substring(0, spaceIndex),
                        drawText.substring(spaceIndex + 1, drawText.length)
                    )
                    // Receives the raw bottom. drawAlignedText takes off verticalPadding itself,
                    // and its measurements stay in the shared fields used by the following
                    // drawSingleLine.
                    drawAlignedText(
                        drawTexts[0],
                        leftPoint,
                        rightPoint,
                        topPoint,
                        ytext,
                        textAlign,
                        tempTextPaint,
                        clipText,
                        isIconSetApplied = false
                    )
                    ytext += verticalPadding
                    drawText1 = drawTexts[1]
                } else {
                    ytext += verticalPadding
                    drawText1 = drawText
                }
                drawText1
            }
        }

        drawSingleLine(
            text = drawnText, leftPoint = leftPoint, rightPoint = rightPoint, topPoint = topPoint,
            bottomPoint = ytext, align = textAlign, paint = tempTextPaint, clipRect = clipText
        )
    }

    /**
     * Draws text that holds newlines, one line per split piece, after measureBlock has filled the
     * anchor and the per-line positions. When clipping is off and the text is wider than the cell,
     * each line first triggers layoutCell. Its horizontal bounds are then taken from the overflow
     * extent in textContext, according to the alignment.
     */
    private fun drawMultiLine(leftPoint: Float, rightPoint: Float, topPoint: Float, bottomPoint: Float, textAlign: String, paint: TextPaint, text: String, clipRect: Boolean) {
        measureBlock(leftPoint, rightPoint, topPoint, bottomPoint, textAlign, paint, text)
        // Splits on "\n" and drops trailing empty pieces, so "a\nb\n" yields two lines.
        val split = Regex("\n").split(text, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Text extent, plus the indent width when indented, compared against the cell width wt.
        val iconWidth = if (indentLevel > 0) maxHeight + indentWidth else maxHeight
        val wt = rightPoint - leftPoint
        for (i in split.indices) {
            var text1 = ""
            var xtxt = 0f
            var ytxt = 0f
            var width = 0.0
            var left = 0f
            var ys = 0f
            var right = 0f
            if (rotation > 0) {
                // Rotated text takes its lines in reverse order but still reads xPoints[i] and
                // yPoints[i] by loop index, matching the reversed order used in measureBlock.
                text1 = split[split.size - 1 - i]
                xtxt = offsetX
                ytxt = offsetY
                left = leftPoint
                ys = topPoint
                right = rightPoint
                val bottom = bottomPoint
                width = rotation
                // layoutCell runs once per line here, so each line repeats the spill and its
                // overlay marks.
                if (!clipRect && iconWidth > wt) {
                    layoutCell(text, leftPoint, rightPoint, topPoint, bottomPoint, currentRow, currentCol, textAlign, paint, cellKey)
                    val defaults = GridDefaults
                    if (textAlign == defaults.topLeft || textAlign == defaults.centerLeft || textAlign == defaults.bottomLeft) {
                        right = textContext.textOffsetY
                    } else if (textAlign == defaults.topCenter || textAlign == defaults.center || textAlign == defaults.bottomCenter) {
                        // Center alignment takes both bounds from the spill extent. Left alignment
                        // takes only the right bound, and right alignment only the left.
                        left = textContext.textOffsetX
                        right = textContext.textOffsetY
                    } else if (textAlign == defaults.topRight || textAlign == defaults.centerRight || textAlign == defaults.bottomRight) {
                        left = textContext.textOffsetX
                    } else
                        continue
                }
                // width here carries the rotation angle, not a width.
                gridRenderer.drawRotatedText(canvas, clipRect, text1, paint, xtxt, ytxt, left, ys, right, bottom, width, xPoints[i], yPoints[i])
            } else {
                text1 = split[i]
                xtxt = offsetX
                ytxt = offsetY
                left = leftPoint
                ys = topPoint
                right = rightPoint
                val bottom = bottomPoint
                width = rotation
                // Same bound selection as the rotated branch, except that left and right fall back
                // to the cell edges explicitly.
                if (!clipRect && iconWidth > wt) {
                    layoutCell(text, leftPoint, rightPoint, topPoint, bottomPoint, currentRow, currentCol, textAlign, paint, cellKey)
                    val defaults = GridDefaults
                    if (textAlign == defaults.topLeft || textAlign == defaults.centerLeft || textAlign == defaults.bottomLeft) {
                        right = textContext.textOffsetY
                        left = leftPoint
                    } else if (textAlign == defaults.topCenter || textAlign == defaults.center || textAlign == defaults.bottomCenter) {
                        left = textContext.textOffsetX
                        right = textContext.textOffsetY
                    } else if (textAlign == defaults.topRight || textAlign == defaults.centerRight || textAlign == defaults.bottomRight) {
                        left = textContext.textOffsetX
                        right = rightPoint
                    } else
                        continue
                }
                gridRenderer.drawRotatedText(canvas, clipRect, text1, paint, xtxt, ytxt, left, ys, right, bottom, width, xPoints[i], yPoints[i])
            }
        }
    }

    /**
     * Measures one line as a paragraph, derives its rectangle and anchor, and draws it rotated.
     * Callers pass bottomPoint with verticalPadding added, so ytext lands on the cell bottom. For
     * example, bottom 200 and padding 4 are passed in as 204, and ytext becomes 200.
     */
    private fun drawSingleLine(text: String, leftPoint: Float, rightPoint: Float, topPoint: Float, bottomPoint: Float, align: String, paint: TextPaint, clipRect: Boolean) {
        var xtext = leftPoint
        var rightPoint1 = rightPoint
        paint.getTextBounds(text, 0, text.length, textBounds)
        measureParagraph(text, paint, false)
        val ytext = bottomPoint - verticalPadding
        computeRect(text, paint, topPoint, rightPoint1, xtext, ytext, align)
        // Indent is re-derived with this paint, since drawCell may have used another text size.
        indentLevel = cell!!.indent
        indentWidth = (indentLevel * paint.measureText("#")).toFloat()
        val iconWidth = if (indentLevel > 0) maxHeight + indentWidth else maxHeight
        // When clipping is off and the text is wider than the cell, the bounds come from the spill
        // extent. An alignment outside the nine known values skips drawing entirely.
        if (!clipRect && iconWidth > rightPoint1 - xtext) {
            layoutCell(text, xtext, rightPoint1, topPoint, bottomPoint, currentRow, currentCol, align, paint, cellKey)
            val defaults = GridDefaults
            if (align == defaults.topLeft || align == defaults.centerLeft || align == defaults.bottomLeft) {
                rightPoint1 = textContext.textOffsetY
            } else if (align == defaults.topCenter || align == defaults.center || align == defaults.bottomCenter) {
                xtext = textContext.textOffsetX
                rightPoint1 = textContext.textOffsetY
            } else if (align == defaults.topRight || align == defaults.centerRight || align == defaults.bottomRight) {
                xtext = textContext.textOffsetX
            } else
                return
        }
        gridRenderer.drawRotatedTextAt(canvas, clipRect, text, paint, offsetX, offsetY, xtext, topPoint, rightPoint1, bottomPoint, rotation)
    }

    /**
     * Rebuilds the text from the layout's line breaks so that drawMultiLine can split it on "\n".
     * A newline is inserted between lines unless the text so far already ends in one. For example,
     * lines "hello " and "world" become "hello \nworld".
     */
    private fun drawLayout(text: String, sl: StaticLayout, leftPoint: Float, topPoint: Float, rightPoint: Float, bottomPoint: Float, clipRect: Boolean, textAlign: String, paint: TextPaint) {
        val count = sl.lineCount
        var textToDraw = ""
        for (i in 0 until count) {
            if (i == 0) {
                val lineStart = sl.getLineStart(i)
                val lineEnd = sl.getLineEnd(i)
                textToDraw = text.substring(lineStart, lineEnd)
            } else {
                // The check looks at the accumulated text's last character, so a line that already
                // ends with a hard break adds no second newline.
                textToDraw += if (textToDraw[textToDraw.length - 1] == '\n') {
                    val lineStart = sl.getLineStart(i)
                    val lineEnd = sl.getLineEnd(i)
                    text.substring(lineStart, lineEnd)
                } else {
                    val lineStart = sl.getLineStart(i)
                    val lineEnd = sl.getLineEnd(i)
                    val bufferLayoutText = text.substring(lineStart, lineEnd)
                    "\n" + bufferLayoutText
                }
            }
        }
        // Passes the rebuilt text, so every wrapped line goes through measureBlock and is drawn as
        // its own line.
        drawMultiLine(leftPoint, rightPoint, topPoint, bottomPoint, textAlign, paint, textToDraw, clipRect)
    }

    private fun measureText(tempTextPaint: TextPaint, text: String): Float {
        return tempTextPaint.measureText(text)
    }

    /**
     * Full measuring pass for multi-line text. Line widths come first, then per-line placements,
     * then paragraph maxima, then the spacing added to maxHeight, and finally the rectangle and
     * anchor. The order matters because each step reads fields that the step before has set.
     */
    private fun measureBlock(leftPoint: Float, rightPoint: Float, topPoint: Float, bottomPoint: Float, textAlign: String, paint: TextPaint, text: String) {
        val lines = Regex("\n").split(text, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
        measureLineWidths(lines, paint)
        // Rotated text is placed last line first, the same order that drawMultiLine reads lines
        // in.
        if (rotation > 0) {
            for (i in lines.indices.reversed()) {
                measureLineAt(i, textAlign, lines[i], lines.size - 1, paint)
            }
        } else {
            for (i in lines.indices) {
                measureLineAt(i, textAlign, lines[i], lines.size - 1, paint)
            }
        }
        // maxWidth and maxHeight grow to the largest result over all lines, and verticalOffset
        // chains from each line to the next.
        for (i in lines.indices) {
            measureParagraph(lines[i], paint, true)
        }
        // Adds the final lineCalc cursor to the extent that the overflow and shrink checks compare
        // against the width.
        maxHeight += spacing
        val ytext = bottomPoint - verticalPadding
        // Each call overwrites lastRect and the anchor, so only the last line's result remains.
        for (i in lines.indices)
            computeRect(lines[i], paint, topPoint, rightPoint, leftPoint, ytext, textAlign)
    }

    /**
     * Sends the cell edges, alignment and horizontal padding to layoutCalc, stores the placement's
     * x and y in textContext, and starts drawOverflow with the placement. The offsets written here
     * are the starting extent that the spills then widen.
     */
    private fun layoutCell(text: String, leftPoint: Float, rightPoint: Float, topPoint: Float, bottomPoint: Float, row: Int, col: Int, textAlign: String, tempTextPaint: TextPaint, key: String) {
        cellParams.setBottomPoint(bottomPoint)
        cellParams.setHorizontalPadding(horizontalPadding)
        cellParams.setLeftPoint(leftPoint)
        cellParams.setRightPoint(rightPoint)
        cellParams.setAlign(textAlign)
        // CellParams exposes bottomPoint as anchorX, leftPoint as margin, rightPoint as y and
        // horizontalPadding as offset.
        val placement = layoutCalc.layout(cellParams)
        val xtext = placement.x
        val ytext = placement.y
        val bottom = placement.width
        textContext.textOffsetY = ytext
        textContext.textOffsetX = xtext
        // The placement's x, y and width arrive in drawOverflow as its left, right and bottom
        // arguments.
        drawOverflow(text, xtext, ytext, topPoint, bottom, row, col, textAlign, tempTextPaint, key, horizontalPadding)
    }

    /**
     * Wraps text to the cell width with a StaticLayout when the text size is smaller than the cell
     * height. Otherwise it falls back to a single line. The wrapped lines go through drawLayout
     * and then drawMultiLine, so they share the multi-line measuring and overflow handling.
     */
    private fun drawWrapped(leftPoint: Float, rightPoint: Float, topPoint: Float, bottomPoint: Float, text: String, textAlign: String, tempTextPaint: TextPaint, isWrap: Boolean) {
        var layoutWidth = 0f
        var layoutAlignment: Layout.Alignment
        var ytext = bottomPoint
        val textSize = tempTextPaint.textSize
        val size = ytext - topPoint

        when {
            // size is the cell height. For example, a 12px font in a 20px cell wraps, and a 24px
            // font in the same cell draws a single line.
            textSize < size -> {
                layoutAlignment = Layout.Alignment.ALIGN_NORMAL
                val defaults = GridDefaults
                if (textAlign == defaults.topLeft || textAlign == defaults.centerLeft || textAlign == defaults.bottomLeft) {
                    layoutAlignment = Layout.Alignment.ALIGN_NORMAL
                } else if (textAlign == defaults.topCenter || textAlign == defaults.center || textAlign == defaults.bottomCenter) {
                    layoutAlignment = Layout.Alignment.ALIGN_CENTER
                } else if (textAlign == defaults.topRight || textAlign == defaults.centerRight || textAlign == defaults.bottomRight) {
                    layoutAlignment = Layout.Alignment.ALIGN_OPPOSITE
                }
                var xtext = leftPoint
                // Indent shifts the start for normal alignment and pulls in the right edge for
                // opposite alignment. Centered text ignores it.
                layoutWidth = if (indentLevel > 0) {
                    when (layoutAlignment) {
                        Layout.Alignment.ALIGN_NORMAL -> {
                            xtext = leftPoint + indentWidth
                            rightPoint
                        }
                        Layout.Alignment.ALIGN_OPPOSITE -> {
                            rightPoint - indentWidth
                        }
                        else -> {
                            rightPoint
                        }
                    }
                } else {
                    rightPoint
                }
                // Non-positive widths draw nothing, since a StaticLayout needs a usable width.
                val wt = rightPoint - leftPoint
                if (wt > 0) {
                    val layout = StaticLayout(text, tempTextPaint, wt.toInt(), layoutAlignment, 1f, 0f, false)
                    val lineCount = layout.lineCount
                    var lineLocation: Int
                    // Index of the first line that no longer fits, or the last line.
                    var linePosition = 0
                    // For example, line bottoms 14, 28, 42 in a 30px cell stop at index 2, and a
                    // layout whose lines all fit stops at the last line.
                    for (index in 0 until lineCount) {
                        linePosition = index
                        if (layout.getLineBottom(index).toFloat() > size) break
                    }
                    // If getLineEnd throws, the whole text length is used.
                    lineLocation = try {
                        layout.getLineEnd(linePosition)
                    } catch (e: Throwable) {
                        text.length
                    }
                    var subString = text.substring(0, maxOf(0, lineLocation))
                    // The loop appends every remaining character, so subString always ends equal
                    // to text.
                    if (subString.length < text.length) {
                        for (i in lineLocation until text.length) {
                            val newLineString = text.substring(i, i + 1)
                            subString += newLineString
                            val line1 = layout.getLineForOffset(i)
                            layout.getLineBottom(line1)
                            measureText(tempTextPaint, text)
                        }
                    }
                    // Width for the final layout, measured from the start after indent. For
                    // example, left 100, right 200 and indent 16 under normal alignment give 84.
                    // Without indent the result is 100.
                    xtext = abs((layoutWidth - xtext)).toInt().toFloat()
                    val updatedLayout = StaticLayout(subString, tempTextPaint, xtext.toInt(), layoutAlignment, 1f, 0f, false)
                    // When the wrapped block is shorter than the cell height plus padding, the
                    // bottom is raised by verticalPadding.
                    if (size > layout.height.toFloat() + verticalPadding) {
                        ytext -= verticalPadding
                        val defaults2 = GridDefaults
                        if (textAlign == defaults2.center || textAlign == defaults2.centerLeft || textAlign == defaults2.centerRight) {
                        } else if (textAlign == defaults2.bottomLeft || textAlign == defaults2.bottomCenter) {
                        } else if (textAlign == defaults2.bottomRight) {
                        }
                    }
                    drawLayout(text, updatedLayout, leftPoint, topPoint, rightPoint, ytext, clipText, textAlign, tempTextPaint)
                }
            }
            else -> {
                // Passes the raw bottom, so drawSingleLine's subtraction sits the text one padding
                // above the bottom.
                drawSingleLine(text, leftPoint, rightPoint, topPoint, bottomPoint, textAlign, tempTextPaint, clipText)
            }
        }
    }

    /**
     * Entry point for one cell. It stores the key, indent and number format, then picks a path:
     * number formats go to drawNumber. Otherwise newlines or a valid wrap other than "no-wrap"
     * pick a multi-line, wrapped, spill, clip or shrink branch. All remaining text is drawn as a
     * single line.
     */
    fun drawCell(cellContent: CellStyle2, leftPoint: Float, topPoint: Float, rightPoint: Float, bottomPoint: Float, text: String, textAlign: String, tempTextPaint: TextPaint, textSize: Float, isOverlayedCell: Boolean, key: String) {
        var textSize1 = textSize
        cellKey = key
        val centerOffset = tempTextPaint.measureText("#")
        indentLevel = cellContent.indent
        indentWidth = (indentLevel * centerOffset).toFloat()
        // Also read by drawNumber for the fill character and repeat index.
        numberFormat = cellContent.numberFormatStyle
        val newLinePresent = text.contains("\n")
        overlayed = isOverlayedCell
        if (numberFormat != null || cellContent.isAccountingNumberFormat) {
            drawNumber(leftPoint, rightPoint, topPoint, bottomPoint, text, tempTextPaint, textAlign)
        } else if (newLinePresent || ColorParser.isValid(cellContent.wrap) && cellContent.wrap != "no-wrap"
            || numberFormat != null || cellContent.isAccountingNumberFormat) {
            // Newlines without a usable wrap value are drawn line by line with the current
            // clipText.
            if (newLinePresent && (!ColorParser.isValid(cellContent.wrap) || cellContent.wrap == "no-wrap")) {
                drawMultiLine(leftPoint, rightPoint, topPoint, bottomPoint, textAlign, tempTextPaint, text, clipText)
            } else if (ColorParser.isValid(cellContent.wrap) && cellContent.wrap == "wrap") {
                // The padding is added here and then used as the bottom inside drawWrapped.
                val ytext = bottomPoint + verticalPadding
                drawWrapped(leftPoint, rightPoint, topPoint, ytext, text, textAlign, tempTextPaint, true)
            } else if (ColorParser.isValid(cellContent.wrap) && cellContent.wrap == "0") {
                // This branch turns clipping off, so wide text may spill.
                clipText = false
                if (newLinePresent) {
                    drawMultiLine(leftPoint, rightPoint, topPoint, bottomPoint, textAlign, tempTextPaint, text, clipText)
                } else {
                    val ytext = bottomPoint + verticalPadding
                    drawSingleLine(text, leftPoint, rightPoint, topPoint, ytext, textAlign, tempTextPaint, clipText)
                }
            } else if (ColorParser.isValid(cellContent.wrap) && cellContent.wrap == "2") {
                // This branch turns clipping on, so text stays inside the cell.
                clipText = true
                if (newLinePresent) {
                    drawMultiLine(leftPoint, rightPoint, topPoint, bottomPoint, textAlign, tempTextPaint, text, clipText)
                } else {
                    val ytext = bottomPoint + verticalPadding
                    drawSingleLine(text, leftPoint, rightPoint, topPoint, ytext, textAlign, tempTextPaint, clipText)
                }
            } else if (ColorParser.isValid(cellContent.wrap) && cellContent.wrap == "3") {
                // Shrinks the text size until the text fits the cell width.
                val width = rightPoint - leftPoint
                if (!newLinePresent) {
                    measureParagraph(text, tempTextPaint, false)
                } else {
                    measureBlock(leftPoint, rightPoint, topPoint, bottomPoint, textAlign, tempTextPaint, text)
                }
                if (indentLevel > 0) {
                    maxHeight += indentWidth
                }
                while (true) {
                    // Each step lowers the size by 1 and repeats the full measurement, and the
                    // loop stops at 1. For example, a 100px cell with text 130px wide at size 13
                    // shrinks until the measured extent is at most 100.
                    if (width < maxHeight && textSize1 > 1f) {
                        textSize1 -= 1f
                        // The maxima must be zeroed before re-measuring, because update* only
                        // raises them and would otherwise keep the old extent.
                        maxHeight = 0.0
                        maxWidth = 0.0
                        tempTextPaint.textSize = textSize1
                        // The indent width is recomputed, since '#' narrows with the smaller size.
                        indentWidth = (indentLevel * tempTextPaint.measureText("#")).toFloat()
                    } else
                        break
                    if (!newLinePresent) {
                        measureParagraph(text, tempTextPaint, false)
                    } else {
                        measureBlock(leftPoint, rightPoint, topPoint, bottomPoint, textAlign, tempTextPaint, text)
                    }
                    if (indentLevel > 0) {
                        maxHeight += indentWidth
                    }
                }
                // The shrunk size stays on tempTextPaint for the final draw.
                if (newLinePresent) {
                    drawMultiLine(leftPoint, rightPoint, topPoint, bottomPoint, textAlign, tempTextPaint, text, clipText)
                } else {
                    val ytext = bottomPoint + verticalPadding
                    drawSingleLine(text, leftPoint, rightPoint, topPoint, ytext, textAlign, tempTextPaint, clipText)
                }
            }
        } else {
            // Plain text with no usable wrap value or newlines is drawn as one line, with the same
            // padding round trip as the other single-line calls.
            val ytext = bottomPoint + verticalPadding
            drawSingleLine(text, leftPoint, rightPoint, topPoint, ytext, textAlign, tempTextPaint, clipText)
        }
    }

    /**
     * Must match the cell being drawn, since the spills read and mark neighbours in this row.
     */
    fun setPosition(row: Int, col: Int) {
        currentRow = row
        currentCol = col
    }

    /**
     * True for any non-zero angle, including the negative values that the rotation > 0 branches
     * skip.
     */
    fun isRotated(): Boolean {
        return rotation != 0.0
    }

    /**
     * Clears the running measurements so that the next cell starts from zero. Cell, rotation,
     * indent, overlay flag and the calculator params are kept until they are set again.
     */
    fun reset() {
        clipText = false
        maxWidth = 0.0
        maxHeight = 0.0
        textWidth = 0.0
        textHeight = 0.0
        offsetX = 0f
        offsetY = 0f
        xPoints.clear()
        yPoints.clear()
        verticalOffset = 0.0
        spacing = 0f
    }

    fun setCellContent(cellContent: CellStyle2) {
        cell = cellContent
        // Negated. For example, textRotation 30 gives rotation -30.
        rotation = cellContent.textRotation.toDouble() * -1
    }

    /**
     * Input for layoutCalc. Each setter fills one field, and each override exposes one field under
     * the calculator's own name.
     */
    class CellParams : TextDirectionLayout.TextDirectionInput() {
        private var leftPoint = 0f
        private var rightPoint = 0f
        private var bottomPoint = 0f
        private var align = ""
        private var horizontalPadding = 0f

        /**
         * bottomPoint is read as anchorX, leftPoint as margin, rightPoint as y and the padding as
         * offset.
         */
        override val anchorX: Float get() = bottomPoint

        override val margin: Float get() = leftPoint

        override val y: Float get() = rightPoint

        override val alignment: String get() = align

        override val offset: Float get() = horizontalPadding

        fun setBottomPoint(bottomPoint: Float){
            this.bottomPoint = bottomPoint
        }

        fun setHorizontalPadding(horizontalPadding: Float){
            this.horizontalPadding = horizontalPadding
        }

        fun setLeftPoint(leftPoint: Float){
            this.leftPoint = leftPoint
        }

        fun setRightPoint(rightPoint: Float){
            this.rightPoint = rightPoint
        }

        fun setAlign(align: String){
            this.align = align
        }
    }

    /**
     * Input for alignCalc, filled in computeRect.
     */
    class AlignParams: FrameLayout2.FrameInput() {
        private var leftPoint = 0f
        private var rightPoint = 0f
        private var topPoint = 0f
        private var bottomPoint = 0f
        private var indentLevel = 0
        private var indentWidth = 0f
        private var maxHeight = 0.0
        private var maxWidth = 0.0
        private var alignValue = ""

        /**
         * The cell edges map to end, size, offset and spacing, the indent values to order and
         * start, and the maxima to width and height.
         */
        override val end: Float get() = leftPoint

        override val size: Float get() = rightPoint

        override val offset: Float get() = topPoint

        override val spacing: Float get() = bottomPoint

        override val order: Int get() = indentLevel

        override val start: Float get() = indentWidth

        override val width: Double get() = maxWidth

        override val height: Double get() = maxHeight

        override val align: String get() = alignValue

        fun setBottomPoint(bottomPoint: Float){
            this.bottomPoint = bottomPoint
        }

        fun setMaxWidth(maxWidth: Double){
            this.maxWidth = maxWidth
        }

        fun setMaxHeight(maxHeight: Double){
            this.maxHeight = maxHeight
        }

        fun setIndentLevel(indentLevel: Int){
            this.indentLevel = indentLevel
        }

        fun setIndentWidth(indentWidth: Float){
            this.indentWidth = indentWidth
        }

        fun setLeftPoint(leftPoint: Float){
            this.leftPoint = leftPoint
        }

        fun setRightPoint(rightPoint: Float){
            this.rightPoint = rightPoint
        }

        fun setAlign(align: String){
            this.alignValue = align
        }

        fun setTopPoint(topPoint: Float){
            this.topPoint = topPoint
        }
    }

    /**
     * Input for paragraphCalc, filled in measureParagraph. lineHeight and spacing are stored but
     * not exposed by any override.
     */
    class ParagraphParams : ArcLayout.ArcInput() {
        private var lineHeight = 0.0
        private var rotation = 0.0
        private var spacing = 0f
        private var multiline = false
        private var height = 0
        private var width = 0
        private var verticalOffset = 0.0

        /**
         * The text bounds height is exposed as length and the width as padding.
         */
        override val angle: Double get() = rotation

        override val isVertical: Boolean get() = multiline

        override val length: Int get() = height

        override val padding: Int get() = width

        override val offset: Double get() = verticalOffset

        fun setLineHeight(lineHeight: Double){
            this.lineHeight = lineHeight
        }

        fun setRotation(rotation: Double){
            this.rotation = rotation
        }

        fun setSpacing(spacing: Float){
            this.spacing = spacing
        }

        fun setMultiline(multiline: Boolean){
            this.multiline = multiline
        }

        fun setHeight(height: Int){
            this.height = height
        }

        fun setWidth(width: Int){
            this.width = width
        }

        fun setVerticalOffset(verticalOffset: Double){
            this.verticalOffset = verticalOffset
        }
    }

    /**
     * Input for rectCalc, filled in computeRect from lastRect.
     */
    class RectParams: AngledPositionCalculator.AngledPositionInput() {
        private var rotation = 0.0
        private var left = 0
        private var topValue = 0
        private var bottom = 0
        private var height = 0

        /**
         * The rectangle's bottom is exposed as baseY and the text height as arrowLength.
         */
        override val angle: Double get() = rotation

        override val baseX: Int get() = left

        override val baseY: Int get() = bottom

        override val top: Int get() = topValue

        override val arrowLength: Int get() = height

        fun setBottom(bottom: Int){
            this.bottom = bottom
        }

        fun setRotation(rotation: Double){
            this.rotation = rotation
        }

        fun setLeft(left: Int){
            this.left = left
        }

        fun setHeight(height: Int){
            this.height = height
        }

        fun setTop(top: Int){
            this.topValue = top
        }
    }

    /**
     * Input for lineCalc, filled in measureLineAt. The text height is exposed as gap, the text
     * width as span and the rotation as offset.
     */
    class LineParams: ListLayout.ListInput() {
        private var textHeight = 0.0
        private var textWidth = 0.0
        private var rotation = 0.0
        private var indexValue = 0
        private var spacingValue = 0f
        private var maxIndex = 0
        private var width = 0
        private var alignValue = ""
        private var xPoints = ArrayList<Float>()
        private var yPoints = ArrayList<Float>()

        override val align: String get() = alignValue

        override val gap: Double get() = textHeight

        override val span: Double get() = textWidth

        override val offset: Double get() = rotation

        override val index: Int get() = indexValue

        override val spacing: Float get() = spacingValue

        /**
         * maxIndex is the last line index, so a three-line block passes 2.
         */
        override val count: Int get() = maxIndex

        override val slot: Int get() = width

        override val startPositions: ArrayList<Float> get() = xPoints

        override val endPositions: ArrayList<Float> get() = yPoints

        fun setAlign(align: String){
            this.alignValue = align
        }

        fun setTextHeight(textHeight: Double){
            this.textHeight = textHeight
        }

        fun setTextWidth(textWidth: Double){
            this.textWidth = textWidth
        }

        fun setRotation(rotation: Double){
            this.rotation = rotation
        }

        fun setIndex(index: Int){
            this.indexValue = index
        }

        fun setSpacing(spacing: Float){
            this.spacingValue = spacing
        }

        fun setMaxIndex(maxIndex: Int){
            this.maxIndex = maxIndex
        }

        fun setWidth(width: Int){
            this.width = width
        }

        /**
         * Stores the caller's list itself, with no copy made here.
         */
        fun setXPoints(xPoints: ArrayList<Float>){
            this.xPoints = xPoints
        }

        fun setYPoints(yPoints: ArrayList<Float>){
            this.yPoints = yPoints
        }
    }

    /**
     * Input for horizontalCalc, filled in measureHorizontal.
     */
    class HorizontalParams : LabelLayout.LabelInput() {
        private var widthValue = 0
        private var heightValue = 0
        private var textSize = 0f
        private var align = ""
        private var leftPoint = 0f
        private var rightPoint = 0f
        private var rotation = 0.0

        /**
         * The bounds width is exposed as labelIndex, the height as itemCount, the text size as
         * margin, and the left and right edges as width and height.
         */
        override val labelIndex: Int get() = widthValue

        override val margin: Float get() = textSize

        override val textAlign: String get() = align

        override val width: Float get() = leftPoint

        override val height: Float get() = rightPoint

        override val angle: Double get() = rotation

        override val itemCount: Int get() = heightValue

        fun setAlign(align: String){
            this.align = align
        }

        fun setRotation(rotation: Double){
            this.rotation = rotation
        }

        fun setLeftPoint(leftPoint: Float){
            this.leftPoint = leftPoint
        }

        fun setRightPoint(rightPoint: Float){
            this.rightPoint = rightPoint
        }

        fun setHeight(height: Int){
            this.heightValue = height
        }

        fun setWidth(width: Int){
            this.widthValue = width
        }

        fun setTextSize(textSize: Float){
            this.textSize = textSize
        }
    }
}
