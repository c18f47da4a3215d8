/*
 * Shows a list of EditorOption entries as toggle, icon or divider cells, all built from one layout
 * whose children are hidden or shown per view type. onCreateViewHolder picks the visible child and
 * the width, and onBindViewHolder fills icons, tints and click handlers from option.type. Clicks
 * send the option's id and stored value to the listener. setOptionValue and setOptionEnabled
 * change the shared options list in place and call notifyItemChanged so the row rebinds. context
 * and options are used with !!, so both must be non-null while the adapter is in use.
 */
package editor

import android.content.Context
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.res2.ColorRes
import app.res2.DimenRes
import app.res2.IdRes
import app.res2.LayoutIds
import app.ui.DefaultValues
import app.ui.ScreenUtils

import com.google.android.material.button.MaterialButton

class EditorOptionsAdapter(
    private var context: Context?,
    private var options: ArrayList<EditorOption>?,
    private var listener: EditorToolListener?
) : RecyclerView.Adapter<EditorOptionsAdapter.OptionViewHolder>() {

    private var nightMode = false

    /**
     * On non-tablets the screen width is split by the column count, plus two columns in landscape,
     * then scaled to 93 percent with integer math. Width 1080 with 6 columns in portrait gives 180
     * * 93 / 100 = 167. The value is computed once, at construction.
     */
    private var iconWidth: Int = if (!ScreenUtils.isTablet(context)) {
        ScreenUtils.getScreenWidth(context!!, false) / (if (ScreenUtils.isLandscape(context)) EditorToolbar.columnCount + 2 else EditorToolbar.columnCount) * 93 / 100

    } else {
        context!!.resources.getDimension(DimenRes.editor_tool_width).toInt()
    }

    /**
     * Applied as the height of every cell by applyItemLayout.
     */
    private var barHeight : Int = context!!.resources.getDimension(DimenRes.note_editor_tool_bar_height).toInt()

    /**
     * These view-type codes differ from the option.type codes. getItemViewType maps type 0 to
     * TYPE_TOGGLE, 1 to TYPE_ICON and 3 to TYPE_DIVIDER.
     */
    private val TYPE_ICON = 1
    private val TYPE_DIVIDER = 2
    private val TYPE_TOGGLE = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.layout_editor_option, parent, false)

        when (viewType) {
            //DIVIDER TYPE
            TYPE_DIVIDER -> {
                //set divider layout
                view.findViewById<View>(IdRes.separator).visibility = View.VISIBLE
                view.findViewById<View>(IdRes.item_icon).visibility = View.GONE
                view.findViewById<View>(IdRes.item_icon_toggle).visibility = View.GONE
            }
            // TYPE = ICON
            TYPE_ICON -> {
                //set icon layout
                view.findViewById<View>(IdRes.separator).visibility = View.GONE
                view.findViewById<View>(IdRes.item_icon).visibility = View.VISIBLE
                view.findViewById<View>(IdRes.item_icon_toggle).visibility = View.GONE
            }
            // TYPE = TOGGLE
            else -> {
                //set toggle layout
                view.findViewById<View>(IdRes.separator).visibility = View.GONE
                view.findViewById<View>(IdRes.item_icon).visibility = View.GONE
                view.findViewById<View>(IdRes.item_icon_toggle).visibility = View.VISIBLE
            }
        }

        val holder = OptionViewHolder(view)
        //apply adaptive layout
        if (viewType == TYPE_DIVIDER) {

            val dividerWidth = context!!.resources.getDimension(DimenRes.note_editor_tool_bar_divider_width).toInt()

            applyItemLayout(holder, dividerWidth)

        } else {
            // A non-positive iconWidth leaves the inflated layout width in place.
            if (iconWidth > 0) {
                applyItemLayout(holder, iconWidth)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // bind content
        val option = options!![position]

        val view = holder.itemView
        // Stores the position on the item view so the icon click handler can look up the option at
        // click time rather than capturing it at bind time.
        view.setTag(position)

        val itemWidth: Int
        // Any type other than 0, 1 or 3 returns below, before this bind sets any content or width.
        when (option.type) {
            //TOGGLE TYPE
            0 -> {
                //set toggle content
                holder.toggleButton.setIcon(ContextCompat.getDrawable(context!!, option.iconRes))
                holder.toggleButton.setIconTint(ContextCompat.getColorStateList(context!!,
                    if (nightMode) ColorRes.material_toggle_icon_tint_dark else ColorRes.material_toggle_icon_tint_selector))
                holder.toggleButton.setBackgroundTintList(ContextCompat.getColorStateList(context!!,
                    if (nightMode) ColorRes.toggle_icon_background_dark else ColorRes.toggle_icon_background))
                holder.toggleButton.setTag(position)
                //checked when the value is not 0
                holder.toggleButton.setChecked(option.value != 0)
                holder.toggleButton.setOnClickListener { view ->
                    if (listener != null) {
                        val position = view.tag as Int
                        val selectedOption = options!![position]

                        //options 5, 6 and 7 are selected again when clicked while checked
                        if (selectedOption.value == 1) {
                            // selectOption writes value 1 back and rebinds the row, so these
                            // toggles stay checked. The listener then gets the stored value, not
                            // the button's checked state.
                            if (selectedOption.id == 5 || selectedOption.id == 6 || selectedOption.id == 7) {
                                selectOption(selectedOption.id)
                            }
                        }
                        listener?.onToolOption(selectedOption.id, selectedOption.value)
                    }
                }
                itemWidth = iconWidth
            }
            //ICON TYPE
            1 -> {
                //set icon content
                holder.iconView.setImageDrawable(ContextCompat.getDrawable(context!!, option.iconRes))
                holder.iconView.setColorFilter(option.color, PorterDuff.Mode.SRC_IN)
                holder.iconView.setTag(position)
                holder.iconView.setEnabled(option.enabled)
                // Disabled icons drop to alpha 63 out of 255 and their view is disabled, but the
                // click listener sits on itemView and still fires.
                holder.iconView.setImageAlpha( if(option.enabled) 255 else 63)
                holder.itemView.setOnClickListener { v ->
                    if (listener != null) {
                        val position = v.tag as Int
                        val selectedOption = options!![position]
                        listener?.onToolOption(selectedOption.id, selectedOption.value)
                    }
                }
                itemWidth = iconWidth
            }
            //DIVIDER TYPE
            3 -> {
                itemWidth = context!!.resources.getDimension(DimenRes.note_editor_tool_bar_divider_width).toInt()
            }
            else -> return
        }
        // Reapplied on every bind so the recycled cell's width matches the option being bound.
        applyItemLayout(holder, itemWidth)

    }

    /**
     * A linear scan that returns the first index with this id, or -1 for a missing id or an empty
     * or null list.
     */
    fun findPositionById(id: Int): Int {
        if (options != null && options!!.size > 0) {
            for (i in 0 until options!!.size) {
                if (options!![i].id == id) {
                    return i
                }
            }
        }
        return -1
    }

    fun selectOption(id: Int) {
        val SELECTED = 1
        //select the targeted option
        setOptionValue(id, SELECTED)
    }

    override fun getItemCount(): Int {
        // Throws if options is null.
        return options!!.size
    }

    override fun getItemViewType(position: Int): Int {
        val option = options!![position]
        when (option.type) {
            0 -> return TYPE_TOGGLE
            1 -> return TYPE_ICON
            3 -> return TYPE_DIVIDER
        }
        // Unknown types fall back to the icon layout.
        return TYPE_ICON
    }

    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(IdRes.item_icon)
        val toggleButton: MaterialButton = view.findViewById(IdRes.item_icon_toggle)
    }

    fun setOptionEnabled(id: Int, enabled: Boolean) {
        val position = findPositionById(id)
        // An id not in the list gives -1, and indexing with it throws IndexOutOfBoundsException.
        options!![position].enabled = enabled
        notifyItemChanged(position)
    }

    fun updateNightMode(mode: Int) {
        // Any mode except DefaultValues.firstValue counts as night. Nothing is notified, so tints
        // change only on the next bind.
        nightMode = mode != DefaultValues.firstValue
    }

    fun setOptionValue(id: Int, value: Int) {
        val position = findPositionById(id)
        options!![position].value = value
        notifyItemChanged(position)
    }

    private fun applyItemLayout(holder: OptionViewHolder, iconWidth: Int) {
        if(holder.itemView != null){
            // Edits the layout params created when inflating with the parent, then sets them back
            // so the view lays out again. The cast requires the layout root to be a
            // RelativeLayout.
            val layoutParams = holder.itemView.layoutParams
            val height = barHeight
            layoutParams.height = height
            layoutParams.width = iconWidth
            holder.itemView.layoutParams = layoutParams
            (holder.itemView as RelativeLayout).gravity = Gravity.CENTER
        }
    }

}
