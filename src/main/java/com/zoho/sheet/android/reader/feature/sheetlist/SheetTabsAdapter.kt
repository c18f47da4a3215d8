/*
 * Shows a workbook's sheets as a horizontal strip of tabs and styles the tab whose id equals
 * activeSheetId as selected. The activity and viewModel must be set before init(), which finds the
 * RecyclerView and reads colours and dimensions, and init() must run before any binding. Each bind
 * goes through changeStyleAndCacheSelectedPosition, which has determineStyle paint the tab and
 * return a start margin, then caches the selected holder and position. Selection changes restyle
 * the previous tab either through that cached holder or by rebinding it, and drag moves keep the
 * cached position matching the reordered list.
 */
package com.zoho.sheet.android.reader.feature.sheetlist

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.di.ActivityScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.utils.PreferencesUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

@ActivityScope
open class SheetTabsAdapter : RecyclerView.Adapter<SheetTabsAdapter.SheetTabViewHolder>() {

    companion object {
        val TAG: String = SheetTabsAdapter::class.java.simpleName

        /**
         * Read from resources in init() and kept in the companion, so every adapter instance
         * shares the last values written.
         */
        var activeSheetTabElevation = 0F
        var hoveredSheetTabElevation = 0F
    }

    class SheetTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tabSelector: View
        lateinit var ivLocked: ImageView
        lateinit var background: View
        lateinit var divider: View
        lateinit var title: TextView
        lateinit var selectedTabColor: View
        var sheetProperties: SheetProperties? = null

        init {
            tabSelector = itemView.findViewById(R.id.sheet_tab_selector)
            ivLocked = itemView.findViewById<View>(R.id.iv_locked) as ImageView
            // The background view is found by its tag, not by an id.
            background = itemView.findViewWithTag("sheet_tab_background")
            divider = itemView.findViewById(R.id.sheet_tab_divider)
            title = itemView.findViewById(R.id.sheet_tab_title)
            selectedTabColor = itemView.findViewById(R.id.selected_sheet_tab_color_view)
        }

    }

    /**
     * Overwritten with the tab layout each time onCreateViewHolder runs.
     */
    var itemLayoutResourceId: Int = 0
    lateinit var activity: AppCompatActivity

    var sheetlist: ArrayList<SheetProperties> = arrayListOf()
    var activeSheetId: String? = null
    var unselectedTabTextColor : Int = 0
    var selectedTabTextColor : Int = 0
    var unselectedTabBgColor : Int = 0
    var unselectedTabLockedIconColor : Int = 0
    var recyclerView: RecyclerView? = null
    var activeTabExtendedMargin : Float = 0F
    /**
     * Cache of the last tab styled as selected, with -1 meaning none; only a selected bind writes
     * it, so deselecting a tab leaves it in place.
     */
    var currentlySelectedTab:SheetTabViewHolder? = null
    var lastSelectedTabPosition = -1
    lateinit var viewModel: SheetListViewModel


    override fun getItemCount(): Int {
        return sheetlist.size
    }

    fun init() {
        recyclerView = activity.findViewById(R.id.rv_sheet_tabs)
        activeSheetTabElevation = activity.resources.getDimension(R.dimen.active_sheet_tab_elevation)
        unselectedTabBgColor = ContextCompat.getColor(activity, R.color.sheet_tabs_background_new)
        selectedTabTextColor = ContextCompat.getColor(activity, R.color.zs_text_color)
        unselectedTabTextColor = ContextCompat.getColor(activity, R.color.unselected_sheet_title_color)
        unselectedTabLockedIconColor = ContextCompat.getColor(activity, R.color.tint)
        activeTabExtendedMargin = activity.resources.getDimension(R.dimen.sheet_tab_border_width)
        hoveredSheetTabElevation = activity.resources.getDimension(R.dimen.hovered_sheet_tab_elevation)
    }

    override fun onBindViewHolder(holder: SheetTabViewHolder, position: Int) {
        changeStyleAndCacheSelectedPosition(holder, sheetlist[position].id == activeSheetId, position)
    }

    private fun changeStyleAndCacheSelectedPosition(holder: SheetTabViewHolder, isSelected: Boolean, position: Int) {
        ZSLogger.LOGD("SheetTabsAdapter", "changeStyleAndCacheSelectedPosition called ")
        // The selected tab gets a negative start margin equal to the border width, so it slides
        // left over its neighbour. Unselected tabs get 0, which resets holders recycled from a
        // selected tab.
        val calculatedMargin = determineStyle(holder,isSelected,position)
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.marginStart = -calculatedMargin
        holder.itemView.layoutParams = layoutParams
        if (isSelected) {
            lastSelectedTabPosition = position
            currentlySelectedTab = holder
            activeSheetId = sheetlist[position].id
        }
    }
    /**
     * Applies text, colours, elevation, font and lock icon, and returns the start margin in
     * pixels; a position of -1 returns 0 without styling anything.
     */
    fun determineStyle(holder: SheetTabViewHolder, selected: Boolean, position: Int) : Int {
        if (position == -1) {
            ZSLogger.LOGD("SheetTabsAdapter", "determineStyle invalid item position")
            return 0
        }
        val properties:SheetProperties = sheetlist[position]
        holder.title.text = properties.name
        val result: Int
        // A sheet with a null id is treated as unlocked.
        val tabLockState = properties.id?.let {
            viewModel.workbook.isLocked(it)
        } ?: false
        val color = properties.tabcolor

        ZSLogger.LOGD(SheetTabsAdapter::class.java.simpleName,"changeStyleAndCacheSelectedPosition "+position+" "+selected +" isLocked "+ tabLockState+ " tabcolor "+ color+"  ")

        if(selected) {
            // Above API 28 the selected background comes from a single colour resource; on API 28
            // and below it depends on the stored dark-theme flag.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                holder.background.setBackgroundColor(ContextCompat.getColor(recyclerView!!.context,R.color.active_sheet_color))
            } else {
                if(PreferencesUtil.getDarkThemeModeFlag(recyclerView!!.context)) {
                    holder.background.setBackgroundColor(ContextCompat.getColor(recyclerView!!.context,R.color.selected_sheet_bg))
                } else {
                    holder.background.setBackgroundColor(ContextCompat.getColor(recyclerView!!.context,R.color.white))
                }
            }
            // With no tab colour, the colour strip takes the tab background colour and so blends
            // in; otherwise the stored colour is parsed with GridUtils.parseColor.
            if (color.isNullOrEmpty()) {
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    holder.selectedTabColor.setBackgroundColor(ContextCompat.getColor(recyclerView!!.context,R.color.active_sheet_color))
                } else {
                    if(PreferencesUtil.getDarkThemeModeFlag(recyclerView!!.context)) {
                        holder.selectedTabColor.setBackgroundColor(ContextCompat.getColor(recyclerView!!.context,R.color.selected_sheet_bg))
                    }else {
                        holder.selectedTabColor.setBackgroundColor(ContextCompat.getColor(recyclerView!!.context,R.color.white))
                    }
                }
            } else {
                holder.selectedTabColor.setBackgroundColor(GridUtils.parseColor(color))
            }
            // The border width is truncated, so 2.5 px gives a margin of 2.
            result = activeTabExtendedMargin.toInt()
            holder.background.elevation = activeSheetTabElevation
            holder.title.typeface = SpreadsheetHolder.getInstance().getFont("Roboto-Medium")
            holder.title.setTextColor(selectedTabTextColor)
            if(tabLockState) {
                holder.ivLocked.visibility = View.VISIBLE
            }else {
                holder.ivLocked.visibility = View.GONE
            }

        }else{
            holder.background.setBackgroundColor(unselectedTabBgColor)
            if (color.isNullOrEmpty()) {
                holder.selectedTabColor.setBackgroundColor(unselectedTabBgColor)
            } else {
                holder.selectedTabColor.setBackgroundColor(GridUtils.parseColor(color))
            }

            result = 0
            holder.background.elevation = 0F
            // Only the unselected branch sets the divider, so a selected bind keeps whatever
            // visibility the recycled view already had.
            holder.divider.visibility = View.VISIBLE
            holder.title.typeface = SpreadsheetHolder.getInstance().getFont("Roboto-Regular")
            holder.title.setTextColor(unselectedTabTextColor)
            if(tabLockState) {
                holder.ivLocked.visibility = View.VISIBLE
            }else {
                holder.ivLocked.visibility = View.GONE
            }

        }
        holder.title.setEnabled(false)
        return result;
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SheetTabViewHolder {
        itemLayoutResourceId = R.layout.zs_sheet_tab_item

        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(itemLayoutResourceId,
                parent, false)
        return SheetTabViewHolder(view)

    }


    fun onItemMove(fromPos:Int, toPos:Int) {
        ZSLogger.LOGD("SheetTabsAdapter","onItemMove "+fromPos+" "+toPos)
        // The view model returns the reordered list, which replaces the reference held here.
        sheetlist = viewModel.updateSheetListOnMove(sheetlist, fromPos,toPos)
        // Shifts the cached selection to follow the move. Moving 1 to 4 sends a selection at 1 to
        // 4 and shifts one at 3 down to 2. Moving 4 to 1 shifts a selection at 2 up to 3.
        if (lastSelectedTabPosition == fromPos) {
            lastSelectedTabPosition = toPos
        } else if (fromPos < toPos && lastSelectedTabPosition in (fromPos + 1)..toPos) {
            lastSelectedTabPosition--
        } else if (fromPos > toPos && lastSelectedTabPosition in toPos until fromPos) {
            lastSelectedTabPosition++
        }
        notifyItemMoved(fromPos,toPos);
    }


    fun setAsLocked(sheetId: String, locked: Boolean) {
        // Returns -1 when the sheet is not in the current list, and the method then does nothing.
        val targetPosition = viewModel.getAdapterPositionForSheetId(sheetId,sheetlist)

        if (targetPosition == -1) return

        // Visible tabs are updated in place, others are rebound
        (recyclerView!!.layoutManager as LinearLayoutManager?)!!.let {
            // If nothing is visible, both bounds are -1, so the range check fails and the item is
            // rebound instead.
            if(targetPosition in it.findFirstVisibleItemPosition()..it.findLastVisibleItemPosition())
                (recyclerView!!.findViewHolderForAdapterPosition(targetPosition) as SheetTabViewHolder?)!!.
                        ivLocked.visibility = if(locked) View.VISIBLE else View.GONE
            else
                notifyItemChanged(targetPosition)
        }

    }


    /**
     * Deselects the previous tab first. If the cached holder is still bound to the cached
     * position, it is restyled at once; if it was recycled or moved, that position is rebound
     * instead. The size check skips positions left stale by a shorter list.
     */
    fun setTabSelected(holder: SheetTabViewHolder, position: Int, selected: Boolean) {
        ZSLogger.LOGD(TAG,"setTabSelected ")
        if (currentlySelectedTab != null ) {
            if(lastSelectedTabPosition<sheetlist.size) {
                if (currentlySelectedTab!!.adapterPosition == lastSelectedTabPosition) {
                    changeStyleAndCacheSelectedPosition(currentlySelectedTab!!, false, lastSelectedTabPosition)
                } else {
                    notifyItemChanged(lastSelectedTabPosition)
                }
            }
        }
        if (selected) {
            // activeSheetId is updated before restyling, so later binds of this position also come
            // out as selected.
            activeSheetId = sheetlist[position].id

        }
        changeStyleAndCacheSelectedPosition(holder, selected, position)
        ZSLogger.LOGD(TAG,"setTabSelected over")
    }


    fun setTabSelected(holder: SheetTabViewHolder, selected: Boolean) {
        // NO_POSITION comes back for a holder that was removed or is waiting for layout, and the
        // call is then dropped.
        val position = recyclerView!!.getChildAdapterPosition(holder.itemView)
        if (position == RecyclerView.NO_POSITION) return
        setTabSelected(holder,position,selected)
    }

    fun switchToTab(holder: SheetTabViewHolder, selected: Boolean) {
        // Uses the layout position, not the adapter position. Both tabs are restyled by rebinding,
        // and onBindViewHolder decides selection again by comparing ids with activeSheetId.
        val position = recyclerView!!.getChildLayoutPosition(holder.itemView)
        // When deselecting, activeSheetId is kept, so the rebind leaves this tab's style as it
        // was.
        if(selected) {
            activeSheetId = sheetlist[position].id
            recyclerView!!.scrollToPosition(position)
        }
        notifyItemChanged(position)
        if(lastSelectedTabPosition!=-1) {
            notifyItemChanged(lastSelectedTabPosition)
        }
    }

    fun updateList(list:ArrayList<SheetProperties>) {
        // Takes the active sheet from the workbook before the full rebind. That rebind refreshes
        // lastSelectedTabPosition only once the selected tab is bound again.
        activeSheetId = viewModel.workbook.activeSheetId
        ZSLogger.LOGD(SheetTabsAdapter::class.java.simpleName,"updateList "+list.size)
        sheetlist = list
        notifyDataSetChanged()
    }
}
