/*
 * Keeps cookies from every response in one set and, on each request, sends only those whose
 * domain, path and other attributes match the request URL.
 */
package com.zoho.sheet.android.httpclient

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps one set for every URL; only cookies matching the request URL are sent.
 */
class SimpleCookieJar : CookieJar {
    private var cookiemap: LinkedHashSet<Cookie>? = LinkedHashSet()
    val limiters = arrayOf("/h/a/", "/h/ar/", "/h/r/")


    fun clearCookies() {
        if (cookiemap == null || (cookiemap?.size == 0)) return
        cookiemap?.clear()
    }


    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // Returns the stored cookies that match the URL.
        return if (cookiemap == null) emptycookies else cookiemap!!.filter { it.matches(url) }
    }


    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (cookiemap == null) {
            cookiemap = LinkedHashSet<Cookie>()
            return
        } else {
            // Once the set holds more than 50 cookies it is emptied before the new ones are added,
            // so older cookies are all lost at once rather than evicted one by one.
            if (cookiemap!!.size > 50) {
                cookiemap = LinkedHashSet()
            }
        }
        // Cookie equality also compares value and expiry, so stored cookies with the same name,
        // domain and path are removed first to avoid keeping both versions.
        cookiemap!!.removeAll { old -> cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path } }
        cookiemap!!.addAll(cookies)
    }


    var emptycookies = ArrayList<Cookie>()

    companion object {
        val TAG: String = CustomCookieJar::class.java.simpleName
    }

}
