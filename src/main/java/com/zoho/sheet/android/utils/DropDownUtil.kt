/*
 * Computes screen coordinates for a drop-down alert anchored to a selection box, returned as an
 * IntArray of x, y, x1, y1. calculateLocation takes x from the box's left edge, mirrored from the
 * display width in RTL. It takes x1 from the end point, and y and y1 from the start and end
 * points' vertical coordinates plus the top padding. calculateLocationWithSelectionType starts
 * from those values and overrides entries for column-header, row-header and whole-sheet selections
 * with fixed 32dp offsets converted to pixels.
 */
package com.zoho.sheet.android.utils

import android.content.Context
import com.zoho.sheet.android.common.ZSheetConstants
import selection.SelectionBoxProperty

object DropDownUtil {

    private fun getAlertX(selectionBoxProperty: SelectionBoxProperty, rtlActive:Boolean, displayWidth: Int): Int {
        // In RTL the alert is positioned relative to the right edge of the display
        return if(rtlActive) {
            // Example: display width 1080 with left 100 and width 200 gives 1080 - 300 = 780,
            // measured from the right edge.
            displayWidth - (selectionBoxProperty.getLeft()+selectionBoxProperty.getWidth()).toInt()
        }else{
            selectionBoxProperty.getLeft().toInt()
        }
    }

    private fun getAlertX1(selectionBoxProperty: SelectionBoxProperty): Int {
        return selectionBoxProperty.getEndPoint().get(0).toInt()
    }

    private fun getAlertY(selectionBoxProperty: SelectionBoxProperty, yPadding: Int): Int {
        return selectionBoxProperty.getStartPoint().get(1).toInt() + yPadding
    }

    private fun getAlertY1(selectionBoxProperty: SelectionBoxProperty, yPadding: Int): Int {
        return selectionBoxProperty.getEndPoint().get(1).toInt() + yPadding
    }
    fun calculateLocation(isDeviceInRtlConfig:Boolean,displayWidthPx:Int,topPadding:Int,mainSelectionBoxProperty: SelectionBoxProperty): IntArray {
        var values = intArrayOf(getAlertX(mainSelectionBoxProperty,isDeviceInRtlConfig,displayWidthPx),getAlertY(mainSelectionBoxProperty,topPadding),getAlertX1(mainSelectionBoxProperty),getAlertY1(mainSelectionBoxProperty,topPadding))
        return values
    }
    fun calculateLocationWithSelectionType(context: Context,isDeviceInRtlConfig:Boolean,displayWidthPx:Int,topPadding:Int,selectionBoxProperty: SelectionBoxProperty):IntArray{
        var returnVal = calculateLocation(isDeviceInRtlConfig, displayWidthPx, topPadding, selectionBoxProperty)
        // Column header: y is pinned to the top padding and y1 to 32dp below it, while both x
        // values keep the box's coordinates.
        if(selectionBoxProperty.getSelectionType() == ZSheetConstants.COLUMN_HEADER){
            returnVal[1] = topPadding
            returnVal[3] = topPadding + context.dptopx(32).toInt()
        }else if(selectionBoxProperty.getSelectionType() == ZSheetConstants.ROW_HEADER){
            // Row header: only x changes, to 32dp; the y values stay tied to the box.
            returnVal[0] = context.dptopx(32).toInt()
        }
        else if(selectionBoxProperty.getSelectionType() == ZSheetConstants.SHEET_SELECT){
            // Whole-sheet selection combines both overrides: x becomes 32dp and the y range
            // becomes the 32dp band under the top padding.
            returnVal[0] = context.dptopx(32).toInt()
            returnVal[1] = topPadding
            returnVal[3] = topPadding + context.dptopx(32).toInt()
        }
       return returnVal
    }

    /**
     * Multiplies by the display density, so at density 2.75, 32dp becomes 88px.
     */
    private fun Context.dptopx(dpVal: Int):Float{
        return dpVal * resources.displayMetrics.density
    }
}
