package com.zoho.shapes

import android.graphics.Bitmap
import com.zoho.shapes.view.TwitterRequestCallback

/**
 * How shape views get what lives on the network: images (null when not at hand yet), GIFs and
 * tweets.
 */
interface ShapeNetworkRequestApi {
    fun requestExternalImage(url: String, glideCallBacks: GlideCallBacks, slideType: ShapeApiImpl.SlideType): Bitmap?

    fun requestInternalImage(url: String, glideCallBacks: GlideCallBacks, slideType: ShapeApiImpl.SlideType): Bitmap?

    fun requestGifDrawable(url: String, gifDrawablecallBack: GifDrawableCallBack)

    fun requestMarkedFeeds(zuid: String, twitterIdsAsString: String, twitterResponseCallback: TwitterRequestCallback)

    fun requestLiveFeeds(zuid: String, keyword: String, twitterResponseCallback: TwitterRequestCallback)
}
