package com.zoho.apptics.feedback.annotation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.device.DeviceOrientations
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * The screenshot editor of ZennonixImageAnnotationActivity, written from its callers: the image is shown fitted to
 * the view, and a finger draws with the selected tool (the tag of the tool's icon: 0 scribble, 1 rectangle, 2 arrow,
 * 3 blur). Marks are kept in image pixels, so [bitmapOfZAImageAnnotation] is the image at its own size with the marks;
 * the smart mask (found text and faces) is blurred like the blur tool.
 */
class AppticsImageAnnotation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** The editor's state: the image, the selected tool, the smart-mask rectangles. */
    class AnnotationViewModel {
        val drawStyle = MutableLiveData<Int>(SCRIBBLE)
        var image: Bitmap? = null
        var isSmartMaskEnabled = false
        internal val smartMaskPortrait = arrayListOf<Path>()
        internal val smartMaskLandscape = arrayListOf<Path>()

        fun setDrawStyleValue(view: View) {
            drawStyle.value = view.tag.toString().toInt()
        }

        fun addAllSmartMaskPath(portrait: List<Path>, landscape: List<Path>) {
            smartMaskPortrait.clear(); smartMaskPortrait.addAll(portrait)
            smartMaskLandscape.clear(); smartMaskLandscape.addAll(landscape)
        }
    }

    private class Mark(val style: Int, val path: Path)

    val viewModel = AnnotationViewModel()
    private val marks = arrayListOf<Mark>()
    private var current: Mark? = null
    private var startX = 0f
    private var startY = 0f
    private var onError: () -> Unit = {}
    private var pixelated: Bitmap? = null
    private val toView = Matrix()
    private val toImage = Matrix()

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED; style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND; strokeJoin = Paint.Join.ROUND
    }
    private val blurPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setBitmapFromUriError(onError: () -> Unit) {
        this.onError = onError
        if (viewModel.image == null) onError()
    }

    fun setImageUri(uri: Uri) {
        val bitmap = try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
        if (bitmap == null) {
            onError()
            return
        }
        viewModel.image = bitmap.copy(Bitmap.Config.ARGB_8888, false)
        // The blur is a mosaic: the image scaled down 16 times and drawn back at full size.
        val small = Bitmap.createScaledBitmap(bitmap, maxOf(1, bitmap.width / 16), maxOf(1, bitmap.height / 16), false)
        pixelated = Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, false)
        blurPaint.shader = BitmapShader(pixelated!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        strokePaint.strokeWidth = maxOf(4f, bitmap.width / 150f)
        marks.clear()
        if (width > 0) onSizeChanged(width, height, width, height)
        requestLayout()
        invalidate()
    }

    fun enableSmartMask(enable: Boolean) {
        viewModel.isSmartMaskEnabled = enable
        invalidate()
    }

    fun clearPaths() {
        marks.clear()
        current = null
        invalidate()
    }

    /** The image at its own size with every mark (and the smart mask, when on) drawn in. */
    val bitmapOfZAImageAnnotation: Bitmap
        get() {
            val image = viewModel.image!!
            val out = image.copy(Bitmap.Config.ARGB_8888, true)
            drawMarks(Canvas(out))
            return out
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val image = viewModel.image ?: return
        toView.setRectToRect(RectF(0f, 0f, image.width.toFloat(), image.height.toFloat()),
            RectF(0f, 0f, w.toFloat(), h.toFloat()), Matrix.ScaleToFit.CENTER)
        toView.invert(toImage)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = viewModel.image ?: return
        if (width > 0 && toView.isIdentity) onSizeChanged(width, height, width, height)
        canvas.save()
        canvas.concat(toView)
        canvas.drawBitmap(image, 0f, 0f, null)
        drawMarks(canvas)
        canvas.restore()
    }

    private fun drawMarks(canvas: Canvas) {
        if (viewModel.isSmartMaskEnabled) {
            val mask = if (ZennonixModule.getOrientation() == DeviceOrientations.PORTRAIT) viewModel.smartMaskPortrait else viewModel.smartMaskLandscape
            mask.forEach { canvas.drawPath(it, blurPaint) }
        }
        (marks + listOfNotNull(current)).forEach {
            canvas.drawPath(it.path, if (it.style == BLUR) blurPaint else strokePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (viewModel.image == null) return false
        val point = floatArrayOf(event.x, event.y).also { toImage.mapPoints(it) }
        val (x, y) = point[0] to point[1]
        val style = viewModel.drawStyle.value ?: SCRIBBLE
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = x; startY = y
                current = Mark(style, Path().apply { moveTo(x, y) })
            }
            MotionEvent.ACTION_MOVE -> current?.let { mark ->
                when (mark.style) {
                    SCRIBBLE -> mark.path.lineTo(x, y)
                    ARROW -> mark.path.apply { reset(); arrow(this, startX, startY, x, y) }
                    else -> mark.path.apply { reset(); addRect(minOf(startX, x), minOf(startY, y), maxOf(startX, x), maxOf(startY, y), Path.Direction.CW) }
                }
            }
            MotionEvent.ACTION_UP -> {
                current?.let { marks.add(it) }
                current = null
            }
            MotionEvent.ACTION_CANCEL -> current = null
        }
        invalidate()
        return true
    }

    private fun arrow(path: Path, x0: Float, y0: Float, x1: Float, y1: Float) {
        val angle = atan2((y1 - y0).toDouble(), (x1 - x0).toDouble())
        val head = strokePaint.strokeWidth * 5
        path.moveTo(x0, y0)
        path.lineTo(x1, y1)
        for (side in listOf(-0.5, 0.5)) {
            path.moveTo(x1, y1)
            path.lineTo(x1 - (head * cos(angle + side)).toFloat(), y1 - (head * sin(angle + side)).toFloat())
        }
    }

    companion object {
        const val SCRIBBLE = 0
        const val RECTANGLE = 1
        const val ARROW = 2
        const val BLUR = 3
    }
}
