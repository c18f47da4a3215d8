package com.zoho.apptics.core.feedback

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import androidx.work.ListenableWorker
import com.zoho.apptics.core.ZennonixDBWrapper
import com.zoho.apptics.core.di.ZennonixCoreGraph
import com.zoho.apptics.core.featureFlags.FeatureFlags
import com.zoho.apptics.core.getAaId
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.zennonix.core.feedback.FeedbackManager
import org.json.JSONArray
import org.json.JSONObject
import java.io.FileNotFoundException
import java.util.concurrent.Executor

/**
 * Stores each feedback (text, logs, diagnostics, attachment URIs) as one row in the preference
 * file "zennonix_feedback" until the server has taken it; sends it as JSON, attachments read and
 * base64-encoded, to api/v1/feedback.
 */
class FeedbackManagerImpl(
    private val context: Context,
    private val zennonixDB: ZennonixDBWrapper,
    private val preferences: SharedPreferences,
    private val executor: Executor,
    private val authProtocol: AppticsAuthProtocol,
    private val featureFlags: FeatureFlags
) : FeedbackManager {

    private val rows: SharedPreferences
        get() = context.getSharedPreferences("zennonix_feedback", Context.MODE_PRIVATE)

    override fun zennonixCoreInitializer(context: Context) {
        if (!ZennonixCoreGraph.isInitialized()) ZennonixCoreGraph.appContext = context.applicationContext
    }

    override suspend fun addFeedback(
        feedInfo: String, userId: String?, guestMam: String?, logs: StringBuilder?,
        diagnostics: StringBuilder?, attachments: ArrayList<String>
    ): Int = synchronized(this) {
        val rowId = rows.getInt("lastRowId", 0) + 1
        rows.edit().putInt("lastRowId", rowId)
            .putString("row_$rowId", toRow(feedInfo, userId, guestMam, logs, diagnostics, attachments).toString())
            .commit()
        rowId
    }

    override suspend fun sendFeedbackViaWorkManager(feedbackRowId: Int): ListenableWorker.Result =
        when (send(feedbackRowId)) {
            FeedbackServiceStatus.SUCCESS -> ListenableWorker.Result.success()
            FeedbackServiceStatus.RETRY -> ListenableWorker.Result.retry()
            FeedbackServiceStatus.FAILURE -> ListenableWorker.Result.failure()
        }

    override suspend fun sendFeedbackViaServiceManager(feedbackRowId: Int): FeedbackServiceStatus = send(feedbackRowId)

    override suspend fun getPendingFeedbacks(): JSONArray = JSONArray().also { array ->
        rows.all.keys.filter { it.startsWith("row_") }.sortedBy { it.removePrefix("row_").toIntOrNull() ?: Int.MAX_VALUE }
            .forEach { array.put(JSONObject(rows.getString(it, "{}")!!)) }
    }

    override suspend fun sendFeedbackInstantlyWithoutRetry(
        feedInfo: String, userId: String?, guestMam: String?, logs: StringBuilder?,
        diagnostics: StringBuilder?, attachments: ArrayList<String>
    ): FeedbackSyncStatus = try {
        val response = post(toRow(feedInfo, userId, guestMam, logs, diagnostics, attachments))
        if (response.isSuccess()) FeedbackSyncSuccess(response.dataJson.optString("feedbackid")) else FeedbackSyncFailure()
    } catch (e: Exception) {
        FeedbackSyncFailure()
    }

    override fun clearFeedback(feedbackRowId: Int) {
        rows.edit().remove("row_$feedbackRowId").commit()
    }

    /** An unknown row or an unreadable attachment fails; a server or network error asks for a retry. */
    private suspend fun send(feedbackRowId: Int): FeedbackServiceStatus {
        val row = rows.getString("row_$feedbackRowId", null) ?: return FeedbackServiceStatus.FAILURE
        return try {
            if (post(JSONObject(row)).isSuccess()) {
                clearFeedback(feedbackRowId)
                FeedbackServiceStatus.SUCCESS
            } else FeedbackServiceStatus.RETRY
        } catch (e: FileNotFoundException) {
            FeedbackServiceStatus.FAILURE
        } catch (e: SecurityException) {
            FeedbackServiceStatus.FAILURE
        } catch (e: Exception) {
            FeedbackServiceStatus.RETRY
        }
    }

    private suspend fun post(row: JSONObject) = ZennonixCoreGraph.zennonixNetwork.callWith(
        AppticsHttpService.post("api/v1/feedback", null, JSONObject(row.toString()).apply {
            put("attachments", JSONArray().also { files ->
                val uris = row.getJSONArray("attachments")
                for (i in 0 until uris.length()) files.put(readAttachment(uris.getString(i)))
            })
        }.toString())
    )

    private fun readAttachment(uri: String): JSONObject {
        val parsed = Uri.parse(uri)
        val bytes = context.contentResolver.openInputStream(parsed)?.use { it.readBytes() } ?: ByteArray(0)
        return JSONObject().put("name", parsed.lastPathSegment ?: "attachment")
            .put("data", Base64.encodeToString(bytes, Base64.NO_WRAP))
    }

    private fun toRow(
        feedInfo: String, userId: String?, guestMam: String?, logs: StringBuilder?,
        diagnostics: StringBuilder?, attachments: ArrayList<String>
    ) = JSONObject().put("feedinfo", JSONObject(feedInfo)).put("aaid", context.getAaId())
        .put("userid", userId ?: JSONObject.NULL).put("guestmail", guestMam ?: JSONObject.NULL)
        .put("logs", logs?.toString() ?: JSONObject.NULL).put("diagnostics", diagnostics?.toString() ?: JSONObject.NULL)
        .put("attachments", JSONArray(attachments))
}
