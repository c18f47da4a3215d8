package com.zoho.sheet.android.di.reader;

import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lm.a_2;

/**
 * Supplies Request<?> from ReaderAppModule.provideRequest(Context), taking the Context from the
 * provider given at construction.
 */
public final class ReaderAppModule_ProvideRequestFactory implements Factory<Request<?>> {
  private final ReaderAppModule module;

  private final a_2<Context> contextProvider;

  public ReaderAppModule_ProvideRequestFactory(ReaderAppModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ReaderAppModule_ProvideRequestFactory create(ReaderAppModule module,
      a_2<Context> contextProvider) {
    return new ReaderAppModule_ProvideRequestFactory(module, contextProvider);
  }

  /**
   * Static form, called directly by DaggerReaderAppComponent.request() without a factory instance.
   */
  public static Request<?> provideRequest(ReaderAppModule instance, Context context) {
    return Preconditions.e(instance.provideRequest(context));
  }

  @Override
  public Request<?> get() {
    // Reads the Context anew on every call.
    return provideRequest(module, contextProvider.get());
  }
}
