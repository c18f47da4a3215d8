/*
 * Positions, sizes, splits and decorates embedded images and charts that are shown as OleView
 * overlays on a sheet whose panes may be frozen by rows, by columns or by both. Frozen panes
 * divide the overlay area into one, two or four quadrants. setQuadrantSizeAndPosition lays those
 * quadrants out, getViewportRange gives the cell range each quadrant shows, and
 * getIntersectingQuadrants lists the quadrants an object's range touches. splitImage takes
 * quadrant ids of that kind and cuts an image into per-quadrant pieces by giving each piece a
 * split rectangle in unzoomed sheet units; getObjectRelativeSize and getObjectRelativePosition
 * then turn each piece into zoomed view bounds. getSelectionBackground, getTouchCircle and the
 * aggregate methods make the pieces act as one object for borders, handle hits and resizing.
 */
package com.zoho.sheet.android.reader.feature.ole

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.type.ole.Image
import com.zoho.sheet.android.data.workbook.range.type.ole.OleObject
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.feature.ole.customview.OleView
import com.zoho.sheet.android.utils.OleUtilR
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

import androidx.appcompat.content.res.AppCompatResources

import kotlin.jvm.JvmStatic

/**
 * Has no fields of its own. Every method works only on its arguments, so the methods can be called
 * in any order; splitImage is the one method that changes the image passed to it.
 */
object OleUtil : OleUtilR() {
    /**
     * Rotates the bitmap by degrees about its bottom-right corner, with filtering on. createBitmap
     * sizes the result to the rotated bounds, so 90 or 270 degrees swap the dimensions: for
     * example, 200x100 becomes 100x200. The source bitmap is not modified.
     */
    @JvmStatic
    fun getRotatedBitmap(bitmap: Bitmap, degrees: Int): Bitmap {

        // create new matrix object
        val matrix = Matrix()

        // setup rotation degree
        matrix.preRotate(degrees.toFloat(), bitmap.width.toFloat(), bitmap.height.toFloat())

        // return new bitmap rotated using matrix
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)    }


    /**
     * Always returns false, for any sheet and image, including nulls. Neither argument is read.
     */
    fun doesImageNeedsToBeSplit(
            sheet: Sheet?,
            image: com.zoho.sheet.android.data.workbook.range.type.ole.Image?
    ): Boolean {

        return false
    }

    /**
     * Draws the drawable into a new ARGB_8888 bitmap at the drawable's intrinsic size.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // Drawables that report no intrinsic size give -1 here. Such sizes are clamped to 1,
        // because createBitmap rejects sizes of zero or less; a drawable with no intrinsic size
        // therefore yields a 1x1 bitmap.
        val bitmap = Bitmap.createBitmap(
                if (drawable.intrinsicWidth <= 0) 1 else drawable.intrinsicWidth,
                if (drawable.intrinsicHeight <= 0) 1 else drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Overwrites the drawable's bounds as a side effect, so a caller that shares this drawable
        // sees its bounds set to the bitmap size.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Returns the height available for a drag, minus distanceY. For a split image, the heights of
     * the visible pieces stacked vertically are summed, and a selection handle diameter is removed
     * from each piece. In every other case the view's own height, minus one diameter, is used.
     */
    fun getAggregatedHeight(
            view: OleView?,
            distanceY: Float,
            freeze: Int
    ) : Float {
        // A null view throws here. For an image, imageDetails must be non-null, and
        // getSplitQuadrants must also be non-null once isSplit is true.
        val aggregatedHeight =  if (view!!.isImage) {
            val image = view.imageDetails!!
            if (image.isSplit()) {
                val splits = view.imageDetails!!.getSplitQuadrants()!!
                ZSLogger.LOGD(
                        "OleUtil",
                        "getAggregatedHeight " + splits.size + " " + view.neighbors.size + " view qid " +
                        view.quadrantId
                )
                // Two pieces whose quadrant ids differ by 2 are stacked vertically: 0 over 2, or 1
                // over 3. That pair counts unless the panes are column-frozen, and a row freeze
                // always counts. Every visible neighbor is summed. For example, neighbors 120 and
                // 80 high with a diameter of 20 give 100 + 60 = 160.
                if ((splits.size == 2 && Math.abs(splits[0] - splits[1]) == 2 && freeze !=
                                ZSheetConstants.COLUMN_FREEZED) || freeze == ZSheetConstants.ROW_FREEZED) {
                    var totalHeight = 0f
                    var affected = 0
                    for (subview in view.neighbors) {
                        if (subview!!.visibility == View.VISIBLE) {
                            affected++
                            totalHeight += (subview.layoutParams.height - OleView.selectionHandleDiameter).toFloat()
                        }
                    }
                    ZSLogger.LOGD(
                            "OleUtil",
                            "getAggregatedHeight affected " + affected
                    )
                    totalHeight
                } else if (splits.size == 4) {
                    // With four pieces, only quadrants 0 and 2 are summed. They form one column,
                    // so their heights make up the full image height without counting the
                    // right-hand pieces twice.
                    var totalHeight = 0f
                    for (subview in view.neighbors) {
                        if ((subview!!.quadrantId == 0 || subview.quadrantId == 2) && subview.visibility == View.VISIBLE) {
                            totalHeight += (subview.layoutParams.height - OleView.selectionHandleDiameter).toFloat()
                        }
                    }
                    totalHeight
                } else {
                    0f
                }
            } else {
                0f
            }
        } else {
            0f
        }
        // A sum of 0 can mean a non-split view, an unmatched layout or no visible neighbors. In
        // each of those cases the view's own height is used instead. A non-zero sum is truncated
        // to an Int before distanceY is subtracted. For example, 160.0 with distanceY 10 gives
        // 150.
        return (if (aggregatedHeight == 0f) view.layoutParams.height - OleView.selectionHandleDiameter else
            aggregatedHeight.toInt()).toFloat() - distanceY
    }

    /**
     * Mirrors getAggregatedHeight along the horizontal axis. The widths of visible side-by-side
     * pieces are summed, each minus one handle diameter, and distanceX is subtracted; otherwise
     * the view's own width minus one diameter is used.
     */
    fun getAggregatedWidth(
            view: OleView?,
            distanceX: Float,
            freeze: Int
    ): Float {
        val aggregatedWidth =   if (view!!.isImage) {
            val image = view.imageDetails!!
            if (image.isSplit()) {
                val splits = view.imageDetails!!.getSplitQuadrants()!!
                // Two pieces whose ids differ by 1 sit side by side: 0 beside 1, or 2 beside 3.
                // That pair counts unless the panes are row-frozen, and a column freeze always
                // counts.
                if ((splits.size == 2 && Math.abs(splits[0] - splits[1]) == 1 && freeze != ZSheetConstants.ROW_FREEZED) || freeze == ZSheetConstants.COLUMN_FREEZED) {
                    var totalWidth = 0f
                    for (subview in view.neighbors) {
                        if (subview!!.visibility == View.VISIBLE) {
                            totalWidth += (subview.layoutParams.width - OleView.selectionHandleDiameter).toFloat()
                        }
                    }
                    totalWidth
                } else if (splits.size == 4) {
                    // With four pieces, only quadrants 0 and 1 are summed. They form the top row,
                    // which spans the full image width.
                    var totalWidth = 0f
                    for (subview in view.neighbors) {
                        if ((subview!!.quadrantId == 0 || subview.quadrantId == 1) && subview.visibility == View.VISIBLE) {
                            totalWidth += (subview.layoutParams.width - OleView.selectionHandleDiameter).toFloat()
                        }
                    }
                    totalWidth
                } else {
                    0f
                }
            } else {

                0f
            }
        } else {
            0f
        }

        // The same fallback and Int truncation as in getAggregatedHeight.
        return (if (aggregatedWidth == 0f) view.layoutParams.width - OleView.selectionHandleDiameter else
            aggregatedWidth.toInt()).toFloat() - distanceX    }
    
    /**
     * Lists the quadrant ids that the range overlaps under the given freeze type. A single freeze
     * uses ids 0 (frozen) and 1 (scrolling); a freeze of both rows and columns uses ids 0 to 3.
     */
    fun getIntersectingQuadrants(workbook : Workbook, sheet: Sheet, rng : Range<Any>, freezeType : Int) : IntArray {
        if (freezeType == ZSheetConstants.COLUMN_FREEZED) { // handle column freezed
            // A column counts as frozen when its index is below freezeColumns. For example, with
            // freezeColumns 3, a range over columns 2..5 has a frozen start and an unfrozen end,
            // so the result is [0,1].
            val startColFrozen : Boolean = rng.startCol < sheet.freezeColumns
            val endColFrozen : Boolean = rng.endCol < sheet.freezeColumns

            if (startColFrozen && endColFrozen) {
                return intArrayOf(0)
            } else if (rng.startCol < sheet.freezeColumns) { // same as end is false
                return intArrayOf(0,1)
            } else {
                // Reached when startCol is at or past freezeColumns, so the whole range lies in
                // the scrolling pane.
                return intArrayOf(1)
            }
        } else if (freezeType == ZSheetConstants.ROW_FREEZED) {
            // The same three cases as for columns, tested against freezeRows.
            val startRowFrozen : Boolean = rng.startRow < sheet.freezeRows
            val endRowFrozen : Boolean = rng.endRow < sheet.freezeRows

            if (startRowFrozen && endRowFrozen) {
                return intArrayOf(0)
            } else if (rng.startRow < sheet.freezeRows) {
                return intArrayOf(0,1)
            } else {
                return intArrayOf(1)
            }

        } else if (freezeType == ZSheetConstants.ROW_COLUMN_FREEZED) {
            val intersectingQuadrantIds : MutableList<Int> = mutableListOf()

            val rows = sheet.freezeRows
            val cols = sheet.freezeColumns

            // Builds the four panes as cell ranges from (startRow, startCol) to (endRow, endCol).
            // f0 is the frozen corner, f1 is the frozen rows to the right of it, f2 is the frozen
            // columns below it, and f3 is the rest up to the workbook limits. For example,
            // freezeRows 2 and freezeColumns 3 give f0 = rows 0..1, cols 0..2.
            val f0 : RangeImpl<Any> = RangeImpl<Any>(0,0, rows - 1, cols - 1)
            val f1 : RangeImpl<Any> = RangeImpl<Any>(0, cols, rows - 1, workbook.maxPermittedCols - 1)
            val f2 : RangeImpl<Any> = RangeImpl<Any>(rows, 0, workbook.maxPermittedRows - 1, cols - 1)
            val f3 : RangeImpl<Any> = RangeImpl<Any>(rows, cols, workbook.maxPermittedRows - 1, workbook.maxPermittedCols - 1)

            ZSLogger.LOGD(OleUtil.javaClass.simpleName,"getIntersectingQuadrants finding intersecting quadrants for "  + rng);

            // The panes are tested in order 0 to 3, so the returned ids are always ascending, e.g.
            // [0,2] and never [2,0]. This matters to order-sensitive comparisons such as
            // hasEqualIds.
            if (rng.isIntersect(f0)) {
                ZSLogger.LOGD(OleUtil::class.java.simpleName,"getIntersectingQuadrants f0")
                intersectingQuadrantIds.add(0)
            }

            if (rng.isIntersect(f1)) {
                ZSLogger.LOGD(OleUtil::class.java.simpleName,"getIntersectingQuadrants f1")
                intersectingQuadrantIds.add(1)
            }

            if (rng.isIntersect(f2)) {
                ZSLogger.LOGD(OleUtil::class.java.simpleName,"getIntersectingQuadrants f2")
                intersectingQuadrantIds.add(2)
            }

            if (rng.isIntersect(f3)) {
                ZSLogger.LOGD(OleUtil::class.java.simpleName,"getIntersectingQuadrants f3")
                intersectingQuadrantIds.add(3)
            }

            // Builds the id list only for the debug log below.
            val idd = StringBuffer()
            for (id in intersectingQuadrantIds) {
                idd.append(id).append(",")
            }

            ZSLogger.LOGD(OleUtil::class.java.simpleName,"getIntersectingQuadrants ids $idd <-////->\n img range $rng freezerows=$rows freezecols=$cols")
            return intersectingQuadrantIds.toIntArray()
        }

        // With any other freeze type, including none, the whole sheet is one quadrant, id 0.
        return intArrayOf(0)
   }

    /**
     * Picks the highest-index quadrant for the freeze type: index 1 for a single freeze, 3 for
     * both, and 0 otherwise. These match the list sizes that setQuadrantSizeAndPosition accepts. A
     * null list, or a list shorter than expected, throws.
     */
    fun getLastQuadrant(freezedPane : Int, mQuadrants : List<Quadrant>?) : Quadrant? {
        if(freezedPane == ZSheetConstants.ROW_FREEZED || freezedPane == ZSheetConstants.COLUMN_FREEZED)
            return mQuadrants!![1]
        else if (freezedPane == ZSheetConstants.ROW_COLUMN_FREEZED)
            return mQuadrants!![3]
        return mQuadrants!![0]
    }

    /**
     * Returns the highest z among OleView children that are not focused. Children of other types
     * are ignored. If there are no matching children, or all of their z values are 0 or below, the
     * result is 0.
     */
    fun getMaximumZ(container: ViewGroup): Float {
        var max = 0F
        for (i in 0 until container.childCount) {
            if (container.getChildAt(i) is OleView) {
                val child = container.getChildAt(i) as OleView
                // The focused view is left out, so its raised z does not raise the maximum used
                // for the other views.
                if (child.z > max && !child.focused) {
                    max = child.z
                }
            }
        }

        return max
    }

    /**
     * Computes the view's top-left position, in zoomed pixels relative to the quadrant that shows
     * the object or piece. The object must be non-null, and a split object must be an Image with
     * non-null splitValues.
     */
    fun getObjectRelativePosition(sheet: Sheet, object1: OleObject?, isDeviceRtl: Boolean): FloatArray {
        val startCol = object1!!.startCol
        val startRow = object1.startRow
        val rowDiff = object1.rowDiff
        val colDiff = object1.colDiff
        val position = floatArrayOf(0.0f, 0.0f)
        // Starts from the object's anchor cell plus its offsets within that cell, in unzoomed
        // sheet units.
        var y = sheet.getRowTop(startRow) + rowDiff
        var x = sheet.getColumnLeft(startCol) + colDiff
        if (object1.isSplit) {
            val image1 = object1 as Image
            // splitValues holds the piece's left, top, right and bottom within the whole image;
            // getObjectRelativeSize reads them the same way.
            val split = image1.splitValues!!
            ZSLogger.LOGD(OleUtil::class.java.getSimpleName(), "getImageRelativePosition " + split.get(0) + " " + split.get(1))

            val shouldAdjustPosition = sheet.isRtl() || isDeviceRtl

            val hasPositiveLeftOffset = split.get(0) > 0.0f
            // In LTR, a piece that begins after the image's left edge lies past the frozen
            // columns. In RTL, the piece that starts at left 0 lies past the frozen columns. An
            // image anchored beyond the frozen columns always gets shifted into the scrolling
            // pane's coordinates.
            if ((if (shouldAdjustPosition) split.get(0) == 0.0f else hasPositiveLeftOffset) ||
                            image1.startCol > sheet.freezeColumns - 1) {

                if (sheet.isRtl || isDeviceRtl) {
                    // The column lookup cancels out: left + r is just objEnd, so x = objEnd -
                    // split[2] - frozen width. For example, x 300, width 100 and split[2] 60 with
                    // a frozen width of 200 give x = 140.
                    val objEnd = x + image1.width
                    val col = sheet.getColHeaderPosition(objEnd)
                    val left = sheet.getColumnLeft(col)
                    val r = objEnd - left
                    x = sheet.getColumnLeft(col) + r - split.get(2) - sheet.getColumnLeft(sheet.freezeColumns)
                } else {
                    // Moves x to where the piece starts, then makes it relative to the scrolling
                    // pane by removing the frozen width.
                    x = x + split.get(0) - sheet.getColumnLeft(sheet.freezeColumns)
                }
            }

            val hasPositiveTopOffset = split.get(1) > 0.0f
            // The same vertical adjustment applies in both directions: a piece that starts below
            // the image top, or an image anchored below the frozen rows, is shifted by its top
            // offset and loses the frozen height.
            if (hasPositiveTopOffset || image1.startRow > sheet.freezeRows - 1) {
                y += split.get(1) - sheet.getRowTop(sheet.freezeRows)
            }
        } else {
            // A non-split object is shifted into scrolling-pane coordinates when it starts past
            // the frozen area. Any object whose type is not 0 is always shifted. The frozen sizes
            // are truncated to whole units first.
            if (object1.startCol > sheet.freezeColumns - 1 || object1.type != 0) {
                x -= sheet.getColumnLeft(sheet.freezeColumns).toInt().toFloat()
            }

            if (object1.startRow > sheet.freezeRows - 1 || object1.type != 0) {
                y -= sheet.getRowTop(sheet.freezeRows).toInt().toFloat()
            }
            ZSLogger.LOGD(OleUtil::class.java.getSimpleName(), "getObjectRelativePosition " + sheet.getRowTop(sheet.freezeRows) + " " + sheet.getColumnLeft(sheet.freezeColumns))
        }

        // Sheet units become screen units at the sheet's zoom, through GridUtils.multiplyFactor.
        x = GridUtils.multiplyFactor(x, sheet.getZoom())
        y = GridUtils.multiplyFactor(y, sheet.getZoom())
        // Moves the origin up and left by half a selection handle diameter, so the handles drawn
        // by the view can straddle the object's edge.
        position[0] = x - OleView.selectionHandleDiameter / 2
        position[1] = y - OleView.selectionHandleDiameter / 2
        return position
    }

    /**
     * Returns {width, height} in zoomed units, rounded to the nearest Int. A split image uses its
     * piece size: for example, splitValues [40, 0, 150, 80] give 110 x 80 before zoom. A null
     * object throws.
     */
    fun getObjectRelativeSize(zoomvalue: Float, object1: OleObject?): IntArray {
        val objectSize = intArrayOf(0, 0)
        ZSLogger.LOGD("OleUtil", "getObjectRelativeSize " + object1!!.isSplit)
        if (object1.isSplit) {
            val image1 = object1 as Image
            val width = image1.splitValues!!.get(2) - image1.splitValues!!.get(0)
            val height = image1.splitValues!!.get(3) - image1.splitValues!!.get(1)
            objectSize[0] = Math.round(GridUtils.multiplyFactor(width, zoomvalue))
            objectSize[1] = Math.round(GridUtils.multiplyFactor(height, zoomvalue))
        } else {
            objectSize[0] = Math.round(GridUtils.multiplyFactor(object1.width, zoomvalue))
            objectSize[1] = Math.round(GridUtils.multiplyFactor(object1.height, zoomvalue))
        }
        return objectSize
    }

    /**
     * Returns the first image, or failing that the first chart, whose range intersects
     * selectedRange, or null. Images are checked first, so an image wins over a chart that
     * overlaps the same cells.
     */
    fun getOleObjectIntersetingRange(activeSheet: Sheet, selectedRange: Range<Any>): OleObject? {
        val images = activeSheet.getImages()
        val charts = activeSheet.getChartList()
        if (images != null) {
            for (image in images) {
                val range = image?.getRange(activeSheet) as Range<Any>
                if (selectedRange.isIntersect(range)) {
                    return image as OleObject
                }
            }
        }

        // The chart list is not null-checked, unlike the image list.
        for (chartData in charts) {
            val range = chartData.getRange(activeSheet) as Range<Any>
            if (selectedRange.isIntersect(range)) {
                return chartData as OleObject
            }
        }

        return null
    }

    /**
     * Returns {0, 0} for any quadrant.
     */
    fun getQuadrantDimensions(quadrant : Int): IntArray {
        val dimensions = intArrayOf(0,0)

        return dimensions
    }

    /**
     * Builds the selection border for one view. Layers of the border drawable are hidden by
     * setting their alpha to 0. Where a split piece meets a piece in a neighboring quadrant, the
     * edges and corners along that seam are hidden, so the pieces read as one bordered object.
     */
    fun getSelectionBackground(context: Context?, freezetype: Int, sheet: Sheet, qid: Int, object1: OleObject?): LayerDrawable {
        val d = AppCompatResources.getDrawable(context!!, R.drawable.bg_ole_selection_border)
        // mutate gives this call its own drawable state. Without it, the alpha changes could leak
        // to other drawables loaded from the same resource.
        val drawable = d!!.mutate() as LayerDrawable
        if (object1 == null) return drawable
        // Objects of type 0 lose the four mid-edge handles and keep only the corners. Any other
        // type returns the full border, whatever its split state.
        if (object1.type == 0) { // not a chart
            drawable.findDrawableByLayerId(R.id.right_mid).setAlpha(0)
            drawable.findDrawableByLayerId(R.id.top_mid).setAlpha(0)
            drawable.findDrawableByLayerId(R.id.left_mid).setAlpha(0)
            drawable.findDrawableByLayerId(R.id.bottom_mid).setAlpha(0)
        } else {
            return drawable
        }

        // A non-split object keeps every edge and corner.
        if (object1.isSplit) {
            // Column freeze: piece 0 hides its right side, and piece 1 hides its left side.
            if (freezetype == ZSheetConstants.COLUMN_FREEZED) {
                if (qid == 0) {
                    drawable.findDrawableByLayerId(R.id.right_edge).setAlpha(0)
                    drawable.findDrawableByLayerId(R.id.right_edge_white).setAlpha(0)
                    drawable.findDrawableByLayerId(R.id.right_top).setAlpha(0)
                    drawable.findDrawableByLayerId(R.id.right_bottom).setAlpha(0)
                } else if (qid == 1) {
                    drawable.findDrawableByLayerId(R.id.left_edge).setAlpha(0)
                    drawable.findDrawableByLayerId(R.id.left_edge_white).setAlpha(0)
                    drawable.findDrawableByLayerId(R.id.left_top).setAlpha(0)
                    drawable.findDrawableByLayerId(R.id.left_bottom).setAlpha(0)
                }
            } else if (freezetype == ZSheetConstants.ROW_FREEZED) {
                // Row freeze: piece 0 hides its bottom side, and every other qid hides its top
                // side.
                if (qid == 0) {
                    drawable.findDrawableByLayerId(R.id.bottom_edge).setAlpha(0)
                    drawable.findDrawableByLayerId(R.id.bottom_edge_white).setAlpha(0)
                    drawable.findDrawableByLayerId(R.id.left_bottom).setAlpha(0)
                    drawable.findDrawableByLayerId(R.id.right_bottom).setAlpha(0)
                } else {
                    drawable.findDrawableByLayerId(R.id.top_edge).setAlpha(0)
                    drawable.findDrawableByLayerId(R.id.top_edge_white).setAlpha(0)
                    drawable.findDrawableByLayerId(R.id.left_top).setAlpha(0)
                    drawable.findDrawableByLayerId(R.id.right_top).setAlpha(0)
                }
            } else if (freezetype == ZSheetConstants.ROW_COLUMN_FREEZED) {
                val rows = sheet.freezeRows - 1
                val cols = sheet.freezeColumns - 1

                val startRow = object1.startRow
                val startCol = object1.startCol

                // find the end row and column of the object from its start cell, offsets and size
                val shiftedStartRow = sheet.getRowHeaderPosition(sheet.getRowTop(startRow) + object1.rowDiff + object1.height)
                val shiftedEndCol = sheet.getColHeaderPosition(sheet.getColumnLeft(startCol) + object1.colDiff + object1.width)

                // The flags mark which quadrants hold part of the object, judged from its start
                // cell and the row and column that contain its far edges. For example, with 3
                // frozen rows and 2 frozen columns (rows = 2, cols = 1), an object from row 1, col
                // 0 ending at row 5, col 4 sets all four flags.
                val earlyStartQuadrant = startRow <= rows && startCol <= cols // Q0
                val earlyEndQuadrant = startRow <= rows && shiftedEndCol > cols // Q1
                val lateStartQuadrant = startCol <= cols && shiftedStartRow > rows // Q2
                val lateEndQuadrant = shiftedStartRow > rows && shiftedEndCol > cols // Q3

                ZSLogger.LOGD(OleUtil::class.java.simpleName, "getSelectionBackground resize making $earlyStartQuadrant $earlyEndQuadrant $lateStartQuadrant $lateEndQuadrant $startRow $startCol range=$startRow,$startCol QID=$qid")

                // The object spans all four quadrants. Each piece hides its two inner edges and
                // three of its corners, keeping only the corner on the object's outside: piece 0
                // keeps left_top, piece 1 keeps right_top, piece 2 keeps left_bottom and piece 3
                // keeps right_bottom.
                if (earlyStartQuadrant && earlyEndQuadrant && lateStartQuadrant && lateEndQuadrant) {
                    if (qid == 0) {
                        drawable.findDrawableByLayerId(R.id.right_edge).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.right_edge_white).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.bottom_edge).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.bottom_edge_white).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.right_top).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.right_bottom).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.left_bottom).setAlpha(0)
                    } else if (qid == 1) {
                        drawable.findDrawableByLayerId(R.id.left_edge_white).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.left_edge).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.bottom_edge).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.bottom_edge_white).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.left_top).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.right_bottom).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.left_bottom).setAlpha(0)
                    } else if (qid == 2) {
                        drawable.findDrawableByLayerId(R.id.right_edge_white).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.right_edge).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.top_edge).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.top_edge_white).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.left_top).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.right_bottom).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.right_top).setAlpha(0)
                    } else if (qid == 3) {
                        drawable.findDrawableByLayerId(R.id.left_edge_white).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.left_edge).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.top_edge).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.top_edge_white).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.left_top).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.left_bottom).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.right_top).setAlpha(0)
                    }
                } else if ((earlyStartQuadrant && earlyEndQuadrant) || (lateStartQuadrant && lateEndQuadrant)) {
                    // The object spans a horizontal pair, either 0 and 1 or 2 and 3. The left
                    // pieces (0, 2) hide their right side, and the right pieces (1, 3) hide their
                    // left side.
                    if (qid == 0 || qid == 2) {
                        drawable.findDrawableByLayerId(R.id.right_edge).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.right_edge_white).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.right_top).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.right_bottom).setAlpha(0)
                    } else if (qid == 1 || qid == 3) {
                        drawable.findDrawableByLayerId(R.id.left_edge).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.left_edge_white).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.left_top).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.left_bottom).setAlpha(0)
                    }
                } else if ((earlyStartQuadrant && lateStartQuadrant) || (earlyEndQuadrant && lateEndQuadrant)) {
                    // The object spans a vertical pair, either 0 and 2 or 1 and 3. The upper
                    // pieces hide their bottom side, and the lower pieces hide their top side.
                    if (qid == 0 || qid == 1) {
                        drawable.findDrawableByLayerId(R.id.bottom_edge).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.bottom_edge_white).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.left_bottom).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.right_bottom).setAlpha(0)
                    } else {
                        drawable.findDrawableByLayerId(R.id.top_edge).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.top_edge_white).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.left_top).setAlpha(0)
                        drawable.findDrawableByLayerId(R.id.right_top).setAlpha(0)
                    }
                }
            }
        }
        return drawable
    }

    /**
     * Returns the first handle circle of the view that contains (x, y), or null. Handles that are
     * hidden by getSelectionBackground are also rejected here, so a touch never picks a handle the
     * user cannot see.
     */
    fun getTouchCircle(oleView: OleView, x: Float, y: Float, zoomvalue: Float): OleView.TouchCircle? {
        ZSLogger.LOGD("OleUtil", "getTouchCircle x and y " + x + " " + y + " " + oleView.quadrantId)
        val circles = oleView.getTouchCircles(0f, 0f)!!
        for (circle in circles) {
            ZSLogger.LOGD("OleUtil", "getTouchCircle " + circle.toString() + " type = " + circle!!.type)
            val data = oleView.getData()
            if (circle.isInside(x, y)) {
                // For an object of any type other than 0, every circle is accepted, matching the
                // full border kept for those objects.
                if (data!!.type == 0) {
                    // Converts the circle centre back to unzoomed sheet units, so it can be
                    // compared with the image size and splitValues.
                    val tempXValue = GridUtils.divideFactor(circle.centerx.toFloat(), zoomvalue)
                    val tempYValue = GridUtils.divideFactor(circle.centery.toFloat(), zoomvalue)
                    if (data.isSplit) {
                        val imageData = data as Image
                        val splitValues = imageData.splitValues!!
                        val radius = GridUtils.divideFactor(circle.radius.toFloat(), zoomvalue)
                        // Adding the piece's left and top places the circle within the whole
                        // image. Each flag tests whether the circle lies within one radius of an
                        // image edge. For example, width 200, split left 120 and centre 80 give
                        // 200, which lies inside (190, 210), so end is true.
                        val start = tempXValue + splitValues[0] > -radius && tempXValue + splitValues[0] < radius
                        val end = tempXValue + splitValues[0] > imageData.width - radius &&
                                tempXValue + splitValues[0] < imageData.width + radius
                        val top = tempYValue + splitValues[1] > -radius && tempYValue + splitValues[1] < radius
                        val bottom = tempYValue + splitValues[1] > imageData.height - radius &&
                                tempYValue + splitValues[1] < imageData.height + radius

                        ZSLogger.LOGD("OleUtil", "getTouchCircle $start $end $top $bottom")
                        ZSLogger.LOGD("OleUtil", "getTouchCircle view width height = " + oleView.measuredWidth + " " + oleView.measuredHeight + " circle x,y = " + circle.centerx + " " + circle.centery)

                        // Only circles near both a vertical and a horizontal image edge are
                        // accepted. These are the outer corners of the whole image, not corners
                        // that lie on a freeze line.
                        if ((start || end) && (top || bottom)) return circle
                    } else {
                        // Circles with an odd type are skipped, matching the mid-edge handles
                        // hidden for type-0 objects.
                        if (circle.type % 2 != 0) {
                            ZSLogger.LOGD("OleUtil", "getTouchCircle mid circle touched [type]=" + circle.type)
                            continue
                        }
                        return circle
                    }
                } else {
                    return circle
                }
            }
        }

        return null
    }

    /**
     * Returns the first view whose quadrantId matches, or null. A null list, or a null entry
     * reached before a match, throws.
     */
    fun getViewFromList(list : List<OleView?>?, quadrantId : Int) : OleView? {
        for( o in list!!) {
            if (o!!.quadrantId == quadrantId)
                return o;
        }

        return null
    }

    /**
     * Returns the cell range shown by quadrant qid, built from the sheet's viewport boundaries.
     */
    fun getViewportRange(workbook : Workbook, sheet: Sheet, freezetype: Int, qid: Int): Range<*> {
        var range: Range<*>
        val freezeStartRow = sheet.viewportBoundaries.freezeStartRow
        val freezeStartCol = sheet.viewportBoundaries.freezeStartCol
        val freezeEndRow = sheet.viewportBoundaries.freezeEndRow
        val freezeEndCol = sheet.viewportBoundaries.freezeEndCol
        val startRow = sheet.viewportBoundaries.startRow
        val startCol = sheet.viewportBoundaries.startCol
        val endRow = sheet.viewportBoundaries.endRow
        val endCol = sheet.viewportBoundaries.endCol

        if (freezetype == ZSheetConstants.ROW_FREEZED) {
            // Row freeze: quadrant 0 shows the frozen rows across every column up to the workbook
            // limit. Any other qid shows the scrolling viewport.
            if (qid == 0) range = RangeImpl<Any?>(freezeStartRow, freezeStartCol, freezeEndRow, workbook.maxPermittedCols - 1)  else range = RangeImpl<Any?>(startRow, startCol, endRow, endCol)
        } else if (freezetype == ZSheetConstants.COLUMN_FREEZED) {
            // Column freeze: quadrant 0 shows the frozen columns down every row up to the workbook
            // limit. Any other qid shows the scrolling viewport.
            if (qid == 0)  range = RangeImpl<Any?>(freezeStartRow, freezeStartCol, workbook.maxPermittedRows - 1, freezeEndCol)   else range = RangeImpl<Any?>(startRow, startCol, endRow, endCol)
        } else if (freezetype == ZSheetConstants.ROW_COLUMN_FREEZED) {
            // Both frozen: 0 is the frozen corner, 1 is the frozen rows over the scrolling
            // columns, 2 is the scrolling rows over the frozen columns, and any other qid, 3
            // included, is the scrolling viewport.
            if (qid == 0) range = RangeImpl<Any?>(freezeStartRow, freezeStartCol, freezeEndRow, freezeEndCol)   else if (qid == 1) range = RangeImpl<Any?>(freezeStartRow, startCol, freezeEndRow, endCol)  else if (qid == 2) range = RangeImpl<Any?>(startRow, freezeStartCol, endRow, freezeEndCol) else range = RangeImpl<Any?>(startRow, startCol, endRow, endCol)
        } else {
            // With no freeze, qid is ignored.
            range = RangeImpl<Any?>(startRow, startCol, endRow, endCol)
        }
        return range
    }

    /**
     * Compares the arrays element by element, so order matters: [0,1] and [1,0] are not equal. Two
     * empty arrays are equal.
     */
    fun hasEqualIds(a : IntArray, b : IntArray) : Boolean {
        if (a.size != b.size) return false;

        for (idx in 0..a.size - 1) {
            if (a[idx] != b[idx])
                return false
        }

        return true;
    }

    /**
     * Inclusive at both ends: isAround(5, 3, 2) and isAround(1, 3, 2) are both true.
     */
    fun isAround(point: Float, pivot: Float, radius: Float): Boolean {
        return point >= pivot - radius && point <= pivot + radius
    }

    /**
     * Returns whether the object overlaps the cell block from (startrow, startcol) to (endrow,
     * endcol), with inclusive bounds. A null sheet gives false. Rows are tested against the
     * object's range, while the left side of the column test uses the object's own startCol.
     */
    fun isIntersects(activeSheet: Sheet?, object1: OleObject?, startrow: Int, startcol: Int, endrow: Int, endcol: Int): Boolean {
        val range = if(activeSheet != null) object1!!.getRange(activeSheet) else null
        if (range != null && range.startRow <= endrow && range.endRow >= startrow) {
            if (object1!!.startCol <= endcol && range.endCol >= startcol)
                return true
        }
        return false
    }

    /**
     * Returns the event it was given, with no offset applied; id and tempRows are not read.
     */
    fun offsetEventWrtQuadrant(e: MotionEvent, id : Int, tempRows : Int): MotionEvent {
        return e;
    }

    /**
     * Sizes and places a view for the object at the sheet's current zoom. objectPosition holds
     * {width, height} from getObjectRelativeSize. The position comes from
     * getObjectRelativePosition, with the device RTL flag passed through.
     */
    fun setObjectSizeAndPosition(sheet: Sheet, view: OleView, object1: OleObject?, deviceRtl: Boolean) {
        val objectPosition: IntArray = getObjectRelativeSize(sheet.zoom, object1)
        ZSLogger.LOGD(OleUtil::class.java.simpleName, "setObjectSizeAndPosition " + objectPosition[0] + " " + objectPosition[1])
        view.setDimensions(objectPosition[0], objectPosition[1], OleView.selectionHandleDiameter)
        val relativePosition = getObjectRelativePosition(sheet, object1, deviceRtl)
        view.setX(relativePosition[0])
        view.setY(relativePosition[1])
        // The object's zIndex becomes the view's z, which is what getMaximumZ compares.
        view.z = object1!!.zIndex.toFloat()
    }

    /**
     * Splits the parent's measured area into the quadrant layout for the freeze type. The parent
     * must already be measured, or every size is based on 0.
     */
    fun setQuadrantSizeAndPosition(freezePaneWidth : Int, freezePaneHeight : Int, type : Int, mParent : FrameLayout?, quadrants: List<Quadrant>?) {
        ZSLogger.LOGD(Quadrant::class.java.simpleName, "setQuadrantSizeAndPosition called")
        val width = mParent!!.measuredWidth
        val height = mParent.measuredHeight
        if (type == ZSheetConstants.ROW_FREEZED) {
            // A list whose size does not fit the freeze type is left untouched and the method
            // returns silently. A null parent or a null list throws.
            if (quadrants!!.size != 2) return
            quadrants[0].setDimensions(width.toFloat(), freezePaneHeight.toFloat())
            quadrants[1].setDimensions(width.toFloat(), (height - freezePaneHeight).toFloat())

            quadrants[0].setPosition(0F, 0F)
            quadrants[1].setPosition(0F, freezePaneHeight.toFloat())
        } else if (type == ZSheetConstants.COLUMN_FREEZED) {
            if (quadrants!!.size != 2) return
            quadrants[0].setDimensions(freezePaneWidth.toFloat(), height.toFloat())
            quadrants[1].setDimensions((width - freezePaneWidth).toFloat(), height.toFloat())

            quadrants[0].setPosition(0F, 0F)
            quadrants[1].setPosition(freezePaneWidth.toFloat(), 0F)
        } else if (type == ZSheetConstants.ROW_COLUMN_FREEZED) {
            if (quadrants!!.size != 4) return
            // For example, a 1000x800 parent with a 200x150 frozen pane gives Q0 200x150 at (0,0),
            // Q1 800x150 at (200,0), Q2 200x650 at (0,150) and Q3 800x650 at (200,150).
            quadrants[0].setDimensions(freezePaneWidth.toFloat(), freezePaneHeight.toFloat())
            quadrants[1].setDimensions((width - freezePaneWidth).toFloat(), freezePaneHeight.toFloat())
            quadrants[2].setDimensions(freezePaneWidth.toFloat(), (height - freezePaneHeight).toFloat())
            quadrants[3].setDimensions((width - freezePaneWidth).toFloat(), (height - freezePaneHeight).toFloat())

            quadrants[0].setPosition(0F, 0F)
            quadrants[1].setPosition(freezePaneWidth.toFloat(), 0F)
            quadrants[2].setPosition(0F, freezePaneHeight.toFloat())
            quadrants[3].setPosition(freezePaneWidth.toFloat(), freezePaneHeight.toFloat())
        } else {
            // With no freeze, the first quadrant fills the whole parent. An empty list is skipped.
            if (quadrants!!.size == 0) return
            quadrants[0].setDimensions(width.toFloat(), height.toFloat())
            quadrants[0].setPosition(0F, 0F)
        }
    }

    /**
     * Cuts the image into per-quadrant pieces, each carrying a split rectangle (left, top, right,
     * bottom) in unzoomed units within the image, and a quadrant id. Some branches reuse the
     * passed image itself as the first piece, while the others use clones. Returns null when the
     * freeze type and ids match no case; by then the image has already been reset to unsplit.
     */
    fun splitImage( deviceRtl : Boolean, type : Int,  sheet: Sheet, image: com.zoho.sheet.android.data.workbook.range.type.ole.Image, quadrants: List<Quadrant>?, vararg ids: Int) : Array<com.zoho.sheet.android.data.workbook.range.type.ole.Image?>? {

        val rtl: Boolean = sheet.isRtl() || deviceRtl
        // In RTL the column lookup cancels out, so x is the image's far edge, objectStart + width.
        // All RTL cuts below measure from that edge.
        val x: Float = if (rtl) {
            val objectStart: Float = sheet.getColumnLeft(image.startCol) + image.colDiff
            val objectEnd = objectStart + image.width
            val objEndCol = sheet.getColHeaderPosition(objectEnd)
            // Overwrites the image's endCol as a side effect of the RTL position lookup.
            image.endCol = objEndCol
            sheet.getColumnLeft(image.endCol) + (objectEnd - sheet.getColumnLeft(image.endCol))
        } else sheet.getColumnLeft(image.startCol) + image.colDiff

        val y: Float = sheet.getRowTop(image.startRow) + image.rowDiff
        val position = floatArrayOf(x, y)
        val height = image.height
        val width = image.width
        // Truncates the image size to whole units: for example, a width of 120.7 becomes 120.
        val srcRect = floatArrayOf(width.toInt().toFloat(), height.toInt().toFloat())
        val freezecolwidth = sheet.getColumnLeft(sheet.freezeColumns)
        val freezerowHeight = sheet.getRowTop(sheet.freezeRows)

        // Resets the split state before any clone is taken, so no piece starts from a split
        // rectangle left over from an earlier call.
        image.setSplitRect(-1f, -1f, -1f, -1f)
        image.setSplit(false)

        if (type == ZSheetConstants.COLUMN_FREEZED ) {
            if (rtl) {
                val images = arrayOfNulls<com.zoho.sheet.android.data.workbook.range.type.ole.Image>(2)
                // RTL column cut at x - frozen width. For example, x 350 with a frozen width of
                // 200 gives piece 0 from 150 to the image width, and piece 1 from 0 to 150.
                images[0] = image.setSplitRect(position[0] - freezecolwidth, 0f, srcRect[0], srcRect[1])!!.setQuadrantId(0)
                val secondPartOfImage = image.clone()
                images[1] = secondPartOfImage!!.setSplitRect(0f, 0f, position[0] - freezecolwidth, srcRect[1])!!.setQuadrantId(1)
                return images
            }
            val images = arrayOfNulls<com.zoho.sheet.android.data.workbook.range.type.ole.Image>(2)
            val firstPartOfImage = image
            // LTR column cut at frozen width - x. For example, x 150 with a frozen width of 200
            // and an image width of 120 gives piece 0 from 0 to 50, and piece 1 from 50 to 120.
            images[0] = firstPartOfImage.setSplitRect(0f, 0f, freezecolwidth - position[0], srcRect[1])!!.setQuadrantId(0)
            val secondPartOfImage = image.clone()
            images[1] = secondPartOfImage!!.setSplitRect(freezecolwidth - position[0], 0f, srcRect[0], srcRect[1])!!.setQuadrantId(1)
            return images
        } else if (type == ZSheetConstants.ROW_FREEZED ) {
            // Row cut at frozen height - y, the same in LTR and RTL: piece 0 lies above the freeze
            // line and piece 1 below it.
            val images = arrayOfNulls<com.zoho.sheet.android.data.workbook.range.type.ole.Image>(2)
            images[0] = image.setSplitRect(0f, 0f, srcRect[0], freezerowHeight - position[1])!!.setQuadrantId(0)
            val secondPartOfImage = image.clone()
            images[1] = secondPartOfImage!!.setSplitRect(0f, freezerowHeight - position[1], srcRect[0], srcRect[1])!!.setQuadrantId(1)
            return images
        } else if (type == ZSheetConstants.ROW_COLUMN_FREEZED ) {
            // Four ids give a cut on both axes. All four pieces are clones; r1 and r2 are the LTR
            // column and row cuts.
            if (ids.size == 4) {
                val r1 = freezecolwidth - position[0]
                val r2 = freezerowHeight - position[1]

                if (rtl) {
                    val col1Start = position[0] - freezecolwidth
                    val images = arrayOfNulls<com.zoho.sheet.android.data.workbook.range.type.ole.Image>(4)
                    images[0] = image.clone()!!.setSplitRect(col1Start, 0f, srcRect[0], r2)!!.setQuadrantId(0)
                    images[1] = image.clone()!!.setSplitRect(0f, 0f, col1Start, r2)!!.setQuadrantId(1)
                    images[2] = image.clone()!!.setSplitRect(col1Start, r2, srcRect[0], srcRect[1])!!.setQuadrantId(2)
                    images[3] = image.clone()!!.setSplitRect(0f, r2, col1Start, srcRect[1])!!.setQuadrantId(3)
                    return images
                } else {
                    val images = arrayOfNulls<com.zoho.sheet.android.data.workbook.range.type.ole.Image>(4)
                    images[0] = image.clone()!!.setSplitRect(0f, 0f, r1, r2)!!.setQuadrantId(0)
                    images[1] = image.clone()!!.setSplitRect(r1, 0f, srcRect[0], r2)!!.setQuadrantId(1)
                    images[2] = image.clone()!!.setSplitRect(0f, r2, r1, srcRect[1])!!.setQuadrantId(2)
                    images[3] = image.clone()!!.setSplitRect(r1, r2, srcRect[0], srcRect[1])!!.setQuadrantId(3)
                    return images
                }
            } else if (ids.size == 2) {
                // Two ids under a double freeze are told apart by their sum: 1 = quadrants 0 and 1
                // (column cut), 2 = 0 and 2 (row cut), 4 = 1 and 3 (row cut), 5 = 2 and 3 (column
                // cut). This relies on ids being ascending and distinct, as
                // getIntersectingQuadrants returns them. A sum of 3 falls through to null.
                if (ids[0] + ids[1] == 1) {
                    if (rtl) {
                        val images = arrayOfNulls<com.zoho.sheet.android.data.workbook.range.type.ole.Image>(2)
                        images[0] = image.setSplitRect(position[0] - freezecolwidth, 0f, srcRect[0], srcRect[1])!!.setQuadrantId(0)
                        images[1] = image.clone()!!.setSplitRect(0f, 0f, position[0] - freezecolwidth, srcRect[1])!!.setQuadrantId(1)
                        return images
                    }
                    val images = arrayOfNulls<com.zoho.sheet.android.data.workbook.range.type.ole.Image>(2)
                    images[0] = image.setSplitRect(0f, 0f, freezecolwidth - position[0], srcRect[1])!!.setQuadrantId(0)
                    images[1] = image.clone()!!.setSplitRect(freezecolwidth - position[0], 0f, srcRect[0], srcRect[1])!!.setQuadrantId(1)
                    return images
                } else if (ids[0] + ids[1] == 2) {
                    val images = arrayOfNulls<com.zoho.sheet.android.data.workbook.range.type.ole.Image>(2)
                    images[0] = image.setSplitRect(0f, 0f, srcRect[0], freezerowHeight - position[1])!!.setQuadrantId(0)
                    images[1] = image.clone()!!.setSplitRect(0f, freezerowHeight - position[1], srcRect[0], srcRect[1])!!.setQuadrantId(2)
                    return images
                } else if (ids[0] + ids[1] == 4) {
                    val images = arrayOfNulls<com.zoho.sheet.android.data.workbook.range.type.ole.Image>(2)
                    images[0] = image.setSplitRect(0f, 0f, srcRect[0], freezerowHeight - position[1])!!.setQuadrantId(1)
                    images[1] = image.clone()!!.setSplitRect(0f, freezerowHeight - position[1], srcRect[0], srcRect[1])!!.setQuadrantId(3)
                    return images
                } else if (ids[0] + ids[1] == 5) {
                    if (rtl) {
                        val images = arrayOfNulls<com.zoho.sheet.android.data.workbook.range.type.ole.Image>(2)
                        images[0] = image.setSplitRect(position[0] - freezecolwidth, 0f, srcRect[0], srcRect[1])!!.setQuadrantId(2)
                        images[1] = image.clone()!!.setSplitRect(0f, 0f, position[0] - freezecolwidth, srcRect[1])!!.setQuadrantId(3)
                        return images
                    }
                    val images = arrayOfNulls<com.zoho.sheet.android.data.workbook.range.type.ole.Image>(2)
                    images[0] = image.setSplitRect(0f, 0f, freezecolwidth - position[0], srcRect[1])!!.setQuadrantId(2)
                    images[1] = image.clone()!!.setSplitRect(freezecolwidth - position[0], 0f, srcRect[0], srcRect[1])!!.setQuadrantId(3)
                    return images
                }
            }
        }
        // Reached for a freeze type with no split case, or for an id count or id sum that no
        // branch handles.
        return null
    }
}
