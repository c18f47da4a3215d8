package com.zoho.sheet.android.reader.feature.formulabar

import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.ViewModelScope

/** The formula bar's view model: CellContentView reads the active cell's content from workbook. */
@ViewModelScope
class CellContentViewModel : ZSBaseViewModel() {

    lateinit var workbook: Workbook
}
