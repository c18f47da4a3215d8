/*
 * Declares feedback sync operations: removal and scheduling are ordinary functions, while sending
 * feedback info, uploading attachments and status lookup are suspend functions that need a
 * coroutine. Sending returns an Int, and uploading returns a ListenableWorker.Result.
 */
package feedback

import android.content.Context
import androidx.work.ListenableWorker
import com.zoho.zennonix.core.feedback.FeedbackServiceStatus
import java.util.ArrayList

public interface FeedbackSync {
    public fun removeFeedback(feedbackRowId: Int)
    public fun scheduleSync(context: Context)
    public suspend fun sendFeedbackInfo(feedInfo: String, userId: String, guestMam: String, logs: StringBuilder, diagnostics: StringBuilder, attachments: ArrayList<String>): Int
    public suspend fun uploadAttachments(feedbackRowId: Int): ListenableWorker.Result
    public suspend fun getFeedbackStatus(feedbackRowId: Int): FeedbackServiceStatus
}
