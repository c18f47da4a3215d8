/*
 * Holds the observable state of a context menu: visibility, an activity-launch flag, position,
 * option list and layout direction, each starting false or empty.
 */
package com.zoho.sheet.android.reader.feature.contextmenu

import androidx.lifecycle.MutableLiveData

import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.selectionmenu.ZSContextMenuItem

import g1.h_2

import java.util.ArrayList

@ViewModelScope
class ContextMenuState {
    val isVisible = MutableLiveData(false)
    val launchActivity = MutableLiveData(false)
    /**
     * Starts from an h_2 built from four zero floats.
     */
    val menuPosition = MutableLiveData(h_2(0.0f, 0.0f, 0.0f, 0.0f))
    val menuOptionList = MutableLiveData<ArrayList<ZSContextMenuItem>>(arrayListOf())
    val isRtlEnabled = MutableLiveData(false)
}
