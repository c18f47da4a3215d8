/*
 * Stores cookies per document key in a map shared by every instance. The key is the URL text after
 * the first matching path marker, so requests that share a key share cookies whatever the host.
 * saveFromResponse merges incoming cookies into that key's set, loadForRequest returns a copy of
 * it, and clearCookies drops a key's set.
 */
package com.zoho.sheet.android.httpclient

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.util.concurrent.ConcurrentHashMap

class CustomCookieJar : CookieJar {


    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        for (limiter in HASH_URL_LIMITERS) {
            if (url.toString().contains(limiter)) {
                val hashStr = url.toString().split(limiter.toRegex()).toTypedArray()
                val hashKey = hashStr[hashStr.size - 1]
                val cooks = cookiemap[hashKey]
                // Copying under the set's lock keeps later saves from changing the list returned
                // here.
                return if (cooks != null) synchronized(cooks) { ArrayList(cooks) } else emptycookies
            }
        }
        return emptycookies
    }


    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (limiter in HASH_URL_LIMITERS) {
            if (url.toString().contains(limiter)) {
                var tmpCookies: LinkedHashSet<Cookie>?
                val hashStr = url.toString().split(limiter.toRegex()).toTypedArray()
                val hashKey = hashStr[hashStr.size - 1]
                tmpCookies = cookiemap[hashKey]
                // A set already holding 50 or more cookies is discarded and replaced by only the
                // incoming ones; otherwise stored cookies with the same name, domain and path as
                // an incoming one are replaced.
                if (tmpCookies != null && tmpCookies.size < 50) {
                    synchronized(tmpCookies) {
                        tmpCookies.removeAll { old -> cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path } }
                        tmpCookies.addAll(cookies)
                    }
                } else {
                    tmpCookies = LinkedHashSet(cookies)
                }
                cookiemap[hashKey] = tmpCookies
                break
            }
        }
    }


    var emptycookies = ArrayList<Cookie>()
    companion object {
        val TAG: String = CustomCookieJar::class.java.simpleName
        private val cookiemap = ConcurrentHashMap<String,LinkedHashSet<Cookie>>()
        @JvmField val HASH_URL_LIMITERS = arrayOf("/h/a/", "/h/ar/", "/h/r/")
        fun clearCookies(rid: String) {
            cookiemap.remove(rid)
        }
    }


}
