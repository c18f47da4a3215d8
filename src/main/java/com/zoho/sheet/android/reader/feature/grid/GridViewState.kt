/*
 * Holds the grid's display state as observable LiveData fields, one instance per view-model scope;
 * every field except cellOverlayCheckRange starts with a value.
 */
package com.zoho.sheet.android.reader.feature.grid

import androidx.lifecycle.MutableLiveData

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.di.ViewModelScope

import layout.GridLayoutMargin

import selection.SelectionBoxProperty

@ViewModelScope
class GridViewState {
    val gotoError = MutableLiveData(-1)
    val cellOverlayCheckRange = MutableLiveData<Range<SelectionProps?>>()
    /**
     * Starts as an empty list, not null, so observers can read it before anything is posted.
     */
    val selectionBoxPropList = MutableLiveData(arrayListOf<SelectionBoxProperty>())
    private val gridViewMargin = GridLayoutMargin(0f,0f,0f,0f)
    val gridLayoutMargin = MutableLiveData(gridViewMargin)
    val zoomFactor = MutableLiveData(1f)
    val fillSeriesMode = MutableLiveData(false)
}
