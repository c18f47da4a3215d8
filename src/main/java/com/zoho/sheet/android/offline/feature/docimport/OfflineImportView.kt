package com.zoho.sheet.android.offline.feature.docimport

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.zoho.sheet.android.base.ActivityEventObserver
import com.zoho.sheet.android.base.ActivityEventOwner
import com.zoho.sheet.android.common.LibBaseActivity
import com.zoho.sheet.android.offline.R
import com.zoho.sheet.android.offline.task.ImportUrlTask
import com.zoho.sheet.android.reader.ReaderActivity
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask

/**
 * Written from its caller (OfflineImportActivity): the import screen. It imports the URL the
 * intent carries as RESOURCE_ID and opens the imported document in ReaderActivity; on failure it
 * shows the error and leaves the screen to the user.
 */
class OfflineImportView(
    private val activity: LibBaseActivity,
    private val owner: ActivityEventOwner,
    private val viewModel: OfflineImportViewModel
) : ActivityEventObserver {

    fun initView(savedInstanceState: Bundle?) {
        owner.addObserver(this)
        viewModel.importObserver.observe(activity, Observer { task ->
            if (task.taskStatus == AbstractBaseTask.COMPLETE) onImported(task.result)
        })
        val url = activity.intent.getStringExtra("RESOURCE_ID")
        if (url.isNullOrEmpty()) {
            showError(activity.getString(R.string.document_corrupted_or_parsing_exception))
        } else if (!viewModel.started) {
            viewModel.importUrl(url)
        }
    }

    private fun onImported(result: ImportUrlTask.ImportUrlTaskResult) {
        val docId = result.docId
        if (result.resultCode == 200 && !docId.isNullOrEmpty()) {
            val intent = Intent(activity, ReaderActivity::class.java)
            intent.action = "com.zoho.sheet.android.OPEN_DOCUMENT"
            intent.putExtra("RESOURCE_ID", docId)
            intent.putExtra("DOCUMENT_TYPE", "NATIVE")
            intent.putExtra("SERVICE_TYPE", activity.intent.getStringExtra("SERVICE_TYPE"))
            activity.startActivity(intent)
            owner.removeObserver(this)
            activity.finish()
        } else {
            showError(result.error ?: activity.getString(R.string.document_corrupted_or_parsing_exception))
        }
    }

    private fun showError(message: String) {
        activity.findViewById<View>(R.id.zs_import_progress)?.visibility = View.GONE
        activity.findViewById<TextView>(R.id.zs_import_message)?.text = message
    }

    override fun dispatchKeyEvent(keyEvent: KeyEvent?): Boolean = false
    override fun onBackPress(): Boolean = false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    override fun onKeyBoardConfigChanged() {}
    override fun onRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {}
    override fun onRestoreInstanceState(state: Bundle?) {}
    override fun onNetworkConnected() {}
    override fun onNetworkDisconnected() {}
}
