/*
 * Builds SyncCheckTimerImplService by calling its no-argument constructor and then setting three
 * fields through the members injector: the resource id buffer, an Android Context and a
 * DocumentSyncStatusWebService. Nothing is passed to the constructor, so the service holds none of
 * these until get() finishes. Each provider is queried once per get().
 */
package com.zoho.sheet.android.reader.service.offline;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.reader.service.web.docload.DocumentSyncStatusWebService;

import dagger.internal.Factory;



public final class SyncCheckTimerImplService_Factory implements Factory<SyncCheckTimerImplService> {
  /**
   * Uses the same StringBuffer type that other objects here take as a resource id. Because a
   * StringBuffer is mutable, a single instance returned by a provider can be changed in place and
   * seen by every holder.
   */
  private final Provider<StringBuffer> ridProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DocumentSyncStatusWebService> syncWebServiceProvider;

  public SyncCheckTimerImplService_Factory(Provider<StringBuffer> ridProvider,
      Provider<Context> contextProvider,
      Provider<DocumentSyncStatusWebService> syncWebServiceProvider) {
    this.ridProvider = ridProvider;
    this.contextProvider = contextProvider;
    this.syncWebServiceProvider = syncWebServiceProvider;
  }

  @Override
  public SyncCheckTimerImplService get() {
    // Fields are set in the order rid, context, then web service; each is a plain assignment, so
    // none depends on another.
    SyncCheckTimerImplService instance = newInstance();
    SyncCheckTimerImplService_MembersInjector.injectRid(instance, ridProvider.get());
    SyncCheckTimerImplService_MembersInjector.injectContext(instance, contextProvider.get());
    SyncCheckTimerImplService_MembersInjector.injectSyncWebService(instance, syncWebServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; no value is fetched until get().
   */
  public static SyncCheckTimerImplService_Factory create(Provider<StringBuffer> ridProvider,
      Provider<Context> contextProvider,
      Provider<DocumentSyncStatusWebService> syncWebServiceProvider) {
    return new SyncCheckTimerImplService_Factory(ridProvider, contextProvider, syncWebServiceProvider);
  }

  /**
   * Gives a service with all three fields unset.
   */
  public static SyncCheckTimerImplService newInstance() {
    return new SyncCheckTimerImplService();
  }
}
