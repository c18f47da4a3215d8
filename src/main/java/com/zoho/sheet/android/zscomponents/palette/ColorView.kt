/*
 * Holds the state of a color palette panel: which kind of color is being picked (one of the
 * companion's view-type keys), whether the panel is shown and whether the device counts as a
 * tablet. The constructor stores the activity, type, root and view to display, reads the tablet
 * flag from a boolean resource and then calls initViews. Callers learn about picks, back presses
 * and the more-colors and apply actions through OnColorSelected, and about the end of an animation
 * through AnimationEventListener.
 */
package com.zoho.sheet.android.zscomponents.palette

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.animation.SlideViewAnimation


class ColorView(activity: Activity, viewType: String, root: View?, viewToDisplce: View?) {

    var activity: Activity
    var root: View? = null
    private var colorHeader: View? =null
    var cs_minimise_color_view: View? = null
    var colorBackClick: View? = null
    var colorLayout: View? = null
    private var more_color_container: View? = null
    var title: View? = null
    var apply: View? = null
    private var hideBackICon: Boolean = false
    var viewType: String
    private var listener: OnColorSelected? = null
    var visible: Boolean = false
    var animate: Boolean = false
    var tabView:ViewGroup? = null

    private var isTabletView: Boolean = false
    private var viewToDisplce: View? = null
    private var slideViewAnimation: SlideViewAnimation? = null
    private var animationEventListener: AnimationEventListener? = null

    var customColorView: CustomColorView? = null


    /**
     * These string keys are the values expected in viewType. isTextColorSelected matches against
     * two of them.
     */
    companion object {

        const val CS_COLOR = "cs_color"
        const val TEXT_COLOR = "text_color"
        const val BORDER_COLOR = "border_color"
        const val CELL_COLOR = "cell_color"
        const val TAB_COLOR = "tab_color"
        const val CF_TEXT_COLOR = "cf_text_color"
        const val CF_CELL_COLOR = "cf_cell_color"


    }

    init {
        this.activity = activity
        // The flag is read once, during construction, so a later configuration change does not
        // update this instance.
        isTabletView = activity.resources.getBoolean(R.bool.smallest_width_600dp)
        this.viewType = viewType
        this.root = root
        this.viewToDisplce = viewToDisplce
        // initViews is called last, after every field it could rely on has been assigned.
        initViews()
    }

    private fun changeViewType() {

    }

    private fun initViews() {

    }
    private fun setValues(hideRecentlyUsed: Boolean, hideApplyOption: Boolean, hideMinimise: Boolean, hideBackPress: Boolean, setNoFillText: Boolean, title: Int, tag: String) {

    }


    fun dispatchBackPress(): Boolean {

        return false
    }

    fun removeViews() {

    }


    fun hide(animate: Boolean) {

    }

    fun show() {

    }

    fun onSelection(color: String?,callListener: Boolean) {

    }

    fun hideCustomColorViewCalled(animate:Boolean) {

    }

    fun isTextColorSelected():Boolean {
        // The match is exact and case-sensitive. For example, "cf_text_color" gives true and
        // "cell_color" gives false.
        return viewType == TEXT_COLOR || viewType == CF_TEXT_COLOR
    }

    fun setAnimationEventListener(listener: AnimationEventListener) {
    }


    fun getVisibility(): Boolean {
        // Both conditions must hold: with visible set to true but colorLayout still null, this
        // returns false.
        return colorLayout != null && visible
    }

    fun setListener(onColorSelected: OnColorSelected?) {
    }


    fun showCustomColorView() {

    }

    fun setViewType(viewType: String,animate: Boolean,hideBackIcon: Boolean) {
    }

    /**
     * The isTextColorSelected argument lets a single listener tell text-color picks apart from
     * picks for the other view types.
     */
    interface OnColorSelected {
        fun onColorSelectedListener(color: String?, isTextColorSelected: Boolean)
        fun onBackPress(animate: Boolean)
        fun onMoreColorClicked()
        fun onApplyClicked()
    }

    interface AnimationEventListener {
        fun onAnimationEnded()
    }
}
