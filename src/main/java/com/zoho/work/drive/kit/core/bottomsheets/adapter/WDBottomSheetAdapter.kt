/*
 * Feeds a RecyclerView in a bottom sheet with a mixed list of workspaces, teams, organizations,
 * private spaces, header items and search filters, showing each as a header row or a child row.
 * getItemViewType puts each item in view type 1 (child) or 2 (header), onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder casts the holder by the item's class and calls its
 * bindItems. Child rows read the shared mContext, mSelectedObject and mItemType to pick label,
 * icon, tint and selected state. A click reports the item to the bottom sheet listener, then asks
 * the close listener to dismiss the dialog. Only mItemList decides what is shown, and
 * setNewListValues replaces its contents and redraws.
 */
package com.zoho.work.drive.kit.core.bottomsheets.adapter

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zoho.teamdrive.sdk.model.Organization
import com.zoho.teamdrive.sdk.model.Team
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.R
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.bottomsheets.MeldaLorBottomSheet
import com.zoho.work.drive.kit.core.data.model.HeaderItem
import com.zoho.work.drive.kit.core.data.model.PrivateSpaceObject
import com.zoho.work.drive.kit.core.data.model.SearchFilter
import com.zoho.work.drive.kit.core.interfaces.IWDBottomSheetListener
import com.zoho.work.drive.kit.core.utils.Logger

import com.google.android.material.color.MaterialColors

/**
 * The no-argument primary constructor leaves mContext unset, so an adapter built through it throws
 * UninitializedPropertyAccessException as soon as a row is bound; the secondary constructor is the
 * one that fills every field binding needs.
 */
class WDBottomSheetAdapter<T>() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var mContext: Context
    private var mItemType=-1                         // Type of item in recyclerview
    private var iWDBottomSheetListener:IWDBottomSheetListener?=null
    /**
     * Item drawn as selected; most rows compare it with ==, Organization rows match it by name and
     * PrivateSpaceObject rows also by intItemType.
     */
    private var mSelectedObject:T?=null
    /**
     * Stays null until setCloseBottomSheetDialogListener is called, and while null a click leaves
     * the dialog open.
     */
    private var iDialogCloseListener:MeldaLorBottomSheet.ICloseListener?=null
    private var mItemList=ArrayList<T>()
    private var mTeamList:ArrayList<T>?=null
    private var mOrgFoldersList:ArrayList<T>?=ArrayList()
    private var mTeamFoldersList:ArrayList<T>?=ArrayList()
    private var mDateFilterList:ArrayList<T>?=ArrayList()
    private var mFileTypeFilterList:ArrayList<T>?=ArrayList()
    /**
     * Icon array from setFileImages; when null, SearchFilter rows fall back to
     * R.array.search_file_filter_images.
     */
    private var mFileImages:TypedArray?=null

    /**
     * Keeps itemList itself rather than a copy, so later setNewListValues calls clear and refill
     * the caller's list as well; pageType is only logged.
     */
    constructor(itemList:ArrayList<T>, mItemType:Int, iWDBottomSheetListener: IWDBottomSheetListener?, context: Context, mSelectedObject:T?, pageType:Int) : this() {
        this.mItemList=itemList
        this.iWDBottomSheetListener=iWDBottomSheetListener
        this.mContext=context
        this.mSelectedObject=mSelectedObject
        this.mItemType=mItemType
        Logger.print("-----Check WDBottomSheetAdapter constructor:${mItemType}:${pageType}:${itemList.size}",this.javaClass.name, 1)
    }

    /**
     * Returns a new drawable on each call, so every row gets its own instance.
     */
    private fun getLayoutSelection(): StateListDrawable {
        // StateListDrawable uses the first state set that matches, so the empty catch-all set must
        // stay last; a pressed row shows the pressed colour even while selected because pressed is
        // checked first.
        val states = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(ContextCompat.getColor(mContext, R.color.wd_darktheme_selection_color)))
            addState(intArrayOf(android.R.attr.state_selected),  mContext.getDrawable(R.drawable.wd_item_bottom_sheet_selection) )
            // The default background reads the wdThemeBackground theme attribute and uses
            // R.color.wd_theme_background when the theme does not define it.
            addState(intArrayOf(), ColorDrawable(MaterialColors.getColor(mContext,R.attr.wdThemeBackground, mContext.getColor(R.color.wd_theme_background))))
        }
        return states
    }

    /**
     * res is a colour resource id, not a drawable id; the colour filter replaces any earlier
     * filter on that ImageView.
     */
    private fun setImageViewLint(imageView:ImageView,res:Int){
        imageView.setColorFilter(ContextCompat.getColor(mContext,res))
    }

    override fun getItemCount(): Int {
        return this.mItemList.size
    }

    override fun getItemViewType(position: Int): Int {
        val item=mItemList[position]
        if(item is Workspace){
            // Example: with organizationID "o1", a workspace whose parentId is "O1" is type 1
            // whatever its workspaceId; with organizationID null, only a workspaceId of
            // "teamSpecific" (any case) makes it type 2.
            return if((SharedPref.organizationID!=null && item.parentId.equals(SharedPref.organizationID,true)) || !item.workspaceId.equals("teamSpecific",true)) 1
            else 2
        }else if(item is PrivateSpaceObject){
            return 1
        }else if(item is Team){
            return 1
        }else if(item is Organization){
            return 1
        }else if(item is HeaderItem){
            return 2
        }else if(item is SearchFilter){
            return 1
        }else{
            // Any other item class also gets a child row, but onBindViewHolder has no branch for
            // it, so that row keeps its inflated or recycled content.
            return 1
        }
    }

    /**
     * Each cast assumes the holder that onCreateViewHolder made for getItemViewType's number, so
     * changing a type number there without changing it here gives a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val childItem=mItemList[position]
        val isWDObject=childItem is Workspace
        if(isWDObject){
            // A workspace binds through the holder its view type gave: the header holder for a
            // "teamSpecific" workspace outside the current organization, a child row otherwise.
            if(getItemViewType(position)==2) (holder as HeaderViewHolder<T>).bindItems(childItem)
            else (holder as ChildViewHolder<T>).bindItems(childItem)
        }else if(childItem is Team || childItem is Organization || childItem is PrivateSpaceObject){
            (holder as ChildViewHolder<T>).bindItems(childItem)
        }else if(childItem is HeaderItem){
            (holder as HeaderViewHolder<T>).bindItems(childItem)
        }else if(childItem is SearchFilter){
            (holder as ChildViewHolder<T>).bindItems(childItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val childView:View
        return when (viewType) {
            1 -> {
                childView=LayoutInflater.from(parent.context).inflate(R.layout.work_drive_bottom_sheet_child, parent, false)
                ChildViewHolder<T>(childView)
            }
            2 -> {
                childView=LayoutInflater.from(parent.context).inflate(R.layout.work_drive_bottom_sheet_header, parent, false)
                HeaderViewHolder<T>(childView)
            }
            else -> {
                childView=LayoutInflater.from(parent.context).inflate(R.layout.work_drive_bottom_sheet_child, parent, false)
                ChildViewHolder<T>(childView)
            }
        }
    }

    inner class HeaderViewHolder<T>(childView: View): RecyclerView.ViewHolder(childView){
        var item: View = childView

        fun bindItems(item:T){
            // Anything that is not a Workspace is cast to HeaderItem, so only those two classes
            // may be given type 2.
            this.item.findViewById<TextView>(R.id.header_item_name).text=if(item is Workspace) item.name else (item as HeaderItem).name
        }
    }

    inner class ChildViewHolder<T>(childView: View): RecyclerView.ViewHolder(childView) {
        var item: View = childView

        fun bindItems(item:T){
            val itemName=this.item.findViewById<TextView>(R.id.item_name)
            val sharedImageView=this.item.findViewById<ImageView>(R.id.private_image)
            val imageView=this.item.findViewById<ImageView>(R.id.item_image_view)
            val imageLayout=this.item.findViewById<LinearLayout>(R.id.bottom_sheet_child_main_layout)
            val itemParentLayout=this.item.findViewById<View>(R.id.bottom_sheet_child_layout)  //background layout
            // Views are recycled, so any view state a branch does not set is kept from the row
            // previously bound to this holder.
            if(item is Workspace){
                itemName.text=item.name
                imageView.setImageDrawable(mContext.getDrawable(if(item.isOrgTeamFolder) R.drawable.wd_new_ic_org_folder_blue else R.drawable.wd_ic_team_folder_icon))
                setImageViewLint(imageView,R.color.wd_color_mariner)
                if(item.isPublicWithinTeam){
                    sharedImageView.visibility=View.GONE
                }else{
                    // The marker shows unless the workspace is public within the team or its
                    // parentId equals the current organization; this test is case-sensitive,
                    // unlike the one in getItemViewType, and a null organizationID always shows
                    // it.
                    sharedImageView.visibility=if(SharedPref.organizationID!=null && item.parentId!=null && item.parentId==SharedPref.organizationID) View.GONE else View.VISIBLE
                }
                itemParentLayout.background=getLayoutSelection()
                itemParentLayout.isSelected=(mSelectedObject!=null && mSelectedObject==item)
            }else if(item is Team){
                itemName.text =item.name
                sharedImageView.visibility=View.GONE
                imageView.setImageDrawable(mContext.getDrawable(R.drawable.wd_ic_team))
                setImageViewLint(imageView,R.color.wd_color_mariner)
                itemParentLayout.background=getLayoutSelection()
                itemParentLayout.isSelected=(mSelectedObject!=null && mSelectedObject==item)
            }else if(item is Organization){
                // The name "MYSPACE_ROOT" is replaced with the localized wd_work_drive_individual
                // string; other names are shown as they are.
                itemName.text=if(item.name.equals("MYSPACE_ROOT")) mContext.resources.getString(R.string.wd_work_drive_individual) else item.name
                sharedImageView.visibility=View.GONE
                imageView.setImageDrawable(mContext.getDrawable(R.drawable.wd_ic_team))
                setImageViewLint(imageView,R.color.wd_color_mariner)
                itemParentLayout.background=getLayoutSelection()
                // Matches by name against a selected Organization or Team; neither branch sets
                // isSelected to false.
                if(mSelectedObject is Organization && item.name==(mSelectedObject as Organization).name) itemParentLayout.isSelected=true
                else if(mSelectedObject is Team && item.name==(mSelectedObject as Team).name) itemParentLayout.isSelected=true
            }else if(item is PrivateSpaceObject){
                itemName.text=item.privateSpaceName
                sharedImageView.visibility=View.GONE
                imageView.setImageDrawable(mContext.getDrawable(item.imageResource))
                setImageViewLint(imageView,R.color.wd_color_mariner)
                itemParentLayout.background=getLayoutSelection()
                // Also selected when the chosen PrivateSpaceObject has the same intItemType, even
                // if it is a different instance.
                itemParentLayout.isSelected=(mSelectedObject!=null && (mSelectedObject==item || (mSelectedObject is PrivateSpaceObject && (mSelectedObject as PrivateSpaceObject).intItemType==item.intItemType)))
            }else if(item is SearchFilter){
                itemName.text=item.filterName
                sharedImageView.visibility=View.GONE
                val monthImages=mContext.resources.obtainTypedArray(R.array.search_date_filter_images)
                val fileImages=mContext.resources.obtainTypedArray(R.array.search_file_filter_images)
                val filterIcon=if(mFileImages!=null) mFileImages else fileImages
                // The icon index is the row's adapterPosition, so the filter list order must
                // follow the typed array's order; e.g. row 2 takes the third entry, and an index
                // with no resource gives -1. An mItemType of 1205 picks the month array, any other
                // value picks filterIcon.
                imageView.setImageResource(if(mItemType== 1205) monthImages.getResourceId(adapterPosition, -1) else filterIcon!!.getResourceId(adapterPosition, -1))
                Logger.print(
                    "-----Check WDBottomSheetAdapter ChildViewHolder:${item.filterName}:${item.isToShowDivider}",
                    this.javaClass.name, 1
                )
                // Divider visibility comes from each filter's isToShowDivider flag.
                val itemDivider=this.item.findViewById<FrameLayout>(R.id.bottom_sheet_divider).apply {
                    visibility=if(item.isToShowDivider) View.VISIBLE else View.GONE
                }
                itemParentLayout.background=getLayoutSelection()
                itemParentLayout.isSelected=(mSelectedObject!=null && mSelectedObject==item)
            }
            // A new click listener is set on every bind so it captures the current item; the
            // listener is told first, then the dialog is closed.
            this.item.setOnClickListener {
                Logger.print("-----Check WDBottomSheetAdapter ChildViewHolder OnClick:${mItemType}",this.javaClass.name, 1)
                if(iWDBottomSheetListener!=null){
                    // Passes the item as both object arguments; adapterPosition is read at click
                    // time, not at bind time.
                    iWDBottomSheetListener?.onBottomSheetItemClicked(adapterPosition,mItemType,item,item)
                }
                if(iDialogCloseListener!=null){
                    iDialogCloseListener?.closeMeldaLorBottomSheetDialog()
                }
            }
        }
    }

    /**
     * mTeamList starts null, so the reset is skipped, the ?. calls do nothing and nothing is
     * stored; the rows shown come from mItemList, which this method does not change.
     */
    fun setNewTeamList(newItemList:List<T>){
        if(mTeamList !=null)  mTeamList = ArrayList()
        val isTeamFolders = newItemList==mTeamList
        mTeamList?.clear()
        mTeamList?.addAll(newItemList)
        if(isTeamFolders) notifyDataSetChanged()
        Logger.print("-----Check WDBottomSheetAdapter setNewTeamList:${mItemList.size}:${newItemList.size}",this.javaClass.name, 1)
    }

    /**
     * The field is swapped for a fresh empty list before the comparison, so isTeamFolders is true
     * only when newItemList is empty; e.g. a list of three folders is stored but no redraw is
     * requested.
     */
    fun setNewOrgFoldersList(newItemList:List<T>){
        if(mOrgFoldersList !=null)  mOrgFoldersList = ArrayList()
        val isTeamFolders = newItemList==mOrgFoldersList
        mOrgFoldersList?.clear()
        mOrgFoldersList?.addAll(newItemList)
        if(isTeamFolders) notifyDataSetChanged()
        Logger.print("-----Check WDBottomSheetAdapter setNewOrgFoldersList:${mItemList.size}:${newItemList.size}",this.javaClass.name, 1)
    }

    /**
     * Takes the same steps as setNewOrgFoldersList on the team folders list; mItemList is not
     * touched.
     */
    fun setNewTeamFoldersList(newItemList:List<T>){
        if(mTeamFoldersList !=null)  mTeamFoldersList = ArrayList()
        val isTeamFolders = newItemList==mTeamFoldersList
        mTeamFoldersList?.clear()
        mTeamFoldersList?.addAll(newItemList)
        if(isTeamFolders) notifyDataSetChanged()
        Logger.print("-----Check WDBottomSheetAdapter setNewTeamFoldersList:${mItemList.size}:${newItemList.size}",this.javaClass.name, 1)
    }

    /**
     * Clears before copying, so passing mItemList itself would leave the adapter empty; the redraw
     * is a full notifyDataSetChanged with no item animations.
     */
    fun setNewListValues(newItemList:List<T>){
        mItemList.clear()
        mItemList.addAll(newItemList)
        Logger.print("-----Check WDBottomSheetAdapter setNewListValues:${mItemList.size}:${newItemList.size}",this.javaClass.name, 1)
        notifyDataSetChanged()
    }

    //For Search filter Date
    fun setDateFilterList(newItemList:List<T>){
        // Stores the date filters without redrawing; the rows shown still come from mItemList.
        mDateFilterList?.clear()
        mDateFilterList?.addAll(newItemList)
        Logger.print("-----Check WDBottomSheetAdapter setDateFilterList:${mItemList.size}:${newItemList.size}",this.javaClass.name, 1)
    }
    //Search filter File Type
    fun setFileTypeFilterList(newItemList:List<T>){
        // Stores the file-type filters without redrawing; the rows shown still come from
        // mItemList.
        mFileTypeFilterList?.clear()
        mFileTypeFilterList?.addAll(newItemList)
        Logger.print("-----Check WDBottomSheetAdapter mFileTypeFilterList:${mItemList.size}:${newItemList.size}",this.javaClass.name, 1)
    }

    /**
     * Takes effect the next time SearchFilter rows are bound; when mItemType is 1205 the month
     * array is used instead.
     */
    fun setFileImages(fileImages: TypedArray?) {
        this.mFileImages=fileImages
    }

    /**
     * Call after construction if a row click should also dismiss the bottom sheet.
     */
    fun setCloseBottomSheetDialogListener(iCloseListener:MeldaLorBottomSheet.ICloseListener){
        this.iDialogCloseListener=iCloseListener
    }

}
