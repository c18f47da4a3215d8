/*
 * Holds the state of a mask-drawing editor whose strokes come in four styles and are kept in
 * parallel portrait and landscape lists, chosen by isPortraitMode. startStroke opens a stroke and
 * records its style in styleHistory, updateLastStroke reshapes that newest stroke as the finger
 * moves, and undoLastStroke removes it when a touch lands on a smart-mask path. Smart-mask paths
 * arrive through setInitialPaths, are copied into working "used" lists, and are filtered against
 * the image by the two smart-mask computations. The bounds helpers share pathBounds and
 * scratchBounds, so cropping and clamping read whatever the last measuring call left there, and
 * imageBitmap must be set first.
 */
package app.geometry

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.DisplayMetrics
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import kotlin.ExperimentalStdlibApi
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.tan

class MaskEditorViewModel : ViewModel() {
    /**
     * Set to true by reset and back to false only when a polyline stroke starts.
     */
    var isEmpty: Boolean = false
    var blurAmount: Int = 0

    /**
     * Start point of the current stroke; the blur-path update redraws its straight segment from
     * here on every move.
     */
    private var touchX = 0f
    private var touchY = 0f

    /**
     * Picks which orientation's lists are read and written by every stroke, undo, crop and
     * blur-bitmap method.
     */
    var isPortraitMode : Boolean = false

    /**
     * Shift between view and image coordinates: measureOffsetBounds and the undo hit test subtract
     * it, and offsetPathBounds adds it.
     */
    var offsetX: Float = 0f
    var offsetY: Float = 0f
    /**
     * Must be non-null when a blur stroke starts, because startStroke asserts it and stores it as
     * that stroke's bitmap.
     */
    var brushBitmap : Bitmap? = null
    var previewBitmap : Bitmap? = null
    /**
     * Source image for cropping and clamping; the non-null assertions there throw if it is unset.
     */
    var imageBitmap : Bitmap? = null

    var blurRadiusX : Float = 0f
    var blurRadiusY : Float = 0f

    var styleAttributes : TypedArray? = null
    /**
     * computePortraitSmartMask divides these by the screen size to get its scale factors.
     */
    var targetHeight : Int = 0
    var targetWidth : Int = 0
    /**
     * computeLandscapeSmartMask uses these as the numerators of its scale factors.
     */
    var sourceWidth : Int = 0
    var sourceHeight : Int = 0

    var brushWidth = 0f
    var brushHeight = 0f

    /**
     * Hit tolerance in pixels for undoLastStroke; it stays 0 until setDensityFromContext runs, so
     * a touch must then fall inside a path's bounds.
     */
    private var densityPixels : Int = 0

    var scaleX = 0f
    var scaleY = 0f

    var activePathId = -1

    /**
     * setScale overwrites this on each smart-mask computation, so afterwards it holds the
     * cross-orientation scale that was set second.
     */
    val transformMatrix = Matrix()
    val selectionRect = Rect(-1, -1, -1, -1)

    /**
     * Untouched copies of the smart-mask paths, used to refill the used lists whenever the smart
     * mask is enabled again.
     */
    private val initialPortraitPaths = ArrayList<Path>()
    private val initialLandscapePaths = ArrayList<Path>()

    /**
     * Working smart-mask lists; undoLastStroke removes hit paths from them, and
     * applySmartMask(true) restores them from the initial lists.
     */
    private val smartMaskPortraitUsed = ArrayList<Path>()
    private val smartMaskLandscapeUsed = ArrayList<Path>()

    /**
     * Starts as true and is only changed through applySmartMask with a non-null value, so the
     * getter's assertion holds.
     */
    private val smartMaskStatus = ObservableField<Boolean>(true)

    val isSmartMaskEnabled: Boolean
        get() = smartMaskStatus.get()!!


    /**
     * Draw style values:
     * 0 -> Polyline
     * 1 -> Blur path
     * 2 -> Line
     * 3 -> Curve
     */
    val drawStyle = ObservableField<Int>(2)

    val pathPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val blurPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Map a position in a smart-mask transform list to the index of that path in the used list it
     * was taken from; both used lists write into the same map.
     */
    private val portraitIndexMap = HashMap<Int, Int>()
    private val landscapeIndexMap = HashMap<Int, Int>()



    val maskBounds = RectF()
    val viewBounds = RectF()
    /**
     * Blur bitmaps pair one-to-one with blur paths by index: startStroke adds one of each, undo
     * removes one of each, and updateBlurBitmap replaces by index.
     */
    val portraitBlurBitmaps = ArrayList<Bitmap>(2)
    val portraitMaskBitmaps = ArrayList<Bitmap>()
    val landscapeBlurBitmaps = ArrayList<Bitmap>(2)
    val landscapeMaskBitmaps = ArrayList<Bitmap>()
    /**
     * Portrait strokes by style; every curve and polyline entry holds two points, the fixed start
     * and the moving end.
     */
    val portraitLines = ArrayList<Path>(2)
    val portraitBlurPaths = ArrayList<Path>(2)
    /**
     * Receives one empty Path per polyline stroke so that undo can remove one entry from it and
     * one from portraitPolylines together.
     */
    val portraitShapes = ArrayList<Path>(2)
    val portraitCurves = ArrayList<ArrayList<Point2>>(2)
    val portraitPolylines = ArrayList<ArrayList<Point2>>(2)

    /**
     * Looked up by index in offsetPortraitBlurPath and emptied by reset.
     */
    val portraitTransformedPaths = ArrayList<Path>()
    val portraitBlurTransformPaths = ArrayList<Path>()

    /**
     * Rebuilt by the smart-mask computations and hit-tested by undoLastStroke.
     */
    val portraitSmartMaskTransform = ArrayList<Path>()
    val landscapeSmartMaskTransform = ArrayList<Path>()

    val portraitOutlinePaths = ArrayList<Path>()
    val landscapeOutlinePaths = ArrayList<Path>()

    val landscapeDrawnPaths = ArrayList<Path>()
    val landscapeBlurTransformPaths = ArrayList<Path>()

    val portraitFillPaths = ArrayList<Path>()
    val landscapeFillPaths = ArrayList<Path>()

    val landscapeLines = ArrayList<Path>(2)
    val landscapeBlurPaths = ArrayList<Path>(2)
    val landscapeShapes = ArrayList<Path>(2)
    val landscapeCurves = ArrayList<ArrayList<Point2>>(2)
    val landscapePolylines = ArrayList<ArrayList<Point2>>(2)

    /**
     * Shared scratch bounds; measuring helpers write them and cropImageToBounds,
     * clampBoundsToImage and addMaskBitmap read them, so a measure must come directly before use.
     */
    val pathBounds = RectF()
    val scratchBounds = RectF()
    /**
     * 30, 20, 4 and 8 degrees in radians, the angular offsets that createCurvePath adds to the
     * stroke direction.
     */
    private val angle30Rad = (PI / 6).toDouble()
    private val angle20Rad = (PI / 9).toDouble()
    private val angle4Rad = (PI / 45).toDouble()
    private val angle8Rad = (2 * PI / 45).toDouble()

    /**
     * Used as a stack of stroke styles: keys run 0 to n-1 in drawing order and the top is at
     * size-1, so an empty history looks up key -1, gets null and matches no branch.
     */
    private val styleHistory = HashMap<Int, Int>()

    lateinit var gestureDetector: GestureDetectorCompat

    private fun createPath() : Path = Path()

    /**
     * Checks the portrait used list first, then the landscape one, and returns -1 when the path is
     * in neither.
     */
    private fun usedIndexOf(path: Path): Int {
        val portraitIndex = smartMaskPortraitUsed.indexOf(path)
        return if (portraitIndex >= 0) portraitIndex else smartMaskLandscapeUsed.indexOf(path)
    }

    /**
     * Clears pathBounds first, so its result never carries over from an earlier measure.
     */
    private fun measurePathBounds(path: Path) {
        pathBounds.setEmpty()
        path.computeBounds(pathBounds, true)
    }

    /**
     * Leaves the raw bounds in scratchBounds and shifts pathBounds into image coordinates, e.g. a
     * left edge of 120 with offsetX 20 becomes 100.
     */
    private fun measureOffsetBounds(path: Path) {
        pathBounds.setEmpty()
        scratchBounds.setEmpty()
        path.computeBounds(pathBounds, true)
        path.computeBounds(scratchBounds, true)
        pathBounds.left -= offsetX
        pathBounds.right -= offsetX
        pathBounds.top -= offsetY
        pathBounds.bottom -= offsetY
    }

    /**
     * Crops imageBitmap to pathBounds, clamping negative edges to 0 and trimming at the right and
     * bottom, and returns null when nothing is left. For example, left -5 and right 30 give x 0
     * and width 30; on a 100-pixel-wide image, x 90 with width 30 is cut to width 10.
     */
    private fun cropImageToBounds(): Bitmap? {
        val width = abs((if (pathBounds.right.toInt() > 0) pathBounds.right.toInt() else 0) - (if (pathBounds.left.toInt() > 0) pathBounds.left.toInt() else 0))
        val height = abs((if (pathBounds.bottom.toInt() > 0) pathBounds.bottom.toInt() else 0) - (if (pathBounds.top.toInt() > 0) pathBounds.top.toInt() else 0))


        var x = if (pathBounds.left.toInt() > 0) pathBounds.left.toInt() else 0
        var y = if (pathBounds.top.toInt() > 0) pathBounds.top.toInt() else 0
        val finalWidth = if (x + width > imageBitmap!!.width) imageBitmap!!.width - x else width
        val finalHeight = if (y + height > imageBitmap!!.height) imageBitmap!!.height - y else height

        if (finalWidth <= 0 || finalHeight <= 0) {
            return null
        } else {
            // The crop starts one pixel up and left and is one pixel larger, within the image, so truncated float
            // edges are still covered. For example, left 10.7 and right 50.2 become x 10 and width
            // 40, cropped from 9 with width 41.
            return Bitmap.createBitmap(imageBitmap!!,
                (if (x > 0) x - 1 else 0),
                (if (y > 0) y - 1 else 0),
                minOf(finalWidth + 1, imageBitmap!!.width),
                minOf(finalHeight + 1, imageBitmap!!.height))
        }
    }

    /**
     * Accepts only styles 0 to 3 and throws for any other value, so drawStyle always holds a value
     * that startStroke's branches cover.
     */
    fun setDrawStyle(drawStyleValue : Int) {
        if (drawStyleValue == 0 || drawStyleValue == 1 || drawStyleValue == 2 || drawStyleValue == 3)
            drawStyle.set(drawStyleValue)
        else
            throw RuntimeException("You are trying to set an invalid drawStyleValue : " + drawStyleValue)
    }

    /**
     * Expects options filled by a bounds-only decode and sets inDensity and inTargetDensity so the
     * decoder scales by target over raw along the axis that overflows more. For example, a
     * 4000x3000 image into 1000x1000 has ratios 4 wide and 3 high, so density 4000 with target
     * 1000 scales it by 0.25 to 1000x750. An image that already fits is decoded unscaled.
     */
    fun computeSampleOptions(options: BitmapFactory.Options, width: Int, height: Int): BitmapFactory.Options {
        // Raw height and width of image
        val rawWidth = options.outWidth
        val rawHeight = options.outHeight
        if (rawWidth > width || rawHeight > height) {
            options.inScaled = true
            val heightRatio = rawHeight.toDouble() / height.toDouble()
            val widthRatio = rawWidth.toDouble() / width.toDouble()

            if (heightRatio > widthRatio) {
                if (height < rawHeight) {
                    options.inDensity = rawHeight
                    options.inTargetDensity = height
                } else {
                    options.inDensity = rawWidth
                    options.inTargetDensity = width
                }
            } else {
                if (width < rawWidth) {
                    options.inDensity = rawWidth
                    options.inTargetDensity = width
                } else {
                    options.inDensity = rawHeight
                    options.inTargetDensity = height
                }
            }
        } else {
            options.inScaled = false
        }

        // Cleared so the same options object can be passed straight to the full decode.
        options.inJustDecodeBounds = false
        return options
    }

    /**
     * Unlike the other helpers, this leaves pathBounds as it is.
     */
    fun measureScratchBounds(path: Path) {
        scratchBounds.setEmpty()
        path.computeBounds(scratchBounds, true)
    }

    /**
     * Inverse of measureOffsetBounds: moves bounds from image to view coordinates by adding the
     * offset.
     */
    fun offsetPathBounds(path: Path) {
        pathBounds.setEmpty()
        path.computeBounds(pathBounds, true)
        pathBounds.left += offsetX
        pathBounds.right += offsetX
        pathBounds.top += offsetY
        pathBounds.bottom += offsetY
    }

    /**
     * Returns false when the bounds start past the right or bottom edge of the image; otherwise it
     * trims the right and bottom edges to the image and returns true. The left and top edges are
     * not clamped. For example, on a 100-wide image, left 80 with width 40 has its right edge set
     * to 100.
     */
    fun clampBoundsToImage(): Boolean {
        if (imageBitmap!!.width < pathBounds.left || imageBitmap!!.height < pathBounds.top) {
            return false
        } else {
            if (imageBitmap!!.width.toFloat() < pathBounds.width() + pathBounds.left) {
                pathBounds.right = imageBitmap!!.width.toFloat()
            }
            if (imageBitmap!!.height.toFloat() < pathBounds.height() + pathBounds.top) {
                pathBounds.bottom = imageBitmap!!.height.toFloat()
            }
            return true
        }
    }

    /**
     * The first list is portrait and the second landscape; the initial and used lists each start
     * with the same path objects.
     */
    fun setInitialPaths(path1 : ArrayList<Path> , path2 : ArrayList<Path>) {
        initialLandscapePaths.clear()
        initialPortraitPaths.clear()
        initialPortraitPaths.addAll(path1)
        initialLandscapePaths.addAll(path2)

        smartMaskPortraitUsed.clear()
        smartMaskLandscapeUsed.clear()
        smartMaskPortraitUsed.addAll(path1)
        smartMaskLandscapeUsed.addAll(path2)
    }

    /**
     * Crops from whatever pathBounds holds now, so the caller must measure first; a null crop adds
     * nothing.
     */
    fun addMaskBitmap() {
        val bitmap = cropImageToBounds()
        if (bitmap != null) {
            if (isPortraitMode)
                portraitMaskBitmaps.add(bitmap)
            else
                landscapeMaskBitmaps.add(bitmap)
        }
    }

    /**
     * Branches on the style recorded when the stroke started rather than on the current drawStyle,
     * so changing style mid-drag still updates the stroke already begun. The stroke must have been
     * started in the same orientation, since last() throws on an empty list.
     */
    fun updateLastStroke(event : MotionEvent) {
        when (styleHistory[styleHistory.size - 1]) {
            0 -> {
                val path = if(isPortraitMode) portraitPolylines else landscapePolylines
                path.last()[1].x = event.x
                path.last()[1].y = event.y
            }

            1 -> {
                val path = if(isPortraitMode) portraitBlurPaths else landscapeBlurPaths
                val newPath = createPath()
                newPath.reset()
                newPath.moveTo(touchX, touchY)
                newPath.lineTo(event.x, event.y)
                // set copies the new segment into the existing Path object, so the blur path keeps
                // a single straight segment from the start to the latest touch.
                path.last().set(newPath)
            }

            2 -> {
                val path = if (isPortraitMode) portraitLines else landscapeLines
                // Appends to the path, so a line stroke traces the whole drag rather than one
                // straight segment.
                path.last().lineTo(event.x, event.y)
            }

            3 -> {
                val path = if(isPortraitMode) portraitCurves else landscapeCurves
                path.last()[1].x = event.x
                path.last()[1].y = event.y
            }
        }
    }

    /**
     * Clears strokes, bitmaps, outline, fill and transform lists and the history. The smart-mask
     * initial, used and transform lists and the index maps are left as they are.
     */
    fun reset() {
        portraitLines.clear()
        portraitBlurPaths.clear()
        portraitCurves.clear()
        portraitShapes.clear()
        portraitBlurBitmaps.clear()
        portraitPolylines.clear()
        portraitTransformedPaths.clear()
        portraitBlurTransformPaths.clear()

        landscapeOutlinePaths.clear()
        portraitOutlinePaths.clear()
        portraitMaskBitmaps.clear()
        landscapeLines.clear()
        landscapeBlurPaths.clear()
        landscapeShapes.clear()
        landscapeCurves.clear()
        landscapeBlurBitmaps.clear()
        landscapePolylines.clear()
        landscapeDrawnPaths.clear()
        landscapeBlurTransformPaths.clear()

        landscapeFillPaths.clear()
        portraitFillPaths.clear()
        landscapeMaskBitmaps.clear()

        styleHistory.clear()
        isEmpty = true
    }

    /**
     * Converts 16 dp to pixels with integer division, e.g. 480 dpi gives 480*16/160 = 48.
     */
    fun setDensityFromContext(context: Context) {
        densityPixels = (context.resources.displayMetrics.densityDpi*16 / 160)
    }

    /**
     * Adds exactly one entry to the list for the current style and orientation, then pushes that
     * style onto styleHistory so the update and undo calls act on the same list.
     */
    fun startStroke(event : MotionEvent) {
        touchX = event.x
        touchY = event.y

        when (drawStyle.get()!!) {
            0 -> {
                isEmpty = false
                // Add two points: one for start and one to track new touch position
                val dragPoints = ArrayList<Point2>(4).apply {
                    add(Point2(touchX, touchY))
                    add(Point2(touchX, touchY))
                }
                val polyLines = if(isPortraitMode) {
                    portraitPolylines.add(dragPoints)
                    portraitShapes
                }
                else {
                    landscapePolylines.add(dragPoints)
                    landscapeShapes
                }
                // Keeps the shapes list the same length as the polylines so that undo can remove
                // one entry from each.
                polyLines.add(createPath())
            }

            1 -> {
                val newPath = createPath()
                newPath.moveTo(touchX, touchY)

                val blurPaths = if (isPortraitMode) {
                    portraitBlurPaths
                } else
                    landscapeBlurPaths
                blurPaths.add(newPath)

                val blurBitmaps = if (isPortraitMode)
                    portraitBlurBitmaps
                else
                    landscapeBlurBitmaps
                blurBitmaps.add(brushBitmap!!)

            }

            2 -> {
                val newPath = createPath()
                newPath.moveTo(touchX, touchY)
                val lines = if(isPortraitMode) portraitLines else landscapeLines
                lines.add(newPath)
            }

            3 -> {
                val dragPoints = ArrayList<Point2>(4).apply {
                    add(Point2(touchX, touchY))
                    add(Point2(touchX, touchY))
                }
                val curves = if(isPortraitMode) portraitCurves else landscapeCurves
                curves.add(dragPoints)
            }
        }
        // The key equals the current size, so keys stay contiguous as long as removals only take
        // the top.
        styleHistory[styleHistory.size] = drawStyle.get()!!
    }

    /**
     * Enabling refills the used lists from the initial copies, which brings back paths removed by
     * earlier undos, and recomputes only the current orientation. Disabling only changes the flag.
     */
    fun applySmartMask(enable: Boolean, metrices: DisplayMetrics){
        smartMaskStatus.set(enable)
        if (enable) {
            smartMaskPortraitUsed.clear()
            smartMaskLandscapeUsed.clear()
            smartMaskPortraitUsed.addAll(initialPortraitPaths)
            smartMaskLandscapeUsed.addAll(initialLandscapePaths)
            if (isPortraitMode)
                computePortraitSmartMask(metrices)
            else
                computeLandscapeSmartMask(metrices)
        }

    }


    /**
     * Builds a closed arrow-like outline from the first point to the second. Each side vertex is
     * where a line through p1, turned a small angle from the stroke direction, meets a line
     * through p2 turned a larger angle. For example, from (0,0) to (100,0) the vertices are
     * (83.9,-5.9), (80.4,-11.3), the tip at (100,0), then (80.4,11.3) and (83.9,5.9), back to the
     * start. Equal points give a division by zero, and the result is NaN.
     */
    fun createCurvePath(path: ArrayList<Point2>) : Path {
        val x1 = path[0].x
        val y1 = path[0].y
        val x2 = path[1].x
        val y2= path[1].y
        val dx = (x2 - x1).toDouble()
        // atan gives an angle between -90 and 90 degrees, which is enough because the
        // intersections below use only the slopes of the lines.
        val theta = atan((y2 - y1) / dx)

        val tan2 = tan(theta + angle8Rad)
        val tan3 = tan(theta - angle30Rad)
        val tan4 = tan(theta - angle8Rad)
        val tan5 = tan(theta + angle30Rad)
        val yIntercept3 = (y1 - y2 - tan2 * x1 + tan3 * x2) / (tan3 - tan2)
        val yIntercept2 = (y1 - y2 - tan4 * x1 + tan5 * x2) / (tan5 - tan4)
        val tan7 = tan(theta - angle4Rad)
        val tan8 = tan(theta + angle4Rad)
        val tan9 = tan(theta + angle20Rad)
        val tan10 = tan(theta - angle20Rad)
        val tanYInterceptDiff2 = tan10 - tan8
        val tanYInterceptDiff3 = tan9 - tan7
        val p4xIntercept = (y1 - y2 - tan7 * x1 + tan9 * x2) / tanYInterceptDiff3
        val p4ytan = (y1.toDouble() * tan9 - y2.toDouble() * tan7 + dx * tan7 * tan9) / tanYInterceptDiff3
        val p1xIntercept2 = (y1 - y2 - tan8 * x1 + tan10 * x2) / tanYInterceptDiff2
        val p1ytan2 = (y1.toDouble() * tan10 - y2.toDouble() * tan8 + tan8 * dx * tan10) / tanYInterceptDiff2
        val path1 = createPath().apply {
                    moveTo(x1.toFloat(), y1.toFloat())
                    lineTo(p4xIntercept.toFloat(), p4ytan.toFloat())
                    lineTo(yIntercept2.toFloat(), ((y1.toDouble() * tan5 - y2.toDouble() * tan4 + tan4 * dx * tan5) / (tan5 - tan4)).toFloat())
                    lineTo(x2.toFloat(), y2.toFloat())
                    lineTo(yIntercept3.toFloat(), ((y1.toDouble() * tan3 - y2.toDouble() * tan2 + tan2 * dx * tan3) / (tan3 - tan2)).toFloat())
                    lineTo(p1xIntercept2.toFloat(), p1ytan2.toFloat())
                    lineTo(x1.toFloat(), y1.toFloat())
                    close()
                }
        return path1
    }


    /**
     * Rebuilds the landscape transform list from the paths whose bounds pass clampBoundsToImage,
     * landscape paths first and then portrait ones. The same path objects are added, and clamping
     * changes only pathBounds. For example, with sourceWidth 2000 on a 1000-pixel-wide screen, the
     * first width ratio is 2.0.
     */
    fun computeLandscapeSmartMask(metrics: DisplayMetrics) {
        landscapeSmartMaskTransform.clear()
        val widthRatio = sourceWidth.toFloat() / metrics.widthPixels.toFloat()
        val heightRatio = sourceHeight.toFloat() / metrics.heightPixels.toFloat()
        transformMatrix.setScale(widthRatio, heightRatio)

        if (smartMaskLandscapeUsed.isNotEmpty()) {
            smartMaskLandscapeUsed.forEachIndexed { index, element ->
                measurePathBounds(element)
                if (clampBoundsToImage()) {
                    landscapeIndexMap[landscapeSmartMaskTransform.size] = index
                    landscapeSmartMaskTransform.add(smartMaskLandscapeUsed[index])

                }
            }
        }

        // Uses the screen's width and height swapped, to scale paths that belong to the other
        // orientation.
        val landscapeToPortraitWidthRatio = sourceWidth.toFloat() / metrics.heightPixels.toFloat()
        val landscapeToPortraitHeightRatio = sourceHeight.toFloat() / metrics.widthPixels.toFloat()
        transformMatrix.setScale(landscapeToPortraitWidthRatio, landscapeToPortraitHeightRatio)
        if (smartMaskPortraitUsed.isNotEmpty()) {
            smartMaskPortraitUsed.forEachIndexed { index, element ->
                measurePathBounds(element)
                if (clampBoundsToImage()) {
                    landscapeIndexMap[landscapeSmartMaskTransform.size] = index
                    landscapeSmartMaskTransform.add(smartMaskPortraitUsed[index])
                }
            }
        }
    }

    /**
     * Same filtering as the landscape computation, taking the portrait paths first and using the
     * target size for the ratios.
     */
    fun computePortraitSmartMask(metrics: DisplayMetrics) {
        portraitSmartMaskTransform.clear()
        val widthRatio = targetWidth.toFloat() / metrics.widthPixels.toFloat()
        val heightRatio = targetHeight.toFloat() / metrics.heightPixels.toFloat()
        transformMatrix.setScale(widthRatio, heightRatio)
        if (smartMaskPortraitUsed.isNotEmpty()) {
            smartMaskPortraitUsed.forEachIndexed { index, element ->
                measurePathBounds(element)
                if (clampBoundsToImage()) {
                    portraitIndexMap[portraitSmartMaskTransform.size] = index
                    portraitSmartMaskTransform.add(smartMaskPortraitUsed[index])
                }
            }
        }

        val portraitToLandscapeWidthRatio = targetWidth.toFloat() / metrics.heightPixels.toFloat()
        val portraitToLandscapeHeightRatio = targetHeight.toFloat() / metrics.widthPixels.toFloat()
        transformMatrix.setScale(portraitToLandscapeWidthRatio, portraitToLandscapeHeightRatio)
        if (smartMaskLandscapeUsed.isNotEmpty()) {
            smartMaskLandscapeUsed.forEachIndexed { index, element ->
                measurePathBounds(element)
                if (clampBoundsToImage()) {
                    portraitIndexMap[portraitSmartMaskTransform.size] = index
                    portraitSmartMaskTransform.add(smartMaskLandscapeUsed[index])
                }
            }
        }
    }


    @ExperimentalStdlibApi
    fun undoLastStroke(e : MotionEvent) {
        var found = false
        var pathIndexToRemove = 0
        var typeToRemove: ArrayList<Path>? = null

        if (isPortraitMode) {
            if (portraitSmartMaskTransform.isNotEmpty()) {
                for ((iterate, polygon) in portraitSmartMaskTransform.withIndex()) {
                    measurePathBounds(polygon)
                    if (pathBounds.left <= e.x - offsetX + densityPixels && pathBounds.right >= e.x - offsetX - densityPixels) {
                        if (pathBounds.top <= e.y - offsetY + densityPixels && pathBounds.bottom >= e.y - offsetY - densityPixels) {
                            found = true
                            val usedIndex = usedIndexOf(polygon)
                            portraitSmartMaskTransform.removeAt(iterate)
                            try {
                                // usedIndex is the current position in whichever used list the
                                // path came from. A path in neither list gives -1, whose removal
                                // throws and is swallowed, so nothing is removed here.
                                smartMaskPortraitUsed.removeAt(usedIndex)
                            } catch (e: Exception) {
                            }
                            try {
                                // Each transformed path also picks the other orientation's used
                                // list at the same position.
                                typeToRemove = smartMaskLandscapeUsed
                                pathIndexToRemove = usedIndex
                            } catch (e: Exception) {
                                typeToRemove = null
                            }
                            break
                        }
                    }
                }
            }

        } else {
            if (landscapeSmartMaskTransform.isNotEmpty()) {
                for ((iterate, polygon) in landscapeSmartMaskTransform.withIndex()) {
                    measurePathBounds(polygon)
                    if (pathBounds.left <= e.x - offsetX + densityPixels && pathBounds.right >= e.x - offsetX - densityPixels) {
                        if (pathBounds.top <= e.y - offsetY + densityPixels && pathBounds.bottom >= e.y - offsetY - densityPixels) {
                            found = true
                            val usedIndex = usedIndexOf(polygon)
                            landscapeSmartMaskTransform.removeAt(iterate)
                            try {
                                smartMaskLandscapeUsed.removeAt(usedIndex)
                            } catch (e: Exception) {
                            }
                            try {
                                typeToRemove = smartMaskPortraitUsed
                                pathIndexToRemove = usedIndex
                            } catch (e: Exception) {
                                typeToRemove = null
                            }
                            break

                        }
                    }
                }
            }
        }

        // Removes the entry at the same index from the other orientation's used list; an
        // out-of-range index is ignored.
        if (found && typeToRemove != null) {
            try {
                typeToRemove!!.removeAt(pathIndexToRemove)
            } catch (e: Exception) {
            }
        }
        // The last stroke is only undone when a smart mask path was hit
        if (found) {
            when (styleHistory[styleHistory.size - 1]) {

                3 -> {
                    val path = if (isPortraitMode) portraitCurves else landscapeCurves
                    path.removeLastOrNull()
                    try {
                        path.removeLast()
                    } catch (e: Exception) {
                    }
                }

                2 -> {
                    val path = if (isPortraitMode) portraitLines else landscapeLines
                    path.removeLast()
                }

                1 -> {
                    if (isPortraitMode) {
                        portraitBlurPaths.removeLast()
                        portraitBlurBitmaps.removeLast()
                    } else {
                        landscapeBlurPaths.removeLast()
                        landscapeBlurBitmaps.removeLast()
                    }
                }

                // Removes the polyline and its paired shape path together, so the two lists stay
                // the same length.
                0 -> {
                    val path = if (isPortraitMode) portraitPolylines else landscapePolylines
                    val flippedPolyline = if (isPortraitMode) portraitShapes else landscapeShapes
                    path.removeLast()
                    flippedPolyline.removeLast()
                }
            }
            // Removes the top key, so the next stroke reuses it and the keys stay contiguous.
            styleHistory.remove(styleHistory.size - 1)
        }
    }


    /**
     * Measures the transform path at this index into pathBounds in image coordinates, with the raw
     * bounds in scratchBounds; the index must exist.
     */
    fun offsetLandscapeBlurPath(index: Int) {
        val path: Path = landscapeBlurTransformPaths[index]
        measureOffsetBounds(path)
    }

    fun offsetPortraitBlurPath(index: Int) {
        val path: Path = portraitBlurTransformPaths[index]
        measureOffsetBounds(path)
    }


    /**
     * Every index gets its path measured into pathBounds, but only the last index, and only while
     * the style is blur, has its bitmap replaced by the image crop under that path. For example,
     * with 3 bitmaps only index 2 is refreshed. If the crop is null, the earlier bitmap stays.
     */
    fun updateBlurBitmap(index : Int, totalBitmaps : Int) {
        val path = if (isPortraitMode) portraitBlurPaths[index] else landscapeBlurPaths[index]
        measureOffsetBounds(path)
        var newBitmap : Bitmap?
        if(index == totalBitmaps - 1) {
            when (drawStyle.get()!!) {
                1 -> {
                    newBitmap = cropImageToBounds()
                    newBitmap?.run {
                        if (isPortraitMode)
                            portraitBlurBitmaps[index] = this
                        else
                            landscapeBlurBitmaps[index] = this
                    }

                }
            }
        }
    }
}
