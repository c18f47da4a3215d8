/*
 * Builds a floating option menu inside an overlay FrameLayout that is added to the activity's
 * decor view. Callers add options with addOption, which reuses pooled option views, then call
 * show. show lays the options into a horizontal primary strip and moves any that do not fit into a
 * scrollable secondary list reached through a "more" view. It then asks ContextMenuPositionUseCase
 * for gravity and margins and attaches the holder. show clears the pending options when it
 * finishes, so options must be added again before every show.
 */
package com.zoho.sheet.selectionmenu

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.transition.Transition
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zoho.sheet.selectionmenu.usecase.ContextMenuOptionsCountUseCase
import com.zoho.sheet.selectionmenu.usecase.ContextMenuPositionUseCase

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class ContextMenu(activity: Activity) {

    /**
     * Views built by UiBuilder in initialize. layout is the holder attached to the overlay, and it
     * shows either primary_menu_layout or contextMenuSecParentView, which wraps the secondary
     * scroll view and a back view.
     */
    private var secondary_menu_layout: ViewGroup? = null
    private var layout: ViewGroup? = null
    private var primary_menu_layout: ViewGroup? = null
    private var contextMenuSecParentView: ViewGroup? = null

    /**
     * Set while options are distributed, read by the position input through
     * hasSecondaryMenuOptions, and reset to false at the end of show.
     */
    private var secondaryMenuVisible: Boolean = false
    private val parent : ViewGroup
    /**
     * Option views kept across shows; a new view is created only when optioncount reaches the pool
     * size.
     */
    private val viewpool = ArrayList<View>()
    private var txt_color: Int = 0
    /**
     * Index of the next pooled view that addOption hands out; reset by dismiss and show, and moved
     * by updateOptionCount.
     */
    private var optioncount: Int = 0
    private var initialOptionCount: Int = 0
    private var more: View? = null
    private var visibleOptions = ArrayList<View>()
    private var fadeAndChangeBounds: Transition? = null

    /**
     * Widest measured secondary option; reset to 0 at the start of each show and applied to every
     * secondary row.
     */
    private var maxWidth: Int = 0
    private var secondary_menu_scrollView: ViewGroup? = null

    /**
     * Stays -1 until setMaxPrimaryMenuOptions is called and is passed unchanged to
     * isSecondaryMenuOption.
     */
    private var maxPrimaryMenuOptions: Int = -1

    /**
     * primaryMenuBack calls onBackPress and is used when the menu opens directly in secondary
     * mode; back returns from the secondary list to the primary strip.
     */
    private var primaryMenuBack: View? = null
    private var back: View? = null

    private var contextMenuBackpressListener: ContextMenuBackpressListener? = null

    /**
     * Holds endMargin, topMargin and bottomMargin in that order; assigned in show before either
     * show method reads it.
     */
    lateinit var location: IntArray

    /**
     * One mutable input object whose fields getMenuLocation refills before every position
     * calculation.
     */
    private val contextMenuPositionUseCaseInput = object : ContextMenuPositionUseCase.ContextMenuPositionUseCaseInput() {

        override var bottom = 0
        override var top = 0
        override var left = 0
        override var right = 0
        override var gridht = 0
        override var gridwt = 0
        override var primaryht = 0
        override var primarywt = 0
        override var secondht = 0

        override fun getPixelValue(dp: Int): Float {
            return UiBuilder.dptopx(parent.context, dp)
        }

        override fun hasSecondaryMenuOptions(): Boolean {
            return secondaryMenuVisible
        }

        override val parentY: Float get() {
            return parent.y
        }

        // Returns a fixed 48 dp converted to pixels.
        override fun navigationBarHeight(): Int {
            return UiBuilder.dptopx(layout?.context, 48).toInt()
        }

    }

    companion object {
        private val TAG = ContextMenu::class.java.simpleName
        /**
         * The use cases live in the companion object, so every ContextMenu instance shares them.
         */
        private val contextMenuPositionUseCase: ContextMenuPositionUseCase = ContextMenuPositionUseCase()
        private val contextMenuOptionCountUseCase: ContextMenuOptionsCountUseCase = ContextMenuOptionsCountUseCase()
    }

    init {
        // The overlay gets an 8 dp elevation. Touches that no child view handles reach its
        // listener, so tapping outside the menu dismisses it. The listener returns false, so it
        // does not consume the event.
        parent = FrameLayout(activity.applicationContext)
        parent.elevation = 8f * activity.resources.displayMetrics.density
        (activity.window.decorView as ViewGroup).addView(parent)

        parent.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                dismiss()
                return false
            }
        })
        initialize(activity);
    }

    /**
     * When showInSelfSecondaryMenu is false, adds options to the primary strip one at a time and
     * measures after each. On the first option the use case flags as overflow, that view is
     * removed again and the loop stops, leaving optCount at that index so the secondary loop
     * starts from it. Example: parent 1080 px at density 3 gives parentwt 1080 − 96 = 984; with a
     * 120 px "more" view, viewwidth is 864.
     */
    private fun addViewsToMenus(showInSelfSecondaryMenu: Boolean) {
        if (more?.measuredWidth == 0) {
            measureView(more)
        }
        val parentwt = (parent.measuredWidth - 2 * UiBuilder.dptopx(parent.context, 16)).toInt()
        val viewwidth = parentwt - more!!.measuredWidth
        parent.measuredHeight

        var optCount = 0
        if (!showInSelfSecondaryMenu) {
            while (optCount < visibleOptions.size) {

                val view = visibleOptions[optCount]
                primary_menu_layout?.addView(view)
                // Only the first primary option gets the distinct start padding.
                if (optCount == 0) {
                    view.setPadding(UiBuilder.firstItemPaddingStart, UiBuilder.paddingTop, UiBuilder.paddingEnd, UiBuilder.paddingBottom)
                }
                measureView(primary_menu_layout)
                secondaryMenuVisible = contextMenuOptionCountUseCase.isSecondaryMenuOption(optCount, maxPrimaryMenuOptions, viewwidth, primary_menu_layout!!.measuredWidth)
                if (secondaryMenuVisible) {
                    primary_menu_layout?.removeViewAt(primary_menu_layout!!.childCount - 1)
                    break
                }
                optCount++
            }
        }

        // Self-secondary mode skips the primary loop, so every option goes to the secondary list.
        if (showInSelfSecondaryMenu) {
            secondaryMenuVisible = true
        }

        if (secondaryMenuVisible) {
            // The strip ends with "more" instead of a back view whenever options overflow.
            primary_menu_layout?.removeView(primaryMenuBack)
            primary_menu_layout?.addView(more)
            while (optCount < visibleOptions.size) {
                val view = visibleOptions[optCount]
                secondary_menu_layout?.addView(view)
                val height = secondary_menu_layout!!.measuredHeight
                if (view.measuredWidth == 0) {
                    measureView(view)
                }
                maxWidth = if (maxWidth < view.measuredWidth) view.measuredWidth else maxWidth
                optCount++

            }

            // Giving every row the widest row's width keeps the secondary list uniform.
            for (i in 0..secondary_menu_layout!!.childCount - 1) {
                secondary_menu_layout?.getChildAt(i)?.layoutParams?.width = maxWidth
            }
            secondary_menu_layout?.layoutParams?.width = maxWidth
            secondary_menu_scrollView?.addView(secondary_menu_layout)

            contextMenuSecParentView?.addView(secondary_menu_scrollView)
            // Self mode has no primary strip to return to, so it uses primaryMenuBack, which
            // reports the back press to the listener instead.
            contextMenuSecParentView?.addView(if (showInSelfSecondaryMenu) primaryMenuBack else back)
        }
    }

    /**
     * Measures both menus at natural size, feeds the anchor, grid and menu sizes to the position
     * use case and applies the returned gravity to the holder. It then reorders the back view and
     * returns the margins as an array for location.
     */
    private fun getMenuLocation(parent: View, anchorRect: Rect, primaryMenu: View?, secondaryMenu: View?): IntArray {
        var view: View? = null
        measureView(primaryMenu)
        if (secondaryMenuVisible) {
            measureView(secondaryMenu)
        }

        contextMenuPositionUseCaseInput.bottom = anchorRect.bottom
        contextMenuPositionUseCaseInput.top = anchorRect.top
        contextMenuPositionUseCaseInput.left = anchorRect.left
        contextMenuPositionUseCaseInput.right = anchorRect.right
        contextMenuPositionUseCaseInput.gridht = parent.measuredHeight
        contextMenuPositionUseCaseInput.gridwt = parent.measuredWidth
        contextMenuPositionUseCaseInput.primaryht = primaryMenu!!.measuredHeight
        contextMenuPositionUseCaseInput.primarywt = primaryMenu!!.measuredWidth
        contextMenuPositionUseCaseInput.secondht = secondaryMenu!!.measuredHeight

        val menuLayout = contextMenuPositionUseCase.determineMenuPosition(contextMenuPositionUseCaseInput)
        (layout!!.layoutParams as FrameLayout.LayoutParams).gravity = menuLayout.gravity

        // With a nonzero bottom margin, the back view is moved to the end of the secondary parent,
        // below the list. Otherwise it is moved to index 0, above the list.
        if (menuLayout.bottomMargin != 0) {
            if (secondaryMenuVisible) {
                view = contextMenuSecParentView?.findViewWithTag<View>("context_menu_back")
                contextMenuSecParentView?.removeView(view)
                contextMenuSecParentView?.addView(view)
            }
        } else {
            view = contextMenuSecParentView?.findViewWithTag<View>("context_menu_back")
            contextMenuSecParentView?.removeView(view)
            if (view != null) contextMenuSecParentView?.addView(view, 0)
        }

        return intArrayOf(menuLayout.endMargin, menuLayout.topMargin,menuLayout.bottomMargin)

    }

    /**
     * UNSPECIFIED on both axes lets the view report its full natural size without parent
     * constraints.
     */
    private fun measureView(view: View?) {
        view?.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    }

    /**
     * Runs only from primaryMenuBack. It animates the overlay's change and then notifies the
     * listener, if one is set.
     */
    private fun onBackPress() {
        TransitionManager.beginDelayedTransition(parent, fadeAndChangeBounds)
        if (contextMenuBackpressListener != null) {
            contextMenuBackpressListener?.onContextMenuBackpress()
        }
    }

    private fun resetOptionCount() {
        optioncount = 0
    }

    /**
     * Shows the primary menu.
     */
    private fun showPrimaryMenu() {
        (layout!!.layoutParams as FrameLayout.LayoutParams).marginEnd = location[0]
        (layout!!.layoutParams as FrameLayout.LayoutParams).topMargin = location[1]
        (layout!!.layoutParams as FrameLayout.LayoutParams).bottomMargin = location[2]

        // The transition is started only when the holder is already on screen; on the first show
        // it is simply added.
        if (layout?.isAttachedToWindow == true) {
            TransitionManager.beginDelayedTransition(layout, fadeAndChangeBounds)
        }
        layout?.removeAllViews()
        // A view may have only one parent, so the strip is detached from the secondary parent or
        // holder before it is re-added.
        if (primary_menu_layout?.parent != null) {
            (primary_menu_layout!!.parent as ViewGroup).removeView(primary_menu_layout)
        }
        layout?.addView(primary_menu_layout)
        // Re-adds the holder only when it is not attached, removing any stale child entry first so
        // it is never added twice.
        if (layout?.isAttachedToWindow == false) {
            if (parent.indexOfChild(layout) != -1) {
                parent.removeView(layout)
            }
            parent.addView(layout)
        }
        parent.bringToFront()
    }

    /**
     * Shows the secondary menu.
     */
    private fun showSecondaryMenu() {
        // Triggered by "more". It swaps the holder's content to the secondary parent and scrolls
        // the list back to the top.
        TransitionManager.beginDelayedTransition(layout, fadeAndChangeBounds)
        layout?.removeAllViews()
        secondary_menu_scrollView?.scrollTo(0, 0)
        layout?.addView(contextMenuSecParentView)
    }

    /**
     * Same placement and attach steps as showPrimaryMenu, but it shows the secondary list directly
     * and starts the transition on the overlay.
     */
    private fun showSelfSecondaryMenu() {
        (layout!!.getLayoutParams() as FrameLayout.LayoutParams).setMarginEnd(location[0])
        (layout!!.getLayoutParams() as FrameLayout.LayoutParams).topMargin = location[1]
        (layout!!.getLayoutParams() as FrameLayout.LayoutParams).bottomMargin = location[2]

        layout?.removeAllViews()
        secondary_menu_scrollView?.scrollTo(0, 0)

        layout?.addView(contextMenuSecParentView)
        if (layout?.isAttachedToWindow == false) {
            if (parent.indexOfChild(layout) != -1) {
                parent.removeView(layout)
            }
            parent.addView(layout)
        }

        TransitionManager.beginDelayedTransition(parent, fadeAndChangeBounds)
        parent.bringToFront()
    }

    /**
     * Add an option to the context menu.
     *
     * @param label           The resource id of the string to display as the label for the option.
     * @param onClickListener The listener to associate with the option.
     */
    fun addOption(label: Int, onClickListener: View.OnClickListener) {
        val view: View
        // Reuses pooled views by index. Example: a first show with 3 options fills the pool with 3
        // views, and a later show with 2 options reuses views 0 and 1 without creating any.
        if (optioncount + 1 > viewpool.size) {
            viewpool.add(UiBuilder.createMenuOption(parent.context))
        }
        view = viewpool[optioncount]

        view?.setOnClickListener(onClickListener);
        (view?.findViewWithTag<View>("label") as TextView).setText(label)
        (view?.findViewWithTag<View>("label") as TextView).setTextColor(txt_color)
        visibleOptions.add(view)
        optioncount++

    }

    /**
     * Dismisses the context menu.
     */
    fun dismiss() {

        // Detaches the holder from the overlay and empties every container so the pooled views can
        // be re-added next time. Pooled views stay in viewpool.
        parent.removeAllViews()
        primary_menu_layout?.removeAllViews()
        secondary_menu_layout?.removeAllViews()
        secondary_menu_scrollView?.removeAllViews()
        resetOptionCount()

    }

    /**
     * Initializes the context menu.
     *
     * @param context The context to use.
     */
    fun initialize(context: Context) {
        // Must run before show, because the holder and containers are created here; init calls it
        // once. Calling it again replaces all containers and navigation views.
        UiBuilder.initDimens(context)
        layout = UiBuilder.getMenuHolder(context)

        contextMenuSecParentView = UiBuilder.getContextMenuSecParentView(context)
        contextMenuSecParentView?.id = R.id.secondary_context_menu_parentview

        primary_menu_layout = UiBuilder.getPrimaryMenuLayout(context)
        primary_menu_layout?.id = R.id.primary_context_menu

        secondary_menu_layout = UiBuilder.getSecondaryLayout(context)
        secondary_menu_layout?.id = R.id.secondary_context_menu

        secondary_menu_scrollView = UiBuilder.getSecondaryScrollView(context)
        secondary_menu_scrollView?.id = R.id.secondary_context_menu_scrollview
        secondary_menu_scrollView?.scrollTo(0, 0)
        fadeAndChangeBounds = TransitionInflater.from(context).inflateTransition(R.transition.sm_context_menu_transition)
        fadeAndChangeBounds?.setInterpolator(FastOutSlowInInterpolator())

        // Int divided by Long yields Long, giving half the platform short animation time; for
        // example, 200 ms becomes 100 ms.
        fadeAndChangeBounds?.setDuration(context.resources.getInteger(android.R.integer.config_shortAnimTime) / 2.toLong())
        val animationDuration = (context.resources
                .getInteger(android.R.integer.config_mediumAnimTime) / 2).toLong()
        more = UiBuilder.createMoreOption(context)
        back = UiBuilder.createBackOption(context)
        primaryMenuBack = UiBuilder.createBackOption(context)
        // Navigation wiring: "more" opens the secondary list, back returns to the primary strip,
        // and primaryMenuBack reports a back press.
        more?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                showSecondaryMenu()
            }
        })

        back?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                showPrimaryMenu()
            }
        })
        primaryMenuBack?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                onBackPress()
            }
        })

        primary_menu_layout?.setBackgroundColor(ContextCompat.getColor(context, R.color.sm_zs_background_color))
        secondary_menu_layout?.setBackgroundColor(ContextCompat.getColor(context, R.color.sm_zs_background_color))
        txt_color = ContextCompat.getColor(context, R.color.sm_zs_text_color)
    }

    /**
     * Checks if the context menu is showing.
     *
     * @return True if the context menu is showing, false otherwise.
     */
    fun isShowing(): Boolean {
        // The menu counts as showing only while the holder is a direct child of the overlay.
        var isShowing: Boolean = false
        for (i in 0..parent.childCount-1) {
            if (parent.getChildAt(i) == layout) {
                isShowing = true
            }
        }
        return isShowing
    }

    /**
     * Sets a context menu back press listener.
     *
     * @param listener The listener to set.
     */
    fun setContextMenuBackpressListener(listener: ContextMenuBackpressListener) {
        contextMenuBackpressListener = listener
    }

    /**
     * Sets the maximum number of options that can be shown in the primary menu.
     *
     * @param maxPrimaryMenuOptions The maximum allowed options.
     */
    fun setMaxPrimaryMenuOptions(maxPrimaryMenuOptions: Int) {
        this.maxPrimaryMenuOptions = maxPrimaryMenuOptions
    }

    /**
     * Shows the context menu.
     */
    fun show(anchorRect: Rect, isRtl: Boolean, showInSelfSecondaryMenu: Boolean) {
        // With no pending options, show returns and leaves the current state unchanged.
        if(visibleOptions.size==0){
            return
        }
        // Flipping both the overlay and the holder mirrors the menu's placement for right-to-left
        // layouts, while the two flips cancel out for the menu's contents.
        val scaleX = if (isRtl) -1f else 1f
        parent.scaleX = scaleX
        layout!!.scaleX = scaleX

        // Every container is emptied first because the option views are re-added to new parents
        // during distribution.
        primary_menu_layout?.removeAllViews()
        secondary_menu_layout?.removeAllViews()
        secondary_menu_scrollView?.removeAllViews()
        contextMenuSecParentView?.removeAllViews()

        maxWidth = 0
        addViewsToMenus(showInSelfSecondaryMenu)
        location = getMenuLocation(parent, anchorRect, primary_menu_layout, contextMenuSecParentView)
        if (showInSelfSecondaryMenu) {
            showSelfSecondaryMenu()
        } else {
            showPrimaryMenu()
        }

        // Resets per-show state, so the next show needs fresh addOption calls.
        visibleOptions.clear()
        optioncount = 0
        secondaryMenuVisible = false
    }

    /**
     * Updates the option count.
     */
    fun updateOptionCount() {
        // The first call sets optioncount to the current pool size and remembers it, and later
        // calls restore that remembered number. Example: with 4 pooled views, later addOption
        // calls start at index 4 and create new views instead of overwriting the first four.
        if (initialOptionCount != 0) {
            optioncount = initialOptionCount
        } else {
            optioncount = viewpool.size
            initialOptionCount = optioncount
        }
    }

    /**
     * Interface definition for a callback to be invoked when a BackPress Event occurs.
     */
    interface ContextMenuBackpressListener {
        /**
         * Called when a BackPress occurs.
         */
        fun onContextMenuBackpress()
    }

}
