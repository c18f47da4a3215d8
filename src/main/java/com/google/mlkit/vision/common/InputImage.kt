package com.google.mlkit.vision.common

import android.graphics.Bitmap

/**
 * STAND-IN for ML Kit (com.google.mlkit, served only from Google's repository, not Maven Central): the members the
 * feedback screen's smart mask calls, written from that caller. An image handed to a detector.
 */
class InputImage private constructor(val bitmap: Bitmap, val rotationDegrees: Int) {
    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int) = InputImage(bitmap, rotationDegrees)
    }
}
