/*
 * Holds the state of the custom color panel tied to a ColorView: the chosen color string, its
 * visibility and the tablet flag. The constructor stores the activity, root, owning ColorView and
 * view type, and reads the tablet flag from the same boolean resource that ColorView uses.
 */
package com.zoho.sheet.android.zscomponents.palette

import android.app.Activity
import android.view.View

import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.animation.SlideViewAnimation

class CustomColorView(activity: Activity, root: View?, colorView: ColorView, viewType: String) {

    var activity: Activity
    var root: View? = null
    private var colorheader: View? =null
    private var colorBack: View? = null
    var apply: View? = null
    var title: View? = null
    private var apply_at_bottom: View? = null
    var customColorLayout: View? = null
    var viewType: String

    private var colorView: ColorView
    var selectedColor: String? = null
    /**
     * Java code reads and writes this flag directly as a public field, with no getter or setter.
     */
    @JvmField
    var visible: Boolean = false
    var animation: SlideViewAnimation? = null

    private var customColorView: CustomColorView? = null
    var isTabletView: Boolean = false

    init {
        this.activity = activity
        this.root = root
        this.colorView = colorView
        this.viewType = viewType
        // As in ColorView, the flag is read only once, during construction.
        isTabletView = activity.resources.getBoolean(R.bool.smallest_width_600dp)
    }

    private fun initViews() {

    }


    fun dispatchBackPress(): Boolean {

        return false
    }

    fun hide(animate: Boolean) {

    }

    fun show() {

    }
    fun getVisibility(): Boolean {
        // The same rule as ColorView.getVisibility applies here: the layout must be present and
        // the flag must be set.
        return customColorLayout != null && visible
    }


    fun setColorSelected(selectedColor: String) {


    }

}
