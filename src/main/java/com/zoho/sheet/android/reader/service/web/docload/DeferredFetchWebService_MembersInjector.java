/*
 * Sets the four dependency fields of an existing DeferredFetchWebService. injectMembers pulls one
 * value from each held provider and hands it to the matching static setter.
 * DeferredFetchWebService_Factory calls the same static setters directly, with values it fetched
 * itself, so both paths write the same fields in the same order.
 */
package com.zoho.sheet.android.reader.service.web.docload;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.reader.network.RequestParameters;





public final class DeferredFetchWebService_MembersInjector implements MembersInjector<DeferredFetchWebService> {
  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<Request<?>> requestProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  /**
   * Holds the providers without calling them; values are only fetched when injectMembers runs.
   */
  public DeferredFetchWebService_MembersInjector(
      Provider<ResponseManager> responseManagerProvider, Provider<Request<?>> requestProvider,
      Provider<Context> contextProvider, Provider<RequestParameters> requestParametersProvider) {
    this.responseManagerProvider = responseManagerProvider;
    this.requestProvider = requestProvider;
    this.contextProvider = contextProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static MembersInjector<DeferredFetchWebService> create(
      Provider<ResponseManager> responseManagerProvider, Provider<Request<?>> requestProvider,
      Provider<Context> contextProvider, Provider<RequestParameters> requestParametersProvider) {
    return new DeferredFetchWebService_MembersInjector(responseManagerProvider, requestProvider, contextProvider, requestParametersProvider);
  }

  @Override
  public void injectMembers(DeferredFetchWebService instance) {
    // Every call fetches new values, so the same instance can be injected more than once, each
    // time overwriting the previous fields.
    injectResponseManager(instance, responseManagerProvider.get());
    injectRequest(instance, requestProvider.get());
    injectContext(instance, contextProvider.get());
    injectRequestParameters(instance, requestParametersProvider.get());
  }

  /**
   * Assigns straight into the service's field with no checks, so a null response manager is stored
   * as given. The field must remain reachable from this package.
   */
  public static void injectResponseManager(DeferredFetchWebService instance,
      ResponseManager responseManager) {
    instance.responseManager = responseManager;
  }

  public static void injectRequest(DeferredFetchWebService instance, Request<?> request) {
    instance.request = request;
  }

  public static void injectContext(DeferredFetchWebService instance, Context context) {
    instance.context = context;
  }

  public static void injectRequestParameters(DeferredFetchWebService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }
}
