/*
 * Draws a sheet's embedded buttons, charts and images as Compose layers over the grid. Each layer
 * is placed from its property's container size, position, z-value and alpha, and is mirrored
 * horizontally when the view model reports right-to-left. Images and button labels are painted
 * directly on a native canvas. Charts run in a JavaScript-enabled web view: its bridge callback
 * asks the view model for URLs, the next update pass loads them, and a delayed snapshot of the
 * view is handed back as a bitmap. Objects with a selectionProperty get a ZSOleSelectionFrame
 * drawn on top.
 */
package com.zoho.sheet.android.reader.feature.ole

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import com.zoho.grid.android.zgridview.GridViewLayout
import com.zoho.sheet.android.data.workbook.range.type.ole.Button
import com.zoho.sheet.android.data.workbook.range.type.ole.ChartData
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.reader.feature.ole.customview.CustomWebView
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import org.json.JSONArray

/**
 * Draws the src region of the bitmap, scaled into a width by height pixel box; a null src uses the
 * whole bitmap. The pixel sizes are converted to dp so the canvas covers exactly that many pixels.
 */
@Composable
fun ZSOleBitmapCanvas(
    modifier: Modifier,
    image: Bitmap,
    width: Int,
    height: Int,
    src: Rect?,
){
    val density = LocalDensity.current
    Canvas(
        modifier = modifier
            .height(density.run { height.toDp() })
            .width(density.run { width.toDp() })
    ){
        val canvas = drawContext.canvas.nativeCanvas
        // Any exception from drawing, such as a bitmap too large for the canvas, is only logged,
        // and the area stays empty.
        try {
            canvas.drawBitmap(
                image,
                src,
                android.graphics.Rect(0, 0, width, height),
                null
            )
        }
        catch(e: Exception)
        {
            ZSLogger.LOGD("ZSOleView", "ZSOleBitmapCanvas :: drawBitmap [TOO LARGE] $e ")
        }
    }
}

@Composable
private fun ZSOleButtonCanvas(
    modifier: Modifier,
    button: Button,
    textBound: Rect,
    zoom: Float,
    src: Rect?,
    textPaint: Paint
){
    val density = LocalDensity.current
    // The 14sp dimension is turned into pixels here and multiplied by the sheet zoom at draw time,
    // so text grows with zoom like the button does.
    val textSize: Float = with(density) { dimensionResource(R.dimen.text_size_14sp).toPx() }
    Canvas(
        modifier = modifier
    ){
        val canvas = drawContext.canvas.nativeCanvas

        textPaint.textSize = textSize * zoom
        // textBound is a Rect owned by the property and is overwritten on every draw; its left and
        // right edges are used below to centre the title. A null title is measured and drawn as an
        // empty string.
        textPaint.getTextBounds(
            button.title ?: "", 0, (button.title?.length ?: 0),
            textBound
        )
        // Nothing is drawn when splitValues is null. For x, a button 100 dp wide at density 2 and
        // zoom 1 has a half-width of 100 px; with text bounds 2 to 62 the integer midpoint is 32,
        // so x = 68.
        button.splitValues?.let { splitValues ->
            var x = (button.width * density.density * zoom) / 2 - (textBound.left + textBound.right) / 2
            // ascent is negative and descent positive, so subtracting their half-sum puts the
            // baseline below the middle. For a 40 dp button at density 2, ascent -26 and descent 7
            // give y = 40 + 9.5 = 49.5.
            var y = (button.height * density.density * zoom)/ 2 - (textPaint.descent() + textPaint.ascent()) / 2;
            // When a src region is set, the text moves left and up by the first two splitValues
            // entries. These are scaled from dp by density and zoom in the same way as the button
            // size.
            if(src != null){
                x -= splitValues[0] * density.density * zoom
                y -= splitValues[1] * density.density * zoom
            }
            canvas.drawText(button.title ?: "", x, y, textPaint)
        }
    }
}

@Composable
fun ZSOleButtonView(
    property: ZSOleViewProperty.ZSOleButtonProperty,
    viewModel: ZSOlePresenterViewModel
){
    // An invisible button composes nothing at all, unlike a chart, which stays composed but
    // hidden.
    if(!property.isVisible()) return
    val density = LocalDensity.current
    // The grey border is shown only while the button is unselected; once selectionProperty is set,
    // the selection frame replaces it.
    Box(
        modifier = Modifier
            .requiredWidth(density.run { property.containerSize.width.toDp() })
            .requiredHeight(density.run { property.containerSize.height.toDp() })
            .offset(
                density.run { property.position.x.toDp() },
                density.run { property.position.y.toDp() }
            )
            .border(
                0.5.dp,
                if (property.selectionProperty == null) Color(0xFFBBBBBC) else Color.Transparent,
                RoundedCornerShape(5.dp)
            )
            .background(
                Brush.verticalGradient(
                    listOf(Color(0xFFFEFDFD), Color(0xFFF6F6F6), Color(0xFFF1F1F1))
                ),
                RoundedCornerShape(5.dp)
            )
            .zIndex(property.zValue)
            .graphicsLayer {
                alpha = property.alpha
            },
        contentAlignment = Alignment.Center
    ){
        AnimatedContent(
            targetState = false,
            // Mirror the content for right-to-left layouts
            modifier = Modifier.graphicsLayer {
                scaleX = if (viewModel.isRtl()) -1.0f else 1.0f
            }
        ) { loading ->
            if (loading) {
                CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
            } else {
                // With no active sheet the zoom falls back to 1.0, so the label is drawn at its
                // base text size.
                val sheet: Sheet? = viewModel.workbook.activeSheet
                val zoom: Float = sheet?.zoom ?: 1.0f
                ZSOleButtonCanvas(
                    modifier = Modifier
                        .requiredWidth(density.run { property.containerSize.width.toDp() })
                        .requiredHeight(density.run { property.containerSize.height.toDp() })
                        .graphicsLayer {
                            // Clipping keeps a label wider than the button from painting outside
                            // the container.
                            clip = true
                        },
                    button = property.button,
                    textBound = property.textBound,
                    zoom = zoom,
                    src = property.src,
                    textPaint = property.textPaint
                )
            }
        }
        // The frame is composed after the content, so it draws above it. The frame is outside the
        // mirrored layer and is not flipped for right-to-left layouts.
        property.selectionProperty?.let {
            ZSOleSelectionFrame(selectionProperty = it)
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled", "MutableCollectionMutableState")
@Composable
private fun ZSOleChart(
    data: ChartData,
    width: Int,
    height: Int,
    isVisible: Boolean,
    preLoadUrl: String,
    onChartUpdate: () -> ArrayList<String>?,
    onChartLoaded: (Bitmap) -> Unit,
    onPostMessage: (ChartData) -> ArrayList<String>,
    onTouchEvent: (MotionEvent) -> Unit
){
    // The bridge lambda is created once in the factory. Reading this updated state lets it pass
    // the latest chart data to onPostMessage instead of the data from the first composition.
    val updateChartData by rememberUpdatedState(data)
    // Not keyed, so the bridge registered once in the factory always sets this same state; update
    // puts it back in the loading state when a different chart arrives.
    val isLoading = remember {
        mutableStateOf(true)
    }
    // This holds the URLs returned through the bridge until the next update pass loads them.
    // AndroidView re-runs update when this state changes, so setting it is enough to trigger the
    // loads.
    val renderingUrls = remember {
        mutableStateOf(ArrayList<String>())
    }
    // The spinner is composed next to the web view, not in place of it, so the page keeps loading
    // underneath while it shows.
    if(isLoading.value){
        Box(
            modifier = Modifier
                .fillMaxSize()
                .border(0.6.dp, MaterialTheme.colorScheme.outline)
                .background(Color(0xFFF2F3F5)),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier,
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
    // This cast requires the composition to be hosted by an AppCompatActivity, and the grid layout
    // is looked up from that activity to receive forwarded touches.
    val activity = LocalContext.current as AppCompatActivity
    val layout = activity.findViewById<GridViewLayout>(R.id.gridview_layout)
    AndroidView(
        factory = {
            val webView = CustomWebView(it.applicationContext)
            webView.apply {
                webViewClient = WebViewClient()
                webChromeClient = WebChromeClient()
                settings.apply {
                    javaScriptEnabled = true
                    allowFileAccess = true
                }
                this.clearHistory()
                this.clearFormData()
                this.clearCache(true)
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    settings.safeBrowsingEnabled = true
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                isFocusable = false
                isFocusableInTouchMode = false
                isScrollContainer = false
                setBackgroundColor(android.graphics.Color.TRANSPARENT)
                isClickable = false
                requestDisallowInterceptTouchEvent(false)
                // The page can reach this interface under the name "Android". When the interface
                // invokes the lambda, URLs for the current chart data are stored and the loading
                // placeholder is removed.
                addJavascriptInterface(ZSOleChartInterface {
                    renderingUrls.value = onPostMessage(updateChartData)
                    isLoading.value = false
                }, "Android")
                // The tag records which chart the page was loaded for; update compares it with the
                // current data to detect a different chart.
                tag = data.toString()
                loadUrl(preLoadUrl)
            }
        },
        modifier = Modifier
            .pointerHoverIcon(if (isVisible) PointerIcon.Default else PointerIcon(1021))
            .pointerInteropFilter {
                // Forward the touch to the grid so it can scroll
                onTouchEvent(it)
                layout.onTouchEvent(it)
                // Claiming only ACTION_DOWN keeps the rest of the gesture coming to this filter.
                // The event has already been passed to the grid and the view model either way.
                it.action == MotionEvent.ACTION_DOWN
            },
        update = {
            it.visibility = if(isVisible) View.VISIBLE else View.INVISIBLE
            it.layoutParams.width = width
            it.layoutParams.height = height
            if(it.tag != data.toString()){
                // For a different chart, stale pending URLs are discarded, and the preload page is
                // loaded again under the new tag.
                if(renderingUrls.value.isNotEmpty())
                    renderingUrls.value = arrayListOf()
                isLoading.value = true
                it.tag = data.toString()
                it.loadUrl(preLoadUrl)
            }
            else if(renderingUrls.value.isNotEmpty()) {
                // For the same chart with pending URLs, each one is loaded once and the list is
                // cleared, so the next pass does not load them again.
                renderingUrls.value.forEach { url -> it.loadUrl(url) }
                renderingUrls.value = arrayListOf()
            }
            else {
                // Once loading has finished, every later update pass loads whatever URLs
                // onChartUpdate returns; a null result loads nothing.
                if(!isLoading.value)
                    onChartUpdate()?.forEach { url-> it.loadUrl(url) }
            }
            it.postDelayed({
                if(it.isAttachedToWindow && it.measuredHeight > 0 && it.measuredWidth > 0) {
                    Bitmap.createBitmap(
                        it.measuredWidth,
                        it.measuredHeight,
                        Bitmap.Config.ARGB_8888
                    )
                        .apply {
                            it.draw(android.graphics.Canvas(this))
                            onChartLoaded(this)
                        }
                }
            }, 600)
        }
    )
}

@Composable
fun ZSOleChartView(
    property: ZSOleViewProperty.ZSOleChartProperty,
    viewModel: ZSOlePresenterViewModel,
){
    val context = LocalContext.current
    val density = LocalDensity.current
    Box(
        modifier = Modifier
            .requiredWidth(density.run { property.containerSize.width.toDp() })
            .requiredHeight(density.run { property.containerSize.height.toDp() })
            .offset(
                density.run { property.position.x.toDp() },
                density.run { property.position.y.toDp() }
            )
            .background(Color.Transparent)
            .zIndex(property.zValue)
            .graphicsLayer {
                alpha = property.alpha
                // Here the whole box is mirrored, including the selection frame, unlike the button
                // and image views, which mirror only their content.
                scaleX = if (viewModel.isRtl()) -1.0f else 1.0f
            },
        contentAlignment = Alignment.Center
    ){
        // The chart's file path becomes the preload page that the web view loads first and reloads
        // whenever the chart changes.
        val url = viewModel.getChartFilePath(property.chart.chartId)
        val series: JSONArray? = property.chart.seriesIn
        // A null or empty series shows a white "No Data" box, and no web view is created for it.
        AnimatedContent(targetState = series == null || series.length() < 1)
        { times ->
            if(times){
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "No Data")
                }
            }
            else{
                ZSOleChart(
                    data = property.chart,
                    width = property.containerSize.width.toInt(),
                    height = property.containerSize.height.toInt(),
                    isVisible = property.isVisible(),
                    preLoadUrl = url,
                    onChartUpdate =  {
                        viewModel.getChartSeries(property)
                    },
                    onChartLoaded = {
                        viewModel.onChartLoaded(it, property)
                    },
                    onPostMessage = {
                        viewModel.getChartSeries(it)
                    },
                    onTouchEvent = {
                        viewModel.onChartTouchEvent(
                            property.containerSize.width.toInt(),
                            it,
                            property.chart
                        )
                    }
                )
            }
        }
        // An invisible chart stays composed and its web view is only set to INVISIBLE, so just the
        // selection frame is left out.
        if(property.isVisible()){
            property.selectionProperty?.let {
                ZSOleSelectionFrame(selectionProperty = it)
            }
        }
    }
}

@Composable
fun ZSOleImageView(
    property: ZSOleViewProperty.ZSOleImageProperty,
    viewModel: ZSOlePresenterViewModel
){
    // An invisible image composes nothing.
    if(!property.isVisible()) return
    val density = LocalDensity.current
    Box(
        modifier = Modifier
            .offset(
                density.run { property.position.x.toDp() },
                density.run { property.position.y.toDp() }
            )
            .width(density.run { property.containerSize.width.toDp() })
            .height(density.run { property.containerSize.height.toDp() })
            .background(
                if(property.bitmap == null)
                    MaterialTheme.colorScheme.background
                else
                    Color.Transparent
            )
            .zIndex(property.zValue)
            .graphicsLayer {
                alpha = property.alpha
            },
        contentAlignment = Alignment.Center
    ){
        // Only the inner content is mirrored for right-to-left; the selection frame added after it
        // keeps its normal orientation.
        Box(modifier = Modifier.graphicsLayer {
            scaleX = if (viewModel.isRtl()) -1.0f else 1.0f
        }) {
            // A spinner shows on the theme background until the property holds a bitmap; after
            // that the background is transparent and the bitmap is drawn at the container's pixel
            // size.
            if (property.bitmap == null) {
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.primary
                )
            } else {
                ZSOleBitmapCanvas(
                    modifier = Modifier
                        .height(density.run { property.containerSize.height.toDp() })
                        .width(density.run { property.containerSize.width.toDp() }),
                    image = property.bitmap,
                    width = property.containerSize.width.toInt(),
                    height = property.containerSize.height.toInt(),
                    src = property.src
                )
            }
        }
        property.selectionProperty?.let{
            ZSOleSelectionFrame(selectionProperty = it)
        }
    }
}
