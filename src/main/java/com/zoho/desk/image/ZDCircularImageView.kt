/*
 * Shows a circular avatar by inflating a layout with an image, a ring and a name text, reading its
 * XML attributes and then choosing between a drawable, initials or an image loaded from a URL with
 * a circle crop. The public properties are shared state read by updateViews, which runs once at
 * construction and again on every requestLayout, so changes to them show after the next layout
 * request. Load results are also passed to the ImageLoadListener set through
 * setZDCircularImageViewInterface.
 */
package com.zoho.desk.image

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions

class ZDCircularImageView : ConstraintLayout {

    /**
     * Ring drawn around the avatar; only setStroke changes its visibility and tint.
     */
    private var ringView: ImageView? = null
    var imageView: ImageView? = null
        private set

    @Suppress("UNCHECKED_CAST")
    constructor(@NonNull context: Context, @Nullable attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        @NonNull context: Context, @Nullable attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr){
        // In Kotlin the property initializers run before this constructor body, so the values read
        // here are not overwritten by the defaults declared below.
        readAttributes(context,attrs,defStyleAttr)
    }

    private var nameView: TextView? = null
    private var listener: ImageLoadListener? = null
    var name: String? = null
    var photoUrl: String? = null
    var glideUrl: GlideUrl? = null
    var showNameWithImage: Boolean = false
    var drawable: Int? = null
    var strokeVisibility: Boolean = false
    /**
     * Forwarded to loadImage; empty when the attribute is missing.
     */
    var signature: String = ""
    var textColor: Int = Color.BLACK
    var textSize: Float = 10f
    var strokeColor: Int = Color.BLACK

    /**
     * Resets only the four content sources; colors, sizes and flags keep their values.
     */
    private fun clearState() {
        name = null
        photoUrl = null
        glideUrl = null
        drawable = null
    }

    private fun readAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) {
        clearState()

        // With no attrs every field keeps its default, so updateViews takes the no-content branch
        // and calls setImageResource(0).
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it,
                com.zoho.desk.image.R.styleable.ZDCircularImageView,
                defStyle,
                com.zoho.desk.image.R.style.ZDCircularImageView
            )

            name = a.getString(com.zoho.desk.image.R.styleable.ZDCircularImageView_name)
            photoUrl = a.getString(com.zoho.desk.image.R.styleable.ZDCircularImageView_photoUrl)
            signature = a.getString(com.zoho.desk.image.R.styleable.ZDCircularImageView_signature)?:""
            // getResourceId returns 0 when the attribute is unset, so drawable is non-null after
            // this line.
            drawable = a.getResourceId(com.zoho.desk.image.R.styleable.ZDCircularImageView_drawable, 0)
            textColor = a.getColor(com.zoho.desk.image.R.styleable.ZDCircularImageView_textColor, Color.BLACK)
            // getDimension yields pixels, which is why updateViews applies it with
            // COMPLEX_UNIT_PX.
            textSize = a.getDimension(com.zoho.desk.image.R.styleable.ZDCircularImageView_textSize, 10f)
            strokeColor = a.getColor(com.zoho.desk.image.R.styleable.ZDCircularImageView_strokeCircleColor, Color.BLACK)
            strokeVisibility = a.getBoolean(com.zoho.desk.image.R.styleable.ZDCircularImageView_strokeVisibility, false)
            showNameWithImage = a.getBoolean(com.zoho.desk.image.R.styleable.ZDCircularImageView_showNameWithImage, false)

            a.recycle()
        }

        // The XML style attribute, if any, themes the inflated layout; otherwise the library
        // default style does.
        val defResId =
            if(attrs==null || attrs.styleAttribute==0) com.zoho.desk.image.R.style.ZDCircularImageView
            else attrs.styleAttribute

        val style = ContextThemeWrapper(context, defResId)
        val view = LayoutInflater.from(context)
            .cloneInContext(style)
            .inflate(com.zoho.desk.image.R.layout.zd_circular_agent, this, false)

        imageView = view.findViewById(com.zoho.desk.image.R.id.desk_image_view)
        ringView = view.findViewById(com.zoho.desk.image.R.id.ring)
        nameView = view.findViewById(com.zoho.desk.image.R.id.desk_name)

        addView(view)
        updateViews()
    }

    fun setZDCircularImageViewInterface(zdCircularImageViewInterface: ImageLoadListener?) {
        listener = zdCircularImageViewInterface
    }

    interface ImageLoadListener{
        fun onSuccess()
        fun onError(e: GlideException?)
    }

    /**
     * Picks one of three states: no url and no name shows the drawable only; a name without a url
     * shows its initials, with the drawable behind them only when showNameWithImage is set; any
     * url starts a circle-cropped load. For example, name "Ann" with both urls null takes the
     * middle case and hides imageView unless showNameWithImage.
     */
    private fun updateViews() {
        nameView?.visibility=View.VISIBLE
        nameView?.text = getInitialChar(name ?: "")
        nameView?.setTextColor(textColor)
        nameView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        when {
            // Nothing to show, so the drawable is used alone and the ring is hidden.
            photoUrl == null && glideUrl == null && name == null -> {
                imageView?.visibility = View.VISIBLE
                imageView?.setImageResource(drawable ?: 0)
                nameView?.visibility = View.GONE
                imageView?.visibility = View.VISIBLE
                setStroke(false)
            }
            else -> {
                // Ring state before the load result or the name-only branch overrides it.
                setStroke(strokeVisibility)
                if (photoUrl == null && glideUrl == null) {
                    imageView?.apply {
                        // The drawable sits under the initials without a ring; otherwise the ring
                        // follows strokeVisibility.
                        if (showNameWithImage) {
                            setStroke(false)
                            imageView?.setImageResource(this@ZDCircularImageView.drawable ?: 0)
                        } else {
                            setStroke(strokeVisibility)
                        }
                        visibility = if (showNameWithImage) View.VISIBLE else View.GONE
                    }
                    nameView?.visibility=View.VISIBLE
                    nameView?.text = getInitialChar(name ?: "")
                } else {
                    // glideUrl wins over photoUrl; the placeholder is the drawable only when there
                    // is no name, and -1 otherwise.
                    imageView?.let { view ->
                        loadImage(view, glideUrl ?: photoUrl ?: "", retainSizeOnZoom = false, options = RequestOptions.circleCropTransform(), placeHolder = if(name.isNullOrEmpty()) drawable?:0 else -1, onSuccess = {
                            nameView?.visibility=View.GONE
                            setStroke(false)
                            listener?.onSuccess()
                        }, onFailed = { e, _ ->
                            // Without a name to show, fall back to the drawable resource
                            if (name == null) {
                                // With no name on failure, the drawable replaces the image and the
                                // ring is hidden; with a name, the initials stay visible with the
                                // configured ring.
                                setStroke(false)
                                view.setImageResource(drawable ?: 0)
                            } else {
                                nameView?.visibility = View.VISIBLE
                                setStroke(strokeVisibility)
                            }
                            listener?.onError(e)
                        }, signature = signature)
                    }
                    imageView?.visibility = View.VISIBLE
                }
            }
        }
        invalidate()
    }

    /**
     * The tint is applied only when the ring is shown, using SRC_IN so the ring takes strokeColor.
     */
    private fun setStroke(visibility: Boolean) {
        ringView?.visibility = if (visibility) {
            ringView?.setColorFilter(strokeColor, PorterDuff.Mode.SRC_IN)
            View.VISIBLE
        } else View.GONE
    }

    /**
     * Re-runs updateViews, and with it any image load, on each layout request before the normal
     * layout pass.
     */
    override fun requestLayout() {
        invalidate()
        updateViews()
        super.requestLayout()
    }
}
