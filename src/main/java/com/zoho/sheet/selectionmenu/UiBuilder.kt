/*
 * A shared builder that creates the views of a selection context menu: a holder card, a horizontal
 * primary row, vertical secondary columns, a height-capped scroll view, text options, and the more
 * and back icon buttons. initDimens must run first, because the builders read the pixel sizes and
 * typeface it caches in this object's fields; before that call those fields are 0 or null. The
 * fields are process-wide, so the context last passed to initDimens sets the sizes for every later
 * menu. Apart from placing the icon inside each icon button, the builders do not add views to one
 * another.
 */
package com.zoho.sheet.selectionmenu

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

object UiBuilder {

    /**
     * Public padding and text size values are in pixels, truncated from dimension resources;
     * createMenuOption applies them to each text option.
     */
    var paddingTop = 0
    var paddingBottom = 0
    var paddingStart = 0
    var paddingEnd = 0
    var textSize = 0
    var firstItemPaddingStart = 0
    private var primaryMenuHeight = 0
    private var secondaryMenuHeight = 0
    private var elevation = 0
    private var secondaryScrollViewHeight = 0
    private var robotoMedium: Typeface? = null
    /**
     * Padding and icon size shared by the more and back buttons.
     */
    private var bopTop = 0
    private var bopBottom = 0
    private var bopStart = 0
    private var bopEnd = 0
    private var bopiconWt = 0
    private var bopiconHt = 0
    private var moretop = 0
    private var morebottom = 0
    private var moreStart = 0
    private var moreEnd = 0
    private var moreWt = 0

    /**
     * Each value comes from getDimension and is truncated by toInt, so 12.7 pixels becomes 12.
     * Values stay cached until the next call.
     */
    fun initDimens(context: Context) {
        bopTop = context.resources.getDimension(R.dimen.selection_menu_item_more_padding_top_bottom).toInt()
        bopBottom = context.resources.getDimension(R.dimen.selection_menu_item_more_padding_top_bottom).toInt()
        bopStart = context.resources.getDimension(R.dimen.selection_menu_last_item_padding_start).toInt()
        bopEnd = context.resources.getDimension(R.dimen.selection_menu_last_item_padding_end).toInt()
        bopiconWt = context.resources.getDimension(R.dimen.selection_menu_more_icon_dimension).toInt()
        bopiconHt = context.resources.getDimension(R.dimen.selection_menu_more_icon_dimension).toInt()

        moretop = context.resources.getDimension(R.dimen.selection_menu_item_more_padding_top_bottom).toInt()
        morebottom = context.resources.getDimension(R.dimen.selection_menu_item_more_padding_top_bottom).toInt()
        moreStart = context.resources.getDimension(R.dimen.selection_menu_last_item_padding_start).toInt()
        moreEnd = context.resources.getDimension(R.dimen.selection_menu_last_item_padding_end).toInt()
        moreWt = context.resources.getDimension(R.dimen.selection_menu_more_icon_dimension).toInt()

        paddingTop = context.resources.getDimension(R.dimen.selection_menu_item_top_padding).toInt()
        paddingBottom = context.resources.getDimension(R.dimen.selection_menu_item_bottom_padding).toInt()
        paddingStart = context.resources.getDimension(R.dimen.selection_menu_item_padding_start).toInt()
        paddingEnd = context.resources.getDimension(R.dimen.selection_menu_item_padding_end).toInt()
        firstItemPaddingStart = context.resources.getDimension(R.dimen.selection_menu_first_item_padding_start).toInt()
        primaryMenuHeight = context.resources.getDimension(R.dimen.selection_menu_height).toInt()
        elevation = context.resources.getDimension(R.dimen.selection_menu_elevation).toInt()
        textSize = context.resources.getDimension(R.dimen.selection_menu_text_size).toInt()
        // The typeface is created by family name, so text options use the platform's medium
        // sans-serif.
        robotoMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        secondaryMenuHeight = context.resources.getDimension(R.dimen.selection_menu_secondary_height).toInt()
        secondaryScrollViewHeight = context.resources.getDimension(R.dimen.selection_menu_secondary_scroll_height).toInt()

    }

    /**
     * Builds a text option with empty text that fills the row's height and takes layout weight 1,
     * like the more button.
     */
    fun createMenuOption(context: Context): View {
        val option = TextView(context)
        option.isAllCaps = true
        option.tag = "label"
        option.typeface = robotoMedium
        // ARGB hex: black at alpha 0xDE, which is 222 out of 255, about 87 percent opacity.
        option.setTextColor(Color.parseColor("#DE000000"))
        option.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        val out = TypedValue()

        // Resolving selectableItemBackground from the theme gives the pressed-state drawable, so
        // the option shows touch feedback within its own bounds.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, out, true)
        option.setBackgroundResource(out.resourceId)
        // textSize is already in pixels; COMPLEX_UNIT_PX prevents a second scaling by density.
        option.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        option.gravity = Gravity.CENTER_VERTICAL
        option.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        (option.layoutParams as LinearLayout.LayoutParams).weight = 1f

        return option
    }

    /**
     * Builds the overflow icon button; the fixed id R.id.context_menu_moreoptions identifies it
     * among the menu's children.
     */
    fun createMoreOption(context: Context): View {
        val option = FrameLayout(context)
        option.id = R.id.context_menu_moreoptions
        option.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        (option.layoutParams as LinearLayout.LayoutParams).weight = 1f

        val out = TypedValue()

        // The borderless ripple may draw past the frame's bounds, unlike the bounded background on
        // text options.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, out, true)
        option.setBackgroundResource(out.resourceId)

        option.setPadding(bopStart, bopTop, bopEnd, bopBottom)

        val imgView = ImageView(context)
        // Adding the image first gives it generated FrameLayout.LayoutParams. The cast and field
        // writes below rely on that, because an ImageView that has not been added has no params.
        option.addView(imgView)
        imgView.setImageResource(R.drawable.sm_ic_more_vert)
        // A state list whose only entry is an empty state array matches every state, so the icon
        // keeps one tint whether pressed or not.
        val colorStateList = ColorStateList(arrayOf<IntArray>(
            intArrayOf()), intArrayOf(ContextCompat.getColor(
                context, R.color.sm_tint_76_percent))
        )
        imgView.imageTintList = (colorStateList)
        (imgView.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
        // Only the height is fixed to the icon size; the width follows the drawable.
        imgView.layoutParams.width =
            ViewGroup.LayoutParams.WRAP_CONTENT
        imgView.layoutParams.height = bopiconHt
        return option
    }

    /**
     * Builds the back button with the same padding and tint as the more button. It wraps its
     * content instead of taking weight, and gives the icon a fixed width and height.
     */
    fun createBackOption(context: Context): View {
        val option = FrameLayout(context)
        option.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val out = TypedValue()

        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, out, true)
        option.setBackgroundResource(out.resourceId)

        option.setPadding(bopStart, bopTop, bopEnd, bopBottom)

        val imgView = ImageView(context)
        option.addView(imgView)
        imgView.setImageResource(R.drawable.sm_ic_back)
        val colorStateList = ColorStateList(arrayOf<IntArray>(
            intArrayOf()), intArrayOf(ContextCompat.getColor(
                context, R.color.sm_tint_76_percent))
        )
        imgView.imageTintList = colorStateList
        (imgView.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.START or Gravity.CENTER_VERTICAL
        imgView.layoutParams.width =
            bopiconWt
        imgView.layoutParams.height =
            bopiconHt
        option.tag = "context_menu_back"
        return option
    }

    /**
     * Vertical column for secondary items. Its FrameLayout params suit a FrameLayout parent, such
     * as the CustomScrollView from getSecondaryScrollView.
     */
    fun getSecondaryLayout(context: Context?): ViewGroup {
        val mSecondaryHolder = LinearLayout(context)
        mSecondaryHolder.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mSecondaryHolder.orientation = LinearLayout.VERTICAL

        return mSecondaryHolder
    }

    /**
     * Wraps content up to secondaryScrollViewHeight through CustomScrollView's AT_MOST measure,
     * then scrolls. Scrollbars stay drawn instead of fading out.
     */
    fun getSecondaryScrollView(context: Context?): ViewGroup {

        val mSecondaryLayout = CustomScrollView(context)
        mSecondaryLayout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mSecondaryLayout.setMaxHeight(secondaryScrollViewHeight)
        mSecondaryLayout.isScrollbarFadingEnabled = false

        return mSecondaryLayout
    }

    /**
     * The row height is fixed to primaryMenuHeight, and the width wraps the options added to it.
     */
    fun getPrimaryMenuLayout(context: Context?): ViewGroup {
        val mPrimaryHolder = LinearLayout(context)
        mPrimaryHolder.layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                primaryMenuHeight
            )
        mPrimaryHolder.orientation = LinearLayout.HORIZONTAL

        return mPrimaryHolder
    }

    /**
     * Outer card of the menu. Its minimum height matches the primary row, so it is never shorter
     * than one row. Being clickable, it consumes touches instead of passing them to views beneath,
     * and its elevation casts a shadow.
     */
    fun getMenuHolder(context: Context): ViewGroup {
        val menuHolder = FrameLayout(context)
        menuHolder.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        menuHolder.minimumHeight =
            primaryMenuHeight
        menuHolder.isClickable = true
        menuHolder.isFocusable = true
        menuHolder.elevation = elevation.toFloat()
        menuHolder.setBackgroundResource(R.drawable.sm_context_menu_bg)

        return menuHolder
    }

    /**
     * Returns the same kind of vertical column as getSecondaryLayout, with identical params and
     * orientation.
     */
    fun getContextMenuSecParentView(context: Context?): ViewGroup {
        val mSecondaryHolder = LinearLayout(context)
        mSecondaryHolder.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mSecondaryHolder.orientation = LinearLayout.VERTICAL

        return mSecondaryHolder
    }

    /**
     * Multiplies dp by display density; for example, 8 dp at density 2.75 gives 22.0 pixels. A
     * null context throws because of the !! assertion.
     */
    fun dptopx(context: Context?, dp: Int): Float {
        return (dp * context!!.resources.displayMetrics.density).toFloat()
    }
}
