/*
 * Allows the toolbar to be shown only when the caller-supplied input reports none of find, edit or
 * fullscreen mode.
 */
package com.zoho.sheet.android.reader.feature.toolbar.usecase

import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class ShowToolbarUseCase {

    abstract class ShowToolbarUseCaseInput {
            abstract var isInEditMode : Boolean
            abstract var isInFindMode : Boolean
            abstract var isInFullscreenMode : Boolean
    }

    fun allowShowToolbar(input : ShowToolbarUseCaseInput) : Boolean {
        return !input.isInFindMode && !input.isInEditMode && !input.isInFullscreenMode
    }

}
