/*
 * Loads images into ImageViews and chips through Glide, alongside helpers for dp conversion, name
 * initials, MIME lookup and cache clearing. setGlideImage replaces a null model with an empty
 * string and calls the flag-based loadImage, which builds RequestOptions (disk caching,
 * placeholders, circle crop) and passes them to the options-based loadImage. That overload starts
 * the Glide request on the main thread with a GlideRequestListener, which puts the drawable on the
 * view itself and then calls onSuccess or onFailed. Glide work is gated by isValidContextForGlide,
 * which unwraps ContextWrappers down to an Activity and rejects one that is finishing or
 * destroyed. loadOfflineImage follows the same path but reads only from Glide's cache.
 */
package com.zoho.desk.image

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.chip.Chip

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

/**
 * A builder kept at file level rather than a built client; every caller of
 * enableTls12OnPreLollipop gets this same instance, so settings they add are shared. The
 * interceptor rebuilds each request from its own builder without changes and proceeds with it.
 */
private val okHttpClient = OkHttpClient.Builder().apply {
    readTimeout(2, TimeUnit.MINUTES)
    connectTimeout(2, TimeUnit.MINUTES)
    addInterceptor {
        val request = it.request()
        val newRequest = request.newBuilder().build()
        it.proceed(newRequest)
    }
}

/**
 * Scales by densityDpi over DENSITY_DEFAULT (160); on a 480 dpi screen the factor is 3, so 16f
 * becomes 48f.
 */
fun Context.dpToPx(db: Float): Float {
    val metrics = resources.displayMetrics
    val fpixels = metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
    return db * fpixels
}

/**
 * The float result is truncated toward zero, so 1.5 px becomes 1.
 */
fun Context.dpToPx(db: Int) = dpToPx(db.toFloat()).toInt()

private fun isValidContextForGlide(context: Activity): Boolean {
    return !context.isFinishing && !context.isDestroyed
}

/**
 * Recurses through baseContext until an Activity or a plain context is reached; an Activity passes
 * only if neither finishing nor destroyed, any other non-null context passes, and null fails.
 * Activity is matched before ContextWrapper because an Activity is itself a ContextWrapper.
 */
private fun isValidContextForGlide(context: Context?): Boolean {
    return when (context) {
        is Activity -> {
            isValidContextForGlide(context)
        }

        is ContextWrapper -> {
            isValidContextForGlide(context.baseContext)
        }

        else -> {
            context != null
        }
    }
}

// Applies the lambda to the receiver only when the condition holds
private fun <T> T.executeOnTrue(condition: Boolean, lambda: T.() -> T): T {
    return if (condition) lambda(this) else this
}

fun loadImage(
    imageView: ImageView,
    bitmap: Bitmap,
    options: BaseRequestOptions<*>
) {
    // The context check runs inside the coroutine, when the load actually starts on the main
    // thread, and any exception from Glide is swallowed.
    CoroutineScope(Dispatchers.Main).launch {
        try {
            if (isValidContextForGlide(imageView.context)) {
                Glide.with(imageView.context)
                    .load(bitmap)
                    .apply(options)
                    .into(imageView)
            }
        } catch (e: Exception) {
        }
    }
}

fun loadImage(chip: Chip, imageUrl: Any?) {
    // Checked once before scheduling and not again when the subscriber runs.
    if (!isValidContextForGlide(chip.context)) return
    val disposable = CompositeDisposable()
    // The Observable carries no data; it only hops to an io thread and back, so the Glide request
    // is built on the main thread in a later pass.
    disposable.add(
        Observable.just(1).map { }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // submit() loads into no view, so the icon has to be set by hand in
                // onResourceReady.
                val requestOption = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(chip.context).load(imageUrl)
                    .apply(
                        RequestOptions.circleCropTransform()
                    )
                    .apply(requestOption)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Disposing ends the subscription once the load settles either way;
                            // returning false lets Glide carry on with its normal failure
                            // handling.
                            disposable.dispose()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            chip.chipIcon = resource
                            disposable.dispose()
                            return false
                        }

                    }).submit()
            })
}

fun loadImage(
    imageView: ImageView,
    imageUrl: Any?,
    onSuccess: () -> Unit = {},
    onFailed: (e: GlideException?, isFirstResource: Boolean) -> Unit = { _, _ -> },
    placeHolder: Int = -1,
    signature: String = "",
    retainSizeOnZoom: Boolean,
    options: BaseRequestOptions<*>
) {
    // Made visible before loading so that a previously hidden view shows its placeholder.
    imageView.visibility = View.VISIBLE
    CoroutineScope(Dispatchers.Main).launch {
        try {
            if (isValidContextForGlide(imageView.context)) {
                // ObjectKey(signature) becomes part of the cache key, so one URL with two
                // signatures is cached twice. With retainSizeOnZoom, override(SIZE_ORIGINAL)
                // decodes at the source's full size instead of the view's size. The options are
                // applied last, so any field they set replaces the one set earlier in this chain.
                Glide.with(imageView.context)
                    .load(imageUrl)
                    .signature(ObjectKey(signature))
                    .listener(GlideRequestListener(onFailed, imageView, onSuccess))
                    .placeholder(placeHolder)
                    .let { requestManager ->
                        requestManager.executeOnTrue(retainSizeOnZoom) { override(Target.SIZE_ORIGINAL) }
                    }
                    .apply(options)
                    .into(imageView)
            }
        } catch (e: Exception) {
        }
    }
}

fun loadImage(
    imageView: ImageView,
    imageUrl: Any?,
    isCircular: Boolean,
    isFromAttachment: Boolean,
    pos: Int = 0,
    onSuccess: () -> Unit = {},
    onFailed: (e: GlideException?, isFirstResource: Boolean) -> Unit = { _, _ -> },
    placeHolder: Int = -1,
    placeHolderDrawable: Drawable? = null,
    signature: String = "",
    retainSizeOnZoom: Boolean = false
) {
    if (!isValidContextForGlide(imageView.context)) return
    // For attachments the view's current drawable becomes the placeholder, keeping the old image
    // visible while loading.
    var option = if (!isFromAttachment) {
        RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
    } else {
        RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(imageView.drawable)
    }
    // Order matters: a resource id other than -1 replaces the attachment placeholder, then a
    // non-null drawable replaces that, so when both are given the drawable wins.
    if (placeHolder != -1)
        option = option.placeholder(placeHolder)
    if (placeHolderDrawable != null)
        option = option.placeholder(placeHolderDrawable)
    // Circle crop is merged in last, on top of whichever placeholder was chosen.
    if (isCircular)
        option = option.apply(RequestOptions.circleCropTransform())
    loadImage(imageView, imageUrl, onSuccess, onFailed, placeHolder, signature, retainSizeOnZoom, option)
}

class GlideRequestListener(
    private val onFailed: (e: GlideException?, isFirstResource: Boolean) -> Unit,
    private val imageView: ImageView,
    private val onSuccess: () -> Unit
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // The failure callback is posted to the main thread; returning true tells Glide the
        // failure is handled, so it does not apply its own error drawable to the target.
        CoroutineScope(Dispatchers.Main).launch {
            onFailed(e, isFirstResource)
        }
        return true
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // With a valid context the drawable is set and onSuccess runs on the main thread, and true
        // stops Glide from setting it again; otherwise false leaves the resource to Glide's
        // target.
        if (isValidContextForGlide(imageView.context)) {
            CoroutineScope(Dispatchers.Main).launch { imageView.setImageDrawable(resource); onSuccess() }
            return true
        }
        return false
    }
}

fun loadOfflineImage(
    imageView: ImageView,
    onSuccess: () -> Unit = {},
    onFailed: (e: GlideException?, isFirstResource: Boolean) -> Unit = { _, _ -> },
    photoUrl: Any,
    signature: String,
    options: BaseRequestOptions<*>
) {
    imageView.visibility = View.VISIBLE
    CoroutineScope(Dispatchers.Main).launch {
        try {
            // onlyRetrieveFromCache makes the load fail instead of fetching when nothing is cached
            // under this model and signature; submit() gives no view target, so the listener fills
            // the view.
            if (isValidContextForGlide(imageView.context)) {
                Glide.with(imageView.context)
                    .load(photoUrl)
                    .signature(ObjectKey(signature))
                    .onlyRetrieveFromCache(true)
                    .apply(options)
                    .listener(GlideRequestListenerOffline(onFailed, imageView, onSuccess))
                    .submit()
            }
        } catch (e: Exception) {
        }
    }
}

class GlideRequestListenerOffline(
    private val onFailed: (e: GlideException?, isFirstResource: Boolean) -> Unit,
    private val imageView: ImageView,
    private val onSuccess: () -> Unit
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        CoroutineScope(Dispatchers.Main).launch {
            onFailed(e, isFirstResource)
        }
        // Returns false, unlike the online listener, so Glide still notifies its own target, here
        // the submitted future.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Sets the drawable without a context check, since the submitted request has no view
        // target that would do it.
        CoroutineScope(Dispatchers.Main).launch { imageView.setImageDrawable(resource); onSuccess() }
        return true
    }
}

fun setGlideImage(
    imageView: ImageView,
    imageUrl: Any?,
    isCircular: Boolean,
    isFromAttachment: Boolean = false,
    placeHolder: Int = -1,
    placeHolderDrawable: Drawable? = null,
    onSuccess: () -> Unit = {},
    onFailed: (e: GlideException?, isFirstResource: Boolean) -> Unit = { _, _ -> },
    signature: String = "",
    retainSizeOnZoom: Boolean = false
) {
    // A null model becomes an empty string before loading, and anything thrown while building the
    // request is swallowed.
    val finalUrl = imageUrl ?: ""
    try {
        loadImage(
            imageView,
            finalUrl,
            isCircular,
            isFromAttachment,
            onSuccess = onSuccess,
            onFailed = onFailed,
            placeHolder = placeHolder,
            placeHolderDrawable = placeHolderDrawable,
            signature = signature,
            retainSizeOnZoom = retainSizeOnZoom
        )
    } catch (e: Exception) {
    }
}

fun Context.getBgCircularGradientDrawable(): GradientDrawable {
    // Reads the theme's windowBackground as a colour, falling back to transparent, and recycles
    // the array right after.
    val styledAttributes = obtainStyledAttributes(TypedValue().data, intArrayOf(android.R.attr.windowBackground))
    val bgColor = styledAttributes.getColor(0, Color.TRANSPARENT)
    styledAttributes.recycle()
    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
            bgColor,
            Color.argb(20, 163, 166, 182), // Light Grey
        )
    )
    // A radial oval 44 dp square that fades from the window colour to the faint grey, with a 30 px
    // gradient radius.
    gradientDrawable.shape = GradientDrawable.OVAL
    gradientDrawable.gradientRadius = 30f
    gradientDrawable.gradientType = GradientDrawable.RADIAL_GRADIENT
    gradientDrawable.setSize(dpToPx(44), dpToPx(44))
    return gradientDrawable
}

fun getInitialChar(name: String): String {
    // Two or more words give the first letters of the first two ("red fox" gives "RF"); one word
    // gives its first two letters ("kite" gives "KI", "a" gives "A"); blank gives "". Double
    // spaces are removed, not collapsed, so "red  fox" becomes "redfox" and gives "RE".
    return (when {
        name.trim().isEmpty() -> ""
        name.trim().replace("  ", "").split(" ").size > 1 -> {
            "${name.trim().replace("  ", "").split(" ")[0][0]}${name.trim().replace("  ", "").split(" ")[1][0]}"
        }
        else -> name.trim().replace("  ", "").split(" ")[0].substring(
            0, if (name.trim().replace("  ", "").split(" ")[0].length > 1) 2 else 1
        )
    }).uppercase(Locale.getDefault())
}

fun flushImageData(context: Context) {
    // Disk clearing runs on an IO coroutine because Glide demands a background thread for it,
    // while clearMemory runs on the calling thread, which Glide requires to be the main thread.
    CoroutineScope(Dispatchers.IO).launch {
        Glide.get(context).clearDiskCache()
    }
    Glide.get(context).clearMemory()
}

fun getAttachmentFileName(attachmentId: String, fileName: String): String {
    // For "42" and "a.png" this gives "42_a.png".
    return "$attachmentId" + "_" + fileName
}

/**
 * Returns "" for a null name and also when the platform map knows no type for the extension.
 */
fun getMimeType(fileName: String?): String {
    var type: String? = ""
    if(fileName == null){
        return type ?: ""
    }
    var fileNameFinal: String = fileName
    try {
        // URL-encoding with "+" turned into "%20" keeps spaces from breaking extension parsing:
        // "My File.PDF" becomes "My%20File.PDF", whose extension "PDF" is then lowercased to "pdf"
        // before lookup.
        fileNameFinal = URLEncoder.encode(fileName, "UTF-8").replace("+", "%20")
    } catch (ignored: UnsupportedEncodingException) {
    }
    var extension = MimeTypeMap.getFileExtensionFromUrl(fileNameFinal)
    if (!TextUtils.isEmpty(extension)) {
        extension = extension.lowercase(Locale.getDefault())
    }
    val mimeTypeMap = MimeTypeMap.getSingleton()
    type = mimeTypeMap.getMimeTypeFromExtension(extension)
    return type ?: ""
}

internal fun enableTls12OnPreLollipop(): OkHttpClient.Builder {
    // Hands back the shared file-level builder itself.
    return okHttpClient
}
