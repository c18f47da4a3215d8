/*
 * Draws a bitmap clipped to a circle by painting a circle with a BitmapShader. The target size
 * comes from the layout_width and layout_height attributes, or from the avatar dimension when none
 * are given. setBitmapImage and setImageResource fit a bitmap to that size and install the shader.
 * onDraw paints only while a shader is set.
 */
package com.zoho.sheet.android.zscomponents

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.media.ThumbnailUtils
import android.util.AttributeSet
import android.view.View
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import kotlin.math.max

class DpView : View {

    private lateinit var paint: Paint

    private var shader: BitmapShader? = null
    /**
     * These fields, not the laid-out size of the view, set the bitmap size and the circle centre.
     */
    private var width = 0f
    private var height = 0f
    private var radius = 0f
    companion object{
        val TAG = DpView::class.java.simpleName
    }
    constructor(context : Context) : super(context){
        init(context , null)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs , intArrayOf(android.R.attr.layout_width,android.R.attr.layout_height))
            width = (a.getDimensionPixelSize(a.getIndex(0) , context.resources.getDimension(
                    R.dimen.user_avatar_dimension).toInt())).toFloat()
            height = (a.getDimensionPixelSize(a.getIndex(1) , context.resources.getDimension(
                R.dimen.user_avatar_dimension).toInt())).toFloat()
            ZSLogger.LOGD(TAG,"init $width $height")
            a.recycle()
        }
        else {
            width = context.resources.getDimension(R.dimen.user_avatar_dimension)
            height = context.resources.getDimension(R.dimen.user_avatar_dimension)
        }
        paint = Paint()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
        init(context , attrs)
    }

    fun isImageSet(): Boolean {
        return shader != null
    }

    override fun onDraw(canvas: Canvas) {
        if (shader != null) {
            // The radius is half the larger side: at 40×30 it is 20 with centre (20,15), so the
            // circle passes the shorter side, where CLAMP repeats the edge pixels.
            radius = max((width), height) / 2.0f
            canvas.drawCircle(this.width / 2.0f, this.height / 2.0f, radius, paint)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        init(context , attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes){
        init(context , attrs)
    }

    fun setBitmapImage(bitmap: Bitmap?){
        // Scaling to exactly width×height lines the shader's origin up with the view's top-left
        // corner; a null bitmap throws here.
        val image_bitmap = Bitmap.createScaledBitmap(bitmap!! , width.toInt() , height.toInt() ,false)
        shader = BitmapShader(image_bitmap , Shader.TileMode.CLAMP , Shader.TileMode.CLAMP)
        paint.shader = shader
        paint.isAntiAlias = true
        invalidate()
    }

    /**
     * Drops the set bitmap, so nothing is drawn over the background until an image is set again.
     */
    fun clearImage(){
        shader = null
        paint.shader = null
        invalidate()
    }

    fun setImageResource(bitmap: Bitmap?){
        // extractThumbnail centre-crops to the size, and OPTIONS_RECYCLE_INPUT recycles the passed
        // bitmap, so callers must not reuse it.
        val image_bitmap = ThumbnailUtils.extractThumbnail(bitmap , width.toInt() , height.toInt() ,ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
        shader = BitmapShader(image_bitmap , Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        paint.isAntiAlias = true
        invalidate()
    }

    /**
     * Only redraws; a shader already set keeps its old bitmap size.
     */
    fun setWidth(width: Float){
        this.width = width
        invalidate()
    }

    fun setHeight(height: Float){
        this.height = height
        invalidate()
    }

}
