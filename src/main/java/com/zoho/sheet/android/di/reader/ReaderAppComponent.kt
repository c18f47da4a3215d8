/*
 * Root of the reader dependency graph: the factory binds an Android Context, and these four
 * accessors are the only bindings that components depending on it, such as ReaderPanelComponent
 * and ReaderViewModelComponent, can see.
 */
package com.zoho.sheet.android.di.reader

import android.content.Context
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.pex.SheetCollaborationHandler
import com.zoho.sheet.android.pex.SheetMessageHandler
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [],
    modules = [ReaderAppModule::class]
)
interface ReaderAppComponent {

    fun context(): Context

    fun request() : Request<*>

    fun sheetCollaborationHandler() : SheetCollaborationHandler

    fun sheetMessageHandler(): SheetMessageHandler

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context) : ReaderAppComponent
    }
}
