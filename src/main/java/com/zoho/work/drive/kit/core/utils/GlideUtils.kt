/*
 * Builds Glide model URLs that carry either a cookie or OAuth headers, so image requests are sent
 * with credentials.
 */
package com.zoho.work.drive.kit.core.utils

import com.zoho.work.drive.kit.core.helper.MeldaLorApiHelper

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

fun prepareGlideUrlWithCookie(url: String, cookie: String?): GlideUrl {
    val builder = LazyHeaders.Builder()
    cookie?.let {
        // A null cookie, or the value TempCookie in any letter case, adds no header, which leaves
        // a GlideUrl with empty headers.
        if (!it.equals(other = "TempCookie", ignoreCase = true)) {
            builder.addHeader("Cookie", it)
        }
    }
    return GlideUrl(url, builder.build())
}

fun prepareGlideUrlWithHeader(url: String): GlideUrl {
    // The token is fetched on every call and sent together with fixed oauth-scope and
    // oauth-service headers.
    val oAuthToken = MeldaLorApiHelper.getOAuthToken()
    return GlideUrl(
        url,
        LazyHeaders.Builder()
            .addHeader("Authorization", oAuthToken)
            .addHeader("oauth-scope", "files")
            .addHeader("oauth-service", "TeamDrive")
            .build()
    )
}
