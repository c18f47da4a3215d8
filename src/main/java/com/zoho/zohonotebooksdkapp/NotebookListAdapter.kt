/*
 * Backs a RecyclerView of notebooks whose cover images come as bytes from NotebookApi rather than
 * from a URL. Each holder acts as the API's auth provider, supplying the token and host, and as
 * the sink for its results. Each bind gets a number, so a cover that arrives after the row has
 * been bound again is dropped. The adapter changes one MutableList in place, and prepend, replace
 * and append each send the matching notify call.
 */
package com.zoho.zohonotebooksdkapp

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.notebook.NotebookApi
import app.notebook.AuthInfoProvider
import app.notebook.ResultCallback
import api.model.Notebook
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The suppression covers the whole-list notify in replaceNotebooks.
 */
@SuppressLint("NotifyDataSetChanged")
class NotebookListAdapter(private var notebooks: MutableList<Notebook>) :
    RecyclerView.Adapter<NotebookListAdapter.NotebookViewHolder>() {

        fun prependNotebook(newItem: Notebook) {
                // Inserting at 0 and notifying position 0 moves every existing row down by one.
                notebooks.add(0, newItem)
                notifyItemInserted(0)
            }

        class NotebookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), AuthInfoProvider,
    ResultCallback {

        private val nameView: TextView = itemView.findViewById(R.id.noteBookName)
        private val coverView: ImageView = itemView.findViewById(R.id.coverImage)
        private val lockView: ImageView = itemView.findViewById(R.id.lockImage)

        /**
         * A new NotebookApi is made on each bind, with this holder as its AuthInfoProvider.
         */
        private lateinit var apiHelper: NotebookApi

        /**
         * This holds the cover URL of the last bound notebook and is used as the cache signature
         * in onSuccess.
         */
        private var coverUrl: String? = null

        /**
         * bindCount goes up on every bind, and each callback keeps its own number. If A is bound
         * (1) and then B (2), a response for A still carries 1 and is ignored.
         */
        private var bindCount = 0

        fun bind(notebook: Notebook) {
            if(notebook.isLocked==true){
                lockView.visibility = View.VISIBLE
            } else {
                lockView.visibility = View.GONE
            }
            apiHelper = NotebookApi(this)
            nameView.text = notebook.name
            coverUrl = notebook.coverUrl
            val request = ++bindCount
            // Clearing first stops a recycled row from showing the previous notebook's cover while
            // the new fetch is pending.
            Glide.with(itemView.context).clear(coverView)
            val callback = object : ResultCallback {
                // Errors are passed on whatever the request number.
                override fun onError(error: Throwable) {
                    this@NotebookViewHolder.onError(error)
                }

                override fun onSuccess(responseBody: Any) {
                    if (request == bindCount) this@NotebookViewHolder.onSuccess(responseBody)
                }
            }
            // The cover image is delivered through onSuccess
            MainScope().launch {
                // The last argument joins the client id and the app id with "-". For example,
                // "abc" and "7" give "abc-7".
                apiHelper.fetchCover(notebook.coverId.toString(), callback, OAuthConfigHolder.clientId+"-"+ AppInfo.getAppId())
            }
            itemView.setOnClickListener { openNotebook(notebook, this, it) }
        }

        /**
         * Returns "" with no signed-in user or when the call yields null; otherwise the
         * "Zoho-oauthtoken " prefix and the token.
         */
        override fun getAuthToken(): String {
            val accountManager = IAMOAuth2SDK.getInstance(itemView.context)
            val currentUser = accountManager.currentUser
            var authorization: String? = ""

            if(currentUser!=null){
                // runBlocking waits for the token call, so the API gets a complete value.
                runBlocking {
                    val iamToken = accountManager.fetchUserToken(currentUser)
                    authorization = iamToken?.token?.let { "Zoho-oauthtoken $it" } ?: ""
                }
            }
            return authorization.toString()
        }

        override fun getServerHost(): String {
            // Kotlin's toString on a null host returns "null".
            return OAuthConfigHolder.serverHost.toString()
        }

        override fun onError(error: Throwable) {
            error.toString()
        }

        override fun onSuccess(responseBody: Any) {
            // Only a ByteArray body is decoded as a bitmap. Any other response type leaves the
            // cover unchanged.
            if(responseBody is ByteArray){
                Glide.with(itemView.context)
                    .asBitmap()
                    .load(responseBody)
                    .signature(ObjectKey(coverUrl.toString()))
                    .into(coverView)
            }
        }

        private fun openNotebook(notebook: Notebook, holder: NotebookViewHolder, it: View) {
            val nextIntent: Intent
            // A null isLocked counts as unlocked.
            if (notebook.isLocked == true){
                holder.lockView.visibility = View.VISIBLE
                nextIntent = Intent(holder.itemView.context, UnlockActivity::class.java)
                nextIntent.putExtra("notebookId", notebook.id)
                // Only the unlock path receives the isNotebook flag.
                nextIntent.putExtra("isNotebook", true)
            }
            else{
                nextIntent =
                    Intent(holder.itemView.context, NotecardListActivity::class.java)
                nextIntent.putExtra("notebookId", notebook.id)
            }

            nextIntent.putExtra("notebookName", notebook.name)
            holder.itemView.context.startActivity(nextIntent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotebookViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.notebook_list_layout, parent, false)
        return NotebookViewHolder(view)
    }

    override fun getItemCount(): Int = notebooks.size

    override fun onBindViewHolder(holder: NotebookViewHolder, position: Int) {
        holder.bind(notebooks[position])
    }

    fun replaceNotebooks(newData: List<Notebook>) {
        // Clearing first would empty newData as well if it were the adapter's own list.
        notebooks.clear()
        notebooks.addAll(newData)
        notifyDataSetChanged()
    }

    /** A later page goes after the rows already shown. */
    fun appendNotebooks(newData: List<Notebook>) {
        notebooks.addAll(newData)
        // The range starts at the old size. With 10 rows and 5 appended, size becomes 15 and rows
        // 10 to 14 are inserted.
        notifyItemRangeInserted(notebooks.size - newData.size, newData.size)
    }
}
