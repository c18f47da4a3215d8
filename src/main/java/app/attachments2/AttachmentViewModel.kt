/*
 * Holds the attachment list read from a media cursor and runs uploads of single attachments.
 * loadAttachments reads the cursor once on the io scheduler and publishes the list on the main
 * thread; later calls close the cursor they are given. uploadAttachment moves the attachment's
 * status, progress value and progress callback through in progress, then success at 100 or failure
 * at -1. AttachmentUploadCallbacks supplies the percentages in between, and the finished
 * attachment is posted with its file to uploadResult.
 */
package app.attachments2

import android.database.Cursor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.attachment.AttachmentProgress
import com.zoho.desk.attachment.ZDAttachmentDataSource
import com.zoho.desk.attachment.utils.UPLOAD_STATUS
import com.zoho.desk.attachment.utils.ZDAttachment
import com.zoho.desk.provider.ZDUploadsAPIHandler
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.callbacks.ZDResult
import com.zoho.desk.provider.exceptions.ZDBaseException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import java.io.File

class AttachmentViewModel : ViewModel() {

    val attachments = MutableLiveData<ArrayList<ZDAttachment>>()
    var dataSource = ZDAttachmentDataSource()
    var limit = 95
    val uploadResult = MutableLiveData<Pair<ZDAttachment, File>>()
    private val loadDisposables = CompositeDisposable()

    /**
     * Disposing stops a cursor read that is still running when the owner goes away.
     */
    override fun onCleared() {
        loadDisposables.dispose()
        super.onCleared()
    }
    /**
     * Takes ownership of the cursor: it is closed here when skipped, by AttachmentCursorLoader
     * after reading, or by CursorCloseErrorHandler on failure. A null or empty list counts as not
     * loaded, so an empty result is read again on the next call.
     */
    fun loadAttachments(cursor: Cursor) {
        // Attachments are already loaded, so the cursor is not read again
        if (attachments.value != null && attachments.value?.isEmpty() != true) {
            cursor.close()
            return
        }

        val disposable = loadDisposables
            disposable.add(
                Single.fromCallable(AttachmentCursorLoader(cursor))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { list -> attachments.value = list },
                        CursorCloseErrorHandler(cursor)
                    )
            )

    }

fun uploadAttachment(orgId: String, attachment: ZDAttachment) {
    val attachmentFile = File(attachment.attachmentUrl)
    // A missing file returns without touching status or progress, so the caller sees no change.
    if (!attachmentFile.exists()) return
    try {
       // Set before the call, so the item shows as uploading before the first progress update
       // arrives.
       attachment.uploadStatus =
            UPLOAD_STATUS.INPROGRESS;
        ZDUploadsAPIHandler.uploadFile(
            object : ZDCallback<com.zoho.desk.provider.attachments.ZDAttachment>() {
                override fun onFailure(
                    call: Call<com.zoho.desk.provider.attachments.ZDAttachment>?, exception: ZDBaseException
                ) {
                    attachment.uploadStatus = UPLOAD_STATUS.FAILED;
                    attachment.currentUploadProgress = -1;
                    attachment.progress.invoke(
                        AttachmentProgress(
                            attachment.attachmentUrl, -1
                        )
                    )

                }

                // Copies the server's fields onto the local attachment, so the object the UI holds
                // now carries the id and href. When data is null nothing changes, and the status
                // stays as the progress callbacks left it.
                override fun onSuccess(result: ZDResult<out com.zoho.desk.provider.attachments.ZDAttachment>) {
                    result.data?.let {
                        attachment.id = it.id
                        attachment.href = it.href
                        attachment.name = it.name
                        attachment.createdTime = it.createdTime
                        attachment.creatorId = it.creatorId
                        attachment.isPublic = it.isPublic
                        attachment.size = it.size
                        attachment.currentUploadProgress = 100;
                       attachment.uploadStatus =
                            UPLOAD_STATUS.SUCCESS;
                        attachment.progress.invoke(
                            AttachmentProgress(
                                attachment.attachmentUrl, 100
                            )
                        )
                        uploadResult.value = Pair(attachment, attachmentFile)
                    }
                }
            },
            orgId,
            attachmentFile,
            AttachmentUploadCallbacks(attachment)
        )
    } catch (e: Exception) {
        // A throw while starting the upload gets the same failed state and -1 report as onFailure.
        attachment.uploadStatus = UPLOAD_STATUS.FAILED;
        attachment.currentUploadProgress = -1;
        attachment.progress.invoke(
            AttachmentProgress(
                attachment.attachmentUrl, -1
            )
        )
    }
}

}
