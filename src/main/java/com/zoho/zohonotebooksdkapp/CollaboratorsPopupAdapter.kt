/*
 * Feeds a popup list of collaborators, where each row shows a name, a subtitle and an avatar
 * thumbnail. The avatar is loaded by Glide with an Authorization header built from the signed-in
 * user's token. Rows are inflated once with a fixed theme and then recycled through a view holder
 * kept in the view's tag. Tapping a row passes its position to the listener given at construction.
 * replaceCollaborators rewrites the same list the adapter reads from, then asks the list to
 * redraw.
 */
package com.zoho.zohonotebooksdkapp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import app.ui.binding2.MemberRowBinding
import com.bumptech.glide.Glide
import com.mikhaellopez.circularimageview.CircularImageView
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import kotlinx.coroutines.runBlocking
import ok.Collaborator

class CollaboratorsPopupAdapter(
    private val context: Context,
    private val collaboratorsList: ArrayList<Collaborator>,
    private val collaboratorsSuggestionListener: CollaboratorSelectionListener
) : BaseAdapter() {

    /**
     * Because this is a fun interface, callers can pass a lambda that takes the tapped index.
     */
    fun interface CollaboratorSelectionListener {
        fun onCollaboratorSelected(index: Int)
    }

    override fun getCount(): Int = collaboratorsList.size

    override fun getItem(position: Int): Collaborator = collaboratorsList[position]

    override fun getItemId(position: Int): Long = 0
    /**
     * The constructor's list is changed in place, so its owner sees the new contents. Passing that
     * same list here would empty it at clear() before addAll runs.
     */
    fun replaceCollaborators(contactList: java.util.ArrayList<Collaborator>) {
        collaboratorsList.clear()
        collaboratorsList.addAll(contactList)
        notifyDataSetChanged()
    }

    override fun getView(index: Int, convertView: View?, parent: ViewGroup?): View {
        val rootView: View
        val holder: CollaboratorViewHolder

        if (convertView == null) {
            // cloneInContext makes the row's theme attributes resolve against this style, whatever
            // theme the popup's context has.
            val contextThemeWrapper = ContextThemeWrapper(context, R.style.Base_Theme_ZohoNotebookSDK)
            val localInflater = LayoutInflater.from(context).cloneInContext(contextThemeWrapper)
            rootView = localInflater.inflate(R.layout.collaborator_popup_list_item, null)
            holder = CollaboratorViewHolder(rootView)
            // The holder is stored in the tag so the recycled branch can read it back without new
            // view lookups.
            rootView.tag = holder
        } else {
            rootView = convertView
            // The cast holds only for views this adapter inflated, because only those carry the
            // holder tag.
            holder = convertView.tag as CollaboratorViewHolder
        }

        val collaborator = getItem(index)
        holder.nameView.text = collaborator.name
        val email = collaborator.email
        // Without an e-mail the subtitle repeats the name
        if (email.isNullOrEmpty()) {
            holder.subtitleView.text = collaborator.name
        } else {
            holder.subtitleView.text = email
        }

        val accountManager = IAMOAuth2SDK.getInstance(context)
        val currentUser = accountManager.currentUser
        var authorization: String? = ""

        if(currentUser!=null){
            // runBlocking waits for the suspend call, so getView returns only after the token
            // lookup ends.
            runBlocking {
                val iamToken = accountManager.fetchUserToken(currentUser)
                // A null token, like no signed-in user, leaves the value "".
                authorization = iamToken?.token?.let { "Zoho-oauthtoken $it" } ?: ""
            }
        }

        // authorization is non-null on every path here, so toString passes either "" or the
        // prefixed token.
        val authUrl = createAuthorizedUrl(
            "https://contacts.zoho.com/file/download?t=user&fs=thumb&ID=" + collaborator.id.toString(), authorization.toString()
        )

        // The profile_avatar drawable shows until the thumbnail request finishes.
        Glide.with(context).load(authUrl).placeholder(R.drawable.profile_avatar).into(holder.avatarView)

        // The listener is set again on each bind, so a recycled row reports the index it now
        // shows.
        holder.nameView.rootView.setOnClickListener {
            collaboratorsSuggestionListener.onCollaboratorSelected(index)
        }
        return rootView
    }

    /**
     * The header is added even when authorization is "", which sends an empty value.
     */
    private fun createAuthorizedUrl(url: String, authorization: String): GlideUrl {
        val builder = LazyHeaders.Builder()
        builder.addHeader("Authorization", authorization)
        return GlideUrl(url, builder.build())
    }

    /**
     * The binding expects the inflated layout to contain the nameText, emailText and
     * profilePicture views.
     */
    class CollaboratorViewHolder(view: View) {
        private val binding = MemberRowBinding.bind(view)
        val nameView: TextView = binding.nameText
        val subtitleView: TextView = binding.emailText
        val avatarView: CircularImageView = binding.profilePicture

    }
}
