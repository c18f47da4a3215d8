/*
 * Gives a panel's view-model scope its own Dagger component. It is built from the panel's app and
 * panel components and injects resourceId in the constructor, so the panel's initComponent must
 * already have run.
 */
package com.zoho.sheet.android.reader

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zoho.sheet.android.di.reader.DaggerReaderViewModelComponent
import com.zoho.sheet.android.di.reader.ReaderViewModelComponent
import com.zoho.sheet.android.utils.ZSLogger
import javax.inject.Inject

class ReaderViewModelContainer(application: Application, panel: ReaderPanel) : AndroidViewModel(application) {
    @Inject
    lateinit var resourceId: StringBuffer
    /**
     * Reads both lateinit components from the panel when the object is constructed.
     */
    var viewModelComponent: ReaderViewModelComponent = DaggerReaderViewModelComponent.builder().panelComponent(panel.readerPanelComponent).appComponent(panel.readerAppComponent).build()

    init {
        viewModelComponent.inject(this);
    }

    override fun onCleared() {
        super.onCleared()
        ZSLogger.LOGD(TAG, "onCleared ");
    }

    companion object {
        private const val TAG = "ReaderViewModelContainer"
    }
}
