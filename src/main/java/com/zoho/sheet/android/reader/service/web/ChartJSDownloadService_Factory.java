/*
 * Builds ChartJSDownloadService objects for Dagger. get() creates an empty service with the
 * no-argument constructor, then fills its context and request fields through the members
 * injector's static setters. Each get() call asks both providers again, so provider scope decides
 * whether instances share a context or request.
 */
package com.zoho.sheet.android.reader.service.web;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;

import dagger.internal.Factory;



public final class ChartJSDownloadService_Factory implements Factory<ChartJSDownloadService> {
  private final Provider<Context> contextProvider;

  private final Provider<Request<?>> requestProvider;

  public ChartJSDownloadService_Factory(Provider<Context> contextProvider,
      Provider<Request<?>> requestProvider) {
    this.contextProvider = contextProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public ChartJSDownloadService get() {
    // The instance must exist before the setters run, since they write straight into its fields.
    ChartJSDownloadService instance = newInstance();
    ChartJSDownloadService_MembersInjector.injectContext(instance, contextProvider.get());
    ChartJSDownloadService_MembersInjector.injectRequest(instance, requestProvider.get());
    return instance;
  }

  public static ChartJSDownloadService_Factory create(Provider<Context> contextProvider,
      Provider<Request<?>> requestProvider) {
    return new ChartJSDownloadService_Factory(contextProvider, requestProvider);
  }

  public static ChartJSDownloadService newInstance() {
    return new ChartJSDownloadService();
  }
}
