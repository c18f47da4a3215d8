/*
 * Computes the exclusive end index of the next batch of fonts to download. It moves forward 20 at
 * a time and stops at the list size.
 */
package com.zoho.sheet.android.reader.feature.fontpicker.usecase

import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class ComputeDownloadFontEndIndexUseCase {
    fun getFontDownloadEndIndex(input : ComputeDownloadFontEndIndexInput) : Int {
        // A negative index counts as 0.
        val currentEndIndex = if(input.currentEndIndex < 0) 0 else input.currentEndIndex
        val noOfElementsToSkip = 20
        // With size 45, current 20 gives 40, and current 40 gives 45 because 60 exceeds 45. A size
        // of 15 always gives 15.
        return if (input.fontFamilyListSize >= noOfElementsToSkip && currentEndIndex + noOfElementsToSkip <= input.fontFamilyListSize) {
            currentEndIndex + noOfElementsToSkip
        } else {
            input.fontFamilyListSize
        }
    }

    abstract class ComputeDownloadFontEndIndexInput {
        abstract val currentEndIndex : Int
        abstract val fontFamilyListSize : Int
    }
}
