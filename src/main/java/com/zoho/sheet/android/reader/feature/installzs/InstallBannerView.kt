/*
 * Shows a bottom banner that invites the user to install the full app, slides it up from the
 * bottom edge of the sheet, and hides it again on any interaction. activity, selectionView,
 * sheetListView and toolbarView must be set before initInstallBanner runs. initInstallBanner finds
 * the banner views, sizes the banner for tablets and registers hide hooks for cell taps, sheet
 * switches and toolbar clicks. showBannerWithDelay then schedules the slide-in, which a counter
 * shared by all instances limits. The install button opens the store page for the app and passes
 * the calling package as a referrer.
 */
package com.zoho.sheet.android.reader.feature.installzs

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.di.ReaderViewScope
import com.zoho.sheet.android.reader.feature.selection.OnTapListener
import com.zoho.sheet.android.reader.feature.selection.SelectionView
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.animation.SimpleAnimatorListener

import app.grid.selection.SelectionBox

@ReaderViewScope
class InstallBannerView {

    lateinit var activity:AppCompatActivity
    lateinit var selectionView:SelectionView
    lateinit var sheetListView: SheetListView
    lateinit var toolbarView: ToolbarView
    lateinit var editInZohoSheetView: View
    lateinit var sheetLayout:View

    /**
     * A single animator is reused for every slide-in.
     */
    var yShifter:ValueAnimator = ValueAnimator()

    companion object{
        // Lives in the companion object, so the count is kept across instances for as long as the
        // process lives.
        var installCounter = 0
    }

    fun initInstallBanner(){
        editInZohoSheetView = activity.findViewById(R.id.install_zoho_sheet_layout)
        editInZohoSheetView.visibility = View.INVISIBLE
        editInZohoSheetView.findViewById<View>(R.id.close_banner_action).setOnClickListener(
            View.OnClickListener {
                hideInstallBanner(true)
            }
        )
        // On screens at least 600dp wide, the banner gets a fixed tablet width and is centred
        // instead of filling the width.
        if(activity.resources.getBoolean(R.bool.smallest_width_600dp)){
            val params = editInZohoSheetView.layoutParams as RelativeLayout.LayoutParams
            params.width = activity.resources.getDimension(R.dimen.install_banner_tablet_width).toInt()
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            editInZohoSheetView.layoutParams = params
        }
        editInZohoSheetView.findViewById<View>(R.id.install_zoho_sheet_button).setOnClickListener {
            showPlayStorePage()
        }
        sheetLayout = activity.findViewById(R.id.sheetLayout)
        // Any tap on the grid while the banner is showing slides it away.
        selectionView.tapListener.add(object : OnTapListener.AfterOnTap{
            override fun afterOnTap(it: Sheet, activeCell: Range<SelectionProps>?, xVal: Float, yVal: Float, rangeSelection: Range<Any>?, userGeneratedTap: Boolean, tapType: Int, prevRange: Range<SelectionProps>?, selectionBox: SelectionBox?, motionEvent: MotionEvent?) {
                if(editInZohoSheetView.visibility == View.VISIBLE){
                    hideInstallBanner(true)
                }
            }
        })
        sheetListView.eventListeners.add(object : SheetListView.SheetListEventListener(){
            override fun onSheetSwitched(sheet: Sheet) {
                super.onSheetSwitched(sheet)
                if(editInZohoSheetView.visibility == View.VISIBLE){
                    hideInstallBanner(true)
                }
            }
        })
        toolbarView.eventListeners.add(object : ToolbarView.ToolbarEventListener(){
            override fun onToolbarOptionClick(id: Int) {
                super.onToolbarOptionClick(id)
                if(editInZohoSheetView.visibility == View.VISIBLE){
                    hideInstallBanner(true)
                }
            }
        })
    }

    fun showBannerWithDelay(){
        // Waits 1000 ms so that sheetLayout has been laid out and its height is known when the
        // banner is placed.
        sheetLayout.postDelayed({ showInstallBanner() },1000)
    }

    var listener: ValueAnimator.AnimatorUpdateListener = object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val value = animation.getAnimatedValue() as Float
            editInZohoSheetView.y = value
            editInZohoSheetView.postInvalidate()
        }
    }

    fun showInstallBanner(){
        // The counter values 0 through 3 pass this check, so the banner slides in at most four
        // times per process.
        if(installCounter <=3){
            val yVal:Float = activity.resources.getDimension(R.dimen.install_banner_height)
            editInZohoSheetView.visibility = View.VISIBLE
            // The banner starts just below the bottom edge of the sheet layout.
            editInZohoSheetView.y = activity.findViewById<View>(R.id.sheetLayout).height.toFloat()
            yShifter.setDuration(500)
            yShifter.addUpdateListener(listener)
            // The banner rises by its configured height over 500 ms: with a layout height of 1800
            // and a banner height of 120, y moves from 1800 to 1680.
            yShifter.setFloatValues(editInZohoSheetView.y, (editInZohoSheetView.y-yVal))
            yShifter.start()
            installCounter++
        }
    }

    fun hideInstallBanner(animate:Boolean){
        if(animate){
            // The banner slides down by its measured height and is only made GONE once the
            // animation ends, so it stays visible while moving.
            editInZohoSheetView.animate().translationY(editInZohoSheetView.measuredHeight.toFloat()).setListener(object : SimpleAnimatorListener(){
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    editInZohoSheetView.visibility = View.GONE
                }
            }).start()
        }else{
            editInZohoSheetView.visibility = View.GONE
        }
    }

    fun showPlayStorePage(){
        // The calling package is read only when the launching intent carries the properties
        // bundle; the bundle is assumed to be non-null whenever that extra is present.
        val callingPackage = if(activity.getIntent().hasExtra("SPREADSHEET_PROPERTIES_BUNDLE")){
            val bundle = activity.getIntent().getBundleExtra("SPREADSHEET_PROPERTIES_BUNDLE")
            bundle!!.getString("KEY_CALLING_PACAKGE")
        }else{
            null
        }
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK opens the store page in its own task rather than on top of this activity's
        // stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The referrer parameter is appended only when a calling package was found; otherwise the
        // plain store url is used.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zoho.sheet.android" + if(callingPackage != null) "&referrer=" + callingPackage else ""))
        activity.startActivity(intent)
    }


}
