/*
 * Binds project search results into rows of a RecyclerView, reusing the base search adapter's
 * ResultViewHolder but inflating a project-specific layout. onCreateViewHolder builds holders for
 * item rows and leaves every other view type to the base class; onBindViewHolder then fills each
 * row from a ProjectsResultViewModel, picking icons and secondary lines by the result's module ID.
 * Because rows are recycled, each branch sets visibility in both directions, so a row that showed
 * one module's extras does not keep them when rebound to another module.
 */
package com.zoho.searchsdk.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.prefs.DrawableRes
import app.prefs.LayoutRes
import app.prefs.StringRes

import com.zoho.search.android.client.model.search.metadata.MetaDataObject
import com.zoho.searchsdk.constants.ProjectModuleConstants
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment
import com.zoho.searchsdk.util.KeywordHighlighter
import com.zoho.searchsdk.util.StringUtils
import com.zoho.searchsdk.viewmodel.search.ProjectsResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel

/**
 * Adapter class for providing the views for each item in the list view.
 * @param context - Context
 * @param query - Search query
 * @param items - Result items to be shown.
 * @param metaDataObject - Metadata of the results.
 */
class ProjectsResultsAdapter(
    context: Context?,
    query: String?,
    items: List<SearchResultViewModel?>?,
    metaDataObject: MetaDataObject?,
    longClickListenerForQuickActionsInterface: BaseSearchResultFragment.LongClickListenerForQuickActionsInterface
) : SearchResultsAdapter(context, query, items, metaDataObject, longClickListenerForQuickActionsInterface) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchResultsAdapter.ResultViewHolder) {
            // Every item at an item-row position must be a ProjectsResultViewModel; any other
            // model type makes this cast throw ClassCastException.
            val result = getItem(position) as ProjectsResultViewModel
            val viewHolder = holder as SearchResultsAdapter.ResultViewHolder
            viewHolder.title.text = result.projectTitle
            viewHolder.subtitle.text = result.getSubTitle()

            if (result.getModuleID() == null || result.getModuleID() != 4) // 4-> Milestone
            {
                viewHolder.compoundDrawable2.visibility = View.GONE
                // The first owner is not counted in the badge, so an owner count of 3 shows "+2",
                // while 0 or 1 hides the badge.
                if (result.getOwnerCount() > 1) {
                    viewHolder.number.visibility = View.VISIBLE
                    viewHolder.number.text = "+" + (result.getOwnerCount() - 1)
                } else {
                    viewHolder.number.visibility = View.GONE
                }
            } else {
                viewHolder.compoundDrawable2.visibility = View.VISIBLE
                viewHolder.compoundDrawable2.setImageResource(DrawableRes.searchsdk_milestones)
                viewHolder.number.visibility = View.GONE
            }

            viewHolder.time.text = result.getStatus()

            // Color.parseColor accepts strings such as "#RRGGBB" and throws
            // IllegalArgumentException on text it cannot parse, so the color code must be in such
            // a form whenever it is non-empty.
            if (StringUtils.isNotEmpty(result.getStatusColorCode())) {
                val imageDrawable = ContextCompat.getDrawable(context, DrawableRes.searchsdk_project_status)
                viewHolder.secondRowStatusIcon.setImageDrawable(imageDrawable)
                viewHolder.secondRowStatusIcon.setColorFilter(Color.parseColor(result.getStatusColorCode()))
                viewHolder.secondRowStatusIcon.visibility = View.VISIBLE
            } else {
                viewHolder.secondRowStatusIcon.visibility = View.GONE
            }

            // The third row is always visible for project results, and it shows the project name
            // after a fixed prefix string.
            viewHolder.thirdRowLayout.visibility = View.VISIBLE
            viewHolder.subtitle2Extn.setText(StringRes.searchsdk_website_results_service_name_prefix)
            viewHolder.subtitle3.text = result.getProjectName()
            viewHolder.resultType.text = result.getModuleName()

            // The second subtitle carries the due date with a clock icon for non-forum modules and
            // the category with a forum icon for forums; if the chosen value is empty, both the
            // text and its icon are hidden.
            if (result.getModuleID() == null || result.getModuleID() != 7) // 7 -> forums
            {
                if (StringUtils.isNotEmpty(result.getDueDate())) {
                    viewHolder.subtitle2.visibility = View.VISIBLE
                    viewHolder.subtitle2.text = result.getDueDate()
                    viewHolder.compoundDrawable3.setImageResource(DrawableRes.searchsdk_time)
                    viewHolder.compoundDrawable3.visibility = View.VISIBLE
                } else {
                    viewHolder.compoundDrawable3.visibility = View.GONE
                    viewHolder.subtitle2.visibility = View.GONE
                }
            } else {
                if (StringUtils.isNotEmpty(result.getCategory())) {
                    viewHolder.subtitle2.visibility = View.VISIBLE
                    viewHolder.subtitle2.text = result.getCategory()
                    viewHolder.compoundDrawable3.visibility = View.VISIBLE
                    viewHolder.compoundDrawable3.setImageResource(DrawableRes.searchsdk_forum_category)
                } else {
                    viewHolder.compoundDrawable3.visibility = View.GONE
                    viewHolder.subtitle2.visibility = View.GONE
                }
            }

            // Each module ID that matches none of the listed constants, including a null ID, falls
            // through to the bugs icon, so for example an events result gets the events icon while
            // an unknown module shows the bugs icon.
            val drawableId = if (result.getModuleID() == null || result.getModuleID() != ProjectModuleConstants.BUGS.id) {
                when (result.getModuleID()) {
                    ProjectModuleConstants.MILESTONES.id -> DrawableRes.searchsdk_milestone
                    ProjectModuleConstants.TASKS.id -> DrawableRes.searchsdk_tasks
                    ProjectModuleConstants.TASK_LIST.id -> DrawableRes.searchsdk_tasklist
                    ProjectModuleConstants.FORUMS.id -> DrawableRes.searchsdk_forum
                    ProjectModuleConstants.EVENTS.id -> DrawableRes.searchsdk_crm_events
                    else -> DrawableRes.searchsdk_bugs
                }
            } else {
                DrawableRes.searchsdk_bugs
            }
            viewHolder.image.setImageResource(drawableId)

            // This is called on each bind so that the recycled root view is set up for the item
            // now at this position.
            openResult(position, viewHolder.rootView)
            // Highlighting runs after the title text has been set, so it applies to the text just
            // bound instead of to an earlier item's title.
            KeywordHighlighter.highlightKeywords(result.projectTitle.toString(), query, viewHolder.title)
        }
    }

    /**
     * This method is where we inflate the layout and pass it to the view holder.
     * @param parent - View group.
     * @param viewType - Type of the view.
     * @return Result Item View Holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only item rows use the project layout; any other view type is built by the base
        // adapter's onCreateViewHolder.
        return if (viewType == view_type_item) {
            val view: View = LayoutInflater.from(context).inflate(LayoutRes.searchsdk_project_adapter, parent, false)
            SearchResultsAdapter.ResultViewHolder(view)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }
}
