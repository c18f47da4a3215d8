/*
 * Creates PostDocLoadTask objects for the dependency graph: get() builds a task with the
 * no-argument constructor and then hands it to PostDocLoadTask_MembersInjector, which sets its
 * post-load web service taken from the provider.
 */
package com.zoho.sheet.android.reader.task.docload;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.docload.PostDocLoadWebService;

import dagger.internal.Factory;



public final class PostDocLoadTask_Factory implements Factory<PostDocLoadTask> {
  private final Provider<PostDocLoadWebService> postDocLoadWebServiceProvider;

  public PostDocLoadTask_Factory(
      Provider<PostDocLoadWebService> postDocLoadWebServiceProvider) {
    this.postDocLoadWebServiceProvider = postDocLoadWebServiceProvider;
  }

  @Override
  public PostDocLoadTask get() {
    // At this point the task's postDocLoadWebService field is still unset; the next line completes
    // it with a value fetched from the provider on this call.
    PostDocLoadTask instance = newInstance();
    PostDocLoadTask_MembersInjector.injectPostDocLoadWebService(instance, postDocLoadWebServiceProvider.get());
    return instance;
  }

  public static PostDocLoadTask_Factory create(
      Provider<PostDocLoadWebService> postDocLoadWebServiceProvider) {
    return new PostDocLoadTask_Factory(postDocLoadWebServiceProvider);
  }

  public static PostDocLoadTask newInstance() {
    return new PostDocLoadTask();
  }
}
