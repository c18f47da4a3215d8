/*
 * Paints cell decorations for a spreadsheet grid onto an Android Canvas: solid and patterned
 * fills, borders, text, checkboxes, filter and drop-down icons, conditional-format icon sets, a
 * lock marker and small triangles. Vector resources load lazily from the Context, and
 * rasterizeVector turns them into a fresh bitmap for each draw. Most icon methods then place that
 * bitmap with the shared matrix, scaling and translating it and resetting it afterwards. The
 * checkbox and loading icons, the lock-sheet icon and the triangle get their positions from
 * LineLayout, BoxLayout and OffsetLayout, which read the nested input classes whose fields are
 * rewritten on every call. Most methods clip to the cell between save and restore so that clips
 * and rotations stay inside the call, and ZoomState.instance must be non-null at construction and
 * wherever it is read.
 */
package sheet.render2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.grid.selection.SelectionBox
import grid.model.ColorIds
import grid.model.DrawableIds
import grid.render.GridRenderUtils
import grid.render.ZoomState
import stencil.layout.BoxLayout
import stencil.layout.LabelFormatter
import stencil.layout.LineLayout
import stencil.layout.OffsetLayout
import kotlin.math.ceil

/**
 * One instance keeps one set of paints, layout inputs, a path and a matrix that every call reuses.
 * Each call must therefore finish before the next one starts on the same instance.
 */
class CellIconPainter(context: Context) {

    //Paint objects
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Its size and colour are set in init from the global zoom, so for example a global zoom of
     * 1.5 gives 30 px text.
     */
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG)
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Shared by drawCheckBox, drawFilterIcon, drawPickListArrow, drawFilterIconByType and
     * drawLoadingIcon. Each one calls postScale, then postTranslate, draws, and then resets the
     * matrix. Without the reset, the next icon would inherit and compound the previous transform.
     */
    private var matrix = Matrix()
    /**
     * ContextCompat.getDrawable runs on first access and may return null. After that the same
     * instance is returned each time, so alpha or bounds set on it stay in place for later calls.
     */
    private val filterDownImg: Drawable? by lazy {
        ContextCompat.getDrawable(context, DrawableIds.zs_ic_filter_down)
    }

    private val filterWithArrowImg: Drawable? by lazy {
        ContextCompat.getDrawable(context, DrawableIds.zs_ic_filter_with_arrow)
    }

    private val lockSheetImg: Drawable? by lazy {
        ContextCompat.getDrawable(context, DrawableIds.zs_ic_lock_sheet)
    }

    private val checkBoxOnImg: Drawable? by lazy {
        ContextCompat.getDrawable(context, DrawableIds.zs_ic_check_on)
    }

    private val checkBoxOffImg: Drawable? by lazy {
        ContextCompat.getDrawable(context, DrawableIds.zs_ic_check_off)
    }

    private val pivotFilterSortDownImg: Drawable? by lazy {
        ContextCompat.getDrawable(context, DrawableIds.zs_ic_filter_arrow_down)
    }

    private val pivotFilterSortUpImg: Drawable? by lazy {
        ContextCompat.getDrawable(context, DrawableIds.zs_ic_filter_arrow_up)
    }

    private val filterAndSortDownImg: Drawable? by lazy {
        ContextCompat.getDrawable(context, DrawableIds.zs_ic_down_filter_img)
    }

    private val filterAndSortUpImg: Drawable? by lazy {
        ContextCompat.getDrawable(context, DrawableIds.zs_ic_up_filter_img)
    }

    private val pickListImg: Drawable? by lazy {
        ContextCompat.getDrawable(context, DrawableIds.zs_ic_arrow_drop_down_black)
    }

    private val loadingImg: Drawable? by lazy {
        ContextCompat.getDrawable(context, DrawableIds.zs_ic_image_load)
    }

    private val patternPaint = Paint()
    /**
     * Assigned in init instead of here because it needs the tile bitmap from createPatternBitmap
     * and the context's resources.
     */
    private val patternDrawable: BitmapDrawable


    /**
     * Unlike the other icons, this one is drawn straight onto the canvas through setBounds by
     * drawTriangleMarker and is not rasterized first.
     */
    private val lockcellIcon: Drawable? by lazy {
        ContextCompat.getDrawable(context, DrawableIds.zs_ic_lock_cell_icon)
    }

    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG or Paint.SUBPIXEL_TEXT_FLAG)

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * FILTER_BITMAP_FLAG smooths the rasterized icons when the matrix scales them by zoom.
     */
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    /**
     * LineLayout reads these fields through accessors that do not match their names. getWidth
     * returns bottom, getMarginX returns left, getMarginY returns right, getRadius returns top and
     * getAngle returns the per-call zoom. getHeight reads the global zoom. Any change here must
     * keep this mapping as LineLayout expects it.
     */
    class CheckBoxBounds : LineLayout.LineLayoutInput() {
        private var left = 0f
        private var right = 0f
        private var top = 0f
        private var bottom = 0f
        private var zoom = 0f

        override fun getWidth(): Float {
            return bottom
        }

        override fun getHeight(): Float {
            return ZoomState.instance!!.zoom
        }

        override fun getMarginX(): Float {
            return left
        }

        override fun getMarginY(): Float {
            return right
        }

        override fun getRadius(): Float {
            return top
        }

        override fun getAngle(): Float {
            return zoom
        }

        fun setBottom(bottom: Float) {
            this.bottom = bottom
        }

        fun setLeft(left: Float) {
            this.left = left
        }

        fun setRight(right: Float) {
            this.right = right
        }

        fun setTop(top: Float) {
            this.top = top
        }

        fun setZoom(zoom: Float) {
            this.zoom = zoom
        }
    }

    /**
     * Shared by drawCheckBox and drawLoadingIcon. Both overwrite every field of checkBoxBounds
     * before calling computeCenter.
     */
    private val checkBoxLayout = LineLayout()
    private val checkBoxBounds = CheckBoxBounds()

    
    /**
     * BoxLayout sees getWidth as minHeight, getHeight as minWidth, getLeft and getTop as the
     * stored centre point, and getScale as the global zoom.
     */
    class IconBounds : BoxLayout.BoxLayoutInput() {
        private var minWidth = 0
        private var minHeight = 0
        private var height = 0
        private var width = 0
        private var centerX = 0
        private var centerY = 0

        override fun getScale(): Float {
            return ZoomState.instance!!.zoom
        }

        override fun getWidth(): Int {
            return minHeight
        }

        override fun getHeight(): Int {
            return minWidth
        }

        override fun getLeft(): Int {
            return centerX
        }

        override fun getTop(): Int {
            return centerY
        }

        fun setHeight(height: Int) {
            this.height = height
        }

        fun setMinHeight(minHeight: Int) {
            this.minHeight = minHeight
        }

        fun setMinWidth(minWidth: Int) {
            this.minWidth = minWidth
        }

        fun setCenterX(centerX: Int) {
            this.centerX = centerX
        }

        fun setCenterY(centerY: Int) {
            this.centerY = centerY
        }

        fun setWidth(width: Int) {
            this.width = width
        }
    }

    /**
     * Used only by drawTrianglePath. arrowBounds passes that call's right and top edges.
     */
    private val arrowLayout = OffsetLayout()
    private val arrowBounds = ArrowBounds()

    //Resolvers
    private val colorResolver = LabelFormatter()
    /**
     * A reusable input for colorResolver that drawIconSet refills with the colour and set name
     * before each lookup.
     */
    private val cellColorInfo = CellColorInfo()
    private val iconLayout = BoxLayout()
    private val iconBounds = IconBounds()
    /**
     * Kept empty between uses: drawCellStyle resets it before drawing, and drawTriangleMarker
     * resets it after drawing.
     */
    private val trianglePath = Path()

    /**
     * Public method to fill a rectangle with a solid color.
     */
    fun fillRect(canvas: Canvas, color: Int, lp: Float, tp: Float, rp: Float, bp: Float, ) {
        // Each edge is rounded up to a whole pixel, so 10.2 becomes 11 and -0.5 becomes 0. This
        // keeps adjacent fills meeting on integer boundaries.
        fillPaint.color = color
        canvas.drawRect(lp.toDouble().let { lp ->
            ceil(
                lp
            ).toInt()
        }.toFloat(), tp.toDouble().let { tp ->
            ceil(
                tp
            ).toInt()
        }.toFloat(), rp.toDouble().let { rp ->
            ceil(
                rp
            ).toInt()
        }.toFloat(), bp.toDouble().let { bp ->
            ceil(
                bp
            ).toInt()
        }.toFloat(), fillPaint)
    }

    fun drawBorderLine(canvas: Canvas, lp: Float, tp: Float, rp: Float, bp: Float, borderPaint: Paint) {
        canvas.drawLine(lp, tp, rp, bp, borderPaint)
    }

    /**
     * Uses the same layout path as drawLoadingIcon and differs only in which image it picks from
     * text.
     */
    fun drawCheckBox(canvas: Canvas, text: String, zoom: Float, lp: Float, tp: Float, rp: Float, bp: Float) {
        canvas.save()
        canvas.clipRect(lp, tp, rp, bp)
        checkBoxBounds.setBottom(bp)
        checkBoxBounds.setLeft(lp)
        checkBoxBounds.setRight(rp)
        checkBoxBounds.setTop(tp)
        checkBoxBounds.setZoom(zoom)

        // computeCenter returns the centre, the square bitmap size and the scale. All of them
        // depend on the bounds and zoom just stored.
        val metrics = checkBoxLayout.computeCenter(checkBoxBounds)
        val centerX = metrics.centerX
        val centerY = metrics.centerY
        val size = metrics.size

        // Load vector drawable
        val checkBoxBitmap: Bitmap = if ("TRUE".equals(text, ignoreCase = true)) {
            // Only the text TRUE, in any letter case, picks the checked image. Anything else,
            // including empty text, falls to the unchecked image.
            rasterizeVector(
                checkBoxOnImg as VectorDrawable,
                size.toFloat(), size.toFloat(),
                "checkBoxOnImg", null
            )
        } else {
            rasterizeVector(
                checkBoxOffImg as VectorDrawable,
                size.toFloat(), size.toFloat(),
                "checkBoxOffImg", null
            )
        }

        // Scale and draw
        val scale = metrics.scale
        // Scale is applied first and translation second, so the translation is not scaled. With
        // centre (50, 30) and size 20, the unscaled bitmap's top-left lands at (40, 20).
        matrix.postScale(scale, scale)
        matrix.postTranslate((centerX - size / 2).toFloat(), (centerY - size / 2).toFloat())
        canvas.drawBitmap(checkBoxBitmap, matrix, bitmapPaint)
        // Resetting the matrix returns it to identity for the next icon call.
        matrix.reset()
        canvas.restore()
    }

    /**
     * Draws the circle, then removes the clip on restore, so the paint is not limited outside this
     * call.
     */
    fun drawCircle(canvas: Canvas, cx: Float, cy: Float, radius: Float, paint: Paint, lp: Float, tp: Float, rp: Float, bp: Float, ) {
        canvas.save()
        canvas.clipRect(lp, tp, rp, bp)
        canvas.drawCircle(cx, cy, radius, paint)
        canvas.restore()
    }

    fun drawDiagonalLine(canvas: Canvas, dashPath: Path, lp: Float, tp: Float, rp: Float, bp: Float, borderPaint: Paint) {
        // moveTo starts a new contour, but any contours already in dashPath are drawn too. The
        // reset afterwards empties the caller's path.
        dashPath.moveTo(lp, tp)
        dashPath.lineTo(rp, bp)
        canvas.drawPath(dashPath, borderPaint)
        dashPath.reset()
    }

    /**
     * Puts the filter image into the bottom-right corner of the cell, rasterized at imgSize px
     * square and then scaled by zoom.
     */
    fun drawFilterIcon(canvas: Canvas, text: String, zoom: Float, lp: Float, tp: Float, rp: Float, bp: Float, imgSize :Int) {
        canvas.save()
        canvas.clipRect(lp, tp, rp, bp)
        val cbW = imgSize.toFloat()
        val cbH = imgSize.toFloat()
        // TRUE, in any letter case, selects the filter-with-arrow image, and any other text
        // selects the plain filter-down image. The selected resource must load as a VectorDrawable
        // for the cast to hold.
        val bitmap = if ("TRUE".equals(text, ignoreCase = true)) {
            rasterizeVector(
                filterWithArrowImg as VectorDrawable,
                cbW,
                cbH,
                "filterWithArrowImg", null
            )
        } else {
            rasterizeVector(filterDownImg as VectorDrawable, cbW, cbH, "filterDownImg", null)
        }
        // The scale equals zoom. At zoom 1 the bitmap is drawn at imgSize px.
        val scale = zoom / 1.0f
        matrix.postScale(scale, scale)
        // The unscaled top-left is set imgSize back from the right and bottom edges and truncated
        // to whole pixels. For example, rp 100.7, bp 50 and imgSize 15 give (85, 35).
        matrix.postTranslate((rp - cbW).toInt().toFloat(), (bp - cbH).toInt().toFloat())
        canvas.drawBitmap(bitmap, matrix, bitmapPaint)
        matrix.reset()
        canvas.restore()
    }

    fun drawIconSet(
        canvas: Canvas,
        name: String,
        color: String?,
        rotation: Float,
        iconWidth: Float,
        iconHeight: Float,
        lp: Float,
        tp: Float,
        rp: Float,
        bp: Float,
        drawIcon: Array<Drawable?>,
    ) {
        // The save comes before the clip because drawRotatedIcon rotates the canvas and leaves it
        // rotated. The restore at the end undoes both the clip and the rotation.
        canvas.save()
        canvas.clipRect(lp, tp, rp, bp)
        // An empty array draws nothing, though the save and restore still run.
        if (drawIcon.isNotEmpty() == true) {
            cellColorInfo.setColor(color)
            cellColorInfo.setName(name)
            // colorResolver resolves the tint from the raw colour and the set name. The result
            // goes on to the sub-methods as a colour string, which may be null.
            val iconColor = colorResolver.normalizeLabel(cellColorInfo)
            // Names are tested in this order. A name containing Arrows takes the rotated path even
            // if it also contains 3TrafficLights, and names matching none of the three also take
            // the rotated path.
            if (name.contains("Arrows")) {
                drawRotatedIcon(canvas, iconColor, rotation, iconWidth, iconHeight, lp, rp, tp, bp, drawIcon, name)
            } else if (name.contains("3TrafficLights")) {
                draw3TrafficLightsIcons(canvas, name, iconColor, rotation, iconWidth, iconHeight, lp, rp, tp, bp, drawIcon)
            } else if (name.contains("3Symbols")) {
                draw3SymbolsIcons(canvas, iconColor, rotation, iconWidth, iconHeight, lp, rp, tp, bp, drawIcon, name)
            } else {
                drawRotatedIcon(canvas, iconColor, rotation, iconWidth, iconHeight, lp, rp, tp, bp, drawIcon, name)
            }
        }
        canvas.restore()
    }

    private fun drawRotatedIcon(
        canvas: Canvas,
        color: String?,
        rotation: Float,
        iconWidth: Float,
        iconHeight: Float,
        lp: Float,
        rp: Float,
        tp: Float,
        bp: Float,
        iconImg: Array<Drawable?>,
        iconName: String?
    ) {
        // Only element 0 is used. It must be a VectorDrawable, and a null entry draws nothing.
        if (iconImg[0] != null) {
            val vd = iconImg[0] as VectorDrawable
            //Icon Placement
            val icon = rasterizeVector(vd, iconWidth, iconHeight, iconName, color)
            // The rotation centre uses integer halves, so a 25-px-wide icon at left 10 turns about
            // x = 22.
            val rect = Rect(lp.toInt(), tp.toInt(), (lp + iconWidth).toInt(), (tp + iconHeight).toInt())
            //Icon Rotation
            canvas.rotate(rotation, (rect.left + rect.width() / 2).toFloat(), (rect.top + rect.height() / 2).toFloat())
            // The bitmap is drawn at (lp, tp) in the rotated canvas, so it turns about its own
            // centre.
            canvas.drawBitmap(
                icon,
                lp,
                tp,
                iconPaint
            )
        }
    }

    private fun draw3TrafficLightsIcons(
        canvas: Canvas, name: String?, color: String?, rotation: Float, iconWidth: Float, iconHeight: Float, lp: Float, rp: Float, tp: Float, bp: Float, drawIcon: Array<Drawable?>
    ) {
        // Element 0 is the lamp body, drawn untinted at iconWidth by iconHeight. Element 1, if
        // present, is an inner symbol tinted with the resolved colour.
        if (drawIcon[0] != null) {
            val vd = drawIcon[0] as VectorDrawable
            val icon = rasterizeVector(vd, iconWidth, iconHeight, null, null)
            val rect = Rect(lp.toInt(), tp.toInt(), (lp + iconWidth).toInt(), (tp + iconHeight).toInt())
            canvas.drawBitmap(
                icon,
                rect.left.toFloat(),
                rect.top.toFloat(),
                iconPaint
            )
            // The symbol is inset 5 px on every side and rasterized 10 px smaller. A 24 × 24 icon
            // at (lp, tp) gets a 14 × 14 symbol at (lp + 5, tp + 5).
            val rect1 = Rect(rect.left + 5, rect.top + 5, rect.right - 5, rect.bottom - 5)
            if (drawIcon[1] != null) {
                val sym = drawIcon[1] as VectorDrawable
                canvas.drawBitmap(
                    rasterizeVector(sym, iconWidth - 10, iconHeight - 10, null, color),
                    rect1.left.toFloat(),
                    rect1.top.toFloat(),
                    iconPaint
                )
            }
        }
    }

    private fun draw3SymbolsIcons(
        canvas: Canvas,
        color: String?,
        rotation: Float,
        iconWidth: Float,
        iconHeight: Float,
        lp: Float,
        rp: Float,
        tp: Float,
        bp: Float,
        iconImage: Array<Drawable?>,
        name: String?
    ) {
        // Here the base shape takes the resolved tint, while the inner symbol is always painted
        // white.
        if (iconImage[0] != null) {
            val vd = iconImage[0] as VectorDrawable
            val icon = rasterizeVector(vd, iconWidth, iconHeight, name, color)
            val rect = Rect(lp.toInt(), tp.toInt(), (lp + iconWidth).toInt(), (tp + iconHeight).toInt())
            canvas.drawBitmap(
                icon,
                rect.left.toFloat(),
                rect.top.toFloat(),
                iconPaint
            )

            if (iconImage[1] != null) {
                val sym = iconImage[1] as VectorDrawable
                // The symbol is 10 px smaller than the icon and inset by 5 px, so for example a 20
                // × 20 icon gets a 10 × 10 white symbol centred in it.
                val symbolBitmap = rasterizeVector(sym, iconWidth - 10, iconHeight - 10, name, "#ffffff")
                val rect1 = Rect(rect.left + 5, rect.top + 5, rect.right - 5, rect.bottom - 5)
                canvas.drawBitmap(
                    symbolBitmap,
                    rect1.left.toFloat(),
                    rect1.top.toFloat(),
                    iconPaint
                )
            }

        }
    }

    /**
     * Each call allocates a new ARGB_8888 bitmap. A width or height below 1 becomes 1 px, as it
     * would truncate to 0 and Bitmap.createBitmap throws on zero. Fractional sizes truncate, so
     * 15.9 gives 15 px.
     */
    private fun rasterizeVector(vectorDrawable: VectorDrawable, iconWd: Float, iconHt: Float, iconName: String?, color: String?): Bitmap {
        val bitmap = Bitmap.createBitmap(
            if (iconWd >= 1) iconWd.toInt() else 1,
            if (iconHt >= 1) iconHt.toInt() else 1,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Because newDrawable plus mutate gives a copy with its own state, the tint and bounds set
        // below do not reach the cached lazy drawable.
        val drawable = vectorDrawable.constantState?.newDrawable()?.mutate()
        drawable?.setBounds(0, 0, canvas.width, canvas.height)

        // When color is null the vector keeps its own colours.
        if (color != null) {
            drawable?.let { it1 -> DrawableCompat.setTint(it1, GridRenderUtils.parseColorAny(color)) }
        }
        drawable?.draw(canvas)
        return bitmap
    }

    fun drawLinePaint(canvas: Canvas, lp: Float, tp: Float, rp: Float, bp: Float, paint: Paint) {
        canvas.drawLine(lp, tp, rp, bp, paint)
    }

    /**
     * The path is expected in canvas coordinates. Only the clip comes from the cell edges.
     */
    fun drawSparkline(canvas: Canvas, path: Path, sparklinePaint: Paint, lp: Float, rp: Float, tp: Float, bp: Float) {
        canvas.save()
        canvas.clipRect(lp, tp, rp, bp)
        canvas.drawPath(path, sparklinePaint)
        canvas.restore()
    }

    fun drawPatternFill(canvas: Canvas, lp: Float, tp: Float, rp: Float, bp: Float) {
        // Edges are truncated to Int. The drawable's REPEAT tile mode then fills the bounds with
        // copies of the 10 × 10 tile.
        patternDrawable.setBounds(lp.toInt(), tp.toInt(), rp.toInt(), bp.toInt())
        // The alpha is set again on every call, which makes the tile about 59 percent opaque (150
        // of 255).
        patternDrawable.alpha = 150
        patternDrawable.draw(canvas)
    }

    /**
     * Returns the same paint it was given. A false isAntiAlias leaves the existing flag unchanged
     * rather than clearing it.
     */
    private fun initFillPaint(paint: Paint, paintColor: Int, isAntiAlias: Boolean): Paint {
        paint.color = paintColor
        paint.style = Paint.Style.FILL
        if (isAntiAlias) {
            paint.isAntiAlias = true
        }
        return paint
    }

    /**
     * Like initFillPaint, this changes the passed paint in place, and a false isAntiAlias does not
     * turn antialiasing off.
     */
    private fun initStrokePaint(paint: Paint, strokeWidth: Float, paintcolor: Int, isAntiAlias: Boolean): Paint {
        paint.color = paintcolor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        if (isAntiAlias) {
            paint.isAntiAlias = true
        }
        return paint
    }

    /**
     * First strokes the selection rectangle with its border paint. Boxes larger than 5 px in both
     * width and height also get a filled corner triangle.
     */
    fun drawCellStyle(csb: SelectionBox, canvas: Canvas, zoom: Float) {
        canvas.drawRect(csb.rectLeft, csb.rectTop, csb.rectLeft + csb.rectWidth, csb.rectTop + csb.rectHeight, csb.borderPaint)
        if (csb.rectWidth > 5 && csb.rectHeight > 5) {
            val paint = csb.selectionFillPaint
            // This changes the SelectionBox's own fill paint, so after the call it keeps the
            // border colour.
            paint.color = csb.borderPaint.color
            trianglePath.reset()
            drawTriangleMarker(canvas, paint, trianglePath, csb.rectLeft, csb.rectTop, zoom)
        }
    }

    private fun drawTriangleMarker(canvas: Canvas, paint: Paint, path: Path, lp: Float, tp: Float, zoom: Float) {
        // The side length scales with both zooms: a global zoom of 1 and a zoom of 1.5 give a
        // 24-px right triangle in the box's top-left corner.
        val l = 16 * ZoomState.instance!!.zoom * zoom

        val triangleLeft = lp
        val triangleTop = tp
        val triangleRight = triangleLeft + l
        val triangleBottom = triangleTop + l

        path.moveTo(triangleLeft, triangleTop)
        path.lineTo(triangleRight, triangleTop)
        path.lineTo(triangleLeft, triangleBottom)

        canvas.drawPath(path, paint)
        path.reset()

        canvas.save()
        // The clip is the triangle's bounding square, so the lock icon cannot draw past it.
        canvas.clipRect(triangleLeft, triangleTop, triangleRight, triangleBottom)

        // Padding and size use only the per-call zoom, while the bounds also multiply the size by
        // the global zoom. With zoom 2 and a global zoom of 1.5, the padding is 10 px, iconSize is
        // 12, and the icon spans 18 px.
        val iconPadding = 5 * zoom
        val iconLeft = triangleLeft + iconPadding
        val iconTop = triangleTop + iconPadding
        val iconSize = (6 * zoom).toInt()

        lockcellIcon?.setBounds(iconLeft.toInt(), iconTop.toInt(), (iconLeft + iconSize * ZoomState.instance!!.zoom).toInt(), (iconTop + iconSize * ZoomState.instance!!.zoom).toInt())
        lockcellIcon?.draw(canvas)

        canvas.restore()
    }

    /**
     * colorResolver reads the colour through getKey and the icon-set name through getText.
     */
    class CellColorInfo : LabelFormatter.LabelFormatterInput() {

        private var color: String? = null
        private var name: String = ""

        override fun getKey(): String?
             {
                return color
            }

        override fun getText(): String
             {
                return name
            }

        fun setColor(color: String?) {
            this.color = color
        }

        fun setName(name: String) {
            this.name = name
        }
    }

    /**
     * Centres the lock icon in a wt by ht area that starts at the origin. It does not save or
     * clip, and does nothing if the drawable fails to load.
     */
    fun drawLockSheetIcon(canvas: Canvas, wt: Int, ht: Int) {
        iconBounds.setHeight(ht)
        iconBounds.setWidth(wt)
        // centerX and centerY come from Rect, so 300 × 200 gives a centre of (150, 100).
        val rect = Rect(0, 0, wt, ht)
        iconBounds.setCenterX(rect.centerX())
        iconBounds.setCenterY(rect.centerY())

        lockSheetImg?.let { drawable ->
            // Set intrinsic bounds based on original size
            iconBounds.setMinWidth(drawable.minimumWidth)
            // BoxLayout then sizes the box from the drawable's minimum size and the global zoom,
            // placing it around that centre.
            iconBounds.setMinHeight(drawable.minimumHeight)

            // Apply layout
            val result = iconLayout.computeBox(iconBounds)

            // Set final bounds and alpha
            drawable.setBounds(
                result.left,
                result.top,
                result.left + result.width,
                result.top + result.height
            )
            // The alpha is set on the cached drawable itself, so it stays at 150 for any later use
            // of that drawable.
            drawable.alpha = 150
            drawable.draw(canvas)
        }
    }


    /**
     * The clip is set before the rotation, so it stays axis-aligned. The xPoint and yPoint offsets
     * are added after rotating, so they move along the rotated axes.
     */
    fun drawRotatedText(canvas: Canvas, clipRect: Boolean, text: String, paint: Paint, originX: Float, originY: Float, lp: Float, tp: Float, rp: Float, bp: Float, degree: Double, xPoint: Float, yPoint: Float) {
        canvas.save()
        canvas.clipRect(lp, tp, rp, bp)
        canvas.rotate(degree.toFloat(), originX, originY)
        canvas.drawText(text, originX + xPoint, originY + yPoint, paint)
        canvas.restore()
    }

    /**
     * OffsetLayout reads right through getStartX, top through getEndX, and the global zoom through
     * getStrength.
     */
    class ArrowBounds : OffsetLayout.OffsetLayoutInput() {

        private var right = 0f
        private var top = 0f

        override fun getStrength(): Float {
            return ZoomState.instance!!.zoom
        }

        override fun getStartX(): Float {
            return right
        }

        override fun getEndX(): Float {
            return top
        }

        fun setRight(right: Float) {
            this.right = right
        }

        fun setTop(top: Float) {
            this.top = top
        }
    }

    /**
     * The triangle depends only on rp, tp and the global zoom, through the offsets from
     * computeOffsets.
     */
    fun drawTrianglePath(canvas: Canvas, paint: Paint, dashPath: Path, lp: Float, tp: Float, rp: Float, bp: Float) {
        arrowBounds.setRight(rp)
        arrowBounds.setTop(tp)

        // Compute offsets for line
        val result = arrowLayout.computeOffsets(arrowBounds)

        // Define points
        val x1 = result.min
        // The corners are (min, end), (start, max) and (start, end). For example, with start 100,
        // end 20, min 90 and max 30, the triangle has a right angle at (100, 20).
        val y1 = result.end
        val x2 = result.start
        val y2 = result.max
        val x3 = result.start
        val y3 = result.end

        // Draw triangle
        dashPath.moveTo(x1, y1)
        dashPath.lineTo(x2, y2)
        dashPath.lineTo(x3, y3)
        // Returning to the first point draws the closing edge. The reset that follows leaves the
        // caller's path empty.
        dashPath.lineTo(x1, y1) // close shape
        canvas.drawPath(dashPath, paint)
        dashPath.reset()
    }

    /**
     * After the translate, the layout's own origin sits at (tx, ty). Clipping is optional, and the
     * restore undoes both the clip and the translate.
     */
    fun drawStaticLayout(canvas: Canvas, sl: StaticLayout, lp: Float, tp: Float, rp: Float, bp: Float, tx: Float, ty: Float, clipRect: Boolean) {
        canvas.save()
        if (clipRect) {
            canvas.clipRect(lp, tp, rp, bp)
        }
        canvas.translate(tx, ty)
        sl.draw(canvas)
        canvas.restore()
    }

    /**
     * Save and restore run only when clipping, because nothing else here changes the canvas state.
     */
    fun drawTextMaybeClipped(canvas: Canvas, clipRect: Boolean, text: String, paint: Paint, sX: Float, sY: Float, lp: Float, tp: Float, rp: Float, bp: Float) {
        if (clipRect) {
            canvas.save()
            canvas.clipRect(lp, tp, rp, bp)
            canvas.drawText(text, sX, sY, paint)
            canvas.restore()
        } else {
            canvas.drawText(text, sX, sY, paint)
        }
    }

    /**
     * The text is anchored at the rotation origin itself and has no extra offset.
     */
    fun drawRotatedTextAt(canvas: Canvas, clipRect: Boolean, text: String, paint: Paint, originX: Float, originY: Float, lp: Float, tp: Float, rp: Float, bp: Float, degree: Double, ) {
        canvas.save()
        canvas.clipRect(lp, tp, rp, bp)
        canvas.rotate(degree.toFloat(), originX, originY)
        canvas.drawText(text, originX, originY, paint)
        canvas.restore()
    }

    /**
     * The clip rectangle is independent of the drawn rectangle, so only the part of the rectangle
     * that overlaps the clip shows.
     */
    fun drawClippedRect(canvas: Canvas, lp: Float, tp: Float, rp: Float, bp: Float, paint: Paint, clipLeft: Float, clipTop: Float, clipRight: Float, clipBottom: Float, ) {
        canvas.save()
        canvas.clipRect(clipLeft, clipTop, clipRight, clipBottom)
        canvas.drawRect(lp, tp, rp, bp, paint)
        canvas.restore()
    }

    /**
     * Like drawFilterIcon, this places the drop-down arrow at the bottom-right of the cell,
     * rasterized at imgSize px and scaled by zoom. pickListImg must load as a VectorDrawable.
     */
    fun drawPickListArrow(
        canvas: Canvas, zoom: Float, lp: Float, tp: Float, rp: Float, bp: Float, imgSize:Int
    ) {
        canvas.save()
        canvas.clipRect(lp, tp, rp, bp)
        val iconSize = imgSize.toFloat()
        val bitmap = rasterizeVector(
            pickListImg as VectorDrawable,
            iconSize,
            iconSize,
            "pickListDropDownArrow",
            null
        )
        val scale = zoom / 1.0f

        pickListImg?.alpha = 150
        matrix.postScale(scale, scale)
        // Bottom-right placement: with rp 120, bp 40 and imgSize 16, the unscaled top-left is
        // (104, 24).
        matrix.postTranslate((rp - iconSize).toInt().toFloat(), (bp - iconSize).toInt().toFloat())
        canvas.drawBitmap(bitmap, matrix, bitmapPaint)
        matrix.reset()
        canvas.restore()
    }

    /**
     * Picks one of several filter or sort images by code and puts it in the bottom-right corner of
     * the cell.
     */
    fun drawFilterIconByType(
        canvas: Canvas, iconType: Int, zoom: Float, lp: Float, tp: Float, rp: Float, bp: Float
    ) {
        canvas.save()
        canvas.clipRect(lp, tp, rp, bp)
        val bitmap: Bitmap
        // The size multiplies both zooms before truncating: zoom 1 and a global zoom of 2 give a
        // 30-px bitmap, which the matrix then scales again by zoom.
        val iconSize = (15f * zoom * ZoomState.instance!!.zoom).toInt()


        // 0 is filter down, 1 is filter with arrow, 2 is pivot sort up, 3 is pivot sort down, 4 is
        // filter-and-sort down, and 5 is filter-and-sort up. Any other code falls back to filter
        // with arrow.
        bitmap = when (iconType) {
            0 -> rasterizeVector(
                filterDownImg as VectorDrawable, iconSize.toFloat(), iconSize.toFloat(),
                "filterDownImage", null
            )
            2 -> rasterizeVector(
                pivotFilterSortUpImg as VectorDrawable, iconSize.toFloat(), iconSize.toFloat(),
                "pivotFilterSortUpImage", null
            )

            3 -> rasterizeVector(
                pivotFilterSortDownImg as VectorDrawable, iconSize.toFloat(), iconSize.toFloat(),
                "pivotFilterSortUpImage", null
            )

            5 -> rasterizeVector(
                filterAndSortUpImg as VectorDrawable, iconSize.toFloat(), iconSize.toFloat(),
                "filterAndSortUpImg", null
            )

            4 -> rasterizeVector(
                filterAndSortDownImg as VectorDrawable, iconSize.toFloat(), iconSize.toFloat(),
                "filterAndSortDownImg", null
            )

            1 -> rasterizeVector(
                filterWithArrowImg as VectorDrawable, iconSize.toFloat(), iconSize.toFloat(),
                "filterWithArrowImage", null
            )

            else -> rasterizeVector(
                filterWithArrowImg as VectorDrawable, iconSize.toFloat(), iconSize.toFloat(),
                "filterWithArrowImage", null
            )
        }

        // As in drawFilterIcon, the scale equals zoom.
        val scale = zoom / 1.0f

        matrix.postScale(scale, scale)
        matrix.postTranslate((rp - iconSize).toInt().toFloat(), (bp - iconSize).toInt().toFloat())
        canvas.drawBitmap(bitmap, matrix, bitmapPaint)
        matrix.reset()
        canvas.restore()
    }

    /**
     * Centres the loading image with the same layout inputs and matrix steps as drawCheckBox.
     */
    fun drawLoadingIcon(canvas: Canvas, zoom: Float, lp: Float, tp: Float, rp: Float, bp: Float) {
        canvas.save()
        canvas.clipRect(lp, tp, rp, bp)
        // These fields are shared with drawCheckBox and rewritten here, so the two calls must not
        // overlap.
        checkBoxBounds.setBottom(bp)
        checkBoxBounds.setLeft(lp)
        checkBoxBounds.setRight(rp)
        checkBoxBounds.setTop(tp)
        checkBoxBounds.setZoom(zoom)

        val metrics = checkBoxLayout.computeCenter(checkBoxBounds)
        val centerX = metrics.centerX
        val centerY = metrics.centerY
        val size = metrics.size
        val scale = metrics.scale

        // loadingImg must load as a VectorDrawable for this cast to hold.
        val iconDrawable = loadingImg as VectorDrawable
        val area = size.toFloat()

        val checkBoxBitmap = rasterizeVector(iconDrawable, area, area, "loadImg", null)

        matrix.postScale(scale, scale)
        matrix.postTranslate((centerX - size / 2).toFloat(), (centerY - size / 2).toFloat())
        canvas.drawBitmap(checkBoxBitmap, matrix, bitmapPaint)
        matrix.reset()
        canvas.restore()
    }

    /**
     * This block runs after every property initializer above, so patternPaint already exists when
     * createPatternBitmap uses it.
     */
    init {
        fillPaint.style = Paint.Style.FILL

        strokePaint.style = Paint.Style.STROKE

        // The size depends on the global zoom at construction time, so a later zoom change does
        // not resize it.
        textPaint.textSize = 20 * ZoomState.instance!!.zoom
        textPaint.color = Color.WHITE

        shadowPaint.let { initFillPaint(it, Color.BLACK, false) }
        // Black at alpha 100 of 255, set after initFillPaint, which leaves the alpha at 255.
        shadowPaint.alpha = 100

        dividerPaint.let {
            // A 1.5-px antialiased stroke in the header divider colour from resources.
            initStrokePaint(
                it, 1.5f,
                ContextCompat.getColor(context, ColorIds.header_divider), true
            )
        }

        // Setting REPEAT on both axes makes drawPatternFill tile the 10 × 10 bitmap over any
        // bounds.
        val bitmap = createPatternBitmap()
        patternDrawable = BitmapDrawable(context.resources, bitmap)
        patternDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
    }

    /**
     * Fills a 10 × 10 tile light grey and then strokes a white outline from 0 to 9. Repeated, the
     * tiles form a grid of white lines on grey.
     */
    private fun createPatternBitmap(): Bitmap {
        patternPaint.setColor(Color.LTGRAY)
        val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawRect(0f, 0f, 10f, 10f, patternPaint)
        // This leaves patternPaint in STROKE style. No other method reads it.
        patternPaint.setStyle(Paint.Style.STROKE)
        patternPaint.setColor(Color.WHITE)
        canvas.drawRect(0f, 0f, 9f, 9f, patternPaint)
        return bitmap
    }
}
