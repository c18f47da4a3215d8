package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.mailreply.LayoutIds
import app.mailreply.ViewIds
import com.zoho.desk.replyeditor.ZDMailObj

/** The address suggestions under a reply's address box (the typed address, then matching agents and contacts); a tap picks one. */
class MailAddressAdapter(private val onPick: (ZDMailObj) -> Unit) : RecyclerView.Adapter<MailAddressAdapter.AddressViewHolder>() {
    private val items = ArrayList<ZDMailObj>()

    fun setItems(list: ArrayList<ZDMailObj>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class AddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(ViewIds.zdReplyMailAddressName)
        val mailId: TextView = view.findViewById(ViewIds.zdReplyMailAddressMailId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AddressViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.zd_reply_mail_address_item, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val mail = items[position]
        holder.name.text = mail.name
        holder.mailId.text = mail.mailId
        holder.itemView.setOnClickListener { onPick(mail) }
    }
}
