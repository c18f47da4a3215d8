/*
 * Shows snippet titles in a RecyclerView and narrows them by a case-insensitive substring match.
 * setSnippets sets both lists, and the Filter searches allSnippets and swaps its result into
 * displayedSnippets. Binding and the item count read displayedSnippets, and the adapter reports
 * taps and finished filter passes back through listener.
 */
package snippet.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.mailreply.LayoutIds
import app.mailreply.ViewIds
import java.util.Locale
import template.SnippetContent

class SnippetAdapter : RecyclerView.Adapter<SnippetAdapter.SnippetViewHolder>(), Filterable {

    var listener: SnippetListener? = null
    var displayedSnippets = arrayListOf<SnippetContent>()
    /**
     * Every filter pass searches this list; outside callers can read it, but only setSnippets
     * replaces it.
     */
    var allSnippets = arrayListOf<SnippetContent>()
        private set

    inner class SnippetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(ViewIds.zdSnippetTitle)
        var layout: ConstraintLayout = itemView.findViewById(ViewIds.snippetLayout)
    }

    override fun onBindViewHolder(holder: SnippetViewHolder, position: Int) {

        val snippet = displayedSnippets[position]
        holder.title.text = snippet.snippetWord
        // The listener captures this bind's snippet, so a recycled holder reports the snippet it
        // now shows.
        holder.layout.setOnClickListener {
            listener?.onSnippetSelected(snippet.snippetId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnippetViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.zd_snippet_grid_items, parent, false)
        return SnippetViewHolder(view)
    }

    fun setSnippets(snippetList: ArrayList<SnippetContent>) {
        // Both fields share the caller's list, so an empty query later restores exactly this list.
        displayedSnippets = snippetList
        allSnippets = snippetList
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * This runs on the Filter's worker thread, and publishResults then runs on the main
             * thread.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val query = charSequence.toString()

                // For example, query "TH" keeps "Thanks" and "Month end" but drops "Hello"; an
                // empty query returns allSnippets itself.
                val matches = if (query.isEmpty()) {
                    allSnippets
                } else {
                    val filtered = ArrayList<SnippetContent>()
                    for (snippet in allSnippets) {
                        if (snippet.snippetWord.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) {
                            filtered.add(snippet)
                        }
                    }
                    filtered
                }

                return FilterResults().apply {
                    values = matches
                }
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                displayedSnippets = filterResults?.values as ArrayList<SnippetContent>
                notifyDataSetChanged()
                // It always passes true, so the host rechecks whether any rows remain after each
                // filter pass.
                listener?.updateEmptyState(true)
            }
        }
    }

    override fun getItemCount(): Int {
        return displayedSnippets.size
    }

}
