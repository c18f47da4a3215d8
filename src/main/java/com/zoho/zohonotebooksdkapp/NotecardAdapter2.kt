/*
 * Shows a mixed list of Notecard records in a RecyclerView, with one of three row layouts per
 * item: a plain note card, a checklist preview with up to four entries, or a notebook tile with a
 * cover image. getItemViewType maps each item to 0, 1 or 2, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder passes the item to that holder's bind. Each holder fills
 * its views, picks black or white text to contrast with the card colour, and sets a click listener
 * that starts an activity with the item's ids and a shared flag. The notebook holder also fetches
 * its cover in a coroutine and gets the bytes back through its ResultCallback methods, while
 * supplying token and host through AuthInfoProvider. setItems swaps the whole list and redraws
 * every row.
 */
package com.zoho.zohonotebooksdkapp

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.todo.ChecklistActivity

import app.notebook.AuthInfoProvider
import app.notebook.NotebookApi
import app.notebook.ResultCallback

import api.model.Notecard

import app.res3.DrawableRes
import app.res3.IdRes
import app.res3.LayoutRes

import app.ui.ColorUtils

import org.jsoup.Jsoup

import util.DateFormatter

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Keeps the given list reference rather than a copy, so changes made to that list by the caller
 * are shown only once a notify call rebinds the rows.
 */
class NotecardAdapter2(sharedItems: List<Notecard>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<Notecard> = sharedItems

    companion object

    /**
     * Binds a plain note; the view lookups run once per holder, so the inflated layout must
     * contain all four ids or the non-null property assignment throws at construction.
     */
    class NotecardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(IdRes.notecardTitle)
        private val description: TextView = itemView.findViewById(IdRes.notecardDescription)
        private val createdTime: TextView = itemView.findViewById(IdRes.createdTime)
        private val notecardView: View = itemView.findViewById(IdRes.notecard)

        fun bind(notecard: Notecard) {
            if (notecard.description != null) {
                val doc = Jsoup.parse(notecard.description)
                val checkboxElements = doc.getElementsByTag("checkbox")
                // When checkbox tags exist, only their texts are shown, one line each, and any
                // other description text is dropped; for example an unchecked "Eggs" box followed
                // by a checked "Milk" box renders as "☐ Eggs\n☑ Milk\n".
                if (checkboxElements.isNotEmpty()) {
                    val plainText = StringBuilder()
                    checkboxElements.forEach { checkbox ->
                        val checkboxText = checkbox.text()
                        // Only the exact value "true" counts as checked; a bare checked attribute
                        // parses with an empty value and is shown unchecked.
                        val isChecked = checkbox.hasAttr("checked") && checkbox.attr("checked") == "true"
                        val checkboxSymbol = if (isChecked) "☑" else "☐"
                        plainText.append("$checkboxSymbol $checkboxText\n")
                    }
                    description.text = plainText
                } else {
                    // Without checkboxes, Jsoup's text() strips all tags and collapses whitespace
                    // into one plain string.
                    description.text = doc.text()
                }
            } else {
                description.text = ""
            }

            // A null or empty colour falls back to red; any other string goes to Color.parseColor,
            // which throws IllegalArgumentException if it cannot parse it, and the same colour is
            // parsed again for the background below.
            val isLightCard = ColorUtils.isLightColor(
                if (notecard.color.isNullOrEmpty()) android.graphics.Color.RED
                else android.graphics.Color.parseColor(notecard.color)
            )
            val textColor = if (isLightCard) android.graphics.Color.BLACK else android.graphics.Color.WHITE

            description.setTextColor(textColor)
            title.setTextColor(textColor)
            createdTime.setTextColor(textColor)

            // The pattern needs a numeric offset such as +0000 after the seconds; createdTime must
            // be non-null because of !!, and text that does not match makes parse throw
            // ParseException.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            val formattedDate = DateFormatter.getDisplayFormat(inputFormat.parse(notecard.createdTime!!), itemView.context)
            createdTime.text = formattedDate

            title.text = notecard.name
            notecardView.setBackgroundColor(
                if (notecard.color.isNullOrEmpty()) android.graphics.Color.RED
                else android.graphics.Color.parseColor(notecard.color)
            )

            // Only the exact name "Untitled" is replaced, by the whole plain text of the
            // description; with no description the title becomes empty. Both branches set the
            // typeface because holders are recycled, and a row that was bold for an untitled card
            // would otherwise stay bold.
            if (notecard.name == "Untitled") {
                val doc = notecard.description?.let { Jsoup.parse(it) }
                title.text = doc?.text()
                title.setTypeface(null, Typeface.BOLD)
            } else {
                title.setTypeface(null, Typeface.NORMAL)
            }

            // The listener is replaced on every bind so it captures the notecard now shown, not
            // the one from an earlier use of this recycled holder.
            itemView.setOnClickListener {
                openNotecard(this, notecard, it)
            }
        }

        companion object {
            /**
             * Opens NotecardActivity for this card, always marking it shared and passing id, title
             * and colour as extras.
             */
            private fun openNotecard(
                holder: NotecardViewHolder,
                notecard: Notecard,
                view: View
            ) {
                val intent = Intent(holder.itemView.context, NotecardActivity::class.java).apply {
                    putExtra("notecardId", notecard.notecardId)
                    putExtra("shared", true)
                    putExtra("notecardTitle", notecard.name)
                    putExtra("notecardColor", notecard.color)
                }
                holder.itemView.context.startActivity(intent)
            }
        }
    }

    /**
     * Binds a checklist card into four fixed text and icon slots.
     */
    class ChecklistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(IdRes.notecardTitle)
        private val createdTime: TextView = itemView.findViewById(IdRes.createdTime)
        private val notecardView: View = itemView.findViewById(IdRes.notecard)

        private val checklistText1: TextView = itemView.findViewById(IdRes.todo1)
        private val checklistText2: TextView = itemView.findViewById(IdRes.todo2)
        private val checklistText3: TextView = itemView.findViewById(IdRes.todo3)
        private val checklistText4: TextView = itemView.findViewById(IdRes.todo4)
        private val checkIcon1: ImageView = itemView.findViewById(IdRes.imageView1)
        private val checkIcon2: ImageView = itemView.findViewById(IdRes.imageView2)
        private val checkIcon3: ImageView = itemView.findViewById(IdRes.imageView3)
        private val checkIcon4: ImageView = itemView.findViewById(IdRes.imageView4)

        // Clear checklist items and set icons to empty
        private fun clearChecklist() {
            // Needed because bind fills only as many slots as there are checkboxes; a card with
            // three items shown after a four-item card would otherwise keep the fourth slot's old
            // text and icon.
            val textViews =
                listOf(checklistText1, checklistText2, checklistText3, checklistText4)
            val imageViews = listOf(checkIcon1, checkIcon2, checkIcon3, checkIcon4)

            textViews.forEach { it.text = "" }
            imageViews.forEach { it.setImageResource(0) } // Clear images
        }

        // Helper methods to get the appropriate check icon and text view
        private fun getCheckIcon(index: Int): ImageView {
            // Only indexes 0 to 3 exist; bind takes at most four items, so the throw is not
            // reached from bind.
            return when (index) {
                0 -> checkIcon1
                1 -> checkIcon2
                2 -> checkIcon3
                3 -> checkIcon4
                else -> throw IndexOutOfBoundsException("Invalid index for checklist item: $index")
            }
        }

        private fun getChecklistText(index: Int): TextView {
            return when (index) {
                0 -> checklistText1
                1 -> checklistText2
                2 -> checklistText3
                3 -> checklistText4
                else -> throw IndexOutOfBoundsException("Invalid index for checklist item: $index")
            }
        }

        fun bind(notecard: Notecard) {
            // Unlike the plain note holder, a null createdTime gives a null date and an empty time
            // view instead of throwing, though unparseable text still throws ParseException;
            // output is local time as yyyy-MM-dd HH:mm:ss.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date = notecard.createdTime?.let { inputFormat.parse(it) }
            val formattedDate = date?.let { outputFormat.format(it) }

            createdTime.text = formattedDate
            title.text = notecard.name
            notecardView.setBackgroundColor(
                if (notecard.color.isNullOrEmpty()) android.graphics.Color.RED
                else android.graphics.Color.parseColor(notecard.color)
            )

            val isLightCard = ColorUtils.isLightColor(
                if (notecard.color.isNullOrEmpty()) android.graphics.Color.RED
                else android.graphics.Color.parseColor(notecard.color)
            )
            val textColor = if (isLightCard) android.graphics.Color.BLACK else android.graphics.Color.WHITE
            title.setTextColor(textColor)
            createdTime.setTextColor(textColor)

            // Only the four checklist slots get the contrast colour; the icons are drawables and
            // keep their own colour.
            checklistText1.setTextColor(textColor)
            checklistText2.setTextColor(textColor)
            checklistText3.setTextColor(textColor)
            checklistText4.setTextColor(textColor)

            // Fetch checklist items from notecard description (HTML parsing)
            val checklistItems = notecard.description?.let { description ->
                Jsoup.parse(description).getElementsByTag("checkbox")
            }

            // Clear previous checklist data
            clearChecklist()

            // Limit to 4 checklist items
            checklistItems?.take(4)?.forEachIndexed { index, item ->
                val itemText = item.text()
                // Same rule as plain notes: only checked="true" selects the filled check box icon.
                val isChecked = item.hasAttr("checked") && item.attr("checked") == "true"

                // Get the corresponding TextView and ImageView
                val checklistTextView = getChecklistText(index)
                val checkIcon = getCheckIcon(index)

                // Set checklist item text and icon
                checklistTextView.text = itemText
                checkIcon.setImageResource(
                    if (isChecked) DrawableRes.baseline_check_box_24
                    else DrawableRes.baseline_check_box_outline_blank_24
                )
            }

            // If notecard is untitled, display the text of the description as title
            if (notecard.name == "Untitled") {
                // The fallback title is the text of the entire description, so for a checklist it
                // runs all checkbox texts together in order.
                val doc = notecard.description?.let { Jsoup.parse(it) }
                title.text = doc?.text()
                title.setTypeface(null, Typeface.BOLD)
            } else {
                title.setTypeface(null, Typeface.NORMAL)
            }

            // Set item click listener to open the checklist activity
            itemView.setOnClickListener { openChecklist(this, notecard, it) }
        }


        companion object {
            /**
             * The token is fetched inside runBlocking, so the current thread waits for
             * fetchUserToken before the intent is complete; with no current user or no token the
             * Authtoken extra is an empty string, otherwise the token with its auth scheme prefix.
             */
            private fun openChecklist(
                holder: ChecklistViewHolder,
                notecard: Notecard,
                view: View
            ) {
                val intent = Intent(holder.itemView.context, ChecklistActivity::class.java).apply {
                    putExtra("notecardId", notecard.notecardId)
                    val authManager = IAMOAuth2SDK.getInstance(holder.itemView.context)
                    putExtra("Authtoken", authManager.currentUser?.let {
                        runBlocking { authManager.fetchUserToken(it) }?.token?.let { token -> "Zoho-oauthtoken $token" }
                    } ?: "")
                    putExtra("BaseUrl", OAuthConfigHolder.baseUrl)
                    putExtra("shared", true)
                    putExtra("notecardTitle", notecard.name)
                    putExtra("notecardColor", notecard.color)
                }
                holder.itemView.context.startActivity(intent)
            }
        }
    }

    /**
     * Acts as its own AuthInfoProvider and ResultCallback, so the NotebookApi built in bind asks
     * this holder for token and host and reports the cover fetch back to it.
     */
    class NotebookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        AuthInfoProvider, ResultCallback {
        private val title: TextView = itemView.findViewById(IdRes.NotebookTitle)
        private val coverImage: ImageView = itemView.findViewById(IdRes.coverImage)
        /**
         * Read only as the Glide signature; cacheKey.toString() turns a null value into the text
         * "null".
         */
        private var cacheKey: String? = null
        /**
         * Kept so that rebinding can cancel the fetch started for the item this holder showed
         * before.
         */
        private var coverJob: Job? = null
        private lateinit var apiHelper: NotebookApi

        fun bind(notecard: Notecard) {
            apiHelper = NotebookApi(this)
            title.text = notecard.name

            // Cancelling the old job and clearing Glide's target before the new fetch keeps a
            // recycled row from showing the previous notebook's cover while the new one loads.
            coverJob?.cancel()
            Glide.with(itemView.context).clear(coverImage)
            // Each bind launches on a new MainScope, so the coroutine starts on the main thread; a
            // null coverImageId becomes the text "null" through the string template.
            coverJob = MainScope().launch {
                // Fetch the cover image using the API
                apiHelper.fetchCover(
                    "${notecard.coverImageId}",
                    this@NotebookViewHolder,
                    "${OAuthConfigHolder.config}-${AppInfo.identifier()}"
                )
            }

            itemView.setOnClickListener { openNotecardList(this, notecard, it) }
        }


        override fun onError(error: Throwable) {
            error.toString()
        }

        /**
         * Only ByteArray bodies are loaded; Glide decodes them as a bitmap and sets the result on
         * coverImage, and any other body type is ignored.
         */
        override fun onSuccess(responseBody: Any) {
            if (responseBody is ByteArray) {
                Glide.with(itemView.context).asBitmap().load(responseBody).signature(ObjectKey(cacheKey.toString())).into(coverImage)

            }
        }

        /**
         * Same token lookup as openChecklist: it waits on the calling thread for fetchUserToken
         * and returns an empty string when there is no user or token.
         */
        override fun getAuthToken(): String {
            return run {
                val authManager = IAMOAuth2SDK.getInstance(itemView.context)
                authManager.currentUser?.let {
                    runBlocking { authManager.fetchUserToken(it) }?.token?.let { token -> "Zoho-oauthtoken $token" }
                } ?: ""
            }
        }

        /**
         * The template always yields a non-null string, so a null baseUrl is returned as the text
         * "null" rather than null.
         */
        override fun getServerHost(): String? = "${OAuthConfigHolder.baseUrl}"


        companion object {
            /**
             * Opens NotecardListActivity for the notebook, passing its notebookId and using the
             * item name as notebookName.
             */
            private fun openNotecardList(
                holder: NotebookViewHolder,
                notecard: Notecard,
                view: View
            ) {
                val intent = Intent(holder.itemView.context, NotecardListActivity::class.java).apply {
                    putExtra("notebookId", notecard.notebookId)
                    putExtra("shared", true)
                    putExtra("notebookName", notecard.name)
                }
                holder.itemView.context.startActivity(intent)
            }
        }
    }

    /**
     * Replaces the list reference and redraws every row at once, with no diffing; the annotation
     * silences the lint warning about this full refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(shared: List<Notecard>) {
        items = shared
        notifyDataSetChanged()
        shared.toString()
    }

    override fun getItemCount(): Int = items.size

    /**
     * NOTE items of type note/checklist map to 1, other NOTE items to 0 and NOTEBOOK to 2; these
     * numbers must match the branches in onCreateViewHolder, and any other resourceType, including
     * null, throws during layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].resourceType) {
            "NOTE" -> if (items[position].type == "note/checklist") 1 else 0
            "NOTEBOOK" -> 2
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The holder's class, fixed by the view type it was created for, decides which bind runs; each
     * holder reads the item at the current position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NotecardViewHolder -> holder.bind(items[position])
            is ChecklistViewHolder -> holder.bind(items[position])
            is NotebookViewHolder -> holder.bind(items[position])
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; the else
     * branch is never reached from getItemViewType, which returns only 0, 1 or 2.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutRes.notecard_list_layout, parent, false)
                NotecardViewHolder(view)
            }

            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutRes.checklist_layout, parent, false)
                ChecklistViewHolder(view)
            }

            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutRes.notebook_layout, parent, false)
                NotebookViewHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
