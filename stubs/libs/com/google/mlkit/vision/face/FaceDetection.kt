package com.google.mlkit.vision.face

import android.graphics.Bitmap
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

/*
 * STAND-IN for ML Kit face detection (com.google.mlkit:face-detection, served only from Google's repository, not
 * Maven Central): the members the feedback screen's smart mask calls, written from that caller. Faces are found with
 * the platform's android.media.FaceDetector (eyes and their distance give a box around each face).
 */

/** One face found, its box in image pixels. */
class Face(val boundingBox: Rect)

interface FaceDetector : java.io.Closeable {
    fun process(image: InputImage): Task<List<Face>>

    /** Holds nothing to release. */
    override fun close() {}
}

object FaceDetection {
    private const val MAX_FACES = 10

    @JvmStatic
    fun getClient(): FaceDetector = object : FaceDetector {
        override fun process(image: InputImage): Task<List<Face>> = try {
            // The platform detector takes RGB_565 bitmaps of even width.
            val source = image.bitmap
            val bitmap = Bitmap.createBitmap(source, 0, 0, source.width - source.width % 2, source.height)
                .copy(Bitmap.Config.RGB_565, false)
            val found = arrayOfNulls<android.media.FaceDetector.Face>(MAX_FACES)
            val count = android.media.FaceDetector(bitmap.width, bitmap.height, MAX_FACES).findFaces(bitmap, found)
            val point = android.graphics.PointF()
            Tasks.forResult(found.take(count).filterNotNull().map { face ->
                face.getMidPoint(point)
                val half = face.eyesDistance() * 1.5f
                Face(Rect((point.x - half).toInt(), (point.y - half).toInt(), (point.x + half).toInt(), (point.y + half * 1.4f).toInt()))
            })
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }
}
