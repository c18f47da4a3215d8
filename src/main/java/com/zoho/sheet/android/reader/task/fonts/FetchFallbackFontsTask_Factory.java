/*
 * Builds ready-to-use FetchFallbackFontsTask objects for Dagger. The get method creates a bare
 * task through newInstance, then asks the held provider for a FetchFallbackFontsService and hands
 * it to the members injector's static setter. The provider is queried on every get call, so each
 * task receives whatever instance that provider returns at that moment.
 */
package com.zoho.sheet.android.reader.task.fonts;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.fonts.FetchFallbackFontsService;

import dagger.internal.Factory;



public final class FetchFallbackFontsTask_Factory implements Factory<FetchFallbackFontsTask> {
  private final Provider<FetchFallbackFontsService> fetchFallbackFontsServiceProvider;

  public FetchFallbackFontsTask_Factory(Provider<FetchFallbackFontsService> fetchFallbackFontsServiceProvider) {
    this.fetchFallbackFontsServiceProvider = fetchFallbackFontsServiceProvider;
  }

  public static FetchFallbackFontsTask_Factory create(Provider<FetchFallbackFontsService> fetchFallbackFontsServiceProvider) {
    return new FetchFallbackFontsTask_Factory(fetchFallbackFontsServiceProvider);
  }

  @Override
  public FetchFallbackFontsTask get() {
    FetchFallbackFontsTask instance = newInstance();
    // Injection happens only after construction, so the task's constructor cannot rely on the
    // injected service.
    FetchFallbackFontsTask_MembersInjector.injectFetchFallbackFontsService(instance, fetchFallbackFontsServiceProvider.get());
    return instance;
  }

  public static FetchFallbackFontsTask newInstance() {
    return new FetchFallbackFontsTask();
  }
}
