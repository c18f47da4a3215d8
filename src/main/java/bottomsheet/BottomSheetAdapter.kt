/*
 * RecyclerView adapter that shows each BottomSheetItem as a row with a label and an optional icon,
 * and reports taps through ItemSelectListener. The row whose displayValue equals currentItem is
 * tinted with the theme's accent colour; the rest use the primary text colour.
 */
package bottomsheet

import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ColorIds
import app.resources2.IdRes
import app.resources2.LayoutIds
import app.ticket.util.BottomSheetItem
import app.ticket.util.ItemSelectListener

class BottomSheetAdapter(private var actionList: ArrayList<BottomSheetItem>,
                         private var currentItem: String = "",
                         private val callback: ItemSelectListener)
    : RecyclerView.Adapter<BottomSheetAdapter.ActionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder =
            ActionViewHolder(LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.zd_bottomsheet_item, parent, false))

    override fun getItemCount(): Int = actionList.size

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) =
            holder.bind(actionList[position])

    inner class ActionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val labelView: TextView = view.findViewById(IdRes.zdTBLabel)
        private val iconView: ImageView = view.findViewById(IdRes.zdTBIcon)

        fun bind(item: BottomSheetItem) {
            // Index 0 is textColorPrimary and index 1 is colorAccent; getColor below reads these
            // positions, falling back to 0 when an attribute is not defined.
            val attrs = intArrayOf(android.R.attr.textColorPrimary, ColorIds.colorAccent)

            val typedValue = TypedValue()
            val typedArray = labelView.context.obtainStyledAttributes(typedValue.data, attrs)

            // Exact, case-sensitive match on the untrimmed displayValue; a null displayValue never
            // matches, because currentItem is non-null.
            val selected = currentItem == item.displayValue

            if (item.drawableRes == 0) {
                iconView.visibility = View.GONE
            } else {
                iconView.setImageResource(item.drawableRes)
                iconView.visibility = View.VISIBLE
            }
            if (selected) {
                // SRC_IN paints the accent only inside the icon's shape; the unselected call uses
                // setColorFilter's default mode.
                iconView.setColorFilter(typedArray.getColor(1, 0), PorterDuff.Mode.SRC_IN)
                labelView.setTextColor(typedArray.getColor(1, 0))
            } else {
                iconView.setColorFilter(typedArray.getColor(0, 0))
                labelView.setTextColor(typedArray.getColor(0, 0))
            }
            // Recycled only after both colours are read; the TypedArray must not be touched past
            // this point.
            typedArray.recycle()

            // A null displayValue leaves the label with null text.
            labelView.text = item.displayValue?.trim()?.capitalize()

            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows.
            itemView.setOnClickListener { callback.onItemSelected(item) }
        }
    }
}
