/*
 * Fills the context, resource id and request fields of an existing LoadRemoteWorkbookWebService.
 * injectMembers fetches one value from each stored provider and passes it to the matching static
 * setter. LoadRemoteWorkbookWebService_Factory calls the same setters with values it fetched
 * itself.
 */
package com.zoho.sheet.android.reader.service.web.docload;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;





public final class LoadRemoteWorkbookWebService_MembersInjector implements MembersInjector<LoadRemoteWorkbookWebService> {
  private final Provider<Context> contextProvider;

  private final Provider<StringBuffer> resourceIdProvider;

  private final Provider<Request<?>> requestProvider;

  public LoadRemoteWorkbookWebService_MembersInjector(Provider<Context> contextProvider,
      Provider<StringBuffer> resourceIdProvider, Provider<Request<?>> requestProvider) {
    this.contextProvider = contextProvider;
    this.resourceIdProvider = resourceIdProvider;
    this.requestProvider = requestProvider;
  }

  public static MembersInjector<LoadRemoteWorkbookWebService> create(
      Provider<Context> contextProvider, Provider<StringBuffer> resourceIdProvider,
      Provider<Request<?>> requestProvider) {
    return new LoadRemoteWorkbookWebService_MembersInjector(contextProvider, resourceIdProvider, requestProvider);
  }

  @Override
  public void injectMembers(LoadRemoteWorkbookWebService instance) {
    // Each call re-queries all three providers, so injecting twice replaces the fields with the
    // providers' next results.
    injectContext(instance, contextProvider.get());
    injectResourceId(instance, resourceIdProvider.get());
    injectRequest(instance, requestProvider.get());
  }

  /**
   * Direct assignment with no null check.
   */
  public static void injectContext(LoadRemoteWorkbookWebService instance, Context context) {
    instance.context = context;
  }

  /**
   * Keeps the very buffer passed in rather than a copy of its text, so later edits to that buffer
   * show up in the service.
   */
  public static void injectResourceId(LoadRemoteWorkbookWebService instance,
      StringBuffer resourceId) {
    instance.resourceId = resourceId;
  }

  public static void injectRequest(LoadRemoteWorkbookWebService instance, Request<?> request) {
    instance.request = request;
  }
}
