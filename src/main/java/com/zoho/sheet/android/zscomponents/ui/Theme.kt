package com.zoho.sheet.android.zscomponents.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Maintains the theme option of the application.
 * and provides the relevant options.
 */
object Theme {
    val currentTheme = MutableLiveData(ThemeTypes.FOLLOW_SYSTEM)
    /**
     * Same object as currentTheme, exposed read-only, so observers see every write.
     */
    val themeLiveData = currentTheme as LiveData<ThemeTypes>
}
