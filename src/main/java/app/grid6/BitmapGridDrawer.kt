/*
 * Draws a cell's bitmap into the rectangle given by left, top, right and bottom, placed by
 * FitLayout from the alignment, scale and mode values, and clipped to that rectangle. When the
 * bitmap is null, a loading icon is drawn instead. One params object and one paint are kept and
 * reused across calls.
 */
package app.grid6

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import layout2.FitLayout
import sheet.render2.CellIconPainter
import sparkline.model.SparklineBitmap

class BitmapGridDrawer {

    /**
     * Created on first use, with anti-aliasing and bitmap filtering so scaled images are smoothed.
     */
    private val paintLazy by lazy { Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG) }

    private val layoutCalculator: FitLayout = FitLayout()
    /**
     * Shared by every drawImage call; each call overwrites all its fields before fit reads them.
     */
    private val layoutParams = ImageLayoutParams()

    fun drawImage(
        gridComponent: CellIconPainter,
        canvas: Canvas,
        vAlign: String?,
        hAlign: String?,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        property: SparklineBitmap,
        zoomLevel: Float
    ) {
        // A null, empty or literal "null" alignment falls back to top vertically and to center
        // horizontally.
        val verticalAlign = if (vAlign.isNullOrEmpty() || vAlign == "null") "top" else vAlign
        val horizontalAlign = if (hAlign.isNullOrEmpty() || hAlign == "null") "center" else hAlign

        val bitmap = property.bitmap
        if (bitmap != null) {
            val imageParams = layoutParams.apply {
                // The repeat count becomes the mode that FitLayout reads.
                imageType = property.repeatCount
                this.right = right
                this.left = left
                this.top = top
                this.bottom = bottom
                imageWidth = property.widthScale
                imageHeight = property.heightScale
                this.verticalAlign = verticalAlign
                this.horizontalAlign = horizontalAlign
            }
            val calcRect = layoutCalculator.fit(imageParams)
            val rectF = RectF(calcRect.left, calcRect.top, calcRect.right, calcRect.bottom)
            canvas.save()
            // The fitted rectangle may extend past the cell, so drawing is clipped to the cell;
            // restore then removes the clip.
            canvas.clipRect(left, top, right, bottom)
            // A null source rectangle draws the whole bitmap, scaled into rectF.
            canvas.drawBitmap(bitmap, null, rectF, bitmapPaint)
            canvas.restore()
        } else {
            gridComponent.drawLoadingIcon(canvas, zoomLevel, left, top, right, bottom)
        }
    }

    private val bitmapPaint: Paint
        get() = paintLazy

    class ImageLayoutParams : FitLayout.FitInput() {
        var imageType = -1
        /**
         * Mode, width and height are read-only views of imageType, imageWidth and imageHeight.
         */
        override val mode: Int
            get() = imageType
        override var right = 0f
        override var left = 0f
        override var top = 0f
        override var bottom = 0f
        var imageHeight = 0f
        override val width: Float
            get() = imageWidth
        var imageWidth = 0f
        override val height: Float
            get() = imageHeight
        override var verticalAlign = ""
        override var horizontalAlign = ""
    }
}
