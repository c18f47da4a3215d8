/*
 * An ImageView that, when radius is positive, clips its drawing to a rounded rectangle the size of
 * the view with that corner radius before the normal image draw.
 */
package com.zoho.desk.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatImageView

open class ZDRadialImageView : AppCompatImageView {
    @Suppress("UNCHECKED_CAST")
    constructor(@NonNull context: Context, @Nullable attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
            @NonNull context: Context, @Nullable attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    var radius: Float? = null

    override fun onDraw(canvas: Canvas) {
        // orZero turns a null radius into 0, so a null or non-positive radius draws without
        // clipping.
        if (radius.orZero() > 0) {
            radius?.let {
                val path = Path()
                path.addRoundRect(
                        RectF(0f, 0f, this.width.toFloat(), this.height.toFloat()), it, it,
                        Path.Direction.CW
                )
                // The clip is set before super.onDraw, so the image is drawn inside the rounded
                // shape.
                canvas.clipPath(path)
            }
        }
        super.onDraw(canvas)

    }
}
