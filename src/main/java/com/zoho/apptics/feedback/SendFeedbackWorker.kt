/*
 * A WorkManager worker that sends one stored feedback row. init initializes the core with the
 * context before any work runs, and doWork returns the manager's Result unchanged, so the
 * manager's result decides what happens next.
 */
package com.zoho.apptics.feedback

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.zoho.zennonix.core.feedback.FeedbackManager

internal class SendFeedbackWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
): CoroutineWorker(context, workerParams) {

    init {
        ZennonixFeedback.feedbackManager().zennonixCoreInitializer(context)
    }

    private val feedbackManager: FeedbackManager by lazy { ZennonixFeedback.feedbackManager() }

    override suspend fun doWork(): ListenableWorker.Result {
        // When the input data has no row id, -1 is passed on.
        val workerId = workerParams.inputData.getInt(ZennonixFeedback.FEEDBACK_ROW_ID, -1)
        return feedbackManager.sendFeedbackViaWorkManager(workerId)
    }
}
