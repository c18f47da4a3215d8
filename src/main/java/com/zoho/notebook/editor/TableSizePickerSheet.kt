/*
 * Shows a 5 by 5 grid of cells in a bottom sheet for choosing a table size. Tapping a cell stores
 * its 1-based row and column in selectedRows and selectedColumns, shades the rectangle from the
 * top-left corner to that cell and shows the size as text. Clicks on the insert and cancel
 * captions go through this fragment's onClick to clickListener.
 */
package com.zoho.notebook.editor

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res2.ColorRes
import app.res2.IdRes
import app.res2.LayoutIds
import app.ui.ScreenUtils
import app.ui.binding.TableBottomSheetBinding

class TableSizePickerSheet : BaseBottomSheetFragment(), View.OnClickListener {

    /**
     * 1-based counts; both stay 0 until a cell is tapped.
     */
    var selectedRows = 0
    var selectedColumns = 0
    /**
     * When null, clicks on insert and cancel are ignored.
     */
    var clickListener: View.OnClickListener? = null

    override fun onClick(v: View?) {
        clickListener?.onClick(v)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned here; onViewCreated and the adapter read it only after this
        // point.
        mBinding = TableBottomSheetBinding.inflate(inflater, container, false)
        return mBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Five columns turn the 25 items into a 5x5 grid, matching the /5 and %5 arithmetic in
        // selectCell.
        val manager = GridLayoutManager(context, 5)
        val adapter = GridAdapter()
        mBinding.tableGrid.let {
            it.layoutManager = manager
            it.adapter = adapter
        }
        mBinding.insertCaption.setOnClickListener(this)
        mBinding.cancelCaption.setOnClickListener(this)
    }

    private lateinit var mBinding: TableBottomSheetBinding


    inner class GridAdapter : RecyclerView.Adapter<GridAdapter.CellViewHolder>() {

        private val selected = BooleanArray(25)

        // Highlights every cell up to the tapped row and column of the 5x5 grid
        private fun selectCell(position: Int) {
            // Example: position 13 gives row 2 and col 3, so selectedRows is 3, selectedColumns is
            // 4, and the 12 cells with i ≤ 2 and j ≤ 3 are marked.
            val row = position / 5
            val col = position % 5
            selectedColumns = col + 1
            selectedRows = row + 1
            for (index in 0 until 25) {
                val i = index / 5
                val j = index % 5
                selected[index] = i <= row && j <= col
            }
            // Rows come first, e.g. "3 * 4".
            mBinding.tableDimensions.text = String.format("%d * %d", selectedRows, selectedColumns)
            // Every cell is rebound because a tap can change the shading of any cell.
            notifyDataSetChanged()
        }

        inner class CellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val rootView: FrameLayout = itemView.findViewById(IdRes.rootView)
            val cell: View = itemView.findViewById(IdRes.cell)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
            val viewHolder = CellViewHolder(
                LayoutInflater.from(parent.context).inflate(LayoutIds.layout_table_cell, parent, false)
            )
            // The height is in raw pixels, not dp.
            viewHolder.cell.layoutParams.height = 100
            return viewHolder
        }

        override fun onBindViewHolder(holder: CellViewHolder, i: Int) {
            // Each cell's listener uses its own bound position, which is fixed because the grid
            // always has 25 items.
            holder.cell.setOnClickListener { selectCell(i) }
            // Mutating first keeps the color change from altering drawable state shared with the
            // other cells.
            val background = holder.cell.background.mutate()
            (background as GradientDrawable).setColor(if (selected[i]) Color.BLACK else Color.WHITE)
            background.setStroke(ScreenUtils.dp(context!!, 1), ContextCompat.getColor(context!!, ColorRes.alpha_black))
        }

        override fun getItemCount(): Int {
            return 25
        }
    }

    companion object {

        /**
         * The bundle is stored unchanged; nothing in this class reads it.
         */
        fun newInstance(arguments: Bundle?): TableSizePickerSheet {
            val tableSizePickerSheet = TableSizePickerSheet()
            tableSizePickerSheet.arguments = arguments
            return tableSizePickerSheet
        }
    }
}
