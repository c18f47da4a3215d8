package grid.paint

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import androidx.core.content.ContextCompat
import app.grid.scroll.GridView2
import app.grid3.GridController
import app.layout.CellValueResolver
import app.layout.CellValueResolver.CellInput
import app.layout.TextFitter
import app.layout.TextFitter.FitParams
import app.layout.TextPositioner
import app.layout.TextPositioner.LayoutInput as PositionInput
import grid.model.ColorIds
import grid.render.GridRenderUtils
import grid.render.fillPaint
import sheet.render.TableLayout

/**
 * Draws the header labels of the grid.
 */
class TableHeaderRenderer(val gridViewController: GridController) {
    private val gridView: GridView2 = gridViewController.gridCanvas
    private val filterHeaderPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    private val headerPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    private val linePaint = Paint()

    /**
     * Paint for row/column header label
     */
    private val labelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * default text size
     */
    private var textSize = 13.333333F / 1F
    /**
     * typeface applied to the header labels
     */
    private var typeface: Typeface? = null

    /**
     * Resolves the header label and its state, then picks the paint:
     * 1 uses the label paint, 2 the filter header paint, otherwise the header paint.
     *
     * @param left        left edge of rect
     * @param right       right edge of rect
     * @param top         top edge of rect
     * @param bottom      bottom edge of rect
     * @param canvas      layout that receives the header text
     * @param label       column or row label
     * @param headerType  type of header
     */

    fun drawHeader(
            left: Float,
            right: Float,
            top: Float,
            bottom: Float,
            canvas: TableLayout,
            label: Int,
            headerType: Int
    ) {
        // The selection is copied into the single shared textSelection, cellFitParams and
        // labelInfo objects, so calls must not run concurrently or interleave.
        val selection = gridViewController.activeSelection ?: return
        var labelWidth: Float
        var tempTextPaint = headerPaint
        // CellValueResolver reads the selected rows through its column slots and the selected
        // columns through its row slots; axis is the selection type (1 rows, 2 columns).
        textSelection.minColumn = selection.startRow
        textSelection.minRow = selection.startCol
        textSelection.maxColumn = selection.endRow
        textSelection.maxRow = selection.endCol
        textSelection.axis = selection.selectionType
        textSelection.fillMode = selection.selectionMode
        textSelection.offset = selection.getHandleDirectionValue()
        textSelection.index = label // row/column index
        textSelection.direction = headerType

        val cellResult = textLayoutHelper.resolve(textSelection)
        var scaledTextSize:Float
        // Any flag other than 1 or 2 keeps headerPaint.
        when (cellResult.flag) {
            0 -> tempTextPaint = headerPaint
            1 -> tempTextPaint = labelPaint
            2 -> tempTextPaint = filterHeaderPaint
        }
        // The font size is 3 below the base before zoom scaling. With the default 13.333333 that
        // gives 10.333333, which is then scaled by canvasZoom.
        scaledTextSize = GridRenderUtils.scaleToZoom((textSize-3).toFloat(), gridViewController.canvasZoom).toFloat()
        tempTextPaint.textSize = scaledTextSize/1F
        // A null typeface clears the paint back to the default typeface.
        tempTextPaint.typeface = typeface
        // Measured only after size and typeface are set, because the paints are shared and would
        // otherwise still hold the previous call's settings.
        labelWidth = measureText(tempTextPaint, cellResult.value)

        cellFitParams.bottom = bottom
        cellFitParams.left = left
        cellFitParams.right = right
        cellFitParams.top = top
        cellFitParams.textWidth = labelWidth
        cellFitParams.textSize = scaledTextSize

        val textResult = cellMeasurer.fit(cellFitParams)

        // Drawing uses the fitter's text as the alignment and its truncation flag as the wrapping
        // flag.
        drawText(cellResult.value,left, right, top, bottom, textResult.text, tempTextPaint, canvas, headerType, textResult.truncated)
    }

    /**
     * Places the header text in the layout.
     *
     * @param cellLabel    text drawn in the cell
     * @param left         left positon of cell
     * @param right        right position of cell
     * @param topPadding   top position.
     * @param bottomEdge   bottom position.
     * @param labelText    alignment returned by the text fitter.
     * @param cellTextPaint    text paint used to draw
     * @param contentRegion  layout that receives the text
     * @param headerType   type of header
     */
    private fun drawText(
        cellLabel: String,
        left: Float,
        right: Float,
        topPadding: Float,
        bottomEdge: Float,
        labelText: String,
        cellTextPaint: TextPaint,
        contentRegion: TableLayout,
        headerType: Int,
        isLabelTruncated: Boolean
    ) {

        //calculate text width
        val textWidth = measureText(cellTextPaint, cellLabel)
        // A baseline that leaves the descent flush with bottomEdge. Adding the descent back below
        // yields bottomEdge again.
        val textMiddleOfCell = bottomEdge - cellTextPaint.fontMetrics.descent
        val fontTextSize = cellTextPaint.textSize
        //invoking text position
        labelInfo.left = left
        labelInfo.right = right
        labelInfo.top = topPadding
        // LabelInfo fields are repurposed: width carries the baseline (read as bottom), height the
        // text width (read as textWidth), text the alignment and visible the wrapping flag.
        labelInfo.width = textMiddleOfCell
        labelInfo.textHeight = fontTextSize
        labelInfo.height = textWidth
        labelInfo.text = labelText
        labelInfo.visible = isLabelTruncated
        val textPos = labelLayout.computePosition(labelInfo)
        contentRegion.addTextCell(
                left, right, topPadding, textMiddleOfCell + cellTextPaint.fontMetrics.descent,
                textPos.x,
                textPos.y,
                cellLabel,
                cellTextPaint,
                isLabelTruncated,
                headerType
        )

    }

    /**
     * The result depends on the paint's current textSize and typeface.
     */
    private fun measureText(tempTextPaint: TextPaint, text: String): Float = tempTextPaint.measureText(text)

    /**
     * The fitter reads height from bottom, minHeight from textSize, minWidth from textWidth and
     * offsetY from top.
     */
    class CellMetrics : FitParams() {
        override var right = 0F
        override var left = 0F
        var top = 0F
        var bottom = 0F
        var textWidth = 0F
        var textSize = 0F
        override val height: Float get() = bottom
        override val minHeight: Float get() = textSize
        override val minWidth: Float get() = textWidth
        override val offsetY: Float get() = top
    }

    /**
     * width and height are read back as bottom and textWidth, not as sizes of the label.
     */
    class LabelInfo : PositionInput() {
        override var left = 0F
        override var right = 0F
        var width = 0F
        override var top = 0F
        override var textHeight = 0F
        var height = 0F
        var text = ""
        var visible = false
        override val alignment: String get() = text
        override val bottom: Float get() = width
        override val isWrapping: Boolean get() = visible
        override val textWidth: Float get() = height
    }

    private val textLayoutHelper = CellValueResolver()
    /**
     * Column text comes from formatAlternative, row text from formatValue, and isLastIndex reports
     * whether a filtered row is visible.
     */
    private val textSelection = object : CellInput() {
        override var axis = 0
        override var fillMode: String? = ""
        override var offset: Int = 0
        override var index: Int = 0 // row/ column index
        override var direction: Int = 0
        override var minColumn = 0
        override var minRow = 0
        override var maxColumn = 0
        override var maxRow = 0
        override fun formatAlternative(value: Int): String = gridViewController.getColHeaderText(value)

        override fun formatValue(value: Int): String = gridViewController.getRowHeaderText(value)

        override fun isLastIndex(value: Int): Boolean = gridViewController.isFilteredRowVisible(value)
    }
    private val cellMeasurer = TextFitter()
    private val cellFitParams = CellMetrics()
    private val labelLayout = TextPositioner()
    private val labelInfo = LabelInfo()

    /**
     * Runs after every property above is initialized, so gridView is already set for the color
     * lookups. Only linePaint passes false as the last fillPaint argument.
     */
    init {
        linePaint.apply {
            val borderColor = Color.WHITE
           fillPaint(this,borderColor, false)
        }

        labelPaint.apply {
            fillPaint(this,Color.WHITE, true)
        }

        headerPaint.apply {
            fillPaint(this,ContextCompat.getColor(gridView.context, ColorIds.header_text_color), true)
        }

        filterHeaderPaint.apply {
            fillPaint(this,ContextCompat.getColor(gridView.context, ColorIds.filter_header_color), true)
        }
    }

}
