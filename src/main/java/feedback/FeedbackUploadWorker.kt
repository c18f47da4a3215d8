/*
 * Stores user feedback with its logs, diagnostics and file attachments in the local database, then
 * uploads it in two phases through the network helper. sendFeedbackInfo writes the feedback row
 * and its attachment rows; uploadAttachments and getFeedbackStatus later read that row, post the
 * feedback body once to obtain a server feed id, save that id in lastUpdatedTime, and then upload
 * each remaining attachment against it. A lastUpdatedTime of -1 marks feedback not yet accepted by
 * the server, so a later call skips straight to the attachment phase. Both phases remove rows as
 * they succeed and delete the feedback row once no attachments remain.
 */
package feedback

import android.content.Context
import androidx.work.ListenableWorker.Result
import com.zoho.apptics.core.ZennonixDB
import com.zoho.apptics.core.feedback.FeedbackServiceStatus
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.network.AppticsService
import zennonix.network.ZennonixNetwork
import zennonix.session.UserService
import service.locator.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import app.sync.createGzipJwt
import app.sync.encryptRsa
import app.sync.getCurrentTimeMillis
import zennonix.device.DeviceManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.util.zip.GZIPOutputStream

internal class FeedbackUploadWorker(
        private val context: Context,
        private val zennonixDB: ZennonixDB,
        private val zennonixDeviceManager: DeviceManager,
        private val zennonixUserManager: UserService,
        private val zennonixNetwork: ZennonixNetwork
) : FeedbackSync {

    companion object {
        /**
         * Row id that sendFeedbackInfo returns when no feedback could be built; both entry points
         * reject it at once.
         */
        private var defaultId = -1
    }

    override suspend fun uploadAttachments(feedbackRowId: Int): Result {
        if (feedbackRowId == defaultId) {
            return Result.failure()
        }
        val feedbackEntity =
                zennonixDB.getFeedbackDao().getFeedback(feedbackRowId)
                        ?: return Result.failure()

        // Only failed feedback posts raise retryCount, so after three failures (0, 1, 2, 3) the
        // fourth run drops the feedback and its attachments instead of retrying.
        if (feedbackEntity.retryCount >= 3) {
            zennonixDB.getFeedbackDao().delete(feedbackEntity)
            zennonixDB.getAttachmentDao().deleteAttachmentsFor(feedbackEntity.status)
            return Result.failure()
        }

        // A saved feed id means the body was already accepted, so only the attachments are still
        // pending.
        if (feedbackEntity.lastUpdatedTime != -1L) {
            return syncFeedbackEntity(feedbackEntity)
        }

        val response = sendFeedback(feedbackEntity)
        // A failed response and a success without "feedid" both end up as 0, since optLong returns
        // 0 for a missing key, and both count as a failed attempt.
        val feedId = if (response.isSuccess) {
            response.json.optLong("feedid")
        } else {
            0L
        }
        return if (feedId == 0L) {
            feedbackEntity.retryCount++
            zennonixDB.getFeedbackDao().update(feedbackEntity)
            Result.retry()
        } else {
            feedbackEntity.lastUpdatedTime = feedId
            zennonixDB.getFeedbackDao().update(feedbackEntity)
            syncFeedbackEntity(feedbackEntity)
        }
    }

    /**
     * Same flow as uploadAttachments but reports a FeedbackServiceStatus and applies no retryCount
     * limit or increment.
     */
    override suspend fun getFeedbackStatus(feedbackRowId: Int): FeedbackServiceStatus {
        if (feedbackRowId == defaultId) {
            return FeedbackServiceStatus.FAILURE
        }
        val feedbackEntity =
                zennonixDB.getFeedbackDao().getFeedback(feedbackRowId)
                        ?: return FeedbackServiceStatus.FAILURE

        if (feedbackEntity.lastUpdatedTime != -1L) {
            return syncFeedbackStatus(feedbackEntity)
        }

        val response = sendFeedback(feedbackEntity)
        val feedId = if (response.isSuccess)
            response.json.optLong("feedid")
        else
            0L

        return when {
            // Enum names are compared, so an unreachable host is reported as RETRY ahead of the
            // feed id check.
            response.statusCode.name == AppticsResponse.StatusCodes.UNKNOWN_HOST.name -> {
                FeedbackServiceStatus.RETRY
            }
            feedId == 0L -> {
                FeedbackServiceStatus.RETRY
            }
            else -> {
                feedbackEntity.lastUpdatedTime = feedId
                zennonixDB.getFeedbackDao().update(feedbackEntity)
                syncFeedbackStatus(feedbackEntity)
            }
        }
    }

    /**
     * Runs fire-and-forget on a new IO scope, so the rows may still exist when this returns;
     * attachments are removed before their feedback row.
     */
    override fun removeFeedback(feedbackRowId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            zennonixDB.getAttachmentDao().deleteAttachment(feedbackRowId.toInt())
            zennonixDB.getFeedbackDao().deleteFeedback(feedbackRowId)
        }
    }

    override suspend fun sendFeedbackInfo(
            feedInfo: String,
            userId: String?,
            guestMam: String?,
            logs: StringBuilder?,
            diagnostics: StringBuilder?,
            attachments: ArrayList<String>
    ): Int {
        return withContext(Dispatchers.IO) {
            // Returns -1, equal to defaultId, when no device row can be found, so later upload
            // calls with that id fail immediately.
            val feedbackEntity =
                    loadFeedbackEntity(feedInfo, userId, guestMam) ?: return@withContext -1
            // The feedback row is inserted first because each attachment row needs its generated
            // id.
            val feedbackRowId = zennonixDB.getFeedbackDao().insert(feedbackEntity).toInt()
            val attachmentsList =
                    buildAttachments(feedbackRowId, logs, diagnostics, attachments)
            zennonixDB.getAttachmentDao().insertAll(attachmentsList)
            feedbackRowId
        }
    }

    /**
     * Only makes sure the service locator has an application context; it is left unchanged when
     * already initialized.
     */
    override fun scheduleSync(context: Context) {
        val serviceLocator = ServiceLocator
        if (!serviceLocator.isInitialized) {
            serviceLocator.setAppContext(context)
        }
    }

    private fun createRequestBody(file: File, mediaType: String): RequestBody {
        return RequestBody.create(MediaType.parse(mediaType), file)
    }

    private suspend fun buildAttachments(
            feedbackRowId: Int,
            logs: StringBuilder?,
            diagnostics: StringBuilder?,
            attachments: ArrayList<String>
    ): List<AttachmentEntity> {
        val attachmentList = ArrayList<AttachmentEntity>()

        // Logs and diagnostics are gzipped into the cache directory; if writing fails the file is
        // null and that attachment is skipped instead of failing the whole feedback.
        logs?.let { log ->
            val logFile = writeGzipFile(
                    log,
                    "${getCurrentTimeMillis()}-logFilewithFeedId$feedbackRowId"
            )
            logFile?.let {
                val logAttachment = AttachmentEntity(feedbackRowId)
                // isSynced marks a log file, which uploadAttachment sends as logfile_compressed.
                logAttachment.isSynced = true
                logAttachment.content = it.absolutePath
                attachmentList.add(logAttachment)
            }
        }

        diagnostics?.let {
            val diagnosticsFile = writeGzipFile(
                    it,
                    "${getCurrentTimeMillis()}-diagnosticsFilewithFeedId$feedbackRowId"
            )
            diagnosticsFile?.let { file ->
                val diagnosticsAttachment = AttachmentEntity(feedbackRowId)
                // isUploaded is set for diagnostics; uploadAttachment treats any attachment
                // without isDeleted or isSynced as a diagnostics file.
                diagnosticsAttachment.isUploaded = true
                diagnosticsAttachment.content = file.absolutePath
                attachmentList.add(diagnosticsAttachment)
            }
        }

        attachments.forEach {
            val attachment = AttachmentEntity(feedbackRowId)
            // isDeleted marks a user-supplied attachment whose content is a URI string, uploaded
            // as an image part.
            attachment.isDeleted = true
            attachment.content = it
            attachmentList.add(attachment)
        }

        return attachmentList
    }

    private suspend fun loadFeedbackEntity(
            feedInfo: String,
            userId: String?,
            guestMam: String?
    ): FeedbackEntity? {

        // userRowId falls back to -1 both when no user id is given and when the lookup finds
        // nothing.
        val userInfo = userId?.let { zennonixUserManager.getUserById(userId) }
        val deviceRowId = zennonixDeviceManager.getDeviceRowId()
        val deviceId = if (deviceRowId == -1) {
            // Device row id not known yet, fall back to the device info.
            val deviceEntity = zennonixDeviceManager.getDeviceInfo()
            deviceEntity?.rowId ?: return null
        } else {
            deviceRowId
        }

        val feedbackEntity = FeedbackEntity(
                deviceId,
                userInfo?.rowId ?: -1
        )
        feedbackEntity.feedInfo = feedInfo
        // The guestMam value is kept in the diagnostics field; sendFeedback encrypts it only when
        // non-empty.
        feedbackEntity.diagnostics = guestMam ?: ""
        return feedbackEntity
    }

    private suspend fun sendFeedback(feedbackEntity: FeedbackEntity): AppticsResponse {
        return zennonixNetwork.request(
                feedbackEntity.deviceRowId,
                feedbackEntity.userRowId
        ) { retrofit, token, deviceInfo, zennonixUser ->
            val jsonBody = JSONObject()
            // meta is asserted non-null, so a device without meta makes this request block throw.
            jsonBody.put("meta", deviceInfo.meta!!)
            jsonBody.put("feedinfo", JSONObject(feedbackEntity.feedInfo))

            retrofit.create(AppticsService::class.java).addFeedback(
                    "Bearer $token",
                    deviceInfo.appId,
                    deviceInfo.deviceId,
                    if (feedbackEntity.diagnostics.isNotEmpty()) {
                        encryptRsa(context, feedbackEntity.diagnostics)
                    } else {
                        null
                    },
                    if (zennonixUser != null) deviceInfo.installId else null,
                    zennonixUser?.locale.takeIf { it?.isNotBlank() == true },
                    if (zennonixUser == null) deviceInfo.deviceName else null,
                    zennonixUser?.versionName,
                    createGzipJwt(context, jsonBody.toString())
            )
        }
    }

    private suspend fun syncFeedbackEntity(feedbackEntity: FeedbackEntity): Result {
        // Called with the feedback status before reading the attachment list, so the list reflects
        // whatever this deletion removed.
        zennonixDB.getAttachmentDao().deleteAttachmentsFor(feedbackEntity.status)
        val attachments = zennonixDB.getAttachmentDao().getAttachments(feedbackEntity.status)

        if (attachments.isEmpty()) {
            zennonixDB.getFeedbackDao().delete(feedbackEntity)
            return Result.success()
        }

        // Each attachment is tried once per run; a success deletes its row and a failure only
        // bumps that attachment's own retryCount, which is never checked in this class.
        attachments.forEach { attachment ->
            val response = uploadAttachment(feedbackEntity, attachment)
            if (response.isSuccess) {
                zennonixDB.getAttachmentDao().delete(attachment)
            } else {
                attachment.retryCount++
                zennonixDB.getAttachmentDao().update(attachment)
            }
        }

        // The list is read again so success is reported only when every attachment row is gone;
        // then the feedback row is deleted too.
        return if (zennonixDB.getAttachmentDao()
                        .getAttachments(feedbackEntity.status).isEmpty()
        ) {
            zennonixDB.getFeedbackDao().delete(feedbackEntity)
            Result.success()
        } else {
            Result.retry()
        }
    }

    /**
     * Unlike syncFeedbackEntity, this does not delete attachments by status before reading them.
     */
    private suspend fun syncFeedbackStatus(feedbackEntity: FeedbackEntity): FeedbackServiceStatus {
        val attachments = zennonixDB.getAttachmentDao().getAttachments(feedbackEntity.status)
        if (attachments.isEmpty()) {
            zennonixDB.getFeedbackDao().delete(feedbackEntity)
            return FeedbackServiceStatus.SUCCESS
        }

        for (attachment in attachments) {
            val response = uploadAttachment(feedbackEntity, attachment)
            if (response.isSuccess) {
                zennonixDB.getAttachmentDao().delete(attachment)
            } else {
                attachment.retryCount++
                zennonixDB.getAttachmentDao().update(attachment)
            }
        }

        val filteredAttachments =
                zennonixDB.getAttachmentDao().getAttachments(feedbackEntity.status)
        return if (filteredAttachments.isEmpty()) {
            zennonixDB.getFeedbackDao().delete(feedbackEntity)
            FeedbackServiceStatus.SUCCESS
        } else {
            FeedbackServiceStatus.RETRY
        }
    }

    private fun writeGzipFile(stringBuilder: StringBuilder, fileName: String): File? {
        // The name carries a timestamp and the feedback row id, e.g.
        // "1700000000000-logFilewithFeedId5", so files for different feedback do not collide.
        val outputFile = File(context.cacheDir, fileName)
        try {
            FileOutputStream(outputFile).use { fileStream ->
                GZIPOutputStream(fileStream).use { outputStream ->
                    outputStream.write(stringBuilder.toString().toByteArray())
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return outputFile
    }

    private suspend fun uploadAttachment(
            feedbackEntity: FeedbackEntity,
            attachment: AttachmentEntity
    ): AppticsResponse {

        val image: MultipartBody.Part
        if (attachment.isDeleted) {
            // User attachments are stored as URI strings, so File(URI) needs an absolute
            // hierarchical file URI and throws for any other form.
            val file = File(URI(attachment.content))
            val requestBody: RequestBody = createRequestBody(file, "image/*")
            image = MultipartBody.Part.createFormData("attachment", file.name, requestBody)
            return zennonixNetwork.request(
                    feedbackEntity.deviceRowId,
                    feedbackEntity.userRowId
            ) { retrofit, token, deviceInfo, _ ->
                retrofit.create(AppticsService::class.java).addAttachment(
                        "Bearer $token",
                        deviceInfo.appId,
                        deviceInfo.deviceId,
                        feedbackEntity.lastUpdatedTime,
                        image
                )
            }
        } else {
            val requestBody: RequestBody
            if (attachment.isSynced) {
                // For log files
                requestBody = createRequestBody(File(attachment.content), "text/*")
                image = MultipartBody.Part.createFormData(
                        "logfile_compressed",
                        "logfile.txt",
                        requestBody
                )
            } else {
                // For diagnostic files
                requestBody = createRequestBody(File(attachment.content), "text/*")
                // Both text branches upload the same kind of gzipped file and differ only in the
                // form field and the file name sent.
                image = MultipartBody.Part.createFormData(
                        "dyninfo_compressed",
                        "dyninfo.txt",
                        requestBody
                )
            }
            return zennonixNetwork.request(
                    feedbackEntity.deviceRowId,
                    feedbackEntity.userRowId
            ) { retrofit, token, deviceInfo, _ ->
                retrofit.create(AppticsService::class.java).addAttachment(
                        "Bearer $token",
                        deviceInfo.appId,
                        deviceInfo.deviceId,
                        feedbackEntity.lastUpdatedTime,
                        image
                )
            }
        }
    }
}
