/*
 * Builds the Dagger view-model component from the panel and app components and keeps it inside an
 * AndroidViewModel, so it outlives configuration changes; the activity reads viewModelComponent to
 * build its own view component.
 */
package com.zoho.sheet.android.offline

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zoho.sheet.android.di.DaggerOfflineViewModelComponent
import com.zoho.sheet.android.di.OfflineAppComponent
import com.zoho.sheet.android.di.OfflinePanelComponent
import com.zoho.sheet.android.di.OfflineViewModelComponent

class OfflineViewModelContainer constructor(application: Application,
                                            panelComponent: OfflinePanelComponent,
                                            appComponent: OfflineAppComponent) : AndroidViewModel(application) {
    var viewModelComponent: OfflineViewModelComponent

    init {
        this.viewModelComponent = DaggerOfflineViewModelComponent.builder().panelComponent(panelComponent).appComponent(appComponent).build()
        // Members injection runs at once, so the container's injected members are ready when
        // construction returns.
        viewModelComponent.inject(this)
    }
}
