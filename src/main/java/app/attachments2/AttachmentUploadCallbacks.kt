/*
 * Mirrors upload progress onto one attachment. Each update reports the percentage through the
 * attachment's progress callback and marks the attachment in progress. An error marks it failed,
 * with progress -1 as the failure value.
 */
package app.attachments2

import app.attachment.AttachmentProgress
import com.zoho.desk.attachment.utils.UPLOAD_STATUS
import com.zoho.desk.attachment.utils.ZDAttachment
import com.zoho.desk.provider.uploads.ZDProgressRequestBody

class AttachmentUploadCallbacks(private val attachment: ZDAttachment) :
    ZDProgressRequestBody.UploadCallbacks {
    override fun onProgressUpdate(percentage: Int) {
        attachment.progress.invoke(
            AttachmentProgress(
                attachment.attachmentUrl,
                percentage
            )
        )
        attachment.currentUploadProgress = percentage;
        attachment.uploadStatus =
            UPLOAD_STATUS.INPROGRESS;
    }

    override fun onError() {
        attachment.uploadStatus = UPLOAD_STATUS.FAILED;
        attachment.currentUploadProgress = -1;
        attachment.progress.invoke(
            AttachmentProgress(
                attachment.attachmentUrl, -1
            )
        )
    }

    /**
     * Only the status changes here; progress 100 and its callback come from the upload's onSuccess
     * in AttachmentViewModel.
     */
    override fun onFinish() {
        attachment.uploadStatus =
            UPLOAD_STATUS.SUCCESS;
    }
}
