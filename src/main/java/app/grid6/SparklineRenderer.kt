package app.grid6

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import androidx.core.content.ContextCompat
import sheet.render2.CellIconPainter
import layout2.Centering
import layout2.LinearScale
import layout2.StepCalculator
import sparkline.model.SparklineData2
import grid.render.fillPaintHex
import grid.render.strokePaint
import grid.model.ColorIds
import grid.model.DimenRes

/**
 * Provides internal rendering of sparklines
 *
 * Supports the following sparkline types:
 *  - line
 *  - winloss
 *  - column
 */
class SparklineRenderer
/**
 * Constructs a sparkline renderer using the given context
 *
 * @param context the context to use when rendering
 */
(context:Context) {

    // Properties
    private val path: Path by lazy { Path() }
    // Paints are created once per renderer and recoloured by fillPaintHex or strokePaint before
    // each use, so a colour set for one sparkline carries over until it is set again.
    private val sparklinePaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val lowPointPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val highPointPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val markerPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val firstPointPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val lastPointPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val negativePointPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val axisPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private var canvas: Canvas? = null
    private val minimumPadding: Float
    private val circleRadius: Float
    // Flat list of (x: Float, y: Float, paint: Paint) triples queued by drawLine and drained by
    // draw; the casts in draw depend on this order and a stride of 3.
    private val circleProperties: ArrayList<Any> by lazy { ArrayList<Any>() }
    // Layout helpers and their inputs are reused on every call, so one renderer must draw one
    // sparkline at a time.
    private val lineLayout = StepCalculator()
    private val lineParams = LineLayoutParams()
    private val winLossLayout = Centering()
    private val winLossParams = WinLossLayoutParams()
    private val columnLayout = LinearScale()
    private val columnParams = ColumnLayoutParams()

    /**
     * The context
     */
    private val context: Context


    // Dimensions are resolved once here; later resource changes are not seen by this instance.
    init {
        this.context = context
        minimumPadding = context.getResources().getDimension(DimenRes.sparkline_minimum_padding)
        circleRadius = context.getResources().getDimension(DimenRes.sparkline_circle_radius)
    }

    /**
     * Render the given sparkline with the given params.
     *
     * @param canvas the canvas to draw in
     * @param sparklineProperty the sparkline to render
     * @param left the left edge of the draw region
     * @param top the top edge of the draw region
     * @param right the right edge of the draw region
     * @param bottom the bottom edge of the draw region
     */
     fun draw(
        drawGridComponent: CellIconPainter,
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        sparklineProperty: SparklineData2?
    ) {
        this.canvas = canvas
        // A null property, or a type other than line, column or winloss, draws nothing.
        if (sparklineProperty != null) {
            val type = sparklineProperty.getSparklineType()
            // A line sparkline needs sparklineColor: it is dereferenced with !! and passed to
            // Color.parseColor, which throws on a null or unparseable value.
            if (type == "line") {

                //Draw the horizontal axis for the line chart
                if (sparklineProperty.showHorizontalAxis()) {
                    // The axis is drawn first so the line lies on top of it; it sits on the bottom
                    // of the padded area, where the minimum value is plotted.
                    strokePaint(axisPaint,
                        1f ,
                        ContextCompat.getColor(this.context, ColorIds.long_header_divider), false)
                    // Draw the horizontal axis
                    drawGridComponent.drawLinePaint(
                        canvas, left + minimumPadding,  bottom - minimumPadding, right - minimumPadding,  bottom - minimumPadding,
                        axisPaint
                    )
                }
                // Draw the line chart
                drawLine(
                    sparklineProperty,
                    left + minimumPadding,
                    top + minimumPadding,
                    right - minimumPadding,
                    bottom - minimumPadding, path
                )
                // Set up the stroke paint for the line
                strokePaint(sparklinePaint,
                    context.resources.getDimension(DimenRes.line_chart_stroke_width),
                    Color.parseColor(sparklineProperty.getSparklineColor()!!), false)
                // These bounds are inset by only half the padding, leaving half a padding of room
                // around the laid-out path.
                drawGridComponent.drawSparkline(
                    canvas, path, sparklinePaint,
                    left + minimumPadding / 2, right - minimumPadding / 2,
                    top + minimumPadding / 2, bottom - minimumPadding / 2
                )
                // path is a shared field; reset it after drawing or the next line sparkline would
                // append to this one.
                path.reset()
                // Point circles are drawn after the line so they sit on top, and get the full,
                // unpadded cell bounds.
                var i = 0
                while (i < circleProperties.size) {
                    val cx = circleProperties[i] as Float
                    val cy = circleProperties[i + 1] as Float
                    val r = circleRadius
                    val p = circleProperties[i + 2] as Paint
                    drawGridComponent.drawCircle(
                        canvas, cx, cy, r, p, left, top, right, bottom
                    )
                    i += 3
                }
                // Clear the queue so circles are not repeated on the next draw.
                circleProperties.clear()
            } else if (type == "column") {
                // Without a sparklineColor, sparklinePaint keeps the colour from an earlier
                // sparkline.
                if (sparklineProperty.getSparklineColor() != null) fillPaintHex(
                    sparklinePaint,
                    sparklineProperty.getSparklineColor()!!,
                    false
                )
                drawColumns(canvas, drawGridComponent,
                    sparklineProperty,
                    left + minimumPadding,
                    top + minimumPadding,
                    right - minimumPadding,
                    bottom - minimumPadding
                )
            } else if (type == "winloss") {
                if (sparklineProperty.showHorizontalAxis()) {
                    // Axis at the vertical middle of the cell, e.g. top 10 and bottom 50 give
                    // axisY 30.
                    val middleValue =  bottom - top
                    val axisY =  middleValue / 2 + top
                    // Draw the horizontal axis
                    strokePaint(axisPaint,
                        1f , ContextCompat.getColor(this.context, ColorIds.long_header_divider), false)
                    drawGridComponent.drawLinePaint(
                        canvas, left + minimumPadding, axisY,  right - minimumPadding, axisY, axisPaint
                    )
                }
                if (sparklineProperty.getSparklineColor() != null) fillPaintHex(
                    sparklinePaint,
                    sparklineProperty.getSparklineColor()!!,
                    false
                )
                drawWinLoss(
                    canvas,
                    drawGridComponent,
                    sparklineProperty,
                    left + minimumPadding,
                    top + minimumPadding,
                    right - minimumPadding,
                    bottom - minimumPadding
                )
            }
        }
    }

    /**
     * Draw a line sparkline.
     *
     * @param sparkline the line sparkline to draw
     * @param left the left edge of the drawing area
     * @param top the top edge of the drawing area
     * @param right the right edge of the drawing area
     * @param bottom the bottom edge of the drawing area
     */
    private fun drawLine(sparkline: SparklineData2, left: Float, top: Float, right: Float, bottom: Float, path: Path) {
        // data is a triple of (values, maximum, minimum); values must be an ArrayList.
        val data = sparkline.getData()
        val values = data.first as ArrayList<Any>
        val maxValue = data.second.toFloat()
        val minValue = data.third.toFloat()
        var x: Float
        var y: Float = bottom
        var gap = false
        // Compute the size of the drawing area
        val height =  bottom - top
        val width =  right - left
        var spacing: Float
        var scaler: Float
        //compute the layout params
        lineParams.setHeight(height)
        lineParams.setMaximum(maxValue)
        lineParams.setMinimum(minValue)
        lineParams.setCount(values.size)
        lineParams.setWidth(width)

        //get the divisions
        val results = lineLayout.computeSteps(lineParams)
        spacing = results.first
        scaler = results.second
        x = left

        // x advances for every index, including skipped empty cells, so each point keeps the x of
        // its position; with left 5 and spacing 20, index 3 is at x 65.
        for (index in values.indices) {
            val value = values[index]

            //compute the current x, looking ahead
            if (index != 0) {
                x += spacing
            }

            //compute the current y, dropping values
            if (value is Float) {
                // y = bottom - (value - minValue) * scaler, so the minimum sits on bottom; e.g.
                // bottom 100, min 2, scaler 10, value 5 give y 70. Only Float entries count as
                // values; any other entry is an empty cell.
                y =  bottom - (value as Number).toFloat() * scaler + minValue * scaler
            } else {
                // "gap" lifts the pen so the next plotted point starts a new subpath; "connect"
                // skips the cell so the line joins its neighbours directly. Case must match
                // exactly.
                if (sparkline.getEmptyCell().equals("gap", ignoreCase = false)) {
                    gap = true
                    continue
                } else if (sparkline.getEmptyCell().equals("connect", ignoreCase = false)) {
                    continue
                }
            }

            // Start the path
            if (path.isEmpty) {
                path.moveTo(x, y)
            }

            // Create gap, don't connect
            if (gap) {
                path.moveTo(x, y)
                gap = false
            }

            // Always add the current value
            path.lineTo(x, y)

            // If value is a number, check to see if we need to add point paints
            if (value is Float) {
                // Only points with a point paint are queued for a circle; with no point colours
                // set, the line has no markers.
                val paint = pickPointPaint(sparkline, (value as Number).toFloat(), maxValue, minValue, index, values.size)
                if (paint != null) {
                    circleProperties.add(x)
                    circleProperties.add(y)
                    circleProperties.add(paint)
                }
            }
        }
    }

    /**
     * Draw a columns sparkline within the given cell's bounds.
     *
     * @param sparkline the columns sparkline to draw
     * @param left the left edge of the drawing area
     * @param top the top edge of the drawing area
     * @param right the right edge of the drawing area
     * @param bottom the bottom edge of the drawing area
     */
    private fun drawColumns(
        canvas: Canvas,
        drawGridComponent: CellIconPainter,
        sparkline: SparklineData2,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        val data = sparkline.getData()
        // Same (values, maximum, minimum) triple as drawLine.
        val entries = data.first as ArrayList<Any>
        val maxValue = data.second.toFloat()
        val minValue = data.third.toFloat()
        var x = left
        val padding: Float = context.getResources().getDimension(DimenRes.winloss_mini_padding)
        columnParams.setBottom(bottom)
        columnParams.setLeft(left)
        columnParams.setRight(right)
        columnParams.setTop(top)
        columnParams.setPadding(padding)
        columnParams.setCount(entries.size)
        columnParams.setMinimum(minValue)
        columnParams.setMaximum(maxValue)

        //scale
        val scale = columnLayout.scale(columnParams)
        // slope is the column width; each column starts slope + padding after the previous one,
        // e.g. start 10, slope 6, padding 2 put columns at 10, 18, 26.
        x = scale.start
        val finalXX = scale.slope
        val scaler = scale.ratio
        val base = scale.offset
        val finalYY = scale.end
        for (i in entries.indices) {
            val o = entries[i]
            if (i != 0) {
                x += finalXX + padding
            }
            // Zero and non-Float entries draw no bar but still take a slot.
            if (o is Float && o != 0f) {
                if (sparkline.getSparklineColor() != null) fillPaintHex(sparklinePaint, sparkline.getSparklineColor()!!, false)

                // set the paint of the point depending
                var paint = pickPointPaint(sparkline, (o as Number).toFloat(), maxValue, minValue, i, entries.size)
                // Columns with no point paint fall back to the series colour.
                if (paint == null) {
                    paint = sparklinePaint
                }
                // barHeight = value * ratio - offset; the bar spans from end - barHeight to end,
                // so end is the baseline the axis is drawn on.
                val barHeight = (o as Number).toFloat() * scaler - base
                val pointY = finalYY - barHeight
                // Clip to the area grown by half the padding on each side, so bars may reach into
                // the padding but not past it.
                drawGridComponent.drawClippedRect(
                    canvas, x, pointY, x + finalXX, pointY + barHeight , paint,
                    left - minimumPadding/2, top - minimumPadding/2, right + minimumPadding/2, bottom + minimumPadding/2
                )
            }
        }
        // The axis is drawn after the bars, over them, along the column baseline.
        if (sparkline.showHorizontalAxis()) {
            //Draw the horizontal axis
            strokePaint(axisPaint,
                1f , ContextCompat.getColor(this.context, ColorIds.long_header_divider), false)
            drawGridComponent.drawLinePaint(
                canvas, left,finalYY, right,finalYY, axisPaint
            )
        }
    }

    /**
     * Draw a win loss sparkline
     *
     * @param sparkline the win loss sparkline to draw
     * @param left the left edge of the drawing area
     * @param top the top edge of the drawing area
     * @param right the right edge of the drawing area
     * @param bottom the bottom edge of the drawing area
     */
    private fun drawWinLoss(
        canvas: Canvas,
        drawGridComponent: CellIconPainter,
        sparkline: SparklineData2,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        var finalX = left
        val data = sparkline.getData()
        val values = data.first as ArrayList<Any>
        val maxValue = data.second.toFloat()
        val minValue = data.third.toFloat()
        val padding: Float = context.getResources().getDimension(DimenRes.winloss_mini_padding)
        winLossParams.left = left
        winLossParams.right = right
        winLossParams.bottom = bottom
        winLossParams.top = top
        winLossParams.count = values.size

        //compute with spec
        val result = winLossLayout.computeCenter(winLossParams)
        val finalWidth = result.first
        val finalHeight = result.second
        for (i in values.indices) {
            val barObject = values[i]
            // Each bar starts finalWidth + padding after the previous one; zero and non-Float
            // entries still take a slot.
            if (i != 0) {
                finalX += finalWidth + padding
            }
            if (barObject is Float && barObject != 0f) {
                if (sparkline.getSparklineColor() != null) fillPaintHex(sparklinePaint, sparkline.getSparklineColor()!!, false)

                // set the paint of the point depending upon the type of the item
                var paint = pickPointPaint(sparkline, (barObject as Number).toFloat(), maxValue, minValue, i, values.size)
                if (paint == null) {
                    paint = sparklinePaint
                }
                // Only the sign is drawn: every win spans top to top + finalHeight, every loss the
                // next finalHeight below, whatever the magnitude.
                val y: Float = if (barObject > 0) {
                    top
                } else {
                    top + finalHeight
                }
                drawGridComponent.drawClippedRect(
                    canvas, finalX, y, finalX + finalWidth, y + finalHeight, paint,
                    left - minimumPadding/2, top - minimumPadding/2, right + minimumPadding/2, bottom + minimumPadding/2
                )
            }
        }
    }

    /**
     * Determines which of the point paints applies to the given data item
     * @param item the item represented
     * @param maxValue the maximum value
     * @param minValue the minimum value
     * @param index the index of the data item, used to detect first data point
     * @param size the size of the data, used to detect last data point
     * @return the point paint, or null if none applies
     */
    private fun pickPointPaint(
        sparkline: SparklineData2,
        item: Float,
        maxValue: Float,
        minValue: Float,
        index: Int,
        size: Int
    ): Paint? {
        // The first matching rule wins: high, low, first, last, negative, then marker for every
        // other point. High and low compare exactly with the data's max and min, so a point equal
        // to both gets the high colour.
        return if (sparkline.getHighPointColor() != null && item == maxValue) {
            fillPaintHex(highPointPaint, sparkline.getHighPointColor()!!, false)
        } else if (sparkline.getLowpointColor() != null && item == minValue) {
            fillPaintHex(lowPointPaint, sparkline.getLowpointColor()!!, false)
        } else if (sparkline.getFirstPointColor() != null && index == 0) {
            fillPaintHex(firstPointPaint, sparkline.getFirstPointColor()!!, false)
        } else if (sparkline.getLastPointColor() != null && index == size - 1) {
            fillPaintHex(lastPointPaint, sparkline.getLastPointColor()!!, false)
        } else if (sparkline.getNegativePointColor() != null && item < 0) {
            fillPaintHex(negativePointPaint, sparkline.getNegativePointColor()!!, false)
        } else if (sparkline.getMarkerColor() != null) {
            fillPaintHex(markerPaint, sparkline.getMarkerColor()!!, false)
        } else {
            // No point colour applies: the line draws no marker here and bars use sparklinePaint.
            null
        }
    }
}
