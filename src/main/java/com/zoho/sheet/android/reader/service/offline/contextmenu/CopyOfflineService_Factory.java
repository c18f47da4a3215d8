package com.zoho.sheet.android.reader.service.offline.contextmenu;

import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;

import lm.a_2;

/**
 * Builds a CopyOfflineService with requestParameters already set. Each get() asks the supplied a_2
 * again, so nothing is cached here.
 */
public final class CopyOfflineService_Factory implements Factory<CopyOfflineService> {
  private final a_2<RequestParameters> requestParametersProvider;

  public CopyOfflineService_Factory(a_2<RequestParameters> requestParametersProvider) {
    this.requestParametersProvider = requestParametersProvider;
  }

  @Override
  public CopyOfflineService get() {
    CopyOfflineService instance = newInstance();
    CopyOfflineService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    return instance;
  }

  public static CopyOfflineService_Factory create(
      a_2<RequestParameters> requestParametersProvider) {
    return new CopyOfflineService_Factory(requestParametersProvider);
  }

  /**
   * The returned instance still has requestParameters unset.
   */
  public static CopyOfflineService newInstance() {
    return new CopyOfflineService();
  }
}
