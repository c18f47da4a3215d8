/*
 * Implements ShapeNetworkRequestApi by loading images with Glide into bitmaps scaled to fit inside
 * a 1000x1000 box. External URLs are fetched with no extra headers, while internal URLs carry an
 * OAuth token plus either an auth-id or a fixed User-Agent header. Any failure is printed and
 * yields null. The GIF and feed requests have empty bodies and do nothing.
 */
package slideshow.network

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.zoho.shapes.GifDrawableCallBack
import com.zoho.shapes.GlideCallBacks
import com.zoho.shapes.ShapeApiImpl
import com.zoho.shapes.ShapeNetworkRequestApi
import com.zoho.shapes.view.TwitterRequestCallback
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

class ShapeNetworkRequestImpl(private val context: Context, private val oauthToken: String, private val authId: String) : ShapeNetworkRequestApi {
    override fun requestExternalImage(url: String, glideCallBacks: GlideCallBacks, slideType: ShapeApiImpl.SlideType): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val authorizedUrl = GlideUrl(url)
            // submit().get() blocks the calling thread until Glide finishes, so this must run off
            // the main thread. A load error or interruption is caught below and leaves bitmap
            // null.
            bitmap = Glide.with(context).asBitmap()
                    .override(1000, 1000).downsample(DownsampleStrategy.CENTER_INSIDE)
                    .load(authorizedUrl).submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    override fun requestInternalImage(url: String, glideCallBacks: GlideCallBacks, slideType: ShapeApiImpl.SlideType): Bitmap? {
        var bitmap: Bitmap? = null
        // Only the text before the first comma is used as the address, so "a,b" loads "a", and a
        // URL with no comma is used whole.
        val values = url.split(",")
        try {
            val imageUrl = values[0]
            val builder = LazyHeaders.Builder().addHeader("Authorization", "Zoho-oauthtoken $oauthToken")
                    .addHeader(if (authId.isNotEmpty()) "x-auth-id" else "User-Agent", if (authId.isNotEmpty()) authId else "show_android/2.5.12")
            val authorizedUrl = GlideUrl(imageUrl, builder.build())
            bitmap = Glide.with(context).asBitmap().downsample(DownsampleStrategy.CENTER_INSIDE).override(1000, 1000).load(authorizedUrl).submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * The supplied callbacks are never invoked, so callers of these three methods receive no
     * result.
     */
    override fun requestGifDrawable(url: String, gifDrawablecallBack: GifDrawableCallBack) {}
    override fun requestMarkedFeeds(zuid: String, twitterIdsAsString: String, twitterResponseCallback: TwitterRequestCallback) {}
    override fun requestLiveFeeds(zuid: String, keyword: String, twitterResponseCallback: TwitterRequestCallback) {}
}
