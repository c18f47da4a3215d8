/*
 * Holds observable state for the properties screen. Each MutableLiveData starts from a fixed
 * initial value: false, null, or true for usage details visibility. Collaborator lists and
 * String-keyed sheet and document info sit alongside them.
 */
package com.zoho.sheet.android.reader.feature.properties

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import com.zoho.sheet.android.di.ViewModelScope

import z0.v_2
import z0.x_2

@ViewModelScope
open class ZSPropertiesViewState {

    private var showProperties = false
    private var triggerRequest = false
    private var dp : Bitmap? = null
    /**
     * MutableLiveData keeps the Boolean passed at construction, so only setting its value changes
     * what observers see; reassigning showProperties would not.
     */
    val showPropertiesData = MutableLiveData(showProperties)
    val triggerRequestData = MutableLiveData(triggerRequest)
    val dpData = MutableLiveData(dp)
    val docThumbnail = MutableLiveData<Bitmap?>(null)
    private var showLoading = false
    val showLoadingData = MutableLiveData(showLoading)

    var activeListData = v_2<CollaboratorsInfo>()
    var inActiveListData = v_2<CollaboratorsInfo>()

    val sheetInfoData = x_2<String, SheetInfo>()

    var documentInfoData = x_2<String, DocumentInfo>()
    private val selectedSpinnerItem = ""
    val selectedSpinnerItemData = MutableLiveData(selectedSpinnerItem)

    private var photoFetchTaskCompleted = false
    val photoFetchTaskCompletedData = MutableLiveData(photoFetchTaskCompleted)

    private val usageDetailsVisibility = true
    val usageDetailsVisibilityData = MutableLiveData(usageDetailsVisibility)
}
