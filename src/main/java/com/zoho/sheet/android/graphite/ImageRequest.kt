package com.zoho.sheet.android.graphite

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

/**
 * One image load (from the network, internal storage or the gallery) that delivers into a view or a
 * Target. Written from its implementations (NetworkRequest, StorageRequest, GalleryRequest) and callers.
 */
interface ImageRequest {
    val data: Any
    val id: Long
    val type: Int
    val imageView: ImageView?
    fun header(header: HashMap<String, String>?): ImageRequest
    fun into(width: Int, height: Int, imageView: ImageView): Long
    fun into(width: Int, height: Int, target: Target<Bitmap>): Long
    fun setProgressView(progressView: View): ImageRequest
    fun setOnLoadIdentifier(loadIdentifier: MutableBoolean): ImageRequest
    fun cancel()
    fun freshLoad(value: Boolean): ImageRequest
    fun skipCache(): ImageRequest
}
