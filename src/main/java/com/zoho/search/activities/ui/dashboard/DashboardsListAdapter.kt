package com.zoho.search.activities.ui.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.searchsdk.model.DashBoard

/**
 * The dashboards list of DashboardListFragment: one row a dashboard, showing its name; a tap hands the dashboard to
 * the click listener. Written from its caller.
 */
class DashboardsListAdapter(
    private val context: Context?,
    private val dashboards: List<DashBoard>,
    private val clickListener: CardClickListener
) : RecyclerView.Adapter<DashboardsListAdapter.DashboardViewHolder>() {

    fun interface CardClickListener {
        fun onClick(dashBoard: DashBoard)
    }

    class DashboardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardViewHolder =
        DashboardViewHolder(LayoutInflater.from(context ?: parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: DashboardViewHolder, position: Int) {
        val dashBoard = dashboards[position]
        holder.name.text = dashBoard.getDashBoardName()
        holder.itemView.setOnClickListener { clickListener.onClick(dashBoard) }
    }

    override fun getItemCount(): Int = dashboards.size
}
