package com.zoho.sheet.android.editor.service.web.search;

import com.zoho.sheet.android.reader.network.RequestParameters;

import pk.a_2;

/**
 * Sets requestParameters on an existing FindOfflineService. Calling it again replaces the earlier
 * value with whatever the source returns at that moment.
 */
public final class FindOfflineService_MembersInjector implements a_2<FindOfflineService> {
  private final lm.a_2<RequestParameters> requestParametersProvider;

  public FindOfflineService_MembersInjector(
      lm.a_2<RequestParameters> requestParametersProvider) {
    this.requestParametersProvider = requestParametersProvider;
  }

  public static a_2<FindOfflineService> create(
      lm.a_2<RequestParameters> requestParametersProvider) {
    return new FindOfflineService_MembersInjector(requestParametersProvider);
  }

  @Override
  public void injectMembers(FindOfflineService instance) {
    injectRequestParameters(instance, requestParametersProvider.get());
  }

  /**
   * Assigns the value exactly as passed, null included.
   */
  public static void injectRequestParameters(FindOfflineService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }
}
