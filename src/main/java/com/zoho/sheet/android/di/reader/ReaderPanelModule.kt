/*
 * Creates one mutable rid buffer per panel component and hands that same buffer to WorkbookImpl,
 * so writes to it are visible through the workbook.
 */
package com.zoho.sheet.android.di.reader

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.WorkbookImpl
import com.zoho.sheet.android.di.PanelScope
import dagger.Module
import dagger.Provides

@Module
class ReaderPanelModule {

    @PanelScope
    @Provides
    fun provideRid() : StringBuffer =  StringBuffer("")

    @PanelScope
    @Provides
    fun provideWorkbook(rid: StringBuffer) : Workbook = WorkbookImpl(rid)
}
