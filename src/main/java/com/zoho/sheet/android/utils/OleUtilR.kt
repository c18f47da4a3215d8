/*
 * Two numeric helpers: one sums a string's character codes and the other finds the highest zIndex
 * among images.
 */
package com.zoho.sheet.android.utils

import com.zoho.sheet.android.data.workbook.range.type.ole.Image

open class OleUtilR {

    companion object{
        @JvmStatic
        fun getIntValue(s : String): Int {
            var totalVal = 0
            for(char in s){
                totalVal += char.code
            }
            return totalVal
        }

        @JvmStatic
        fun getMaximumButtonZ(buttons: List<Image>): Int {
            // Because the search starts at 0, an empty list, or one with only negative zIndex
            // values, returns 0.
            var maxZ = 0
            for (btn in buttons) {
                if (btn.zIndex > maxZ) {
                    maxZ = btn.zIndex
                }
            }
            return maxZ
        }
    }
}
