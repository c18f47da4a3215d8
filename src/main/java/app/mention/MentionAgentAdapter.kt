/*
 * Shows mention candidates in a RecyclerView, one row per MentionData with its name and a circular
 * avatar. updateAgents is the only way to change the list: it sorts the incoming list by name,
 * diffs it against the current one (same id means same item, then id, name, photoUrl and type
 * decide whether the content changed), swaps it in and dispatches the changes. When a row binds,
 * AGENT mentions load their photo with auth headers and other types show a team logo with the
 * name. Every row hands its click to the one listener passed in, with the mention stored in the
 * row view's tag.
 */
package app.mention

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.richtext.editor.MentionData
import app.ui.helpers.withAuthHeaders
import com.zoho.desk.image.ZDCircularImageView
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.zoho.desk.image.getBgCircularGradientDrawable
import com.zoho.desk.richtexteditor.ZDMentionType
import util.isTrue

class MentionAgentAdapter(private val orgId : String,private val clickListener: View.OnClickListener) : RecyclerView.Adapter<MentionAgentAdapter.AgentViewHolder>(){

    /**
     * Replaced by the caller's own list in updateAgents, so the adapter holds that list by
     * reference rather than a copy.
     */
    private var agents = arrayListOf<MentionData>()

    /**
     * Two mentions count as equal in content only when id, name, photoUrl and type all match.
     */
    private fun isContentEqual(oldMention: MentionData, newMention: MentionData?): Boolean {
        return newMention?.run {
            oldMention.id == id && oldMention.name == name && oldMention.photoUrl == photoUrl && oldMention.type == type
        }.isTrue
    }


    /**
     * Uses case-sensitive String.compareTo, so "Zed" sorts before "bob" because capital letters
     * order first.
     */
    private object AgentNameComparator : Comparator<MentionData> {
        override fun compare(first: MentionData, second: MentionData): Int = first.name.compareTo(second.name)
    }

    inner class AgentViewHolder(val orgId : String,itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val logoView: ZDCircularImageView

        init {
            logoView = itemView.findViewById(R.id.zd_at_mention_logo)
            // Set once per holder here instead of on every bind.
            logoView.background = logoView.context.getBgCircularGradientDrawable()
        }
        private fun applyImage(photoUrl: String?, glideUrl: GlideUrl?, mentionName: String?, placeHolder : Int) {
            logoView.photoUrl = photoUrl
            logoView.glideUrl = glideUrl
            logoView.name = mentionName
            logoView.drawable = placeHolder
            logoView.requestLayout()
        }
        fun bind(mention: MentionData, clickListener: View.OnClickListener) {
            val agentName = itemView.findViewById<TextView>(R.id.agent_name)
            val agentLayout = itemView.findViewById<ConstraintLayout>(R.id.agent)
            agentName.text = mention.name
            if (mention.type == ZDMentionType.AGENT) {
                logoView.showNameWithImage = false
                withAuthHeaders(true) { authHeader, authHeaderMap ->
                    val photoUrl = mention.photoUrl
                    // Photo is loaded from its download endpoint with the auth and org headers
                    val glideUrl = if (photoUrl.isNullOrEmpty().not() && authHeader.isNullOrEmpty().not()) {
                        val headers = LazyHeaders.Builder().apply {
                            addHeader("Authorization", authHeader.orEmpty())
                            if (orgId.isNotEmpty()) {
                                addHeader("orgId", orgId)
                            }
                            authHeaderMap?.forEach { (key, value) -> addHeader(key, value) }
                        }.build()

                        // replace changes every "file" in the URL, so ".../file/42" becomes
                        // ".../file/download/42".
                        GlideUrl(
                            photoUrl.orEmpty().replace("file", "file/download"),
                            headers
                        )
                    } else null

                    applyImage(photoUrl, glideUrl, mention.name, R.drawable.zd_ic_avatar)
                }
            } else {
                // Non-agent mentions get no photo URL, so the team logo placeholder is shown with
                // the name.
                logoView.showNameWithImage = true
                applyImage(null, null, mention.name, R.drawable.zd_ic_team_logo)
            }
            // Lets the shared click listener find which mention was tapped by reading the view's
            // tag.
            agentLayout.tag = mention
            agentLayout.setOnClickListener(clickListener)
        }
    }

    inner class AgentDiffCallback(
        private val oldAgents: ArrayList<MentionData>,
        private val newAgents: ArrayList<MentionData>
    ) : DiffUtil.Callback() {

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return isContentEqual(oldAgents[oldItemPosition], newAgents[newItemPosition] )
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldAgents[oldItemPosition].id == newAgents[newItemPosition].id
        }

        override fun getNewListSize() = newAgents.size

        override fun getOldListSize() = oldAgents.size
    }

    override fun getItemCount() = agents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.zd_agent_mention_item, parent, false)
        return AgentViewHolder(orgId,view)
    }

    fun updateAgents(agentList: ArrayList<MentionData>) {
        val oldAgents = agents
        // Sorts the caller's list in place, so the new list is in the same name order the adapter
        // shows.
        agentList.sortWith(AgentNameComparator)
        // The diff must run before agents changes. Clearing the old list first would leave an
        // empty old list to compare against.
        val diffResult = DiffUtil.calculateDiff(AgentDiffCallback(oldAgents, agentList))
        agents.clear()
        agents = agentList
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemId(position: Int): Long {
        // Used by RecyclerView only when stable ids are enabled. Different ids can hash to the
        // same Long.
        return agents[position].id.hashCode().toLong()
    }

    override fun onBindViewHolder(agentViewHolder: AgentViewHolder, position: Int) {
        agentViewHolder.bind(agents[position], clickListener)
    }
}
