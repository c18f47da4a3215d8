/*
 * Supplies the sheet message parser listener, built from the app Context and the panel's task id,
 * once per view-model component because of its scope.
 */
package com.zoho.sheet.android.di.reader

import android.content.Context
import com.zoho.sheet.android.data.parser.SheetMessageParser
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.pex.SheetMessageParserListenerImpl
import dagger.Module
import dagger.Provides

@Module
class ReaderViewModelModule {

    @ViewModelScope
    @Provides
    fun provideSheetMessageParser(context: Context, taskId: Int) : SheetMessageParser.SheetMessageParserListener =
        SheetMessageParserListenerImpl(context, taskId)


}
