/*
 * Creates OkHttpRequest objects for a chosen type argument X. The Context from the stored provider
 * is passed straight into the constructor, and each get reads the provider again and returns a new
 * request.
 */
package com.zoho.sheet.android.httpclient;

import javax.inject.Provider;
import android.content.Context;

import dagger.internal.Factory;



public final class OkHttpRequest_Factory<X> implements Factory<OkHttpRequest<X>> {
  private final Provider<Context> cProvider;

  public OkHttpRequest_Factory(Provider<Context> cProvider) {
    this.cProvider = cProvider;
  }

  public static <X> OkHttpRequest_Factory<X> create(Provider<Context> cProvider) {
    return new OkHttpRequest_Factory<X>(cProvider);
  }

  public static <X> OkHttpRequest<X> newInstance(Context c) {
    return new OkHttpRequest<X>(c);
  }

  @Override
  public OkHttpRequest<X> get() {
    return newInstance(cProvider.get());
  }
}
