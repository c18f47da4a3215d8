/*
 * Shows notebook cards in a RecyclerView, each with a name and a cover thumbnail. Each holder
 * looks up the signed-in user's token once, when it is created. Every bind then builds a thumbnail
 * URL from the server host and the cover id, and Glide loads it with that token as an
 * Authorization header. Tapping a card opens UnlockActivity for a locked notebook and
 * NotecardListActivity for any other, with the id and name as extras. setNotebooks and
 * clearNotebooks swap the list reference and redraw every row.
 */
package com.zoho.zohonotebooksdkapp

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.model.Notebook
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import kotlinx.coroutines.runBlocking

class NotebookCoverAdapter(private var notebooks: List<Notebook>) :
    RecyclerView.Adapter<NotebookCoverAdapter.NotebookCardViewHolder>() {

    /**
     * This assigns a new empty list instead of clearing the current one, so a list passed in
     * earlier is left unchanged.
     */
    fun clearNotebooks(){
        notebooks = listOf()
        notifyDataSetChanged()
    }

    class NotebookCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val nameView: TextView = itemView.findViewById(R.id.noteBookName)
        private val coverView: ImageView = itemView.findViewById(R.id.coverImage)

        val accountManager = IAMOAuth2SDK.getInstance(itemView.context)
        /**
         * The current user is read when the holder is created. Each holder keeps the account state
         * of that moment.
         */
        val userData: UserData? = accountManager.currentUser

        // Resolved once per holder and reused for every bind
        private val authorization: String = if(userData!=null){
            // runBlocking makes onCreateViewHolder wait until the token call returns.
            val iamToken = runBlocking {
                accountManager.fetchUserToken(userData)
            }
            iamToken?.token?.let { "Zoho-oauthtoken $it" } ?: ""
        }else{
            ""
        }

        fun bind(notebook: Notebook) {
            nameView.text = notebook.name

            // For example, a coverId of 42 gives a path ending in
            // /api/v1/covers/42/thumbnail?size=m on the configured host.
            val coverThumbnailUrl =
                "https://"+OAuthConfigHolder.serverHost+"/api/v1/covers/"+notebook.coverId+"/thumbnail?size=m"
            val headers = LazyHeaders.Builder().addHeader("Authorization", authorization).build()
            val authUrl = GlideUrl(coverThumbnailUrl, headers)

            Glide.with(itemView.context)
                .load(authUrl)
                .signature(ObjectKey(notebook.coverUrl.toString()))
                .into(coverView)
            // The listener is set again on each bind, so a recycled card opens the notebook it now
            // shows.
            itemView.setOnClickListener { openNotebook(notebook, this, it) }
        }

        private fun openNotebook(notebook: Notebook, holder: NotebookCardViewHolder, it: View) {
            val nextIntent: Intent
            // Comparing with true treats a null isLocked as unlocked.
            if (notebook.isLocked == true){
                nextIntent = Intent(holder.itemView.context, UnlockActivity::class.java)
            }
            else{
                nextIntent =
                    Intent(holder.itemView.context, NotecardListActivity::class.java)
            }
            // Both target activities receive the same two extras keys.
            nextIntent.putExtra("notebookId", notebook.id)
            nextIntent.putExtra("notebookName", notebook.name)
            holder.itemView.context.startActivity(nextIntent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotebookCardViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.notebook_list_layout, parent, false)
        return NotebookCardViewHolder(view)
    }

    override fun getItemCount(): Int = notebooks.size

    override fun onBindViewHolder(holder: NotebookCardViewHolder, position: Int) {
        holder.bind(notebooks[position])
    }

    /**
     * Like clearNotebooks, this keeps the given list by reference instead of copying it.
     */
    fun setNotebooks(newData: List<Notebook>) {
        notebooks = newData
        newData.toString()
        notifyDataSetChanged()
    }
}
