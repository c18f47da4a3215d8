/*
 * Fills the four injectable fields of an already constructed PostDocLoadWebService: its Android
 * Context, the Request, the ResponseManager and the RequestParameters. One injector, built through
 * create or the constructor, holds one Provider per field. Each injectMembers call gets a value
 * from every provider and hands it to the matching static setter. The static setters can also be
 * called on their own, by code that builds the service itself and needs to set a single field.
 */
package com.zoho.sheet.android.reader.service.web.docload;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.reader.network.RequestParameters;





public final class PostDocLoadWebService_MembersInjector implements MembersInjector<PostDocLoadWebService> {
  /**
   * The providers are only held here; none is asked for a value until injectMembers runs, so one
   * injector can serve many instances.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Request<?>> requestProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public PostDocLoadWebService_MembersInjector(Provider<Context> contextProvider,
      Provider<Request<?>> requestProvider, Provider<ResponseManager> responseManagerProvider,
      Provider<RequestParameters> requestParametersProvider) {
    this.contextProvider = contextProvider;
    this.requestProvider = requestProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static MembersInjector<PostDocLoadWebService> create(
      Provider<Context> contextProvider, Provider<Request<?>> requestProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<RequestParameters> requestParametersProvider) {
    return new PostDocLoadWebService_MembersInjector(contextProvider, requestProvider, responseManagerProvider, requestParametersProvider);
  }

  @Override
  public void injectMembers(PostDocLoadWebService instance) {
    // Each provider is read once per call, in this order. If a get throws, the fields set before
    // it keep their new values and the later ones keep their old ones.
    injectContext(instance, contextProvider.get());
    injectRequest(instance, requestProvider.get());
    injectResponseManager(instance, responseManagerProvider.get());
    injectRequestParameters(instance, requestParametersProvider.get());
  }

  public static void injectContext(PostDocLoadWebService instance, Context context) {
    // A direct field write with no null check, so the field must not be private, and a null passed
    // by the caller is stored as is.
    instance.context = context;
  }

  public static void injectRequest(PostDocLoadWebService instance,
      Request<?> request) {
    instance.request = request;
  }

  public static void injectResponseManager(PostDocLoadWebService instance,
      ResponseManager responseManager) {
    instance.responseManager = responseManager;
  }

  public static void injectRequestParameters(PostDocLoadWebService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }
}
