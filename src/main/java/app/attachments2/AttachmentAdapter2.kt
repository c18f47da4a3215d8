/*
 * Shows local attachments in a RecyclerView, with a tick on the selected ones. Two structures hold
 * the state: urls gives display order and position, and attachmentsByUrl maps each url to its
 * attachment. addAttachments adds to both together, so every position resolves to an entry.
 * Selection flips isSelected on the shared attachment object, either through toggleSelection from
 * outside or through a tap in a holder. Each bound holder fetches its file through AppUtils before
 * loading it into the image view.
 */
package app.attachments2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.attachment.AttachmentListener
import app.ui.helpers.AppUtils
import com.zoho.desk.attachment.utils.ZDAttachment
import com.zoho.desk.image.getMimeType
import com.zoho.desk.image.loadImage
import com.zoho.ask.zia.search.R
import java.util.Locale

class AttachmentAdapter2() :
    RecyclerView.Adapter<AttachmentAdapter2.AttachmentViewHolder>() {
    /**
     * Each holder captures this value when it is created, so setListener must run before the first
     * holders exist; holders created earlier keep the old value.
     */
    private var listener: AttachmentListener? = null

    private val urls = ArrayList<String>()
    private val attachmentsByUrl = HashMap<String, ZDAttachment>()

    /**
     * True when the mime type derived from the url contains "image", as in "image/png";
     * toggleSelection ignores every other attachment.
     */
    private fun isImage(attachment: ZDAttachment): Boolean {
        val mimeType = getMimeType(attachment.attachmentUrl)
            .lowercase(Locale.getDefault());
        return mimeType.contains("image");
    }

    /**
     * Acts only on image urls already added; the url's index in urls is the row to redraw, and the
     * passed instance replaces the stored one.
     */
    fun toggleSelection(attachment: ZDAttachment) {
        if (isImage(attachment) && urls.contains(attachment.attachmentUrl)) {
            val index = urls.indexOf(attachment.attachmentUrl)
            attachment.isSelected = !attachment.isSelected
            attachmentsByUrl[attachment.attachmentUrl] = attachment
            notifyItemChanged(index)
        }
    }

    fun findStored(attachment: ZDAttachment): ZDAttachment {
        return attachmentsByUrl[attachment.attachmentUrl] ?: attachment
    }

    /**
     * Skips urls already present, so adding the same list twice keeps one row per url and the
     * first instance added stays.
     */
    fun addAttachments(list: ArrayList<ZDAttachment>) {
        for (item in list) {
            if (!attachmentsByUrl.containsKey(item.attachmentUrl)) {
                attachmentsByUrl[item.attachmentUrl] = item
                urls.add(item.attachmentUrl)
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.setAttachment(attachmentsByUrl[urls[holder.adapterPosition]])
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AttachmentViewHolder(
            listener,
            LayoutInflater.from(parent.context).inflate(R.layout.zd_attachment_list_item, parent, false)
        )

    fun setListener(listener: AttachmentListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return urls.size
    }

    inner class AttachmentViewHolder(
        private var listener: AttachmentListener?,
        private var rootView: View
    ) : RecyclerView.ViewHolder(rootView), View.OnClickListener {

        private val attachmentImage: ImageView = rootView.findViewById(R.id.image)
        private val tickView: ImageView = rootView.findViewById(R.id.tick)
        private var attachment: ZDAttachment? = null
        private fun getAttachmentImage(): ImageView {
            return attachmentImage
        }

        fun bind() {
            attachment?.let {
                AppUtils.requestFileWithAuth(
                    "",
                    it.attachmentUrl,
                    false
                ) { file ->
                    loadImage(
                        getAttachmentImage(),
                        file,
                        false,
                        false
                    )}
                tickView.visibility = (if(it.isSelected) View.VISIBLE else View.INVISIBLE)
                rootView.setTag(it)
            }
            rootView.setOnClickListener(this)
        }

        fun setAttachment(attachment: ZDAttachment?) {
            this.attachment = attachment
        }

        override fun onClick(v: View) {
            // Deselecting is always allowed, but selecting needs the listener to accept the item,
            // so with no listener nothing can be selected; the stored instance is changed in
            // place, so findStored sees the new state.
            attachment?.let {
                if (it.isSelected || listener?.isAttachmentValid(it) == true) {
                    it.isSelected = !it.isSelected
                    listener?.onAttachmentAdded(it)
                    tickView.visibility = (if(it.isSelected) View.VISIBLE else View.INVISIBLE)
                }
            }
        }
    }

}
