/*
 * Sets the rid, context and syncWebService fields of an existing SyncCheckTimerImplService. This
 * is done either from its three providers through injectMembers or through the static setters that
 * the factory in the same package calls after construction. Unlike the controller's injector, it
 * invokes no setup method after the fields are set.
 */
package com.zoho.sheet.android.reader.service.offline;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.reader.service.web.docload.DocumentSyncStatusWebService;





public final class SyncCheckTimerImplService_MembersInjector implements MembersInjector<SyncCheckTimerImplService> {
  private final Provider<StringBuffer> ridProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DocumentSyncStatusWebService> syncWebServiceProvider;

  public SyncCheckTimerImplService_MembersInjector(Provider<StringBuffer> ridProvider,
      Provider<Context> contextProvider,
      Provider<DocumentSyncStatusWebService> syncWebServiceProvider) {
    this.ridProvider = ridProvider;
    this.contextProvider = contextProvider;
    this.syncWebServiceProvider = syncWebServiceProvider;
  }

  @Override
  public void injectMembers(SyncCheckTimerImplService instance) {
    // Each provider is asked once per call, so injecting the same service again overwrites all
    // three fields.
    injectRid(instance, ridProvider.get());
    injectContext(instance, contextProvider.get());
    injectSyncWebService(instance, syncWebServiceProvider.get());
  }

  public static MembersInjector<SyncCheckTimerImplService> create(Provider<StringBuffer> ridProvider,
      Provider<Context> contextProvider,
      Provider<DocumentSyncStatusWebService> syncWebServiceProvider) {
    return new SyncCheckTimerImplService_MembersInjector(ridProvider, contextProvider, syncWebServiceProvider);
  }

  /**
   * Stores the buffer reference itself, so later changes made to that StringBuffer are visible
   * through the service's field.
   */
  public static void injectRid(SyncCheckTimerImplService instance, StringBuffer rid) {
    instance.rid = rid;
  }

  /**
   * Stores the Context reference passed in, with no null check.
   */
  public static void injectContext(SyncCheckTimerImplService instance, Context context) {
    instance.context = context;
  }

  /**
   * A plain assignment; a later call replaces the web service this instance uses.
   */
  public static void injectSyncWebService(SyncCheckTimerImplService instance,
      DocumentSyncStatusWebService syncWebService) {
    instance.syncWebService = syncWebService;
  }
}
