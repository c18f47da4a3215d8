/*
 * Receives a bitmap through a Graphite Target and hands it to the quadrant of the view model
 * picked by the image's quadrantId, naming the image by its sheetImageId.
 */
package com.zoho.sheet.android.reader.feature.ole

import android.graphics.Bitmap
import com.zoho.sheet.android.data.workbook.range.type.ole.Image
import com.zoho.sheet.android.graphite.Target

class ZSOlePresenterViewModelImageLoadingRequest1(
    private val oleImageDetails: Image,
    private val viewModel: ZSOlePresenterViewModel,
    ) : Target<Bitmap>() {

    override fun onLoadFinished(bitmap: Bitmap?) {
        val quadrantId=(oleImageDetails.quadrantId)
        // An id below zero or past the end of the list is dropped, so nothing happens; a null
        // bitmap is still passed on.
        if (quadrantId>=0 && viewModel.quadrants.size>quadrantId) {
            (viewModel.quadrants[quadrantId] as ZSQuadrant).updateImagePropertyWithBitmapFromGraphite(
                oleImageDetails.sheetImageId,
                bitmap
            )
        }
    }
}
