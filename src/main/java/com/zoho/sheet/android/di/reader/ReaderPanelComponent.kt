/*
 * Per-panel graph built on top of the app component. Its builder takes a task id and a
 * ReaderAppComponent. Its accessors re-export panel-wide objects, such as the shared rid buffer,
 * the workbook and the network controller, to ReaderViewModelComponent.
 */
package com.zoho.sheet.android.di.reader

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.PanelScope
import com.zoho.sheet.android.di.ReaderPanelScope
import com.zoho.sheet.android.network.UserPresenceParser
import com.zoho.sheet.android.network.response.ResponseManager
import com.zoho.sheet.android.reader.ReaderPanel
import com.zoho.sheet.android.reader.network.ReaderNetworkController
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.network.model.SheetTransientActionHolder
import com.zoho.sheet.android.reader.service.offline.SyncCheckTimerImplService
import com.zoho.sheet.android.reader.task.SyncCheckTimerTask
import dagger.BindsInstance
import dagger.Component

@PanelScope
@ReaderPanelScope
@Component(dependencies = [ReaderAppComponent::class],
    modules = [ReaderPanelModule::class])
interface ReaderPanelComponent {

    fun taskId(): Int

    /**
     * Scoped in ReaderPanelModule, so every call on one component returns the same StringBuffer
     * that the workbook also holds.
     */
    fun rid() : StringBuffer

    fun workbook(): Workbook

    fun requestParameters(): RequestParameters

    fun responseManager(): ResponseManager

    fun networkController(): ReaderNetworkController

    fun syncCheckTimerService(): SyncCheckTimerImplService

    fun syncCheckTimerTas(): SyncCheckTimerTask

    fun userPresenceParser(): UserPresenceParser

    fun sheetTransientActionHolder(): SheetTransientActionHolder

    fun inject(panel: ReaderPanel)

    @Component.Builder
    interface Builder{

        // Bound as a plain Int, which reaches ReaderViewModelModule as its taskId through the
        // taskId() accessor above.
        fun taskId(@BindsInstance taskId: Int) : Builder

        fun appComponent(appComponent: ReaderAppComponent) : Builder

        fun build() : ReaderPanelComponent
    }
}
