package com.zoho.shapes.text

/**
 * Told when a font file has been downloaded and its typeface added to [TypeFaceStore].
 */
interface NewTypeFaceAdded {
    fun onSuccess()
}
