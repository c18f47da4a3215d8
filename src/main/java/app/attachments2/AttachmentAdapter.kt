/*
 * Shows the selected attachments as RecyclerView rows and reports selection changes to an
 * AttachmentListener. Row order lives in selectedUrls and each attachment in attachmentsByUrl
 * under the same key; a row's position indexes the list and the map lookup gives its attachment.
 * Both collections must therefore change together, before the matching notify call. Each view
 * holder shows upload progress and a resend control, and loads a thumbnail from a local image
 * path, a cached file or a download. Async callbacks check that the holder is still bound to the
 * same attachment before touching its views.
 */
package app.attachments2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.attachment.AttachmentListener
import app.attachment.formatFileSize
import app.attachment.saveResponseBody
import app.storage.AttachmentStorage
import app.ui.helpers.getAttachmentIconRes
import app.ui.helpers.AppUtils.requestFileWithAuth
import com.zoho.desk.attachment.utils.UPLOAD_STATUS
import com.zoho.desk.attachment.utils.ZDAttachment
import com.zoho.desk.image.getAttachmentFileName
import com.zoho.desk.image.getMimeType
import com.zoho.desk.image.loadImage
import com.zoho.ask.zia.search.R
import com.zoho.desk.provider.ZDAttachmentAPIHandler
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.callbacks.ZDResult
import com.zoho.desk.provider.exceptions.ZDBaseException
import java.io.File
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Call

class AttachmentAdapter(val orgId: String?, val contract: AttachmentListener) : RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder>() {
    /**
     * Row order; index i is row i. The keys are attachmentUrl values, or href for entries added
     * without a local URL.
     */
    private val selectedUrls = arrayListOf<String>()
    /**
     * Lookup by the same keys as selectedUrls; a key with no entry gives null.
     */
    private val attachmentsByUrl = hashMapOf<String, ZDAttachment>()

    /**
     * An unknown URL is marked selected and inserted as the top row. A known URL is removed only
     * when the caller has already cleared isSelected; a known, still-selected attachment changes
     * nothing. This method keys only by attachmentUrl.
     */
    fun toggleSelection(attachment: ZDAttachment) {
        if (attachmentsByUrl.containsKey(attachment.attachmentUrl).not()) {
            attachment.isSelected = true
            attachmentsByUrl[attachment.attachmentUrl] = attachment
            selectedUrls.add(0, attachment.attachmentUrl)
            notifyItemInserted(0)
        } else if (attachment.isSelected.not()) {
            // The index is read before removal so notifyItemRemoved gets the position the row had.
            val position = selectedUrls.indexOf(attachment.attachmentUrl)
            attachmentsByUrl.remove(attachment.attachmentUrl)
            selectedUrls.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Keeps row order and skips any key with no map entry.
     */
    fun getSelectedAttachments(): ArrayList<com.zoho.desk.provider.attachments.ZDAttachment> =
        ArrayList<com.zoho.desk.provider.attachments.ZDAttachment>(selectedUrls.mapNotNull { attachmentsByUrl[it] })

    fun getSelectedCount(): Int = selectedUrls.size

    /**
     * Returns true for an empty selection, because all holds when there is no element.
     */
    fun allUploadsComplete(): Boolean {
        return selectedUrls.all {
            attachmentsByUrl[it]?.uploadStatus == UPLOAD_STATUS.SUCCESS
        }
    }

    inner class AttachmentViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        private val attachmentImage: ImageView = view.findViewById(R.id.image)
        private val icon: ImageView = view.findViewById(R.id.icon)
        private val removeButton: ImageView = view.findViewById(R.id.remove)
        private val resendButton: ImageView = view.findViewById(R.id.resend)
        private val fileNameText: TextView = view.findViewById(R.id.file_name)
        private val sizeText: TextView = view.findViewById(R.id.size)
        private val progressBar: ProgressBar = view.findViewById(R.id.progressBar)

        /**
         * Set by onBindViewHolder before bind; async callbacks compare against it to detect that
         * the holder was rebound.
         */
        var attachment: ZDAttachment? = null

        init {
            attachmentImage.setBackgroundResource(R.drawable.zd_rounded_background)
        }

        // Uses the locally cached file when present, otherwise downloads it first.
        private fun loadThumbnail(imageView: ImageView, attachment: ZDAttachment) {
            // The type icon is shown first as a placeholder and hidden only once an image is known
            // to be loading.
            val iconRes = getAttachmentIconRes(attachment.name)
            icon.setImageResource(iconRes)
            icon.visibility = View.VISIBLE
            val context = imageView.context
            // The cached file is looked up under the same name built from id and name that the
            // download branch saves to.
            val path = File(context.filesDir, AttachmentStorage.directoryName()).absolutePath
            val temp = getAttachmentFileName(attachment.id, attachment.name)
            val file = File(path, temp)
            if (file.exists()) {
                val attPath = file.absolutePath
                if (getMimeType(attPath).lowercase(Locale.getDefault()).contains("image")) {
                    // Only files whose MIME type contains "image" are loaded; any other type keeps
                    // the icon.
                    requestFileWithAuth("", attPath, false) { data ->
                        loadImage(imageView, data, false, true)
                    }
                    icon.visibility = View.GONE
                } else {
                    icon.visibility = View.VISIBLE
                }
            } else {
                ZDAttachmentAPIHandler.downloadAttachment(object : ZDCallback<ResponseBody>() {
                    override fun onSuccess(result: ZDResult<out ResponseBody>) {
                        result.data?.let {
                            val path = saveResponseBody(attachmentImage.context, getAttachmentFileName(attachment.id, attachment.name), it)
                            // The file is saved either way, but views are updated only if this
                            // holder still shows the same attachment object, so a recycled row is
                            // not overwritten.
                            if (this@AttachmentViewHolder.attachment !== attachment) return@let
                            if (getMimeType(path).lowercase(Locale.getDefault()).contains("image")) {
                                // Pointing attachmentUrl at the saved local file makes a later
                                // bind take its direct image branch instead of downloading again.
                                attachment.attachmentUrl = path
                                requestFileWithAuth("", path, false) { data ->
                                    if (this@AttachmentViewHolder.attachment === attachment) {
                                        // The load callback is also async, so the identity check
                                        // is repeated before drawing.
                                        loadImage(attachmentImage, data, false, true, iconRes)
                                    }
                                }
                                icon.visibility = View.GONE
                            } else {
                                attachmentImage.setImageDrawable(null)
                                icon.visibility = View.VISIBLE
                                icon.setImageResource(iconRes)
                            }
                        }
                    }

                    // On failure the placeholder icon set at the start stays visible.
                    override fun onFailure(call: Call<ResponseBody>?, exception: ZDBaseException) {
                    }
                }, orgId ?: "", attachment.href)
            }
        }

        /**
         * With no attachment bound, only the click listeners are set.
         */
        fun bind() {
            attachment?.let { att ->
                progressBar?.progress = att.currentUploadProgress
                // Progress of 100 or more counts as finished even if the status is not yet
                // SUCCESS.
                if (att.uploadStatus == UPLOAD_STATUS.SUCCESS || att.currentUploadProgress >= 100) {
                    progressBar.visibility = View.GONE
                    resendButton.visibility = View.GONE
                } else if (att.uploadStatus == UPLOAD_STATUS.FAILED) {
                    progressBar.visibility = View.GONE
                    resendButton.visibility = View.VISIBLE
                } else {
                    progressBar.visibility = View.VISIBLE
                    resendButton.visibility = View.GONE
                }
                // Each bind replaces the progress callback, and updates for a different
                // attachmentUrl are ignored. For example, -1 shows resend, 45 shows the bar at 45,
                // and 100 hides both.
                att.progress = { attProgress ->
                    if (attachment?.attachmentUrl == attProgress.attachmentUrl) {
                        if (attProgress.progress < 0) {
                            progressBar.visibility = View.GONE
                            resendButton.visibility = View.VISIBLE
                        } else if (attProgress.progress in 0..99) {
                            // Visibility is changed only when it differs from what is shown.
                            if (!progressBar.isShown) {
                                progressBar.visibility = View.VISIBLE
                            }
                            if (resendButton.isShown) {
                                resendButton.visibility = View.GONE
                            }
                            progressBar.progress = attProgress.progress
                        } else if (attProgress.progress >= 100) {
                            progressBar.visibility = View.GONE
                            resendButton.visibility = View.GONE
                        } else {
                            progressBar.visibility = View.GONE
                        }
                    }
                }
                val iconRes = getAttachmentIconRes(att.name)
                // The choice depends on the MIME type of attachmentUrl: a local image is loaded
                // directly, an item with a remote href goes through loadThumbnail, and anything
                // else shows only the icon.
                if (getMimeType(att.attachmentUrl).lowercase(Locale.getDefault()).contains("image")) {
                    icon.visibility = View.GONE
                    requestFileWithAuth("", att.attachmentUrl, false) { data ->
                        loadImage(attachmentImage, data, false, false, iconRes)
                    }
                } else if (att.href.isNotEmpty()) {
                    loadThumbnail(attachmentImage, att)
                } else {
                    attachmentImage.setImageDrawable(null)
                    icon.visibility = View.VISIBLE
                    icon.setImageResource(iconRes)
                }
                fileNameText.text = att.name
                sizeText.text = formatFileSize(att.size)
                itemView.tag = att
            }
            removeButton.setOnClickListener(this)
            resendButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v != null) {
                when (v.id) {
                    R.id.remove -> {
                        // adapterPosition is read at click time, because later inserts at the top
                        // shift rows after binding.
                        removeAttachment(attachment, adapterPosition)
                    }

                    R.id.resend -> {
                        attachment?.apply {
                            // Resend acts only on uploads whose status is FAILED.
                            if (uploadStatus == UPLOAD_STATUS.FAILED) {
                                attachment?.let { contract.onAttachmentRemoved(it) }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        // The row index is looked up in selectedUrls and then resolved through the map.
        holder.attachment = attachmentsByUrl[selectedUrls[holder.adapterPosition]]
        holder.bind()
    }

    override fun getItemCount(): Int = getSelectedCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.zd_selected_attachment_list_item, parent, false)
        return AttachmentViewHolder(view)
    }

    fun removeAttachment(attachment: ZDAttachment?, position: Int) {
        attachment?.let {
            // Matches by attachmentUrl or by href, because addAttachments keys entries without a
            // local URL by href. The position passed in must be this key's index in selectedUrls.
            if (selectedUrls.contains(it.attachmentUrl) || selectedUrls.contains(it.href)) {
                attachmentsByUrl.remove(if (selectedUrls.contains(it.attachmentUrl)) it.attachmentUrl else it.href)
                selectedUrls.removeAt(position)
                contract.onAttachmentAdded(it)
                notifyItemRemoved(position)
            }
        }
    }

    fun addAttachments(list: ArrayList<ZDAttachment>) {
        list.forEach { attachment ->
            attachment.isSelected = true
            // Attachments without a local URL are keyed by their href.
            val uniqueKey = if (attachment.attachmentUrl.isNotEmpty()) attachment.attachmentUrl else attachment.href
            // Adding a key that is already present replaces its map entry but appends another row,
            // so both rows show the newest attachment.
            attachmentsByUrl[uniqueKey] = attachment
            selectedUrls.add(uniqueKey)
            contract.onAttachmentAdded(attachment)
        }
        // The whole list is refreshed once, after all rows have been appended.
        notifyDataSetChanged()
    }
}
