/*
 * Describes one annotation on a file: its comment, type, file type, page, and a rectangle given by
 * x, y, width and height.
 */
package com.zoho.meldalor.webservice.data.model

import com.zoho.meldalor.webservice.AnnotationType
import com.zoho.meldalor.webservice.FileType

data class FileAnnotation(
    val commentId: String = "",
    val refId: Int = 0,
    val type: AnnotationType = AnnotationType.Region,
    val fileType: FileType = FileType.IMAGE,
    val page: Int = 1,
    val x: Float = 0F,
    val y: Float = 0F,
    val width: Float = 0F,
    val height: Float = 0F
)
