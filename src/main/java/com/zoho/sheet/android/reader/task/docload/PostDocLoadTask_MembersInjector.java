/*
 * Sets the postDocLoadWebService field of a PostDocLoadTask after it has been constructed.
 * injectMembers reads a value from the stored provider, while the static
 * injectPostDocLoadWebService assigns a value supplied by the caller, which
 * PostDocLoadTask_Factory uses after building the task.
 */
package com.zoho.sheet.android.reader.task.docload;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.docload.PostDocLoadWebService;





public final class PostDocLoadTask_MembersInjector implements MembersInjector<PostDocLoadTask> {
  private final Provider<PostDocLoadWebService> postDocLoadWebServiceProvider;

  public PostDocLoadTask_MembersInjector(
      Provider<PostDocLoadWebService> postDocLoadWebServiceProvider) {
    this.postDocLoadWebServiceProvider = postDocLoadWebServiceProvider;
  }

  public static MembersInjector<PostDocLoadTask> create(
      Provider<PostDocLoadWebService> postDocLoadWebServiceProvider) {
    return new PostDocLoadTask_MembersInjector(postDocLoadWebServiceProvider);
  }

  @Override
  public void injectMembers(PostDocLoadTask instance) {
    // One provider call per injection, so injecting the same task twice may replace its service
    // with a different object, depending on the provider's scope.
    injectPostDocLoadWebService(instance, postDocLoadWebServiceProvider.get());
  }

  public static void injectPostDocLoadWebService(PostDocLoadTask instance,
      PostDocLoadWebService postDocLoadWebService) {
    instance.postDocLoadWebService = postDocLoadWebService;
  }
}
