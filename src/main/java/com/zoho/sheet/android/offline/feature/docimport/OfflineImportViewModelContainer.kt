package com.zoho.sheet.android.offline.feature.docimport

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Written from its callers (OfflineImportActivity, OfflineImportVMContainerFactory): keeps the
 * import screen's view model across configuration changes.
 */
class OfflineImportViewModelContainer(application: Application) : AndroidViewModel(application) {
    val viewModel = OfflineImportViewModel(application)
}
