package com.zoho.sheet.android.zscomponents.panel

import android.app.Application

/**
 * The per-task object that outlives the task's activities (PanelManager creates one per task
 * through PanelRegistry). Written from its callers and subclasses (ReaderPanel, OfflinePanel).
 */
abstract class BasePanel {
    lateinit var application: Application
    var offline: Boolean = false

    open fun onCreate(taskId: Int) {}

    open fun onDestroy() {}
}
