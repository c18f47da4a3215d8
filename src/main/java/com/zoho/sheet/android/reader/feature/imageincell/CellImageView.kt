/*
 * Builds the size and repeat descriptors that the grid draws for images placed in cells, and fills
 * in their bitmaps once they are available. getImageInCell reads the image index and repeat count
 * from the cell style and caches a SparklineBitmap in cellImgInfo under the key
 * "row:col:imageIdx". When the image has no in-memory resource, the cached entry has a null bitmap
 * and the view model is asked to load the image. onPropertyChanged later stores the loaded bitmap
 * into that entry and redraws only that cell. init and the activity must be set before
 * getImageInCell runs, and updateProperty needs an entry that getImageInCell already cached.
 */
package com.zoho.sheet.android.reader.feature.imageincell

import android.graphics.Bitmap
import android.webkit.URLUtil

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner

import com.zoho.grid.android.zgridview.GridViewLayout
import com.zoho.sheet.android.annotation.binders.BindView
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.di.ActivityScope
import com.zoho.sheet.android.editor.feature.imageincell.CellImageViewModel

import binding.BR
import sparkline.model.SparklineBitmap

@ActivityScope
class CellImageView(owner : LifecycleOwner, val imageViewModel: CellImageViewModel) : ZSBaseView<CellImageViewModel>(owner, imageViewModel) {

    /**
     * Entries are keyed by "row:col:imageIdx" and are shared between getImageInCell,
     * updateProperty and onPropertyChanged.
     */
    lateinit var cellImgInfo:HashMap<String,SparklineBitmap>
    lateinit var activity:AppCompatActivity

    @BindView(resId = R.id.gridview_layout)
    lateinit var gridViewLayout: GridViewLayout

    /**
     * Bitmaps of images inserted from this device, keyed by image name; each one is used once, in
     * place of a network load.
     */
    var insertedInCellImgs = HashMap<String, Bitmap?>()


    /**
     * Fits the size within 3840 by 3840 wide and 2160 high, keeping the aspect ratio: 7680x2160
     * becomes 3840x1080, and 1000x4320 becomes 500x2160.
     */
    private fun getSize(actualWd: Float, actualHt: Float): Pair<Float, Float> {
        var wd = actualWd
        var ht = actualHt
        if (actualWd > 3840) {
            val ratio = actualHt / actualWd
            wd = 3840f
            ht = ratio*wd
        }
        if (ht > 2160) {
            val ratio = wd / ht
            ht = 2160f
            wd = ratio*ht
        }
        return Pair(wd, ht)
    }

    private fun refreshCell(row: Int, col: Int) {
        // The range is start row, start column, end row, end column, so only this one cell is
        // redrawn.
        gridViewLayout.setRanges(intArrayOf(row,col,row,col))
    }

    fun getImageInCell(row: Int, col: Int, cellImageStyle : Array<Int?>): SparklineBitmap? {
        // Index 1 of the style holds the image index and index 0 holds the repeat count, which
        // defaults to 1.
        val imageIdx = cellImageStyle[1]

        val image = if (imageIdx != null) {
            imageViewModel.workbook.getImageData(imageIdx)
        } else {
            null
        }
        val repeatCount = cellImageStyle[0] ?: 1

        return if (image != null) {
            val actualWidth = image.actualWidth
            val actualHeight = image.actualHeight

            if(image.imageResource != null){
                val cellImage = SparklineBitmap()
                val imageSize = getSize(image.actualWidth, image.actualHeight)
                cellImage.bitmap = image.imageResource
                cellImage.widthScale = imageSize.first
                cellImage.heightScale = imageSize.second
                cellImage.repeatCount = repeatCount
                cellImgInfo.put(row.toString() + ":" + col + ":" + imageIdx, cellImage)
                cellImage
            }else{
                val url = image.url
                if(url != null){
                    // The load is dispatched to the UI thread, while a placeholder is returned at
                    // once; the bitmap arrives later through onPropertyChanged.
                    activity.runOnUiThread {
                        // an image inserted locally is used directly, otherwise it is loaded from its url
                        if (insertedInCellImgs.containsKey(image.name.toString())) {
                            val bitmap = insertedInCellImgs.get(image.name.toString())
                            imageViewModel.loadImage(row, col, imageIdx!!, bitmap)
                            // The entry is removed after one use, so later requests for this image
                            // go through its url.
                            insertedInCellImgs.remove(image.name.toString())
                        } else if (URLUtil.isNetworkUrl(url)) {
                            imageViewModel.loadImage(url, actualWidth, actualHeight, row, col, image.isImageData, imageIdx!!)
                        }
                    }
                    val imageSize = getSize(image.actualWidth, image.actualHeight)
                    val cellImage = SparklineBitmap()
                    // The null bitmap marks the entry as a placeholder until the loaded bitmap is
                    // stored into it.
                    cellImage.bitmap = null
                    cellImage.widthScale = imageSize.first
                    cellImage.heightScale = imageSize.second
                    cellImage.repeatCount = repeatCount
                    cellImgInfo.put(row.toString() + ":" + col + ":" + imageIdx, cellImage)
                    cellImage
                }else{
                    null
                }
            }
        } else {
            null
        }
    }

    override fun init() {
        cellImgInfo = HashMap()
    }


    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (propertyId == BR.cellImage) {
            val property = imageViewModel.cellImageProperty
            property?.let {
                // If the entry is not cached, for example after refreshData, the bitmap is dropped
                // but the cell is still refreshed.
                cellImgInfo.get(it.first)?.bitmap = it.second
                // key has the form "row:col:imageIdx"
                val splitRowCol = it.first.split(":")
                refreshCell(splitRowCol.get(0).toInt(), splitRowCol.get(1).toInt())
            }
        }
    }


    fun refreshData(){
        // refreshData can be called before init has created the map.
        if(::cellImgInfo.isInitialized){
            cellImgInfo.clear()
        }
    }

    fun updateProperty(row: Int, col: Int, cellImageStyle: Array<Int?>): SparklineBitmap {
        val imgIdx = cellImageStyle[1]
        // Throws if getImageInCell has not cached this cell and image first.
        val cellImage = cellImgInfo.get(row.toString() + ":" + col + ":" + cellImageStyle[1])!!
        if(cellImageStyle.isEmpty().not()){
            val image =  imgIdx?.let { imageViewModel.workbook.getImageData(it) }
            val repeatCount = cellImageStyle[0] ?: 1
            if(image != null){
                val imageSize = getSize(image.actualWidth, image.actualHeight)
                cellImage.widthScale = imageSize.first
                cellImage.heightScale = imageSize.second
                cellImage.repeatCount = repeatCount

                cellImgInfo.put(row.toString() + ":" + col + ":" + imgIdx, cellImage)
            }
        }
        return cellImage
    }
}
