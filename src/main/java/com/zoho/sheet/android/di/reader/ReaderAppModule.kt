/*
 * Supplies the HTTP request binding, which is unscoped, so every request is a new OkHttpRequest
 * built from the app component's Context.
 */
package com.zoho.sheet.android.di.reader

import android.content.Context
import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.httpclient.Request
import dagger.Module
import dagger.Provides

@Module
class ReaderAppModule {

    @Provides
    fun provideRequest(context: Context) : Request<*> = OkHttpRequest<Any>(context)
}
