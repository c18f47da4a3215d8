/*
 * Declares a feedback contract: an initializer taking an Android Context, suspending calls to
 * store feedback and list pending entries as a JSON array, three ways to send, and a clear call,
 * with sending and clearing keyed by an Int row id.
 */
package com.zoho.zennonix.core.feedback

import android.content.Context
import androidx.work.ListenableWorker
import com.zoho.apptics.core.feedback.FeedbackServiceStatus
import com.zoho.apptics.core.feedback.FeedbackSyncStatus
import org.json.JSONArray

interface FeedbackManager {
    fun zennonixCoreInitializer(context: Context)

    /**
     * Only feedInfo is required; attachments defaults to a fresh empty list on each call.
     */
    suspend fun addFeedback(
        feedInfo: String,
        userId: String? = null,
        guestMam: String? = null,
        logs: StringBuilder? = null,
        diagnostics: StringBuilder? = null,
        attachments: ArrayList<String> = ArrayList()
    ): Int
    suspend fun sendFeedbackViaWorkManager(feedbackRowId: Int): ListenableWorker.Result
    suspend fun getPendingFeedbacks(): JSONArray
    suspend fun sendFeedbackViaServiceManager(feedbackRowId: Int): FeedbackServiceStatus

    /**
     * Unlike addFeedback, no argument here has a default, so callers must pass each one.
     */
    suspend fun sendFeedbackInstantlyWithoutRetry(
        feedInfo: String,
        userId: String?,
        guestMam: String?,
        logs: StringBuilder?,
        diagnostics: StringBuilder?,
        attachments: ArrayList<String>
    ): FeedbackSyncStatus

    fun clearFeedback(feedbackRowId: Int)

}
