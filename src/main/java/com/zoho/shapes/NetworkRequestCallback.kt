package com.zoho.shapes

/**
 * Told when a shape view could not get an image at once; isInternal is true for the document's own
 * images, false for external ones.
 */
interface NetworkRequestCallback {
    fun onImageRequest(url: String, isInternal: Boolean)
}
