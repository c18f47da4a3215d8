/*
 * Shows email templates in a RecyclerView and narrows them by name. Rows whose isFlag is set show
 * folderName in bold at 16sp and get no click listener when bound. Other rows show templateName at
 * 14sp and pass templateId to the listener when tapped. setTemplates points both lists at the same
 * object; the filter reads allTemplates, writes its matches into visibleTemplates, redraws, then
 * calls onFilterCompleted.
 */
package desk.templates

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.mailreply.LayoutIds
import app.mailreply.ViewIds
import java.util.Locale
import template.EmailTemplate

class TemplateAdapter : RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder>(), Filterable {
    var visibleTemplates: ArrayList<EmailTemplate> = ArrayList<EmailTemplate>()
    var allTemplates: ArrayList<EmailTemplate> = ArrayList<EmailTemplate>()
    var listener: TemplateListener? = null

    fun setTemplates(templates: ArrayList<EmailTemplate>) {
        this.visibleTemplates = templates
        this.allTemplates = templates
        notifyDataSetChanged()
    }

    /**
     * Size and typeface are set in both branches because a recycled holder keeps the styling of
     * the row it last showed.
     */
    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val templates = this.visibleTemplates
        val item = templates[position]
        if (item.isFlag) {
            holder.title.setText(item.folderName)
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
            holder.title.setTypeface(null, Typeface.BOLD)
        } else {
            holder.title.setText(item.templateName)
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
            val clickListener = object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The listener is read when the tap happens, so a listener assigned after
                    // binding still gets the tap.
                    if (listener != null) {
                        listener!!.onTemplateClicked(item.templateId)
                    }
                }
            }
            holder.title.setTypeface(null, Typeface.NORMAL)
            holder.title.setOnClickListener(clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        return TemplateViewHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.zd_template_items, parent, false)
        )
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread. Matching is a case-insensitive substring test on
             * templateName: for example, query "rep" keeps "Reply" and "Quick reply". Header rows
             * are kept or dropped by the same test. An empty query returns allTemplates itself,
             * not a copy.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val query = charSequence.toString()
                val filtered: ArrayList<EmailTemplate>
                if (query.length == 0) {
                    filtered = this@TemplateAdapter.allTemplates
                } else {
                    filtered = ArrayList<EmailTemplate>()
                    for (item in this@TemplateAdapter.allTemplates) {
                        if (item.templateName.lowercase(Locale.getDefault())
                                .contains(query.lowercase(
                                    Locale.getDefault()
                                ))
                        ) {
                            filtered.add(item)
                        }
                    }
                }
                val results = FilterResults()
                results.values = filtered
                return results
            }

            /**
             * Runs on the UI thread; the cast holds because performFiltering always stores an
             * ArrayList<EmailTemplate>.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                @Suppress("UNCHECKED_CAST")
                this@TemplateAdapter.visibleTemplates = filterResults.values as ArrayList<EmailTemplate>
                this@TemplateAdapter.notifyDataSetChanged()
                if (this@TemplateAdapter.listener != null) {
                    this@TemplateAdapter.listener!!.onFilterCompleted()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return this.visibleTemplates.size
    }

    inner class TemplateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(ViewIds.title)
    }
}
