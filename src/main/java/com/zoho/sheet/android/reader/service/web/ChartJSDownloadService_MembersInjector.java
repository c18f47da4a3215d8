/*
 * Fills the context and request fields of an already constructed ChartJSDownloadService.
 * injectMembers reads both stored providers, while the static setters take ready values and are
 * also called by the factory. The fields are assigned directly, so they must stay reachable from
 * this package.
 */
package com.zoho.sheet.android.reader.service.web;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;





public final class ChartJSDownloadService_MembersInjector implements MembersInjector<ChartJSDownloadService> {
  private final Provider<Context> contextProvider;

  private final Provider<Request<?>> requestProvider;

  public ChartJSDownloadService_MembersInjector(Provider<Context> contextProvider,
      Provider<Request<?>> requestProvider) {
    this.contextProvider = contextProvider;
    this.requestProvider = requestProvider;
  }

  public static MembersInjector<ChartJSDownloadService> create(Provider<Context> contextProvider,
      Provider<Request<?>> requestProvider) {
    return new ChartJSDownloadService_MembersInjector(contextProvider, requestProvider);
  }

  @Override
  public void injectMembers(ChartJSDownloadService instance) {
    // Each injection calls both providers once, context first, then request.
    injectContext(instance, contextProvider.get());
    injectRequest(instance, requestProvider.get());
  }

  public static void injectContext(ChartJSDownloadService instance, Context context) {
    instance.context = context;
  }

  /**
   * Whatever value is passed is stored as is, including null.
   */
  public static void injectRequest(ChartJSDownloadService instance, Request<?> request) {
    instance.request = request;
  }
}
