/*
 * Runs as a WorkManager coroutine job that uploads the attachments of one feedback row and returns
 * the upload outcome as the work result.
 */
package com.zoho.zennonix.feedback

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

internal class SendFeedbackWorker(private val appContext: Context, private val workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    private val feedbackService by lazy { ZennonixFeedback.feedbackService }

    /**
     * scheduleSync runs each time a worker is constructed, before doWork.
     */
    init {
        ZennonixFeedback.feedbackService.scheduleSync(appContext)
    }

    override suspend fun doWork(): Result {
        val rowId = workerParams.d().i(ZennonixFeedback.feedbackRowIdKey, -1)
        return feedbackService.uploadAttachments(rowId)
    }
}
