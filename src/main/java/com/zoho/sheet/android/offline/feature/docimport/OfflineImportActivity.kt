/*
 * Hosts the offline spreadsheet import screen. It obtains an OfflineImportViewModelContainer
 * scoped to this activity's viewModelStore and hands its viewModel to an OfflineImportView. It
 * also acts as an event owner, forwarding activity results, permission results and back presses to
 * registered observers in registration order.
 */
package com.zoho.sheet.android.offline.feature.docimport

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.zoho.sheet.android.base.ActivityEventObserver
import com.zoho.sheet.android.base.ActivityEventOwner
import com.zoho.sheet.android.common.LibBaseActivity
import com.zoho.sheet.android.offline.R

import java.util.ArrayList

class OfflineImportActivity : LibBaseActivity(), ActivityEventOwner {
    lateinit var importView: OfflineImportView
    /**
     * Duplicates are allowed, and remove drops only the first match. Observers should not register
     * or unregister during a forwarded callback, because the list is iterated directly.
     */
    private val observers: MutableList<ActivityEventObserver> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zs_activity_import_spreadsheet)
        val vmFactory = OfflineImportVMContainerFactory(application)
        val vmContainer = ViewModelProvider(viewModelStore,vmFactory).get(OfflineImportViewModelContainer::class.java)
        importView = OfflineImportView(this,this,vmContainer.viewModel)
        importView.initView(savedInstanceState)
    }

    override fun addObserver(observer: ActivityEventObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: ActivityEventObserver) {
        observers.remove(observer)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Observers are notified before the superclass handles the result.
        observers.forEach { it.onActivityResult(requestCode, resultCode, data) }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        observers.forEach { it.onRequestPermissionResult(requestCode, permissions, grantResults) }
    }
    override fun onBackPressed() {
        // The default back handling runs first, so observers are notified after it.
        super.onBackPressed()
        observers.forEach { it.onBackPress() }
    }
}
