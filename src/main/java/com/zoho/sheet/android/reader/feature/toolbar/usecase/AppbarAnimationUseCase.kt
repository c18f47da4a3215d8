/*
 * Gates the app bar hide and show animations on a snapshot the caller fills in; both are refused
 * while a height change runs or in fullscreen or edit mode.
 */
package com.zoho.sheet.android.reader.feature.toolbar.usecase

import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class AppbarAnimationUseCase {

    abstract class AppbarAnimationUseCaseInput {
            abstract var appbarHeight : Int
            abstract var changeAppbarHeightRunning : Boolean
            abstract var isFullScreenMode : Boolean
            abstract var isEditMode : Boolean
    }

    /**
     * Hiding needs a nonzero height and showing needs height 0, so both never return true for one
     * input.
     */
    fun allowHideAppbarAnimation(input : AppbarAnimationUseCaseInput) : Boolean {
        return  !input.changeAppbarHeightRunning && input.appbarHeight!= 0 &&
                !input.isFullScreenMode && !input.isEditMode
    }

    fun allowShowAppbarAnimation(input : AppbarAnimationUseCaseInput) : Boolean {
        return !input.changeAppbarHeightRunning && input.appbarHeight== 0 &&
                !input.isFullScreenMode && !input.isEditMode
    }
}
