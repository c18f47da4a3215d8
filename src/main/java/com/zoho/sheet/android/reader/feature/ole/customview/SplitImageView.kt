/*
 * Draws a bitmap, optionally cropped to a region of it, so that it fills the whole view at an
 * adjustable transparency. For images of subtype 2 it also draws the image title centred on top.
 * The crop region comes from the image's split values, which are in image units. measureSrcRect
 * scales them into bitmap pixels as src, while onSizeChanged sets dst to the full view. Bitmaps
 * arrive directly through setImageBitmap or are rasterised from a drawable resource at the image's
 * dp size. Each of these routes recomputes src.
 */
package com.zoho.sheet.android.reader.feature.ole.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.range.type.ole.Image
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.feature.ole.OlePresenterModel
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

class SplitImageView : AppCompatImageView {
    var bitmap: Bitmap? = null
    var src: Rect? = null
    var dst: Rect? = null
    var ht = 0
    var wt = 0
    var rid: StringBuffer? = null
    var image: Image? = null
    var viewModel: OlePresenterModel? = null
    var textPaint: Paint? = null
    var defTextSize = 0
    var textbound = Rect()
    var textX = 0.0f
    var textY = 0.0f
    var alphaT = 255
    var canvasRect = RectF()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        textPaint = Paint()
        textPaint!!.color = ContextCompat.getColor(context, R.color.black_87_percent)
        defTextSize =
            java.lang.Math.round(context.resources.getDimension(R.dimen.text_size_14sp)).toInt()
        textPaint!!.typeface = SpreadsheetHolder.getInstance().getFont("Roboto-Regular")
    }

    /**
     * Recomputes src only when both image and bitmap are set, yet it always invalidates. The split
     * values are cloned so that rescaling never alters the image's own array. If splitValues is
     * null, the !! throws.
     */
    fun measureSrcRect() {
        if (image != null && bitmap != null) {
            val cropValues = image!!.splitValues?.clone()
            // Entries 2 and 3 become the Rect's right and bottom. A zero in either one disables
            // cropping.
            if (cropValues!![2] != 0f && cropValues[3] != 0f) {
                if (image!!.isSplit ) {
                    val maXPercentage = 100f
                    val bitWidth =
                        bitmap!!.width.toFloat()
                    val bitHeight =
                        bitmap!!.height.toFloat()
                    val percentage = FloatArray(4)
                    // Converts image units to a fraction of the image size, then applies that
                    // fraction to the bitmap. Example: image width 200, bitmap width 400 and a
                    // left value of 50 give 25 percent, so the left edge is 100 px.
                    percentage[0] = cropValues[0] / image!!.width * maXPercentage
                    percentage[1] = cropValues[1] / image!!.height * maXPercentage
                    percentage[2] = cropValues[2] / image!!.width * maXPercentage
                    percentage[3] = cropValues[3] / image!!.height * maXPercentage
                    cropValues[0] = bitWidth * percentage[0] / maXPercentage
                    cropValues[1] = bitHeight * percentage[1] / maXPercentage
                    cropValues[2] = bitWidth * percentage[2] / maXPercentage
                    cropValues[3] = bitHeight * percentage[3] / maXPercentage
                    src = Rect(
                        cropValues[0].toInt(),
                        cropValues[1].toInt(),
                        cropValues[2].toInt(),
                        cropValues[3].toInt()
                    )
                } else
                    src = null
            } else {
                src = null
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (bitmap == null) {
            super.onDraw(canvas)
            return
        }

        // This index-set syntax calls RectF.set(left, top, right, bottom), making the layer cover
        // the whole canvas.
        canvasRect[0f, 0f, canvas.width.toFloat()] = canvas.height.toFloat()
        // Everything drawn until the restore call below is composited at alphaT (0 to 255). That
        // includes the title text.
        canvas.saveLayerAlpha(canvasRect, alphaT)  // take canvas copy and set canvas alpha
        if (width > 0 && height > 0 && bitmap != null) {
            // A null src draws the whole bitmap. dst is non-null only after onSizeChanged has run,
            // and the width and height check guards that.
            canvas.drawBitmap(bitmap!!, src, dst!!, null)
        }
        if (image != null && image!!.subtype == 2) {
            var scale = ZSheetConstants.DEFAULT_BITMAP_ZOOM
            val model = viewModel
            val actSheet = model?.workbook?.activeSheet
            // The effective scale is the active sheet's zoom, or 1.2 when there is no model,
            // workbook or active sheet.
            scale = if (actSheet != null) actSheet.zoom else 1.2f
            textPaint!!.textSize = defTextSize * scale
            textPaint!!.getTextBounds(image!!.title, 0, image!!.title!!.length, textbound)
            val cropValues = image!!.splitValues
            // Centres the text on the image's scaled pixel size. Example: width 100, density 2 and
            // scale 1 give a centre of 100. With text bounds from 0 to 60 that centre is 30, so
            // textX is 70.
            textX =
                (image!!.width * SpreadsheetHolder.getInstance().deviceDensity * scale) / 2 - (textbound.left + textbound.right) / 2
            textY =
                ((image!!.height * SpreadsheetHolder.getInstance().deviceDensity * scale) / 2 - (textPaint!!.descent() + textPaint!!.ascent()) / 2)
            // When cropped, the text is shifted by the crop origin so it stays centred on the full
            // image rather than on the visible part.
            if (src != null) {
                textX -= (cropValues!![0] * SpreadsheetHolder.getInstance().deviceDensity * scale)
                textY -= (cropValues[1] * SpreadsheetHolder.getInstance().deviceDensity * scale)
            }
            canvas.drawText(image!!.title!!, textX, textY, textPaint!!)
        }
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        wt = w
        ht = h
        // dst always spans the whole view, so the chosen bitmap region is stretched to fill it.
        dst = Rect(0, 0, width, height)
        measureSrcRect()
    }

    /**
     * Rasterises the drawable at the image's dp size times density, so image must be set first. A
     * non-positive size leaves the current bitmap unchanged.
     */
    fun setCustomResource(resId: Int) {
        val drawable = ContextCompat.getDrawable(context, resId)
        val widthInPxs =
            Math.round(image!!.width * resources.displayMetrics.density)
        val heightInPxs = Math.round(image!!.height * resources.displayMetrics.density)

        if (widthInPxs > 0 && heightInPxs > 0) {
            bitmap = Bitmap.createBitmap(
                widthInPxs,
                heightInPxs,
                Bitmap.Config.ARGB_8888
            )
            drawable!!.setBounds(
                0,
                0,
                widthInPxs,
                heightInPxs
            )
            drawable.draw(Canvas(bitmap!!))
            measureSrcRect()
            setImageBitmap(bitmap!!)
        }
    }

    /**
     * Stores the bitmap without calling the superclass, so onDraw renders it itself. The
     * ImageView's own drawable is drawn only while bitmap is null.
     */
    override fun setImageBitmap(bm: Bitmap) {
        bitmap = bm
        measureSrcRect()
    }

    fun setImageDetails(rid: StringBuffer?, image: Image?) {
        this.rid = rid
        this.image = image
    }

    /**
     * Takes effect on the next draw, since nothing is invalidated here.
     */
    fun setTransparency(alpha: Int) {
        alphaT = alpha
    }

    /**
     * Works only once, while no bitmap exists yet. When the image reports no size, it falls back
     * to the measured view size scaled by MAXSCALE and divided by density. If that is still
     * non-positive, nothing is created.
     */
    fun setVectorResource(resId: Int) {
        if (bitmap != null)
            return
        var widthInPxs =
            Math.round(image!!.width * resources.displayMetrics.density)
        var heightInPxs =
            Math.round(image!!.height * resources.displayMetrics.density)
        ZSLogger.LOGD(SplitImageView::class.java.simpleName, "setVectorResource $widthInPxs $heightInPxs")
        if (widthInPxs <= 0 || heightInPxs <= 0) {
            widthInPxs = (measuredWidth * ZSheetConstants.MAXSCALE / resources.displayMetrics.density).toInt()
            heightInPxs = (measuredHeight * ZSheetConstants.MAXSCALE / resources.displayMetrics.density).toInt()
            ZSLogger.LOGD(
                "SplitImageView",
                "setVectorResource image dimens unknown - calculate from view $widthInPxs $heightInPxs"
            )
        }

        if (widthInPxs > 0 && heightInPxs > 0) {
            val drawable = ContextCompat.getDrawable(context, resId)
            drawable!!.setBounds(0, 0, widthInPxs, heightInPxs)
            bitmap = Bitmap.createBitmap(widthInPxs, heightInPxs, Bitmap.Config.ARGB_8888)
            drawable.draw(Canvas(bitmap!!))
            measureSrcRect()
            setImageBitmap(bitmap!!)
        }
    }
}
