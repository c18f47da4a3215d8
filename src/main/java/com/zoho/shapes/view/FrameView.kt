/*
 * Shows a slide frame as a view group that draws a black outlined rectangle with its name above it
 * and holds inner shape views as children. The frame's geometry comes from one fixed Transform,
 * and every getter reads from it. Inner shape transforms are converted between frame-relative and
 * parent-relative coordinates through MathUtil.getRotatedValue. Those converted bounds also decide
 * whether the parent gets a CompositeTouchDelegate entry, keyed by frameId, that widens touch
 * handling to inner shapes drawn outside the frame. Callers add and remove children through
 * insertInnerShape and deleteInnerShape.
 */
package com.zoho.shapes.view

import Show.Fields

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout

import com.zoho.shapes.ShapeApiImpl
import com.zoho.shapes.ShapeNetworkRequestApi
import com.zoho.shapes.TransformProtos.Transform
import com.zoho.shapes.util.MathUtil
import com.zoho.shapes.util.PathGenerator
import com.zoho.shapes.view.delegate.CompositeTouchDelegate
import com.zoho.shapes.view.delegate.ShowTouchDelegate

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * The transform is a val that nothing here replaces, so position, size, rotation and flips stay as
 * they were at construction. The fakeUpdate and reRender overrides below throw NotImplementedError
 * when called.
 */
class FrameView(
    context: Context,
    shapeNetworkRequestApi: ShapeNetworkRequestApi,
    scale: Float,
    slideType: ShapeApiImpl.SlideType,
    private val frameName: String,
    private val transform: Transform,
    private val frameId: String
) :
    BaseShapeView(context, shapeNetworkRequestApi, scale, slideType) {

    /**
     * One Paint is shared by both draw helpers, and each helper sets the stroke width and style it
     * needs before drawing.
     */
    private val paint: Paint = Paint()
    /**
     * Used both to draw the outline and to size the edge hit bands in isTouchOnShapePath, so
     * changing it changes both.
     */
    private val frameBoundaryStrokeWidth: Float = 5f

    init {
        // With clipping off, inner shapes placed partly outside the frame are still drawn past its
        // edges.
        clipChildren = false
        // The size comes from the transform dimensions truncated to Int, so a width of 120.9 gives
        // a 120 px view.
        layoutParams = FrameLayout.LayoutParams(transform.dim.width.toInt(), transform.dim.height.toInt())
        // Position is applied as translation rather than layout offsets, and rotation comes from
        // getShapeRotation, which prefers rotAngle over rotate.
        translationX = transform.pos.left
        translationY = transform.pos.top
        rotation = shapeRotation
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        // A view that holds children skips onDraw by default, and without this call the outline
        // and name would never be drawn.
        setWillNotDraw(false)
        // The delegate work is posted, so it runs only after this view has a parent and a hit
        // rect.
        updateFrameViewDelegate()
    }

    /**
     * The stroke is centred on the view edges, so with width 5 about 2.5 px of the line lies
     * outside 0..width and 0..height.
     */
    private fun drawFrameBoundary(canvas: Canvas, paint: Paint) {
        paint.strokeWidth = frameBoundaryStrokeWidth
        paint.style = Paint.Style.STROKE
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }


    /**
     * The baseline is at y = -10, which places the text above the frame's top edge and outside its
     * own 0..height area.
     */
    private fun drawFrameName(canvas: Canvas, frameName: String, paint: Paint) {
        paint.strokeWidth = 1f
        paint.textSize = 20f
        paint.style = Paint.Style.FILL
        canvas.drawText(frameName, 0f, -10f, paint)
    }

    /**
     * Copies the inner view's left, top, size, flips and rotation into a Transform, then passes it
     * through generateTransform so the result is expressed in the frame parent's coordinates. The
     * rotate field is the rotation truncated, so 33.8 becomes 33.
     */
    private fun generateInnerShapeTransform(innerShapeView: BaseShapeView): Transform {
        return Transform.newBuilder().apply {
            posBuilder.setLeft(innerShapeView.shapeLeft)
            posBuilder.setTop(innerShapeView.shapeTop)
            dimBuilder.setWidth(innerShapeView.shapeWidth)
            dimBuilder.setHeight(innerShapeView.shapeHeight)
            fliph = innerShapeView.flipH
            flipv = innerShapeView.flipV
            rotAngle = innerShapeView.shapeRotation
            rotate = innerShapeView.shapeRotation.toInt()
        }.build().let {
            generateTransform(it)
        }
    }

    /*
    returns the rotated height of an inner shape
    * */
    private fun getInnerRotatedShapeHeight(innerTransform: Transform): Float {
        // For the rotated bounding box, with width 100, height 50 and a 90 degree angle this
        // returns 100; at 45 degrees it returns about 106.1.
        val rad = Math.toRadians(innerTransform.rotAngle.toDouble())

        return (abs(cos(rad)) * innerTransform.dim.height +

                abs(sin(rad)) * innerTransform.dim.width).toFloat()
    }

    /*
    returns the left value of the rotated bounds of an inner shape
    * */
    private fun getInnerRotatedShapeLeft(innerTransform: Transform): Float {
        // The rotated box keeps the shape's centre, so the left edge shifts by half the width
        // difference. With width 100 at 90 degrees the rotated width is 50, and left moves right
        // by 25.
        return innerTransform.pos.left + (innerTransform.dim.width - getInnerRotatedShapeWidth(innerTransform))/2
    }

    /*
    returns the top value of the rotated bounds of an inner shape
    * */
    private fun getInnerRotatedShapeTop(innerTransform: Transform): Float {
        // In the same 100 by 50 example at 90 degrees the rotated height is 100, so top moves up
        // by 25.
        return innerTransform.pos.top + (innerTransform.dim.height - getInnerRotatedShapeHeight(innerTransform))/2
    }

    /*
    returns the rotated width of an inner shape
    * */
    private fun getInnerRotatedShapeWidth(innerTransform: Transform): Float {
        // Counterpart of the height formula with the width and height roles swapped: 100 by 50 at
        // 90 degrees gives 50.
        val rad = Math.toRadians(innerTransform.rotAngle.toDouble())

        return (abs(cos(rad)) * innerTransform.dim.width +

                abs(sin(rad)) * innerTransform.dim.height).toFloat()
    }

    // Bounds covering the frame and all its rotated inner shapes, or null when no inner shape reaches outside the frame
    private fun getTouchRectExpansion(): Rect? {
        // Starts from the frame's own rotated bounds, as supplied by the base class, and grows
        // them to take in every inner shape's rotated box in the same parent coordinates.
        val frameRect = RectF(
            getRotatedLeft(),
            getRotatedTop(),
            getRotatedLeft() + getRotatedShapeWidth(),
            getRotatedTop() + getRotatedShapeHeight()
        )

        for (innerShape in getAllInnerShapes()) {
            // The inner view's values are converted to parent space first, so their rotated box
            // can be compared with the frame's rotated bounds.
            val innerShapeTransform = generateInnerShapeTransform(innerShape)

            val innerShapeRectLeft =getInnerRotatedShapeLeft(innerShapeTransform)
            val innerShapeRectTop = getInnerRotatedShapeTop(innerShapeTransform)
            val innerShapeRectRight = innerShapeRectLeft + getInnerRotatedShapeWidth(innerShapeTransform)
            val innerShapeRectBottom = innerShapeRectTop + getInnerRotatedShapeHeight(innerShapeTransform)

            frameRect.left = min(innerShapeRectLeft, frameRect.left)
            frameRect.top = min(innerShapeRectTop, frameRect.top)
            frameRect.right = max(innerShapeRectRight, frameRect.right)
            frameRect.bottom = max(innerShapeRectBottom, frameRect.bottom)
        }

        // Exact float comparison with the starting bounds. With no inner shapes, or when all of
        // them lie inside, the rect is unchanged and null is returned.
        return if (frameRect.left != getRotatedLeft() || frameRect.top != getRotatedTop()
            || frameRect.right != getRotatedLeft() + getRotatedShapeWidth() || frameRect.bottom != getRotatedTop() + getRotatedShapeHeight())
                // Float edges are truncated toward zero, so -3.7 becomes -3 and 203.7 becomes 203.
                Rect(frameRect.left.toInt(), frameRect.top.toInt(), frameRect.right.toInt(), frameRect.bottom.toInt())
        else
            null
    }

    /**
     * Removing a child does not refresh the parent touch delegate. updateFrameViewDelegate has to
     * be called for the expanded touch area to follow.
     */
    fun deleteInnerShape(baseShapeView: BaseShapeView) {
        removeView(baseShapeView)
    }

    override fun fakeUpdateBgBottom(bottom: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateBgLeft(left: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateBgOffsetX(offsetX: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateBgOffsetY(offsetY: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateBgRight(right: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateBgScaleX(scaleX: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateBgScaleY(scaleY: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateBgTop(top: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateFillColor(color: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateFillGradientAngle(angle: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateFillGradientColor(
        color: Int,
        gradientStop: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateFillGradientStopPosition(
        positionValue: Float,
        position: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateFillGradientTransparency(
        transparency: Float,
        gradientStop: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateFillPatterScale(scale: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateFillPatternBackgroundColor(color: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateFillPatternForegroundColor(color: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateFillPatternRotation(rotateAngle: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateFillTransparency(transparency: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateFlipH(flipH: Boolean) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateFlipV(flipV: Boolean) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateHeight(height: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateLeft(left: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdatePictureTransparency(transparency: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateReflectionDistance(distance: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateReflectionSize(size: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateReflectionTransparency(transparency: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateRotation(rotation: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateShadowAngle(angle: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateShadowBlur(radius: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateShadowDistance(distance: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateShadowFill(color: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateShadowTransparency(transparency: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateShapeLeft(left: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateShapePictureTransparency(value: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateShapeTop(top: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateStrokeColor(color: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateStrokeTransparency(transparency: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateStrokeWidth(width: Float) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateTextBoxBottom(value: Int, startIndex: Int, endIndex: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateTextBoxLeft(value: Int, startIndex: Int, endIndex: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateTextBoxRight(value: Int, startIndex: Int, endIndex: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateTextBoxTop(value: Int, startIndex: Int, endIndex: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateTextFontColor(color: Int, startIndex: Int, endIndex: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateTextFontSize(size: Int, startIndex: Int, endIndex: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateTextIndentBefore(value: Int, startIndex: Int, endIndex: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateTextIndentSpecial(value: Int, startIndex: Int, endIndex: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateTextLineSpace(value: Double, startIndex: Int, endIndex: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateTextParaSpaceAfter(value: Int, startIndex: Int, endIndex: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateTextParaSpaceBefore(value: Int, startIndex: Int, endIndex: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateTop(top: Int) {
        TODO("Not yet implemented")
    }

    override fun fakeUpdateWidth(width: Float) {
        TODO("Not yet implemented")
    }

    override fun getFlipH(): Boolean {
        return transform.fliph
    }

    override fun getFlipV(): Boolean {
        return transform.flipv
    }

    override fun getRotationValue(): Int {
        // When rotAngle is set it wins and is truncated, so 45.7 gives 45. Otherwise the integer
        // rotate field is returned.
        return if (transform.hasRotAngle()) transform.rotAngle.toInt() else transform.rotate
    }

    override fun getShapeHeight(): Float {
        return transform.dim.height
    }

    override fun getShapeId(): String {
        return frameId
    }

    override fun getShapeLeft(): Float {
        return transform.pos.left
    }

    override fun getShapeRotation(): Float {
        // Same choice as getRotationValue but keeps the fraction, so 45.7 stays 45.7.
        return if (transform.hasRotAngle()) transform.rotAngle else transform.rotate.toFloat()
    }

    override fun getShapeTop(): Float {
        return transform.pos.top
    }

    /**
     * A frame reports no shape type. Its geometry is given separately by getPreset as a rectangle.
     */
    override fun getShapeType(): Nothing? {
        return null
    }

    override fun getShapeWidth(): Float {
        return transform.dim.width
    }


    override fun isAspectRatioMaintained(): Boolean {
        return false
    }

    override fun isShapeLocked(): Boolean {
        return false

    }

    override fun isTouchOnShapePath(x: Float, y: Float): Boolean {
        // The hit band is the half stroke plus a buffer that shrinks as zoom grows. With
        // radiusTouch 10 and zoomScale 2 the buffer is 25, so x in 0..27.5 counts as a hit at the
        // left edge.
        val buffer = 5 * radiusTouch / iTalkToZoomView.zoomScale
        // Only the four edge bands return true, so a touch in the frame's interior falls through
        // to false. Each range is inclusive, and a point whose y lies in a top or bottom band is a
        // hit whatever its x.
        return if (x in 0f..frameBoundaryStrokeWidth / 2 + buffer || x in width - frameBoundaryStrokeWidth / 2 - buffer..width.toFloat() || y in 0f..frameBoundaryStrokeWidth / 2 + buffer || y in height - frameBoundaryStrokeWidth / 2 - buffer..height.toFloat()) {
            true
        } else {
            false
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The outline is drawn before the name because drawFrameName switches the shared paint to
        // FILL. Children are drawn after onDraw, so inner shapes appear on top of the frame
        // outline.
        drawFrameBoundary(canvas, paint)
        drawFrameName(canvas, frameName, paint)
        super.onDraw(canvas)
    }

    override fun reRender() {
        TODO("Not yet implemented")
    }

    override fun removeFocus() {
        // Children are copied into a list before removeFocus is called on them, so a child that
        // changes this view's children does not shift the indices being read. Every child must be
        // a BaseShapeView or the cast throws.
        val children: MutableList<BaseShapeView> = mutableListOf()
        for (i in 0 until childCount) {
            children.add(getChildAt(i) as BaseShapeView)
        }
        for (child in children) {
            child.removeFocus()
        }
    }

    /**
     * Runs inside post because it needs the parent view and a laid-out hit rect. The parent must
     * be set when the runnable runs, and any touch delegate already on the parent must be a
     * CompositeTouchDelegate, or the casts throw.
     */
    fun updateFrameViewDelegate() {
        post {
            val hitRectBeforeExpansion = Rect()
            getHitRect(hitRectBeforeExpansion)
            val hitRectAfterExpansion = getTouchRectExpansion()

            if((parent as View).touchDelegate != null)
            {
                // With an existing composite delegate, this frame's entry is dropped when nothing
                // reaches outside. Otherwise it is added or replaced under frameId with the
                // widened rect, the rotation and the frame size.
                if (hitRectAfterExpansion == null)
                    ((parent as View).touchDelegate as CompositeTouchDelegate).removeDelegate(frameId)
                else
                    ((parent as View).touchDelegate as CompositeTouchDelegate).addDelegate(frameId, ShowTouchDelegate(hitRectAfterExpansion, arrayListOf<View>(this), shapeRotation, transform.dim.width, transform.dim.height))
            }
            else
            {
                // With no delegate on the parent, one is created only when expansion is needed. If
                // no inner shape reaches outside, the parent is left without a delegate.
                if (hitRectAfterExpansion != null)
                {
                    (parent as View).touchDelegate = CompositeTouchDelegate(hitRectAfterExpansion, arrayListOf<View>(this),
                        shapeRotation, transform.dim.width, transform.dim.height
                    )
                }
            }
        }

    }

    override fun updatePosition(initLeft: Float, initTop: Float) {
        TODO("Not yet implemented")
    }

    /**
     * Returns the construction-time transform itself, the same object that the getters and the
     * conversions read.
     */
    internal fun getFrameTransform() = transform

    /**
     * The frame is always treated as a rectangle preset, and getConnectors relies on that.
     */
    fun getPreset() = Fields.GeometryField.PresetShapeGeometry.RECT

    internal fun insertInnerShape(baseShapeView: BaseShapeView, index: Int) {
        // The index follows ViewGroup.addView, where -1 appends, and it sets drawing order among
        // the inner shapes.
        addView(baseShapeView, index)
    }

    /**
     * A linear scan in child order. With duplicate ids the lowest-index child is returned, and
     * null means no child matched.
     */
    fun getInnerShapeById(shapeId: String): BaseShapeView? {
        for(index in 0 until childCount) {
            if((getChildAt(index) as BaseShapeView).getShapeId() == shapeId)
                return (getChildAt(index) as BaseShapeView)
        }

        return null
    }

    /**
     * No bounds check is made here. An index outside 0 until childCount gives a null child, and
     * the non-null cast throws.
     */
    fun getInnerShapeByIndex(index: Int) = (getChildAt(index) as BaseShapeView)

    /**
     * Returns a fresh list in child order, so callers can iterate it while children are added or
     * removed.
     */
    internal fun getAllInnerShapes(): List<BaseShapeView> {
        val innerShapes = mutableListOf<BaseShapeView>()
        for (index in 0 until childCount) {
            innerShapes.add(getInnerShapeByIndex(index))
        }
        return innerShapes
    }

    // Converts a transform relative to this frame into one relative to the frame's parent
    internal fun generateTransform(transform: Transform): Transform {
        // The frame's values are read once into locals, and the inner shape values come from the
        // transform argument, which shadows the property of the same name.
        val shapeLeft = shapeLeft
        val shapeTop = shapeTop
        val shapeWidth = shapeWidth
        val shapeHeight = shapeHeight
        val frameRotationVal = shapeRotation
        val cdkLeft = transform.pos.left
        val cdkTop = transform.pos.top
        val cdkWidth = transform.dim.width
        val cdkHeight = transform.dim.height
        val frameRotationAngle = frameRotationVal
        // The frame angle is truncated for the point math, so 30.6 becomes 30, while rotAngle
        // below adds the full 30.6.
        val prevRotAngle = frameRotationAngle.toInt()

        // The pivot is the frame centre in frame-local coordinates (width/2, height/2). Both the
        // inner corner and the inner centre are passed with the frame angle.
        val cdkEdge = MathUtil.getRotatedValue(
            prevRotAngle, cdkLeft, cdkTop,
            shapeWidth / 2, shapeHeight / 2
        )
        val cdkCenter = MathUtil.getRotatedValue(
            prevRotAngle, cdkLeft + cdkWidth / 2,
            cdkTop + cdkHeight / 2, shapeWidth / 2, shapeHeight / 2
        )
        // The corner is then passed back with the negated angle, using the result from the
        // previous call as pivot.
        val newCDKEdge = MathUtil.getRotatedValue(
            -prevRotAngle, cdkEdge.x, cdkEdge.y, cdkCenter.x, cdkCenter.y
        )

        val builder = Transform.newBuilder()
        // Adding the frame's left and top turns the frame-local result into parent coordinates.
        builder.posBuilder.setLeft(shapeLeft + newCDKEdge.x)
        builder.posBuilder.setTop(shapeTop + newCDKEdge.y)
        builder.dimBuilder.setWidth(transform.dim.width)
        builder.dimBuilder.setHeight(transform.dim.height)
        builder.fliph = transform.fliph
        builder.flipv = transform.flipv
        // Angles are summed. An inner rotAngle of 10 in a 30.6 degree frame gives 40.6, and rotate
        // becomes (10 + 30.6).toInt() = 40. Size and flips are copied unchanged.
        builder.rotAngle = transform.rotAngle + frameRotationVal
        builder.rotate = (transform.rotate + frameRotationVal).toInt()
        return builder.build()
    }

    // Converts a transform relative to the frame's parent into one relative to this frame
    internal fun reGenerateTransform(transform: Transform): Transform {
        val shapeLeft = shapeLeft
        val shapeTop = shapeTop
        val shapeWidth = shapeWidth
        val shapeHeight = shapeHeight
        val frameRotationVal = shapeRotation
        val cdkLeft = transform.pos.left
        val cdkTop = transform.pos.top
        val cdkWidth = transform.dim.width
        val cdkHeight = transform.dim.height
        val frameRotationAngle = frameRotationVal
        val prevRotAngle = frameRotationAngle.toInt()

        // Here the pivot is the frame centre in parent coordinates, and the angle signs are
        // reversed from generateTransform: negated first, then positive.
        val cdkEdge = MathUtil.getRotatedValue(
            -prevRotAngle, cdkLeft, cdkTop,
            shapeLeft + shapeWidth / 2, shapeTop + shapeHeight / 2
        )
        val cdkCenter = MathUtil.getRotatedValue(
            -prevRotAngle, cdkLeft + cdkWidth / 2,
            cdkTop + cdkHeight / 2, shapeLeft + shapeWidth / 2, shapeTop + shapeHeight / 2
        )
        val newCDKEdge = MathUtil.getRotatedValue(
            prevRotAngle, cdkEdge.x, cdkEdge.y, cdkCenter.x, cdkCenter.y
        )


        val builder = Transform.newBuilder()
        // Subtracting the frame's left and top brings the result back into frame-local
        // coordinates.
        builder.posBuilder.setLeft(newCDKEdge.x - shapeLeft)
        builder.posBuilder.setTop(newCDKEdge.y - shapeTop)
        builder.dimBuilder.setWidth(transform.dim.width)
        builder.dimBuilder.setHeight(transform.dim.height)
        builder.fliph = transform.fliph
        builder.flipv = transform.flipv
        // The frame angle is subtracted, so 40.6 in a 30.6 degree frame gives 10. The rotate field
        // is also derived from rotAngle.
        builder.rotAngle = transform.rotAngle - frameRotationVal
        builder.rotate = (transform.rotAngle - frameRotationVal).toInt()
        return builder.build()
    }

    // Transforms of all inner shapes relative to the given frame transform, keyed by "<innerShapeId>_<frameId>"
    internal fun generateTransformForInnerShapes(transform: Transform): Map<String, Transform> {
        val innerTransforms = hashMapOf<String, Transform>()
        // Uses the frame geometry from the argument, not this view's own transform, while each
        // inner shape is first placed in parent space using this view's current values.
        val shapeLeft = transform.pos.left
        val shapeTop = transform.pos.top
        val shapeWidth = transform.dim.width
        val shapeHeight = transform.dim.height
        // Like getShapeRotation, rotAngle wins when set and rotate is used otherwise.
        val frameRotationVal =
            if (transform.hasRotAngle()) transform.rotAngle else transform.rotate.toFloat()
        for (view in getAllInnerShapes()) {
            val generatedTransform = generateInnerShapeTransform(view)
            val cdkLeft = generatedTransform.pos.left
            val cdkTop = generatedTransform.pos.top
            val cdkWidth = generatedTransform.dim.width
            val cdkHeight = generatedTransform.dim.height
            val frameRotationAngle = frameRotationVal
            val prevRotAngle = frameRotationAngle.toInt()

            // The same sequence as reGenerateTransform, with the supplied frame centre in parent
            // coordinates as pivot.
            val cdkEdge = MathUtil.getRotatedValue(
                -prevRotAngle, cdkLeft, cdkTop,
                shapeLeft + shapeWidth / 2, shapeTop + shapeHeight / 2
            )
            val cdkCenter = MathUtil.getRotatedValue(
                -prevRotAngle, cdkLeft + cdkWidth / 2,
                cdkTop + cdkHeight / 2, shapeLeft + shapeWidth / 2,
                shapeTop + shapeHeight / 2
            )
            val newCDKEdge = MathUtil.getRotatedValue(
                prevRotAngle, cdkEdge.x, cdkEdge.y, cdkCenter.x, cdkCenter.y
            )

            val builder = Transform.newBuilder()
            builder.posBuilder.setLeft(newCDKEdge.x - shapeLeft)
            builder.posBuilder.setTop(newCDKEdge.y - shapeTop)
            // Only the position is recomputed. Size, flips and rotation are the inner view's own
            // values, not offset by either frame angle.
            builder.dimBuilder.setWidth(view.getShapeWidth())
            builder.dimBuilder.setHeight(view.getShapeHeight())
            builder.fliph = view.getFlipH()
            builder.flipv = view.getFlipV()
            builder.rotate = view.getShapeRotation().toInt()
            builder.rotAngle = view.getShapeRotation()
            val newTransform = builder.build()
            // Keys join the inner shape id and this frame's id with an underscore, so shape "a1"
            // in frame "f1" is stored as "a1_f1". A later duplicate inner id overwrites an earlier
            // one.
            innerTransforms.put(view.getShapeId() + "_" + getShapeId(), newTransform)
        }
        return innerTransforms
    }

    /**
     * Builds the rectangle preset path at the origin with the frame's width and height, an empty
     * list and 0, and returns only that result's connectors.
     */
    fun getConnectors(): List<Array<Float>> = PathGenerator.getPathInfo(
        getPreset(), 0f, 0f, transform.dim.width,
        transform.dim.height, arrayListOf(), 0
    ).let { cropInfo ->
        cropInfo.connectors
    }


}
