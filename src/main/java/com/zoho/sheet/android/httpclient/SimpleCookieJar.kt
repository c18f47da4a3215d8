package com.zoho.sheet.android.httpclient

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps one set for every URL; the url argument is not read.
 */
class SimpleCookieJar : CookieJar {
    private var cookiemap: LinkedHashSet<Cookie>? = LinkedHashSet()
    val limiters = arrayOf("/h/a/", "/h/ar/", "/h/r/")


    fun clearCookies() {
        if (cookiemap == null || (cookiemap?.size == 0)) return
        cookiemap?.clear()
    }


    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // Returns a copy of the stored set.
        return if (cookiemap == null) emptycookies else ArrayList(cookiemap!!)
    }


    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (cookiemap == null) {
            cookiemap = LinkedHashSet<Cookie>()
            return
        } else {
            // With more than 50 cookies stored, the set is emptied before this response's cookies
            // are added.
            if (cookiemap!!.size > 50) {
                cookiemap = LinkedHashSet()
            }
        }
        cookiemap!!.addAll(cookies)
    }


    var emptycookies = ArrayList<Cookie>()

    companion object {
        val TAG: String = CustomCookieJar::class.java.simpleName
    }

}
