package com.zoho.sheet.android.reader.feature.toolbar

import com.zoho.sheet.android.di.ViewModelScope
import z0.x_2

/**
 * Keeps one Boolean per AppbarMenu; the map itself can be replaced.
 */
@ViewModelScope
class ZSAppbarMenuOptionsViewState{
    // All the appbar menu properties. Make sure that they are getting set and reset.
     var appBarMenuMap = x_2<AppbarMenu,Boolean>()
}
