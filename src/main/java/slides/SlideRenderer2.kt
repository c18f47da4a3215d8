/*
 * Renders slides described by SlideInfo: getEtchedSlide returns a view group for a given slide
 * type with an optional network callback, render takes a thumbnail size pair and a coroutine
 * scope, and thumbnailStream emits bitmaps paired with their SlideInfo.
 */
package slides

import android.graphics.Bitmap
import android.util.Pair
import android.view.ViewGroup

import com.zoho.shapes.NetworkRequestCallback
import com.zoho.shapes.ShapeApiImpl

import io.reactivex.Observable

import kotlinx.coroutines.CoroutineScope

import show.document.model.SlideInfo

interface SlideRenderer2 {
    fun getEtchedSlide(
        slideRenderData: SlideInfo,
        slideType: ShapeApiImpl.SlideType,
        networkRequestCallback: NetworkRequestCallback? = null
    ): ViewGroup?

    fun render(
        slideRenderData: SlideInfo,
        thumbnailSize: Pair<Float, Float>,
        coroutineScope: CoroutineScope
    )

    fun thumbnailStream(): Observable<Pair<Bitmap, SlideInfo>>

}
