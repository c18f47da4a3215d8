/*
 * Shows a bottom sheet of sort options built from parallel arrays of display names and keys. The
 * entry at selectedPosition is marked as chosen and carries the current sort direction. Once the
 * view exists, the sheet turns each name into a SortByModel, builds the adapter once and gives it
 * a callback that dismisses the sheet. Set the ISortByListener before the view is created, because
 * it is passed to the adapter when the adapter is built.
 */
package com.zoho.work.drive.kit.features.bottomsheets

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.data.model.SortByModel
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.widgets.RoundedBottomSheetDialogFragment
import com.zoho.work.drive.kit.features.bottomsheets.adapter.SortByBottomSheetAdapter
import com.zoho.work.drive.kit.features.databinding.WdSortByBottomSheetBinding

/**
 * listItemKeys must be at least as long as listItemArray, because each name index is also used to
 * read a key.
 */
class SortByBottomSheet<T> (var selectedPosition: Int, var isOrderByAscending: Boolean, var listItemArray: Array<String>, var listItemKeys: Array<String>) : RoundedBottomSheetDialogFragment() {
    private lateinit var mActivity: Context
    private lateinit var mBinding: WdSortByBottomSheetBinding
    private var mSortByAdapter: SortByBottomSheetAdapter? = null
    private var iSortByListener: ISortByListener? = null
    private var mSortByList: ArrayList<SortByModel> = ArrayList(3)
    private var mUserEdition : Int?= 0

    private fun sortByAdapter() {


        for (index in listItemArray.indices) {
            val listItemName = listItemArray[index]
            Logger.print("----Check SortByBottomSheet sortByAdapter Key: ${listItemKeys[index]} and $selectedPosition and $index",this.javaClass.simpleName, Log.DEBUG)

            // Only the selected row carries the ascending flag, and every other row gets false for
            // both flags. For example, with selectedPosition 1 and isOrderByAscending true, index
            // 0 becomes (name, false, false, key0) and index 1 becomes (name, true, true, key1).
            val sortByModel = if(selectedPosition == index) SortByModel(listItemName, true, isOrderByAscending, listItemKeys[index]) else SortByModel(listItemName, false, false, listItemKeys[index])
            // Entries are appended to the field list, which keeps earlier contents. The initial
            // capacity of 3 does not limit its size.
            mSortByList.add(sortByModel)

        }

        // The adapter is created once and keeps whatever listener was set at this moment. A
        // listener set later does not reach it.
        if (mSortByAdapter == null) {
            mSortByAdapter = SortByBottomSheetAdapter(mSortByList, iSortByListener, mActivity)
        }
        // The recycler view is only touched while the fragment is attached, since the binding
        // belongs to the fragment's view.
        if (isAdded) {
            mBinding.sortByRecyclerView.adapter = mSortByAdapter
        }
        // Handed to the adapter so that choosing an option can close this sheet.
        val iLoadOrgFoldersListener = object : ICloseListener {
            override fun closeSortByBottomSheetDialog() {
                Logger.print("----Check SortByBottomSheet ICloseListener closeMeldaLorBottomSheetDialog--------",javaClass.name, 1)
                this@SortByBottomSheet.dismiss()
            }
        }
        mSortByAdapter?.setCloseBottomSheetDialogListener(iLoadOrgFoldersListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity as Context
        mUserEdition = SharedPref.getOrganizationType()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = WdSortByBottomSheetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            mBinding.sortByRecyclerView.layoutManager =
                LinearLayoutManager(mBinding.sortByRecyclerView.context)
            sortByAdapter()
    }


    interface ICloseListener {
        fun closeSortByBottomSheetDialog()
    }

    /**
     * Call this before the view is created so the adapter receives the listener.
     */
    fun setISortByClickListener(iSortByListener: ISortByListener) {
        this.iSortByListener = iSortByListener
    }
}
