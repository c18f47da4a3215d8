/*
 * Turns slide data into thumbnail bitmaps by building an Android view tree for each slide and
 * drawing it into a bitmap on an IO coroutine. render passes the slide, size and scope to
 * generateThumbnailBitmap, along with a ThumbnailRequestCallback that holds a reference back to
 * that same method. The coroutine resolves the slide context and calls getEtchedSlide to stack the
 * background, master, layout and slide layers. It then rasterizes the tree with renderViewToBitmap
 * and pushes the bitmap and its slide data into the relay exposed by thumbnailStream.
 */
package slides

import Show.Fields
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.theme.DocumentResolver
import app.theme.PlaceholderFinder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.jakewharton.rxrelay2.PublishRelay
import com.zoho.common.PageSetupProtos
import show.document.model.DocumentSlideData
import show.document.model.SlideRenderData
import com.zoho.shapes.ColorProtos
import com.zoho.shapes.FillProtos
import com.zoho.shapes.NetworkRequestCallback
import com.zoho.shapes.ShapeApi
import com.zoho.shapes.ShapeApiImpl
import com.zoho.shapes.ShapeApiImpl.SlideType
import com.zoho.shapes.SolidFillProtos
import com.zoho.show.BackgroundProtos
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import show.document.model.SlideInfo

class SlideThumbnailRenderer(private val context: Context,private val shapeApi: ShapeApi, private val thumbnailBitmapStream: PublishRelay<Pair<Bitmap, SlideInfo>> = PublishRelay.create(), private val glideRequestManager: RequestManager = Glide.with(context)): SlideRenderer2 {

    // Renders finish on several IO threads at once and a relay is not thread-safe: concurrent accepts into the
    // subscriber's observeOn queue lose bitmaps, so the stream is serialized.
    override fun thumbnailStream(): Observable<Pair<Bitmap, SlideInfo>> = thumbnailBitmapStream.serialize()

    /**
     * Measures the view, lays it out at its measured size and draws it. With no requested size,
     * the bitmap matches the view. Otherwise the bitmap takes the requested size and the canvas is
     * scaled by requested width over measured width on both axes: a 480 px view into a 120 px
     * thumbnail draws at 0.25, so the drawn height follows the view's aspect, not the requested
     * height.
     */
    private fun renderViewToBitmap(view: View, thumbnailSize: Pair<Float, Float>?): Bitmap {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val returnedBitmap: Bitmap = if (thumbnailSize == null) {
            val mBitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.RGB_565)
            val mCanvas = Canvas(mBitmap)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            view.draw(mCanvas)
            mBitmap
        } else {
            // Bitmap.createBitmap rejects a zero dimension, so a size that truncates to 0 becomes
            // 1; a width of 0.6 gives 1.
            val outputWidth = thumbnailSize.first.toInt().takeIf { it != 0 } ?: 1
            val outputHeight = thumbnailSize.second.toInt().takeIf { it != 0 } ?: 1
            val mBitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.RGB_565)
            val mCanvas = Canvas(mBitmap)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            val density = thumbnailSize.first / view.measuredWidth
            mCanvas.scale(density, density)
            view.draw(mCanvas)
            mBitmap
        }
        return returnedBitmap
    }

    /**
     * Only DocumentSlideData is rendered; any other SlideInfo ends the coroutine without emitting.
     * The relay receives the slide context resolved from the document and position, not the input
     * object.
     */
    private fun generateThumbnailBitmap(renderData: SlideInfo, thumbnailSize: Pair<Float, Float>, networkRequestCallback: NetworkRequestCallback?, coroutineScope: CoroutineScope) {
        coroutineScope.launch(Dispatchers.IO) {
            if (renderData is DocumentSlideData) {
                val slideRenderData = DocumentResolver.createSlideContext(renderData.documentData, renderData.position)
                // The wrapper gives the slide's centered FrameLayout params a parent to apply them
                // during layout.
                val containerSlide = FrameLayout(context).apply { addView(getEtchedSlide(slideRenderData, ShapeApiImpl.SlideType.PDFSLIDE)) }
                thumbnailBitmapStream.accept(Pair(renderViewToBitmap(containerSlide, thumbnailSize), slideRenderData))
            }
        }
    }

    /**
     * Converts slide units to device pixels; 960 at scale 0.5 gives 480.
     */
    private fun scaleToDevice(value: Float) = value * shapeApi.scale


    /**
     * Builds one view covering the slide size, so slideSetup must be non-null. A non-empty
     * background lends its fill; a null or empty one gives solid white (RGB 255, 255, 255). The
     * shape ID is the slide ID plus "_BG_Shape", or "null_BG_Shape" for a null ID, and the view is
     * tagged with it.
     */
    private fun createBackgroundView(background: BackgroundProtos.Background?, slideSetup: PageSetupProtos.PageSetup?, slideID: String?, networkRequestCallback: NetworkRequestCallback?, slideType: SlideType): View {
        // Compared by their bytes: message equality needs the protobuf descriptors, which these generated classes lack.
        return if (background != null && background.toByteString() != BackgroundProtos.Background.getDefaultInstance().toByteString()) {
            val bg = background.fill
            val size = slideSetup!!.size
            val shapeObjectBuilder = PlaceholderFinder.createShapeObject(0, 0, size.width, size.height, "${slideID}_BG_Shape")
            shapeObjectBuilder.shapeBuilder.propsBuilder.setFill(bg)
            shapeApi.getShapeView(shapeObjectBuilder.build(), networkRequestCallback, slideType).apply { tag = shapeObjectBuilder.shape.nvOProps.nvDProps.id }
        } else {
            val size = slideSetup!!.size
            val shapeObjectBuilder = PlaceholderFinder.createShapeObject(0, 0, size.width, size.height, "${slideID}_BG_Shape")
            val fill = FillProtos.Fill.newBuilder()
            fill.setType(Fields.FillField.FillType.SOLID)
            val solid = SolidFillProtos.SolidFill.newBuilder()
            val color = ColorProtos.Color.newBuilder()
            color.setType(ColorProtos.Color.ColorReference.CUSTOM)
            color.addRgb(255)
            color.addRgb(255)
            color.addRgb(255)
            solid.setColor(color)
            fill.setSolid(solid)
            shapeObjectBuilder.shapeBuilder.propsBuilder.setFill(fill)
            shapeApi.getShapeView(shapeObjectBuilder.build(), networkRequestCallback, slideType).apply { tag = shapeObjectBuilder.shape.nvOProps.nvDProps.id }
        }
    }

    /**
     * Uses the first background found on the slide, then its layout, then its master. If none has
     * one, null yields the white fill. The slide must be non-null, since its ID names the shape.
     */
    private fun createSlideBackground(slideRenderData: SlideInfo, slideType: SlideType, networkRequestCallback: NetworkRequestCallback?): View {
        var bg: BackgroundProtos.Background? = slideRenderData.slide?.takeIf { it.hasBg() }?.bg
        val layoutForSlide = slideRenderData.layout
        if (bg == null) {
            if (layoutForSlide?.hasBg() == true) {
                bg = layoutForSlide.bg
            }
        }
        val masterForSlide = slideRenderData.master
        if (bg == null) {
            if (masterForSlide?.hasBg() == true) {
                bg = masterForSlide.bg
            }
        }
        return createBackgroundView(background = bg, slideRenderData.slideSize, slideRenderData.slide!!.data.id, networkRequestCallback, slideType)
    }

    /**
     * The empty default instance always takes the white-fill branch, giving an opaque base.
     */
    private fun createDefaultBackground(slideSetup: PageSetupProtos.PageSetup?, slideType: SlideType, networkRequestCallback: NetworkRequestCallback?): View {
        return createBackgroundView(BackgroundProtos.Background.getDefaultInstance(), slideSetup, null, networkRequestCallback, slideType)
    }

    /**
     * The callback keeps generateThumbnailBitmap so it can restart this render with the same size
     * and scope.
     */
    override fun render(slideRenderData: SlideInfo, thumbnailSize: Pair<Float, Float>, coroutineScope: CoroutineScope) {
        generateThumbnailBitmap(slideRenderData, thumbnailSize, ThumbnailRequestCallback(slideRenderData, glideRequestManager, true, thumbnailSize, coroutineScope, this::generateThumbnailBitmap), coroutineScope)
    }

    /**
     * Stacks the layers in drawing order: white base, resolved background, master shapes, layout
     * shapes, then slide shapes. Master and layout layers are skipped when the slide hides master
     * shapes, and the master layer is also skipped when the layout hides them. The layout, master
     * and slide size are dereferenced with !!.
     */
    override fun getEtchedSlide(slideRenderData: SlideInfo, slideType: SlideType, networkRequestCallback: NetworkRequestCallback?): ViewGroup {
        val slide = slideRenderData.slide
        val layoutForSlide = slideRenderData.layout
        val masterForSlide = slideRenderData.master
        var layoutToRender = PlaceholderFinder.findPlaceholder(layoutForSlide);
        var masterToRender = PlaceholderFinder.findPlaceholder(masterForSlide);
        val size = slideRenderData.slideSize!!.size
        // One params object sizes every shape layer to the slide in device pixels, centered in its
        // parent.
        val params = FrameLayout.LayoutParams(scaleToDevice(size.width).toInt(), scaleToDevice(size.height).toInt()).apply { gravity = Gravity.CENTER; }
        val slideHierarchy = FrameLayout(this.context).apply { layoutParams = params }
        val defaultBackgroundView = createSlideBackground(slideRenderData, slideType, networkRequestCallback)
        val plainBackgroundView = createDefaultBackground(slideRenderData.slideSize, slideType, networkRequestCallback)
        (defaultBackgroundView.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
        // Sharing the params object puts the white base exactly under the resolved background.
        plainBackgroundView.layoutParams = (defaultBackgroundView.layoutParams)
        slideHierarchy.addView(plainBackgroundView)
        slideHierarchy.addView(defaultBackgroundView)
        if (!slideRenderData.slide!!.data.hideMaster.shapes) {
            if (!(layoutToRender!!.data.hasHideMaster() && layoutToRender.data.hideMaster.hasShapes() && layoutToRender.data.hideMaster.shapes)) {
                val masterLayout = shapeApi.getImmutableLayout(masterToRender!!.shapesList, networkRequestCallback, slideType)
                // Each layer is tagged with the ID of the master, layout or slide it came from.
                masterLayout.tag = masterForSlide!!.data.id
                masterLayout.layoutParams = (params)
                slideHierarchy.addView(masterLayout)
            }
            if (!(slide!!.data.hasHideMaster() && slide.data.hideMaster.hasShapes() && slide.data.hideMaster.shapes)) {
                val layoutLayout = shapeApi.getImmutableLayout(layoutToRender!!.shapesList, networkRequestCallback, slideType)
                layoutLayout.tag = layoutForSlide!!.data.id
                layoutLayout.layoutParams = (params)
                slideHierarchy.addView(layoutLayout)
            }
        }
        // Added last, so the slide's shapes draw above the master and layout shapes.
        val edittedSlideLayout = shapeApi.getEtchedLayout(slide!!.shapesList, networkRequestCallback, slideType)
        edittedSlideLayout.layoutParams = (params)
        edittedSlideLayout.tag = slide.data.id
        slideHierarchy.addView(edittedSlideLayout)
        return slideHierarchy
    }
}
