/*
 * Hosts one embedded object on the sheet grid, either an image (or a button drawn as an image) or
 * a chart, and draws its selection frame, resize handles and loading spinner. The owner sets
 * viewModel, gridViewLayout and gridMetaData and, for charts, calls setupChartView before any
 * initializeData overload. It then calls setDimensions and loadOleObject. Images reach the view
 * through onBitmapLoadedFromGraphite, which stores the bitmap in imageDetails. Charts load a local
 * HTML page; the page calls back through ChartInterface, which pushes the chart data into it and
 * marks isLoaded. The resize methods and setSelectionFrame keep the child views' sizes and the
 * spinner position in step with oleWidth and oleHeight.
 */
package com.zoho.sheet.android.reader.feature.ole.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.zoho.grid.android.zgridview.GridViewLayout
import com.zoho.sheet.android.data.workbook.range.type.ole.ChartData
import com.zoho.sheet.android.data.workbook.range.type.ole.Image
import com.zoho.sheet.android.data.workbook.range.type.ole.OleObject
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.graphite.Graphite
import com.zoho.sheet.android.graphite.MutableBoolean
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl
import com.zoho.sheet.android.reader.feature.grid.helper.GridViewHelper
import com.zoho.sheet.android.reader.feature.ole.OlePresenterModel
import com.zoho.sheet.android.reader.feature.ole.OleUtil
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Only the single-argument constructor builds the image view, selection frame, progress view and
 * touch circles, so the other constructors leave those fields null or uninitialised.
 */
class OleView : RelativeLayout {

    /**
     * The position constants are the type values given to the eight TouchCircle handles; the two
     * sizes are shared by every instance and reset each time the context constructor runs.
     */
    companion object {
        const val LEFT_TOP = 0
        const val LEFT_MID = 1
        const val RIGHT_TOP = 2
        const val RIGHT_MID = 3
        const val RIGHT_BOTTOM = 4
        const val TOP_MID = 5
        const val LEFT_BOTTOM = 6
        const val BOTTOM_MID = 7
        var selectionHandleDiameter: Int = 0
        var touchCircleRadius: Int = 0
        /**
         * Feeds viewId, so views built in a row get the ids "1", "2", "3" and so on.
         */
        private var viewCounter = 0
    }

    /**
     * Z value given to the view while it is selected so it draws above its siblings; addSelection
     * saves the previous z in actualZ.
     */
    val maxZ = 999
    lateinit var progressView: ViewGroup
    lateinit var viewModel: OlePresenterModel
    lateinit var gridViewLayout: GridViewLayout
    lateinit var gridMetaData: GridMetaDataImpl
    /**
     * imgViewWidth/Height size the inner image or chart view, while oleWidth/Height size this
     * view, which is larger by the padding passed to setDimensions.
     */
    var imgViewWidth: Int = 0
    var imgViewHeight:Int = 0
    var oleWidth:Int= 0
    var oleHeight:Int=0
    var selectionFrame: SelectionFrame? = null
    var neighbors = mutableListOf<OleView>()
    var isImage = false
    var isButton = false
    var isChart = false
    var loading = false
    var focused = false
    var actualZ = 0.0f
    /**
     * Passed by reference to the view model's image request so the loader can set the flag; each
     * initializeData overload and load path also writes it.
     */
    var isLoaded: MutableBoolean? = null
    var imageView: SplitImageView? = null
    var progressBar: ProgressBar? = null
    var pdimen:Int =0
    var chartView: CustomWebView? = null
    /**
     * Handed on unchanged to SplitImageView.setImageDetails.
     */
    var rid: StringBuffer? = null
    var requestId: Long = 0
    var imageDetails: Image? = null
    var topleft: TouchCircle? = null
    var topmid: TouchCircle? = null
    var topright: TouchCircle? = null
    var bottomright: TouchCircle? = null
    var bottommid: TouchCircle? = null
    var bottomleft: TouchCircle? = null
    var midright: TouchCircle? = null
    var midleft: TouchCircle? = null
    var chartData: ChartData? = null
    var imageViewStateCallback: ImageViewStateCallback? = null
    var minWidth = 0
    var minHeight = 0
    var touchSlop:Int = 0
    var viewId: String? = null
    var quadrantId: Int = 0

    constructor(context: Context) : super(context) {
        // With a density of 2.0, the 18dp radius becomes 36px.
        selectionHandleDiameter = resources.getDimension(R.dimen.ole_view_selection_handle_diameter).toInt()
        touchCircleRadius = dptopx(context, 18).toInt()
        isLoaded = MutableBoolean(false)
        imageView = SplitImageView(context)
        selectionFrame = SelectionFrame(context.applicationContext)
        selectionFrame!!.scaleType = ImageView.ScaleType.FIT_XY
        selectionFrame!!.layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        val elevation = resources.getDimension(R.dimen.ole_frame_elevation)
        this.elevation = elevation
        setBackgroundColor(Color.TRANSPARENT)
        progressView = FrameLayout(context)
        progressView.setBackgroundResource(R.drawable.bg_ole_frame_border)
        progressBar= ProgressBar(context,null,android.R.attr.progressBarStyleSmall)
        pdimen = dptopx(context, 24).roundToInt()
        progressBar!!.layoutParams=FrameLayout.LayoutParams(pdimen,pdimen)
        (progressBar!!.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
        progressView.addView(progressBar)
        progressBar!!.visibility = View.VISIBLE
        clipChildren = false
        // measuredWidth and measuredHeight are still 0 during construction, so every handle except
        // topleft starts at the origin; onSizeChanged moves them to their real places.
        topleft = TouchCircle(0, 0, true, true, true, LEFT_TOP)
        topmid = TouchCircle(measuredWidth / 2, 0, false, true, false, TOP_MID)
        topright = TouchCircle(measuredWidth, 0, true, true, true, RIGHT_TOP)
        bottomright = TouchCircle(measuredWidth, measuredHeight, true, true, false, RIGHT_BOTTOM)
        bottommid = TouchCircle(measuredWidth / 2, measuredHeight, false, true, false, BOTTOM_MID)
        bottomleft = TouchCircle(0, measuredHeight, true, true, true, LEFT_BOTTOM)
        midright = TouchCircle(measuredWidth, measuredHeight / 2, true, false, false, RIGHT_MID)
        midleft = TouchCircle(0, measuredHeight / 2, true, false, true, LEFT_MID)
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // The counter is incremented before it is read, so the first view gets the id "1".
        viewId=((++viewCounter).toString())
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int, defStyleRes: Int) : super(context, attrs, defStyleAttrs, defStyleRes)

    /**
     * Used when the bitmap is already at hand: the view is marked loaded at once, and a later
     * loadOleObject will not request the image again.
     */
    fun initializeData(rid: StringBuffer?, imageDetails: Bitmap, imageinfo: Image?, quadrantId: Int, imageViewStateCallback: ImageViewStateCallback?, rtl: Boolean) {
        this.quadrantId = quadrantId
        this.rid = rid
        isLoaded!!.value = true
        loading = false
        this.imageDetails = imageinfo
        this.imageViewStateCallback = imageViewStateCallback
        setupImageView(rtl)
        imageView!!.setImageBitmap(imageDetails)
    }

    /**
     * Leaves isLoaded false, so loadOleObject will fetch the image later; imageinfo must be
     * non-null because setupImageView reads its subtype.
     */
    fun initializeData(rid: StringBuffer?, imageinfo: Image?, quadrantId: Int, imageViewStateCallback: ImageViewStateCallback?, rtl: Boolean) {
        this.quadrantId = quadrantId
        this.rid = rid
        loading = false
        isLoaded!!.value = false
        imageDetails = imageinfo
        this.imageViewStateCallback = imageViewStateCallback
        setupImageView(rtl)
    }


    /**
     * chartView must already exist from setupChartView, or the non-null assertions throw; isLoaded
     * stays false until the page calls ChartInterface.postMessage.
     */
    fun initializeData(rid: StringBuffer?, chartData: ChartData?, quadrantId: Int, rtl: Boolean) {
        this.quadrantId = quadrantId
        this.rid = rid
        loading = false
        isLoaded!!.value = false
        this.chartData = chartData
        removeAllViews()
        isChart = true
        // A scaleX of -1 mirrors the chart horizontally for right-to-left layouts; the image path
        // does the same.
        chartView!!.scaleX = if (rtl) -1f else 1f
        addView(chartView)
        chartView!!.layoutParams.height = MATCH_PARENT
        chartView!!.layoutParams.width = MATCH_PARENT
        (chartView!!.layoutParams as RelativeLayout.LayoutParams).addRule(CENTER_IN_PARENT)
    }

    /**
     * viewModel is lateinit and is read first, so it must be assigned before any image
     * initializeData call.
     */
    private fun setupImageView(rtl: Boolean) {
        imageView?.viewModel = viewModel
        // Clears any earlier drawable so loadOleObject's drawable-is-null test treats the view as
        // empty until a bitmap arrives.
        imageView!!.setImageDrawable(null)
        removeAllViews()
        isImage = true
        imageView!!.scaleX = if (rtl) -1f else 1f
        addView(imageView)
        ZSLogger.LOGD("Oleview","setting layout params for imageview")
        // addView has just given the image view RelativeLayout params, which are resized to the
        // stored image size and centred.
        val params = imageView!!.layoutParams as RelativeLayout.LayoutParams
        params.width = imgViewWidth
        params.height = imgViewHeight
        params.addRule(CENTER_IN_PARENT)
        imageView!!.scaleType = ImageView.ScaleType.FIT_XY
        imageView!!.setImageDetails(rid, imageDetails)
        imageView!!.layoutParams=params
        // The callback is posted, so it runs on a later pass of the UI loop, after the addView
        // above has been queued.
        imageView!!.post {
            ZSLogger.LOGD("OleView", "run calling ImageStateCallbacks $quadrantId")
            imageViewStateCallback?.onImageViewAdded(this@OleView, imageView, imageDetails)
        }
        // Subtype 2 is the button case, which loadOleObject draws from a resource rather than
        // loading an image.
        if (imageDetails!!.subtype == 2) isButton = true
    }

    /**
     * Buttons are drawn at once and marked loaded. Other images load only when isLoaded is false
     * and no drawable is set: a bitmap cached in imageDetails is reused, and otherwise a request
     * goes to the view model. Charts load the local HTML page whose callback finishes setup.
     */
    fun loadOleObject(freshLoad: Boolean) {

        if (isImage) {
            val name = imageDetails!!.name
            val alreadyLoaded = isLoaded!!.value
            ZSLogger.LOGD("OleView", "loadImage called freshLoad = $freshLoad $name alreadyLoaded = $alreadyLoaded imageView drawable is: ${imageView!!.drawable}")
            if (imageDetails!!.subtype == 2) {
                isLoaded!!.value = true
                imageView!!.setCustomResource(R.drawable.ole_btn_bg)
                imageView!!.backgroundTintList = ContextCompat.getColorStateList(context, android.R.color.white)
                imageView!!.elevation = dptopx(context, 1)
                // A button has no bitmap, so its declared size also serves as its actual size.
                imageDetails!!.actualWidth = imageDetails!!.width
                imageDetails!!.actualHeight = imageDetails!!.height
                ZSLogger.LOGD("OleView", "loadOleObject button " + imageDetails!!.imageResource)
                ZSLogger.LOGD("OleView", "loadOleObject button " + imageView!!.measuredWidth + " " + imageView!!.measuredHeight + " " + imageDetails!!.width.toFloat() + " " + imageDetails!!.height)
            } else {
                if (!isLoaded!!.value &&imageView!!.drawable==null) {
                    // The reuse path fills the view straight from the bitmap that an earlier load
                    // or updateImageDetails kept in imageDetails.
                    if (imageDetails!!.imageResource != null && imageView!!.bitmap==null) {
                        ZSLogger.LOGD("OleView", "loadOleObject faster load cloned image object added " + java.lang.String.valueOf(imageDetails!!.imageResource)+" "+imageView!!.bitmap)
                        imageView!!.setImageBitmap(imageDetails!!.imageResource!!)
                        imageView!!.measureSrcRect()
                        imageView!!.requestLayout()
                        isLoaded!!.value = true
                        loading = false
                        return
                    }
                    // With no URL the method returns without setting loading or showing the
                    // spinner, so the image stays empty and isLoaded stays false.
                    if(TextUtils.isEmpty(imageDetails!!.url)){
                        JanalyticsEventUtil.addEvent("FATAL loadOleObject IMAGE URL EMPTY","IMAGE_LOAD")
                        return
                    }
                    loading = true
                    // A view can have only one parent, so the spinner is detached from wherever it
                    // sits before it is added again.
                    if (progressView.parent != null) {
                        (progressView.parent as ViewGroup).removeView(progressView)
                    }

                    if (imageDetails != null && !imageDetails!!.isSplit) {
                        addView(progressView)
                    }
                    // This call removes the spinner from any parent and re-adds it to this view,
                    // filling it, whether or not the line above added it.
                    setProgressViewVisibility(View.VISIBLE)
                    viewModel.triggerImageLoadingRequest(imageDetails, freshLoad, isLoaded)
                }
            }
        } else if (isChart) {
            if (!isLoaded!!.value) {
                // The page path is built from the app's files directory, so Chart.html must be
                // present there before any chart loads.
                val urlTofile = context.filesDir.toString() + "/Chart.html"
                chartView!!.loadUrl("file:///$urlTofile")
            }
        }
    }

    /**
     * On failure the spinner is removed and a failure placeholder is shown at the image's declared
     * size; on success the bitmap goes through loadAfterLayout.
     */
    fun onBitmapLoadedFromGraphite(bitmap: Bitmap?) {
        if (bitmap == null) {
            ZSLogger.LOGD("OleView", "onLoadFinished FATAL BITMAP NULL")
            setProgressViewVisibility(View.GONE)
            imageDetails!!.actualWidth = imageDetails!!.width
            imageDetails!!.actualHeight = imageDetails!!.height
            imageView!!.setVectorResource(R.drawable.zs_ph_img_loading_failed)
            JanalyticsEventUtil.addEvent(" bitmap null on loading image ", "IMAGE_LOAD")
            return
        }
        ZSLogger.LOGD("OleView", "onLoadFinished posting runnable iv lies in quadrant " + quadrantId + " imageView " + imageView!!.measuredWidth + " " + imageView!!.measuredHeight + " parent " + measuredWidth + " " + measuredHeight)
        setProgressViewVisibility(View.GONE)
        loadAfterLayout(bitmap)
    }

    /**
     * Calls the page's LoadChart with the chart id, the chart data, the quoted thousand and
     * decimal separators, and then fixed trailing arguments. For a ',' thousand separator and a
     * '.' decimal separator, the separator arguments become ',' and '.' in single quotes. It then
     * applies the sheet's zoom to the chart.
     */
    fun loadChart(sheet: Sheet) {
        val cid = chartData!!.chartId + ","
        val chartdata = chartData!!.chartData.toString() + ","
        val thousandseperator = "'" + chartData!!.thousandSeparator + "'"
        val decimalseperator = "'" + chartData!!.decimalSeparator + "'"
        chartView!!.loadUrl("javascript:ZSChart.Action.LoadChart(" + cid + chartdata + thousandseperator + "," + decimalseperator + ",null,null,null,false,true,false)")
        zoomChart(chartData!!.chartId!!, sheet.zoom)
    }

    /**
     * The chart and zoom commands run only when the id matches this view's chart, so a caller may
     * send the same id to every OleView.
     */
    fun moveChart(id: String) {
        if (chartView != null) {
            if (chartData!!.chartId == id) {
                chartView!!.loadUrl("javascript:ZSChart.Action.MoveChart('" + chartData!!.chartData + "')")
            }
        }
    }

    /**
     * The bitmap and its real size go into imageDetails first, so measureSrcRect and later reuse
     * in loadOleObject see the new values.
     */
    private fun loadAfterLayout(bitmap: Bitmap) {
        ZSLogger.LOGD("OleView", "loadAfterLayout isAttachedToWindow <" + imageView!!.isAttachedToWindow + "> setting bitmap " + bitmap + " visibility <" + (imageView!!.visibility == View.VISIBLE) + "> progressView visible <" + (progressView.visibility == View.VISIBLE) + "> selectionframe <" + (selectionFrame!!.visibility == View.VISIBLE) + "> ")
        imageView!!.visibility = View.VISIBLE
        imageDetails!!.imageResource = bitmap
        imageDetails!!.actualWidth = bitmap.width.toFloat()
        imageDetails!!.actualHeight = bitmap.height.toFloat()
        imageView!!.measureSrcRect()

        imageView!!.setImageBitmap(bitmap)
        imageView!!.requestLayout()
    }

    fun setTransparency(transparency: Int) {
        // Only 255 counts as opaque; any other value, such as 200, dims the spinner and chart to
        // 0.25, while the image view gets the raw value.
        val alpha = if (transparency == 255) 1.0f else 0.25f
        progressView.alpha = alpha
        imageView!!.setTransparency(transparency)
        chartView?.alpha = alpha
        imageView!!.invalidate()
    }

    fun changeAnimation(animate: Boolean) {
        // The Boolean is sent as the string 'true' or 'false'.
        chartView?.loadUrl("javascript:ZSChart.Action.ChangeAnimation('$animate')")
    }

    fun renderChart(id:String){
        if (chartView != null) {
            if (chartData!!.chartId == id) {
                chartView!!.loadUrl("javascript:ZSChart.Action.Render()")
            }
        }

    }

    fun resizeChart(id:String){
        if (chartView != null) {
            if (chartData!!.chartId == id) {
                // The height goes out as a float string and the width as stored, in the order
                // height then width.
                val h = chartData!!.height.toFloat()
                val w = chartData!!.width
                chartView!!.loadUrl("javascript:ZSChart.Action.ResizeChart('$h','$w')")
            }
        }

    }

    /**
     * Unlike the other chart calls this does not compare ids, and it removes the "Android" bridge
     * so the detached page can no longer call back.
     */
    fun removeChart(id:String){
        if (chartView != null) {
            chartView!!.loadUrl("javascript:ZSChart.Action.Clear('$id')")
            chartView?.removeJavascriptInterface("Android")
            removeView(chartView)
        }
    }

    fun cancelLoading() {
        val graphite = Graphite.getInstance(context.applicationContext)
        graphite.cancelRequest(requestId)
    }

    /**
     * Dragging by a positive distance shrinks the object and a negative one grows it; a fraction
     * is truncated, so 15.7 takes 15px from both the inner width and the outer width.
     */
    fun resizeWidth(distanceX: Float) {
        imgViewWidth -= distanceX.toInt()
        oleWidth-=distanceX.toInt()
        // layoutParams must already be set, so this only works once the view has been added with
        // params.
        layoutParams.width = oleWidth
        if (imageDetails != null) {
            imageView!!.layoutParams.width = imgViewWidth
        }
        if (chartData != null) {
            chartView!!.layoutParams.width = imgViewWidth
        }
        // The spinner and selection frame are resized only when they have been laid out, since
        // their params are null before they are first added.
        if(progressView.parent!=null){
            progressView.layoutParams.width= oleWidth
        }
        if (selectionFrame!!.layoutParams != null) {
            ZSLogger.LOGD("OleView", "resizeOleView ->resizeWidth selection frame " +selectionFrame!!.layoutParams.width + ", padding = " + selectionHandleDiameter)
            selectionFrame!!.layoutParams.width = oleWidth
            ZSLogger.LOGD("OleView", "resizeOleView resizeWidth after " +selectionFrame!!.layoutParams.width )

        }
    }

    /**
     * Mirrors resizeWidth on the vertical axis: a distanceY of -10.3 adds 10px to both heights.
     */
    fun resizeHeight(distanceY: Float) {
        imgViewHeight-= distanceY.toInt()
        oleHeight -= distanceY.toInt()
        layoutParams.height = oleHeight
        if (imageDetails != null) {
            imageView!!.layoutParams.height = imgViewHeight
        }
        if (chartData != null) {
            chartView!!.layoutParams.height = imgViewHeight
        }
        if(progressView.parent!=null){
            progressView.layoutParams.height= oleHeight
        }
        if (selectionFrame!!.layoutParams != null) {
            selectionFrame!!.layoutParams.height = oleHeight
        }
    }

    /**
     * For example 24dp at density 2.0 gives 48.0px; the constructor rounds this for the spinner
     * size.
     */
    fun dptopx(context: Context, dp: Int): Float =
        dp * context.resources.displayMetrics.density

    /**
     * Keeps a copy of the minimum in minHeight (and minWidth below), readable as plain fields.
     */
    override fun setMinimumHeight(minHeight: Int) {
        super.setMinimumHeight(minHeight)
        this.minHeight = minHeight
    }

    override fun setMinimumWidth(minWidth: Int) {
        super.setMinimumWidth(minWidth)
        this.minWidth = minWidth
    }


    /**
     * Selecting raises the view to maxZ after saving its own z. The frame is then re-attached on
     * top of the children, centred. removeSelection later undoes the z change.
     */
    fun addSelection(){
        if (selectionFrame == null) {
            ZSLogger.LOGD(
                "OleView",
                "Selection frame not initialized. Call setSelectionFrame before adding it"
            )
            return
        }
        focused = true
        actualZ = z
        z = maxZ.toFloat()

        if (isImage) {
            if (imageDetails!!.subtype == 0) {
                imageView!!.setBackgroundColor(Color.TRANSPARENT)
            } else {
                selectionFrame!!.elevation = dptopx(context, 4)
            }
        }
        // addView throws if the child already has a parent, so the frame is detached from any
        // other view first.
        if(selectionFrame!!.parent!=null){
            (selectionFrame!!.parent as ViewGroup).removeView(selectionFrame)
        }
        removeView(selectionFrame)
        addView(selectionFrame)
        (selectionFrame!!.layoutParams as RelativeLayout.LayoutParams).addRule(CENTER_IN_PARENT)
    }

    /**
     * Guarded by focused, so a second call leaves the z restored by the first call alone.
     */
    fun removeSelection(){
        if (focused) {
            focused = false
            removeView(selectionFrame)
            if(selectionFrame!!.parent!=null){
                (selectionFrame!!.parent as ViewGroup).removeView(selectionFrame)
            }
            if (isImage) {
                if (imageDetails!!.subtype == 0) {
                    imageView!!.setBackgroundColor(Color.TRANSPARENT)
                } else {
                    selectionFrame!!.elevation = dptopx(context, 4)
                }
            }
            z = actualZ
        }
    }


    /**
     * Handles sit on the view's edges: with a 200x100 view, topmid is at (100,0), midright at
     * (200,50) and bottomright at (200,100); topleft stays at the origin.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        ZSLogger.LOGD("OleView", "onSizeChanged $w $h")
        topmid!!.centerx = w / 2
        topright!!.centerx = w
        bottomright!!.centerx = w
        bottomright!!.centery = h
        bottommid!!.centerx = w / 2
        bottommid!!.centery = h
        bottomleft!!.centery = h
        midright!!.centerx = w
        midright!!.centery = h / 2
        midleft!!.centerx = 0
        midleft!!.centery = h / 2
    }

    /**
     * Returns offset copies, so the stored handles are not changed. The array order is the four
     * corners, then top and bottom middle, then left and right middle, which differs from the type
     * constants.
     */
    fun getTouchCircles(xoffset: Float, yoffset: Float): Array<TouchCircle?> {
        val trray =
            arrayOfNulls<TouchCircle>(8)
        trray[0] = topleft!!.withOffset(xoffset, yoffset)
        trray[1] = topright!!.withOffset(xoffset, yoffset)
        trray[2] = bottomright!!.withOffset(xoffset, yoffset)
        trray[3] = bottomleft!!.withOffset(xoffset, yoffset)
        trray[4] = topmid!!.withOffset(xoffset, yoffset)
        trray[5] = bottommid!!.withOffset(xoffset, yoffset)
        trray[6] = midleft!!.withOffset(xoffset, yoffset)
        trray[7] = midright!!.withOffset(xoffset, yoffset)
        return trray
    }

    /**
     * Returns the image details when present, otherwise the chart data, which is null for a view
     * that holds neither.
     */
    fun getData(): OleObject? {
        return (if (imageDetails == null) chartData else imageDetails!!!!) as OleObject?
    }

    /**
     * For mw=200, mh=100 and padding=20, the inner image or chart becomes 200x100 and this view,
     * the spinner and the frame become 220x120.
     */
    fun setDimensions(mw: Int, mh: Int, padding:Int) {
        imgViewWidth = mw
        imgViewHeight = mh
        oleWidth = imgViewWidth+padding
        oleHeight = imgViewHeight+padding
        layoutParams.width = oleWidth
        layoutParams.height = oleHeight
        ZSLogger.LOGD("OleView", "setDimensions with padding $mw $mh")
        if (imageDetails != null) {
            imageView!!.layoutParams.width = imgViewWidth
            imageView!!.layoutParams.height = imgViewHeight
        }
        if (chartData != null) {
            chartView!!.layoutParams.width = imgViewWidth
            chartView!!.layoutParams.height = imgViewHeight
        }
        if(progressView.parent!=null){
            progressView.layoutParams.width = oleWidth
            progressView.layoutParams.height = oleHeight
        }

        if (selectionFrame!!.layoutParams != null) {

            selectionFrame!!.layoutParams.width = oleWidth
            selectionFrame!!.layoutParams.height = oleHeight
        }

    }


    /**
     * Keeps the caller's list itself, so later changes to that list show up here.
     */
    fun addNeighbors(nlist: MutableList<OleView>){
        neighbors = nlist
    }

    /**
     * The zoom is sent as its string form, such as '1.5', along with the chart id.
     */
    fun zoomChart(id: String, zoomvalue:Float){
        if (chartView != null) {
            if (chartData!!.chartId == id) {
                chartView!!.loadUrl("javascript:ZSChart.Action.Zoom('" + zoomvalue + "','" + chartData!!.chartId + "')")
            }
        }
    }

    /**
     * The four border flags come from whether each edge layer in the drawable has non-zero alpha,
     * and the drawable must contain all four layer ids. For split images the spinner is then moved
     * into the quadrant this view shows.
     */
    fun setSelectionFrame(ld: LayerDrawable?, vararg enabledCircles:Int) {
        selectionFrame!!.setBordersVisible(
            ld!!.findDrawableByLayerId(R.id.top_edge).alpha!=0,
            ld.findDrawableByLayerId(R.id.right_edge).alpha!=0,
            ld.findDrawableByLayerId(R.id.bottom_edge).alpha!=0,
            ld.findDrawableByLayerId(R.id.left_edge).alpha!=0
        )
        selectionFrame!!.setImageDrawable(ld)
        // Charts only need the frame drawable; the spinner positioning below applies to images.
        if (!isImage) return
        val imageDetails = imageDetails!!
        // splitValues is indexed as used below, with entries 0 and 2 compared against half the
        // width and entries 1 and 3 against half the height.
        val splits = imageDetails.splitValues
        val w = imageDetails.width.toFloat()
        val h = imageDetails.height.toFloat()
        val squads = imageDetails.splitQuadrants

        // Places the progress bar inside the part of a split image that this quadrant shows.
        if (squads != null) when (squads.size) {
            // Four split parts: each quadrant pins the spinner to the corner nearest the split
            // point, offset by the split's distance from the image centre.
            4 -> {
                var bottomMargin: Int
                when (quadrantId) {
                    0 -> {
                        // -pdimen / 2 is integer division, so with pdimen 48 and a diff of 30 the
                        // margin is round(-24 + 30) = 6, and half the handle diameter is added
                        // after the when.
                        val diff = GridUtils.multiplyFactor(splits!![3] - h / 2, 1f)
                        bottomMargin = Math.round(-pdimen / 2 + diff)
                        val endMargin = Math.round(-pdimen / 2 + GridUtils.multiplyFactor(splits[2] - w / 2, 1f))
                        val progressParam = progressBar!!.layoutParams as FrameLayout.LayoutParams
                        progressParam.gravity = Gravity.BOTTOM or Gravity.END
                        val progressParamMargin = progressBar!!.layoutParams as FrameLayout.LayoutParams
                        progressParamMargin.marginEnd = endMargin +selectionHandleDiameter/2
                    }
                    1 -> {
                        val diff = GridUtils.multiplyFactor(splits!![3] - h / 2, 1f)
                        bottomMargin = Math.round(-pdimen / 2 + diff)
                        val endMargin = Math.round(-pdimen / 2 - GridUtils.multiplyFactor(splits[0] - w / 2, 1f))
                        val progressParam =progressBar!!.layoutParams as FrameLayout.LayoutParams
                        progressParam.gravity = Gravity.START or Gravity.BOTTOM
                        val progressParamMargin = progressBar!!.layoutParams
                                as FrameLayout.LayoutParams
                        progressParamMargin.marginStart = endMargin+selectionHandleDiameter/2
                    }
                    // Quadrants 2 and 3 set their margins themselves and return, so they skip the
                    // shared bottom margin that follows the when.
                    2 -> {
                        val diff = GridUtils.multiplyFactor(splits!![1] - h / 2, 1f)
                        bottomMargin = Math.round(-pdimen / 2 - diff)
                        val endMargin = Math.round(-pdimen / 2 + GridUtils.multiplyFactor(splits[2] - w / 2, 1f))
                        val progressParam =progressBar!!.layoutParams as FrameLayout.LayoutParams
                        progressParam.gravity = Gravity.END or Gravity.TOP
                        val rtlMarginLp = progressBar!!.layoutParams
                                as FrameLayout.LayoutParams
                        // This margin uses the negated endMargin, unlike the other quadrants.
                        rtlMarginLp.setMarginEnd(-endMargin+selectionHandleDiameter/2)
                        val progressParamMargin = progressBar!!.layoutParams as FrameLayout.LayoutParams
                        progressParamMargin.topMargin= -bottomMargin+selectionHandleDiameter/2
                        val s="setSelectionFrame 2quad emargin "+ -endMargin+" ${selectionHandleDiameter/2} w/2=${w/2} split[2]="+(splits[2])+" diff="+(GridUtils.multiplyFactor(splits[2] - w / 2, 1f))
                        ZSLogger.LOGD("OleView",s)
                        progressBar!!.requestLayout()
                        return
                    }
                    3 -> {
                        val diff = GridUtils.multiplyFactor(splits!![1] - h / 2, 1f)
                        bottomMargin = Math.round(-pdimen / 2 - diff)
                        val endMargin = Math.round(-pdimen / 2 - GridUtils.multiplyFactor(splits[0] - w / 2, 1f))
                        val progressParam = progressBar!!.layoutParams as FrameLayout.LayoutParams
                        progressParam.gravity = Gravity.START or Gravity.TOP
                        val progressParamMargin = progressBar!!.layoutParams as FrameLayout.LayoutParams
                        progressParamMargin.marginStart= endMargin+selectionHandleDiameter/2
                        progressParamMargin.topMargin = bottomMargin+selectionHandleDiameter/2
                        progressBar!!.requestLayout()
                        return
                    }
                    else -> {
                        progressBar!!.requestLayout()
                        return
                    }
                }
                (progressBar!!.layoutParams as FrameLayout.LayoutParams).bottomMargin= bottomMargin+selectionHandleDiameter/2
            }
            // Two split parts: an index gap of 2 between the two quadrants means a top/bottom
            // split, so the spinner is centred horizontally; otherwise it is a left/right split
            // and the spinner is centred vertically.
            2 -> {
                if (abs(squads[1] - squads[0]) == 2) {
                    if (quadrantId == 0 || quadrantId == 1) {
                        // toInt truncates here where the other branches round, so a value of 5.7
                        // gives 5.
                        val margin = (-pdimen / 2 + GridUtils.multiplyFactor(splits!![3] - h / 2, 1f)).toInt()
                        val gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        (progressBar!!.layoutParams as FrameLayout.LayoutParams).gravity = gravity
                        (progressBar!!.layoutParams as FrameLayout.LayoutParams).bottomMargin= margin+selectionHandleDiameter/2
                    } else {
                        val margin = (-pdimen / 2 - GridUtils.multiplyFactor(splits!![1] - h / 2, 1f)).toInt()
                        val gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                        (progressBar!!.layoutParams as FrameLayout.LayoutParams).gravity = gravity
                        (progressBar!!.layoutParams as FrameLayout.LayoutParams).topMargin= margin+selectionHandleDiameter/2
                    }
                } else {

                    if (quadrantId == 0 || quadrantId == 2){
                        val margin = Math.round(-pdimen / 2 + GridUtils.multiplyFactor(splits!![2] - w / 2, 1f))
                        val gravity =Gravity.END or Gravity.CENTER_VERTICAL
                        (progressBar!!.layoutParams as FrameLayout.LayoutParams).gravity = gravity
                        (progressBar!!.layoutParams
                                as FrameLayout.LayoutParams).marginEnd = (margin+selectionHandleDiameter/2)
                        ZSLogger.LOGD("OleView","setSelectionFrame $margin")
                    }
                    else {
                        val margin = Math.round(-pdimen / 2 - GridUtils.multiplyFactor(splits!![0] - w / 2, 1f))
                        val gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        (progressBar!!.layoutParams as FrameLayout.LayoutParams).gravity = gravity
                        (progressBar!!.layoutParams as FrameLayout.LayoutParams).marginStart= margin+selectionHandleDiameter/2
                    }

                }
            }
        }
        // The changed margins and gravity take effect only after this layout request.
        progressBar!!.requestLayout()
    }

    /**
     * Showing always re-attaches the spinner to this view, filling and centred; hiding detaches it
     * from any parent. The view is returned either way.
     */
    fun setProgressViewVisibility(visibility: Int): ViewGroup {
        if (visibility == View.VISIBLE) {
            if (progressView.parent != null) {
                (progressView.parent as ViewGroup).removeView(progressView)
            }
            progressView.visibility = visibility
            addView(progressView)
            if (progressView.layoutParams != null) {
                (progressView.layoutParams as RelativeLayout.LayoutParams).apply{
                    addRule(CENTER_IN_PARENT)
                    width = MATCH_PARENT
                    height = MATCH_PARENT
                }

            }
        } else  {
            if (progressView.parent != null) {
                (progressView.parent as ViewGroup).removeView(progressView)
            }
            removeView(progressView)
        }
        return progressView
    }

    fun isLoadedValue(): Boolean{
        return isLoaded!!.value
    }

    /**
     * Carries the already loaded bitmap over to the new details object, so the view keeps its
     * image without a reload.
     */
    fun updateImageDetails(image:Image){
        image.imageResource=imageDetails!!.imageResource
        imageDetails=image
        imageView!!.setImageDetails(rid,image)
        imageView!!.measureSrcRect()
    }

    fun updateChartData(data:ChartData?){
        chartData= data
    }


    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    fun setupChartView(context: Context) {
        chartView = CustomWebView(context)
        chartView!!.webViewClient =  WebViewClient()
        chartView!!.webChromeClient = WebChromeClient()
        chartView!!.settings.javaScriptEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            chartView!!.settings.safeBrowsingEnabled = true
        }
        chartView!!.isVerticalScrollBarEnabled = false
        chartView!!.isHorizontalScrollBarEnabled = false
        chartView!!.isFocusable = false
        chartView!!.isFocusableInTouchMode = false
        chartView!!.isScrollContainer = false
        chartView!!.setBackgroundColor(Color.TRANSPARENT)
        chartView!!.isClickable = false

        // Translates touches on the chart into grid coordinates and hands them to the grid.
        chartView!!.setOnTouchListener(View.OnTouchListener { view: View, motionEvent: MotionEvent ->
            val currentSheet = viewModel.currentSheet
            // The sheet must be non-null here, or the assertion throws on touch.
            var viewPortBoundaries = currentSheet!!.viewportBoundaries
            var rowHeaderWidth = gridMetaData.getRowHeaderWidth().toInt()
            var colHeaderHeight = gridMetaData.getColHeaderHeight().toInt()
            var position = OleUtil.getObjectRelativePosition(currentSheet, chartData as OleObject?, GridUtils.isDeviceRtl(context))
            // Scroll offsets are taken relative to the sheet's minimum scroll and scaled by the
            // zoom before they are subtracted from the touch position.
            var cx = viewPortBoundaries.horizontalScroll - GridViewHelper.getMinHorizontalScroll(currentSheet, gridMetaData)
            var cy = viewPortBoundaries.verticalScroll - GridViewHelper.getMinVerticalScroll(currentSheet, gridMetaData)
            cx = GridUtils.multiplyFactor(cx, currentSheet.zoom)
            cy = GridUtils.multiplyFactor(cy, currentSheet.zoom)
            // In left-to-right layouts x is the chart's left position plus the touch x plus the
            // row-header width, minus the scroll. For a position of 100, a touch x of 20, a header
            // of 40 and a scroll of 30, x = 130.
            var x = (position!![0] + motionEvent.x) + rowHeaderWidth - cx
            // In right-to-left layouts the touch is mirrored within the chart, so a touch at 20 on
            // a 200-wide view counts as 180.
            if (currentSheet.isRtl || GridUtils.isDeviceRtl(context)) x = ((view.width - motionEvent.x) + position[0]) + rowHeaderWidth - cx
            var y = (position[1] + motionEvent.y) + colHeaderHeight - cy
            // Frozen panes push the scrolled area right and down, so their size is added back.
            if (gridViewLayout.freezePaneWidth > 0) {
                x += gridViewLayout.freezePaneWidth.toFloat()
            }
            if (gridViewLayout.freezePaneHeight > 0) {
                y += gridViewLayout.freezePaneHeight.toFloat()
            }
            // The event object itself is rewritten and passed on, and returning true consumes it,
            // so the web page never receives the touch.
            motionEvent.setLocation(x , y)
            gridViewLayout.onTouch(motionEvent)
            true
        })
        chartView!!.addJavascriptInterface(ChartInterface(context), "Android")
    }

    /**
     * A square hit area around a resize handle. horiz and vert say which drag axes it passes
     * through, and shiftsxy and type are stored for the caller.
     */
    inner class TouchCircle(
        var centerx: Int,
        var centery: Int,
        horiz: Boolean,
        vert: Boolean,
        var shiftsxy: Boolean,
        var type: Int
    ) {
        var radius =
            touchCircleRadius

        // Directions start as given by the horiz and vert arguments.
        var horiz = horiz
        var vert = vert

        override fun toString(): String {
            return "$centerx $centery $radius"
        }

        fun withOffset(xoff: Float, yoff: Float): TouchCircle {
            // The copy keeps the source's radius even if it was changed after construction.
            return TouchCircle(centerx + xoff.toInt(), centery + yoff.toInt(), horiz, vert, shiftsxy, type).also { it.radius = radius }
        }

        fun isRightToDiagonal(): Boolean {
            // Reads the enclosing OleView's measured size: true only for handles in the
            // bottom-right quarter, such as bottomright or midright when the height is 0.
            return centerx >= measuredWidth / 2 && centery >= measuredHeight / 2
        }

        fun isInside(x: Float, y: Float): Boolean {
            // A square test rather than a circle: with a centre of (100,50) and a radius of 36,
            // any x from 64 to 136 and y from 14 to 86 counts.
            return centerx.toFloat() - radius <= x && x <= centerx.toFloat() + radius && centery - radius <= y && y <= centery + radius
        }

        fun getDirectedDiffs(dx: Float, dy: Float): FloatArray {
            // A handle that moves on one axis drops the other: for a width-only handle, (5,7)
            // becomes [5,0].
            return floatArrayOf(if (horiz) dx else 0f, if (vert) dy else 0f)
        }


    }

    /**
     * Notified from setupImageView's posted runnable each time an image view is put into an
     * OleView.
     */
    interface ImageViewStateCallback {
        fun onImageViewAdded(
            parent: OleView,
            imageView: SplitImageView?,
            imageInfo: Image?
        )
    }

    /**
     * Exposed to the chart page as "Android". Bridge methods run on a WebView background thread,
     * so the work is posted to the UI thread.
     */
    inner class ChartInterface(var context: Context?) {
        @JavascriptInterface
        fun postMessage(message: String?) {
            // On the page's message the chart id is assigned, the chart is loaded into the page at
            // the current sheet's zoom, and isLoaded is set so loadOleObject will not load the
            // page again.
            post {
                chartView!!.loadUrl("javascript:ZSChart.Action.AssignChartId('" + chartData!!.chartId + "')")
                val currentSheet = viewModel.currentSheet
                if (currentSheet != null) {
                    loadChart(currentSheet)
                }
                isLoaded!!.value = true
            }
        }
    }
}
