/*
 * Binds Zendesk search results into a shared result row layout, and leaves every other view type
 * to the base adapter. For item rows, onBindViewHolder casts the item to ZendeskResultViewModel
 * and fills in the title, the time and an optional subtitle. It hides the status, owner and
 * milestone views, then shows a colored status line only for tickets and an organization label
 * only when one exists. The module then picks the type label and icon: a fixed ticket drawable for
 * tickets, and for users either a contacts drawable or a circle-cropped photo loaded with Glide.
 * Last, the title is highlighted against the query and the row goes to openResult.
 */
package com.zoho.searchsdk.adapters

import android.content.Context
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zoho.search.android.client.model.search.metadata.MetaDataObject
import com.zoho.search.android.client.model.search.results.ZendeskResult
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment
import com.zoho.searchsdk.util.DimensionUtils
import com.zoho.searchsdk.util.KeywordHighlighter
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import com.zoho.searchsdk.viewmodel.search.ZendeskResultViewModel
import app.prefs.ColorRes
import app.prefs.DrawableRes
import app.prefs.SearchSdk
import app.prefs.LayoutRes
import app.prefs.StringRes
import com.zoho.ask.zia.search.R

class ZendeskResultsAdapter(
    context: Context,
    serviceName: String,
    resultList: List<SearchResultViewModel?>?,
    metaDataObject: MetaDataObject?,
    longClickListenerForQuickActionsInterface: BaseSearchResultFragment.LongClickListenerForQuickActionsInterface
) : BaseResultsAdapter(
    context,
    serviceName,
    resultList,
    metaDataObject,
    longClickListenerForQuickActionsInterface
) {
    /**
     * Only view_type_item rows inflate the project row layout and wrap it in ResultViewHolder; any
     * other view type is built by the base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == view_type_item) {
            val v = LayoutInflater.from(context).inflate(LayoutRes.searchsdk_project_adapter, parent, false)
            return BaseResultsAdapter.ResultViewHolder(v)
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is BaseResultsAdapter.ResultViewHolder) {
            // The cast assumes each item-type position holds a ZendeskResultViewModel; any other
            // type throws ClassCastException.
            val zendesk = getItem(position) as ZendeskResultViewModel
            viewHolder.titleText.text = zendesk.zendeskTitle
            viewHolder.detailText.text = zendesk.updatedTime
            if (!zendesk.subTitle.isNullOrEmpty()) {
                viewHolder.secondRowTitle.visibility = View.VISIBLE
                viewHolder.secondRowTitle.text = zendesk.subTitle
            } else {
                viewHolder.secondRowTitle.visibility = View.GONE
            }
            // Holders are recycled, so these views are reset on every bind; statusText is shown
            // again below only for tickets.
            viewHolder.statusIcon.visibility = View.GONE
            viewHolder.statusText.visibility = View.GONE
            viewHolder.ownerCountText.visibility = View.GONE
            viewHolder.milestoneIcon.visibility = View.GONE
            if (zendesk.module === ZendeskResult.ZendeskModuleType.TICKET) {
                viewHolder.statusText.visibility = View.VISIBLE
                val customStatus = zendesk.customStatus
                if (customStatus != null) {
                    val text = context!!.getString(R.string.searchsdk_zendesk_callout_status) + " " + customStatus
                    val span: Spannable = Spannable.Factory.getInstance().newSpannable(text)
                    // The span covers the space and the status. For example, with a 7-character
                    // label and status "open", text is 12 characters long, so the span runs from
                    // 12-4-1=7 to 12.
                    span.setSpan(
                        ForegroundColorSpan(SearchSdk.getContext().getResources().getColor(ColorRes.searchsdk_text_dark_color)),
                        text.length - customStatus.length - 1,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    viewHolder.statusText.text = span
                } else {
                    // Clearing the text stops a recycled holder from showing the previous row's
                    // status.
                    viewHolder.statusText.text = ""
                }
            } else {
                viewHolder.statusText.visibility = View.GONE
            }
            viewHolder.infoLayout.visibility = View.VISIBLE
            // The label and organization views are toggled together, but the organization text is
            // still set below even when it is empty.
            if (zendesk.organizationName.isNullOrEmpty()) {
                viewHolder.labelText.visibility = View.GONE
                viewHolder.organizationText.visibility = View.GONE
            } else {
                viewHolder.labelText.visibility = View.VISIBLE
                viewHolder.organizationText.visibility = View.VISIBLE
            }

            viewHolder.labelText.setText(StringRes.searchsdk_website_results_service_name_prefix)
            viewHolder.organizationText.setTextColor(context.getResources().getColor(ColorRes.searchsdk_text_dark_color))
            viewHolder.organizationText.setText(zendesk.organizationName)
            // The layout params are changed in place: width is WRAP_CONTENT by default and
            // MATCH_PARENT only for user rows.
            val layoutParams: ViewGroup.LayoutParams = viewHolder.secondRowTitle.getLayoutParams()
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            // Cancels any Glide load still pending on this recycled icon, so an older photo cannot
            // land on it after a drawable is set.
            Glide.with(context).clear(viewHolder.typeIcon)
            if (zendesk.module === ZendeskResult.ZendeskModuleType.TICKET) {
                viewHolder.typeText.text = context!!.getString(R.string.searchsdk_result_zendesk_tickets)
                viewHolder.typeIcon.setImageResource(DrawableRes.searchsdk_zendesk_ticket)
                // Padding here is raw pixels, not dp, unlike the one-dp padding used for photos.
                viewHolder.typeIcon.setPadding(24, 24, 24, 24)
            } else if (zendesk.module === ZendeskResult.ZendeskModuleType.USER) {
                viewHolder.typeText.text = context!!.getString(R.string.searchsdk_result_zendesk_users)
                if (zendesk.photo.isNullOrEmpty()) {
                    viewHolder.typeIcon.setImageResource(DrawableRes.searchsdk_desk_contacts)
                    viewHolder.typeIcon.setPadding(24, 24, 24, 24)
                } else {
                    val options: RequestOptions =
                            RequestOptions().override(Target.SIZE_ORIGINAL).dontAnimate()
                    val padding = DimensionUtils.dpToPxWithContext(1, context)
                    viewHolder.typeIcon.setPadding(padding, padding, padding, padding)
                    // The photo is loaded at its original size without animation and
                    // circle-cropped; the user image drawable stands in while loading and on
                    // error.
                    Glide.with(context).load(zendesk.photo).apply(options).apply(RequestOptions.circleCropTransform())
                            .apply(RequestOptions().placeholder(DrawableRes.searchsdk_user_image)
                                    .error(DrawableRes.searchsdk_user_image))
                            .into(viewHolder.typeIcon)
                }
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Runs after titleText is set, using title rather than zendeskTitle and the query held
            // by the base adapter.
            KeywordHighlighter.highlightKeywords(zendesk.title, query, viewHolder.titleText)
            // Passes the position and row layout to the base adapter's openResult.
            openResult(position, viewHolder.rowLayout)
        }
    }
}
