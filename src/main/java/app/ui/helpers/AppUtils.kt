package app.ui.helpers

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.fragment.app.Fragment
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.callbacks.ZDResult
import com.zoho.desk.provider.exceptions.ZDBaseException
import com.zoho.desk.provider.utils.oAuthTokenCheckOnMainThread
import desk.sdk.DeskSdk
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import res.AttachmentIcons
import retrofit2.Call
import util.extractOrigin
import util.isContactsDomain
import util.selectIf
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * Utility functions for the help desk SDK.
 */

// Function to add transparency level to a color
fun @receiver:ColorInt Int.withAlpha(@FloatRange(from = 0.0, to = 1.0) alphaFactor: Float): Int {
    // Only alpha is scaled. An opaque color at 0.5 gives 255 * 0.5 = 127.5, which rounds to 128.
    val alpha = (Color.alpha(this) * alphaFactor).roundToInt()
    val red = Color.red(this)
    val green = Color.green(this)
    val blue = Color.blue(this)
    return Color.argb(alpha, red, green, blue)
}

// Function to display a Toast message
fun showToast(context: Context, message : String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

// Function to build a file download URL authorized with OAuth headers.
fun requestFileWithAuth(orgId : String, url: String?,
                        isTokenNeeded: Boolean,
                        callBack: (url: Any?) -> Unit) {
    // oauth token
    if (isTokenNeeded && url != null) {
        // If the token check fails, the callback still receives the plain URL string rather than
        // a GlideUrl, so callers must handle both types.
        oAuthTokenCheckOnMainThread(object : ZDCallback<Any>() {
            override fun onSuccess(result: ZDResult<out Any>) {}

            override fun onFailure(call: Call<Any>?, exception: ZDBaseException) {
                callBack(url)
            }
        }) { authToken:String, additionalHeaders: HashMap<String, String>? ->
            val builder = LazyHeaders.Builder()
            builder.addHeader("Authorization", authToken)
            if (orgId.isNotEmpty()) {
                builder.addHeader("orgId", orgId)
            }
            if (!additionalHeaders.isNullOrEmpty()) {
                for (header in additionalHeaders.entries)
                    builder.addHeader(header.key, header.value)
            }
            val glideUrl = GlideUrl(
                url.replace("file", "file/download"),
                builder.build()
            )

            // Any exception thrown by the callback is swallowed here, so it never reaches the
            // token check.
            try {
                callBack(glideUrl)
            } catch (ex: Exception) {
            }
        }
    } else {
        callBack(url)
    }
}

/* check for "<img" tags that point at the desk or contacts domain */
fun String.containsImgTag(): Boolean {
    // Each match runs from "<im" to the nearest ">", so only the text inside one tag is searched
    // for the domain.
    val p = Pattern.compile("<img*.*?>")
    val m = p.matcher(this)
    while(m.find()) {
        if (m.group().contains(DeskSdk.requireInstance().getBaseUrl())
            || m.group().contains(DeskSdk.requireInstance().getBaseUrl().replace("desk", "contacts"))){
            return true
        }
    }
    return false
}

/* Function to get "authtoken" and "additional header" by checking in OAuth */
fun withAuthHeaders(isTokenNeeded: Boolean, callBack: (authtoken: String?, additionalHeaders: HashMap<String, String>?) -> Unit) {
    // No token and a failed token check both give (null, null), so callers cannot tell the two
    // apart.
    if (isTokenNeeded) {
        oAuthTokenCheckOnMainThread(object : ZDCallback<Any>() {
            override fun onSuccess(result: ZDResult<out Any>) {}

            override fun onFailure(call: Call<Any>?, exception: ZDBaseException) {
                callBack(null, null)
            }
        }) { authToken: String?, additionalHeaders: HashMap<String, String>? ->
            callBack(authToken, additionalHeaders)
        }
    } else {
        callBack(null, null)

    }
}

fun View.hideKeyboard(): Boolean {
    // Focus is cleared first so the view does not keep the input connection after the keyboard
    // closes.
    clearFocus()
    val inputMethodManager =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    return inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun Context.dpToPx(db: Int): Int {
    // Scales by densityDpi / 160 and truncates; 16 dp at 480 dpi gives 48 px.
    return (db * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
}

/**
 * Fades in this [View] from 0% to 100% alpha over the given [duration].
 */
fun View.fadeIn(duration: Long = 200) {
    AlphaAnimation(0f, 1f).apply {
        this.duration = duration
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {

            }

            override fun onAnimationStart(p0: Animation?) {
                // The view becomes visible as soon as the fade starts, so it is shown while alpha
                // rises.
                visibility = View.VISIBLE
            }

        })
        startAnimation(this)

    }
}

/**
 * Fades out this [View] from 100% to 0% alpha over the given [duration].
 */
fun View.fadeOut(duration: Long = 200) {
    AlphaAnimation(1f, 0f).apply {
        this.duration = duration
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                // GONE is set only at the end, so the view stays visible while it fades and then
                // leaves the layout.
                visibility = View.GONE
            }

            override fun onAnimationStart(p0: Animation?) {
            }

        })
        startAnimation(this)
    }
}

/* Function to build an image URL carrying the orgId and, when needed, OAuth headers */
fun loadImage(orgId: String, imageUrl: String?,
              isTokenNeeded: Boolean,
              callBack: (url: GlideUrl?) -> Unit) {

    fun createGlideUrlWithHeaders(
        url: String,
        authToken: String?,
        additionalHeaders: HashMap<String, String>? = null
    ): GlideUrl {
        var strUrl = url
        val builder = LazyHeaders.Builder()
        // Here the download path rewrite happens only when orgId is non-empty, unlike
        // requestFileWithAuth, which always rewrites the URL.
        if (orgId.isNotEmpty()) {
            builder.addHeader("orgId", orgId)
            strUrl = strUrl.replace("file", "file/download")
        }
        if (authToken!=null) {
            builder.addHeader("Authorization", authToken)
        }
        if (!additionalHeaders.isNullOrEmpty()) {
            for (header in additionalHeaders.entries)
                builder.addHeader(header.key, header.value)
        }
        return GlideUrl(
            strUrl,
            builder.build()
        )
    }

    var glideUrl: GlideUrl? = null
    if (imageUrl != null) {
        if (isTokenNeeded) {
            oAuthTokenCheckOnMainThread(object : ZDCallback<Any>() {
                override fun onSuccess(result: ZDResult<out Any>) {}
                override fun onFailure(call: Call<Any>?, exception: ZDBaseException) {
                    callBack (null)
                }
            }) { authToken:String?, additionalHeaders: HashMap<String, String>? ->
                glideUrl = createGlideUrlWithHeaders(imageUrl, authToken, additionalHeaders)
                try {
                    callBack(glideUrl)
                } catch (ex: Exception) {
                }
            }
        } else {
            glideUrl = createGlideUrlWithHeaders(imageUrl, null)
            try {
                callBack(glideUrl)
            } catch (ex: Exception) {
            }
        }
    } else {
        // A null URL is reported as null at once, without any token check.
        callBack(null)
    }
}

/* Function to get required Attachment icon drawable resource for a type of file */
fun getAttachmentIconRes(fileName: String): Int{
    // With no dot, lastIndexOf gives -1, so the whole lowercased name is matched; "photo.JPG"
    // gives "jpg", while "README" falls to the unknown icon.
    return when (fileName.substring(fileName.lastIndexOf('.') + 1).lowercase(Locale.getDefault())
        ?: return AttachmentIcons.zd_ch_attachment) {
        "jpg", "jpeg", "png", "tif", "raw", "bmp", "exif", "img", "psd", "svg" -> AttachmentIcons.zd_ch_attachment_img
        "zip" -> AttachmentIcons.zd_ch_attachment_zip
        "xls", "sxc", "xlsx", "ods" -> AttachmentIcons.zd_ch_attachment_xls
        "pdf" -> AttachmentIcons.zd_ch_attachment_pdf
        "txt", "rtf", "sgml" -> AttachmentIcons.zd_ch_attachment_txt
        "html" -> AttachmentIcons.zd_ch_attachment_html
        "css" -> AttachmentIcons.zd_ch_attachment_css
        "mp4", "3gp", "webm" -> AttachmentIcons.zd_ch_attachment_video
        "mp3", "m4a" -> AttachmentIcons.zd_ch_attachment_audio
        else -> AttachmentIcons.zd_ch_attachment_unknown
    }
}

/* Function to get color with style attribute [RadarAppTheme] */
fun getThemeColor(context: Context, colorAttribute: Int): Int {
    val attributes = context.obtainStyledAttributes(
        context.resources.getIdentifier("RadarAppTheme", "style", context.packageName), intArrayOf(colorAttribute)
    )
    // An unresolved attribute yields 0, which is fully transparent.
    val color = attributes.getColor(0, 0)
    attributes.recycle()
    return color
}

val DefaultLocale: Locale
    get() = Locale.getDefault()

/**
 * trim drops the joining space when one part is missing; (null, "Doe") gives "Doe", and both null
 * gives "".
 */
fun getFullName(firstName: String?, lastName: String?) = "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()

/**
 * Get file extension from  the value between "." and "&amp" in the input filename string.
 * @param fileName The filename image string from which the file extension needs to be extracted.
 * @return The extracted image file extension. If the file extension cannot be extracted, it returns "*".
 */
private fun extractFileExtension(fileName: String): String {
    val lastRange = fileName.lastIndexOf(".")
    val firstRange = fileName.lastIndexOf("&amp")
    return if (lastRange >= 1 && firstRange > lastRange)
        fileName.substring(lastRange + 1, firstRange)
    else "*"
}

/**
 * Open the input stream of an image from the input image URL and the provided Authorization token.
 * @param url The URL of the inline image to load.
 * @param authToken The Authorization token; when null, the SDK's access token is used.
 * @return the input stream of the inline image / null if the input stream cannot be opened.
 */
private fun openImageStream(url: String, authToken: String?): InputStream?{
    var authToken1 = authToken
    val connection = URL(url).openConnection() as HttpURLConnection
    var inputStream: InputStream? = null
    try {
        connection.requestMethod = "GET"
        // 60000 ms is a 60 s connect limit.
        connection.connectTimeout = 60000
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // A null token falls back to the SDK's current access token.
        if (authToken1 == null) authToken1 = DeskSdk.getInstance()?.getAccessToken()
        connection.setRequestProperty("Authorization", authToken1.toString())
        inputStream = connection.inputStream
    } catch (ignored: IOException) {
        try {
            connection.errorStream?.close()
        } catch (closeError: IOException) {
        }
        connection.disconnect()
    }
    // This is null when the request failed with an IOException. The WebView then receives a
    // response with no data.
    return inputStream
}

fun Context.obtainAttributes(array: IntArray, typedValue: TypedValue = TypedValue()): TypedArray =
    obtainStyledAttributes(typedValue.data, array)


fun CharSequence.matchesPattern(pattern: Pattern): Boolean {
    // Empty input never matches, even when the pattern would accept it.
    return !isNullOrEmpty() && pattern.matcher(this).matches()
}

fun Fragment.isDarkTheme(): Boolean {
    return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
}

// The message is only built; it is not written anywhere.
fun Any.logDebug(message : String){
    if (DeskSdk.requireInstance().isInitialized()) {
        javaClass
        "<<<<<<<<<<<<<<< $message >>>>>>>>>>>>>>"
    }
}

fun <T> runOnMainThread(v: T, callBack: (T) -> Unit) {
    // The callback is always posted, so it runs later even when this is called on the main thread.
    Handler(Looper.getMainLooper()).post { callBack(v) }
}

fun getThemeColors(context: Context, colorAttribute: IntArray): IntArray {
    // A null attribute set reads the values from the context's theme. Each color keeps the index
    // of its attribute, and unset ones are 0.
    val attributes = context.obtainStyledAttributes(null, colorAttribute)
    val dataList = colorAttribute.mapIndexed { index: Int, _: Int ->
        attributes.getColor(index, 0)
    }
    attributes.recycle()
    return dataList.toIntArray()
}

/**
 * Serves inline images of the desk and contacts domains with an Authorization token.
 */
fun interceptRequest(request: WebResourceRequest, token: String?): WebResourceResponse? {
    // Stays "jpg" when there is no "f" parameter and for every contacts-domain image.
    var imageType = "jpg"
    val url = request.url.toString()
    var origin: String = extractOrigin(url)
    // Only an exact origin match counts as the desk domain. Contacts domains are handled by the
    // next branch.
    return if (origin == DeskSdk.requireInstance().getBaseUrl()) {
        /**
         * If the request already has an Authorization header or an "authtoken" query parameter,
         * no response is supplied and the request is loaded as it is.
         */
        if (request.requestHeaders.containsKey("Authorization") || request.url.queryParameterNames.contains("authtoken")) {
            null
        }
        /**
         * Check if the input request has querying key named "f". If true, extract the file extensions from the input value
         * (the value between the "." and "&amp" in the input filename string).
         * Create a WebResourceResponse with the input stream of the inline image data and file type.
         * If the condition is false, open an input stream for the image data.
         * Create a WebResourceResponse with the input stream of the inline image data and an Authorization token.
         */
        else {
            request.url.getQueryParameter("f")?.let {
                imageType  = extractFileExtension(it)
                val inputStream = openImageStream(url, token)
                WebResourceResponse("image/$imageType", null, inputStream)
            } ?: run {
                val inputStream = openImageStream(url, token)
                WebResourceResponse("image/$imageType", null, inputStream)
            }
        }
    }
    /**
     * For the contacts domain, open an input stream for the file(download url) API.
     * Create a WebResourceResponse with the input stream of the inline image data and an Authorization token.
     */
    else if(isContactsDomain(origin)){
        // Contacts images are fetched through the download path, with the same token as desk
        // images.
        val inputStream = openImageStream(url.replace("file","file/download"), token)
        WebResourceResponse("image/$imageType", null, inputStream)
    }
    else {
        /**
         * null WebResourceResponse is to clear the content and no data for the request.
         */
        null
    }
}

fun View.showKeyboard(forced: Boolean = false) {
    requestFocus()
    (context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
        this,
        forced.selectIf({ InputMethodManager.SHOW_FORCED }, { 0 })
    )
}

/** The helpers above as the callers reach them: AppUtils.name(receiver, args). */
object AppUtils {
    @JvmStatic val defaultLocale: Locale @JvmName("defaultLocaleValue") get() = DefaultLocale
    @JvmStatic fun getDefaultLocale(): Locale = DefaultLocale
    @JvmStatic fun getLocale(): Locale = DefaultLocale
    @JvmStatic fun withAlpha(@ColorInt color: Int, alphaFactor: Float): Int = color.withAlpha(alphaFactor)
    @JvmStatic fun showToast(context: Context, message: String) = app.ui.helpers.showToast(context, message)
    @JvmStatic fun requestFileWithAuth(orgId: String, url: String?, isTokenNeeded: Boolean, callBack: (url: Any?) -> Unit) =
        app.ui.helpers.requestFileWithAuth(orgId, url, isTokenNeeded, callBack)
    @JvmStatic fun containsImgTag(text: String): Boolean = text.containsImgTag()
    @JvmStatic fun withAuthHeaders(isTokenNeeded: Boolean, callBack: (authtoken: String?, additionalHeaders: HashMap<String, String>?) -> Unit) =
        app.ui.helpers.withAuthHeaders(isTokenNeeded, callBack)
    @JvmStatic fun hideKeyboard(view: View): Boolean = view.hideKeyboard()
    @JvmStatic fun showKeyboard(view: View, forced: Boolean = false) = view.showKeyboard(forced)
    @JvmStatic fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)
    @JvmStatic fun showView(view: View) = view.fadeIn()
    @JvmStatic fun hideView(view: View) = view.fadeOut()
    @JvmStatic fun getAttachmentIconRes(fileName: String): Int = app.ui.helpers.getAttachmentIconRes(fileName)
    @JvmStatic fun getThemeColor(context: Context, colorAttribute: Int): Int = app.ui.helpers.getThemeColor(context, colorAttribute)
    @JvmStatic fun getFullName(firstName: String?, lastName: String?): String = app.ui.helpers.getFullName(firstName, lastName)
    @JvmStatic fun joinNames(firstName: String?, lastName: String?): String = app.ui.helpers.getFullName(firstName, lastName)
    @JvmStatic fun matchesPattern(text: CharSequence, pattern: Pattern): Boolean = text.matchesPattern(pattern)
    @JvmStatic fun isDarkTheme(fragment: Fragment): Boolean = fragment.isDarkTheme()
    @JvmStatic fun logDebug(owner: Any, message: String) = owner.logDebug(message)
    @JvmStatic fun interceptRequest(request: WebResourceRequest, token: String?): WebResourceResponse? =
        app.ui.helpers.interceptRequest(request, token)
}
