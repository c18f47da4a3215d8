/*
 * Draws the text of one spreadsheet cell. drawCell passes the cell rectangle and text padding to
 * BoxLayout to get the text bounds, then builds a fresh TextPaint from the cell's style.
 * drawCellContent gets the text's left and right edges from ToolbarOffsetCalculator, using the
 * icon, picklist and filter flags. It then hands everything to one of two helper renderers created
 * in the constructor: the overlay one for cells it reports as rotated, the regular one otherwise.
 * The layout inputs are single objects overwritten on each call, so one instance draws one cell at
 * a time.
 */
package grid.text

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import app.geometry2.BoxLayout
import app.geometry2.ToolbarOffsetCalculator
import com.zoho.grid.android.zgridview.grid.ComputeGridData
import grid.model.GridMetaData
import grid.model.GridStateQuery
import grid.render.ColorParser
import grid.render.ZoomState
import sheet.render2.CellIconPainter
import style.CellStyle2

class CellTextRenderer3 {
    private var computeGridData: ComputeGridData
    private var canvas: Canvas
    private var gridMetaData: GridMetaData
    /**
     * When null, both paddings fall back to 2 dp in pixels; otherwise they come from its text
     * padding values.
     */
    private var sheetGridMeta: GridStateQuery?
    private val drawGridComponent: CellIconPainter
    /**
     * Both helper renderers are built once in createRenderers and receive this instance as their
     * first argument.
     */
    private var cellDrawer: CellTextRenderer2? = null
    private var overlayCellDrawer: CellTextRenderer? = null

    /**
     * Set by drawCell for each cell and read by drawCellContent to pick the helper renderer, so it
     * only holds for the cell being drawn.
     */
    private var useOverlay = false

    /**
     * Stay at -1 until the Int setters store a value; nothing in this class reads them.
     */
    var textOffsetY: Float = -1f
    var textOffsetX: Float = -1f

    /**
     * Replaced by a new paint on every drawCell call, so this initial paint is never drawn with.
     */
    private var textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG or TextPaint.LINEAR_TEXT_FLAG)
    private var cellBoundsCalculator = BoxLayout()
    /**
     * Reused for every cell and fully overwritten before each computeBox call.
     */
    private var cellLayoutData = CellLayoutData()
    private var cellTextBoundsCalculator = ToolbarOffsetCalculator()
    private var cellStyleData = CellStyleData()

    constructor(computeGridData: ComputeGridData, canvas: Canvas, gridMetaData: GridMetaData,sheetGridMeta: GridStateQuery?,drawGridComponent: CellIconPainter) {
        this.computeGridData = computeGridData
        this.canvas = canvas
        this.gridMetaData = gridMetaData
        this.sheetGridMeta = sheetGridMeta
        this.drawGridComponent = drawGridComponent

        // Runs after every field is assigned, because both helper renderers are constructed from
        // those fields.
        createRenderers()
    }
    private fun applyFontFamily(cellContent: CellStyle2, tempTextPaint: TextPaint) {
        if (cellContent.fontFamily != null) {
            tempTextPaint.setTypeface(cellContent.fontFamily);
        }

    }

    /**
     * Builds bold or italic from the paint's current typeface, so the family from applyFontFamily
     * must already be set. With neither flag set, the typeface is left unchanged.
     */
    private fun applyFontStyle(cellContent: CellStyle2, tempTextPaint: TextPaint) {
        val fontStyle: Int
        if (!cellContent.bold && !cellContent.italic) {
            return
        } else if (cellContent.bold && cellContent.italic) {
            fontStyle = Typeface.BOLD_ITALIC
            tempTextPaint.setTypeface(Typeface.create(tempTextPaint.getTypeface(), fontStyle));
        } else if (cellContent.bold) {
            fontStyle = Typeface.BOLD
            tempTextPaint.setTypeface(Typeface.create(tempTextPaint.getTypeface(), fontStyle));
        } else if (cellContent.italic) {
            fontStyle = Typeface.ITALIC
            tempTextPaint.setTypeface(Typeface.create(tempTextPaint.getTypeface(), fontStyle));
        }

    }

    private fun applyForeColor(cellContent:CellStyle2,tempTextPaint:TextPaint,isHyperlink:Boolean) {
        // Links keep the blue set in drawCell. A non-link cell whose foreColor is invalid or the
        // text UNDEFINED is drawn in black.
        if(ColorParser.isValid(cellContent.foreColor) && cellContent.foreColor != "UNDEFINED" && !isHyperlink) {
            tempTextPaint.setColor(ColorParser.parseColor(cellContent.foreColor))
        } else if(isHyperlink) {
            return
        } else {
            tempTextPaint.setColor(Color.BLACK)
        }
    }

    private fun applyStrikeThrough(cellContent: CellStyle2, tempTextPaint: TextPaint) {
        // Only ever turns strike-through on. The fresh paint per cell is what keeps it from
        // carrying over.
        if (cellContent.strikeThrough) tempTextPaint.setStrikeThruText(true)
    }

    private fun applyUnderline(cellContent: CellStyle2, tempTextPaint: TextPaint, isHyperlink: Boolean) {
        // Links are underlined even when the style does not ask for it.
        if (cellContent.underLine || isHyperlink) {
            tempTextPaint.setUnderlineText(true);
        }
    }
    private fun drawCellContent(
        cellContent: CellStyle2, left: Float, top: Float, right: Float, bottom: Float,
        row: Int, col: Int, isMerged: Boolean,
        text: String, vAlignStr: String,
        tempTextPaint: TextPaint, isHyperlink: Boolean,
        isIconSetApplied: Boolean, hasPickList: Boolean,
        cellKey: String, isFilterApplied: Boolean,textSize:Float,isOverlayedCell:Boolean
    ) {
        // Family must come before style, because applyFontStyle derives from the typeface set
        // here.
        applyFontFamily(cellContent, tempTextPaint)

        applyFontStyle(cellContent, tempTextPaint)

        applyForeColor(cellContent, tempTextPaint, isHyperlink)

        applyStrikeThrough(cellContent, tempTextPaint)

        applyUnderline(cellContent, tempTextPaint, isHyperlink)

        // Fills the reused CellStyleData that ToolbarOffsetCalculator reads.
        cellStyleData.hasPickList = hasPickList
        cellStyleData.filterApplied = isFilterApplied
        cellStyleData.iconSetApplied = isIconSetApplied
        cellStyleData.left = left
        cellStyleData.right = right
        // Equals the textSize argument, because drawCell set the paint to it.
        cellStyleData.textSize = tempTextPaint.getTextSize()

        val toolbatBounds = cellTextBoundsCalculator.layout(cellStyleData)

        // The result's x and y are used as the text's left and right edges, not as a point.
        val textRight = toolbatBounds.y
        val textLeft = toolbatBounds.x

        // The overlay renderer receives no row, column, merge or icon-set data; the regular one
        // receives all of them.
        if(useOverlay) {
            this.overlayCellDrawer?.drawCell(cellContent, textLeft, top, textRight, bottom,text, vAlignStr, tempTextPaint,textSize,isOverlayedCell, cellKey);
        } else {
            this.cellDrawer?.drawCell(cellContent, textLeft, top, textRight, bottom, row, col, isMerged,text, vAlignStr, tempTextPaint, isIconSetApplied,cellKey,textSize,isOverlayedCell)
        }
    }


    private fun createRenderers() {
        cellDrawer = CellTextRenderer2(this, this.drawGridComponent,this.computeGridData,this.canvas,this.gridMetaData,this.sheetGridMeta)
        overlayCellDrawer = CellTextRenderer(this, this.canvas,this.drawGridComponent, this.gridMetaData,this.computeGridData,this.sheetGridMeta)
    }

    /*
        Computes the padded bounds of the cell, builds a paint for its text
        and hands the cell to the overlay drawer (rotated text) or the regular one.
     */
    fun drawCell(leftPoint: Float, topPoint: Float, rightPoint: Float, bottomPoint: Float, row: Int,
                 col: Int, cellContent: CellStyle2, textSize: Float,
                 isMerged: Boolean, text: String, textAlign: String,
                 isIconSetApplied: Boolean, hasPickList: Boolean, isOverlayedCell: Boolean,key:String,isFilterApplied:Boolean) {

        // The overlay renderer gets each cell's style before isRotated is asked, so the answer is
        // taken after it has seen this cell.
        overlayCellDrawer?.setCellContent(cellContent)

        useOverlay = overlayCellDrawer?.isRotated()!!

        if(useOverlay) {
            // Position and reset are applied only when the cell is drawn by the overlay renderer.
            overlayCellDrawer?.setPosition(row, col)
            overlayCellDrawer?.reset()
        }

        cellLayoutData.bottom = bottomPoint
        cellLayoutData.left = leftPoint
        cellLayoutData.right = rightPoint
        cellLayoutData.top = topPoint
        // Padding is recomputed per cell, so a change in sheetGridMeta's values applies to the
        // next cell drawn.
        cellLayoutData.horizontalPadding = getHorizontalPadding()
        cellLayoutData.verticalPadding = getVerticalPadding()


        val bounds = cellBoundsCalculator.computeBox(cellLayoutData)

        val left = bounds.left
        val right = bounds.right
        val top = bounds.top
        val bottom = bounds.bottom

        // A new paint for each cell, because the apply helpers only set attributes and never clear
        // them. A reused paint would carry bold, underline or strike-through into the next cell.
        textPaint = TextPaint()
        textPaint.setFlags(TextPaint.ANTI_ALIAS_FLAG or TextPaint.LINEAR_TEXT_FLAG)
        var isHyperlink = false
        val hyperLink = cellContent.hyperLink;
        // A non-empty hyperLink makes the paint blue here, and applyForeColor later leaves the
        // colour alone for links.
        if (hyperLink != null && hyperLink.length > 0) {
            val hyperlinkColor = Color.BLUE
            textPaint.setColor(hyperlinkColor)
            isHyperlink = true
        }


        textPaint.setTextSize(textSize)

        drawCellContent(
            cellContent, right, top, left, bottom,row,
            col, isMerged, text, textAlign, textPaint,
                isHyperlink, isIconSetApplied,hasPickList, key,isFilterApplied,textSize
            ,isOverlayedCell)
    }

    /**
     * Without sheetGridMeta, the padding is 2 dp converted to pixels: at a density of 3.0 it is 6
     * px.
     */
    fun getHorizontalPadding() : Float {
        return if(this.sheetGridMeta != null) sheetGridMeta!!.getHorizontalTextPadding().toFloat()
        else 2 * computeGridData.context.resources.displayMetrics.density
    }

    fun getVerticalPadding() : Float {
        return if(this.sheetGridMeta != null) sheetGridMeta!!.getVerticalTextPadding().toFloat()
        else 2 * computeGridData.context.resources.displayMetrics.density
    }


    /**
     * Int overload that stores the value as a float in the textOffsetX property.
     */
    fun setTextOffsetX(value: Int) {
        textOffsetX = value.toFloat()
    }

    fun setTextOffsetY(value: Int) {
        textOffsetY = value.toFloat()
    }


    /**
     * Adapts the cell's edges and paddings to BoxLayout's input: the min and max values are the
     * edges, gap carries horizontal padding and margin carries vertical padding.
     */
    class CellLayoutData : BoxLayout.LayoutInput()  {
        var right = 0f
        var left = 0f
        var top = 0f
        var bottom = 0f
        var horizontalPadding = 0f
        var verticalPadding = 0f

        override val maxX: Float
            get() {
                return this.right
            }

        override val maxY: Float
            get() {
                return this.bottom
            }

        override val minX: Float
            get() {
                return this.left
            }

        override val minY: Float
            get() {
                return top
            }

        override val gap: Float
            get() {
                return horizontalPadding
            }

        override val margin: Float
            get() {
                return verticalPadding
            }
    }

    /**
     * Adapts the per-cell flags to ToolbarOffsetCalculator's input: icon set maps to isExpanded,
     * picklist to isCollapsed, filter to hasBadge, and text size to spacing.
     */
    class CellStyleData :  ToolbarOffsetCalculator.ToolbarOffsetInput()  {
        override val isExpanded: Boolean
            get() {
               return iconSetApplied
            }
        override val spacing: Float
            get() {
                return textSize
            }

        override val isCollapsed: Boolean
            get() {
                return hasPickList
            }

        override val hasBadge: Boolean
            get() {
                return filterApplied
            }

        override val startX: Float
            get() {
                return left
            }

        /**
         * startY returns the right field, so the two start values are the two horizontal values
         * set in drawCellContent.
         */
        override val startY: Float
            get() {
                return right
            }

        /**
         * Read from the ZoomState singleton each time layout asks, so ZoomState.instance must be
         * set before any cell is drawn; otherwise the !! throws.
         */
        override val iconSize: Float
            get() {
                return ZoomState.instance!!.zoom
            }

        var left = 0f
        var right = 0f
        var textSize = 0f
        var hasPickList = false
        var  iconSetApplied = false
        var  filterApplied = false

    }
}
