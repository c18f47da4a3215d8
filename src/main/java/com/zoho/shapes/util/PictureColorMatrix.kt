/*
 * Builds an Android ColorMatrix for a picture from its protobuf picture properties.
 * getColorMatrixColorFilter starts from the identity matrix and post-concatenates a contrast
 * matrix, then a brightness matrix, then one colour-mode matrix, so each step acts on the output
 * of the one before it. The private helpers each return a standalone 4x5 matrix, and the object
 * keeps no state between calls.
 */
package com.zoho.shapes.util

import android.graphics.ColorMatrix
import com.zoho.shapes.ColorProtos
import com.zoho.shapes.PictureProtos
import com.zoho.shapes.PicturePropertiesProtos.PictureProperties.ColorMode.Mode
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin

object PictureColorMatrix {

    /**
     * Ensures that the value of the given property falls within a specified range limit, represented by the maxVal parameter. If the given property falls outside the range defined by maxVal, it is
     * adjusted to be within the range by either setting it to the upper or lower limit.
     *
     * @param property The property to be cleaned.
     * @param maxVal The maximum value allowed for the property.
     * @return The cleaned property.
     */
    private fun cleanValue(property: Float, maxVal: Float): Float {
        // Clamps the value to the symmetric range [-maxVal, maxVal]; for example, cleanValue(360f,
        // 180f) gives 180f and cleanValue(-200f, 180f) gives -180f.
        return min(maxVal, max(-maxVal, property))
    }

    /**
     * @return the bilevel color matrix, or null when the rotation angle is zero
     */
    private fun getBilevelColorMatrix(): ColorMatrix? {
        val gamma = cleanValue(360f, 180f)
        val radians = gamma / 180.0f * PI.toFloat()
        if (radians == 0f) {
            return null
        }
        val cosA = cos(radians.toDouble())
        val sinA = sin(radians.toDouble())
        return ColorMatrix().apply {
            // Each RGB output is 85 * (R + G + B) - 29325, so all three channels come out equal. A
            // channel sum of 345 or less gives 0 (black), and a sum of 348 gives 255 (white). This
            // thresholds the image at an average channel value of about 115.
            postConcat(
                ColorMatrix(
                    floatArrayOf(
                        85.0f, 85.0f, 85.0f, 0.0f, -29325.0f,
                        85.0f, 85.0f, 85.0f, 0.0f, -29325.0f,
                        85.0f, 85.0f, 85.0f, 0.0f, -29325.0f,
                        0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                    )
                )
            )
        }
    }

    /**
     * Returns a channel-scaling matrix, and alpha is never touched. A brightness of exactly 1
     * replaces every colour with white. A negative value scales by brightness + 1, so -0.25 gives
     * 0.75. Any other value scales by a polynomial factor.
     */
    private fun getBrightnessColorMatrix(brightness: Float): ColorMatrix {
        val brt = when {
            brightness == 1f -> {
                floatArrayOf(
                    0F, 0F, 0F, 0F, 255F,
                    0F, 0F, 0F, 0F, 255F,
                    0F, 0F, 0F, 0F, 255F,
                    0F, 0F, 0F, 1F, 0F
                )
            }

            brightness < 0 -> {
                val b = brightness + 1
                floatArrayOf(
                    b, 0F, 0F, 0F, 0F,
                    0F, b, 0F, 0F, 0F,
                    0F, 0F, b, 0F, 0F,
                    0F, 0F, 0F, 1F, 0F
                )
            }

            else -> {
                // The polynomial is evaluated on the percentage. At brightness 0, pct is 0 and
                // every term but the constant vanishes, giving a factor of 1 (no change), although
                // the caller already skips zero.
                val pct = brightness * 100
                val b = (1.81739.times(10.0.pow(-21)).times(pct.toDouble().pow(13)) -
                        1.08005.times(10.0.pow(-18)).times(pct.toDouble().pow(12)) +
                        2.89312.times(10.0.pow(-16)).times(pct.toDouble().pow(11)) -
                        4.61016.times(10.0.pow(-14)).times(pct.toDouble().pow(10)) +
                        4.85753.times(10.0.pow(-12)).times(pct.toDouble().pow(9)) -
                        3.55736.times(10.0.pow(-10)).times(pct.toDouble().pow(8)) +
                        1.85191.times(10.0.pow(-8)).times(pct.toDouble().pow(7)) -
                        6.88383.times(10.0.pow(-7)).times(pct.toDouble().pow(6)) +
                        1.80646e-5.times(pct.toDouble().pow(5)) -
                        3.24773e-4.times(pct.toDouble().pow(4)) +
                        0.0037737.times(pct.toDouble().pow(3)) -
                        0.0250879.times(pct.toDouble().pow(2)) + 0.0820697.times(pct.toDouble()) + 1).toFloat()
                floatArrayOf(
                    b, 0F, 0F, 0F, 0F,
                    0F, b, 0F, 0F, 0F,
                    0F, 0F, b, 0F, 0F,
                    0F, 0F, 0F, 1F, 0F
                )
            }
        }
        return ColorMatrix(brt)
    }

    /**
     * Turns the image gray and then tints it with the given colour. In darker mode the gray level
     * is multiplied by colour/255, so black stays black and white becomes the colour. Otherwise
     * gray g maps to g * (1 - c/255) + c, so black becomes the colour and white stays 255.
     */
    private fun getColorMatrix(red: Int, green: Int, blue: Int, isDarker: Boolean): ColorMatrix {
        val grayScaleMatrix = floatArrayOf(
            0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
            0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
            0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        )
        val mixedMatrix = if (isDarker) {
            floatArrayOf(
                red.div(255.0f), 0.0f, 0.0f, 0.0f, 0.0f,
                0.0f, green.div(255.0f), 0.0f, 0.0f, 0.0f,
                0.0f, 0.0f, blue.div(255.0f), 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
            )
        } else {
            floatArrayOf(
                1.0f - red.div(255.0f), 0.0f, 0.0f, 0.0f, red.toFloat(),
                0.0f, 1.0f - green.div(255.0f), 0.0f, 0.0f, green.toFloat(),
                0.0f, 0.0f, 1.0f - blue.div(255.0f), 0.0f, blue.toFloat(),
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
            )
        }
        val grayscaleColorMatrix = ColorMatrix(grayScaleMatrix)
        val mixedColorMatrix = ColorMatrix(mixedMatrix)
        // postConcat applies the tint after the gray conversion, so the tint sees equal channel
        // values.
        grayscaleColorMatrix.postConcat(mixedColorMatrix)
        return grayscaleColorMatrix
    }

    /**
     * @param contrast
     * @return the contrast color matrix
     * Each color channel is scaled by (contrast + 1) and translated so that mid-gray stays fixed.
     */
    private fun getContrastColorMatrix(contrast: Float): ColorMatrix {
        // For contrast 0.5 the scale is 1.5 and translate is -63.75. A value of 100 becomes 86.25
        // and 200 becomes 236.25. A contrast of 0 gives an identity matrix.
        val translate = (-.5f * (contrast + 1) + .5f) * 255f
        val contrastMat = floatArrayOf(
            contrast + 1, 0f, 0f, 0f, translate,
            0f, contrast + 1, 0f, 0f, translate,
            0f, 0f, contrast + 1, 0f, translate,
            0f, 0f, 0f, 1f, 0f
        )
        return ColorMatrix(contrastMat)
    }

    /**
     * The list must hold at least two colours, because index 1 is read unconditionally. The second
     * colour gets its tweaks applied and needs at least three RGB entries.
     */
    private fun getDuoToneColorMatrix(duoToneList: List<ColorProtos.Color>): ColorMatrix {
        val color = duoToneList[1]
        var colorList: List<Int> = color.rgbList
        if (color.hasTweaks()) {
            colorList = ColorUtil.applyTweaks(colorList, color.tweaks)
        }
        var isDarker = true

        var red = colorList[0]
        var green = colorList[1]
        var blue = colorList[2]

        // A near-white second color falls back to the first color
        if (red >= 254 && green >= 254 && blue >= 254) {
            // The first colour's rgbList is used as stored, with no tweaks applied. This switches
            // getColorMatrix to its lighter mapping, in which white stays white.
            duoToneList[0].rgbList.apply {
                red = this[0]
                green = this[1]
                blue = this[2]
            }
            isDarker = false
        }
        return getColorMatrix(red, green, blue, isDarker)
    }

    private fun getGrayScaleColorMatrix(): ColorMatrix {
        // The three 0.33 weights sum to 0.99, so pure white (255, 255, 255) comes out at about
        // 252.45 on each channel.
        val grayscaleMatrix = floatArrayOf(
            0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
            0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
            0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        )
        return ColorMatrix(grayscaleMatrix)
    }

    private fun getSepiaColorMatrix(): ColorMatrix {
        val grayScaleMatrix = floatArrayOf(
            0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
            0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
            0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        )
        // Gray first, then each channel is scaled separately. A gray level of 200 becomes roughly
        // 194 red, 180 green and 164 blue, which gives a warm brown tint.
        val colorMatrix = ColorMatrix(grayScaleMatrix).apply {
            postConcat(
                ColorMatrix(
                    floatArrayOf(
                        0.97f, 0.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.9f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.82f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                    )
                )
            )
        }
        return colorMatrix
    }

    /**
     * The result is the identity matrix when the picture has no properties, so callers always
     * receive a usable matrix.
     */
    fun getColorMatrixColorFilter(picture: PictureProtos.Picture): ColorMatrix {
        var colorMatrix = ColorMatrix()
        if (picture.hasPictureProps()) {
            val pictureProps = picture.pictureProps
            if (pictureProps.hasLuminance()) {
                val luminance = pictureProps.luminance
                if (luminance.hasContrast()) {
                    // Resets to identity before applying contrast. Since nothing has been
                    // concatenated at this point, the result equals the contrast matrix alone.
                    colorMatrix = ColorMatrix()
                    colorMatrix.postConcat(getContrastColorMatrix(luminance.contrast))

                }
                // Brightness is concatenated after contrast, so its scaling applies to the already
                // contrast-adjusted values. A zero brightness adds no matrix.
                if (luminance.hasBrightness() && luminance.brightness != 0F) {
                    colorMatrix.postConcat(getBrightnessColorMatrix(luminance.brightness))
                }
            }
            if (pictureProps.hasColorMode() && pictureProps.colorMode.hasMode()) {
                val colorModeSettings = pictureProps.colorMode
                val colorMode = colorModeSettings.mode
                // The when yields a matrix or null: null for unhandled modes, and possibly null
                // from getBilevelColorMatrix. The safe-call run then skips null and leaves the
                // luminance result unchanged.
                when (colorMode) {
                    Mode.BILEVEL -> {
                        getBilevelColorMatrix()
                    }

                    Mode.GRAYSCALE -> {
                        getGrayScaleColorMatrix()
                    }

                    Mode.SEPIA -> {
                        getSepiaColorMatrix()
                    }

                    Mode.DUOTONE -> {
                        getDuoToneColorMatrix(colorModeSettings.duotoneList)
                    }

                    else -> null
                }?.run {
                    // The colour mode is concatenated last, so grayscale, sepia, duotone or
                    // bilevel operates on the contrast- and brightness-adjusted colours.
                    colorMatrix.postConcat(this)
                }
            }
        }
        return colorMatrix
    }
}
