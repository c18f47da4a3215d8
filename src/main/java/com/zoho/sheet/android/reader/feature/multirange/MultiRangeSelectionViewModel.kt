/*
 * Holds the workbook and the multi-selection switch flag that the view reads; workbook must be set
 * before use.
 */
package com.zoho.sheet.android.reader.feature.multirange

import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class MultiRangeSelectionViewModel constructor() : ZSBaseViewModel(){

    lateinit var workbook: Workbook
    var multiSelectionSwitchState = false



}
