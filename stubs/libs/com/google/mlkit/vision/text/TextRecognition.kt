package com.google.mlkit.vision.text

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

/*
 * STAND-IN for ML Kit text recognition (com.google.mlkit:text-recognition, served only from Google's repository, not
 * Maven Central): the members the feedback screen's smart mask calls, written from that caller. Recognising text
 * needs ML Kit's model, which is not here, so the recogniser finds no text blocks.
 */

/** The text found in an image, as blocks with their boxes. */
class Text(val textBlocks: List<TextBlock>) {
    class TextBlock(val text: String, val boundingBox: Rect?)
}

interface TextRecognizer : java.io.Closeable {
    fun process(image: InputImage): Task<Text>

    /** Holds nothing to release. */
    override fun close() {}
}

object TextRecognition {
    @JvmStatic
    fun getClient(): TextRecognizer = object : TextRecognizer {
        override fun process(image: InputImage): Task<Text> = Tasks.forResult(Text(emptyList()))
    }
}
