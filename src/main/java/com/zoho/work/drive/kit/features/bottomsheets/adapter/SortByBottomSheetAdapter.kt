/*
 * Shows a list of sort options in a RecyclerView row by row, marking the selected option with a
 * tinted up or down arrow and a state-list background, and reports taps. The secondary constructor
 * supplies the list, the sort listener and the context, and it must be the one used, because
 * binding and item counting read the lateinit list and context. onCreateViewHolder inflates a row,
 * and onBindViewHolder passes the model at that position to bindItems. bindItems draws the row and
 * records the selected model in mSelectedObject. A click compares the tapped model with that
 * record to pick the direction, then calls the sort listener and then the close listener.
 */
package com.zoho.work.drive.kit.features.bottomsheets.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zoho.work.drive.kit.core.data.model.SortByModel
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.bottomsheets.ISortByListener
import com.zoho.work.drive.kit.features.bottomsheets.SortByBottomSheet

class SortByBottomSheetAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Clicks change these models in place (isAscending and isSelected), so the caller's list sees
     * the changes.
     */
    private lateinit var mItemList: ArrayList<SortByModel>
    private var iSortByListener: ISortByListener? = null
    private var iDialogCloseListener: SortByBottomSheet.ICloseListener? = null
    /**
     * Set only while binding a row whose model is selected; the click handler reads it to tell a
     * re-tap from a new choice.
     */
    private var mSelectedObject: SortByModel? = null
    private lateinit var mContext: Context

    constructor(itemList: ArrayList<SortByModel>, iSortByListener: ISortByListener?, context: Context) : this() {
        this.mItemList = itemList
        this.iSortByListener = iSortByListener
        this.mContext = context
        Logger.print("-----Check SortByBottomSheetAdapter constructor:" + mItemList.size, SortByBottomSheetAdapter::class.java.name, 1)
    }

    inner class ChildViewHolder(childView: View) : RecyclerView.ViewHolder(childView) {

        var item = childView

        fun bindItems(mSortByModel: SortByModel) {
            val title = item.findViewById<View>(R.id.sort_by_item_name) as TextView
            val imageView = item.findViewById<View>(R.id.sort_by_image_view) as ImageView
            val llSortBy = item.findViewById<View>(R.id.sort_by_child_layout)
            title.text = mSortByModel.mSortByName
            // Only a selected model gets the arrow, the tint, the selected state and the custom
            // background; any other row just hides the arrow.
            if (mSortByModel.isSelected) {
                if (mSortByModel.isAscending) {
                    imageView.setImageDrawable(mContext.getDrawable(R.drawable.wd_ic_arrow_upward_black))
                    // The title's content description carries the direction, "asc" or "desc", next
                    // to the arrow icon.
                    title.contentDescription = "asc"
                } else {
                    imageView.setImageDrawable(mContext.getDrawable(R.drawable.wd_ic_arrow_downward_black))
                    title.contentDescription = "desc"
                }
                imageView.visibility = View.VISIBLE
                llSortBy.isSelected = true
                mSelectedObject = mSortByModel
                setImageViewLint(imageView, R.color.wd_color_mariner)
                llSortBy.background = getLayoutSelection()
            } else {
                imageView.visibility = View.GONE
            }

            item.setOnClickListener {
                // The model is looked up by adapterPosition when the click happens, not captured
                // when the row was bound.
                val mSortByModelObject: SortByModel = mItemList[adapterPosition]
                // Re-tapping the selected option flips its direction; any other option starts descending
                if (mSelectedObject?.mSortByName.equals(mSortByModelObject.mSortByName, true)) {
                    // For example, if "Name" is selected and descending (false), tapping Name sets
                    // it to true; if no selection was recorded, the else branch runs instead.
                    mSortByModelObject.isAscending = !(mSelectedObject?.isAscending ?: false)
                } else {
                    mSortByModelObject.isAscending = false
                    Logger.print("-----Check SortByBottomSheetAdapter OnClick 3:" + adapterPosition + ":" + mSortByModelObject.mSortByName + ":" + mSortByModelObject.isAscending, ChildViewHolder::class.java.name, 1)

                }
                mSortByModelObject.isSelected = true
                // The listener gets the position and the changed model before the dialog-close
                // callback runs.
                iSortByListener?.onSortByItemClicked(adapterPosition, mSortByModelObject)
                iDialogCloseListener?.closeSortByBottomSheetDialog()
            }
        }
    }

    /**
     * StateListDrawable uses the first state that matches, so pressed wins over selected, and the
     * empty state set is the fallback and must come last.
     */
    private fun getLayoutSelection(): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(ContextCompat.getColor(mContext, R.color.wd_color_black_light)))
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), mContext.getDrawable(R.drawable.wd_item_bottom_sheet_selection))
        stateListDrawable.addState(intArrayOf(), ColorDrawable(ContextCompat.getColor(mContext, android.R.color.white)))
        return stateListDrawable
    }

    /**
     * Resolves the color resource against mContext and applies it with setColorFilter.
     */
    private fun setImageViewLint(view: ImageView, @ColorRes color: Int) {
        view.setColorFilter(ContextCompat.getColor(mContext, color))
    }

    override fun getItemCount(): Int {
        return mItemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChildViewHolder).bindItems(mItemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the parent for layout params but without attaching, since RecyclerView
        // adds the view itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.wd_sort_by_bottom_sheet_child, parent, false)
        return ChildViewHolder(v)
    }

    /**
     * Optional: if this is never set, taps still reach the sort listener but nothing asks the
     * dialog to close.
     */
    fun setCloseBottomSheetDialogListener(iCloseListener: SortByBottomSheet.ICloseListener) {
        iDialogCloseListener = iCloseListener
    }
}
