/*
 * Computes a pixel size from the screen. It takes a fraction of the display width chosen by the
 * physical diagonal, then adds the navigation and status bar heights read from Android's system
 * dimen resources.
 */
package com.zoho.shapes.util

import android.content.res.Resources
import kotlin.math.pow
import kotlin.math.sqrt

class FormatScreenHeightUtil {

    companion object {
        internal fun getDeviceDiagonalInInches(resources: Resources): Double {

            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels

            // Pixels divided by dpi give inches per side, then Pythagoras gives the diagonal. For
            // example, 1080x2400 px at 440 dpi gives about 2.45 and 5.45 in, so about 5.98 in.
            return sqrt((width / resources.displayMetrics.xdpi).toDouble().pow(2.0) + (height / resources.displayMetrics.ydpi).toDouble().pow(2.0))
        }

        fun getPercentageWidth(resources: Resources): Int {
            val size: Double
            val displayWidth = resources.displayMetrics.widthPixels
            val navBarString = "navigation_bar_height"
            val navBarResId = resources.getIdentifier(navBarString, "dimen", "android")
            // getIdentifier returns 0 when the system resource is absent, so that bar adds
            // nothing.
            val navBarHeight = if (navBarResId > 0) {
                resources.getDimensionPixelSize(navBarResId)
            } else {
                0
            }

            val statusBarHeight = getStatusBarHeight(resources)
            val diagonalInInches = getDeviceDiagonalInInches(resources)

            // Diagonals up to 5.86 in use 40% of width, up to 7.0 in use 35%, and larger ones use
            // 30%. The 5.98 in example takes 35% of 1080, which is 378, plus both bar heights,
            // with the fraction dropped by toInt.
            if ((diagonalInInches >= 0) && (diagonalInInches <= 5.86)) {
                size = (displayWidth.toDouble() * 0.40)
                return (size + navBarHeight + statusBarHeight).toInt()
            } else {
                return if ((diagonalInInches > 5.86) && (diagonalInInches <= 7.0)) {
                    size = (displayWidth.toDouble() * 0.35)
                    (size + navBarHeight + statusBarHeight).toInt()
                } else {
                    size = (0.3 * displayWidth.toDouble())
                    (size + navBarHeight + statusBarHeight).toInt()
                }
            }
        }

        /**
         * Same lookup as the navigation bar, and it returns 0 if the resource is missing.
         */
        internal fun getStatusBarHeight(resources: Resources): Int {
            val statusBarHeight = "status_bar_height"
            val statusBarResId = resources.getIdentifier(statusBarHeight, "dimen", "android")
            return if (statusBarResId > 0) {
                resources.getDimensionPixelSize(statusBarResId)
            } else {
                0
            }
        }
    }

}
