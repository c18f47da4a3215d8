/*
 * Gradient drawable that keeps its own copy of the fill color and corner radii so callers can read
 * them back. The radius getter uses the platform value from API 24 (N) and the cached value below
 * it.
 */
package com.zoho.desk.image

import android.graphics.drawable.GradientDrawable
import android.os.Build

internal class ZDGradientDrawable : GradientDrawable {

    /**
     * Holds the last color passed to setColor and stays 0 until then.
     */
    var bgColor = 0
    private var localCornerRadius = 0f
    /**
     * Holds eight values, an x and y radius per corner; getCornerRadii returns this array itself.
     */
    private var localCornerRadii = FloatArray(8) { 0f }

    constructor()

    constructor(orientation: Orientation, colors: IntArray) : super(orientation, colors)


    override fun getCornerRadii(): FloatArray = localCornerRadii

    override fun getCornerRadius(): Float = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        super.getCornerRadius()
    } else {
        localCornerRadius
    }

    override fun setColor(argb: Int) {
        bgColor = argb
        super.setColor(argb)
    }

    override fun setCornerRadii(radii: FloatArray?) {
        // A null input keeps the previous cached array, but null is still passed on to the
        // platform.
        radii?.let { localCornerRadii = it }
        super.setCornerRadii(radii)
    }

    override fun  setCornerRadius(radius: Float) {
        // For example, radius 8f gives eight 8f entries, so getCornerRadii matches a uniform
        // radius.
        localCornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        localCornerRadius = radius
        super.setCornerRadius(radius)
    }

}
