/*
 * Holds the display settings for an image view: sources such as a URL, GlideUrl, Uri or Bitmap,
 * placeholder text, font, drawable and size, Glide options, corner radius, zoom and cache flags.
 * The inner image is exposed as a plain ImageView through the radialImageView field, and
 * measurement passes the parent's specs to the children before measuring itself.
 */
package com.zoho.desk.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.load.model.GlideUrl

class ZDImageView : FrameLayout {
    @Suppress("UNCHECKED_CAST")
    constructor(@NonNull context: Context, @Nullable attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        @NonNull context: Context, @Nullable attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    private var radialImageView: ZDRadialImageView? = null
    /**
     * Exposes the radial child typed as ImageView, so callers do not see its radius property.
     */
    val imageView: ImageView?
        get() = radialImageView

    private var listener: ImageViewListener? = null
    var placeHolderText: String? = null
    var fontColor: Int? = null
    var fontSize: Float? = null
    var typeFace: Typeface? = null
        get() = field
        set(value) { field = value }
    var fontWeight: Int? = null
        get() = field
        set(value) { field = value }
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
        set(value) { field = value }
    var photoUrl: String? = null
    var glideUrl: GlideUrl? = null
    var uri : Uri?=null
    var bitmap : Bitmap?=null
    var glideOptions : BaseRequestOptions<*>?=null
    var radius: Float? = null
    /**
     * -1 is the default for both static placeholder dimensions, as it is for progressBarSize.
     */
    var staticPlaceHolderWidth: Int = -1
    var staticPlaceHolderHeight: Int = -1
    var showStaticPlaceholder: Boolean = false
    /**
     * Private, so it can be changed only through setZoomable.
     */
    private var zoomable: Boolean = false
    var retainSizeOnZoom: Boolean = false
    var retrieveFromCache: Boolean = false
    var placeHolderTintColor: Int?=null
    var placeHolderDrawable: Drawable? = null
    var placeHolderRes: Int? = null
    var progressBarSize = -1
    var signature: String = ""

    interface ImageViewListener{
    }

    fun setImageViewListener(listener: ImageViewListener?) {
        this.listener = listener
    }

    fun setZoomable(zoomable: Boolean) {
        this.zoomable = zoomable
    }

    /**
     * Children are measured with the parent's specs before FrameLayout measures itself.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
