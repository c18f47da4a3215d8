/*
 * Holds stateless helpers for building OkHttp request parts, reading a response body as text and
 * converting density-independent pixels.
 */
package com.zoho.sheet.android.httpclient

import android.content.Context
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Response
import java.io.BufferedReader

object Util {

    @JvmStatic
    fun dptopx(context: Context, dp: Int): Float {
        // With density 2.0, 16 dp gives 32.0 pixels.
        val scale = context.resources.displayMetrics.density
        return dp * scale
    }

    @JvmStatic
    fun getFormBody(params: Map<String, String>?): FormBody {
        val formbodybuilder = FormBody.Builder()
        if (params != null) {
            for (key in params.keys) {
                // Null values are skipped rather than added as fields.
                if (params[key] == null) continue
                formbodybuilder.add(key, params[key]!!)
            }
        }
        return formbodybuilder.build()
    }

    @JvmStatic
    fun getHttpUrl(urlstring: String?, params: Map<String, String>?): HttpUrl {
        val httpurl = urlstring.toString().toHttpUrlOrNull()
        // A null or unparseable string makes toHttpUrlOrNull return null, so this throws
        // NullPointerException.
        val asUrlBuilder = httpurl!!.newBuilder()
        if (params != null) {
            for (key in params.keys) {
                // The builder percent-encodes keys and values and appends them after any query
                // already in the string.
                asUrlBuilder.addQueryParameter(key, params[key])
            }
        }
        return asUrlBuilder.build()
    }

    @JvmStatic
    @Throws(Exception::class)
    fun getStringFromResponse(response: Response): StringBuffer {
        var input: BufferedReader? = null
        val sb = StringBuffer()
        input = BufferedReader(response.body!!.charStream())
        sb.setLength(0)
        var line: String?
        while (true) {
            // readLine strips line terminators and they are not put back, so a body of a\nb comes
            // back as ab.
            line = input.readLine()
            if (line == null) break
            sb.append(line)
        }
        return sb
    }
}
