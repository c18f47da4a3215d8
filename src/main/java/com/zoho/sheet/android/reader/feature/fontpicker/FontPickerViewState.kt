/*
 * Keeps the font picker's slide animation state, exposed through LiveData, and two replaceable
 * lists for font families and sizes.
 */
package com.zoho.sheet.android.reader.feature.fontpicker

import androidx.lifecycle.MutableLiveData

import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.zscomponents.animation.ZSSlideAnimationState

import z0.v_2

@ViewModelScope
class FontPickerViewState {
    /**
     * Built with three false flags and used as the LiveData's first value.
     */
    private val slideAnimationState = ZSSlideAnimationState(false, false, false)
    val slideAnimationStateData: MutableLiveData<ZSSlideAnimationState> = MutableLiveData(slideAnimationState)
    var fontFamilyList: v_2<String> = v_2()
    var fontSizeList: v_2<Int> = v_2()
}
