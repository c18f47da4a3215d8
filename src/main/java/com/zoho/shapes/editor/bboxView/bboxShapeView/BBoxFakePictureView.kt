/*
 * Draws a half-transparent black overlay over the whole bounding box except the area of a cropped
 * picture's preset shape, so the part outside the crop looks dimmed, then lets the parent class
 * draw the box outline and handles on top. setCropPictureDimensions stores the crop rectangle and
 * flip flags, rebuilds the snap grid lines from them and fixes the grid center. onDraw rebuilds
 * both paths from those stored values on every frame. Snap grid lines follow the crop picture
 * rather than the box: modifyGridLines re-centres them before each translate snap, and
 * drawGridLines rotates the snapped lines around either the live box center or the stored grid
 * center. setCropPictureDimensions must run before a resize snap draws grid lines, because
 * gridCenter is lateinit.
 */
package com.zoho.shapes.editor.bboxView.bboxShapeView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.view.MotionEvent
import com.zoho.shapes.PresetProtos
import com.zoho.shapes.build.PresetShapeProtos
import com.zoho.shapes.editor.ConnectorPointsMap
import com.zoho.shapes.editor.GridLines
import com.zoho.shapes.editor.ITalkToZoomView
import com.zoho.shapes.editor.bboxView.BBoxView
import com.zoho.shapes.util.MathUtil
import com.zoho.shapes.util.PathGenerator
import com.zoho.shapes.util.PresetShapeCreator
import com.zoho.shapes.view.data.PathInfo
import kotlin.math.cos
import kotlin.math.sin

/**
 * The box design is fixed to ANCHOR_ON_TOP. The preset supplies the shape type and modifiers used
 * to outline the crop area.
 */
class BBoxFakePictureView(
    context: Context,
    shapeId: String,
    flipH : Boolean,
    flipV : Boolean,

    private val preset : PresetProtos.Preset,

    connectorPointsMap: ConnectorPointsMap,
    gridLines: GridLines,
    snapVolume: Float,
    isSnapEnable: Boolean,

    iTalkToZoomView : ITalkToZoomView) : BBoxShapeView(
    context,
    shapeId,
    flipH,
    flipV,
    connectorPointsMap,
    gridLines,
    snapVolume,
    isSnapEnable,
    BBoxView.BBoxDesign.ANCHOR_ON_TOP,
    iTalkToZoomView
) {
    /**Contains the picture border without cropping*/
    private val fakePicturePath = Path()

    /**Contains the cropped picture's preset path after cropping*/
    private val cropPicturePath = Path()

    /**Dimensions use to later calculate top, left , right and bottom for above paths, and update grid lines when bbox changes*/
    private var cropPictureWidth = 0f
    private var cropPictureHeight = 0f
    private var cropPictureTop = 0f
    private var cropPictureLeft = 0f
    /**
     * Flip state of the crop picture, applied only when its preset path is built. It is separate
     * from the box's own flipH and flipV.
     */
    private var cropFlipH = false
    private var cropFlipV = false
    /**
     * Reused by updateFakePicturePath on every draw, so no RectF is allocated per frame.
     */
    private val rectF = RectF()

    /**
     * Center of the box content area, captured in setCropPictureDimensions. drawGridLines uses it
     * as the pivot for resize-snap grid lines. Reading it before that call throws, because it is
     * lateinit.
     */
    private lateinit var gridCenter: PointF
    init{
        anchorVisible = false

    }

    //<editor-fold desc = "Path Logic">
    private fun getPresetPath(
        left: Float, top: Float, width: Float,
        height: Float,
        flipH: Boolean,
        flipV: Boolean
    ): List<Path> {
        // Copies the preset's own modifiers. When the preset carries none, the default modifiers
        // of its shape type are taken from the preset map, so the path is still generated with the
        // type's default values.
        val modifiers = ArrayList(preset.modifiersList)
        if(modifiers.size == 0) {
           // The cast fails if the preset type has no entry in the preset shapes map.
           val presetShape = PresetShapeCreator.getPresetShapesMap()[preset.type.toString()] as PresetShapeProtos.PresetShape
           modifiers.addAll(presetShape.modifiersList)
       }
        // The path is generated at the origin with the crop size; position and flip are applied
        // afterwards by a single matrix. Only the stroke paths of the result are used.
        val pathInfo: PathInfo = PathGenerator.getPathInfo(preset.type,0f, 0f, width, height, modifiers , 0)
        val paths = pathInfo.strokePaths


        val m = Matrix()
        // The matrix translates first and then mirrors around the translated rectangle's center,
        // so a flipped path stays inside the same rectangle. Example: left 10, width 100, flipH
        // true: the center is 60, so x = 10 maps to 110 and x = 110 maps to 10.
        m.postTranslate(left, top)

        // Flip
        m.postScale(
            if (flipH) -1f else 1f,
            if (flipV) -1f else 1f,
            left + width / 2,
            top + height / 2
        )

        // Each path is transformed in place, so the returned list holds the moved paths.
        for (path in paths) {
            path.transform(m)
        }
        return paths
    }

    /**
     * Called when crop Picture's dimensions are set [setCropPictureDimensions] and from [snapTranslate];
     * calculate grid lines based on crop picture dimension and calls [updateGridLines]
     * */
    private fun modifyGridLines() {
        // Box content area in parent coordinates: the view translation plus the padding, and the
        // size minus the padding on both sides.
        val startX =
            this@BBoxFakePictureView.xOffset + bBoxPadding
        val startY =
            this@BBoxFakePictureView.yOffset + bBoxPadding

        val childWidth =
            totalWidth - bBoxPadding * 2
        val childHeight =
            totalHeight - bBoxPadding * 2

        // Offset of the crop rectangle's center from the box content center, before any rotation
        // is applied.
        val deltaX = this@BBoxFakePictureView.cropPictureLeft + (this@BBoxFakePictureView.cropPictureWidth / 2) - (startX + childWidth / 2)
        val deltaY = this@BBoxFakePictureView.cropPictureTop + (this@BBoxFakePictureView.cropPictureHeight / 2) - (startY + childHeight / 2)

        // With the negated rotation, xTranslation and yTranslation give the shift that the crop
        // center undergoes when it is rotated by -rotation around the box center. Example:
        // rotation 90, deltaX 10, deltaY 0: xTranslation = 10·(0 − 1) − 0 = −10 and yTranslation =
        // 0 + 10·sin(−90°) = −10, so the center moves from (10, 0) to (0, −10).
        val calculatedDeltaX = xTranslation(
            deltaX,
            deltaY,
            -this@BBoxFakePictureView.rotation.toInt()
        )
        val calculatedDeltaY = yTranslation(
            deltaX,
            deltaY,
            -this@BBoxFakePictureView.rotation.toInt()
        )

        val newCropPictureLeft =  this@BBoxFakePictureView.cropPictureLeft + calculatedDeltaX

        val newCropPictureTop =  this@BBoxFakePictureView.cropPictureTop + calculatedDeltaY

        // All snap grid lines are replaced by the edges of the shifted crop rectangle, keeping its
        // original width and height.
        updateGridLines(
            newCropPictureLeft,
            newCropPictureTop,
            this@BBoxFakePictureView.cropPictureWidth,
            this@BBoxFakePictureView.cropPictureHeight)
    }


    /**
     * Called from [updateMaskPath];
     * uses [xTranslation] and [yTranslation] to account for bbox's translation and rotation
     * Renders Crop Preset Picture based on width and height of cropped picture
     * */
    private fun updateCropPicturePath() {
        cropPicturePath.reset()
        // The delta here points the other way: from the crop center to the box center, with the
        // box center taken from the view translation and its full size.
        val deltaX = translationX + (totalWidth / 2) - (cropPictureLeft + (cropPictureWidth / 2))
        val deltaY = translationY + (totalHeight / 2) - (cropPictureTop + (cropPictureHeight / 2))

        // Subtracting the view translation turns the crop's parent position into view-local
        // coordinates. The rotated-delta shift then places the crop on the view's own rotated
        // canvas, which is what onDraw clips against.
        getPresetPath(
            cropPictureLeft - translationX - (xTranslation(deltaX, deltaY ,-rotation.toInt())), cropPictureTop - translationY - (yTranslation(deltaX, deltaY, -rotation.toInt())),
            cropPictureWidth, cropPictureHeight, cropFlipH, cropFlipV
        ).also {
            // All sub-paths are merged into one path, so the crop can be clipped out with a single
            // call.
            for (path in it) {
                cropPicturePath.addPath(
                    path
                )
            }
        }
    }

    /**
     * Called when:
     * Updating fake picture path called only from [updateMaskPath]
     * Current fake picture path uses top as the bbox's top and builds it's path .
     * [Path] is built to view's width and height
     * current [fakePicturePath] created and updated
     * */
    private fun updateFakePicturePath(){
        fakePicturePath.reset()

        // The rectangle is the box content area inside the padding, in view-local coordinates, so
        // the overlay covers exactly the visible box.
        rectF.set(
            bBoxPadding,
            bBoxPadding,
            totalWidth - bBoxPadding,
            totalHeight - bBoxPadding
        )

        fakePicturePath.addRect(
            rectF,
            Path.Direction.CW
        )
    }

    /**
     * Called from [onDraw]; regenerates the fake picture path and the crop picture path used to mask it*/
    private fun updateMaskPath(){
        updateFakePicturePath()
        updateCropPicturePath()
    }

    /**Converts the transformations to currently drawn [fakePicturePath], [cropPicturePath] */
    private fun xTranslation(
        deltaX: Float,
        deltaY: Float,
        rotation: Int
    ) = ((deltaX * (cos(Math.toRadians(rotation.toDouble())) - 1) - deltaY * sin(
        Math.toRadians(rotation.toDouble())
    ))).toFloat()

    /**Converts the transformations to currently drawn [fakePicturePath], [cropPicturePath] */
    private fun yTranslation(
        deltaX: Float,
        deltaY: Float,
        rotation: Int
    ) = (deltaY * (cos(Math.toRadians(rotation.toDouble())) - 1) + deltaX * sin(
        Math.toRadians(rotation.toDouble())
    )).toFloat()

    /**
     * Stores the crop rectangle in parent coordinates together with its flips, then refreshes the
     * snap grid lines from it. No redraw is requested here; the new values appear on the next
     * onDraw.
     */
    internal fun setCropPictureDimensions(
        left: Float,
        top: Float,
        width: Float,
        height: Float,
        flipH: Boolean,
        flipV: Boolean
    ) {
        cropPictureLeft = left
        cropPictureTop = top
        cropPictureWidth = width
        cropPictureHeight = height
        cropFlipH = flipH
        cropFlipV = flipV

        modifyGridLines()

        // Center of the box content area at this moment. It is not updated when the box later
        // moves or resizes, so resize-snap grid lines keep rotating around this point.
        gridCenter = PointF(xOffset + bBoxPadding + (totalWidth - bBoxPadding * 2) / 2, yOffset + bBoxPadding + (totalHeight - bBoxPadding * 2) / 2)
    }
    //</editor-fold>

    override fun onDoubleTapEvent(motionEvent: MotionEvent) = false

    /**
     * Single and double taps return false and long press does nothing, so none of these gestures
     * act on this view.
     */
    override fun onSingleTapConfirmed(motionEvent: MotionEvent) = false

    override fun onLongPress(motionEvent: MotionEvent) {

    }

    /**
     * Rotates each grid line's end points in place by the box rotation, then hands the lines to
     * the container. Translate snaps pivot on the current content center, which moves with xOffset
     * and yOffset; resize snaps pivot on gridCenter, which stays where setCropPictureDimensions
     * put it.
     */
    override fun drawGridLines(
        hAndVGrids: Pair<ArrayList<Pair<PointF, PointF>>, ArrayList<Pair<PointF, PointF>>>,
        isTranslation: Boolean
    ) {
        val horizontalLines = hAndVGrids.first
        val verticalLines = hAndVGrids.second

        if(isTranslation) {
            horizontalLines.forEach {
                // The coordinates are copied before set is called, because set overwrites the same
                // PointF objects that the lists hold.
                val startX = it.first.x
                val startY = it.first.y
                val endX = it.second.x
                val endY = it.second.y
                it.first.set(
                    MathUtil.getRotatedValue(
                        rotation.toInt(),
                        startX,
                        startY,
                        xOffset + bBoxPadding + (totalWidth - bBoxPadding * 2) / 2,
                        yOffset + bBoxPadding + (totalHeight - bBoxPadding * 2) / 2
                    )
                )
                it.second.set(
                    MathUtil.getRotatedValue(
                        rotation.toInt(),
                        endX,
                        endY,
                        xOffset + bBoxPadding + (totalWidth - bBoxPadding * 2) / 2,
                        yOffset + bBoxPadding + (totalHeight - bBoxPadding * 2) / 2
                    )
                )
            }
            verticalLines.forEach {
                val startX = it.first.x
                val startY = it.first.y
                val endX = it.second.x
                val endY = it.second.y
                it.first.set(
                    MathUtil.getRotatedValue(
                        rotation.toInt(),
                        startX,
                        startY,
                        xOffset + bBoxPadding + (totalWidth - bBoxPadding * 2) / 2,
                        yOffset + bBoxPadding + (totalHeight - bBoxPadding * 2) / 2
                    )
                )
                it.second.set(
                    MathUtil.getRotatedValue(
                        rotation.toInt(),
                        endX,
                        endY,
                        xOffset + bBoxPadding + (totalWidth - bBoxPadding * 2) / 2,
                        yOffset + bBoxPadding + (totalHeight - bBoxPadding * 2) / 2
                    )
                )
            }
        } else {
            horizontalLines.forEach {
                val startX = it.first.x
                val startY = it.first.y
                val endX = it.second.x
                val endY = it.second.y
                it.first.set(
                    MathUtil.getRotatedValue(
                        rotation.toInt(),
                        startX,
                        startY,
                        gridCenter.x,
                        gridCenter.y
                    )
                )
                it.second.set(
                    MathUtil.getRotatedValue(
                        rotation.toInt(),
                        endX,
                        endY,
                        gridCenter.x,
                        gridCenter.y
                    )
                )
            }
            verticalLines.forEach {
                val startX = it.first.x
                val startY = it.first.y
                val endX = it.second.x
                val endY = it.second.y
                it.first.set(
                    MathUtil.getRotatedValue(
                        rotation.toInt(),
                        startX,
                        startY,
                        gridCenter.x,
                        gridCenter.y
                    )
                )
                it.second.set(
                    MathUtil.getRotatedValue(
                        rotation.toInt(),
                        endX,
                        endY,
                        gridCenter.x,
                        gridCenter.y
                    )
                )
            }
        }

        // The base overload shows each direction's grid, or hides it when that list is empty.
        drawGridLines(Pair(horizontalLines, verticalLines))
    }

    override fun snapResize(
        left: Float,
        top: Float
    ): Pair<Float?, Float?> {
        // Resize snapping uses the angular variant, whose grid lines reach drawGridLines with
        // isTranslation false and so rotate around gridCenter.
        return snapResizeAngular(left, top)
    }

    override fun snapTranslate(
        diffX: Float,
        diffY: Float
    ): Pair<Float?, Float?> {
        // grid lines follow the crop picture, so recompute them before snapping
        modifyGridLines()
        // The angular translate snap draws its lines with isTranslation true, so they rotate
        // around the current box center.
        return snapTranslateAngular(diffX, diffY)
    }

    //<editor-fold desc = "OnDraw">
    override fun onDraw(canvas: Canvas) {
        // Clears a dash effect that the previous base onDraw left on the shared paint, so the
        // overlay fill is drawn without it.
        paint.pathEffect = null
        // Both paths are rebuilt on every frame from the stored crop values and the current size,
        // translation and rotation.
        updateMaskPath()
        paint.color = Color.BLACK
        // An alpha of 127 out of 255 gives roughly half-transparent black.
        paint.alpha = 127
        paint.style = Paint.Style.FILL
        canvas.apply {
            // save and restore limit the clip to the overlay, so the base class draws its outline
            // and handles unclipped.
            save()
            // clipOutPath exists from API 26. Older versions use clipPath with DIFFERENCE, which
            // likewise keeps only the area outside the crop path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                clipOutPath(
                    cropPicturePath
                )
            } else {
                @Suppress("DEPRECATION")
                clipPath(
                    cropPicturePath,
                    Region.Op.DIFFERENCE
                )
            }
            drawPath(
                fakePicturePath,
                paint
            )
           restore()

        }
        // The box outline and handles are drawn last, so they sit above the dimmed overlay.
        super.onDraw(canvas)
    }
    //</editor-fold>
}
