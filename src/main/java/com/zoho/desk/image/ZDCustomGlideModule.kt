/*
 * Sets up Glide components for this module. It first tries to call a static
 * registerComponents(Registry) on the SVG utilities class through reflection. Only if that lookup
 * or call throws does it append an OkHttp-backed loader from GlideUrl to InputStream.
 */
package com.zoho.desk.image

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.zoho.desk.image.GlideUrl
import java.io.InputStream

class ZDCustomGlideModule: w8.b_2() {
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // Reflection keeps the SVG class optional: if it or its method is absent, the exception
        // lands in the catch.
        try {
            //svg
            val clz = Class.forName("com.zoho.desk.image.svg.ZDImageSVGUtilsKt")
            // The null receiver fits a top-level Kotlin function, which is static on its file
            // class.
            clz
                .getDeclaredMethod("registerComponents", Registry::class.java)
                .invoke(null, registry)
        }catch (e: Exception){
            //okhttp pass url
            val factory = OkHttpUrlLoader.Factory(
                enableTls12OnPreLollipop()
                    .build()
            )

            // append adds this loader after any already registered for GlideUrl instead of
            // replacing them.
            registry
                .append(
                    GlideUrl::class.java,
                    InputStream::class.java,
                    factory
                )
        }

    }
}
