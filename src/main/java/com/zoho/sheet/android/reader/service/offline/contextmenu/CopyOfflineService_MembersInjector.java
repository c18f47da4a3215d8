package com.zoho.sheet.android.reader.service.offline.contextmenu;

import com.zoho.sheet.android.reader.network.RequestParameters;

import pk.a_2;

/**
 * Fills fields on an existing CopyOfflineService rather than creating one.
 */
public final class CopyOfflineService_MembersInjector implements a_2<CopyOfflineService> {
  private final lm.a_2<RequestParameters> requestParametersProvider;

  public CopyOfflineService_MembersInjector(
      lm.a_2<RequestParameters> requestParametersProvider) {
    this.requestParametersProvider = requestParametersProvider;
  }

  public static a_2<CopyOfflineService> create(
      lm.a_2<RequestParameters> requestParametersProvider) {
    return new CopyOfflineService_MembersInjector(requestParametersProvider);
  }

  @Override
  public void injectMembers(CopyOfflineService instance) {
    injectRequestParameters(instance, requestParametersProvider.get());
  }

  /**
   * This writes the field directly, so it must stay visible within this package. A null value is
   * stored without any check.
   */
  public static void injectRequestParameters(CopyOfflineService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }
}
