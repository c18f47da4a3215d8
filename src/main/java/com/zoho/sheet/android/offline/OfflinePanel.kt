package com.zoho.sheet.android.offline

import com.zoho.sheet.android.di.DaggerOfflineAppComponent
import com.zoho.sheet.android.di.DaggerOfflinePanelComponent
import com.zoho.sheet.android.di.OfflineAppComponent
import com.zoho.sheet.android.di.OfflinePanelComponent
import com.zoho.sheet.android.reader.ReaderPanel

/**
 * The panel of a task that shows a file opened offline (OfflineReaderActivity): a ReaderPanel whose
 * components come from the offline graph. Written from its callers (OfflineReaderActivity,
 * OfflinePanelComponent and its generated injector, which fills the ReaderPanel members).
 */
class OfflinePanel : ReaderPanel() {
    private lateinit var offlineAppComponent: OfflineAppComponent
    private lateinit var offlinePanelComponent: OfflinePanelComponent

    override fun initComponent() {
        offlineAppComponent = DaggerOfflineAppComponent.factory().create(application)
        offlinePanelComponent = DaggerOfflinePanelComponent.builder().appComponent(offlineAppComponent).taskId(taskId).build()
        readerAppComponent = offlineAppComponent
        readerPanelComponent = offlinePanelComponent
        offlinePanelComponent.inject(this)
    }

    fun getOfflineAppComponent(): OfflineAppComponent = offlineAppComponent

    fun getOfflinePanelComponent(): OfflinePanelComponent = offlinePanelComponent
}
