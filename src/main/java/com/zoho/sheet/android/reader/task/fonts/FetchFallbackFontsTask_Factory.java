package com.zoho.sheet.android.reader.task.fonts;

import com.zoho.sheet.android.reader.service.web.fonts.FetchFallbackFontsService;

import dagger.internal.Factory;

import providers.InstanceProvider;

/**
 * Creates FetchFallbackFontsTask instances with an empty constructor, then sets the service field
 * afterwards.
 */
public final class FetchFallbackFontsTask_Factory implements Factory<FetchFallbackFontsTask> {
  private final InstanceProvider<FetchFallbackFontsService> fetchFallbackFontsServiceProvider;

  public FetchFallbackFontsTask_Factory(InstanceProvider<FetchFallbackFontsService> fetchFallbackFontsServiceProvider) {
    this.fetchFallbackFontsServiceProvider = fetchFallbackFontsServiceProvider;
  }

  public static FetchFallbackFontsTask_Factory create(InstanceProvider<FetchFallbackFontsService> fetchFallbackFontsServiceProvider) {
    return new FetchFallbackFontsTask_Factory(fetchFallbackFontsServiceProvider);
  }

  @Override
  public FetchFallbackFontsTask get() {
    FetchFallbackFontsTask instance = newInstance();
    FetchFallbackFontsTask_MembersInjector.injectFetchFallbackFontsService(instance, fetchFallbackFontsServiceProvider.get());
    return instance;
  }

  public static FetchFallbackFontsTask newInstance() {
    return new FetchFallbackFontsTask();
  }
}
