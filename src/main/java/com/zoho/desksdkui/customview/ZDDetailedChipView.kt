/*
 * Shows a chip with a circular avatar, a title, a description and a delete button, built either
 * from XML attributes or from a Builder. Both paths fill the same four fields (title, description,
 * image URL, agent flag) and then call refresh. refresh inflates the chip layout into this view,
 * binds the child views and pushes the fields into them. Agent avatars go through
 * AppUtils.withAuthHeaders so the image request can carry an Authorization header, while other
 * avatars load by plain URL. The child views exist only after refresh has run, so
 * setOnDeleteClicked needs one of those paths to have finished first.
 */
package com.zoho.desksdkui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zoho.desk.image.getBgCircularGradientDrawable
import com.zoho.desk.image.ZDCircularImageView
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import app.prefs.ViewIds as Ids
import res.Layouts
import res.Styleables
import app.ui.helpers.AppUtils

class ZDDetailedChipView : RelativeLayout {
    private var title: String? = null
    private var description: String? = null
    private var imageUrl: String? = null
    /**
     * Bound in refresh; reading any of these lateinit views before refresh has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleTextView: TextView
    private lateinit var descriptionTextView: TextView
    private lateinit var mDeleteButton: ImageView
    /**
     * Nullable because findViewById may find no view with that id; applyAvatar then does nothing.
     */
    private var circularImageView: ZDCircularImageView? = null
    private var isAgent = false
    private var parentLayout: RelativeLayout? = null

    /**
     * The layout is inflated only when attrs is non-null, since readAttributes is the only caller
     * of refresh on this path.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    /**
     * Creates and initializes a [ZDDetailedChipView] with the specified [context] and [attrs] provided as an [AttributeSet].
     *
     * @param context The context of the application.
     * @param attrs The attributes specified in the layout XML. These attributes can include
     *              'title', 'description', 'imageUrl', and 'isAgent'.
     * @param defStyle The default style of the view.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        readAttributes(attrs)
    }

    /**
     * Used only by Builder.build; it skips attribute reading and fills the view straight from the
     * chip's values.
     */
    private constructor(context: Context?, detailedChip: DetailedChip) : super(context) {
        loadFromChip(detailedChip)
    }

    /**
     * The `applyAvatar` function is a private function that applies the avatar to the circular
     * image view.
     *
     * @param photoUrl The photo url of the avatar
     * @param glideUrl The photo url together with the request headers to load it with, or null
     * @param name The name set on the avatar
     */
    private fun applyAvatar(photoUrl: String?, glideUrl: GlideUrl?, name: String?) {
        // requestLayout asks for a new layout pass once all three avatar inputs have been
        // replaced.
        circularImageView?.let {
            it.photoUrl = photoUrl
            it.glideUrl = glideUrl
            it.name = name
            it.requestLayout()
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            // Default style attribute and default style resource are both 0, so values come only
            // from the XML attributes and the theme.
            val typedArray = context.obtainStyledAttributes(attrs, Styleables.ZDDetailedChipView, 0, 0)
            if (typedArray != null) {
                title = typedArray.getString(Styleables.ZDDetailedChipView_title)
                description = typedArray.getString(Styleables.ZDDetailedChipView_description)
                imageUrl = typedArray.getString(Styleables.ZDDetailedChipView_imageUrl)
                // isAgent falls back to false when the attribute is missing, unlike DetailedChip,
                // whose agent flag starts as true.
                isAgent = typedArray.getBoolean(Styleables.ZDDetailedChipView_isAgent, false)
                // refresh uses only the fields just copied out of the typed array, so recycling
                // afterwards does not affect it.
                refresh()
                typedArray.recycle()
            }
        }
    }

    /**
     * Loads the contents of a [DetailedChip] object into the Chip View.
     *
     * @param detailedChip The [DetailedChip] object containing the title, description, image URL
     *                     and agent flag.
     */
    private fun loadFromChip(detailedChip: DetailedChip) {
        title = detailedChip.getTitle()
        description = detailedChip.getDescription()
        imageUrl = detailedChip.getImageUrl()
        isAgent = detailedChip.isAgent()
        // A Builder chip with no setAgent call arrives here with isAgent true, so its avatar goes
        // through the auth-header path.
        refresh()
    }

    private fun refresh() {
        // Clearing first stops a repeated refresh from stacking a second inflated layout next to
        // the first, because inflate attaches its result to this view.
        if (childCount > 0) {
            removeAllViews()
        }
        // With this view as root, inflate adds the layout as a child and returns this view, so the
        // lookups below search the new children.
        val rootView = View.inflate(context, Layouts.zd_detailed_chip_view, this)
        parentLayout = parentLayout ?: rootView.findViewById(Ids.zd_detailed_chip_view_parent)
        circularImageView = rootView.findViewById(Ids.zd_detailed_chip_view_circular_image)
        circularImageView?.background = context.getBgCircularGradientDrawable()
        titleTextView = rootView.findViewById(Ids.zd_detailed_chip_view_name)
        descriptionTextView = rootView.findViewById(Ids.zd_detailed_chip_view_info)
        mDeleteButton = rootView.findViewById(Ids.zd_detailed_chip_view_delete_button)
        // Title and description are set before the avatar, and the avatar receives the title as
        // its name.
        setTitle(title)
        setDescription(description)
        loadAvatar(imageUrl, title, isAgent)
    }

    private fun loadAvatar(imageUrl: String?, name: String?, isAgent: Boolean) {
        // For agents, the header-carrying GlideUrl is built only when both imageUrl and the auth
        // header are non-null; otherwise glideUrl is null and only photoUrl and name reach the
        // avatar.
        if (isAgent) {
            // Agent photos are loaded with the authorization header and any extra headers
            AppUtils.withAuthHeaders(true) { authHeader, headers ->
                val glideUrl = if (imageUrl != null && authHeader != null) {
                    // An auth value A and extra headers {k to v} give a GlideUrl whose request
                    // carries Authorization: A and k: v.
                    val url = LazyHeaders.Builder()
                    url.addHeader("Authorization", authHeader)
                    headers?.forEach {
                        url.addHeader(it.key, it.value)
                    }
                    GlideUrl(imageUrl, url.build())
                } else null
                applyAvatar(imageUrl, glideUrl, name)
            }
        } else applyAvatar(imageUrl, null, name)
    }

    private fun setTitle(title: String?) {
        this.title = title
        titleTextView.text = title
        // Only null hides the text view; an empty string keeps it VISIBLE with no text.
        titleTextView.visibility = if (title != null) View.VISIBLE else View.GONE
    }

    private fun setDescription(description: String?) {
        this.description = description
        descriptionTextView.text = description
        descriptionTextView.visibility = if (description != null) View.VISIBLE else View.GONE
    }

    /**
     * Passing null removes the listener; calling this before refresh has inflated the layout
     * throws, because mDeleteButton is lateinit.
     */
    fun setOnDeleteClicked(onClickListener: OnClickListener?) {
        mDeleteButton.setOnClickListener(onClickListener)
    }

    /**
     * Holds the Builder's values until build; agent starts as true, so a chip built without
     * setAgent is treated as an agent.
     */
    private class DetailedChip {

        private var title: String? = null

        private var imageUrl: String? = null

        private var description: String? = null

        private var agent: Boolean = true

        fun getDescription(): String? {
            return description
        }

        fun setDescription(description: String?) {
            this.description = description
        }

        fun getImageUrl(): String? {
            return imageUrl
        }

        fun setImageUrl(imageUrl: String?) {
            this.imageUrl = imageUrl
        }

        fun getTitle(): String? {
            return title
        }

        fun setTitle(title: String?) {
            this.title = title
        }

        fun isAgent(): Boolean {
            return agent
        }

        fun setAgent(agent: Boolean) {
            this.agent = agent
        }
    }

    /**
     * Each setter returns the same Builder for chaining, and every build creates a new view from
     * the one shared DetailedChip, so setter calls made after a build also shape later builds.
     */
    class Builder {
        private val detailedChip = DetailedChip()

        fun setTitle(title: String?): Builder {
            detailedChip.setTitle(title)
            return this
        }

        fun setDescription(description: String?): Builder {
            detailedChip.setDescription(description)
            return this
        }

        fun setImageUrl(imageUrl: String?): Builder {
            detailedChip.setImageUrl(imageUrl)
            return this
        }

        fun setAgent(agent: Boolean): Builder {
            detailedChip.setAgent(agent)
            return this
        }

        fun build(context: Context): ZDDetailedChipView {
            return ZDDetailedChipView(context, detailedChip)
        }


    }
}
