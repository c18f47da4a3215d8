/*
 * Writes the response manager and request parameters into an existing DeferredFetchOfflineService,
 * either from the stored providers through injectMembers or from caller-supplied values through
 * the two static setters.
 */
package com.zoho.sheet.android.offline.service;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.reader.network.RequestParameters;





public final class DeferredFetchOfflineService_MembersInjector implements MembersInjector<DeferredFetchOfflineService> {
  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public DeferredFetchOfflineService_MembersInjector(
      Provider<ResponseManager> responseManagerProvider,
      Provider<RequestParameters> requestParametersProvider) {
    this.responseManagerProvider = responseManagerProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static MembersInjector<DeferredFetchOfflineService> create(
      Provider<ResponseManager> responseManagerProvider,
      Provider<RequestParameters> requestParametersProvider) {
    return new DeferredFetchOfflineService_MembersInjector(responseManagerProvider, requestParametersProvider);
  }

  /**
   * Asks each provider once per call and overwrites whatever either field held before.
   */
  @Override
  public void injectMembers(DeferredFetchOfflineService instance) {
    injectResponseManager(instance, responseManagerProvider.get());
    injectRequestParameters(instance, requestParametersProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package; making it private
   * would break this class and the factory that calls it.
   */
  public static void injectResponseManager(DeferredFetchOfflineService instance,
      ResponseManager responseManager) {
    instance.responseManager = responseManager;
  }

  /**
   * Stores the given object as is, with no null check, so a null from the provider leaves the
   * field null.
   */
  public static void injectRequestParameters(DeferredFetchOfflineService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }
}
