/*
 * Computes overflow offsets and builds wrapper layouts for popup windows. getMarginStart and
 * getMarginTop measure how far a view of a given size would run past the screen edge.
 * getPopupContentView uses the same measure to shift a pointer icon so it stays aligned with its
 * anchor. It then inflates zs_popup_layout, tints the icon for the theme and reparents the
 * caller's rootLayout above or below that icon. setAlertWidth changes a dialog's width only on
 * devices that match the 600dp smallest-width flag.
 */
package com.zoho.sheet.android.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.dialog.ZSAlertDialog

object PopupWindowUtil {

    /**
     * Returns how many pixels a view of viewWidth placed at view.left would extend past the right
     * edge of the screen, or 0 if it fits. For example, width 300 at left 900 on a 1080 screen
     * gives 120.
     */
    fun getMarginStart(
        context: Context,
        viewWidth: Int,
        view: View
    ): Int {
        var marginStart = 0
        val screenWidth = context.resources.displayMetrics.widthPixels
        if (viewWidth + view.left > screenWidth) {
            marginStart += (viewWidth + view.left - screenWidth)
        }
        return marginStart
    }

    @JvmStatic
    fun getMarginTop(
        context: Context,
        viewHt: Int,
        anchorTop: Int,
        screenHt: Float
    ): Int {
        val margin_start =
            context.resources.getDimension(R.dimen.popup_window_margin_start).toInt()
        // When the view would extend below screenHt, the overflow plus 8dp is added to the base
        // margin. For example, height 400 at top 1800 with screenHt 2000 adds 200 plus 8dp.
        return if ((viewHt + anchorTop) > screenHt) {
            margin_start + ((viewHt + anchorTop) - screenHt).toInt() + context.resources.getDimension(
                R.dimen.margin_8dp
            ).toInt()
        } else {
            margin_start
        }
    }

    @JvmStatic
    fun setAlertWidth(dialog: ZSAlertDialog, context: Context) {
        // Without the smallest_width_600dp flag, the dialog keeps its existing width.
        if (context.resources.getBoolean(R.bool.smallest_width_600dp)) {
            dialog.alertWidth =
                context.resources.getDimension(R.dimen.alert_width).toInt()
        }
    }

    fun getPopupBottomContentView(context: Context, rootLayout: View?): LinearLayout {
        // Wraps rootLayout in a white, elevated vertical layout. rootLayout must not already have
        // a parent, because addView rejects a child that is attached elsewhere.
        val contentView= LinearLayout(context)
        contentView.orientation = LinearLayout.VERTICAL
        contentView.addView(rootLayout)
        contentView.elevation = context.resources.getDimension(R.dimen.popup_elevation)
        contentView.setBackgroundColor(ContextCompat.getColor(context, R.color.fab_material_white))
        return contentView
    }

    fun getPopupContentView(
        context: Context,
        rootLayout: View?,
        viewWidth: Int,
        view: View,
        scrollX: Int,
        screenWidth: Int,
        containsHeader: Boolean,
        doShowToolTipIconAtBottom: Boolean
    ): LinearLayout {
        var screenWidth = screenWidth
        // A negative screenWidth falls back to the display width.
        if (screenWidth < 0) {
            screenWidth = context.resources.displayMetrics.widthPixels
        }
        var marginStart = 0
        if (doShowToolTipIconAtBottom) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            if (location[0] + viewWidth >= screenWidth) marginStart =
                (location[0] + viewWidth - screenWidth)
        } else {
            // The view's left is shifted by scrollX before checking for overflow. For example,
            // width 300, left 900, scrollX 100 and screen 1000 gives an offset1 of 1100, so the
            // margin becomes 200 minus 100 plus 8dp.
            val offset1 = viewWidth + view.left - scrollX
            if (offset1 > screenWidth) {
                val offset2 = (viewWidth + view.left - screenWidth)
                marginStart += offset2
                marginStart -= scrollX
                marginStart += context.resources.getDimension(R.dimen.zs_dp_8).toInt()
            }
        }

        val contentView =
            LayoutInflater.from(context).inflate(R.layout.zs_popup_layout, null, false) as LinearLayout
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val dropdownIcon = contentView.findViewById<ImageView>(R.id.popup_dropdown_icon)
        if (containsHeader) {
            // Dark mode comes from the stored preference up to API 28 and from the system night
            // flag above it. A header gets a dark or light tint to match.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && PreferencesUtil.getDarkThemeModeFlag(context) ||
                Build.VERSION.SDK_INT > Build.VERSION_CODES.P && (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
            ) {
                dropdownIcon.setColorFilter(ContextCompat.getColor(context, R.color.popup_header))
            } else {
                dropdownIcon.setColorFilter(ContextCompat.getColor(context, R.color.bottomsheet_header_bg_light))
            }
        } else {
            // Without a header, the icon is tinted only in dark mode and otherwise keeps its
            // drawable colour.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && PreferencesUtil.getDarkThemeModeFlag(
                    context
                ) ||
                Build.VERSION.SDK_INT > Build.VERSION_CODES.P && (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
            ) {
                dropdownIcon.setColorFilter(ContextCompat.getColor(context, R.color.tab_popup_bg))
            }
        }
        contentView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        contentView.layoutParams = params
        contentView.orientation = LinearLayout.VERTICAL
        if (!doShowToolTipIconAtBottom) {
            // The icon is shifted by marginStart and pulled 6dp down so it overlaps the content
            // below it. The cast requires its params to be FrameLayout.LayoutParams.
            val dropdownIconParams =
                dropdownIcon.layoutParams as FrameLayout.LayoutParams
            dropdownIconParams.setMargins(
                marginStart,
                0,
                0,
                -context.resources.getDimension(R.dimen.margin_6dp).toInt()
            ) //left, top, right, bottom

            dropdownIcon.layoutParams = dropdownIconParams
        } else {
            val dropdownIconParams =
                dropdownIcon.layoutParams as FrameLayout.LayoutParams

            ZSLogger.LOGD(
                "PopUpWindowUtil",
                "view measured width : " + view.measuredWidth + " view width : " + view.width + " pointer measured width :" + dropdownIcon.measuredWidth + " pointer width : " + dropdownIcon.width
            )
            // The icon moves right by a third of the anchor's measured width and up 4dp.
            // measuredWidth is 0 until the anchor has been measured.
            dropdownIconParams.setMargins(
                marginStart + view.measuredWidth / 3,
                -context.resources.getDimension(R.dimen.margin_4dp).toInt(),
                0,
                0
            ) //left, top, right, bottom

            dropdownIcon.layoutParams = dropdownIconParams
        }
        if (doShowToolTipIconAtBottom) dropdownIcon.rotation = 180f
        // Detaching rootLayout first avoids addView throwing when it is still attached to an
        // earlier popup.
        if (rootLayout?.parent != null) {
            (rootLayout.parent as ViewGroup).removeView(rootLayout)
        }
        // Index 0 puts the content before the bottom pointer, and index 1 puts it after the top
        // pointer.
        contentView.addView(rootLayout, if (doShowToolTipIconAtBottom) 0 else 1)
        if (!doShowToolTipIconAtBottom) {
            // The indicator is raised to z 99 so it draws over the elevated rootLayout.
            // rootLayout!! throws here if null was passed.
            contentView.findViewById<View>(R.id.dropdown_indicator).z = 99f
            rootLayout!!.elevation = context.resources.getDimension(R.dimen.popup_elevation)
            rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.bottomsheet_background_new))
        }
        return contentView
    }

}
