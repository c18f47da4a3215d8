/*
 * WorkManager background job that asks the core graph's sync manager to send pending stats,
 * retrying when the sync fails.
 */
package com.zoho.apptics.core

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.zoho.apptics.core.di.ZennonixCoreGraph

internal class StatsSyncWorker(private val context: Context, private val workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): ListenableWorker.Result {
        // The worker may run where the graph was never set up, so the app context is supplied
        // before the sync manager is read.
        if (!ZennonixCoreGraph.isInitialized())
            ZennonixCoreGraph.appContext = context
        val syncManager = ZennonixCoreGraph.syncManager
        val result = syncManager.doSync()
        // A false sync result returns retry, so WorkManager reschedules under the request's
        // backoff policy.
        return if (result) ListenableWorker.Result.success() else ListenableWorker.Result.retry()
    }
}
