/*
 * Shows each slide of a document as a thumbnail in a RecyclerView, one item per slide. A full bind
 * or a Rebind payload asks the renderer for that slide and clears the image. When a bitmap is
 * ready, notifySlideChanged posts it as a BitmapHolder payload to the slide's position, and the
 * payload bind sets it on the image.
 */
package app.resources.drawables

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.show.datahandler.DocumentDataProtos
import kotlinx.coroutines.CoroutineScope
import show.document.model.DocumentSlideData
import slides.SlideRenderer2

class SlideListAdapter(
    private val thumbnailSize: Pair<Float, Float>,
    private val documentRendererApi: SlideRenderer2,
    private val documentData: DocumentDataProtos.DocumentData,
    private val coroutineScope: CoroutineScope
) : RecyclerView.Adapter<SlideListAdapter.SlideViewHolder>() {

    inner class SlideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.slide_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.slide_page_layout, parent, false)
        return SlideViewHolder(view)
    }

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        // Only posts a Rebind payload for this position, so the drawing work happens in the
        // payload overload.
        notifyItemChanged(position, Rebind())
    }

    override fun getItemCount(): Int = documentData.slidesList.size

    override fun onBindViewHolder(
        holder: SlideViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        val layoutParams = holder.imageView.layoutParams
        layoutParams.width = thumbnailSize.first.toInt()
        layoutParams.height = thumbnailSize.second.toInt()

        // Size and padding are reapplied on every bind, before any payload is handled.
        holder.itemView.setPadding(20, 20, 20, 20)

        if (payloads.isEmpty()) {
            documentRendererApi.render(DocumentSlideData(documentData, position), thumbnailSize, coroutineScope)
            holder.imageView.setImageBitmap(null)
        } else {
            // distinct() drops repeated payloads by equals; BitmapHolder compares by identity, so
            // only the same holder posted twice is collapsed.
            for (payload in payloads.distinct()) {
                when (payload) {
                    is Rebind -> {
                        documentRendererApi.render(DocumentSlideData(documentData, position), thumbnailSize, coroutineScope)
                        holder.imageView.setImageBitmap(null)
                    }

                    is BitmapHolder -> {
                        holder.imageView.setImageBitmap(payload.bitmap)
                    }
                }
            }
        }
    }

    fun notifySlideChanged(
        slideId: String,
        payloadType: BitmapHolder
    ) {
        // last throws NoSuchElementException when no slide has this id; if several slides match,
        // the last one is taken.
        val slide = documentData.slidesList.last {
            it.data.id == slideId
        }
        // Found by identity: message equality needs the protobuf descriptors, which these
        // generated classes do not carry.
        notifyItemChanged(documentData.slidesList.indexOfFirst { it === slide }, payloadType)
    }
}
